package com.fenvetra.protocol;

/**
 * Writes the match rule of a Spring bean entry point (SPRING_BEAN in MatchPointRuleConverter) as a
 * POJO rule is written, which is how ObservedAgentDetector reads it.
 */
public class SpringBeanRuleWriter extends PojoRuleWriter
{
    private static final String ruleLabel = "".intern();

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }
}
