/*
 * Holds an EventSink and an optional scanner listener; handle ignores its arguments, and reset
 * only drops the listener reference.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.commonservices.EventSink;

public class MemoryCollectionController {

    private CollectionMemoryScanner listener;
    private EventSink services;

    public MemoryCollectionController(EventSink services) {
        this.services = services;
    }

    public void handle(int threshold, MemoryEvent event) {
    }

    public void reset() {
        if (null != listener) {
            listener = null;
        }
    }
}
