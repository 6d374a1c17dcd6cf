/*
 * Rejection policy for a ThreadPoolExecutor that refuses every rejected task by throwing a
 * RejectedExecutionException with no message.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class AbortingRejectionHandler
  implements RejectedExecutionHandler
{
  public void rejectedExecution(Runnable r, ThreadPoolExecutor e)
  {
    throw new RejectedExecutionException();
  }
}
