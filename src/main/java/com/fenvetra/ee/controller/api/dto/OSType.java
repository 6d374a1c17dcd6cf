/*
 * Defines a configuration object whose identity is its name alone. equals compares getName()
 * null-safely, hashCode is built from the same name, and toString puts a label decoded at class
 * load before the name.
 */
package com.fenvetra.ee.controller.api.dto;

public class OSType extends AConfigObject {
   private static final String prefix = decode("");

   public boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(obj instanceof OSType) {
         OSType ostype = (OSType)obj;
         return ostype.getName() == null?this.getName() == null:ostype.getName().equals(this.getName());
      } else {
         return false;
      }
   }

   public int hashCode() {
      byte hc = 17;
      int hc1 = 37 * hc;
      // The constant part is 37*17 = 629. A null name gives 629 + -1 = 628; otherwise the result
      // is 629 plus the name's hash.
      int hc2 = hc1 + (this.getName() == null?-1:this.getName().hashCode());
      return hc2;
   }

   public String toString() {
      return prefix + this.getName() + "";
   }

   // XORs each character with a repeating five-value key and interns the result
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 44;
            break;
         case 1:
            key = 52;
            break;
         case 2:
            key = 49;
            break;
         case 3:
            key = 72;
            break;
         default:
            key = 28;
            break;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars).intern();
   }
}
