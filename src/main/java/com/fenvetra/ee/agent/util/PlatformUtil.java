package com.fenvetra.ee.agent.util;

import java.util.Locale;

/**
 * Facts about the operating system the agent runs on.
 */
public final class PlatformUtil {

    private PlatformUtil() {
    }

    public static boolean isWindows() {
        String os = System.getProperty("os.name");
        return os != null && os.toLowerCase(Locale.ROOT).startsWith("windows");
    }
}
