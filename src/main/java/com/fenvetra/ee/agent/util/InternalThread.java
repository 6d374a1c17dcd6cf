package com.fenvetra.ee.agent.util;

/**
 * A thread of the agent itself: the interceptors leave the calls made on it alone.
 */
public class InternalThread extends Thread {
}
