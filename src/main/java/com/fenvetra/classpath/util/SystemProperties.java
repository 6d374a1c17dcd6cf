package com.fenvetra.classpath.util;

import com.fenvetra.ee.util.logging.Logger2;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.util.Properties;

/**
 * Access to system properties and to facts about the local process and host, tolerant of a
 * security manager that forbids reading them.
 */
public final class SystemProperties {

    private SystemProperties() {
    }

    public static String getProperty(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static String getProperty(String name, String defaultValue) {
        String value = getProperty(name);
        return value != null ? value : defaultValue;
    }

    public static String get(String name) {
        return getProperty(name);
    }

    public static Properties getProperties() {
        try {
            return System.getProperties();
        } catch (SecurityException e) {
            return new Properties();
        }
    }

    public static String getHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (Exception e) {
            return "localhost";
        }
    }

    /**
     * Node name used when none is configured: the host name.
     */
    public static String getDefaultNodeName() {
        return getHostName();
    }

    /**
     * The part of the host name after its first label (the domain), or null when it has none.
     */
    public static String getHostSuffix(Logger2 logger) {
        String host = getHostName();
        int dot = host.indexOf('.');
        if (dot < 0 || dot == host.length() - 1) {
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug("Host name has no domain suffix: " + host);
            }
            return null;
        }
        return host.substring(dot + 1);
    }

    /**
     * Id of this JVM process, or null if it cannot be found.
     */
    public static String getProcessId(Logger2 logger) {
        try {
            return String.valueOf(ProcessHandle.current().pid());
        } catch (Throwable t) {
            String name = ManagementFactory.getRuntimeMXBean().getName();
            int at = name.indexOf('@');
            if (at > 0) {
                return name.substring(0, at);
            }
            if (logger != null) {
                logger.warn("Could not determine the process id", t);
            }
            return null;
        }
    }
}
