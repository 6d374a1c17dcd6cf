package com.fenvetra.ee.util.spi;

/**
 * Executor on which agent events are published.
 */
public interface AgentServiceProvider extends EventSink {
}
