package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * Told when classes it asked to retransform have been retransformed.
 */
public interface RetransformListener {
    void classesRetransformed(Class<?>... classes);
}
