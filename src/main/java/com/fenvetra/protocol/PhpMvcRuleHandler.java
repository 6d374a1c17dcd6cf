package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.mvc.PHPMVCActionMatchRule;

import java.util.List;

/**
 * Reads the match rule of a PHP MVC entry point (PHP_MVC in MatchPointRuleConverter): the common
 * attributes, the controller (action class) match from the rule's first child element and the
 * action (method) match from the second, as ServiceAgentDetector reads an action rule. Shared as
 * one instance (MatchPointRuleConverter pools it).
 */
public final class PhpMvcRuleHandler extends AbstractRuleParser implements AgentDetector
{
    private static final PhpMvcRuleHandler INSTANCE = new PhpMvcRuleHandler();

    private PhpMvcRuleHandler()
    {
    }

    public static PhpMvcRuleHandler getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return TransactionEntryPointType.PHP_MVC.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        PHPMVCActionMatchRule rule = new PHPMVCActionMatchRule();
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
