package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;

/**
 * Writes the match rule of a POJO entry point (POJO in MatchPointRuleConverter) as PojoRuleHandler
 * reads it: the common attributes, the class match as the first child element and one element per
 * method match after it.
 */
public class PojoRuleWriter extends AbstractRuleSerializer
{
    private static final String ruleLabel = "".intern();

    static final String CLASS_MATCH = "";
    static final String METHOD_MATCH = "";

    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(XmlDocumentWriter xmlDocumentWriter, Element element, IMatchPointRule matchPointRule)
        throws ParserConfigurationException
    {
        POJOMatchRule rule = (POJOMatchRule) matchPointRule;
        xmlDocumentWriter.addTextElement(element, CLASS_MATCH, TransactionMatchParser.toText(rule.getClassMatch()));
        StringMatch[] methods = rule.getMethodMatch();
        if (methods != null)
        {
            for (StringMatch method : methods)
            {
                xmlDocumentWriter.addTextElement(element, METHOD_MATCH, TransactionMatchParser.toText(method));
            }
        }
        return element;
    }
}
