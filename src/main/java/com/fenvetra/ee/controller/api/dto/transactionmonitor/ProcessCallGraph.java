/*
 * Holds a call graph as root CallElement values plus summary fields: truncation flag and message,
 * excluded packages, total element count and CPU-time flags. Serialization writes the default
 * fields, then the root count, then hands the transient callElementQueue to
 * CallGraph.flattenCallElementsFromQueue. readObject rebuilds the tree from that stream in breadth
 * order, attaching each run of elements as children of the element queued earliest. Writing also
 * nulls roots on this instance, so for a write the queue, not the array, is the source of the
 * elements.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.ThresholdStatistics;
import com.fenvetra.ee.util.collections.ResultList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

@ProtoFile(protoFile="TransactionMonitor.proto")
public class ProcessCallGraph
  implements SingularitySerializable
{

  @ProtoIgnore
  private static final long serialVersionUID = 1L;

  @ProtoField(2)
  private ProcCallElementBTDataSummary[] procCallElementBTDataSummaries;

  @ProtoField(3)
  private CallElement[] roots;

  @ProtoField(4)
  private boolean dataTruncated;

  @ProtoField(5)
  private String dataTruncationMessage;

  @ProtoField(6)
  private String excludedPackages;

  @ProtoField(7)
  private int totalElementCount;

  @ProtoField(8)
  private boolean cpuTimeEnabled;

  @ProtoField(9)
  private boolean extendedCpuTimeEnabled;

  /**
   * Not serialized itself; its contents become the element stream only when numRoots is positive.
   */
  @ProtoIgnore
  private transient ThresholdStatistics<CallElement> callElementQueue;

  @ProtoField(11)
  private transient int numRoots;

  /**
   * Transient, so it is null after readObject unless set again.
   */
  @ProtoField(12)
  private transient ProcCallElement[] procCallGraphRoots;

  public ThresholdStatistics<CallElement> getCallElementQueue()
  {
    return this.callElementQueue;
  }

  public void setCallElementQueue(ThresholdStatistics<CallElement> callElementQueue) {
    this.callElementQueue = callElementQueue;
  }

  public int getNumRoots() {
    return this.numRoots;
  }

  public void setNumRoots(int numRoots) {
    this.numRoots = numRoots;
  }

  public void setRoots(CallElement[] roots) {
    this.roots = roots;
  }

  public CallElement[] getRoots() {
    return this.roots;
  }

  public void setDataTruncated(boolean dataTruncated) {
    this.dataTruncated = dataTruncated;
  }

  public boolean isDataTruncated() {
    return this.dataTruncated;
  }

  public void setDataTruncationMessage(String dataTruncationMessage) {
    this.dataTruncationMessage = dataTruncationMessage;
  }

  public String getDataTruncationMessage() {
    return this.dataTruncationMessage;
  }

  public String getExcludedPackages() {
    return this.excludedPackages;
  }

  public void setExcludedPackages(String excludedPackages) {
    this.excludedPackages = excludedPackages;
  }

  public void setTotalElementCount(int totalElementCount) {
    this.totalElementCount = totalElementCount;
  }

  public int getTotalElementCount() {
    return this.totalElementCount;
  }

  private static final String header;

  static {
    header = unmask("");
  }

  // Reverses the XOR masking applied to the stored text.
  private static String unmask(String masked) {
    char[] chars = masked.toCharArray();
    for (int idx = 0; idx < chars.length; idx++) {
      int key;
      switch (idx % 5) {
        case 0:
          key = 102;
          break;
        case 1:
          key = 122;
          break;
        case 2:
          key = 21;
          break;
        case 3:
          key = 49;
          break;
        default:
          key = 95;
          break;
      }
      chars[idx] = (char) (chars[idx] ^ key);
    }
    return new String(chars).intern();
  }

  @Override
  public String toString() {
    int guard = DynamicRulesManager_Factory.flowGuard;

    StringBuilder sb = new StringBuilder(super.toString());
    sb.append(header);
    if (this.roots == null) {
      return sb.toString();
    }
    for (CallElement ce : this.roots) {
      sb.append(ce + "\n");

      if (guard != 0)
      {
        break;
      }
    }
    return sb.toString();
  }

  private void writeObject(ObjectOutputStream ois)
    throws IOException
  {
    ois.defaultWriteObject();
    ois.writeInt(this.numRoots);
    // Runs after defaultWriteObject has already written roots, so only this instance loses the
    // array.
    this.roots = null;

    if (this.numRoots > 0)
      CallGraph.flattenCallElementsFromQueue(ois, this.callElementQueue);
  }

  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    int guard = DynamicRulesManager_Factory.flowGuard;
    ois.defaultReadObject();
    this.numRoots = ois.readInt();

    if (this.numRoots > 0) {
      int idx = 0;
      ThresholdStatistics q = new ResultList();

      CallElement de = new CallElement();
      CallElementCount dec = new CallElementCount(de, this.numRoots);
      q.addFirst(dec);
      while (!(q.isEmpty())) {
        dec = (CallElementCount)q.removeLast();
        de = dec.element;
        int count = dec.childCount;

        if (count >= 0) {
          List<CallElement> children = new ArrayList<CallElement>();
          int j = 0;
          while (j < count) {
            CallElement e = (CallElement)ois.readObject();
            children.add(e);
            if (idx < this.numRoots) {
              this.roots[(idx++)] = e;
            }
            q.addFirst(new CallElementCount(e, ois.readInt()));
            j++;
            if (guard != 0) break;
          }

          de.setChildren(children.toArray(new CallElement[children.size()]));
          if (guard != 0) de.setChildren(null);
        } else {
          de.setChildren(null);
        }

        if (guard != 0) break;
      }

      if (guard == 0) {
        return;
      }
    }
    // Reached when numRoots is zero or less or guard is nonzero; roots then ends as an empty
    // array.
    this.roots = new CallElement[0];
  }

  public void setCpuTimeEnabled(boolean cpuTimeEnabled) {
    this.cpuTimeEnabled = cpuTimeEnabled;
  }

  public boolean isCpuTimeEnabled() {
    return this.cpuTimeEnabled;
  }

  public void setExtendedCpuTimeEnabled(boolean extendedCpuTimeEnabled)
  {
    this.extendedCpuTimeEnabled = extendedCpuTimeEnabled;
  }

  public boolean isExtendedCpuTimeEnabled() {
    return this.extendedCpuTimeEnabled;
  }

  public ProcCallElementBTDataSummary[] getProcCallElementBTDataSummaries() {
    return this.procCallElementBTDataSummaries;
  }

  public void setProcCallElementBTDataSummaries(ProcCallElementBTDataSummary[] procCallElementBTDataSummaries) {
    this.procCallElementBTDataSummaries = procCallElementBTDataSummaries;
  }

  public void setProcCallGraphRoots(ProcCallElement[] procCallElements)
  {
    this.procCallGraphRoots = procCallElements;
  }

  public ProcCallElement[] getProcCallGraphRoots() {
    return this.procCallGraphRoots;
  }
}
