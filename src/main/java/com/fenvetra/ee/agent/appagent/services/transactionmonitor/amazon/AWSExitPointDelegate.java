package com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;

/**
 * Handler of the AWS exit calls: the delegate class ExitPointDelegateNames names for that exit call type;
 * the kernel loads it by that name and registers it under the type's name.
 */
public class AWSExitPointDelegate extends PluginExitCallHandler {

    @Override
    protected String getName() {
        return AWSExitPointDelegate.class.getSimpleName();
    }
}
