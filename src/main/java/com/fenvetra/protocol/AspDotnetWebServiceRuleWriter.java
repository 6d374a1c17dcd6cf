package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of an ASP.NET web service entry point (ASP_DOTNET_WEB_SERVICE in
 * MatchPointRuleConverter) as a web service rule is written, which is how
 * AspDotnetWebServiceRuleHandler reads it.
 */
public class AspDotnetWebServiceRuleWriter extends WebServiceRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.ASP_DOTNET_WEB_SERVICE.name();
    }
}
