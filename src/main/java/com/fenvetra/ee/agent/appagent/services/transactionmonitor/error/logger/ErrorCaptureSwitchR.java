/*
 * Brackets an intercepted method so that, while the static enabled flag is false, the current
 * transaction's error report state is marked as sent for the duration of the call and cleared
 * again when the call ends. onMethodBeginTracked sets reportSent to true. onMethodEndTracked,
 * requested through shouldCallOnMethodEnd, sets it back to false. Both hooks read the error
 * tracking state from the TransactionMonitor singleton and do nothing when it is null. When
 * enabled is true, both hooks leave the state untouched.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.TrackedInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;

public class ErrorCaptureSwitchR extends TrackedInterceptor {

    /**
     * Shared by every instance and changed only through setEnabled.
     */
    private static boolean enabled = false;

    private static final String key =  decode("");

    private static final String label =  decode("");

    private final static int interceptorId = FastInterceptorClassRegistry.Id.LogbackFormattedMessageMarkerInterceptor.ordinal();

    private final static String[] texts;

	static {
		String[] anothercryptostrings = new String[2];
		int cryptoidx=0;
		anothercryptostrings[cryptoidx++] = decode("");
		anothercryptostrings[cryptoidx++] = decode("");

		texts=anothercryptostrings;
	}

    public boolean shouldCallOnMethodEnd() {
        // Requests the end hook, which is what resets reportSent after the method.
        return true;
    }

    public Object onMethodBeginTracked(Object invokedObject, String arg0strategyClassName, String arg0strategyMethodName, Object args[], int strategyId) {
    	ErrorTrackingState errorTrackingState = TransactionMonitor.getInstance().getErrorTrackingState();
    	// A thread with no error tracking state in the TransactionMonitor is left alone.
    	if (!enabled && errorTrackingState != null) {
    		ErrorReportState state = errorTrackingState.getErrorReportState();
    		state.setReportSent(true);
    	}
        // No per-call state object is returned; the end hook reads the flag and the transaction
        // state afresh.
        return null;
    }

    public void onMethodEndTracked(Object invokedObject, Object retValue, String arg0strategyClassName, String arg0strategyMethodName, Object args[], Throwable thrown, Object methodStateObject, int strategyId) {
    	ErrorTrackingState errorTrackingState = TransactionMonitor.getInstance().getErrorTrackingState();
    	if (!enabled && errorTrackingState != null) {
    		ErrorReportState state = errorTrackingState.getErrorReportState();
    		// Clears the mark set at method begin, so reporting returns to not sent once the
    		// method finishes, whether it returned or threw.
    		state.setReportSent(false);
    	}
    }

    public int getInterceptorId()
    {
        return interceptorId;
    }

    @Override
    public String getName() {
        return texts[0];
    }

    public String getDescription() {
        return texts[1];
    }

    public static void setEnabled(boolean enabled)
    {
    	ErrorCaptureSwitchR.enabled = enabled;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 19;
                    break;
                case 1:
                    mask = 89;
                    break;
                case 2:
                    mask = 68;
                    break;
                case 3:
                    mask = 15;
                    break;
                default:
                    mask = 37;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

}
