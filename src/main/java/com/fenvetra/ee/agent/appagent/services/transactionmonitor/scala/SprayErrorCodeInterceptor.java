/*
 * Reads an error code from the first argument of the intercepted call and registers it on the
 * current HTTP context while the call runs, then closes it when the call ends.
 * onMethodBeginTracked calls beginErrorCode only when the argument array is non-null and
 * non-empty, and when SprayErrorCodes yields a code other than -1. onMethodEndTracked calls
 * endErrorCode on every end, including ends where begin returned early. Both hooks reach the HTTP
 * context through getCurrentTracker. Every instance passes the one static SprayErrorCodeHandler to
 * beginErrorCode.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ErrorCodeHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BciContext;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Interceptor for Spray error codes: the error code read from the first argument of the
 * intercepted call is handed to the current HTTP context until the call ends.
 */
public class SprayErrorCodeInterceptor extends AbstractInterceptor {

    private static final String cookieKeyName = $("");
    private static final String errorKeyName = $("");
    private static final String sprayKeyName = $("");
    /**
     * One handler is created when the class initializes, and every instance reuses it through
     * requestHandler; because it is public, other code can reach the same object.
     */
    public static final SprayErrorCodeHandler sprayHelper = new SprayErrorCodeHandler();
    private static final Logger log = Logger.getLogger($(""));
    private static final int interceptorId = FastInterceptorClassRegistry.Id.SprayErrorCodeInterceptor.ordinal();

    private final ErrorCodeHandler requestHandler = sprayHelper;

    // Strings are stored XOR-encoded with a five-character key.
    private static String $(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 8;
                    break;
                case 2:
                    key = 10;
                    break;
                case 3:
                    key = 68;
                    break;
                default:
                    key = 64;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public Object onMethodBeginTracked(Object invokedMethodArgument, String className, String methodName, Object[] operandStack, int localVarsCount) {

        // With a null or empty argument array there is no first argument to read, so the call is
        // logged and no error code is started.
        if (operandStack == null) {
            log.debug($(""));
            return null;
        }

        if (operandStack.length == 0) {
            log.debug($(""));
            return null;
        }

        Object request = operandStack[0];

        int returnVal = SprayErrorCodes.getErrorCode(log, request);

        // -1: no error code could be read from the argument
        if (returnVal == -1) {
            log.debug($(""));
            return null;
        }

        HttpContext2 httpContext = getCurrentTracker();
        // The code is begun together with invokedMethodArgument and the shared handler;
        // endErrorCode at method end closes it on the same current context.
        httpContext.beginErrorCode(returnVal, invokedMethodArgument, requestHandler);
        return null;
    }

    @Override
    public void onMethodEndTracked(Object returnValue, Object invokingObj, String className, String methodName, Object[] operandStack, Throwable throwable, Object additionalData, int localVarsCount) {
        HttpContext2 httpContext = getCurrentTracker();
        httpContext.endErrorCode();
    }

    /**
     * The transaction monitor is cast to BciContext, so a monitor of another type throws
     * ClassCastException here; the current entry of its HTTP context store is returned.
     */
    public static HttpContext2 getCurrentTracker() {
        return ((BciContext)AgentContext.getTransactionMonitor()).getHttpContextStore().getCurrent();
    }

    @Override
    public boolean shouldPassParamsToOnMethodBegin() {
        return true;
    }

    @Override
    public boolean shouldCallOnMethodEnd() {
        return true;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    /**
     * Interceptor Metadata
     */
    private static final String nameText = $("");
    private static final String descriptionText = $("");

    @Override
    public String getName() {
        return nameText;
    }

    @Override
    public String getDescription() {
        return descriptionText;
    }
}
