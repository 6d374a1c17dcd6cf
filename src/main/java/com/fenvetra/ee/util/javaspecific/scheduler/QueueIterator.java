/*
 * Exposes a BoundedWorkQueue's internal ScheduledTask queue as Runnables. hasNext, next and remove
 * go straight to that queue's own iterator, so remove deletes the task from the queue.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import java.util.Iterator;

class QueueIterator implements Iterator<Runnable>
{
  private Iterator<ScheduledTask> delegate;
  final BoundedWorkQueue owner;

  QueueIterator(BoundedWorkQueue owner)
  {
    this.owner = owner;
    this.delegate = BoundedWorkQueue.taskQueueOf(owner).iterator();
  }

  public boolean hasNext() {
    return this.delegate.hasNext();
  }

  public Runnable next() {
    return (Runnable)this.delegate.next();
  }

  public void remove() {
    this.delegate.remove();
  }
}
