package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import java.util.Collections;
import java.util.Set;

/** A change of the backend state from the controller: new data (or none) and the backend ids removed. */
public class BackendUpdate {
  private final BackendUpdateData data;

  private final Set<Long> removedIds;

  public BackendUpdate(BackendUpdateData data, Set<Long> removedIds) {
    this.data = data;
    this.removedIds = (removedIds != null) ? removedIds : Collections.<Long>emptySet();
  }

  public BackendUpdateData getData() {
    return this.data;
  }

  public Set<Long> getRemovedIds() {
    return this.removedIds;
  }

  public String toString() {
    return "BackendUpdate[" + this.data + ", removed=" + this.removedIds + "]";
  }
}
