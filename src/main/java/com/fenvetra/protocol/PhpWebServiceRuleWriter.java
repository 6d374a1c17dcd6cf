package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of a PHP web service entry point (PHP_WEB_SERVICE in
 * MatchPointRuleConverter)
 * as a web service rule is written, which is how PhpWebServiceAgentDetector reads it.
 */
public class PhpWebServiceRuleWriter extends WebServiceRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.PHP_WEB_SERVICE.name();
    }
}
