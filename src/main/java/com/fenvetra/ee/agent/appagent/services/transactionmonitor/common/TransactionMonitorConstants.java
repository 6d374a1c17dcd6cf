/*
 * Holds five string constants that the static initializer works out once, at class load. A state
 * variable steps through the switch cases in a fixed order. On each pass the characters of a
 * string are XORed with a repeating five-character key and the result is stored in one local. The
 * locals are copied to the final fields only after the loop ends.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

public class TransactionMonitorConstants {
   public static final String constantA;
   public static final String constantB;
   public static final String constantC;
   public static final String constantD;
   public static final String constantE;

   // Decodes the obfuscated constant values.
   static {
      String valueA = null;
      String valueB = null;
      String valueC = null;
      String valueD = null;
      String valueE = null;
      String encoded = "";
      // Starting at -1 sends the first pass to the default case. The order is then default (C), 0
      // (E), 1 (D), 2 (B), and 3 (A), which ends the loop.
      int next = -1;

      decoding:
      while (true) {
         int current = next;
         char[] chars = encoded.toCharArray();
         int length = chars.length;

         for (int i = 0; i < length; i++) {
            chars[i] = (char)(chars[i] ^ "ePLG8".charAt(i % 5));
         }

         // Interning makes equal results share one String instance.
         String decoded = new String(chars).intern();
         switch (current) {
            case 0:
               valueE = decoded;
               encoded = "";
               next = 1;
               break;
            case 1:
               valueD = decoded;
               encoded = "";
               next = 2;
               break;
            case 2:
               valueB = decoded;
               encoded = "";
               next = 3;
               break;
            case 3:
               valueA = decoded;
               break decoding;
            default:
               valueC = decoded;
               encoded = "";
               next = 0;
         }
      }

      // The fields are final, so each is assigned exactly once, here, after every local has been
      // set.
      constantA = valueA;
      constantB = valueB;
      constantC = valueC;
      constantD = valueD;
      constantE = valueE;
   }
}
