package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;

import java.util.List;

/**
 * The probes registered under one interceptor id (RuleRegistry.getProbeGroup): MatchPointResolver looks
 * through them for the dynamic match point of an exit.
 */
public class BciProbeGroup {

    private final int id;
    private final BciProbeHandle[] probes;

    public BciProbeGroup(int id, List<BciProbeHandle> probes) {
        this.id = id;
        this.probes = probes.toArray(new BciProbeHandle[probes.size()]);
    }

    public BciProbeHandle[] getProbes() {
        return probes;
    }

    @Override
    public String toString() {
        return "BciProbeGroup[" + id + ", " + probes.length + " probes]";
    }
}
