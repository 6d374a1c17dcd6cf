/*
 * Holds the action class and action method conditions of an action match rule as a serializable
 * bean; equals and hashCode both use exactly these two fields.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.struts;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * Match rule of an MVC (struts-like) action entry point: the action class and method a request is dispatched to.
 */
public class StrutsActionMatchRule extends IMatchPointRule {

    private static final long serialVersionUID = 1L;

    private StringMatch actionClassName;

    private StringMatch actionMethodName;

    public StringMatch getActionClassName() {
        return actionClassName;
    }

    public StringMatch getActionMethodName() {
        return actionMethodName;
    }

    public void setActionClassName(StringMatch actionClassName) {
        this.actionClassName = actionClassName;
    }

    public void setActionMethodName(StringMatch actionMethodName) {
        this.actionMethodName = actionMethodName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() check means only instances of exactly the same class can compare equal.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        StrutsActionMatchRule other = (StrutsActionMatchRule) o;
        return StringMatch.safeEquals(actionClassName, other.actionClassName)
                && StringMatch.safeEquals(actionMethodName, other.actionMethodName);
    }

    @Override
    public int hashCode() {
        // The class-name hash times 31 plus the method-name hash, with null counted as 0. Hashes
        // of 1 and 0 give 31, and so do hashes of 0 and 31, so two such rules collide while
        // staying unequal.
        return 31 * (actionClassName != null ? actionClassName.hashCode() : 0)
                + (actionMethodName != null ? actionMethodName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[actionClassName=" + actionClassName + ", actionMethodName="
                + actionMethodName + "]";
    }
}
