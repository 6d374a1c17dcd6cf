/*
 * Reads each class the JVM loads or retransforms through ClassFileInfo, asks the RuleRegistry
 * which probes match the class and each of its methods, and records the covered methods per class
 * for getInstrumentedMethods. transform does the counting and failure handling around apply, and
 * apply does the matching, notifies probe points that listen for method events and reports timings
 * to the engine listeners. The listener list and the method map are concurrent collections because
 * transforms run on class-loading threads while listeners are added and lookups happen elsewhere.
 * setEnabled switches the whole path off without unregistering anything.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciEngineListener;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodInstrumentationListener;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodLocation;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.RuleRegistry;

import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine's class file transformer: reads each loaded or retransformed class, matches the
 * registered probes against it and its methods, records which probes apply to which methods,
 * tells the probes' method listeners and counts the work for the engine's listeners.
 * The class bytes are returned unchanged (null): this engine carries no bytecode weaver.
 */
public class BciClassTransformer implements ClassFileTransformer, BciEngineHook {
    private final RuleRegistry registry;
    /**
     * Copy-on-write, so transform can iterate while addListener runs on another thread; each
     * listener receives every count.
     */
    private final List<BciEngineListener> listeners = new CopyOnWriteArrayList<BciEngineListener>();
    /**
     * Keyed by the descriptor's class name; the values are unmodifiable lists of "name descriptor"
     * strings, e.g. "run ()V".
     */
    private final Map<String, List<String>> instrumentedMethods = new ConcurrentHashMap<String, List<String>>();
    /**
     * Volatile, so a change made by setEnabled is seen by the next transform on any thread.
     */
    private volatile boolean enabled = true;

    public BciClassTransformer(RuleRegistry registry) {
        this.registry = registry;
    }

    public void addListener(BciEngineListener listener) {
        listeners.add(listener);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Methods ("name descriptor") the probes cover in a class (internal name), empty if none. */
    public List<String> getInstrumentedMethods(String internalClassName) {
        List<String> methods = instrumentedMethods.get(internalClassName);
        return methods == null ? Collections.<String>emptyList() : methods;
    }

    public byte[] transform(ClassLoader loader, String className, Class<?> classBeingRedefined,
                            ProtectionDomain protectionDomain, byte[] classfileBuffer) {
        // With no name, no bytes or a disabled engine, the class is neither counted nor read.
        if (className == null || classfileBuffer == null || !enabled) {
            return null;
        }
        long start = System.nanoTime();
        boolean retransform = classBeingRedefined != null;
        // Counted before parsing, so a class that then fails to parse is counted both as a load
        // (or retransform) and as a validation failure.
        for (BciEngineListener l : listeners) {
            if (retransform) {
                l.recordClassRetransforms(1);
            } else {
                l.recordClassLoads(1);
            }
        }
        try {
            apply(ClassFileInfo.read(classfileBuffer, loader), start);
        } catch (Throwable t) {
            for (BciEngineListener l : listeners) {
                l.recordValidationFailures(1);
            }
        }
        return null;
    }

    /** Matches the probes against a class; returns the number of methods they cover. */
    public int apply(ClassFileInfo info, long startNanos) {
        final ClassDescriptor descriptor = info.getDescriptor();
        if (!registry.hasProbesFor(descriptor)) {
            // Drops an entry left by an earlier pass, so a retransformed class whose probes were
            // removed reports no methods.
            instrumentedMethods.remove(descriptor.getClassName());
            long elapsed = System.nanoTime() - startNanos;
            for (BciEngineListener l : listeners) {
                l.recordNonTransformTime(elapsed);
            }
            return 0;
        }
        List<String> covered = new ArrayList<String>();
        for (final ClassFileInfo.MethodInfo method : info.getMethods()) {
            List<BciProbeHandle> probes = registry.findProbes(descriptor, method.name, method.descriptor, method.access);
            if (probes.isEmpty()) {
                continue;
            }
            covered.add(method.name + " " + method.descriptor);
            // Captures the final loop variable, so each location answers with its own method even
            // after the loop moves on.
            MethodLocation location = new MethodLocation() {
                public String getMethodName() {
                    return method.name;
                }

                public String getDescriptor() {
                    return method.descriptor;
                }
            };
            for (BciProbeHandle probe : probes) {
                BciPoint point = probe.getPoint();
                // Only points that also implement the listener interface hear about the match;
                // other points are skipped, but the method still counts as covered.
                if (point instanceof MethodInstrumentationListener) {
                    ((MethodInstrumentationListener) point).recordEvent(probe, descriptor.getName(), location, probe.getId());
                }
            }
        }
        // Stored even when empty: a class the registry names but none of whose methods match maps
        // to an empty list, counts no class transform and still records transform time.
        instrumentedMethods.put(descriptor.getClassName(), Collections.unmodifiableList(covered));
        long elapsed = System.nanoTime() - startNanos;
        for (BciEngineListener l : listeners) {
            if (!covered.isEmpty()) {
                l.recordClassTransforms(1);
                l.recordMethodTransforms(covered.size());
            }
            l.recordTransformTime(elapsed);
        }
        return covered.size();
    }
}
