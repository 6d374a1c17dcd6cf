/*
 * Collects one process snapshot: call figures per btID, the call-graph and allocation-graph data,
 * transaction properties as name/value pairs, and a summary. validate checks the summary's timing
 * values and throws IllegalArgumentException with one of three stored messages at the first bad
 * one. countProps and countBtCalls report array sizes.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(protoFile="TransactionMonitor.proto")
public class ProcessSnapshotData
  implements SingularitySerializable
{

  @ProtoIgnore
  private static final long serialVersionUID = 1L;

  @ProtoField(2)
  private ProcessSnapshotBTCalls[] btCalls;

  @ProtoField(3)
  private ProcessCallGraphData snapshotData;

  @ProtoField(4)
  private ProcessAllocationGraphData allocationData;

  @ProtoField(5)
  private NameValuePair[] transactionProperties;

  /**
   * Created at declaration, so validate can read it on a new instance without any setter call.
   */
  @ProtoField(6)
  ProcessSnapshotDataSummary processSnapshotDataSummary = new ProcessSnapshotDataSummary();
  private static final String[] messages;

  static {
    messages = new String[] { unmask(""), unmask(""), unmask("") };
  }

  // Reverses the XOR masking applied to the stored messages.
  private static String unmask(String masked) {
    char[] chars = masked.toCharArray();
    for (int idx = 0; idx < chars.length; idx++) {
      int key;
      switch (idx % 5) {
        case 0:
          key = 96;
          break;
        case 1:
          key = 43;
          break;
        case 2:
          key = 117;
          break;
        case 3:
          key = 48;
          break;
        default:
          key = 6;
          break;
      }
      chars[idx] = (char) (chars[idx] ^ key);
    }
    return new String(chars).intern();
  }

  public ProcessSnapshotData()
  {
    this.transactionProperties = NameValuePair.EMPTY_NAME_VALUE_PAIR_ARRAY;
  }

  public ProcessCallGraphData getSnapshotData()
  {
    return this.snapshotData;
  }

  public void setSnapshotData(ProcessCallGraphData snapshotData) {
    this.snapshotData = snapshotData;
  }

  public NameValuePair[] getTransactionProperties() {
    return this.transactionProperties;
  }

  public void setTransactionProperties(NameValuePair[] transactionProperties) {
    this.transactionProperties = transactionProperties;
  }

  public ProcessSnapshotBTCalls[] getBtCalls() {
    return this.btCalls;
  }

  public void setBtCalls(ProcessSnapshotBTCalls[] btCalls) {
    this.btCalls = btCalls;
  }

  public ProcessSnapshotDataSummary getProcessSnapshotDataSummary() {
    return this.processSnapshotDataSummary;
  }

  public void setProcessSnapshotDataSummary(ProcessSnapshotDataSummary processSnapshotDataSummary) {
    this.processSnapshotDataSummary = processSnapshotDataSummary;
  }

  public ProcessAllocationGraphData getAllocationData() {
    return this.allocationData;
  }

  public void setAllocationData(ProcessAllocationGraphData allocationData) {
    this.allocationData = allocationData;
  }

  public void validate() {
    // -1 is the only negative time-taken value allowed: -1 passes, -2 throws with messages[1].
    // Checks run in the order time taken, local start time, CPU time, so only the first failure is
    // reported.
    if ((this.processSnapshotDataSummary.getTimeTakenInMilliSecs() < 0) && 
      (this.processSnapshotDataSummary.getTimeTakenInMilliSecs() != -1))
    {
      throw new IllegalArgumentException(messages[1]);
    }

    if (this.processSnapshotDataSummary.getLocalStartTime() < 0L) {
      throw new IllegalArgumentException(messages[0]);
    }

    if (this.processSnapshotDataSummary.getCpuTimeTakenInMilliSecs() < 0L)
      throw new IllegalArgumentException(messages[2]);
  }

  public int countProps()
  {
    // No null check, so it relies on transactionProperties keeping a non-null array.
    return this.transactionProperties.length;
  }

  public int countBtCalls()
  {
    // Unlike countProps, treats a null array as zero entries.
    if (this.btCalls == null) {
      return 0;
    }
    return this.btCalls.length;
  }
}
