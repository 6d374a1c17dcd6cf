package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.util.HashSet;
import java.util.Set;

/**
 * Class name sets of the configured JDBC rules ({@link JdbcRulesConfigurer}): the configured sets are
 * joined, and the default sets are the driver classes of {@link MetricBuilderFactory} by role.
 */
final class JdbcRuleSets {

    private JdbcRuleSets() {
    }

    /** All the names of the given sets. */
    static Set<String> union(Set<String>... sets) {
        Set<String> names = new HashSet<String>();
        for (Set<String> set : sets) {
            names.addAll(set);
        }
        return names;
    }

    /** The names of the set and the given one. */
    static Set<String> withEntry(Set<String> set, String name) {
        Set<String> names = new HashSet<String>(set);
        names.add(name);
        return names;
    }

    /** The connection classes whose transaction and statement methods are tracked. */
    static Set<String> defaultIncludedClasses() {
        return MetricBuilderFactory.getTransactionClasses();
    }

    /** The connection libraries whose own JDBC calls are not tracked. */
    static Set<String> defaultExcludedClasses() {
        return MetricBuilderFactory.getStatementClasses();
    }

    /** The connection classes whose statements are tracked with their SQL. */
    static Set<String> defaultNameRuleClasses() {
        return MetricBuilderFactory.getTransactionClasses();
    }
}
