package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of a POCO entry point (POCO in MatchPointRuleConverter) as a POJO rule is
 * written, which is how PocoRuleHandler reads it.
 */
public class PocoRuleWriter extends PojoRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.POCO.name();
    }
}
