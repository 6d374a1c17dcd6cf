package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * A class to retransform, with the listener to tell afterwards (may be null).
 */
public class RetransformTarget {
    private final Class<?> targetClass;
    private final RetransformListener listener;

    public RetransformTarget(Class<?> targetClass, RetransformListener listener) {
        this.targetClass = targetClass;
        this.listener = listener;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public RetransformListener getListener() {
        return listener;
    }
}
