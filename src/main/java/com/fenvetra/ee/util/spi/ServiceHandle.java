package com.fenvetra.ee.util.spi;

/**
 * An agent service thread pool, seen by its users only as a scheduler.
 */
public interface ServiceHandle extends TaskScheduler {
}
