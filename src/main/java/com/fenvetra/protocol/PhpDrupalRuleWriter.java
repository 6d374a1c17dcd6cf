package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.drupal.PHPDrupalPageCallbackMatchRule;

/**
 * Writes the match rule of a PHP Drupal entry point (PHP_DRUPAL in MatchPointRuleConverter) as
 * PhpDrupalRuleHandler reads it: the common attributes and the page callback name match as the
 * first
 * child element.
 */
public class PhpDrupalRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    private static final String PAGE_CALLBACK_NAME = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        PHPDrupalPageCallbackMatchRule rule = (PHPDrupalPageCallbackMatchRule) matchPointRule;
        xmlDocumentWriter.addTextElement(element, PAGE_CALLBACK_NAME, TransactionMatchParser.toText(rule.getPageCallbackName()));
        return element;
    }
}
