/*
 * Turns java.util.logging records at SEVERE level into error events. The intercepted call's first
 * argument must be the LogRecord. A record with an attached Throwable becomes a throwable error
 * that carries the record's message. A record with only a non-empty message goes to the shared JDK
 * message handler. Setting the static disabled flag makes every call return null before the record
 * is read.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;
import com.fenvetra.ee.util.string.StringUtil;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public class JavaLoggingSwitch extends LoggerInterceptor
{
	private static final String key =  decode("");
    /**
     * One handler instance is shared by every call.
     */
    private static final JdkLoggerMessageHandler severeHandler = new JdkLoggerMessageHandler();
    private static boolean disabled = false;
    public final static int interceptorId = FastInterceptorClassRegistry.Id.JDKLoggerInterceptor.ordinal();

	private final static String[] texts;
	static {
		String[] anothercryptostrings = new String[2];
		int cryptoidx=0;
		anothercryptostrings[cryptoidx++] = decode("");
		anothercryptostrings[cryptoidx++] = decode("");

		texts=anothercryptostrings;
	}
    @Override
    public ErrorEvent interceptLogCall(ErrorTrackingState config, String arg0strategyClassName, Object invokedObject, String arg0strategyMethodName, String arg0strategyMethodSignature, Object args[], int strategyId) {

    	// Checked first, so a disabled switch never touches args.
    	if (disabled) {
    		return null;
    	}

        // A first argument that is not a LogRecord throws ClassCastException, and an empty args
        // array throws ArrayIndexOutOfBoundsException.
        LogRecord record = (LogRecord)args[0];

        // Level.equals compares the numeric level value, so WARNING and lower levels are ignored,
        // as is any custom level above SEVERE, while a custom level with SEVERE's value counts.
        if (record == null || !record.getLevel().equals(Level.SEVERE)) {
        	return null;
        }

        // A thrown Throwable takes priority, so a SEVERE record with both a Throwable and a
        // message is reported as a throwable error, not a message error.
        if (record.getThrown() != null) {
            return ThrowableErrorFactory.createFromThrowable(config, arg0strategyClassName, record.getThrown(), record.getMessage());
        }

        if (StringUtil.isNotEmpty(record.getMessage())) {
            return severeHandler.createFromMessage(config, record.getMessage(), arg0strategyClassName, invokedObject, arg0strategyMethodName, arg0strategyMethodSignature, args, strategyId);
        }

        // A SEVERE record with neither a Throwable nor any message text.
        return null;
    }

    @Override
    protected String getLoggerName2(Object invokedObject, Object[] args) {
        LogRecord record = (LogRecord) args[0];
        // The name of the logger that created the record, which can be null for a record not made
        // through a named logger.
        return record.getLoggerName();
    }

    public int getInterceptorId()
    {
        return interceptorId;
    }

    @Override
    public String getName()
    {
        return texts[1];
    }

    public String getDescription()
    {
        return texts[0];
    }

    public static void setDisabled(boolean disabled) {
    	JavaLoggingSwitch.disabled = disabled;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 2;
                    break;
                case 1:
                    mask = 5;
                    break;
                case 2:
                    mask = 50;
                    break;
                case 3:
                    mask = 56;
                    break;
                default:
                    mask = 102;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

}
