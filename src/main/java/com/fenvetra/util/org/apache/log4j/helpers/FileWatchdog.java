package com.fenvetra.util.org.apache.log4j.helpers;

/**
 * A daemon thread that checks a file now and then and calls {@link #doOnChange()} when it has
 * changed (log4j's FileWatchdog does the work).
 */
public abstract class FileWatchdog extends org.apache.log4j.helpers.FileWatchdog {

    protected FileWatchdog(String filename) {
        super(filename);
    }
}
