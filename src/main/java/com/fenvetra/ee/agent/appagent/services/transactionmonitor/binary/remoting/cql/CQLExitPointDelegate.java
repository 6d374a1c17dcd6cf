package com.fenvetra.ee.agent.appagent.services.transactionmonitor.binary.remoting.cql;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;

/**
 * Handler of the Cassandra CQL exit calls: the delegate class ExitPointDelegateNames names for that exit call type;
 * the kernel loads it by that name and registers it under the type's name.
 */
public class CQLExitPointDelegate extends PluginExitCallHandler {

    @Override
    protected String getName() {
        return CQLExitPointDelegate.class.getSimpleName();
    }
}
