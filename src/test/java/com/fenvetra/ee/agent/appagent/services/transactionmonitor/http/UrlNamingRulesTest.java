/*
 * Checks UrlNamingRules: selectSegments picks URI path segments by their 1-based position and
 * returns null past the end, and applyNamingRule with an empty rule map returns the URI unchanged.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;

import org.junit.Test;

/** A servlet request is named by the segments of its URI that the naming rule selects. */
public class UrlNamingRulesTest {

    @Test
    public void selectedSegmentNamesTheRequest() {
        // In /shop/cart/items/42, segment 1 is shop and 2 is cart, while 4 is 42.
        assertEquals("cart", UrlNamingRules.selectSegments("/shop/cart/items/42", "2", ""));
        assertEquals("42", UrlNamingRules.selectSegments("/shop/cart/items/42", "4", ""));
    }

    @Test
    public void segmentBeyondTheUriGivesNoName() {
        // /shop has a single segment, so position 3 lies beyond it.
        assertNull(UrlNamingRules.selectSegments("/shop", "3", ""));
    }

    @Test
    public void withoutSchemeTheWholeUriIsTheName() {
        assertEquals("/shop/cart", UrlNamingRules.applyNamingRule("/shop/cart", new HashMap<String, String>()));
    }
}
