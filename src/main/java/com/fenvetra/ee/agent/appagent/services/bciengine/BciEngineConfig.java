package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * The BCI engine's switches that its interceptor rules read. Parameters are passed to an
 * interceptor's onMethodBegin unless parameter passing is suppressed.
 */
public final class BciEngineConfig {

    private static final BciEngineConfig INSTANCE = new BciEngineConfig();

    private volatile boolean paramPassingSuppressed;

    private BciEngineConfig() {
    }

    public static BciEngineConfig getInstance() {
        return INSTANCE;
    }

    public boolean isParamPassingSuppressed() {
        return paramPassingSuppressed;
    }
}
