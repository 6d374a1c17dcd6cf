package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The class names the JDBC rules ({@link JdbcRulesService}) instrument, by role, as comma lists in
 * the transaction monitor's node properties; {@link #load()} reads them. The property names are not
 * visible in the agent: they stay empty.
 */
public class JdbcRuleConfig {
    static final String CONNECTION_CLASSES = "";
    static final String QUERY_CLASSES = "";
    static final String SET_RULE_CLASSES = "";
    static final String EXCLUDED_CLASSES = "";
    static final String TRANSFORMED_EXCLUDED_CLASSES = "";
    static final String TRANSACTION_CLASSES = "";
    static final String ADDITIONAL_TRANSACTION_CLASSES = "";
    static final String EXCLUSION_CLASSES = "";

    private final AgentContext context;

    private volatile Set<String> connectionClasses = Collections.emptySet();
    private volatile Set<String> queryClasses = Collections.emptySet();
    private volatile Set<String> setRuleClasses = Collections.emptySet();
    private volatile Set<String> excludedClasses = Collections.emptySet();
    private volatile Set<String> transformedExcludedClasses = Collections.emptySet();
    private volatile Set<String> transactionClasses = Collections.emptySet();
    private volatile Set<String> additionalTransactionClasses = Collections.emptySet();
    private volatile Set<String> exclusionClasses = Collections.emptySet();

    public JdbcRuleConfig(AgentContext context) {
        this.context = context;
    }

    /** Reads the class lists from the context's properties; a list not set is empty. */
    public void load() {
        connectionClasses = read(CONNECTION_CLASSES);
        queryClasses = read(QUERY_CLASSES);
        setRuleClasses = read(SET_RULE_CLASSES);
        excludedClasses = read(EXCLUDED_CLASSES);
        transformedExcludedClasses = read(TRANSFORMED_EXCLUDED_CLASSES);
        transactionClasses = read(TRANSACTION_CLASSES);
        additionalTransactionClasses = read(ADDITIONAL_TRANSACTION_CLASSES);
        exclusionClasses = read(EXCLUSION_CLASSES);
    }

    private Set<String> read(String property) {
        String[] names = context.getNameTokens(property);
        if (names == null || names.length == 0) {
            return Collections.emptySet();
        }
        Set<String> classes = new LinkedHashSet<String>();
        for (String name : names) {
            String className = name.trim();
            if (className.length() > 0) {
                classes.add(className);
            }
        }
        return Collections.unmodifiableSet(classes);
    }

    /** The driver connection classes whose connect method records the connection's url. */
    public Set<String> getConnectionClasses() {
        return connectionClasses;
    }

    /** The classes whose query and prepare methods are tracked. */
    public Set<String> getQueryClasses() {
        return queryClasses;
    }

    /** The data source classes whose url setter and connection getter are watched. */
    public Set<String> getSetRuleClasses() {
        return setRuleClasses;
    }

    /** The connection libraries whose own JDBC calls are not tracked. */
    public Set<String> getExcludedClasses() {
        return excludedClasses;
    }

    /** The excluded classes that, with excludes on, are instrumented separately. */
    public Set<String> getTransformedExcludedClasses() {
        return transformedExcludedClasses;
    }

    /** The connection classes whose transaction and statement methods are tracked. */
    public Set<String> getTransactionClasses() {
        return transactionClasses;
    }

    public Set<String> getAdditionalTransactionClasses() {
        return additionalTransactionClasses;
    }

    /** The transaction classes that, with excludes on, run untracked. */
    public Set<String> getExclusionClasses() {
        return exclusionClasses;
    }
}
