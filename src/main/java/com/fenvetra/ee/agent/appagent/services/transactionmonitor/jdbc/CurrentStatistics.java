package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.sql.Statement;

/**
 * The JDBC debug instrumentation: every statement execution is timed by {@link JdbcTimingInterceptor},
 * which prints the statement class, method and time taken.
 */
final class CurrentStatistics {
    private static final Logger LOGGER = Logger.getLogger(CurrentStatistics.class.getName());

    private CurrentStatistics() {
    }

    /** Puts the timing interceptor on the execute methods of the classes implementing java.sql.Statement. */
    static void enableDebugInstrumentation(InstrumentationContext bciEngine) {
        BciEngineRegistrar registrar = new BciEngineRegistrar(LOGGER, bciEngine);
        registrar.beginUpdate();
        registrar.addRule(new BciProbeHandle(new ClassInterceptorSpec(Statement.class.getName(),
                JmsPerformanceMetric.preparedStatementExitSpecs()), JdbcTimingInterceptor.class));
        registrar.commitUpdate();
    }
}
