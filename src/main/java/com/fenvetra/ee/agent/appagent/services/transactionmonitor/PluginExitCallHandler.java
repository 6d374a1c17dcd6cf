package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

/**
 * Base of the exit call handlers that are loaded by class name (the delegate classes named by the
 * annotated fields of ExitPointDelegateNames) and registered under their exit call type name.
 */
public abstract class PluginExitCallHandler extends BaseTransactionConfigurer {
}
