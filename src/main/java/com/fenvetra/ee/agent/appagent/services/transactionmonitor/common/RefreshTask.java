/*
 * Periodic task that asks the TransactionRegistry to refresh. It logs a trace message first when
 * trace is enabled and logs a warning with the throwable if anything fails.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.util.org.apache.log4j.Logger;

public class RefreshTask
    implements PeriodicTask
{
    /**
     * Index 0 is the failure warning and index 1 is the trace message logged before each refresh.
     */
    private static final String[] STRINGS = { decode(""), decode("") };
    private final TransactionRegistry registry;
    private final Logger logger;

    // Unmasks a string constant stored XOR-encoded.
    private static String decode(String encoded)
    {
        // The mask cycles through five values by index modulo 5, and applying the same mask twice
        // restores a character; the result is interned so equal constants share one instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0: mask = 109; break;
                case 1: mask = 80; break;
                case 2: mask = 35; break;
                case 3: mask = 60; break;
                default: mask = 100; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public RefreshTask(TransactionRegistry registry, Logger logger)
    {
        this.registry = registry;
        this.logger = logger;
    }

    @Override
    public void run()
    {
        // Catching Throwable keeps any error from the refresh, including Errors, from escaping
        // run; it is logged instead.
        try {
            if (this.logger.isTraceEnabled()) {
                this.logger.trace(STRINGS[1]);
            }
            this.registry.refresh();
        }
        catch (Throwable e) {
            this.logger.warn(STRINGS[0], e);
        }
    }
}
