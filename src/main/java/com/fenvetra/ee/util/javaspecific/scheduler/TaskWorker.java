/*
 * Runs tasks for a PoolExecutor on its own thread. It starts with an optional first task, then
 * takes tasks from owner.getTask until that returns null or the thread is interrupted, and it
 * reports itself to workerDone when it exits. Each task runs while the worker's ReentrantLock is
 * held, so interruptIfIdle, which only uses tryLock, interrupts a worker between tasks. The
 * per-task steps are beforeExecute, the task, afterExecute, and a count in a Stopwatch, with trace
 * messages around each step when tracing is enabled.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;

import java.util.concurrent.locks.ReentrantLock;

class TaskWorker
  implements Runnable
{
  final PoolExecutor owner;
  private final ReentrantLock lock;
  /**
   * The first task given to the constructor. run clears it at once so it is executed only once.
   */
  private Runnable pending;
  /**
   * Assigned outside this class, and it must be set before either interrupt method is called,
   * since both dereference it.
   */
  Thread thread;
  final StandardDeviationProvider taskStats;
  private static final String[] messages;

  // Unmasks the XOR-encoded message formats.
  static {
    String[] encoded = { "", "", "", "", "", "", "" };
    messages = new String[encoded.length];
    for (int index = 0; index < encoded.length; index++) {
      char[] chars = encoded[index].toCharArray();
      for (int pos = 0; pos < chars.length; pos++) {
        int mask;
        switch (pos % 5) {
          case 0:
            mask = 48;
            break;
          case 1:
            mask = 75;
            break;
          case 2:
            mask = 46;
            break;
          case 3:
            mask = 101;
            break;
          default:
            mask = 53;
            break;
        }
        chars[pos] = (char) (chars[pos] ^ mask);
      }
      messages[index] = new String(chars).intern();
    }
  }

  TaskWorker(PoolExecutor owner, Runnable first) {
    this.owner = owner;
    this.lock = new ReentrantLock();
    this.pending = first;

    this.taskStats = new Stopwatch(0);
  }

  boolean isLockHeld()
  {
    // True while runTask or interruptIfIdle holds the lock.
    return this.lock.isLocked();
  }

  void interruptIfIdle()
  {
    ReentrantLock myLock = this.lock;
    // If a task is running, the lock is held, tryLock fails and no interrupt is sent.
    if (myLock.tryLock())
      try {
        this.thread.interrupt();
      }
      finally
      {
        myLock.unlock();
      }
  }

  void interruptThread()
  {
    this.thread.interrupt();
  }

  private void runTask(Runnable task)
  {
    ReentrantLock myLock = this.lock;
    if ((PoolExecutor.loggerOf(this.owner) != null) && (PoolExecutor.loggerOf(this.owner).isTraceEnabled())) {
      PoolExecutor.loggerOf(this.owner).trace(String.format(messages[6], new Object[] { task, this }));
    }
    myLock.lock();
    if ((PoolExecutor.loggerOf(this.owner) != null) && (PoolExecutor.loggerOf(this.owner).isTraceEnabled())) {
      PoolExecutor.loggerOf(this.owner).trace(String.format(messages[0], new Object[] { this }));
    }
    boolean stopped = false;
    try {
      // When owner.runState equals 2, the task is not run, and stopped selects the trace message
      // logged after unlocking.
      if (this.owner.runState == 2) {
        stopped = true;
      } else {
        // Clears the interrupt status so that an interrupt left from before the lock was taken
        // does not reach the task.
        Thread.interrupted();
        boolean ran = false;
        this.owner.beforeExecute(this.thread, task);
        try
        {
          if ((PoolExecutor.loggerOf(this.owner) != null) && (PoolExecutor.loggerOf(this.owner).isTraceEnabled())) {
            PoolExecutor.loggerOf(this.owner).trace(String.format(messages[2], new Object[] { task, this }));
          }
          task.run();
          if ((PoolExecutor.loggerOf(this.owner) != null) && (PoolExecutor.loggerOf(this.owner).isTraceEnabled())) {
            PoolExecutor.loggerOf(this.owner).trace(String.format(messages[3], new Object[] { task, this }));
          }
          // Set before afterExecute, so if afterExecute(task, null) itself throws, it is not
          // called a second time with the exception.
          ran = true;
          this.owner.afterExecute(task, null);
          // Counts only tasks whose run and afterExecute both returned normally.
          this.taskStats.increment();
        } catch (RuntimeException ex) {
          if (!ran) {
            this.owner.afterExecute(task, ex);
          }
          throw ex;
        }
      }
    } catch (Throwable ex) {
      // Every failure path releases the lock before rethrowing, matching the unlock on the normal
      // path below.
      myLock.unlock();
      if ((PoolExecutor.loggerOf(this.owner) != null) && (PoolExecutor.loggerOf(this.owner).isTraceEnabled()))
        PoolExecutor.loggerOf(this.owner).trace(String.format(messages[4], new Object[] { this }));
      throw ex;
    }
    myLock.unlock();
    if (stopped) {
      if ((PoolExecutor.loggerOf(this.owner) != null) && (PoolExecutor.loggerOf(this.owner).isTraceEnabled()))
        PoolExecutor.loggerOf(this.owner).trace(String.format(messages[1], new Object[] { this }));
    } else if ((PoolExecutor.loggerOf(this.owner) != null) && (PoolExecutor.loggerOf(this.owner).isTraceEnabled())) {
      PoolExecutor.loggerOf(this.owner).trace(String.format(messages[5], new Object[] { this }));
    }
  }

  public void run()
  {
    try
    {
      Runnable task = this.pending;
      this.pending = null;
      do
      {
        if (task == null) {
          // A null task from getTask ends the worker normally.
          task = this.owner.getTask();
          if (task == null)
            return;
        }
        runTask(task);
        task = null;
      }	while (true);
    }
    catch (InterruptedException ex) {
      // An interrupt ends the worker quietly. workerDone still runs, as it does for any exception
      // thrown by runTask.
      return;
    } finally {
      this.owner.workerDone(this);
    }
  }
}
