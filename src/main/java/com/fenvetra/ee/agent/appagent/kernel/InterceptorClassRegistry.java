/*
 * Holds a fixed, read-only set of probe classes that BciRulesReloader instantiates as
 * ProbeFactory. The set contains only AmazonProbe.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.amazon.AmazonProbe;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class InterceptorClassRegistry {
    private final Set<Class> interceptorClasses;

    public InterceptorClassRegistry() {
        HashSet<Class> s = new HashSet<Class>();
        s.add(AmazonProbe.class);
        // Wrapped as unmodifiable, so callers cannot add classes; add throws
        // UnsupportedOperationException.
        this.interceptorClasses = Collections.unmodifiableSet(s);
    }

    public Set<Class> getInterceptorClasses() {
        return this.interceptorClasses;
    }
}
