package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Takes the snapshots and URL items the discovery service's bounded queues can't hold: they are
 * traced with the reason and the discovery session they were dropped from.
 */
class DiscoverySink implements EventSink {

    private static final Logger log = Logger.getLogger(DiscoverySink.class);

    private final TransientBTDiscoveryService service;

    DiscoverySink(TransientBTDiscoveryService service) {
        this.service = service;
    }

    @Override
    public void addEvent(Object event, String message) {
        if (log.isTraceEnabled()) {
            log.trace(message + " [" + service.getSessionId() + "] " + event);
        }
    }
}
