package com.fenvetra.classpath.util;

/**
 * Gives the thread an agent request runs on.
 */
public interface ThreadHandle {

    Thread getThread();
}
