/*
 * Measures an object by walking its reference graph breadth first from the root and summing the
 * Instrumentation shallow size of each object reached. The maps that track seen objects and counts
 * per class are made anew in each call, while the settings are volatile fields read during the
 * walk. Ignored class names, and examined names when that set is not empty, decide whose
 * references are followed. Depth and a per-class limit bound the walk, and the total may go to the
 * memory log when debug logging is on.
 */
package com.fenvetra.ee.util.memory;

import com.fenvetra.ee.agent.util.LogWrapper;

import java.lang.instrument.Instrumentation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The advanced object size calculator: walks the object graph from the measured object, breadth
 * first, up to the configured depth, adding the shallow size of each object reached once. Classes
 * ignored (or, when a set of examined classes is given, classes outside it) are counted without
 * being followed; at most the class limit of objects of one class is counted.
 */
public class MemoryBackend implements ObjectSizeCalculator {
    /**
     * The root is level 0, so by default objects down to level 10 are counted and references are
     * followed from levels 0 to 9.
     */
    private static final int DEFAULT_DEPTH = 10;
    private static final int DEFAULT_CLASS_LIMIT = 10000;

    private final Instrumentation instrumentation;
    private final LogWrapper logger;
    private final MemoryLogWriter logWriter;
    private volatile int depth = DEFAULT_DEPTH;
    private volatile int classLimit = DEFAULT_CLASS_LIMIT;
    private volatile Set<String> ignoredClasses = Collections.emptySet();
    private volatile Set<String> examinedClasses = Collections.emptySet();

    public MemoryBackend(Instrumentation instrumentation, LogWrapper logger, MemoryLogWriter logWriter) {
        this.instrumentation = instrumentation;
        this.logger = logger;
        this.logWriter = logWriter;
    }

    /** A calculator with this calculator's settings. */
    MemoryBackend copy() {
        // The copy shares the same ignored and examined set instances rather than copying them.
        MemoryBackend copy = new MemoryBackend(instrumentation, logger, logWriter);
        copy.depth = depth;
        copy.classLimit = classLimit;
        copy.ignoredClasses = ignoredClasses;
        copy.examinedClasses = examinedClasses;
        return copy;
    }

    @Override
    public void setClassLimit(int classLimit) {
        this.classLimit = classLimit;
    }

    @Override
    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setIgnoredClasses(Set<String> ignoredClasses) {
        // Null becomes an empty set, so isFollowed can call contains without a null check.
        this.ignoredClasses = ignoredClasses != null ? ignoredClasses : Collections.<String>emptySet();
    }

    public void setExaminedClasses(Set<String> examinedClasses) {
        this.examinedClasses = examinedClasses != null ? examinedClasses : Collections.<String>emptySet();
    }

    @Override
    public long calculateSize(Object root, String reference, long configId) {
        // A null root or no Instrumentation gives 0 and writes nothing to the log.
        if (root == null || instrumentation == null) {
            return 0L;
        }
        // Identity comparison counts equal but distinct objects separately and stops cycles.
        Map<Object, Object> seen = new IdentityHashMap<Object, Object>();
        Map<Class<?>, Integer> perClass = new HashMap<Class<?>, Integer>();
        Deque<Object[]> queue = new ArrayDeque<Object[]>();
        queue.add(new Object[] {root, 0});
        // The root is marked before the loop, so a reference back to it is never queued again.
        seen.put(root, root);
        long total = 0L;
        int objects = 0;
        while (!queue.isEmpty()) {
            Object[] entry = queue.poll();
            Object current = entry[0];
            int level = (Integer) entry[1];
            Class<?> type = current.getClass();
            Integer count = perClass.get(type);
            // With classLimit 2, a third object of the same class is neither counted nor followed,
            // and it stays in seen.
            if (count != null && count >= classLimit) {
                continue;
            }
            perClass.put(type, count == null ? 1 : count + 1);
            total += instrumentation.getObjectSize(current);
            objects++;
            // With depth 10, an object at level 10 is counted, but its references are not
            // followed.
            if (level < depth && isFollowed(type)) {
                for (Object child : references(current, type)) {
                    // Children are marked when queued, so each object is counted once, at the
                    // shallowest level the breadth-first walk finds.
                    if (child != null && !seen.containsKey(child)) {
                        seen.put(child, child);
                        queue.add(new Object[] {child, level + 1});
                    }
                }
            }
        }
        // Needs a non-null logger whenever a log writer is given.
        if (logWriter != null && logger.isDebugEnabled()) {
            logWriter.write(reference, configId, total, objects);
        }
        return total;
    }

    private boolean isFollowed(Class<?> type) {
        String name = type.getName();
        if (ignoredClasses.contains(name)) {
            return false;
        }
        // An ignored name wins over the examined set. Arrays are followed even when their class is
        // not among the examined names.
        return examinedClasses.isEmpty() || examinedClasses.contains(name) || type.isArray();
    }

    /**
     * A primitive array yields no children; object arrays include null elements, which the caller
     * skips.
     */
    private static Iterable<Object> references(Object object, Class<?> type) {
        java.util.List<Object> children = new java.util.ArrayList<Object>();
        if (type.isArray()) {
            if (!type.getComponentType().isPrimitive()) {
                int length = Array.getLength(object);
                for (int i = 0; i < length; i++) {
                    children.add(Array.get(object, i));
                }
            }
            return children;
        }
        // Walks the class and its superclasses, stopping before Object, and skips static and
        // primitive fields.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                // A field that cannot be made accessible or read is left out, and the other fields
                // are still collected.
                try {
                    field.setAccessible(true);
                    children.add(field.get(object));
                } catch (RuntimeException inaccessible) {
                    // fields of modules not open to the agent are not followed
                } catch (IllegalAccessException inaccessible) {
                    // likewise
                }
            }
        }
        return children;
    }
}
