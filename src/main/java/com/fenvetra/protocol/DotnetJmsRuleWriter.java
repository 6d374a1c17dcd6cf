package com.fenvetra.protocol;

/**
 * Writes the match rule of a .NET message queue entry point (DOTNET_JMS in MatchPointRuleConverter)
 * as a JMS rule is written, which is how DotnetJmsRuleHandler reads it.
 */
public class DotnetJmsRuleWriter extends JmsRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
