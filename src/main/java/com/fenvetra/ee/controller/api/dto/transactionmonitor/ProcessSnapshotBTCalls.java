/*
 * Carries call figures keyed by btID for a process snapshot: a call count, an average response
 * time and a total time, held in plain getter and setter properties.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(protoFile="TransactionMonitor.proto")
public class ProcessSnapshotBTCalls
  implements SingularitySerializable
{

  @ProtoIgnore
  private static final long serialVersionUID = 1L;

  @ProtoField(2)
  private long btID;

  @ProtoField(3)
  private long count;

  /**
   * Stored as given; nothing here keeps it consistent with totalTime and count, such as totalTime
   * divided by count.
   */
  @ProtoField(4)
  private long avgRespTime;

  @ProtoField(5)
  private long totalTime;

  public long getBtID()
  {
    return this.btID;
  }

  public void setBtID(long btID) {
    this.btID = btID;
  }

  public long getCount() {
    return this.count;
  }

  public void setCount(long count) {
    this.count = count;
  }

  public long getAvgRespTime() {
    return this.avgRespTime;
  }

  public void setAvgRespTime(long avgRespTime) {
    this.avgRespTime = avgRespTime;
  }

  public long getTotalTime() {
    return this.totalTime;
  }

  public void setTotalTime(long totalTime) {
    this.totalTime = totalTime;
  }
}
