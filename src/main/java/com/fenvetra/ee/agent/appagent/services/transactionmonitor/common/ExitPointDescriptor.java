/*
 * Holds the state of one exit point (name, call info, label, resolved, enabled and incoming flags,
 * exit point type, and a summed duration and count) and renders it as text. The static block fills
 * a nine-entry string table once at class load. toString then interleaves those entries with the
 * field values.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

public class ExitPointDescriptor {
   public String name;
   public ExitCallInfo exitCallInfo;
   public String label;
   boolean resolved;
   boolean enabled;
   boolean incoming;
   TransactionExitPointType exitPointType;
   long duration;
   int count;
   /**
    * Filled once by the static block. It supplies the fixed text pieces that toString places
    * between the field values.
    */
   private static final String[] strings;

   static {
      // Decodes the string table one entry per pass.
      String[] table = new String[9];
      String[] target = table;
      int index = 0;
      String encoded = "";
      int next = -1;
      // Each pass XORs the current input, interns the result, and stores it at index. The switch
      // on current then picks the next slot, or publishes the table and leaves.
      while (true) {
         int current = next;
         char[] chars = encoded.toCharArray();
         int len = chars.length;
         char[] buffer = chars;
         for (int pos = 0; len > pos; pos++) {
            char[] data = buffer;
            int at = pos;
            char ch = data[at];
            int key;
            // The key repeats every five characters. For example, position 7 uses key 47, because
            // 7 % 5 is 2.
            switch (pos % 5) {
               case 0:
                  key = 39;
                  break;
               case 1:
                  key = 37;
                  break;
               case 2:
                  key = 47;
                  break;
               case 3:
                  key = 12;
                  break;
               default:
                  key = 122;
                  break;
            }
            data[at] = (char) (ch ^ key);
         }
         String decoded = new String(buffer).intern();
         int decodedLength = len;
         // next starts at -1, so the first pass takes the default branch and writes slot 0, then
         // sets next to 0. Case k writes slot k+1. Case 7 writes slot 8 and assigns the finished
         // table to strings. That makes nine passes for slots 0 to 8.
         switch (current) {
            case 0:
               target[index] = decoded;
               target = table;
               index = 2;
               encoded = "";
               next = 1;
               continue;
            case 1:
               target[index] = decoded;
               target = table;
               index = 3;
               encoded = "";
               next = 2;
               continue;
            case 2:
               target[index] = decoded;
               target = table;
               index = 4;
               encoded = "";
               next = 3;
               continue;
            case 3:
               target[index] = decoded;
               target = table;
               index = 5;
               encoded = "";
               next = 4;
               continue;
            case 4:
               target[index] = decoded;
               target = table;
               index = 6;
               encoded = "";
               next = 5;
               continue;
            case 5:
               target[index] = decoded;
               target = table;
               index = 7;
               encoded = "";
               next = 6;
               continue;
            case 6:
               target[index] = decoded;
               target = table;
               index = 8;
               encoded = "";
               next = 7;
               continue;
            case 7:
               target[index] = decoded;
               strings = table;
               break;
            default:
               target[index] = decoded;
               target = table;
               index = 1;
               encoded = "";
               next = 0;
               continue;
         }
         break;
      }
   }

   /**
    * Fields are joined with string concatenation, so a null name, exitCallInfo, label or
    * exitPointType appears as "null" and cannot throw. The name value is followed by a literal
    * single quote, and the text ends with a closing brace.
    */
   @Override
   public String toString() {
      return strings[2]
         + this.name
         + '\''
         + strings[6]
         + this.exitCallInfo
         + strings[7]
         + this.label
         + strings[0]
         + this.resolved
         + strings[3]
         + this.enabled
         + strings[4]
         + this.incoming
         + strings[5]
         + this.exitPointType
         + strings[8]
         + this.duration
         + strings[1]
         + this.count
         + '}';
   }
}
