package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.util.Collection;

/**
 * Registered by an {@link ExitCallCache} with the monitor: answers, when the monitor looks them up,
 * which exit calls the cache holds that are not resolved to a backend yet.
 */
public class UnresolvedCallsListener {
  private final ConcurrentLongMap<ExitCallInfo, String> unresolvedCalls;

  public UnresolvedCallsListener(ConcurrentLongMap<ExitCallInfo, String> unresolvedCalls) {
    this.unresolvedCalls = unresolvedCalls;
  }

  public Collection<ExitCallInfo> getUnresolvedCalls() {
    return this.unresolvedCalls.getKeys();
  }
}
