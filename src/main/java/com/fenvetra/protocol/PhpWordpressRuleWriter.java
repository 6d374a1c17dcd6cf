package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.php.wordpress.PHPWordpressPageTemplateMatchRule;

/**
 * Writes the match rule of a PHP WordPress entry point (PHP_WORDPRESS in MatchPointRuleConverter)
 * as PhpWordpressRuleHandler reads it: the common attributes and the page template name match as
 * the
 * first child element.
 */
public class PhpWordpressRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    private static final String PAGE_TEMPLATE_NAME = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        PHPWordpressPageTemplateMatchRule rule = (PHPWordpressPageTemplateMatchRule) matchPointRule;
        xmlDocumentWriter.addTextElement(element, PAGE_TEMPLATE_NAME, TransactionMatchParser.toText(rule.getPageTemplateName()));
        return element;
    }
}
