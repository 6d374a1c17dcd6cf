/*
 * Holds twelve string constants, each set once during class initialization by passing a masked
 * literal through decode; the fields are final, so their values never change afterwards.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

public class TransactionMonitorConstants {


    public final static String firstConstant = decode("");

    public final static String secondConstant = decode("");

    public final static String thirdConstant = decode("");

    public final static String fourthConstant = decode("");

    public final static String fifthConstant = decode("");

    public final static String sixthConstant = decode("");

    public final static String seventhConstant = decode("");

    public final static String eighthConstant = decode("");

    public final static String ninthConstant = decode("");

    public final static String tenthConstant = decode("");

    public final static String eleventhConstant = decode("");

    public final static String twelfthConstant = decode("");

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            // Key cycles with position: position 3 uses 99, and position 8 (8 % 5 = 3) uses 99
            // again.
            switch (pos % 5) {
                case 0:
                    key = 27;
                    break;
                case 1:
                    key = 57;
                    break;
                case 2:
                    key = 17;
                    break;
                case 3:
                    key = 99;
                    break;
                default:
                    key = 49;
                    break;
            }
            // XOR with the same key both masks and unmasks, so one routine serves either
            // direction.
            chars[pos] = (char) (chars[pos] ^ key);
        }
        // Interning makes equal constants share one pooled String instance.
        return new String(chars).intern();
    }

}
