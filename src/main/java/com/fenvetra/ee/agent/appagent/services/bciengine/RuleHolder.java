package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;

/**
 * A rule of the instrumentation as the rule safety checks see it: the probes registered under its id and the
 * probe that describes it (its name).
 */
public interface RuleHolder {
    BciProbeHandle[] getProbeHandles();

    BciProbeHandle getDescriptor();
}
