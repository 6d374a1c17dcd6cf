/*
 * Writes a debug-level summary of each transaction match point configuration (entry point type,
 * enabled flag, discovery flag and custom definition count). It then publishes the whole list as a
 * transient operation event to the agent debug event sender.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugTransientOperationEvent;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class MatchPointConfigLogger {
    private static final Logger log = Logger.getLogger("".intern());

    public static void logMatchPointConfigs(List<TransactionMatchPointConfig> matchPointConfigs) {
        // The guard skips string building when debug is off. With debug on, a null list or an
        // entry lacking an entry point type or discovery config throws in the loop.
        if (log.isDebugEnabled()) {
            log.debug("".intern());
            for (TransactionMatchPointConfig mpc : matchPointConfigs) {
                log.debug("".intern() + mpc.getEntryPointType().name());
                log.debug("".intern() + mpc.isEnabled());
                log.debug("".intern() + mpc.getDiscoveryConfig().isEnabled());
                log.debug("".intern() + mpc.getCustomMatchPointDefinitionsAsArrayList().size());
            }
        }
        // The event is built outside the guard, so it is sent on every call whatever the log
        // level.
        AgentDebugTransientOperationEvent event = new AgentDebugTransientOperationEvent(
                "".intern(), matchPointConfigs);
        AgentDebugEventSender.getInstance().onEvent(event);
    }
}
