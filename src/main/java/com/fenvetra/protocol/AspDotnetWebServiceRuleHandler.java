package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.webservices.ASPDotNetWebServiceMatchRule;

import java.util.List;

/**
 * Reads the match rule of an ASP.NET web service entry point (ASP_DOTNET_WEB_SERVICE in
 * MatchPointRuleConverter): the common attributes, and the web service name match from the rule's
 * first child element, as WebServiceRuleHandler does for its own type.
 */
public class AspDotnetWebServiceRuleHandler extends AbstractRuleParser implements AgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.ASP_DOTNET_WEB_SERVICE.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        ASPDotNetWebServiceMatchRule rule = new ASPDotNetWebServiceMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setWebServiceName(TransactionMatchParser.parseStringMatch(matches.get(0)));
        }
        return rule;
    }
}
