package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

/**
 * Told about the methods instrumented for hot spots: the class, the method and the hot spot
 * index the method was given.
 */
public interface HotspotMethodListener {
    void onInstrumentedMethod(String className, String methodName, int index);

    void onMethodExit(String className, String methodName, int index);
}
