/*
 * Holds a timestamp and a collection of async transaction configurations, mapped to the
 * TransactionMonitor.proto schema. deepCopy builds an independent copy by copying the timestamp
 * and asking each element for its own deep copy.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfig;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@ProtoFile(protoFile="TransactionMonitor.proto")
public class AsyncTransactionConfigs implements SingularitySerializable {
  @ProtoIgnore private static final long serialVersionUID = 1L;

  @ProtoField(2) private long timestamp;

  /**
   * Null until set, which deepCopy and callers must allow for.
   */
  @ProtoField(3) private Collection<AsyncTransactionConfig> asyncTransactionConfigs = null;

  public Collection<AsyncTransactionConfig> getAsyncTransactionConfigs() {
    return asyncTransactionConfigs;
  }

  public void setAsyncTransactionConfigs(
      Collection<AsyncTransactionConfig> asyncTransactionConfigs) {
    this.asyncTransactionConfigs = asyncTransactionConfigs;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * A null or empty source collection leaves the copy's collection null, so an empty list does not
   * survive the copy; a source of two configs yields a new ArrayList of two element copies.
   */
  public AsyncTransactionConfigs deepCopy() {
    AsyncTransactionConfigs deepTxnMonitorConfigs = new AsyncTransactionConfigs();
    deepTxnMonitorConfigs.setTimestamp(this.timestamp);
    if (this.asyncTransactionConfigs != null && this.asyncTransactionConfigs.size() > 0) {
      List<AsyncTransactionConfig> deepTxnList = new ArrayList<AsyncTransactionConfig>();
      for (AsyncTransactionConfig tmc : this.asyncTransactionConfigs) {
        // Every element must be non-null, or the deepCopy call throws NullPointerException.
        deepTxnList.add(tmc.deepCopy());
      }
      deepTxnMonitorConfigs.setAsyncTransactionConfigs(deepTxnList);
    }
    return deepTxnMonitorConfigs;
  }
}
