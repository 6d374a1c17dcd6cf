package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Reads the match rule of a .NET remoting entry point (DOTNET_REMOTING in MatchPointRuleConverter):
 * the remote object is matched as BinaryRemotingRuleHandler matches a remote service, the common
 * attributes, the class match from the rule's first child element and the method matches from the
 * ones after it.
 */
public class DotnetRemotingRuleHandler extends ObservedAgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.DOTNET_REMOTING.name();
    }
}
