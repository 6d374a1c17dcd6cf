package com.fenvetra.protocol;

/**
 * Writes the match rule of a POCO entry point (POCO in MatchPointRuleConverter) as a POJO rule is
 * written, which is how PocoRuleHandler reads it.
 */
public class PocoRuleWriter extends PojoRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
