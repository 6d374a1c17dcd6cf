package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ejb.EJBMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * Writes the match rule of an EJB entry point (EJB in MatchPointRuleConverter) as EjbRuleHandler
 * reads it: the common attributes, the bean class match as the first child element and one element
 * per method match after it.
 */
public class EjbRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    private static final String CLASS_NAME = "";
    private static final String METHOD_MATCH_DATA = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        EJBMatchRule rule = (EJBMatchRule) matchPointRule;
        xmlDocumentWriter.addTextElement(element, CLASS_NAME, TransactionMatchParser.toText(rule.getClassName()));
        StringMatch[] methods = rule.getMethodMatchData();
        if (methods != null)
        {
            for (StringMatch method : methods)
            {
                xmlDocumentWriter.addTextElement(element, METHOD_MATCH_DATA, TransactionMatchParser.toText(method));
            }
        }
        return element;
    }
}
