/*
 * Holds an allocation graph as an array of root elements and serializes the tree in flattened
 * form: the default fields first, then the root count, then each element with its child links cut,
 * followed by its child count, taken from a queue the caller fills beforehand. readObject reverses
 * this by reading elements in the same order and attaching each batch as the children of the
 * element queued earliest, so the writer's queue order and the reader's rebuild order must agree.
 * Writing clears roots and drains the queue, so an instance carries its elements through one
 * serialization only.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.AllocationElement;
import com.fenvetra.ee.util.collections.ThresholdStatistics;
import com.fenvetra.ee.util.collections.ResultList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

@ProtoFile(protoFile="TransactionMonitor.proto")
public class ProcessAllocationGraph
  implements SingularitySerializable
{

  @ProtoIgnore
  private static final long serialVersionUID = 1L;

  @ProtoField(2)
  private int totalElementCount;

  /**
   * Source of the element stream for writeObject; flattenAllocationElementsFromQueue empties it,
   * so it must be refilled before another write.
   */
  @ProtoIgnore
  private transient ThresholdStatistics<AllocationElement> allocationElementQueue;

  @ProtoField(4)
  private transient int numRoots;

  @ProtoField(5)
  private AllocationElement[] roots;

  /**
   * Transient, so Java serialization does not carry it and it is null after readObject.
   */
  @ProtoField(6)
  private transient AllocationElement[] procAllocationGraphRoots;

  public int getTotalElementCount()
  {
    return this.totalElementCount;
  }

  public void setTotalElementCount(int totalElementCount) {
    this.totalElementCount = totalElementCount;
  }

  public ThresholdStatistics<AllocationElement> getAllocationElementQueue()
  {
    return this.allocationElementQueue;
  }

  public void setAllocationElementQueue(ThresholdStatistics<AllocationElement> allocationElementQueue) {
    this.allocationElementQueue = allocationElementQueue;
  }

  public int getNumRoots() {
    return this.numRoots;
  }

  public void setNumRoots(int numRoots) {
    this.numRoots = numRoots;
  }

  public AllocationElement[] getRoots() {
    return this.roots;
  }

  public void setRoots(AllocationElement[] roots) {
    this.roots = roots;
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
          key = 29;
          break;
        case 1:
          key = 23;
          break;
        case 2:
          key = 33;
          break;
        case 3:
          key = 114;
          break;
        default:
          key = 2;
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
    for (AllocationElement ae : this.roots) {
      sb.append(ae + "\n");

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
    // Cleared only after defaultWriteObject has already written it, so the stream keeps the array
    // while this instance loses it.
    this.roots = null;

    if (this.numRoots > 0)
      flattenAllocationElementsFromQueue(ois, this.allocationElementQueue);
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

      AllocationElement de = new AllocationElement();

      AllocationElementCount dec = new AllocationElementCount(de, this.numRoots);
      q.addFirst(dec);
      while (!(q.isEmpty())) {
        dec = (AllocationElementCount)q.removeLast();
        de = dec.allocationElement;
        int count = dec.count;

        if (count >= 0) {
          List<AllocationElement> children = new ArrayList<AllocationElement>();
          int j = 0;
          while (j < count) {
            AllocationElement e = (AllocationElement)ois.readObject();
            children.add(e);
            if (idx < this.numRoots) {
              this.roots[(idx++)] = e;
            }
            q.addFirst(new AllocationElementCount(e, ois.readInt()));
            j++;
            if (guard != 0) break;
          }

          de.setChildren(children.toArray(new AllocationElement[children.size()]));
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
    // Reached when numRoots is zero or less or guard is nonzero, replacing the deserialized array
    // with an empty one.
    this.roots = new AllocationElement[0];
  }

  public static void flattenAllocationElementsFromQueue(ObjectOutputStream ois, ThresholdStatistics<AllocationElement> q) throws IOException
  {
    int guard = DynamicRulesManager_Factory.flowGuard;

    while (!(q.isEmpty())) {
      AllocationElement de = (AllocationElement)q.remove();
      int numChildren = de.getNumChildren();
      de.setChildren(null);
      ois.writeObject(de);
      ois.writeInt(numChildren);

      if (guard != 0) break;
    }
  }

  public AllocationElement[] getProcAllocationGraphRoots() {
    return this.procAllocationGraphRoots;
  }

  public void setProcAllocationGraphRoots(AllocationElement[] allocationElements)
  {
    this.procAllocationGraphRoots = allocationElements;
  }
}
