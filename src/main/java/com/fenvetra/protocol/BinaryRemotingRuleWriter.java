package com.fenvetra.protocol;

/**
 * Writes the match rule of a binary remoting entry point (BINARY_REMOTING in
 * MatchPointRuleConverter)
 * as a POJO rule is written, which is how BinaryRemotingRuleHandler reads it.
 */
public class BinaryRemotingRuleWriter extends PojoRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
