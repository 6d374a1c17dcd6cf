package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of a binary remoting entry point (BINARY_REMOTING in
 * MatchPointRuleConverter)
 * as a POJO rule is written, which is how BinaryRemotingRuleHandler reads it.
 */
public class BinaryRemotingRuleWriter extends PojoRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.BINARY_REMOTING.name();
    }
}
