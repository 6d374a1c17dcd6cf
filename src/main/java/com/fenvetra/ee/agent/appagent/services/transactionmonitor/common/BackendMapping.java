package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.LongBox;

/** A backend an exit call was resolved (or linked) to, as exitcall.ExitCallCache keeps it. */
public interface BackendMapping {

  LongBox getBackendId();

  String getName();

  /** The component/application a linked call resolves to; null for a call resolved to a backend. */
  String getLinkedComponent();
}
