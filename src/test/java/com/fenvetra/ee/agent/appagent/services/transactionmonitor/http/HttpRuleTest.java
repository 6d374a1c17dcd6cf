/*
 * Checks that an HttpRule matches a request whose URI fits its URI match only after the rule is
 * enabled, because a new rule starts disabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import org.junit.Test;

/** A transaction-definition HTTP rule names the requests it matches only while its definition enables it. */
public class HttpRuleTest {

    @Test
    public void onlyAnEnabledRuleMatchesARequestItsUriFits() {
        // The request's URI /shop/cart starts with /shop, so only the enabled flag decides the
        // outcome below.
        HttpRequestInfo request = new HttpRequestInfo().initialize(new Object(), null, "ShopServlet", "/shop/cart");
        HttpRule rule = new HttpRule("Cart");
        rule.setUriMatch(new StringMatch(StringMatchType.STARTSWITH, "/shop"));

        // Same rule and same request: the enabled flag is the only thing that differs between this
        // assertion and the next.
        assertFalse(rule.matches(request));
        rule.setEnabled(true);
        assertTrue(rule.matches(request));
    }
}
