package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.util.List;

/**
 * The probes registered under one probe id, as the interceptors look them up
 * from the id their instrumented call site passes.
 */
public class ProbeEntry implements com.fenvetra.ee.agent.appagent.services.bciengine.RuleHolder {
    private final int id;
    private final BciProbeHandle[] handles;

    public ProbeEntry(int id, List<BciProbeHandle> handles) {
        this.id = id;
        this.handles = handles.toArray(new BciProbeHandle[0]);
    }

    public int getId() {
        return id;
    }

    public BciProbeHandle[] getHandles() {
        return handles;
    }

    public BciProbeHandle[] getProbeHandles() {
        return handles;
    }

    public BciProbeHandle[] getMatchRules() {
        return handles;
    }

    /** The probe that describes the rule (the first registered under the id), or null without probes. */
    public BciProbeHandle getDescriptor() {
        return handles.length == 0 ? null : handles[0];
    }

    /** The interception rules among the probes (their payloads configure the interceptor, e.g. CustomLoggerInterceptor). */
    public InterceptionRule[] getRules() {
        List<InterceptionRule> rules = new java.util.ArrayList<InterceptionRule>(handles.length);
        for (BciProbeHandle handle : handles) {
            if (handle instanceof InterceptionRule) {
                rules.add((InterceptionRule) handle);
            }
        }
        return rules.toArray(new InterceptionRule[0]);
    }
}
