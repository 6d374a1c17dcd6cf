/*
 * Requests snapshots for one transaction: it ties the request to a discovery session and
 * operation, names the transaction and its entry-point type, and caps captures per minute. It can
 * be built in one step with the five-argument constructor, or built empty and filled by setters.
 * The no-argument form leaves every string null and the cap at 0. toString quotes the four strings
 * and appends the cap.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

public class TransientBTSnapshotConfig
  implements ITransientOperationParameters
{
  private static final long serialVersionUID = 1L;
  private String discoverySessionID;
  private String discoveryOperationID;
  private String btName;
  private String entryPointType;
  private int maxCapturePerMin;

  /**
   * The arguments are stored in the order given with no checks, so a zero or negative cap is kept
   * as passed.
   */
  public TransientBTSnapshotConfig(String discoverySessionID, String discoveryOperationID, String btName, String entryPointType, int maxCapturePerMin)
  {
    this.discoverySessionID = discoverySessionID;
    this.discoveryOperationID = discoveryOperationID;
    this.btName = btName;
    this.entryPointType = entryPointType;
    this.maxCapturePerMin = maxCapturePerMin;
  }

  public TransientBTSnapshotConfig() {
  }

  public String getBtName() {
    return this.btName;
  }
  public void setBtName(String btName) {
    this.btName = btName;
  }
  public String getEntryPointType() {
    return this.entryPointType;
  }
  public void setEntryPointType(String entryPointType) {
    this.entryPointType = entryPointType;
  }
  public int getMaxCapturePerMin() {
    return this.maxCapturePerMin;
  }
  public void setMaxCapturePerMin(int maxCapturePerMin) {
    this.maxCapturePerMin = maxCapturePerMin;
  }

  public String getDiscoverySessionID() {
    return this.discoverySessionID;
  }

  public void setDiscoverySessionID(String discoverySessionID) {
    this.discoverySessionID = discoverySessionID;
  }

  public String getDiscoveryOperationID() {
    return this.discoveryOperationID;
  }

  public void setDiscoveryOperationID(String discoveryOperationID) {
    this.discoveryOperationID = discoveryOperationID;
  }

  @Override
  public String toString() {
    // Labels 4, 2, 1, 0, 3 come before the session id, operation id, name, entry-point type and
    // cap, in that order.
    return snapshotLabels[4] + this.discoverySessionID + '\'' + snapshotLabels[2] + this.discoveryOperationID + '\'' + snapshotLabels[1] + this.btName + '\'' + snapshotLabels[0] + this.entryPointType + '\'' + snapshotLabels[3] + this.maxCapturePerMin + '}';
  }

  private static final String[] snapshotLabels;

  // Labels are stored XOR-encoded and decoded once at class load.
  static {
    // The keys cycle through 110, 30, 1, 10, 9. For position 12, 12 modulo 5 is 2, so the key is
    // 1.
    String[] encoded = { "", "", "", "", "" };
    String[] decoded = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      char[] chars = encoded[index].toCharArray();
      for (int position = 0; position < chars.length; position++) {
        int key;
        switch (position % 5) {
        case 0: key = 110; break;
        case 1: key = 30; break;
        case 2: key = 1; break;
        case 3: key = 10; break;
        default: key = 9; break;
        }
        chars[position] = (char) (chars[position] ^ key);
      }
      decoded[index] = new String(chars).intern();
    }
    snapshotLabels = decoded;
  }
}
