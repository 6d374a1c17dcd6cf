/*
 * Shared constants for log-monitoring operation services. DEFAULT_DURATION and DEFAULT_INTERVAL
 * replace missing or non-positive request values, QUEUE_CAPACITY bounds the requests waiting
 * behind a running one, and CONFIG_KEY is computed once when the interface initializes.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring;

public abstract interface LogMonitorSettings extends OperationService
{
    public static final int DEFAULT_DURATION = 5;
    public static final int DEFAULT_INTERVAL = 10;
    public static final String CONFIG_KEY = decodeConfigKey();
    /**
     * Counts only waiting requests, not the running one, so up to four can wait while one runs.
     */
    public static final int QUEUE_CAPACITY = 4;

    // The value is stored XOR-encoded with a five-character key.
    static String decodeConfigKey()
    {
        // Each char is XORed with the key chosen by its position mod 5. Position 7, for example,
        // uses key 18. An empty input returns an empty string.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            switch (index % 5)
            {
                case 0:
                    key = 46;
                    break;
                case 1:
                    key = 93;
                    break;
                case 2:
                    key = 18;
                    break;
                case 3:
                    key = 123;
                    break;
                default:
                    key = 86;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning lets callers compare the key by reference as well as by equals.
        return new String(chars).intern();
    }
}
