package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ejb.EJBMatchRule;

import java.util.List;

/**
 * Reads the match rule of an EJB entry point (EJB in MatchPointRuleConverter): the common
 * attributes, the bean class match from the rule's first child element and the method matches from
 * the ones after it.
 */
public class EjbRuleHandler extends AbstractRuleParser implements AgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.EJB.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        EJBMatchRule rule = new EJBMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setClassName(TransactionMatchParser.parseStringMatch(matches.get(0)));
            StringMatch[] methods = new StringMatch[matches.size() - 1];
            for (int i = 1; i < matches.size(); i++)
            {
                methods[i - 1] = TransactionMatchParser.parseStringMatch(matches.get(i));
            }
            rule.setMethodMatchData(methods);
        }
        return rule;
    }
}
