/*
 * Key made of an owner, a descriptor and an argument array, for use in hashed lookups. equals
 * compares the descriptor, the owner and the array length, then each argument position by
 * null-ness and runtime class rather than by value. The strict flag read from
 * DynamicRulesManager_Factory on each call changes how many positions are checked. toString uses
 * the LABELS table, which the static initializer fills at class load.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.HashCodes;

public class CacheKey {
   private String owner;
   private String descriptor;
   private Object[] arguments;
   private static final String[] LABELS;

   public CacheKey(String owner, String descriptor, Object[] arguments) {
      this.owner = owner;
      this.descriptor = descriptor;
      this.arguments = arguments;
   }

   public String getDescriptor() {
      return this.descriptor;
   }

   public Object[] getArguments() {
      return this.arguments;
   }

   public String getOwner() {
      return this.owner;
   }

   @Override
   public boolean equals(Object other) {
      // Read once per call, so a change to the flag during a comparison does not affect it.
      boolean strict = DynamicRulesManager_Factory.strictMode;
      if (!(other instanceof CacheKey)) {
         return false;
      } else {
         CacheKey key = (CacheKey)other;
         if (!this.descriptor.equals(key.getDescriptor())) {
            return false;
         } else if (!this.owner.equals(key.getOwner())) {
            return false;
         } else if (this.arguments.length != key.getArguments().length) {
            return false;
         } else {
            // Arguments match when their null-ness and runtime classes agree.
            for (int i = 0; i < this.arguments.length; i++) {
               if (this.arguments[i] == null && key.getArguments()[i] != null) {
                  return false;
               }

               if (this.arguments[i] != null && key.getArguments()[i] == null) {
                  return false;
               }

               // With the two checks above, in non-strict mode this runs only when both arguments
               // are non-null; for example ("a", 1) and ("b", 2) match, since both pairs are
               // String and Integer.
               if (this.arguments[i] != null || key.getArguments()[i] != null || strict) {
                  if (!this.arguments[i].getClass().equals(key.getArguments()[i].getClass())) {
                     return false;
                  }
               }

               // In strict mode the loop stops after position 0, so later arguments are never
               // compared.
               if (strict) {
                  break;
               }
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the descriptor, the owner and the hash of the argument array.
      return HashCodes.hash(new Object[]{this.descriptor, this.owner, CollectionUtils.arrayHash(this.arguments)});
   }

   @Override
   public String toString() {
      // Shows only the number of arguments, not their values.
      return LABELS[2] + this.descriptor + LABELS[0] + this.owner + LABELS[1] + this.arguments.length + "";
   }

   // Decodes the obfuscated labels used by toString.
   static {
      // The state machine starts at next = -1. The default case fills table[0] and moves to state
      // 0, which fills table[1]; state 1 fills table[2] and publishes the table as LABELS.
      String[] table = new String[3];
      String[] target = table;
      byte index = 0;
      String encoded = "";
      byte next = -1;

      decoding:
      while (true) {
         int current = next;
         char[] chars = encoded.toCharArray();
         int length = chars.length;

         for (int i = 0; i < length; i++) {
            // Each character is XORed with the key character at position i % 5.
            chars[i] = (char)(chars[i] ^ ")f\u0010H;".charAt(i % 5));
         }

         String decoded = new String(chars).intern();
         switch (current) {
            case 0:
               target[index] = decoded;
               target = table;
               index = 2;
               encoded = "";
               next = 1;
               break;
            case 1:
               target[index] = decoded;
               LABELS = table;
               break decoding;
            default:
               target[index] = decoded;
               target = table;
               index = 1;
               encoded = "";
               next = 0;
         }
      }
   }
}
