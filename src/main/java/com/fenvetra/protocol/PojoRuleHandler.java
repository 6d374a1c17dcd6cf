package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Reads the match rule of a POJO entry point (POJO in MatchPointRuleConverter, and the rule source of
 * pojo.PojoFrameworkConfigHandler): a POJO rule is read as a Spring bean rule is, the common attributes,
 * the class match from the rule's first child element and the method matches from the ones after it.
 */
public class PojoRuleHandler extends ObservedAgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.POJO.name();
    }
}
