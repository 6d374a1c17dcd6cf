/*
 * Exchanges memory and cache configuration state through a TransactionExitPointHeapMetric. writeTo
 * copies the last seen memory and cache timestamps onto the request, or -1 for both on a reset.
 * readFrom takes the memory and cache info from the request, records their timestamps, and hands
 * their configurations to the memory monitor, the instance count service and the cache monitor.
 * Both timestamps stay at -1 until readFrom sees the matching info.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.config;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryCacheMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitorController;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount.InstanceCountService;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;
import com.fenvetra.ee.controller.api.dto.memory.InstanceTrackerConfiguration;
import com.fenvetra.ee.controller.api.dto.memory.MemoryConfiguration;
import com.fenvetra.ee.rest.controller.request.CacheConfigurationInfo;
import com.fenvetra.ee.rest.controller.request.TransactionExitPointHeapMetric;
import com.fenvetra.ee.rest.controller.request.MemoryConfigurationInfo;
import com.fenvetra.util.org.apache.log4j.Logger;

public class ObjectMonitorConfigurationHandler implements ConfigurationHandler {
    private static final Logger logger;
    private MemoryCacheMonitor cacheMonitor;
    private InstanceCountService instanceCountService;
    private MemoryMonitor2 memoryMonitor;
    /**
     * Sent out by writeTo; it changes only when readFrom receives memory info.
     */
    private long memoryTimestamp = -1L;
    private long cacheTimestamp = -1L;

    public ObjectMonitorConfigurationHandler(MemoryCacheMonitor cacheMonitor, InstanceCountService instanceCountService, MemoryMonitor2 memoryMonitor) {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        this.cacheMonitor = cacheMonitor;
        this.instanceCountService = instanceCountService;
        this.memoryMonitor = memoryMonitor;
        if (DynamicRulesManager_Factory.toggleFlag) {
            DynamicRulesManager_Factory.branchFlag = (!branchFlag) ? 1 : 0;
        }
    }

    @Override
    public void writeTo(TransactionExitPointHeapMetric request) {
        // On a reset the request gets -1 for both timestamps while the stored fields stay
        // unchanged; while branchFlag is zero, the method returns before the stored values are
        // written.
        if (request.isReset()) {
            if (logger.isTraceEnabled()) {
                logger.trace(messages[1]);
            }
            request.setCacheTimestamp(-1L);
            request.setMemoryTimestamp(-1L);
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return;
            }
        }
        // The guard avoids building these strings when trace logging is off.
        if (logger.isTraceEnabled()) {
            logger.trace(messages[0] + cacheTimestamp + "");
            logger.trace(messages[2] + memoryTimestamp + "");
        }

        request.setCacheTimestamp(cacheTimestamp);
        request.setMemoryTimestamp(memoryTimestamp);
    }

    @Override
    public void readFrom(TransactionExitPointHeapMetric request) {
        MemoryConfigurationInfo memoryInfo = request.getMemoryConfigurationInfo();
        if (null != memoryInfo) {
            // The timestamp is recorded even when the configuration inside is null or the tracker
            // list is empty.
            memoryTimestamp = memoryInfo.getTimestamp();
            MemoryConfiguration config = memoryInfo.getMemoryConfiguration();
            if (null != config) {
                memoryMonitor.applyConfiguration(config);
            }
            InstanceTrackerConfiguration[] instanceTrackerConfigs = memoryInfo.getInstanceTrackerConfigs();
            if (null != instanceTrackerConfigs) {
                // An empty tracker array is never passed on; only a non-empty one reaches the
                // instance count service.
                if (instanceTrackerConfigs.length > 0) {
                    instanceCountService.applyConfigurations(instanceTrackerConfigs);
                }
            }
        }
        CacheConfigurationInfo cacheInfo = request.getCacheConfigurationInfo();
        if (null != cacheInfo) {
            // As with memory info, the timestamp is kept even when no cache configurations come
            // with it.
            cacheTimestamp = cacheInfo.getTimestamp();
            CustomCacheConfiguration[] configs = cacheInfo.getCustomCacheConfigs();
            if (null != configs) {
                // Passes along whatever MemoryMonitorController.enabled holds at this moment.
                cacheMonitor.applyConfigurations(configs, MemoryMonitorController.enabled.get());
            }
        }
    }

    static {
        // Decodes the XOR-obfuscated trace messages and the logger name
        String[] encoded = {"", "", "", ""};
        // Each string is transformed character by character with a five-key cycle chosen by
        // position modulo 5; the first three results become the trace messages and the fourth
        // names the logger.
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char key;
                switch (i % 5) {
                    case 0:
                        key = 19;
                        break;
                    case 1:
                        key = 65;
                        break;
                    case 2:
                        key = 41;
                        break;
                    case 3:
                        key = 68;
                        break;
                    default:
                        key = 125;
                }
                chars[i] = ((char) (chars[i] ^ key));
            }
            decoded[n] = new String(chars).intern();
        }
        // Index order matters: writeTo uses messages[1] for the reset trace, and messages[0] and
        // messages[2] for the cache and memory timestamps.
        messages = new String[] {decoded[0], decoded[1], decoded[2]};
        logger = Logger.getLogger(decoded[3]);
    }

    /**
     * Declared without an initializer, so the static block's assignment is its only value.
     */
    private static final String[] messages;
}
