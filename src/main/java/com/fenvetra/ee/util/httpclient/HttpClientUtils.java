/*
 * Reads typed HTTP client settings from a Properties object, falling back to the caller's default
 * when a value is missing, blank or unusable, and logs what it read through an optional logger; it
 * also builds a client context carrying the given credentials and auth cache.
 */
package com.fenvetra.ee.util.httpclient;

import com.fenvetra.ee.util.logging.Logger2;

import java.util.Properties;

import org.apache.http.client.AuthCache;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.protocol.HttpClientContext;

/**
 * Reads the HTTP client settings from properties and builds request contexts.
 */
public final class HttpClientUtils {

    private HttpClientUtils() {
    }

    public static boolean readBooleanProperty(String name, boolean defaultValue, Properties properties, Logger2 logger) {
        String value = properties == null ? null : properties.getProperty(name);
        if (value == null || value.trim().length() == 0) {
            return defaultValue;
        }
        // Only true in any letter case gives true, after trimming; yes or 1 read as false and,
        // unlike bad numbers, draw no warning.
        boolean result = Boolean.parseBoolean(value.trim());
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug("HTTP client property " + name + " = " + result);
        }
        return result;
    }

    public static int readIntProperty(String name, int defaultValue, Properties properties, Logger2 logger) {
        Integer value = readIntegerProperty(name, properties, logger);
        return value == null ? defaultValue : value.intValue();
    }

    /**
     * @return the property as an integer, or null if it is not set or not a number.
     */
    public static Integer readIntegerProperty(String name, Properties properties, Logger2 logger) {
        // A null Properties or a blank value returns null, which readIntProperty turns into its
        // default.
        String value = properties == null ? null : properties.getProperty(name);
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed, so " 30 " yields 30, while 3.5 or a value beyond int
            // range throws, is logged as a warning and is ignored.
            Integer result = Integer.valueOf(value.trim());
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug("HTTP client property " + name + " = " + result);
            }
            return result;
        } catch (NumberFormatException e) {
            if (logger != null) {
                logger.warn("Ignoring HTTP client property " + name + ", not a number: " + value);
            }
            return null;
        }
    }

    public static HttpClientContext createHttpContext(CredentialsProvider credentialsProvider, AuthCache authCache) {
        HttpClientContext context = HttpClientContext.create();
        context.setCredentialsProvider(credentialsProvider);
        context.setAuthCache(authCache);
        return context;
    }
}
