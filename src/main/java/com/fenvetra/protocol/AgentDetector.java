package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

/**
 * Reads the match rule of one entry point type from its XML element; MatchPointRuleConverter keeps
 * one per type.
 */
public interface AgentDetector
{
    String getName();

    IMatchPointRule parseRule(Element matchRuleRoot);

    IMatchPointRule parse(Element matchRuleRoot);
}
