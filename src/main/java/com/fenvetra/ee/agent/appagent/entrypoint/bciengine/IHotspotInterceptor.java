package com.fenvetra.ee.agent.appagent.entrypoint.bciengine;

/**
 * The interceptor that times the methods instrumented for hot spot detection.
 */
public interface IHotspotInterceptor extends IFastMethodInterceptor {
}
