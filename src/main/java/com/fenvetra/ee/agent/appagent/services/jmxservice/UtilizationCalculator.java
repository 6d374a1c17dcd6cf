package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.util.org.apache.log4j.Logger;

public final class UtilizationCalculator
{
    private static final String[] STRINGS = { decode(""), decode(""), decode(""), decode("") };

    public static final Logger logger = Logger.getLogger(decode(""))
;
    /**
     * Value there until the first sample has been taken to establish the initial point
     */
    protected static final int UNSET_VALUE = -1;

    private long lastTime = -1;
    private long lastValue = -1;
    private final int cores;

    public UtilizationCalculator(int cores)
    {
        this.cores = cores;
    }

    /**
     * Calculate the CPU utilization percentage
     */
    public long calculatePercent(long atTime, long newValue)
    {
        long percent = UNSET_VALUE;

        if (lastTime > 0 && atTime > lastTime)
        {
            long timeDeltaInMS = atTime - lastTime;
            long valueDelta = newValue - lastValue;

            // Value delta scaled by elapsed time and core count, capped below 100
            float value = ((float) valueDelta / ((float) timeDeltaInMS * 10000f * cores));
            if (value >= 100.0f) value = 99.0f;
            long usage = Math.round(value);

            percent = usage;

            if (logger.isDebugEnabled())
            {
                logger.debug(STRINGS[3] + value + STRINGS[1] + usage + STRINGS[0] + valueDelta + STRINGS[2] + timeDeltaInMS + "");
            }
        }

        // Remember our state until the next run
        lastTime = atTime;
        lastValue = newValue;

        return percent;
    }

    // Reverses the XOR encoding applied to this class's string constants
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 8;
                    break;
                case 1:
                    key = 27;
                    break;
                case 2:
                    key = 77;
                    break;
                case 3:
                    key = 84;
                    break;
                default:
                    key = 112;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
