/*
 * Checks that replacing the exclude rules of an AgentMatchPointDiscoveryConfig recomputes its
 * excluded classes from the new rules alone.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.transactiondefinition;

import static org.junit.Assert.assertNull;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ExcludeRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.util.org.apache.log4j.Logger;

import org.junit.Test;

public class AgentMatchPointDiscoveryConfigTest {

    /** New excludes without a servlet class-name rule drop the classes the previous excludes excluded. */
    @Test(timeout = 10000)
    public void newExcludesWithoutClassNamesDropTheOldExcludedClasses() {
        // The first exclude matches an exact class name through EQUALS; the second only matches a
        // URI prefix and names no class at all.
        ServletMatchRule byClass = new ServletMatchRule();
        byClass.setClassName(new StringMatch(StringMatchType.EQUALS, "com.shop.HealthServlet"));
        ServletMatchRule byUri = new ServletMatchRule();
        byUri.setUri(new StringMatch(StringMatchType.STARTSWITH, "/static"));
        AgentMatchPointDiscoveryConfig config = new AgentMatchPointDiscoveryConfig(true, null,
                new ExcludeRule[] {new ExcludeRule("health", byClass)}, Logger.getLogger("test"));

        config.setExcludes(new ExcludeRule[] {new ExcludeRule("static", byUri)});

        // With no class-name rule left, getExcludedClasses returns null rather than an empty
        // collection, so callers must check for null.
        assertNull(config.getExcludedClasses());
    }
}
