/*
 * Writes an ASP.NET match rule into an XML document by reusing the servlet rule serializer's
 * element construction, and adds no elements of its own.
 */
package com.fenvetra.protocol;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Element;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.asp.ASPDotNetMatchRule;
import com.fenvetra.classpath.util.XmlDocumentWriter;

public class AspDotnetRuleWriter extends ServletMatchRuleSerializer {
    private static final String ruleLabel = "".intern();

    /**
     * Returns the interned ruleLabel, so every call yields the same String instance.
     */
    @Override
    public String getMatchRuleType()
    {
        return ruleLabel;
    }

    @Override
    public Element appendMatchRule(
            XmlDocumentWriter xmlDocumentWriter,
            Element parent,
            IMatchPointRule rule)
            throws ParserConfigurationException {

        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        Element element = super.appendMatchRule(xmlDocumentWriter, parent, rule);
        // The cast throws ClassCastException when rule is not an ASPDotNetMatchRule, and by then
        // super.appendMatchRule has already run.
        ASPDotNetMatchRule aspMatchRule = (ASPDotNetMatchRule) rule;
        if (flowGuard != 0) {
            DynamicRulesManager_Factory.flowFlag ^= 1;
        }
        return element;
    }
}
