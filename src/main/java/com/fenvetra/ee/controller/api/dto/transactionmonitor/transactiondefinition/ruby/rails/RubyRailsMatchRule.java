/*
 * Holds the controller and action conditions of a Ruby on Rails match rule as a serializable bean;
 * equals and hashCode both rest on exactly these two fields.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ruby.rails;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * Match rule of a Ruby on Rails entry point: the controller and action a request is routed to.
 */
public class RubyRailsMatchRule extends IMatchPointRule {

    private static final long serialVersionUID = 1L;

    private StringMatch controller;

    private StringMatch action;

    public StringMatch getController() {
        return controller;
    }

    public void setController(StringMatch controller) {
        this.controller = controller;
    }

    public StringMatch getAction() {
        return action;
    }

    public void setAction(StringMatch action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so an instance of a subclass passes this check; the other rule classes
        // here compare getClass() instead.
        if (!(o instanceof RubyRailsMatchRule)) {
            return false;
        }
        RubyRailsMatchRule other = (RubyRailsMatchRule) o;
        return StringMatch.safeEquals(controller, other.controller) && StringMatch.safeEquals(action, other.action);
    }

    @Override
    public int hashCode() {
        // The controller hash times 31 plus the action hash, with null counted as 0; for example,
        // hashes of 2 and 3 give 65.
        return 31 * (controller != null ? controller.hashCode() : 0) + (action != null ? action.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RubyRailsMatchRule[controller=" + controller + ", action=" + action + "]";
    }
}
