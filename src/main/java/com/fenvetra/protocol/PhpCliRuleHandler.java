package com.fenvetra.protocol;

import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.cli.PHPCLIScriptInvocationMatchRule;

import java.util.List;

/**
 * Reads the match rule of a PHP command line entry point (PHP_CLI in MatchPointRuleConverter): the
 * common attributes, and the script name match from the rule's first child element. Shared as one
 * instance (MatchPointRuleConverter pools it).
 */
public final class PhpCliRuleHandler extends AbstractRuleParser implements AgentDetector
{
    private static final PhpCliRuleHandler INSTANCE = new PhpCliRuleHandler();

    private PhpCliRuleHandler()
    {
    }

    public static PhpCliRuleHandler getInstance()
    {
        return INSTANCE;
    }

    @Override
    public String getName()
    {
        return TransactionEntryPointType.PHP_CLI.name();
    }

    @Override
    public IMatchPointRule parseRule(Element matchRuleRoot)
    {
        PHPCLIScriptInvocationMatchRule rule = new PHPCLIScriptInvocationMatchRule();
        applyCommonAttributes(matchRuleRoot, rule);
        List<Element> matches = XmlUtils.getAllChildElements(matchRuleRoot);
        if (!matches.isEmpty())
        {
            rule.setScriptName(TransactionMatchParser.parseStringMatch(matches.get(0)));
        }
        return rule;
    }
}
