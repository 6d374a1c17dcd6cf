package com.fenvetra.ee.util.javaspecific;

/**
 * A piece of work run on its own thread, e.g. in a shutdown hook.
 */
public interface Job extends Runnable {
}
