package com.fenvetra.ee.agent.appagent.services.transactionmonitor.mongodb;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;

/**
 * Handler of the MongoDB exit calls: the delegate class ExitPointDelegateNames names for that exit call type;
 * the kernel loads it by that name and registers it under the type's name.
 */
public class MongoDBExitPointDelegate extends PluginExitCallHandler {

    @Override
    protected String getName() {
        return MongoDBExitPointDelegate.class.getSimpleName();
    }
}
