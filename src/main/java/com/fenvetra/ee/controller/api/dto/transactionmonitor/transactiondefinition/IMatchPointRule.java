package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * Base of the rules that decide whether a request at an entry point (servlet, POJO, JMS, EJB, ...) belongs to a
 * custom match point or is excluded from discovery. Rules with a higher priority are tried first.
 */
public abstract class IMatchPointRule implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private boolean enabled = true;

    private int priority;

    private boolean excluded;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }
}
