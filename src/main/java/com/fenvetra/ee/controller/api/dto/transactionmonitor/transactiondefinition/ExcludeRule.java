/*
 * Pairs a name with one match point rule and defines equality over exactly those two values, so
 * rules can be compared or kept in hash-based collections.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * A named rule whose matching requests are left out of automatic transaction discovery.
 */
public class ExcludeRule extends APersistentObject implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private String name;

    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    private IMatchPointRule matchPointRule;

    public ExcludeRule() {
    }

    public ExcludeRule(String name, IMatchPointRule matchPointRule) {
        this.name = name;
        this.matchPointRule = matchPointRule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IMatchPointRule getMatchPointRule() {
        return matchPointRule;
    }

    public void setMatchPointRule(IMatchPointRule matchPointRule) {
        this.matchPointRule = matchPointRule;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof lets subclass instances compare equal to this class; inherited
        // persistent-object state is not compared.
        if (!(o instanceof ExcludeRule)) {
            return false;
        }
        ExcludeRule other = (ExcludeRule) o;
        return (name == null ? other.name == null : name.equals(other.name))
                && (matchPointRule == null ? other.matchPointRule == null : matchPointRule.equals(other.matchPointRule));
    }

    @Override
    public int hashCode() {
        // Mixes the same two values equals uses, so equal rules hash alike; with both null the
        // hash is 0.
        return 31 * (name != null ? name.hashCode() : 0) + (matchPointRule != null ? matchPointRule.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null rule prints as "null".
        return "ExcludeRule[" + name + ": " + matchPointRule + "]";
    }
}
