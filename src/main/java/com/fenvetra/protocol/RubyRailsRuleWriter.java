package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ruby.rails.RubyRailsMatchRule;

/**
 * Writes the match rule of a Ruby on Rails entry point (RUBY_RAILS in MatchPointRuleConverter) as
 * RubyRailsRuleHandler reads it: the common attributes, the controller match as the first child
 * element and the action match as the second.
 */
public class RubyRailsRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    private static final String CONTROLLER = "";
    private static final String ACTION = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        RubyRailsMatchRule rule = (RubyRailsMatchRule) matchPointRule;
        xmlDocumentWriter.addTextElement(element, CONTROLLER, TransactionMatchParser.toText(rule.getController()));
        xmlDocumentWriter.addTextElement(element, ACTION, TransactionMatchParser.toText(rule.getAction()));
        return element;
    }
}
