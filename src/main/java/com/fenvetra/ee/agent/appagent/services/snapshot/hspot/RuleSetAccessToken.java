package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

/** Marker of the package-internal constructor of {@link HotspotRuleSet}. */
final class RuleSetAccessToken {
    private RuleSetAccessToken() {
    }
}
