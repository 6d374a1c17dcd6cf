package com.fenvetra.protocol;

/**
 * Writes the match rule of a PHP web service entry point (PHP_WEB_SERVICE in
 * MatchPointRuleConverter)
 * as a web service rule is written, which is how PhpWebServiceAgentDetector reads it.
 */
public class PhpWebServiceRuleWriter extends WebServiceRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
