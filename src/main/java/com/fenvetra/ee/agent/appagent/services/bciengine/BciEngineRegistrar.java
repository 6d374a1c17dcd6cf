/*
 * Keeps two sets of probe handles: committed, which is what the engine last accepted, and pending,
 * which is the change set being built. begin empties pending only, the add and remove calls edit
 * it, and commit diffs it against committed. commit then sends removals and then additions to the
 * engine's RuleRegistry, makes pending the new committed set and, unless deferred, refreshes the
 * engine. A commit with no adds after begin therefore withdraws every probe. The alternative names
 * all funnel into begin, addProbe, removeProbe or commit, which are synchronized on the registrar.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers one service's probes with the BCI engine, as a change set: the service collects the
 * probes it wants (begin / add... / commit), and the commit registers the new ones, removes the
 * ones no longer wanted and has the engine re-apply its rules to the loaded classes.
 * A deferred registrar leaves re-applying to the engine's next refresh.
 */
public class BciEngineRegistrar {
    private final Logger logger;
    private final InstrumentationContext context;
    private final boolean deferred;
    /**
     * LinkedHashSets keep insertion order and drop duplicates according to the handles' equals and
     * hashCode.
     */
    private final Set<BciProbeHandle> committed = new LinkedHashSet<BciProbeHandle>();
    private final Set<BciProbeHandle> pending = new LinkedHashSet<BciProbeHandle>();

    public BciEngineRegistrar(Logger logger, InstrumentationContext context) {
        this(logger, context, false);
    }

    public BciEngineRegistrar(Logger logger, InstrumentationContext context, boolean deferred) {
        this.logger = logger;
        this.context = context;
        this.deferred = deferred;
    }

    // ---- starting a change set: the probes added from now on replace the committed ones

    public synchronized void begin() {
        // committed is untouched here, so a begin with no commit changes nothing in the engine.
        pending.clear();
    }

    public void beginUpdate() {
        begin();
    }

    public void beginRegistration() {
        begin();
    }

    public void beginChanges() {
        begin();
    }

    public void start() {
        begin();
    }

    public void initialize() {
        begin();
    }

    public void clear() {
        begin();
    }

    public void reset() {
        begin();
    }

    public void removeAll() {
        begin();
    }

    public void removeAllRules() {
        begin();
    }

    public void clearRules() {
        begin();
    }

    // ---- collecting probes

    public synchronized void addProbe(BciProbeHandle handle) {
        if (handle == null) {
            throw new InstrumentationException("null probe");
        }
        // initialize runs on every add, including a retain of a handle that is already committed.
        handle.initialize();
        pending.add(handle);
    }

    public BciProbeHandle register(BciProbeHandle handle) {
        addProbe(handle);
        return handle;
    }

    public void registerProbe(BciProbeHandle handle) {
        addProbe(handle);
    }

    public void addRule(BciProbeHandle handle) {
        addProbe(handle);
    }

    /** Keeps a committed probe in the change set. */
    public void retain(BciProbeHandle handle) {
        addProbe(handle);
    }

    public synchronized void removeProbe(BciProbeHandle handle) {
        pending.remove(handle);
    }

    public void removeRule(BciProbeHandle handle) {
        removeProbe(handle);
    }

    public void unregister(BciProbeHandle handle) {
        removeProbe(handle);
    }

    /**
     * Starts a fresh change set like begin; nothing leaves the engine until the next commit.
     */
    public void sweep() {
        begin();
    }

    // ---- committing

    /** Registers the change set with the engine and re-applies the rules. */
    public synchronized void commit() {
        // Checked first, so without an engine the commit throws and both sets stay as they were.
        if (context == null) {
            throw new InstrumentationException("no BCI engine");
        }
        RuleRegistry registry = context.getProbeRegistry();
        // Example: committed {A, B} and pending {B, C} give removed [A] and added [C]; committed
        // then becomes {B, C}.
        List<BciProbeHandle> removed = new ArrayList<BciProbeHandle>();
        for (BciProbeHandle handle : committed) {
            if (!pending.contains(handle)) {
                removed.add(handle);
            }
        }
        List<BciProbeHandle> added = new ArrayList<BciProbeHandle>();
        for (BciProbeHandle handle : pending) {
            if (!committed.contains(handle)) {
                added.add(handle);
            }
        }
        registry.removeProbeHandles(removed);
        registry.addProbeHandles(added);
        // Replaces rather than merges, so committed mirrors exactly what the engine now holds;
        // pending keeps its content until the next begin.
        committed.clear();
        committed.addAll(pending);
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug("probes added " + added.size() + ", removed " + removed.size());
        }
        // Refreshes only on a real change, for an immediate registrar and a ready engine;
        // otherwise the classes pick up the rules on a later refresh.
        if ((!added.isEmpty() || !removed.isEmpty()) && !deferred && context.isReady()) {
            try {
                context.refresh();
            } catch (RuntimeException e) {
                // The registry and the committed set are already updated when this is thrown, so a
                // failed refresh does not undo the change set.
                throw new BciEngineException("refresh failed", e);
            }
        }
    }

    public void commitUpdate() {
        commit();
    }

    public void commitRegistration() {
        commit();
    }

    public void finish() {
        commit();
    }

    public void finishRegistration() {
        commit();
    }

    public void apply() {
        commit();
    }

    public void applyChanges() {
        commit();
    }

    public void applyRules() {
        commit();
    }

    // ---- reading

    public synchronized List<BciProbeHandle> getProbes() {
        // A copy of the committed set; probes that are only pending are not included.
        return new ArrayList<BciProbeHandle>(committed);
    }

    public List<BciProbeHandle> getRules() {
        return getProbes();
    }

    public synchronized Set<BciProbeHandle> getActiveHandles() {
        Set<BciProbeHandle> active = new LinkedHashSet<BciProbeHandle>();
        for (BciProbeHandle handle : committed) {
            if (handle.isActive()) {
                active.add(handle);
            }
        }
        return active;
    }
}
