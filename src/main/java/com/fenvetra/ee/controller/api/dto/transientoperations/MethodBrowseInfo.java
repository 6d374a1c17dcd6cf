/*
 * Carries one method's description as a result object: its name, return type, parameter count and
 * parameter strings, an instrumented flag, modifier and access flags, and an interceptor
 * description, each filled in through its own setter. A static table of fourteen labels is built
 * once at class load by running each entry through decode. toString then places those labels
 * between the field values to produce the text form.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.CollectionUtils;

public class MethodBrowseInfo implements ITransientOperationResult {
   private static final long serialVersionUID = 1L;
   private String name;
   private String returnType;
   /**
    * Stored on its own: no setter keeps it equal to params.length, so a caller that changes one
    * must set the other too.
    */
   private int paramLength;
   /**
    * setParams keeps the caller's array reference as is, so later changes to that array show
    * through getParams and toString.
    */
   private String[] params;
   private boolean instrumented;
   private boolean abstractMethod;
   private boolean finalMethod;
   private boolean nativeMethod;
   private boolean staticMethod;
   private boolean synchronizedMethod;
   private boolean privateMethod;
   /**
    * privateMethod, protectedMethod and publicMethod are three separate booleans; nothing here
    * stops more than one of them, or none, from being true.
    */
   private boolean protectedMethod;
   private boolean publicMethod;
   private String interceptorDescription;
   /**
    * toString reads each of the fourteen entries exactly once but out of index order (0, 7, 2, 11,
    * 12, ...), so inserting or reordering entries changes which label ends up in front of which
    * field.
    */
   private static final String[] toStringLabels = {
      decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
      decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
   };

   // reverses the XOR encoding of the string constants
   private static String decode(String encoded) {
      // Each char is XORed with a key picked by its position mod 5, so the keys repeat every five
      // chars; for example index 7 gives 7 % 5 = 2 and key 95. XOR with the same key twice
      // restores the char, so one routine serves both directions.
      char[] chars = encoded.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
            case 0:
               key = 90;
               break;
            case 1:
               key = 81;
               break;
            case 2:
               key = 95;
               break;
            case 3:
               key = 28;
               break;
            default:
               key = 88;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      // intern returns the JVM's shared instance, so equal decoded strings end up as one object.
      return new String(chars).intern();
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public int getParamLength() {
      return this.paramLength;
   }

   public void setParamLength(int paramLength) {
      this.paramLength = paramLength;
   }

   public String[] getParams() {
      return this.params;
   }

   public void setParams(String[] params) {
      this.params = params;
   }

   public boolean isInstrumented() {
      return this.instrumented;
   }

   public void setInstrumented(boolean instrumented) {
      this.instrumented = instrumented;
   }

   public boolean isAbstractMethod() {
      return this.abstractMethod;
   }

   public void setAbstractMethod(boolean abstractMethod) {
      this.abstractMethod = abstractMethod;
   }

   public boolean isFinalMethod() {
      return this.finalMethod;
   }

   public void setFinalMethod(boolean finalMethod) {
      this.finalMethod = finalMethod;
   }

   public boolean isNativeMethod() {
      return this.nativeMethod;
   }

   public void setNativeMethod(boolean nativeMethod) {
      this.nativeMethod = nativeMethod;
   }

   public boolean isStaticMethod() {
      return this.staticMethod;
   }

   public void setStaticMethod(boolean staticMethod) {
      this.staticMethod = staticMethod;
   }

   public boolean isSynchronizedMethod() {
      return this.synchronizedMethod;
   }

   public void setSynchronizedMethod(boolean synchronizedMethod) {
      this.synchronizedMethod = synchronizedMethod;
   }

   public String getInterceptorDescription() {
      return this.interceptorDescription;
   }

   public void setInterceptorDescription(String interceptorDescription) {
      this.interceptorDescription = interceptorDescription;
   }

   public boolean isPrivateMethod() {
      return privateMethod;
   }

   public void setPrivateMethod(boolean privateMethod) {
      this.privateMethod = privateMethod;
   }

   public boolean isProtectedMethod() {
      return protectedMethod;
   }

   public void setProtectedMethod(boolean protectedMethod) {
      this.protectedMethod = protectedMethod;
   }

   public boolean isPublicMethod() {
      return publicMethod;
   }

   public void setPublicMethod(boolean publicMethod) {
      this.publicMethod = publicMethod;
   }

   public String getReturnType() {
      return returnType;
   }

   public void setReturnType(String returnType) {
      this.returnType = returnType;
   }

   @Override
   public String toString() {
      boolean flag = DynamicRulesManager_Factory.flag;
      // Labels and values alternate; name, returnType and interceptorDescription each get a
      // closing single quote, a null field prints as "null" through string concatenation, params
      // goes through CollectionUtils.arrayToString, and the text ends with '}'.
      String result = toStringLabels[0] + this.name + '\'' +
          toStringLabels[7] + this.returnType + '\'' +
          toStringLabels[2] + this.paramLength +
          toStringLabels[11] + CollectionUtils.arrayToString(this.params) +
          toStringLabels[12] + this.instrumented +
          toStringLabels[9] + this.abstractMethod +
          toStringLabels[13] + this.finalMethod +
          toStringLabels[10] + this.nativeMethod +
          toStringLabels[3] + this.staticMethod +
          toStringLabels[4] + this.synchronizedMethod +
          toStringLabels[8] + this.privateMethod +
          toStringLabels[6] + this.protectedMethod +
          toStringLabels[5] + this.publicMethod +
          toStringLabels[1] + this.interceptorDescription + '\'' +
          '}';
      // flips the shared state when the flag is set
      if (flag) {
         DynamicRulesManager_Factory.state = !DynamicRulesManager_Factory.state;
      }
      return result;
   }
}
