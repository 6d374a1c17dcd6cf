/*
 * Tests two behaviours of AbstractTransactionMonitor2: the output of its main method, and endpoint
 * discovery after a reset. The first test redirects System.out into a buffer while main runs and
 * restores it in finally. It then requires the trimmed output to be digits only. The second test
 * subclasses the monitor with empty or null-returning bodies for each abstract method, stores a
 * match point config and resets.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.fenvetra.protocol.AgentDetector;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.EntryPointSettings;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

public class AbstractTransactionMonitor2Test {

    @Test(timeout = 10000)
    public void mainPrintsTheTimeOfOneFlagRead() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer before the buffer is read below.
        System.setOut(new PrintStream(buffer, true));
        try {
            AbstractTransactionMonitor2.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String printed = buffer.toString().trim();
        // The printed text is the failure message, so a mismatch shows what main wrote.
        assertTrue(printed, printed.matches("\\d+"));
    }

    /** After reset() drops the runtime state, asking whether endpoint discovery is on answers no. */
    @Test(timeout = 10000)
    public void endpointDiscoveryIsOffAfterReset() {
        AbstractTransactionMonitor2 monitor = new AbstractTransactionMonitor2(null) {
            public void initialize(ConfigData configData, IConfigManager configManager) { }
            protected String getConfigElementName() { return null; }
            protected AgentDetector getAgentDetector() { return null; }
            public EntryPointSettings getEntryPointSettings() { return null; }
            protected void createRuntimeState() { }
            protected void doStart(InstrumentationContext icontext, SnapshotConfig2 snapshotConfig2) { }
            public void stop() { }
        };
        // A config is stored in the holder before reset, so the assertion shows that reset clears
        // state that was set, rather than state that was never there.
        monitor.matchPointConfigHolder.set(new TransactionMatchPointConfig());
        monitor.reset();
        assertFalse(monitor.isEndpointDiscoveryEnabled());
    }
}
