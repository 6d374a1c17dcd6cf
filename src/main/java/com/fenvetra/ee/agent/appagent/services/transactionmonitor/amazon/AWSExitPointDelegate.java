package com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;

/**
 * The delegate class ExitPointDelegateNames names for the AWS exit call type: the kernel loads it by that name
 * and registers it under the type's name. It intercepts nothing: it has only BaseTransactionConfigurer's no-op lifecycle.
 */
public class AWSExitPointDelegate extends PluginExitCallHandler {

    @Override
    protected String getName() {
        return AWSExitPointDelegate.class.getSimpleName();
    }
}
