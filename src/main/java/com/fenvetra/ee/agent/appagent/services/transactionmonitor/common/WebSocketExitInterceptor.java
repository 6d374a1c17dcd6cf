/*
 * Reports WebSocket calls as exit calls of type WEBSOCKET to the base exit-call interceptor. Every
 * call is interceptable and the interceptor is always enabled. Each call becomes an ObjectExitCall
 * that wraps the invoked object, and when a snapshot is taken, that call's object name, if
 * present, becomes the snapshot detail. Begin and end tracking and the exit hook do nothing, and
 * every call uses the default exit-call handler. Name and description come from a string pair
 * filled once at class load.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

/**
 * Exit call interceptor for WebSocket calls.
 */
public class WebSocketExitInterceptor extends AbstractExitCallInterceptor2
{
    /**
     * Taken from the ordinal of this interceptor's entry in the registry enum, so it follows that
     * entry's position in the enum.
     */
    private static final int interceptorId = FastInterceptorClassRegistry.Id.WebSocketExitInterceptor.ordinal();

    ///
    /// Interceptor identification
    ///
    private static final String name, description;

    /**
     * Both strings go through decode and are then interned, so getName and getDescription return
     * the same instances on every call.
     */
    static
    {
        String tmp[] = new String[2];
        tmp[0] = "";
        tmp[1] = "";
        decode(tmp);
        name = tmp[0].intern();
        description = tmp[1].intern();
    }

    /**
     * Decodes the obfuscated strings in place.
     */
    private static void decode(String[] values)
    {
        // Each string is rewritten in place in the array: every character is XORed with one of
        // five keys chosen by its index modulo 5, so indexes 0 and 5 share a key; interning
        // happens in the static block, not here.
        for (int n = 0; n < values.length; n++)
        {
            char[] chars = values[n].toCharArray();
            for (int i = 0; i < chars.length; i++)
            {
                int mask;
                switch (i % 5)
                {
                    case 0:
                        mask = 88;
                        break;
                    case 1:
                        mask = 34;
                        break;
                    case 2:
                        mask = 107;
                        break;
                    case 3:
                        mask = 55;
                        break;
                    default:
                        mask = 42;
                        break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            values[n] = new String(chars);
        }
    }

    @Override
    protected boolean isInterceptable(ExitCallNode mnode) { return true; }

    @Override
    protected boolean isEnabled() { return true; }

    @Override
    protected ExitCallNode createExitCallNode(InterceptionState interceptionState,
                                                 AbstractExitCallInterceptor2 interceptor,
                                                 Object runtimeObject,
                                                 String className, String methodSignature,
                                                 Object[] params, int depth)
    {
        // Of all the parameters, only the invoked object is kept in the node; state, names, params
        // and depth are ignored.
        return new ObjectExitCall(this, runtimeObject);
    }

    /**
     * Returning false at every depth turns off begin tracking, and shouldTrackEnd below does the
     * same for end tracking.
     */
    @Override
    protected boolean shouldTrackBegin(int depth) { return false; }

    @Override
    protected boolean shouldTrackEnd(int depth) { return false; }

    @Override
    protected void onExitCallHook(Object runtimeObject,
                                  String className, String methodSignature,
                                  Object[] params, Throwable t, Object result,
                                  TransactionContext2 txContext, int depth)
    { return; }

    @Override
    protected void recordExitCallSnapshot(ExitCallNode subcall, Object o,
                                          String callerClass, String calleeMethod,
                                          Object[] params, Throwable exception,
                                          Object result, SnapshotExitCall snapshotCall)
    {
        // Nodes of other types leave the snapshot unchanged, and a null object name leaves the
        // detail string unset.
        if (subcall instanceof ObjectExitCall)
        {
            ObjectExitCall objectSubcall = (ObjectExitCall) subcall;
            if (objectSubcall.getObjectName() != null)
            {
                snapshotCall.setDetailString(objectSubcall.getObjectName());
            }
        }
    }

    @Override
    protected TransactionExitPointType getExitPointType() { return TransactionExitPointType.WEBSOCKET; }

    @Override
    public int getInterceptorId() { return interceptorId; }

    @Override
    public String getName() { return name; }

    @Override
    public String getDescription() { return description; }

    @Override
    protected ExitCallHandler getExitCallHandler(Object invokedObject, String callerClass, String calleeMethod,
                                                 Object[] params, Throwable t, Object result,
                                                 InterceptionEvent interceptionEvent, ExitCallNode subcall) {
        // Every call gets the same default handler, whatever its object, parameters, result or
        // exception.
        return ExitCallHandlers.getDefault();
    }
}
