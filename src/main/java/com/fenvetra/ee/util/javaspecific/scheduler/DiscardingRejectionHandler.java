/*
 * Rejection policy for a ThreadPoolExecutor that drops a rejected task silently, with no exception
 * and no log.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class DiscardingRejectionHandler
  implements RejectedExecutionHandler
{
  public void rejectedExecution(Runnable r, ThreadPoolExecutor e)
  {
  }
}
