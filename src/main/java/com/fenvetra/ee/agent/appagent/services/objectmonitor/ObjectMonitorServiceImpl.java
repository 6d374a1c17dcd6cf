/*
 * Assembles the object monitor service from two parts: a LogMonitoringService built from the
 * locator's RetransformService, and an OperationMonitorImpl built from the memory monitor,
 * scheduler, event sink and instrumentation context. That one log monitoring instance answers both
 * getCacheProcessor and getObjectProcessor, while the operation monitor answers
 * getContentProcessor. start and stop drive both parts, and the log monitoring service always goes
 * first.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceLocator;
import com.fenvetra.ee.agent.appagent.services.logmonitoring.LogMonitoringService;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.ActivityTraceReporter;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.AbstractOperationProcessor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationMonitorImpl;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.OperationMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.operations.TrackedObjectReporter;
import com.fenvetra.ee.agent.appagent.services.RetransformService;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ObjectMonitorServiceImpl extends AbstractOperationProcessor implements ObjectMonitorService {

    private OperationMonitorImpl objectOperationMonitor;

    private LogMonitoringService logMonitoringService;
    /**
     * Reads LOGGER_NAME, which the static block has already set before any instance is made.
     */
    private final Logger logger = Logger.getLogger(LOGGER_NAME);

    private static final String LOGGER_NAME;

    static {
        // Decodes the XOR-obfuscated logger name
        char[] chars = "".toCharArray();
        // Each character is XORed with a key chosen by its position modulo 5, cycling through five
        // fixed keys, and the result is written back in place.
        for (int i = 0; i < chars.length; i++) {
            char key;
            switch (i % 5) {
                case 0:
                    key = 103;
                    break;
                case 1:
                    key = 27;
                    break;
                case 2:
                    key = 121;
                    break;
                case 3:
                    key = 119;
                    break;
                default:
                    key = 84;
            }
            chars[i] = ((char) (chars[i] ^ key));
        }
        // Interned so this name shares one String instance with equal interned strings.
        LOGGER_NAME = new String(chars).intern();
    }

    /**
     * The memory monitor is not kept here; it reaches only the operation monitor.
     */
    public ObjectMonitorServiceImpl(MemoryMonitor2 memoryMonitor, TaskScheduler taskScheduler, EventSink eventSink, InstrumentationContext instrumentationContext, ServiceLocator serviceLocator) {
        // The retransform service is looked up once and handed to the log monitoring service for
        // its whole life.
        RetransformService entries = serviceLocator.getService(RetransformService.class);
        logMonitoringService = new LogMonitoringService(serviceLocator, entries);
        this.objectOperationMonitor = new OperationMonitorImpl(memoryMonitor, taskScheduler, eventSink, instrumentationContext);
    }

    @Override
    public TrackedObjectReporter getCacheProcessor() {
        // Returns the same object as getObjectProcessor, so both callers share one state.
        return this.logMonitoringService;
    }

    @Override
    public void stop() {
        // Stops log monitoring before disabling operations, mirroring start in reverse.
        this.logMonitoringService.stop();
        this.objectOperationMonitor.disable();
    }

    @Override
    public void start() {
        this.logMonitoringService.start();
        // Operations are enabled only after log monitoring has started.
        this.objectOperationMonitor.enable();
    }

    @Override
    public ActivityTraceReporter getObjectProcessor() {
        return this.logMonitoringService;
    }

    @Override
    public OperationMonitor getContentProcessor() {
        return this.objectOperationMonitor;
    }
}
