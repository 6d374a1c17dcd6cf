package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * A tracked interceptor.
 */
public abstract class TrackedInterceptor extends AbstractInterceptor {
}
