/*
 * Checks that a StringMatch survives a round trip through TransactionMatchParser. readBack writes
 * the match as text, puts that text into a fresh DOM element and parses the element back. Each
 * test then compares what returns with what went in.
 */
package com.fenvetra.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.xml.parsers.DocumentBuilderFactory;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The servlet match rule's uri/host/port/class name are written as text (TransactionMatchParser.toText)
 * and read back from their element (parseStringMatch); ServletMatchRuleSerializer.main itself stops
 * at the hidden (empty) element names, so the text form is checked here.
 */
public class ServletMatchRuleTextTest {

    private static StringMatch readBack(StringMatch match) throws Exception {
        // The document is new and empty, so the single text node written from toText is the only
        // content parseStringMatch is given.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element element = document.createElement("uri");
        element.appendChild(document.createTextNode(TransactionMatchParser.toText(match)));
        return TransactionMatchParser.parseStringMatch(element);
    }

    @Test
    public void uriMatchSurvivesTextForm() throws Exception {
        // The pattern holds a slash and an inner space, so the text form must keep both intact for
        // the equality below to pass.
        StringMatch read = readBack(new StringMatch(StringMatchType.STARTSWITH, "/shop/cart item", false));

        assertEquals(StringMatchType.STARTSWITH, read.getMatchType());
        assertEquals("/shop/cart item", read.getMatchPattern());
    }

    @Test
    public void invertedMatchStaysInverted() throws Exception {
        // The inverse flag and a regex with an escaped backslash must both come back unchanged.
        StringMatch read = readBack(new StringMatch(StringMatchType.REGEX, ".*\\.css", true));

        assertTrue(read.isInverse());
        assertEquals(".*\\.css", read.getMatchPattern());
    }

    @Test
    public void absentMatchHasNoText() {
        // A missing match is expected to give null in both directions rather than empty text or an
        // exception.
        assertNull(TransactionMatchParser.toText(null));
        assertNull(TransactionMatchParser.parseStringMatch(null));
    }
}
