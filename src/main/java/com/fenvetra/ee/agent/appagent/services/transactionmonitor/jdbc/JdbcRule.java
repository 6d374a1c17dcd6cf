package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * A transaction-definition rule that gives every JDBC connection url it matches one backend name: the rule's.
 */
public class JdbcRule {
    private final String name;
    private StringMatch queryMatch;

    public JdbcRule(String name) {
        this.name = name;
    }

    public void setQueryMatch(StringMatch queryMatch) {
        this.queryMatch = queryMatch;
    }

    /** True if the rule has a match and the url satisfies it. */
    public boolean matches(String url) {
        return url != null && queryMatch != null && queryMatch.matchString(url);
    }

    /** The name that matching urls are reported under. */
    public String getMappedUrl() {
        return name;
    }

    @Override
    public String toString() {
        return name + "[" + queryMatch + "]";
    }
}
