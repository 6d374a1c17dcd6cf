package com.fenvetra.protocol;

/**
 * Writes the match rule of a WCF entry point (WCF in MatchPointRuleConverter) as a web service rule
 * is written, which is how WcfRuleHandler reads it.
 */
public class WcfRuleWriter extends WebServiceRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
