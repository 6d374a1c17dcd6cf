/*
 * Runs on the tracker's 120-second polling schedule. It walks the registered exit calls and
 * collects the class names of those that have reached HotSpotTracker.DEFAULT_ENTRY_LIMIT, hands
 * that set to the snapshot manager, and then refreshes the manager if markPendingUpdate flagged it
 * since the last run. Each qualifying exit call also gives one unit back to the tracker's
 * rate-limit counter.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.AgentRunnable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Periodically passes the eligible hotspot classes to the snapshot manager. 
 */
class HotspotSnapshotRefresher implements AgentRunnable
{
    final HotSpotTracker owner;
    private static final String limiterErrorMessage;

    static {
        char[] chars = ""
                .toCharArray();
        for (int i = 0; chars.length > i; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 3;
                    break;
                case 1:
                    key = 89;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 118;
                    break;
                default:
                    key = 23;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        limiterErrorMessage = new String(chars).intern();
    }
    
    HotspotSnapshotRefresher(HotSpotTracker _owner)
    {
        owner = _owner;
    }
    
    @Override
    public void run()
    {
        Iterator<ResolvedHotspot> iter = owner.exitRegistry.iterator();
        Set<String> classes = new HashSet<String>();
        while (iter.hasNext())
        {
            ResolvedHotspot hrItem = iter.next();
            if (hrItem.hasReached(HotSpotTracker.DEFAULT_ENTRY_LIMIT))
            {
                classes.add(hrItem.className);
                // Gives back one rate-limit unit per qualifying call; a result below zero is
                // reset, e.g. 0 drops to -1 and is set back to 0.
                if (owner.limiter.decrementAndGet() < 0)
                {
                    owner.limiter.set(0);
                    if (HotSpotTracker.logger.isDebugEnabled())
                        HotSpotTracker.logger.debug(limiterErrorMessage);
                }
            }
            if (DynamicRulesManager_Factory.TransactionReporter != 0)
                break;
        }
        // Called even when the set is empty.
        owner.getSnapshotService().queueClasses(classes);
        
        final boolean needsUpdate;
        // Read and cleared under the same monitor as markPendingUpdate, so a mark that arrives
        // after the clear is seen on the next run.
        synchronized(owner)
        {
            needsUpdate = owner.pendingUpdate;
            owner.pendingUpdate = false;
        }
        if (needsUpdate)
            owner.getSnapshotService().refresh(true);
    }

}
