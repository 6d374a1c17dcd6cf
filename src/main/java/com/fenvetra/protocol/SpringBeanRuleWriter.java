package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of a Spring bean entry point (SPRING_BEAN in MatchPointRuleConverter) as a
 * POJO rule is written, which is how ObservedAgentDetector reads it.
 */
public class SpringBeanRuleWriter extends PojoRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.SPRING_BEAN.name();
    }
}
