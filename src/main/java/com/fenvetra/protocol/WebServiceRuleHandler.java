package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule;

import java.util.List;

/**
 * Reads the match rule of a web service entry point (WEB_SERVICE in MatchPointRuleConverter): the
 * common attributes, and the web service name match from the rule's first child element.
 */
public class WebServiceRuleHandler extends AbstractRuleParser implements AgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.WEB_SERVICE.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        WebServiceMatchRule rule = new WebServiceMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setWebServiceName(TransactionMatchParser.parseStringMatch(matches.get(0)));
        }
        return rule;
    }
}
