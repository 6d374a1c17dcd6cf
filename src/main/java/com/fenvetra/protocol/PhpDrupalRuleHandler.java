package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.drupal.PHPDrupalPageCallbackMatchRule;

import java.util.List;

/**
 * Reads the match rule of a PHP Drupal entry point (PHP_DRUPAL in MatchPointRuleConverter): the
 * common attributes, and the page callback name match from the rule's first child element. Shared
 * as one instance (MatchPointRuleConverter pools it).
 */
public final class PhpDrupalRuleHandler extends AbstractRuleParser implements AgentDetector
{
    private static final PhpDrupalRuleHandler INSTANCE = new PhpDrupalRuleHandler();

    private PhpDrupalRuleHandler()
    {
    }

    public static PhpDrupalRuleHandler getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return TransactionEntryPointType.PHP_DRUPAL.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        PHPDrupalPageCallbackMatchRule rule = new PHPDrupalPageCallbackMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setPageCallbackName(TransactionMatchParser.parseStringMatch(matches.get(0)));
        }
        return rule;
    }
}
