/*
 * Prints a line to standard output each time an intercepted method starts and ends, putting a
 * label from the static messages table in front of the environment's class and method name. The
 * interceptor's name and description also come from static strings that are decoded once when the
 * class loads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;

public class MethodTraceInterceptor extends AMethodInterceptor {

   /**
    * Assigned only in the static initializer; getName returns it.
    */
   @SuppressWarnings({"FieldCanBeLocal"})
   private static String interceptorName;

   /**
    * Writes with System.out.println, so the line goes to the process's standard output.
    */
   public void onMethodBegin(MethodExecutionEnvironment env) {
      System.out.println(messages[0] + env.getClassAndMethodName());
   }

   public void onMethodEnd(MethodExecutionEnvironment env) {
      System.out.println(messages[1] + env.getClassAndMethodName());
   }

   public String getName() {
      return interceptorName;
   }

   public String getDescription() {
      return messages[2];
   }

   private static final String[] messages;
   static {
      String[] decoded = new String[3];
      decoded[0] = decode("");
      decoded[1] = decode("");
      decoded[2] = decode("");
      messages = decoded;
      // Decoded after the messages table, with its own call and not a table slot.
      interceptorName = decode("");
   }

   // Strings are stored XOR-masked with a repeating five-value key.
   private static String decode(String masked) {
      char[] chars = masked.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         // Each character's key is picked by its index modulo 5.
         switch (i % 5) {
            case 0:
               key = 45;
               break;
            case 1:
               key = 106;
               break;
            case 2:
               key = 8;
               break;
            case 3:
               key = 123;
               break;
            default:
               key = 125;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
