package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

/**
 * Base of the match rule writers: makes the rule's root element (named by getMatchRuleType), puts
 * the attributes every rule carries on it and lets the subclass append the rule's own elements.
 * AbstractRuleParser reads what this writes.
 */
public abstract class AbstractRuleSerializer
{
    public abstract String getMatchRuleType();

    public abstract Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException;

    public Element toElement(IMatchPointRule matchPointRule) throws ParserConfigurationException
    {
        XmlDocumentWriter xmlDocumentWriter = new XmlDocumentWriter();
        Element element = xmlDocumentWriter.createElement(getMatchRuleType());
        element.setAttribute(AbstractRuleParser.ENABLED, String.valueOf(matchPointRule.isEnabled()));
        element.setAttribute(AbstractRuleParser.PRIORITY, String.valueOf(matchPointRule.getPriority()));
        element.setAttribute(AbstractRuleParser.EXCLUDED, String.valueOf(matchPointRule.isExcluded()));
        return appendMatchRule(xmlDocumentWriter, element, matchPointRule);
    }

    public Element write(IMatchPointRule matchPointRule) throws ParserConfigurationException
    {
        return toElement(matchPointRule);
    }
}
