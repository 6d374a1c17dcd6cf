package com.fenvetra.protocol;

/**
 * Writes the match rule of an ASP.NET web service entry point (ASP_DOTNET_WEB_SERVICE in
 * MatchPointRuleConverter) as a web service rule is written, which is how
 * AspDotnetWebServiceRuleHandler reads it.
 */
public class AspDotnetWebServiceRuleWriter extends WebServiceRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
