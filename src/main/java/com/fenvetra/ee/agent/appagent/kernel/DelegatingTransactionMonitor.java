/*
 * Forwards each TransactionMonitorBase call to the monitor its CurrentStatistics owner holds. It
 * looks the monitor up again on every call, so it can be handed out before a real monitor exists.
 * Until then, queries return defaults: false, a depth of 500 and null otherwise. getNodeId reads
 * the kernel runtime directly and registerObserver parks observers in the owner's pending list.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.boot.transactionmonitor.IBootTransactionContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorHandlerAware;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.SnapshotTracker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorBase;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.Observer;

class DelegatingTransactionMonitor implements TransactionMonitorBase {
  DelegatingTransactionMonitor(CurrentStatistics owner) { this.owner = owner; }

  @Override
  public boolean isEnabled() {
    TransactionMonitorBase monitor = CurrentStatistics.getMonitor(this.owner);
    return monitor == null ? false : monitor.isEnabled();
  }

  @Override
  public int getMaxDepth() {
    TransactionMonitorBase monitor = CurrentStatistics.getMonitor(this.owner);
    // 500 is the depth reported when no monitor has been set yet.
    return monitor == null ? 500 : monitor.getMaxDepth();
  }

  @Override
  public SnapshotTracker getSnapshotTracker() {
    TransactionMonitorBase monitor = CurrentStatistics.getMonitor(this.owner);
    return monitor == null ? null : monitor.getSnapshotTracker();
  }

  @Override
  public ErrorHandlerAware getErrorHandler() {
    TransactionMonitorBase monitor = CurrentStatistics.getMonitor(this.owner);
    return monitor == null ? null : monitor.getErrorHandler();
  }

  @Override
  public InstrumentationContext getInstrumentationContext() {
    TransactionMonitorBase monitor = CurrentStatistics.getMonitor(this.owner);
    return monitor == null ? null : monitor.getInstrumentationContext();
  }

  @Override
  public long getNodeId() { return this.owner.getKernelRuntime().getNodeID(); }

  @Override
  public void registerObserver(Observer observer) {
    TransactionMonitorBase monitor = CurrentStatistics.getMonitor(this.owner);
    if (monitor == null) {
      // No monitor yet: keep the observer until one becomes available.
      CurrentStatistics.getPendingObservers(this.owner).add(observer);
      if (!DynamicRulesManager_Factory.controlFlowFlag) {
        return;
      }
    }
    monitor.registerObserver(observer);
  }

  @Override
  public IBootTransactionContext getBootCurrentTransaction() {
    TransactionMonitorBase monitor = CurrentStatistics.getMonitor(this.owner);
    return monitor == null ? null : monitor.getBootCurrentTransaction();
  }

  /**
   * Set once in the constructor; every call goes through this owner to find the current monitor.
   */
  final CurrentStatistics owner;
}
