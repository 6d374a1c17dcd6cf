package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;

import org.junit.Test;

/**
 * A custom exit point is named at the call's begin unless an identifier is read from the return value
 * (which gatherer reads the return value is told by hidden gatherer type names, so only the case without
 * identifiers is tested).
 */
public class AbstractExitPointInterceptorTest {

    private static CustomExitCallContext callAt() {
        CustomExitPointDefinition definition = new CustomExitPointDefinition();
        definition.setName("OrderCache");
        return new CustomExitCallContext(null, definition, "OrderCache", 1);
    }

    @Test(timeout = 10000)
    public void customExitCallWithoutIdentifiersIsNamedAtItsBegin() {
        AbstractExitPointInterceptor interceptor = new AbstractExitPointInterceptor();

        CustomExitCallContext call = callAt();
        assertTrue(interceptor.isInterceptable(call));
        assertFalse(interceptor.isNestedAsyncCall(call));

        // only custom exit calls are handled here
        assertFalse(interceptor.isInterceptable(new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode()));
        assertFalse(interceptor.isNestedAsyncCall(null));

        // the exit call is named by the custom exit point handler
        assertSame(CustomExitPointInterceptor.getInstance(),
                interceptor.getExitCallHandler(this, "Cache", "get", new Object[0], null, null, null, call));
    }
}
