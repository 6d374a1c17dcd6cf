/*
 * Struts2 result interceptor that reports a fixed registry id, plus a name and description from a
 * two-entry table decoded at class load. The begin hook returns the interceptor itself only when
 * setActive(true) returns true. The end hook calls setActive(false) only for a non-null first
 * argument.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

public class Struts2ResultInterceptor extends AbstractInterceptor {
   private static final String[] strings;

   static {
      String[] values = new String[2];
      values[0] = decode("");
      values[1] = decode("");
      strings = values;
   }

   public boolean shouldCallOnMethodEnd() {
      return true;
   }

   public int getInterceptorId() {
      return FastInterceptorClassRegistry.Id.Struts2ResultInterceptor.ordinal();
   }

   public Object onMethodBeginTracked(Object object, String clazz, String methodName, Object[] params, int transactionFlags) {
      return this.setActive(true)?this:null;
   }

   public void onMethodEndTracked(Object object, Object bean, String method, String callee, Object[] key, Throwable params, Object beanName, int transactionFlags) {
      if(object != null) {
         this.setActive(false);
      }

   }

   @Override
   public String getName() {
      return strings[0];
   }

   public String getDescription() {
      return strings[1];
   }

   private boolean setActive(boolean b) {
      // Returns false for any argument, so begin yields null.
      return false;
   }

   // Reverses the XOR masking applied to the embedded string constants.
   private static String decode(String value) {
      char[] chars = value.toCharArray();
      int length = chars.length;
      for(int i = 0; i < length; i++) {
         int key;
         // The key cycles every five characters through 81, 49, 39, 52 and 98; index 5 uses 81
         // again.
         switch(i % 5) {
         case 0:
            key = 81;
            break;
         case 1:
            key = 49;
            break;
         case 2:
            key = 39;
            break;
         case 3:
            key = 52;
            break;
         default:
            key = 98;
         }

         chars[i] = (char)(chars[i] ^ key);
      }

      return new String(chars).intern();
   }
}
