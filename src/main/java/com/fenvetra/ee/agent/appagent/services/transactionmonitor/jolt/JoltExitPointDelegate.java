package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jolt;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;

/**
 * Handler of the Jolt exit calls: the delegate class ExitPointDelegateNames names for that exit call type;
 * the kernel loads it by that name and registers it under the type's name.
 */
public class JoltExitPointDelegate extends PluginExitCallHandler {

    @Override
    protected String getName() {
        return JoltExitPointDelegate.class.getSimpleName();
    }
}
