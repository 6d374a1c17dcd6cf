package com.appdynamics.ee.agent.proxy;

import java.text.MessageFormat;

/**
 * Fills the numbered places ({0}, {1}, ...) of a proxy log message.
 */
public final class ProxyLogFormatter {

    private ProxyLogFormatter() {
    }

    public static String format(String pattern, Object... args) {
        return MessageFormat.format(pattern, args);
    }
}
