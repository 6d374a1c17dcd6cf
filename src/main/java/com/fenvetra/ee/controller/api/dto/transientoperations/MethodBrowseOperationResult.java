/*
 * Wraps the outcome of a method browse as an array of MethodBrowseInfo entries plus a truncated
 * flag, each held as a plain property with its own setter. toString prints the decoded prefix and
 * the array only, so the truncated flag never shows up in that text.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.util.collections.CollectionUtils;

public class MethodBrowseOperationResult implements ITransientOperationResult {
   private static final long serialVersionUID = 1L;

   private MethodBrowseInfo[] methodsInfo;
   /**
    * Only stored and returned; nothing in this class derives it from the array's length.
    */
   private boolean truncated;
   private static final String toStringPrefix = decode("");

   // reverses the XOR encoding of the string constant
   private static String decode(String encoded) {
      // Uses the same five-position XOR scheme as MethodBrowseInfo but with its own keys, so index
      // 3, for example, uses key 97 here.
      char[] chars = encoded.toCharArray();
      for (int index = 0; index < chars.length; index++) {
         int key;
         switch (index % 5) {
            case 0:
               key = 76;
               break;
            case 1:
               key = 74;
               break;
            case 2:
               key = 119;
               break;
            case 3:
               key = 97;
               break;
            default:
               key = 66;
               break;
         }
         chars[index] = (char) (chars[index] ^ key);
      }
      return new String(chars).intern();
   }

   public MethodBrowseInfo[] getMethodsInfo() {
      return methodsInfo;
   }

   public void setMethodsInfo(MethodBrowseInfo[] methodsInfo) {
      this.methodsInfo = methodsInfo;
   }

   public boolean isTruncated() {
      return truncated;
   }

   public void setTruncated(boolean truncated) {
      this.truncated = truncated;
   }

   @Override
   public String toString() {
      return toStringPrefix + CollectionUtils.arrayToString(methodsInfo) +
          '}';
   }
}
