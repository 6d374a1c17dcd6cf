package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * Writes the match rule of a JMS entry point (JMS in MatchPointRuleConverter) as JmsRuleHandler
 * reads it: the common attributes and the destination name match as the first child element.
 */
public class JmsRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    private static final String DESTINATION = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        MessageMatchRule rule = (MessageMatchRule) matchPointRule;
        StringMatch destination = rule.getDestination() == null ? null : rule.getDestination().getDestinationNameData();
        xmlDocumentWriter.addTextElement(element, DESTINATION, TransactionMatchParser.toText(destination));
        return element;
    }
}
