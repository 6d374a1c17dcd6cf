/*
 * Builds a DOM element for a match rule and passes it to MatchPointRuleConverter with an entry
 * point type. The element has one child for each StringMatch, whose text comes from
 * TransactionMatchParser.toText. The POJO test shows the first child read as the class match and
 * the rest as method matches. The Ruby on Rails test shows an empty child read as absent. The
 * converter throws IllegalArgumentException for a null entry point type and for a blank POJO
 * naming scheme.
 */
package com.fenvetra.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ruby.rails.RubyRailsMatchRule;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A match rule's element is read by the handler MatchPointRuleConverter keeps for its entry point
 * type. The writers' element names are hidden (empty), so the writers and the converter's string
 * forms stop there; the element is made here on a plain JDK document, and since the handlers read
 * the child elements by their order, its names are placeholders.
 */
public class MatchPointRuleConverterTest {

    /**
     * Each match becomes a child element in order; a null text becomes an empty text node, so the
     * child is still there and the order is kept.
     */
    private static Element ruleElement(StringMatch... matches) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = document.createElement("rule");
        for (StringMatch match : matches) {
            Element child = document.createElement("match");
            String text = TransactionMatchParser.toText(match);
            child.appendChild(document.createTextNode(text == null ? "" : text));
            root.appendChild(child);
        }
        return root;
    }

    @Test(timeout = 10000)
    public void pojoRuleIsReadByItsHandler() throws Exception {
        StringMatch classMatch = new StringMatch(StringMatchType.EQUALS, "com.shop.Cart", false);
        StringMatch removeMatch = new StringMatch(StringMatchType.EQUALS, "remove", true);
        // The order is class, then two method matches: the handler reads child 1 as the class and
        // children 2 and 3 as the method array, so removeMatch is at index 1.
        Element root = ruleElement(classMatch, new StringMatch(StringMatchType.STARTSWITH, "add", false), removeMatch);

        POJOMatchRule read = (POJOMatchRule) MatchPointRuleConverter.parseMatchPointRuleElement(
                TransactionEntryPointType.POJO, root);

        assertEquals(classMatch, read.getClassMatch());
        assertEquals(2, read.getMethodMatch().length);
        assertEquals(removeMatch, read.getMethodMatch()[1]);
    }

    @Test(timeout = 10000)
    public void pooledHandlerReadsAnEmptyFirstMatchAsAbsent() throws Exception {
        StringMatch action = new StringMatch(StringMatchType.CONTAINS, "checkout", false);

        // A null first match gives an empty first child, which reads as no controller; the second
        // child becomes the action.
        RubyRailsMatchRule read = (RubyRailsMatchRule) MatchPointRuleConverter.parseMatchPointRuleElement(
                TransactionEntryPointType.RUBY_RAILS, ruleElement(null, action));

        assertNull(read.getController());
        assertEquals(action, read.getAction());
    }

    @Test(timeout = 10000, expected = IllegalArgumentException.class)
    public void ruleWithoutEntryPointTypeIsRejected() {
        // Without an entry point type no handler can be chosen, so the call throws before it looks
        // at the element.
        MatchPointRuleConverter.parseMatchPointRuleElement(null, null);
    }

    @Test(timeout = 10000, expected = IllegalArgumentException.class)
    public void blankPojoNamingSchemeIsRejected() {
        // A naming scheme of only a space counts as blank for POJO and is refused.
        MatchPointRuleConverter.getNamingSchemeId(TransactionEntryPointType.POJO, " ");
    }
}
