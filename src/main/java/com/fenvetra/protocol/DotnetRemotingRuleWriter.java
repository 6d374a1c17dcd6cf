package com.fenvetra.protocol;

/**
 * Writes the match rule of a .NET remoting entry point (DOTNET_REMOTING in MatchPointRuleConverter)
 * as a POJO rule is written, which is how DotnetRemotingRuleHandler reads it.
 */
public class DotnetRemotingRuleWriter extends PojoRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
