package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.struts.StrutsActionMatchRule;

/**
 * Writes the match rule of an action entry point (STRUTS_ACTION in MatchPointRuleConverter) as
 * ServiceAgentDetector reads it: the common attributes, the action class match as the first child
 * element and the action method match as the second.
 */
public class StrutsActionRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    private static final String ACTION_CLASS_NAME = "";
    private static final String ACTION_METHOD_NAME = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        StrutsActionMatchRule rule = (StrutsActionMatchRule) matchPointRule;
        xmlDocumentWriter.addTextElement(element, ACTION_CLASS_NAME, TransactionMatchParser.toText(rule.getActionClassName()));
        xmlDocumentWriter.addTextElement(element, ACTION_METHOD_NAME, TransactionMatchParser.toText(rule.getActionMethodName()));
        return element;
    }
}
