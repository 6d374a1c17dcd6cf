/*
 * Sets an enabled match point config on a fresh PHP web monitor and checks that the monitor holds
 * that same instance and has created its entry point context only once configured.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.ObjectEntryPointConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;

import org.junit.Test;

/** The PHP web entry point's match rules from the configuration are held; the first one creates its runtime state. */
public class PhpWebTransactionMonitorTest {

    @Test(timeout = 10000)
    public void configurationIsHeldUnderThePhpWebEntryPoint() throws Exception {
        PhpWebTransactionMonitor monitor = new PhpWebTransactionMonitor();
        TransactionMatchPointConfig config = new TransactionMatchPointConfig();
        config.setEnabled(true);

        // A fresh monitor has no entry point context until it is first configured.
        assertNull(monitor.getEntryPointContext());
        monitor.setConfiguration(new ObjectEntryPointConfiguration(config));

        // The held config is the very instance that was passed in, not a copy.
        assertSame(config, monitor.getMatchPointConfig());
        assertNotNull(monitor.getEntryPointContext());
    }
}
