/*
 * Supplies a newline constant and four label strings that are decoded once when the class
 * initializes and then shared as interned constants.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

public class TextConstants {
    /**
     * A plain literal; unlike the labels, it does not go through decode.
     */
    public static final String NEWLINE = "\n";
    public static final String LABEL_PRIMARY = decode("");
    public static final String LABEL_SECONDARY = decode("");
    public static final String LABEL_TERTIARY = decode("");
    public static final String LABEL_QUATERNARY = decode("");

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        // Applies this class's five XOR keys, cycling by index mod 5, so index 5 reuses the key of
        // index 0.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 48;
                    break;
                case 1:
                    key = 94;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 118;
                    break;
                default:
                    key = 79;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
