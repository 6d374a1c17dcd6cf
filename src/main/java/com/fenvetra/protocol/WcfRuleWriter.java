package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of a WCF entry point (WCF in MatchPointRuleConverter) as a web service rule
 * is written, which is how WcfRuleHandler reads it.
 */
public class WcfRuleWriter extends WebServiceRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.WCF.name();
    }
}
