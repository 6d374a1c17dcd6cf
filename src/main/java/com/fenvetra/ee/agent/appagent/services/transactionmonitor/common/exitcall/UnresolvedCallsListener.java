package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

/**
 * Registered by an {@link ExitCallCache} with the monitor: holds the cache's map of the exit calls
 * not resolved to a backend yet (nothing in the monitor looks them up so far).
 */
public class UnresolvedCallsListener {
  private final ConcurrentLongMap<ExitCallInfo, String> unresolvedCalls;

  public UnresolvedCallsListener(ConcurrentLongMap<ExitCallInfo, String> unresolvedCalls) {
    this.unresolvedCalls = unresolvedCalls;
  }
}
