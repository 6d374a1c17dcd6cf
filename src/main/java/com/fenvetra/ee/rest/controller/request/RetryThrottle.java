/*
 * Decides, under a lock on the instance, whether to retry while a backlog exceeds
 * RestRequest.maxBufferSize. It allows at most four consecutive true results before the count
 * resets.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.rest.RestRequest;

public class RetryThrottle
{
  private static final int MAX_ATTEMPTS = 5;
  private int attemptCount = 0;

  public boolean shouldRetry(int backlogSize)
  {
    synchronized (this)
    {
      this.attemptCount += 1;
      if (backlogSize <= RestRequest.maxBufferSize) {
        this.attemptCount = 0;
        return false;
      }

      // With maxBufferSize 100 and a backlog of 103, the calls return true, then true, then false
      // on the third call, because an excess of 3 is not above 3, and the count resets.
      if ((backlogSize - RestRequest.maxBufferSize > this.attemptCount) && (this.attemptCount < 5)) {
        return true;
      }
      this.attemptCount = 0;
      return false;
    }
  }
}
