/*
 * Adapts a SnapshotOwner to PeriodicTask, so each scheduled run forwards to the owner's
 * runPeriodicTask.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class SnapshotTaskWrapper
  implements PeriodicTask
{
  private final SnapshotOwner owner;
  
  public SnapshotTaskWrapper(SnapshotOwner paramSnapshotOwner)
  {
    this.owner = paramSnapshotOwner;
  }
  
  @Override
  public void run()
  {
    this.owner.runPeriodicTask();
  }
}
