package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.cli.PHPCLIScriptInvocationMatchRule;

/**
 * Writes the match rule of a PHP command line entry point (PHP_CLI in MatchPointRuleConverter) as
 * PhpCliRuleHandler reads it: the common attributes and the script name match as the first child
 * element.
 */
public class PhpCliRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    private static final String SCRIPT_NAME = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        PHPCLIScriptInvocationMatchRule rule = (PHPCLIScriptInvocationMatchRule) matchPointRule;
        xmlDocumentWriter.addTextElement(element, SCRIPT_NAME, TransactionMatchParser.toText(rule.getScriptName()));
        return element;
    }
}
