package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

/** Backend naming by name lookup: reports once that it is asked for while it is disabled. */
public final class BackendNamingSupport {
  private static final Logger LOGGER = Logger.getLogger(BackendNamingSupport.class);

  private static final AtomicBoolean REPORTED = new AtomicBoolean(false);

  private BackendNamingSupport() {
  }

  public static void reportDisabled() {
    if (REPORTED.compareAndSet(false, true))
      LOGGER.warn("Backend name resolution was requested but backend naming is disabled");
  }
}
