package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.wordpress.PHPWordpressPageTemplateMatchRule;

import java.util.List;

/**
 * Reads the match rule of a PHP WordPress entry point (PHP_WORDPRESS in MatchPointRuleConverter,
 * WordPressTransactionMonitor): the common attributes, and the page template name match from the
 * rule's first child element. Shared as one instance (MatchPointRuleConverter pools it).
 */
public final class PhpWordpressRuleHandler extends AbstractRuleParser implements AgentDetector
{
    private static final PhpWordpressRuleHandler INSTANCE = new PhpWordpressRuleHandler();

    private PhpWordpressRuleHandler()
    {
    }

    public static PhpWordpressRuleHandler getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return TransactionEntryPointType.PHP_WORDPRESS.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        PHPWordpressPageTemplateMatchRule rule = new PHPWordpressPageTemplateMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setPageTemplateName(TransactionMatchParser.parseStringMatch(matches.get(0)));
        }
        return rule;
    }
}
