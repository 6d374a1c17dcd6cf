package com.fenvetra.classpath.util;

/**
 * A thread's name and the text of its dump (state, lock, stack).
 */
public class ThreadSnapshot extends Pair<String, String> {

    public ThreadSnapshot(String threadName, String dump) {
        super(threadName, dump);
    }
}
