package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.PojoKernel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcInstrumentationService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms.JmsMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.PojoFrameworkConfigHandler;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import org.junit.Test;

/** The Java agent's per-entry-point monitors and exit call handlers, as its kernel adapter creates them, are reachable by type. */
public class EntryPointMonitorsTest {

    @Test(timeout = 10000)
    public void adapterMonitorsAreRegisteredByEntryPointType() {
        ExitCallHandler[] handlers = new ExitCallHandler[TransactionExitPointType.values().length];
        AgentContext.registerEntryPointMonitors(new PojoKernel(), null, handlers,
                new ConcurrentLongMap<String, ExitCallHandler>());
        assertTrue(handlers[TransactionExitPointType.JDBC.ordinal()] instanceof JdbcInstrumentationService);
        assertTrue(AgentContext.getTransactionSpi(TransactionEntryPointType.SERVLET) instanceof ServletMetricsContext);
        assertTrue(AgentContext.getTransactionSpi(TransactionEntryPointType.POJO) instanceof PojoFrameworkConfigHandler);
        assertTrue(AgentContext.getMetricsContexts()[TransactionEntryPointType.JMS.ordinal()] instanceof JmsMetricsContext);
    }
}
