package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The outcome of matching a request against the custom match points: the match point definitions
 * that matched, the business transaction names they give the request, and the definition that
 * decided the match.
 */
public class MatchPointResult {
    private final Collection<CustomMatchPointDefinition> matchPoints;
    private Set<String> names;
    private CustomMatchPointDefinition definition;

    public MatchPointResult() {
        this(Collections.<CustomMatchPointDefinition>emptySet());
    }

    public MatchPointResult(Collection<CustomMatchPointDefinition> matchPoints) {
        this.matchPoints = matchPoints == null
                ? Collections.<CustomMatchPointDefinition>emptySet() : matchPoints;
    }

    public Collection<CustomMatchPointDefinition> getMatchPoints() {
        return matchPoints;
    }

    /** Whether any match point matched. */
    public boolean isMatched() {
        return !matchPoints.isEmpty() || (names != null && !names.isEmpty());
    }

    /**
     * The transaction names: the names resolved for the request, else the names of the matched
     * definitions.
     */
    public Set<String> getNames() {
        if (names != null && !names.isEmpty()) {
            return names;
        }
        Set<String> result = new LinkedHashSet<String>();
        for (CustomMatchPointDefinition matchPoint : matchPoints) {
            if (matchPoint.getName() != null) {
                result.add(matchPoint.getName());
            }
        }
        return result;
    }

    public void setNames(Set<String> names) {
        this.names = names;
    }

    public void setMatchPointNames(Set<String> names) {
        this.names = names;
    }

    public void setBusinessTransactionNames(Set<String> names) {
        this.names = names;
    }

    public CustomMatchPointDefinition getDefinition() {
        return definition;
    }

    public CustomMatchPointDefinition getMatchPointDefinition() {
        return definition;
    }

    public void setMatchedDefinition(CustomMatchPointDefinition definition) {
        this.definition = definition;
    }

    public void setMatchPointDefinition(CustomMatchPointDefinition definition) {
        this.definition = definition;
    }
}
