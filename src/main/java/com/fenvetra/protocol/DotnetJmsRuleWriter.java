package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of a .NET message queue entry point (DOTNET_JMS in MatchPointRuleConverter)
 * as a JMS rule is written, which is how DotnetJmsRuleHandler reads it.
 */
public class DotnetJmsRuleWriter extends JmsRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.DOTNET_JMS.name();
    }
}
