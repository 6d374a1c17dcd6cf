package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * One object found worth monitoring for memory (a cache root, a custom memory structure or
 * a large collection). The object itself is held weakly, so that monitoring never keeps it
 * alive; name, class name, signature (description) and the configuration identify it for
 * aggregation.
 */
public class MemoryAlert {
    private final WeakReference<Object> reference;
    private final String name;
    private final String className;
    private final String signature;
    private final Map config;
    private final ApplicationDiagnosticDataType type;
    private final Long ownerId;
    private final Object options;
    private final long size;
    private final Object sizingMethod;
    private final MemoryInfo.COLLECTION_TYPE collectionType;

    private MemoryAlert(Object target, String name, String className, String signature, Map config,
                        ApplicationDiagnosticDataType type, Long ownerId, Object options, long size,
                        Object sizingMethod, MemoryInfo.COLLECTION_TYPE collectionType) {
        this.reference = new WeakReference<Object>(target);
        this.name = name;
        this.className = className;
        this.signature = signature;
        this.config = config;
        this.type = type;
        this.ownerId = ownerId;
        this.options = options;
        this.size = size;
        this.sizingMethod = sizingMethod;
        this.collectionType = collectionType;
    }

    /** An instrumented object (memory structure) with the options of the point that found it. */
    public MemoryAlert(Object target, String name, String className, String signature, Map config, Object options,
                       ApplicationDiagnosticDataType type) {
        this(target, name, className, signature, config, type, null, options, 0L, null, null);
    }

    /** A cache root object belonging to the configuration {@code ownerId}. */
    public MemoryAlert(Object target, String name, String className, String signature, Map config, Long ownerId,
                       ApplicationDiagnosticDataType type) {
        this(target, name, className, signature, config, type, ownerId, null, 0L, null, null);
    }

    /** A collection or map found large by a scan, with its measured size. */
    public MemoryAlert(Object target, String name, String className, String signature, Map config,
                       ApplicationDiagnosticDataType type, long size, Object sizingMethod,
                       MemoryInfo.COLLECTION_TYPE collectionType) {
        this(target, name, className, signature, config, type, null, null, size, sizingMethod, collectionType);
    }

    /** The monitored object, or null once it has been collected. */
    public Object getTarget() {
        return reference.get();
    }

    public Object getReference() {
        return reference.get();
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public String getSignature() {
        return signature;
    }

    public String getDescription() {
        return signature;
    }

    public Map getConfig() {
        return config;
    }

    public ApplicationDiagnosticDataType getType() {
        return type;
    }

    public ApplicationDiagnosticDataType getDataType() {
        return type;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Object getOptions() {
        return options;
    }

    /** The listener of the object, when the options of the point that found it are one; else null. */
    public MemoryAlertListener getListener() {
        return options instanceof MemoryAlertListener ? (MemoryAlertListener) options : null;
    }

    /** The size measured when the object was found (what a size tracker records first). */
    public long getInterval() {
        return size;
    }

    public Object getSizingMethod() {
        return sizingMethod;
    }

    public boolean isCollection() {
        return collectionType == MemoryInfo.COLLECTION_TYPE.COLLECTION;
    }

    public boolean isMap() {
        return collectionType == MemoryInfo.COLLECTION_TYPE.MAP;
    }

    @Override
    public String toString() {
        return className + ":" + name;
    }
}
