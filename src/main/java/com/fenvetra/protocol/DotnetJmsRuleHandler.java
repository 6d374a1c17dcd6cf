package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Reads the match rule of a .NET message queue entry point (DOTNET_JMS in MatchPointRuleConverter):
 * the common attributes and the destination name match from the rule's first child element, as
 * JmsRuleHandler does.
 */
public class DotnetJmsRuleHandler extends JmsRuleHandler
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.DOTNET_JMS.name();
    }
}
