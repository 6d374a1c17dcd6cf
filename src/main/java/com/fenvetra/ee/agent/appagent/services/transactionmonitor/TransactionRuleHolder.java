/*
 * Mutable holder for one match definition: a match type, pattern and method-name parameter, plus
 * an optional data-gatherer config and method signature. TransactionDefinitionLoader fills it
 * through the setters, and may overwrite the three match fields after a first probe has been
 * bound. It then reads those fields back in bindMatchRule. All fields start as null and stay null
 * when their XML part is absent.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;

public class TransactionRuleHolder {

    private MethodInvocationDataGathererConfig dataGathererConfig;
    private MethodSignature methodSignature;
    private POJOMatchType matchType;
    private String matchPattern;
    /**
     * The method name that createMatcher matches exactly.
     */
    private String matchParam;

    public MethodInvocationDataGathererConfig getDataGathererConfig() {
        return dataGathererConfig;
    }

    public MethodSignature getMethodSignature() {
        return methodSignature;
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

    /**
     * A null type here makes createMatcher return a null matcher.
     */
    public void setMatchType(POJOMatchType matchType) {
        this.matchType = matchType;
    }

    public void setMatchPattern(String matchPattern) {
        this.matchPattern = matchPattern;
    }

    public void setMatchParam(String matchParam) {
        this.matchParam = matchParam;
    }

    public void setDataGathererConfig(MethodInvocationDataGathererConfig dataGathererConfig) {
        this.dataGathererConfig = dataGathererConfig;
    }

    public void setMethodSignature(MethodSignature methodSignature) {
        this.methodSignature = methodSignature;
    }
}
