package com.fenvetra.ee.rest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Times the phases of REST requests (execute, parse request, write response) per request class:
 * calls, nanoseconds and results counted. On when the system property named by this class's
 * name plus ".enabled" is true.
 */
public final class RestTimer
{
    private static final boolean enabled = Boolean.getBoolean(RestTimer.class.getName() + ".enabled");

    private static final Map<String, AtomicLongArray> timings = new ConcurrentHashMap<String, AtomicLongArray>();

    private RestTimer()
    {
    }

    public static boolean isEnabled()
    {
        return enabled;
    }

    public static void recordExecute(Class<?> type, long startNanos, long endNanos, int count)
    {
        record(type.getName() + ".execute", startNanos, endNanos, count);
    }

    public static void recordWriteResponse(Class<?> type, long startNanos, long endNanos, int count)
    {
        record(type.getName() + ".writeResponse", startNanos, endNanos, count);
    }

    public static void recordParseRequest(Class<?> type, long startNanos, long endNanos, int count)
    {
        record(type.getName() + ".parseRequest", startNanos, endNanos, count);
    }

    private static void record(String key, long startNanos, long endNanos, int count)
    {
        AtomicLongArray t = timings.get(key);
        if (t == null)
        {
            timings.putIfAbsent(key, new AtomicLongArray(3));
            t = timings.get(key);
        }
        t.incrementAndGet(0);
        t.addAndGet(1, endNanos - startNanos);
        t.addAndGet(2, count);
    }
}
