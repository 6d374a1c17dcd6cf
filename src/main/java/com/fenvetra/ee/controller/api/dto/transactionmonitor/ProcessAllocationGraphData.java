/*
 * Wraps a ProcessAllocationGraph that travels either as the graph object or as a compressed byte
 * array with its original length, chosen by the compressed flag. The custom writeObject and
 * readObject replace default serialization and must agree on order: flag, then either bytes and
 * length, or the graph.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@ProtoFile(protoFile="TransactionMonitor.proto")
public class ProcessAllocationGraphData
  implements SingularitySerializable
{

  @ProtoIgnore
  private static final long serialVersionUID = 1L;

  @ProtoField(2)
  private ProcessAllocationGraph allocationGraph;

  @ProtoField(3)
  private transient boolean compressed;

  @ProtoField(4)
  private transient byte[] compressedData;

  @ProtoField(5)
  private transient int originalLength;

  public ProcessAllocationGraph getAllocationGraph()
  {
    return this.allocationGraph;
  }

  public void setAllocationGraph(ProcessAllocationGraph allocationGraph) {
    this.allocationGraph = allocationGraph;
  }

  public boolean isCompressed() {
    return this.compressed;
  }

  public void setCompressed(boolean compressed) {
    this.compressed = compressed;
  }

  public byte[] getCompressedData() {
    return this.compressedData;
  }

  public void setCompressedData(byte[] compressedData) {
    this.compressedData = compressedData;
  }

  public int getOriginalLength() {
    return this.originalLength;
  }

  public void setOriginalLength(int originalLength) {
    this.originalLength = originalLength;
  }

  private void writeObject(ObjectOutputStream ois)
    throws IOException
  {
    int guard = DynamicRulesManager_Factory.flowGuard;
    // The flag goes out as a Boolean object; readObject rebuilds it from its string form, where
    // only "true" yields true.
    ois.writeObject(Boolean.valueOf(this.compressed));
    if (this.compressed) {
      ois.writeObject(this.compressedData);
      ois.writeObject(Integer.valueOf(this.originalLength));
      // With guard zero the compressed form omits the graph; with a nonzero guard the graph
      // follows as well, and readObject reads it back only when its own guard is nonzero too.
      if (guard == 0) return; 
    }
    ois.writeObject(this.allocationGraph);
  }

  private void readObject(ObjectInputStream ois)
    throws ClassNotFoundException, IOException
  {
    int guard = DynamicRulesManager_Factory.flowGuard;
    Object temp = ois.readObject();
    this.compressed = Boolean.parseBoolean(String.valueOf(temp));
    if (this.compressed) {
      this.compressedData = ((byte[])ois.readObject());
      temp = ois.readObject();
      // Parsed from the string form of the Integer that writeObject sent; a non-numeric value
      // throws NumberFormatException.
      this.originalLength = Integer.parseInt(String.valueOf(temp));
      if (guard == 0) return; 
    }
    this.allocationGraph = ((ProcessAllocationGraph)ois.readObject());
  }
}
