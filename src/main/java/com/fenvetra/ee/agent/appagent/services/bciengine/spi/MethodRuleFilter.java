package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Method filter of the ordinary rules: methods with a body, constructors included.
 */
public class MethodRuleFilter extends MethodFilter {
}
