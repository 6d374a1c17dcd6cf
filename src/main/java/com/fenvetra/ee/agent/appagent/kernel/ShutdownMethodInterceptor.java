/*
 * Interceptor that marks the agent as shutting down when an instrumented method is entered. The
 * static block resolves the name and description texts and the logger. It also takes the
 * interceptor id from the ordinal of the ShutdownInterceptor constant in the fast interceptor
 * registry. On method begin it sets the shutting-down flag on the AgentContext2 instance and
 * returns no state. Because shouldCallOnMethodEnd returns false, the end callback is left empty.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ShutdownMethodInterceptor extends AbstractInterceptor {

    private static final Logger LOG;

    /**
     * Fixed at class load from the registry enum's ordinal, so reordering that enum's constants
     * changes this id.
     */
    private static final int interceptorId;

    private static final String SHUTDOWN_TAG;
    private static final String SHUTDOWN_TEXT;
    // name and description of this interceptor
    private static final String[] texts;

    static {
        SHUTDOWN_TAG = decode("");
        SHUTDOWN_TEXT = decode("");
        String[] decoded = new String[2];
        decoded[0] = decode("");
        decoded[1] = decode("");
        texts = decoded;
        LOG = Logger.getLogger(decode(""));
        interceptorId = FastInterceptorClassRegistry.Id.ShutdownInterceptor.ordinal();
    }

    // XOR with a repeating five-value key
    private static String decode(String encoded) {
        // Uses the same scheme as the applier's decoder but a different set of five key values.
        // For example, index 6 gives 6 % 5 = 1 and uses 101.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 42;
                    break;
                case 1:
                    key = 101;
                    break;
                case 2:
                    key = 89;
                    break;
                case 3:
                    key = 102;
                    break;
                default:
                    key = 126;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return texts[0];
    }

    @Override
    public String getDescription() {
        return texts[1];
    }

    /**
     * Returning false marks the end callback as not needed, which matches the empty
     * onMethodEndTracked below.
     */
    @Override
    public boolean shouldCallOnMethodEnd() {
        return false;
    }

    @Override
    public Object onMethodBeginTracked(Object object, String className, String methodName, Object[] params, int invocationDataIndex) {
        // The flag is set whatever the target object, class, method or arguments. null is returned
        // because no state is needed at method end.
        AgentContext2.getInstance().setShuttingDown(true);
        return null;
    }

    @Override
    public void onMethodEndTracked(Object object, Object returnValue, String className, String methodName, Object[] params, Throwable exception, Object state, int invocationDataIndex) {

    }
}
