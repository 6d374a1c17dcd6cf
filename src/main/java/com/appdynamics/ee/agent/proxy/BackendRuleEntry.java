package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.BackendCfg$BackendRule;

/**
 * A backend rule built from a backend discovery configuration, with the id of that configuration
 * (which orders rules of the same priority).
 */
class BackendRuleEntry {

    private final long id;
    private final BackendCfg$BackendRule rule;

    BackendRuleEntry(long id, BackendCfg$BackendRule rule) {
        this.id = id;
        this.rule = rule;
    }

    long getId() {
        return id;
    }

    BackendCfg$BackendRule getRule() {
        return rule;
    }
}
