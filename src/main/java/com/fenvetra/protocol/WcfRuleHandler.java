package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Reads the match rule of a WCF entry point (WCF in MatchPointRuleConverter): a WCF service is
 * matched as a web service is, the common attributes and the service name match from the rule's
 * first child element.
 */
public class WcfRuleHandler extends WebServiceRuleHandler
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.WCF.name();
    }
}
