/*
 * Forwards each call made on an Instrumentation proxy to the wrapped host instrumentation by
 * reflection, and answers equals, hashCode and toString on the proxy itself. Other calls fail with
 * UnsupportedOperationException when no instrumentation is wrapped, and exceptions thrown by the
 * target reach the caller unwrapped.
 */
package com.fenvetra.ee.agent.appagent.services.multiagentmanager;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands the calls that the agents of the multi-agent manager make on their
 * {@link Instrumentation} on to the host agent's instrumentation.
 */
public class InstrumentationInvocationHandler implements InvocationHandler {

    private final Instrumentation handler;
    private final Logger logger;

    public InstrumentationInvocationHandler(Instrumentation handler, Logger logger) {
        this.handler = handler;
        this.logger = logger;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            if (method.getName().equals("equals")) {
                // A proxy equals only itself, which agrees with the identity hash code returned
                // below.
                return proxy == args[0];
            } else if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            } else if (method.getName().equals("toString")) {
                return getClass().getName() + "[" + handler + "]";
            }
        }
        if (handler == null) {
            throw new UnsupportedOperationException("No instrumentation for " + method.getName());
        }
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug("Instrumentation call: " + method.getName());
        }
        try {
            return method.invoke(handler, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause makes callers see the instrumentation's own exception instead
            // of the reflective wrapper.
            throw e.getCause();
        }
    }
}
