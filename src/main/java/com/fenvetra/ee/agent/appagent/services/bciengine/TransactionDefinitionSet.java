/*
 * Holds a name and its own copy of the probes. Later changes to the caller's collection do not
 * reach the set, while getRules hands out the live set itself.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A named set of probes that are applied and removed together.
 */
public class TransactionDefinitionSet {
    private final String name;
    private final Set<BciProbeHandle> rules;

    public TransactionDefinitionSet(String name, Collection<BciProbeHandle> rules) {
        this.name = name;
        // The copy keeps insertion order and collapses handles that are equal under
        // BciProbeHandle.equals, even when their ids differ. A null collection throws here.
        this.rules = new LinkedHashSet<BciProbeHandle>(rules);
    }

    public String getName() {
        return name;
    }

    public Set<BciProbeHandle> getRules() {
        return rules;
    }

    @Override
    public String toString() {
        // Gives the name followed by the set's bracketed list, e.g. "web[BciProbeHandle[...]]".
        return name + rules;
    }
}
