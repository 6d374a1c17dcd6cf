package com.fenvetra.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ruby.rails.RubyRailsMatchRule;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * A match rule's element, as the writer of its entry point type writes it, is read back by the
 * handler MatchPointRuleConverter keeps for that type. (The converter's string forms, toXmlString and
 * parseMatchPointRuleString, stop at XmlUtils' document builder, whose feature names are hidden, so
 * the element is made on a plain JDK document here.)
 */
public class MatchPointRuleConverterTest {

    private static IMatchPointRule roundTrip(AbstractRuleSerializer writer, IMatchPointRule rule,
            TransactionEntryPointType type) throws Exception {
        XmlDocumentWriter xml = new XmlDocumentWriter(
                DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
        Element root = xml.createElement(writer.getMatchRuleType());
        root.setAttribute(AbstractRuleParser.ENABLED, String.valueOf(rule.isEnabled()));
        root.setAttribute(AbstractRuleParser.PRIORITY, String.valueOf(rule.getPriority()));
        return MatchPointRuleConverter.parseMatchPointRuleElement(type, writer.appendMatchRule(xml, root, rule));
    }

    @Test(timeout = 10000)
    public void pojoRuleRoundTrips() throws Exception {
        POJOMatchRule rule = new POJOMatchRule();
        rule.setPriority(7);
        rule.setEnabled(false);
        rule.setClassMatch(new StringMatch(StringMatchType.EQUALS, "com.shop.Cart", false));
        rule.setMethodMatch(new StringMatch[] {
                new StringMatch(StringMatchType.STARTSWITH, "add", false),
                new StringMatch(StringMatchType.EQUALS, "remove", true) });

        POJOMatchRule read = (POJOMatchRule) roundTrip(new PojoRuleWriter(), rule, TransactionEntryPointType.POJO);

        assertEquals(7, read.getPriority());
        assertFalse(read.isEnabled());
        assertEquals(rule.getClassMatch(), read.getClassMatch());
        assertEquals(2, read.getMethodMatch().length);
        assertEquals(rule.getMethodMatch()[1], read.getMethodMatch()[1]);
    }

    @Test(timeout = 10000)
    public void pooledHandlerKeepsAnAbsentFirstMatchInPlace() throws Exception {
        RubyRailsMatchRule rule = new RubyRailsMatchRule();
        rule.setAction(new StringMatch(StringMatchType.CONTAINS, "checkout", false));

        RubyRailsMatchRule read = (RubyRailsMatchRule) roundTrip(new RubyRailsRuleWriter(), rule,
                TransactionEntryPointType.RUBY_RAILS);

        assertNull(read.getController());
        assertEquals(rule.getAction(), read.getAction());
    }

    @Test(timeout = 10000, expected = IllegalArgumentException.class)
    public void ruleWithoutEntryPointTypeIsRejected() {
        MatchPointRuleConverter.parseMatchPointRuleElement(null, null);
    }
}
