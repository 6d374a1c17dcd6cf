package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.ReportFlusherImpl;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.MemoryMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections.MemoryThresholds;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationMonitor;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The object monitor of the agent, created once by the kernel: gives the interceptors and tasks of
 * the object monitoring (which are not created by the kernel) the memory monitor and the event sink.
 */
@Singleton
public class ObjectMonitorHub {
    private static volatile ObjectMonitorHub instance;
    private static volatile OperationMonitor operationMonitor;

    private final ReportFlusherImpl memoryConfig;
    private final MemoryMonitor2 memoryMonitor;
    private final InstrumentationContext instrumentationContext;
    private final ConfigurationApi configurationApi;

    @Inject
    public ObjectMonitorHub(ReportFlusherImpl memoryConfig, MemoryMonitor2 memoryMonitor,
                            InstrumentationContext instrumentationContext, ConfigurationApi configurationApi) {
        this.memoryConfig = memoryConfig;
        this.memoryMonitor = memoryMonitor;
        this.instrumentationContext = instrumentationContext;
        this.configurationApi = configurationApi;
        instance = this;
    }

    /** The object monitor the kernel created, or null before. */
    public static ObjectMonitorHub getInstance() {
        return instance;
    }

    /** The object monitor the collection capture interceptors hand their collections to, or null before. */
    public static ObjectMonitorHub getMemoryHub() {
        return instance;
    }

    /** The collection memory monitoring that tracks the collections grown while a session runs. */
    public MemoryMonitor getCollectionTracker() {
        return MemoryMonitor.getInstance();
    }

    /** The memory monitor, or null before the object monitor was created. */
    public static MemoryMonitor2 getMemoryMonitor() {
        ObjectMonitorHub hub = instance;
        return hub != null ? hub.memoryMonitor : null;
    }

    /** The memory monitor as the collection scanner filters objects with it. */
    public static MemoryMonitor2 getObjectFilter() {
        return getMemoryMonitor();
    }

    /**
     * Readies the collection capture once: from now on the capture interceptors record the
     * collections they see.
     */
    public static void initialize() {
        MemoryThresholds.memoryLogger.set(false);
    }

    /** The object monitor operations the interceptors record their calls for, or null before they run. */
    public static OperationMonitor getOperationMonitor() {
        return operationMonitor;
    }

    public static void setOperationMonitor(OperationMonitor monitor) {
        operationMonitor = monitor;
    }

    /** Where the object monitoring publishes its agent events. */
    public static EventSink getEventSink() {
        return KernelManager.getKernelServices().getEventPublisher().getEventSink();
    }
}
