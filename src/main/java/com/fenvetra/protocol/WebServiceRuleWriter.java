package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.webservices.WebServiceMatchRule;

/**
 * Writes the match rule of a web service entry point (WEB_SERVICE in MatchPointRuleConverter) as
 * WebServiceRuleHandler reads it: the common attributes and the web service name match as the first
 * child element.
 */
public class WebServiceRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    private static final String WEB_SERVICE_NAME = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        WebServiceMatchRule rule = (WebServiceMatchRule) matchPointRule;
        xmlDocumentWriter.addTextElement(element, WEB_SERVICE_NAME, TransactionMatchParser.toText(rule.getWebServiceName()));
        return element;
    }
}
