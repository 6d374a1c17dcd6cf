package com.fenvetra.protocol;

/**
 * Writes the match rule of a PHP MVC entry point (PHP_MVC in MatchPointRuleConverter) as an action
 * rule is written, which is how PhpMvcRuleHandler reads it.
 */
public class PhpMvcRuleWriter extends StrutsActionRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
