package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorCategory;
import com.fenvetra.ee.util.collections.NullSafeEquals;

/**
 * The category of an error message logged without a throwable: the class that logged it (errors
 * logged by one class are grouped together).
 */
public class EvaluationTypeMapping implements ErrorCategory {
    private final String loggedClassName;

    public EvaluationTypeMapping(LoggedMessageThrowable logged) {
        this.loggedClassName = logged.getLoggedClassName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return NullSafeEquals.areEqual(loggedClassName, ((EvaluationTypeMapping) o).loggedClassName);
    }

    @Override
    public int hashCode() {
        return loggedClassName == null ? 0 : loggedClassName.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(loggedClassName);
    }
}
