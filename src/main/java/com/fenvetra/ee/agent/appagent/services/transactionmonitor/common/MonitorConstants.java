/*
 * Holds shared monitoring settings as static fields, plus four pools, each a Stopwatch sized from
 * one of the size constants. The four getters return each pool's current get() value through the
 * StandardDeviationProvider interface.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;

public class MonitorConstants {

    public static final String NEWLINE = "\n";
    public static final String DEFAULT_NAME = decode("");
    public static final String DEFAULT_LABEL = decode("");
    public static final int POOL_SIZE_SMALL = 5;
    public static final int POOL_SIZE_MEDIUM = 10;
    public static final int POOL_SIZE_LARGE = 15;
    /**
     * Read once when defaultPool is built at class load, so later writes do not change that pool's
     * size.
     */
    public static volatile int defaultPoolSize = 10;
    public static final int MAX_ENTRIES = 50;
    public static volatile boolean enabled = false;
    public static volatile int limit = 10;
    private static StandardDeviationProvider defaultPool = new Stopwatch(defaultPoolSize);
    private static StandardDeviationProvider largePool = new Stopwatch(15);
    private static StandardDeviationProvider mediumPool = new Stopwatch(10);
    private static StandardDeviationProvider smallPool = new Stopwatch(5);

    // Texts are stored encoded and decoded once at class load.
    private static String decode(String encoded) {
        // Each character is XORed with a key chosen by its index modulo 5 from this class's own
        // five-key cycle, so index 6 uses the case 1 key, 93.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 104;
                    break;
                case 1:
                    key = 93;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 27;
                    break;
                default:
                    key = 85;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public static int getDefaultPoolCount() {
        return defaultPool.get();
    }

    public static int getLargePoolCount() {
        return largePool.get();
    }

    public static int getMediumPoolCount() {
        return mediumPool.get();
    }

    public static int getSmallPoolCount() {
        return smallPool.get();
    }
}
