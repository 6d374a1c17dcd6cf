/*
 * Holds a custom logger entry built around a POJOMethodDefinition, with two parameter index
 * values, a name and a disable flag, each tagged with a ProtoField number. The getters and setters
 * only read and write fields. toString joins labels from a static string table with the field
 * values, and that table is filled once during class initialization, before any instance exists.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

@ProtoFile(fileName = "ErrorMonitor.proto")
public class CustomLoggerDefinition extends APersistentObject implements  SingularitySerializable {

  @ProtoIgnore
  
  private static final long serialVersionUID = 1L;
  @ProtoField(2)
  private POJOMethodDefinition definition;
  @ProtoField(3)
  private int methodParamExceptionIndex;
  @ProtoField(4)
  private String name;
  @ProtoField(5)
  private boolean disable;
  @ProtoField(6)
  private int methodParamMessageIndex;
  
  
  public POJOMethodDefinition getDefinition() {
    return this.definition;
  }

  
  public void setDefinition(POJOMethodDefinition definition) {
    this.definition = definition;
  }

  
  public int getMethodParamExceptionIndex() {
    return this.methodParamExceptionIndex;
  }

  
  public void setMethodParamExceptionIndex(int methodParamExceptionIndex) {
    this.methodParamExceptionIndex = methodParamExceptionIndex;
  }

  
  public String getName() {
    return this.name;
  }

  
  public void setName(String name) {
    this.name = name;
  }

  
  public boolean isDisable() {
    return this.disable;
  }

  
  public void setDisable(boolean disable) {
    this.disable = disable;
  }

  
  public int getMethodParamMessageIndex() {
    return this.methodParamMessageIndex;
  }

  
  public void setMethodParamMessageIndex(int methodParamMessageIndex) {
    this.methodParamMessageIndex = methodParamMessageIndex;
  }

  
  /**
   * Labels are taken in table order 1, 4, 3, 2, 0, 5, each followed by one field, then a closing
   * brace; a null definition or name is appended as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(stringTable[1]);
    sb.append(stringTable[4]).append(this.definition);
    sb.append(stringTable[3]).append(this.methodParamExceptionIndex);
    sb.append(stringTable[2]).append(this.name);
    sb.append(stringTable[0]).append(this.disable);
    sb.append(stringTable[5]).append(this.methodParamMessageIndex);
    sb.append('}');
    return sb.toString();
  }
  /**
   * Assigned exactly once, in the last branch of the static block, after all six slots hold a
   * value.
   */
  private static final String[] stringTable;
  // Decodes the XOR-encoded strings used by toString.
  static {
    String[] strings = new String[6];
    String[] target = strings;
    int index = 0;
    String encoded = "";
    // Starts at -1 so the first pass takes the default branch and fills slot 0.
    int state = -1;
    while (true) {
      int current = state;
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      // Each character is XORed with one of five keys chosen by its position modulo 5.
      for (int pos = 0; length > pos; pos++) {
        char c = chars[pos];
        int key;
        switch (pos % 5) {
          case 0:
            key = 37;
            break;
          case 1:
            key = 111;
            break;
          case 2:
            key = 51;
            break;
          case 3:
            key = 104;
            break;
          default:
            key = 103;
            break;
        }
        chars[pos] = (char) (c ^ key);
      }
      String decoded = new String(chars).intern();
      // States run -1, 0, 1, 2, 3, 4 and fill slots 0 to 5 in turn; each branch stores the string,
      // then sets the next slot and state and continues.
      switch (current) {
        case 0:
          target[index] = decoded;
          target = strings;
          index = 2;
          encoded = "";
          state = 1;
          continue;
        case 1:
          target[index] = decoded;
          target = strings;
          index = 3;
          encoded = "";
          state = 2;
          continue;
        case 2:
          target[index] = decoded;
          target = strings;
          index = 4;
          encoded = "";
          state = 3;
          continue;
        case 3:
          target[index] = decoded;
          target = strings;
          index = 5;
          encoded = "";
          state = 4;
          continue;
        // Final pass: its break leaves the switch, and the break after it ends the loop.
        case 4:
          target[index] = decoded;
          stringTable = strings;
          break;
        default:
          target[index] = decoded;
          target = strings;
          index = 1;
          encoded = "";
          state = 0;
          continue;
      }
      break;
    }
  }
}
