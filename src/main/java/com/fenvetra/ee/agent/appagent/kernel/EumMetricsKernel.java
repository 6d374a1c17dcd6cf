/*
 * Adds end-user-monitoring counter names to the counter registry that AbstractAgentAdapter fills.
 * The seven names are unmasked once at class load into counterNames, and registerCounterNames maps
 * seven EUM counter types onto them after the parent's own entries are in place.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;

import java.util.Map;

public abstract class EumMetricsKernel extends AbstractAgentAdapter {
    /**
     * Array order does not follow registration order; registerCounterNames picks each name by
     * position, so reordering this array changes which counter type gets which name.
     */
    private static final String[] counterNames = {decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

    // Strings are stored XOR-masked; each char is unmasked with a value chosen by its position.
    private static String decode(String encoded) {
        // Each char is XORed with a mask picked by i % 5 and the result is interned; index 6 gives
        // 6 % 5 = 1, so mask 119.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 93;
                    break;
                case 1:
                    mask = 119;
                    break;
                case 2:
                    mask = 82;
                    break;
                case 3:
                    mask = 90;
                    break;
                default:
                    mask = 87;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    @Override
    public void registerCounterNames(Map<BTPerformanceCounterType, String> types) {
        // The parent registers first, so any of these seven keys it already set are replaced by
        // the values below.
        super.registerCounterNames(types);

        types.put(BTPerformanceCounterType.EUM_EUART, counterNames[1]);
        types.put(BTPerformanceCounterType.EUM_RENDERTIME, counterNames[2]);
        types.put(BTPerformanceCounterType.EUM_SLOW, counterNames[5]);

        types.put(BTPerformanceCounterType.EUM_NETWORK_ART, counterNames[0]);
        types.put(BTPerformanceCounterType.EUM_DOWNLOAD_TIME, counterNames[6]);
        types.put(BTPerformanceCounterType.EUM_DOWNLOAD_SIZE, counterNames[4]);
        types.put(BTPerformanceCounterType.EUM_VSLOW, counterNames[3]);
    }

}
