/*
 * Plain mutable holder filled through setters, with no validation. Only the class match has
 * getters; the condition, gatherer, enabled flag, name and match definition are read here only by
 * toString.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;

/**
 * A transaction rule as TransactionDefinitionLoader parses it: the class/method its probe matches, the
 * same-thread condition, the data gatherer of the rule, whether it is enabled, its name and its match
 * definition. TransactionDefinitionLoader binds its probe to the matched class and method.
 */
public class TransactionRule {

    private POJOMatchType matchType;
    private String matchPattern;
    private String matchParam;
    private String conditionType;
    private String conditionPattern;
    private MethodInvocationDataGathererConfig conditionConfig;
    private MethodInvocationDataGathererConfig dataGathererConfig;
    private boolean gatherOnEnd;
    /**
     * Stays false until setEnabled is called, so a rule whose enabled setting is never applied
     * prints enabled=false.
     */
    private boolean enabled;
    private String ruleName;
    private TransactionRuleHolder matchDefinition;

    /**
     * Sets the match type, pattern and parameter together, so they always come from the same call
     * and a later call replaces all three.
     */
    public void setClassMatch(POJOMatchType matchType, String matchPattern, String matchParam) {
        this.matchType = matchType;
        this.matchPattern = matchPattern;
        this.matchParam = matchParam;
    }

    public POJOMatchType getMatchType() {
        return matchType;
    }

    public String getMatchPattern() {
        return matchPattern;
    }

    public String getMatchParam() {
        return matchParam;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public void setConditionPattern(String conditionPattern) {
        this.conditionPattern = conditionPattern;
    }

    public void setConditionConfig(MethodInvocationDataGathererConfig conditionConfig) {
        this.conditionConfig = conditionConfig;
    }

    /**
     * The gatherer config and its on-end flag are set in one call; gatherOnEnd stays false until
     * this is called.
     */
    public void setDataGathererConfig(MethodInvocationDataGathererConfig dataGathererConfig, boolean gatherOnEnd) {
        this.dataGathererConfig = dataGathererConfig;
        this.gatherOnEnd = gatherOnEnd;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setMatchDefinition(TransactionRuleHolder matchDefinition) {
        this.matchDefinition = matchDefinition;
    }

    @Override
    public String toString() {
        // Null fields print as "null" rather than being skipped, except the optional condition
        // config and match definition. For example, a rule named r with match type T, pattern p,
        // param m, enabled, and nothing else set prints TransactionRule[r, T p.m, enabled=true,
        // condition=null null, gatherer=null].
        return "TransactionRule[" + ruleName + ", " + matchType + " " + matchPattern + "." + matchParam
                + ", enabled=" + enabled + ", condition=" + conditionType + " " + conditionPattern
                + (conditionConfig != null ? " " + conditionConfig : "") + ", gatherer=" + dataGathererConfig
                + (gatherOnEnd ? " (on end)" : "") + (matchDefinition != null ? ", with match definition" : "") + "]";
    }
}
