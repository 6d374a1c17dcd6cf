package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.PluginExitCallHandler;

/**
 * Handler of the Kafka exit calls: the delegate class ExitPointDelegateNames names for that exit call type;
 * the kernel loads it by that name and registers it under the type's name.
 */
public class KafkaExitPointDelegate extends PluginExitCallHandler {

    @Override
    protected String getName() {
        return KafkaExitPointDelegate.class.getSimpleName();
    }
}
