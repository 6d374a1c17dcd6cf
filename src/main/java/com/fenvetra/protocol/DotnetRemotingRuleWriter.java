package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of a .NET remoting entry point (DOTNET_REMOTING in MatchPointRuleConverter)
 * as a POJO rule is written, which is how DotnetRemotingRuleHandler reads it.
 */
public class DotnetRemotingRuleWriter extends PojoRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.DOTNET_REMOTING.name();
    }
}
