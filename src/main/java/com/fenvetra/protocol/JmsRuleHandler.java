package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.DestinationMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageMatchRule;

import java.util.List;

/**
 * Reads the match rule of a JMS entry point (JMS in MatchPointRuleConverter): the common attributes
 * and the destination name match from the rule's first child element.
 */
public class JmsRuleHandler extends AbstractRuleParser implements AgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.JMS.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        MessageMatchRule rule = new MessageMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setDestination(new DestinationMatchData(null, TransactionMatchParser.parseStringMatch(matches.get(0))));
        }
        return rule;
    }
}
