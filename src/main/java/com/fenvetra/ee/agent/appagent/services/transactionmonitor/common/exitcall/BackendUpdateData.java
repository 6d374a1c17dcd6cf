/*
 * Carries the contents of one backend update: exit calls mapped to their backends, backend links
 * by id, removed exit calls, and ignored backend ids with a separate ignoredIdsUpdated flag.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendMapping;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.util.LongBox;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/** The backend state a BackendUpdate carries: linked calls and links, removed calls and the ignored ids. */
public class BackendUpdateData {
  private final Map<ExitCallInfo, BackendMapping> linkedCalls;

  private final Map<LongBox, BackendLink> links;

  private final Collection<ExitCallInfo> removedCalls;

  private final Collection<Long> ignoredIds;

  private final boolean ignoredIdsUpdated;

  public BackendUpdateData(Map<ExitCallInfo, BackendMapping> linkedCalls, Map<LongBox, BackendLink> links,
      Collection<ExitCallInfo> removedCalls, Collection<Long> ignoredIds, boolean ignoredIdsUpdated) {
    // Each null argument becomes an empty immutable collection, so no getter returns null.
    // Non-null collections are kept by reference, so later changes by the caller show through.
    this.linkedCalls = (linkedCalls != null) ? linkedCalls : Collections.<ExitCallInfo, BackendMapping>emptyMap();
    this.links = (links != null) ? links : Collections.<LongBox, BackendLink>emptyMap();
    this.removedCalls = (removedCalls != null) ? removedCalls : Collections.<ExitCallInfo>emptyList();
    // The flag is stored independently of the list: null ignored ids with the flag set to true
    // give an empty list and true.
    this.ignoredIds = (ignoredIds != null) ? ignoredIds : Collections.<Long>emptyList();
    this.ignoredIdsUpdated = ignoredIdsUpdated;
  }

  public Map<ExitCallInfo, BackendMapping> getLinkedCalls() {
    return this.linkedCalls;
  }

  public Map<LongBox, BackendLink> getLinks() {
    return this.links;
  }

  public Collection<ExitCallInfo> getRemovedCalls() {
    return this.removedCalls;
  }

  public Collection<Long> getIgnoredIds() {
    return this.ignoredIds;
  }

  public boolean isIgnoredIdsUpdated() {
    return this.ignoredIdsUpdated;
  }

  public String toString() {
    // The linked calls, links and removed calls print as counts, while the ignored ids print in
    // full, e.g. linked=2, links=1, removed=0, ignored=[7, 9].
    return "linked=" + this.linkedCalls.size() + ", links=" + this.links.size() + ", removed=" + this.removedCalls.size() + ", ignored=" + this.ignoredIds;
  }
}
