package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.LongBox;

/**
 * Backend mapping of a resolved exit call: the backend id, and for a call linked to another
 * component/application the id of the link target (its name).
 */
public class DefaultBackendMapping implements BackendMapping {
  private final LongBox backendId;

  private final LongBox linkedId;

  public DefaultBackendMapping(LongBox backendId) {
    this(backendId, null);
  }

  public DefaultBackendMapping(LongBox linkedId, LongBox backendId) {
    this.backendId = (backendId != null) ? backendId : linkedId;
    this.linkedId = (backendId != null) ? linkedId : null;
  }

  public LongBox getBackendId() {
    return this.backendId;
  }

  public String getLinkedComponent() {
    return (this.linkedId != null) ? this.linkedId.toString() : null;
  }

  public String getName() {
    return String.valueOf((this.linkedId != null) ? this.linkedId : this.backendId);
  }

  public String toString() {
    return getName();
  }
}
