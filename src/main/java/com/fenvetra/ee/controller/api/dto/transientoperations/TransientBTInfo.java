/*
 * Describes one transaction found during discovery: its name, type, load, numeric id and discovery
 * time, each set through a plain setter. The long fields read as 0 until they are set. toString
 * lists the values after labels decoded once at class load, in the order name, type, load, id,
 * timestamp, with the name and type quoted.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

public class TransientBTInfo
  implements ITransientOperationResult
{
  private static final long serialVersionUID = 1L;
  private String name;
  private String type;
  private long load;
  private long btID;
  private long discoverTimestamp;

  public String getName()
  {
    return this.name;
  }
  public void setName(String name) {
    this.name = name;
  }
  public String getType() {
    return this.type;
  }
  public void setType(String type) {
    this.type = type;
  }
  public long getDiscoverTimestamp() {
    return this.discoverTimestamp;
  }
  public void setDiscoverTimestamp(long discoverTimestamp) {
    this.discoverTimestamp = discoverTimestamp;
  }
  public long getLoad() {
    return this.load;
  }
  public void setLoad(long load) {
    this.load = load;
  }
  public long getBtID() {
    return this.btID;
  }
  public void setBtID(long btID) {
    this.btID = btID;
  }

  @Override
  public String toString() {
    // Label indices 1, 2, 3, 0, 4 pair with name, type, load, id and timestamp. Changing the array
    // order therefore shifts which label comes before which value.
    return infoLabels[1] + this.name + '\'' + infoLabels[2] + this.type + '\'' + infoLabels[3] + this.load + infoLabels[0] + this.btID + infoLabels[4] + this.discoverTimestamp + '}';
  }

  private static final String[] infoLabels;

  // Labels are stored XOR-encoded and decoded once at class load.
  static {
    // The keys cycle through 68, 7, 3, 18, 74. For position 9, 9 modulo 5 is 4, so the key is 74.
    String[] encoded = { "", "", "", "", "" };
    String[] decoded = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      char[] chars = encoded[index].toCharArray();
      for (int position = 0; position < chars.length; position++) {
        int key;
        switch (position % 5) {
        case 0: key = 68; break;
        case 1: key = 7; break;
        case 2: key = 3; break;
        case 3: key = 18; break;
        default: key = 74; break;
        }
        chars[position] = (char) (chars[position] ^ key);
      }
      decoded[index] = new String(chars).intern();
    }
    infoLabels = decoded;
  }
}
