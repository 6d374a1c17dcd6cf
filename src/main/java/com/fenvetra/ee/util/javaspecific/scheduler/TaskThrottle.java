package com.fenvetra.ee.util.javaspecific.scheduler;

/**
 * Pause (in milliseconds) a throttled pool waits out before it runs each task; 0 means no pause.
 */
final class TaskThrottle {
    private volatile long delayMillis;

    long getDelay() {
        return delayMillis;
    }
}
