package com.fenvetra.ee.util.spi;

/**
 * An executor on which events are published to the agent's event service.
 */
public interface EventSink extends TaskScheduler {
}
