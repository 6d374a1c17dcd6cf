package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.struts.StrutsActionMatchRule;

import java.util.List;

/**
 * Reads the match rule of an action entry point (STRUTS_ACTION in MatchPointRuleConverter): the
 * common attributes, the action class match from the rule's first child element and the action
 * method match from the second.
 */
public class ServiceAgentDetector extends AbstractRuleParser implements AgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.STRUTS_ACTION.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        StrutsActionMatchRule rule = new StrutsActionMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (matches.size() > 0)
        {
            rule.setActionClassName(TransactionMatchParser.parseStringMatch(matches.get(0)));
        }
        if (matches.size() > 1)
        {
            rule.setActionMethodName(TransactionMatchParser.parseStringMatch(matches.get(1)));
        }
        return rule;
    }
}
