package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;

import java.net.InetAddress;

/**
 * Host name used when the configured way of finding it failed: the local host's name as the name service
 * gives it, else the loopback address's name.
 */
final class DefaultHostNameResolver {

    private DefaultHostNameResolver() {
    }

    static String resolve(Logger2 logger) {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            logger.warn(e.toString(), e);
            return InetAddress.getLoopbackAddress().getHostName();
        }
    }
}
