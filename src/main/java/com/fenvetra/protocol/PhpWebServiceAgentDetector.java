package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.webservices.PHPWebServiceMatchRule;

import java.util.List;

/**
 * Reads the match rule of a PHP web service entry point (PHP_WEB_SERVICE in MatchPointRuleConverter,
 * PhpWebServiceTransactionMonitor): the common attributes, and the web service name match from the
 * rule's first child element, as WebServiceRuleHandler does for its own type.
 */
public final class PhpWebServiceAgentDetector extends AbstractRuleParser implements AgentDetector
{
    @Override
    public String getName()
    {
        return TransactionEntryPointType.PHP_WEB_SERVICE.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        PHPWebServiceMatchRule rule = new PHPWebServiceMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setWebServiceName(TransactionMatchParser.parseStringMatch(matches.get(0)));
        }
        return rule;
    }
}
