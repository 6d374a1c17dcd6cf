/*
 * Turns garbage collection notifications into per-pool before/after usage figures in the inherited
 * GcStatsStore. Each notification passed to include is handed to pendingEvents, and include then
 * walks every event that tracker returns. For each event it reads the memory pool maps of the
 * GcInfo. Pools present in both maps are fed to update and then to recordPoolUsage.
 * recordPoolUsage fills the inherited primaryKey and secondaryKey fields, which stay fixed once
 * both are set.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.appagent.services.gcvisibility.GcPoolClassifier;
import com.fenvetra.ee.agent.appagent.services.gcvisibility.GcStatsStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.util.org.apache.log4j.Logger;
import com.sun.management.GarbageCollectionNotificationInfo;
import com.sun.management.GcInfo;

import java.lang.management.MemoryUsage;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GcEventListener extends GcStatsStore<GarbageCollectionNotificationInfo> {
    /**
     * Logger and warning texts are built once, at class load, through decode.
     */
    private static final Logger logger = Logger.getLogger(decode(""));
    /**
     * Receives every notification together with its entry timestamp; include reads back only the
     * events this tracker returns.
     */
    private final ValueSource<GarbageCollectionNotificationInfo> pendingEvents = new LatestValueTracker<GarbageCollectionNotificationInfo>();
    private static final String[] MESSAGES = { decode(""), decode("") };

    /**
     * Decodes the XOR-masked string constants.
     */
    private static String decode(String encoded) {
        // Each character is XORed with one of five masks, picked by its position modulo 5, so the
        // same routine both masks and unmasks. For example, index 7 uses 7 % 5 = 2, which is mask
        // 27. The result is interned.
        char[] chars = encoded.toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
            int mask;
            switch (idx % 5) {
                case 0:
                    mask = 126;
                    break;
                case 1:
                    mask = 89;
                    break;
                case 2:
                    mask = 27;
                    break;
                case 3:
                    mask = 20;
                    break;
                default:
                    mask = 112;
                    break;
            }
            chars[idx] = (char) (chars[idx] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Package-private, so only code in this package creates the listener.
     */
    GcEventListener() {
    }

    @Override
    public boolean include(long entryTS, long exitTS, GarbageCollectionNotificationInfo notificationInfo) {
        // The shared flag is read once, so the whole call follows the same branches even if the
        // flag changes meanwhile.
        int gcFlowState = DynamicRulesManager_Factory.gcFlowState;
        boolean success = false;
        if (notificationInfo != null) {
            // A null notification skips all work, and the method returns false.
            List<Timestamped<GarbageCollectionNotificationInfo>> listEvtWithValues = pendingEvents.collect(entryTS, notificationInfo);
            // The warning carries the entry timestamp so that a notification yielding no events
            // can be traced.
            if (listEvtWithValues.size() == 0) {
                logger.warn(MESSAGES[0] + entryTS);
            }
            for (Timestamped<GarbageCollectionNotificationInfo> evtSrcItem : listEvtWithValues) {
                GarbageCollectionNotificationInfo srcItem = evtSrcItem.value;
                GcInfo info = srcItem.getGcInfo();
                // Events without GcInfo add nothing and leave success unchanged.
                if (info != null) {
                    Map<String, MemoryUsage> usageBeforeGc = info.getMemoryUsageBeforeGc();
                    Map<String, MemoryUsage> usageAfterGc = info.getMemoryUsageAfterGc();
                    // Pool names come from the before-GC map, so a pool that appears only after GC
                    // is never looked at.
                    Set<String> poolNames = usageBeforeGc.keySet();
                    for (String key : poolNames) {
                        MemoryUsage beforeGc = usageBeforeGc.get(key);
                        MemoryUsage afterGc = usageAfterGc.get(key);
                        // A pool with no after-GC entry is not recorded and logs MESSAGES[1]. When
                        // gcFlowState is 0, a recorded pool goes straight on to the next pool.
                        if (afterGc != null) {
                            update(key, beforeGc.getUsed(), afterGc.getUsed());
                            recordPoolUsage(key);
                            success = true;
                            if (gcFlowState == 0) {
                                continue;
                            }
                        }
                        logger.warn(MESSAGES[1]);
                        if (gcFlowState != 0) {
                            break;
                        }
                    }
                }
                if (gcFlowState != 0) {
                    break;
                }
            }
        }
        // True when at least one pool from any event was recorded.
        return success;
    }

    private void recordPoolUsage(String poolName) {
        // Pools are only classified until both keys are known. After that, this method changes
        // nothing.
        if (primaryKey == null || secondaryKey == null) {
            // While secondaryKey is still unset, each later primary pool replaces primaryKey.
            // Example: pools P1, P2, then S give primaryKey P2 and secondaryKey S.
            if (GcPoolClassifier.isPrimaryPool(poolName)) {
                primaryKey = poolName;
                if (DynamicRulesManager_Factory.gcFlowState == 0) {
                    return;
                }
            }
            if (GcPoolClassifier.isSecondaryPool(poolName)) {
                secondaryKey = poolName;
            }
        }
    }
}
