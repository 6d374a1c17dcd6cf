/*
 * Reports a discovery run as two arrays: a summary of counts per entry-point type, and
 * per-transaction details. Both arrays are stored as given. toString renders each one with
 * Arrays.toString, which prints "null" for a null array, placed after a label built at class load.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import java.util.Arrays;

public class TransientBTDiscoveryResult
  implements ITransientOperationResult
{
  private static final long serialVersionUID = 1L;
  private EntryPointTypeAndCount[] summary;
  private TransientBTInfo[] transientBTInfos;

  public TransientBTInfo[] getTransientBTInfos()
  {
    return this.transientBTInfos;
  }

  public void setTransientBTInfos(TransientBTInfo[] transientBTInfos) {
    this.transientBTInfos = transientBTInfos;
  }

  public EntryPointTypeAndCount[] getSummary() {
    return this.summary;
  }

  public void setSummary(EntryPointTypeAndCount[] summary) {
    this.summary = summary;
  }

  @Override
  public String toString() {
    // The summary follows label 0 and the transaction infos follow label 1, with a closing brace
    // at the end.
    return resultLabels[0] + Arrays.toString(this.summary) + resultLabels[1] + Arrays.toString(this.transientBTInfos) + '}';
  }

  private static final String[] resultLabels;

  // Labels are stored XOR-encoded and decoded once at class load.
  static {
    // Two labels are decoded with keys cycling through 62, 83, 106, 65, 48. For position 6, 6
    // modulo 5 is 1, so the key is 83.
    String[] encoded = { "", "" };
    String[] decoded = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      char[] chars = encoded[index].toCharArray();
      for (int position = 0; position < chars.length; position++) {
        int key;
        switch (position % 5) {
        case 0: key = 62; break;
        case 1: key = 83; break;
        case 2: key = 106; break;
        case 3: key = 65; break;
        default: key = 48; break;
        }
        chars[position] = (char) (chars[position] ^ key);
      }
      decoded[index] = new String(chars).intern();
    }
    resultLabels = decoded;
  }
}
