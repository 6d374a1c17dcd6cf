/*
 * Starts the snapshot manager through start(false, true) when HotspotEnableCheck allows it;
 * otherwise it reschedules itself on the reporter scheduler 60 seconds later. The same instance is
 * rescheduled, so retryCount persists between attempts, and once it reaches 10 the task stops
 * trying.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.javaspecific.AgentRunnable;
import com.fenvetra.ee.util.spi.AgentTimeUnit;

/**
 * Retries the snapshot enable operation until its check passes, at most 10 more times.
 */
class SnapshotRetryTask implements AgentRunnable
{
    final HotSpotTracker owner;
    int retryCount;
    
    SnapshotRetryTask(HotSpotTracker _owner)
    {
        owner = _owner;
        retryCount = 0;
    }
    
    @Override
    public void run()
    {
        if (new HotspotEnableCheck().canEnable(owner))
        {
            owner.getSnapshotService().start(false, true);
            if (DynamicRulesManager_Factory.TransactionReporter == 0)
                return;
        }
        
        // check again in a minute
        if (retryCount < 10)
        {
            retryCount ++;
            LogConfigFacade.getReporter().schedule(this, 60, AgentTimeUnit.SECONDS);
        }
        
    }
}
