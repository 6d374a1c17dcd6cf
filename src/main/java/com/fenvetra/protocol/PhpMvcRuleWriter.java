package com.fenvetra.protocol;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Writes the match rule of a PHP MVC entry point (PHP_MVC in MatchPointRuleConverter) as an action
 * rule is written, which is how PhpMvcRuleHandler reads it.
 */
public class PhpMvcRuleWriter extends StrutsActionRuleWriter
{
    @Override
    public String getMatchRuleType()
    {
        return TransactionEntryPointType.PHP_MVC.name();
    }
}
