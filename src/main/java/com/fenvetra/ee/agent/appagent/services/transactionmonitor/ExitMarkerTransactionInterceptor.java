/*
 * Registers an interceptor that does no work around the methods it wraps and only supplies an
 * identity to the registry. The begin hook returns null and the end hook is empty. The id is taken
 * from the registry enum, and the name and description come from a string table that is built once
 * when the class is initialized.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

public class ExitMarkerTransactionInterceptor extends AbstractInterceptor {

   /**
    * Ordinal of ExitMarkerInterceptor in the registry enum, fixed when the class is initialized,
    * so reordering that enum changes this value.
    */
   private static final int interceptorId;
   private static final String[] lookupStrings;

   /**
    * Returns null, so the state that onMethodEndTracked receives is null.
    */
   public Object onMethodBeginTracked(Object invocationObject, String className, String methodName, Object[] args, int trackingId) {
      return null;
   }

   public void onMethodEndTracked(Object state, Object invocationObject, String className, String methodName, Object[] args, Throwable thrown, Object returnValue, int trackingId) {}

   public int getInterceptorId() {
      return interceptorId;
   }

   @Override
   public String getName() {
      return lookupStrings[1];
   }

   public String getDescription() {
      return lookupStrings[0];
   }

   static {
      // Decodes the string table: each character is XORed with a repeating five-value key.
      String[] decoded = new String[2];
      String[] encoded = new String[]{"", ""};

      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();

         for(int pos = 0; pos < chars.length; ++pos) {
            int key;
            // The key cycles with the character position, so for pos 7, 7 % 5 = 2 selects 85.
            switch(pos % 5) {
            case 0:
               key = 57;
               break;
            case 1:
               key = 5;
               break;
            case 2:
               key = 85;
               break;
            case 3:
               key = 83;
               break;
            default:
               key = 8;
            }

            // XOR with the same key is its own inverse, so applying it twice gives back the input
            // character.
            chars[pos] = (char)(chars[pos] ^ key);
         }

         // intern() makes equal strings share one pooled instance.
         decoded[index] = (new String(chars)).intern();
      }

      lookupStrings = decoded;
      // Both static finals must be assigned exactly once in this block; lookupStrings is set
      // first.
      interceptorId = FastInterceptorClassRegistry.Id.ExitMarkerInterceptor.ordinal();
   }
}
