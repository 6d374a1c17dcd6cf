package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * The method matches of the JDBC rules (JdbcRulesService): the java.sql API methods each JDBC
 * interceptor is put on.
 */
final class JmsPerformanceMetric {

    private JmsPerformanceMetric() {
    }

    /** A driver's connect method ({@link PreConnectInterceptor}). */
    static String[] preConnectSpecs() {
        return new String[] {"connect"};
    }

    /** The method of the given name and return type. */
    static List<InterceptorSpec> interceptorSpecs(String methodName, String returnType) {
        List<InterceptorSpec> specs = new ArrayList<InterceptorSpec>(1);
        specs.add(new InterceptorSpec(methodName, returnType));
        return specs;
    }

    /** A statement's close method ({@link StatementCloseInterceptor}). */
    static String[] statementCloseSpecs() {
        return new String[] {"close"};
    }

    /** A connection's statement factory methods ({@link StatementProxyInterceptor}). */
    static String[] statementProxySpecs() {
        return new String[] {"createStatement", "prepareStatement", "prepareCall"};
    }

    /** A connection's prepare methods ({@link PreparedStatementEntryInterceptor}). */
    static String[] preparedStatementEntrySpecs() {
        return new String[] {"prepareStatement", "prepareCall"};
    }

    /** A prepared statement's execute methods ({@link PreparedStatementExitInterceptor}). */
    static String[] preparedStatementExitSpecs() {
        return new String[] {"execute", "executeQuery", "executeUpdate", "executeBatch", "executeLargeUpdate", "executeLargeBatch"};
    }
}
