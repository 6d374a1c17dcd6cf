/*
 * Supplies the last argument of the intercepted call as the logged message, but only while the
 * static enabled flag is false. Once setEnabled(true) is called, extractMessage returns null for
 * every call. The category is a fixed constant for all calls, and the logger name comes from the
 * inherited getLoggerName for the invoked object. The flag is volatile, so a setEnabled call on
 * one thread is seen by intercepted calls on other threads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ErrorCaptureSwitchO extends MessageLoggerInterceptor
{
    /**
     * Starts false, so messages are extracted until setEnabled(true) is called.
     */
    private static volatile boolean enabled = false;

    private static final String label = decode("");

    private static final String key = decode("");

    private static final String[] texts;

    private static final int interceptorId = FastInterceptorClassRegistry.Id.SLF4JLoggerMessageInterceptor.ordinal();

    private static final Logger logger;

    static
    {
        String[] temp = new String[3];
        int idx = 0;

        temp[idx++] = decode("");
        temp[idx++] = decode("");
        temp[idx++] = decode("");

        texts = temp;
        logger = Logger.getLogger(decode(""));
    }

    public int getInterceptorId()
    {
        return interceptorId;
    }

    @Override
    protected String extractMessage(Object invokedObject, String arg0strategyClassName, Object args[], int strategyId)
    {
        // A call with no arguments yields no message, whatever the flag says.
        if (args.length >= 1)
        {
            if (!enabled)
            {
                // String.valueOf turns a null last argument into the text null rather than
                // returning null, so args {x, null} yields "null".
                return String.valueOf(args[args.length - 1]);
            }
        }
        return null;
    }

    @Override
    protected String getLoggerCategory(Object invokedObject, String arg0strategyClassName, String arg0strategyMethodName, Object args[], int strategyId)
    {
        // The same category is returned for every call, independent of the arguments.
        return texts[1];
    }

    @Override
    protected String getLoggerName2(Object invokedObject, Object args[])
    {
        // The name is derived from the invoked object only; args play no part.
        return getLoggerName(invokedObject);
    }

    @Override
    public String getName()
    {
        return texts[0];
    }

    public String getDescription()
    {
        return texts[2];
    }

    public static void setEnabled(boolean enabled)
    {
        ErrorCaptureSwitchO.enabled = enabled;
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String s)
    {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int mask;
            switch (i % 5)
            {
                case 0:
                    mask = 97;
                    break;
                case 1:
                    mask = 42;
                    break;
                case 2:
                    mask = 86;
                    break;
                case 3:
                    mask = 69;
                    break;
                default:
                    mask = 82;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

}
