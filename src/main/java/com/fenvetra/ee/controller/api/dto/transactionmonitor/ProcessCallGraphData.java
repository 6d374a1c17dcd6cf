/*
 * Wraps a ProcessCallGraph that is sent either as the object itself or as compressed bytes plus
 * the original length, as the compressed flag selects. writeObject and readObject bypass default
 * serialization, so the write order of flag, then bytes and length or the graph, must match the
 * read order exactly.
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
public class ProcessCallGraphData
  implements SingularitySerializable
{

  @ProtoIgnore
  private static final long serialVersionUID = 1L;

  @ProtoField(2)
  private ProcessCallGraph callGraph;

  @ProtoField(3)
  private transient boolean compressed;

  @ProtoField(4)
  private transient byte[] compressedData;

  @ProtoField(5)
  private transient int originalLength;

  public ProcessCallGraph getCallGraph()
  {
    return this.callGraph;
  }

  public void setCallGraph(ProcessCallGraph callGraph) {
    this.callGraph = callGraph;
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

  private void writeObject(ObjectOutputStream os)
    throws IOException
  {
    int guard = DynamicRulesManager_Factory.flowGuard;
    // Written as a Boolean object and recovered on read through String.valueOf, so anything other
    // than "true" reads as false.
    os.writeObject(Boolean.valueOf(this.compressed));
    if (this.compressed) {
      os.writeObject(this.compressedData);
      os.writeObject(Integer.valueOf(this.originalLength));
      // With guard zero a compressed instance writes no graph; otherwise the graph is written
      // after the bytes, and the reader must run with the same guard to stay aligned.
      if (guard == 0) return; 
    }
    os.writeObject(this.callGraph);
  }

  private void readObject(ObjectInputStream is)
    throws ClassNotFoundException, IOException
  {
    int guard = DynamicRulesManager_Factory.flowGuard;
    Object temp = is.readObject();
    this.compressed = Boolean.parseBoolean(String.valueOf(temp));
    if (this.compressed) {
      this.compressedData = ((byte[])is.readObject());
      temp = is.readObject();
      // A non-numeric value throws NumberFormatException here.
      this.originalLength = Integer.parseInt(String.valueOf(temp));
      if (guard == 0) return; 
    }
    this.callGraph = ((ProcessCallGraph)is.readObject());
  }
}
