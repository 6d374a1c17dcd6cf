package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Retransforms the loaded classes whose rules changed.
 */
public interface Retransformer {
    /** Collects the loaded classes the current rules cover. */
    void prepareRetransform();

    /** Retransforms the classes collected by {@link #prepareRetransform()}. */
    void retransform();
}
