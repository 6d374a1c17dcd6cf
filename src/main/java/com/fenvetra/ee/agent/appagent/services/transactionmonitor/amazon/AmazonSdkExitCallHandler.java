package com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;

/**
 * Handler of one of the Amazon web service call types; the kernel registers it under that call type's name.
 */
public class AmazonSdkExitCallHandler extends PluginExitCallHandler {

    @Override
    protected String getName() {
        return AmazonSdkExitCallHandler.class.getSimpleName();
    }
}
