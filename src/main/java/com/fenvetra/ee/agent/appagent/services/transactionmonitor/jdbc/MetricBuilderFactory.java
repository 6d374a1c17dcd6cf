package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The default tables of the JDBC rules {@link JdbcRuleSetBuilder} and {@link JdbcRuleFactory} build: the
 * methods each JDBC interceptor is put on (the same matches {@link JdbcRulesService} uses, see
 * {@link JmsPerformanceMetric}) and the driver classes by role (the roles of {@link JdbcRuleConfig}).
 * The driver class names and the connection wrapper method names are not visible in the agent: they stay empty.
 */
final class MetricBuilderFactory {
    static final String CONNECTION_CLASSES = "";
    static final String QUERY_CLASSES = "";
    static final String SET_RULE_CLASSES = "";
    static final String EXCLUDED_CLASSES = "";
    static final String FALLBACK_CLASSES = "";
    static final String TRANSACTION_CLASSES = "";
    static final String ADDITIONAL_TRANSACTION_CLASSES = "";
    static final String PREPARED_STATEMENT_CLASSES = "";
    static final String[] WRAPPER_METHODS = {};

    private MetricBuilderFactory() {
    }

    /** The connection wrapper methods of the excluded libraries (ConnectionInitEntry/ExitInterceptor). */
    static List<InterceptorSpec> db2Methods() {
        return specs(WRAPPER_METHODS);
    }

    /** A connection's transaction wrapper methods (TransactionWrapperInterceptor). */
    static List<InterceptorSpec> connectionEntryMethods() {
        return specs(WRAPPER_METHODS);
    }

    /** A connection's statement factory methods (StatementProxyInterceptor). */
    static List<InterceptorSpec> commonMethods() {
        return specs(JmsPerformanceMetric.statementProxySpecs());
    }

    /** A statement's close method (StatementCloseInterceptor). */
    static List<InterceptorSpec> statementResultMethods() {
        return specs(JmsPerformanceMetric.statementCloseSpecs());
    }

    /** A statement's execute methods (StatementExecuteInterceptor). */
    static List<InterceptorSpec> transactionMethods() {
        return specs(JmsPerformanceMetric.preparedStatementExitSpecs());
    }

    /** A connection's prepare methods (PreparedStatementEntryInterceptor). */
    static List<InterceptorSpec> driverMethods() {
        return specs(JmsPerformanceMetric.preparedStatementEntrySpecs());
    }

    /** A prepared statement's execute methods (PreparedStatementExitInterceptor). */
    static List<InterceptorSpec> resultMethods() {
        return specs(JmsPerformanceMetric.preparedStatementExitSpecs());
    }

    /** The driver connection classes whose connect method records the connection's url. */
    static String[] getConfiguredMethods() {
        return getConnectionClassSet().toArray(new String[0]);
    }

    /** The driver connection classes, registered as database connection call types. */
    static String[] dbServerNames() {
        return getConfiguredMethods();
    }

    static Set<String> getCoreClasses() {
        return StringUtils.splitToSet(QUERY_CLASSES);
    }

    static Set<String> getFallbackClasses() {
        return StringUtils.splitToSet(FALLBACK_CLASSES);
    }

    static Set<String> getStatementClasses() {
        return StringUtils.splitToSet(EXCLUDED_CLASSES);
    }

    static Set<String> getTransactionClasses() {
        return StringUtils.splitToSet(TRANSACTION_CLASSES);
    }

    static Set<String> getConnectionClasses() {
        return StringUtils.splitToSet(PREPARED_STATEMENT_CLASSES);
    }

    static Set<String> getResultClasses() {
        return StringUtils.splitToSet(ADDITIONAL_TRANSACTION_CLASSES);
    }

    static Set<String> getPoolClasses() {
        return StringUtils.splitToSet(SET_RULE_CLASSES);
    }

    private static Set<String> getConnectionClassSet() {
        return StringUtils.splitToSet(CONNECTION_CLASSES);
    }

    private static List<InterceptorSpec> specs(String[] methodNames) {
        List<InterceptorSpec> specs = new ArrayList<InterceptorSpec>(methodNames.length);
        for (String methodName : methodNames) {
            specs.add(new InterceptorSpec(methodName, (String[]) null));
        }
        return specs;
    }
}
