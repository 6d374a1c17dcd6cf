package com.fenvetra.ee.agent.appagent.services.transactionmonitor.mongodb;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;

/**
 * The delegate class ExitPointDelegateNames names for the MongoDB exit call type: the kernel loads it by that name
 * and registers it under the type's name. It intercepts nothing: it has only BaseTransactionConfigurer's no-op lifecycle.
 */
public class MongoDBExitPointDelegate extends PluginExitCallHandler {

    @Override
    protected String getName() {
        return MongoDBExitPointDelegate.class.getSimpleName();
    }
}
