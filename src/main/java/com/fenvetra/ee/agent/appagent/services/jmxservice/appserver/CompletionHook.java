package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.ServerRegistry;

import javax.inject.Inject;

/**
 * Run by the MBean poller after each poll: completes the poll on the registry of the server's
 * managed objects.
 */
public class CompletionHook {

    private final ServerRegistry serverRegistry;

    @Inject
    public CompletionHook(ServerRegistry serverRegistry) {
        this.serverRegistry = serverRegistry;
    }

    public void onComplete() {
        serverRegistry.completePoll();
    }
}
