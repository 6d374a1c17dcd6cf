package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;

import java.util.function.BooleanSupplier;

/**
 * Names the backend an exit call counts under once no more backends can be registered (the cache is full
 * or the call's properties are too long): while the monitor groups unmonitored backends, every such call
 * of one exit point goes to one backend named after the exit point; else it gets none.
 */
public class OverflowBackendResolver {
  private final BooleanSupplier grouping;

  public OverflowBackendResolver(BooleanSupplier grouping) {
    this.grouping = grouping;
  }

  public String resolve(String exitPointName, ExitCallInfo exitCallInfo) {
    if (!this.grouping.getAsBoolean())
      return null;
    return exitPointName != null ? exitPointName : String.valueOf(exitCallInfo.getExitPointType());
  }
}
