/*
 * Ten public string constants, each assigned once in the static initializer by running a literal
 * through a private routine that XORs by character position. Results are interned, so equal
 * strings share one instance.
 */
package com.fenvetra.ee.agent.resolver;

public class ResolverConstants {
   public static final String CONST_A;
   public static final String CONST_B;
   public static final String CONST_C;
   public static final String CONST_D;
   public static final String CONST_E;
   public static final String CONST_F;
   public static final String CONST_G;
   public static final String CONST_H;
   public static final String CONST_I;
   public static final String CONST_J;
   static {
      // The assignment order differs from the declaration order; no constant reads another, so the
      // order has no effect.
      CONST_D = decode("");
      CONST_F = decode("");
      CONST_G = decode("");
      CONST_B = decode("");
      CONST_H = decode("");
      CONST_C = decode("");
      CONST_J = decode("");
      CONST_I = decode("");
      CONST_E = decode("");
      CONST_A = decode("");
   }

   // XOR-decodes an obfuscated string with a five-character repeating key
   private static String decode(String value) {
      // Character i is XORed with the key picked by i % 5; for example, index 5 wraps back to the
      // first key. A second pass restores the input.
      char[] chars = value.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
         case 0:
            key = 59;
            break;
         case 1:
            key = 80;
            break;
         case 2:
            key = 73;
            break;
         case 3:
            key = 42;
            break;
         default:
            key = 72;
            break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }
}
