/*
 * Checks that WebSocketExitInterceptor gives a handler that accepts the call and fills the exit
 * call's info with the WEBSOCKET type and, as display name, the class name of the called object.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WebSocketExitInterceptorTest {

    /** A web socket exit call is identified as a WEBSOCKET backend named by the called object's class. */
    @Test(timeout = 10000)
    public void exitCallIsIdentifiedAsWebSocketBackend() {
        WebSocketExitInterceptor interceptor = new WebSocketExitInterceptor();
        // Any object can act as the session; with a StringBuilder the expected display name is
        // java.lang.StringBuilder.
        StringBuilder session = new StringBuilder();
        ObjectExitCall exitCall = new ObjectExitCall(interceptor, session);

        ExitCallHandler handler = interceptor.getExitCallHandler(session, "Session", "sendText", new Object[0], null, null, null, exitCall);
        // The handler must accept the call before handle is invoked with the same arguments.
        assertTrue(handler.shouldHandle());
        handler.handle(session, "Session", "sendText", new Object[0], null, null, null, exitCall);
        assertEquals(TransactionExitPointType.WEBSOCKET, exitCall.getExitCallInfo().getExitPointType());
        assertEquals(StringBuilder.class.getName(), exitCall.getExitCallInfo().getDisplayName());
    }
}
