package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

/**
 * The transaction monitor's factory of exit calls; the monitor creates one and hands it out
 * (getExitCallFactory()).
 */
public class ExitCallFactory implements ExitCallHandler2 {
}
