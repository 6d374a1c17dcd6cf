package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;

import java.util.Map;

import org.junit.Test;

/** A call at a custom exit point is named as a backend from the exit point's definition. */
public class CustomExitPointInterceptorTest {

    private static CustomExitCallContext callAt(String exitPointName) {
        CustomExitPointDefinition definition = new CustomExitPointDefinition();
        definition.setName(exitPointName);
        return new CustomExitCallContext(null, definition, "CUSTOM", 1);
    }

    @Test(timeout = 10000)
    public void callWithoutIdentifiersIsNamedAfterItsExitPoint() throws Exception {
        CustomExitPointInterceptor handler = (CustomExitPointInterceptor) CustomExitPointInterceptor.getInstance();
        CustomExitCallContext call = callAt("OrderCache|eu:1");

        assertEquals("OrderCache|eu:1", handler.resolveExitCallName(this, "Cache", "get", new Object[0], null, null, call));

        Map<String, String> identifying = handler.generateIdentifyingProperties(this, "Cache", "get", new Object[0], null, null, call);
        assertEquals(1, identifying.size());
        assertEquals("OrderCache_eu_1", identifying.values().iterator().next());
        assertTrue(call.isExcluded());

        // the exit point's name is the identifying value, so it does not lead the display name a second time
        assertEquals("OrderCache_eu_1", handler.generateDisplayName(this, "Cache", "get", new Object[0], null, null, call, identifying, null));
    }
}
