package com.fenvetra.ee.agent.appagent.services.bciengine;

/**
 * A tracked interceptor on ordinary (non-entry) methods.
 */
public abstract class TrackedMethodInterceptor extends AbstractInterceptor {
}
