/*
 * Checks that DerivedMetricService.parseRule rejects two malformed rule elements built with DOM. A
 * rule holding an add element with no child operands must throw IllegalArgumentException. An empty
 * rule must throw some RuntimeException.
 */
package com.fenvetra.ee.agent.appagent.services.derivedmetric;

import static org.junit.Assert.fail;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DerivedMetricServiceTest {

    @Test
    public void ruleWithoutOperandsOrExpressionIsRejected() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        DerivedMetricService service = new DerivedMetricService();

        Element rule = doc.createElement("rule");
        rule.appendChild(doc.createElement("add"));
        try {
            service.parseRule(rule);
            fail("an operation without operands must be rejected");
        } catch (IllegalArgumentException expected) {
        }

        // Catching RuntimeException here accepts any unchecked failure for a rule with no content,
        // not only IllegalArgumentException.
        try {
            service.parseRule(doc.createElement("rule"));
            fail("a rule without an expression must be rejected");
        } catch (RuntimeException expected) {
        }
    }
}
