package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Reads the match rule of a POCO entry point (POCO in MatchPointRuleConverter): a plain .NET object
 * is matched as a POJO is, the common attributes, the class match from the rule's first child
 * element and the method matches from the ones after it.
 */
public class PocoRuleHandler extends ObservedAgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.POCO.name();
    }
}
