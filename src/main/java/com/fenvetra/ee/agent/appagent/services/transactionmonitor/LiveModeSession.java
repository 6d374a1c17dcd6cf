package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.TransactionSessionBase;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The session of a live mode URL introspection (IntrospectionOperationHandler): the match point the
 * requests to introspect must match, the session it was started from (if any), the introspected
 * requests not yet handed to the controller, how many were introspected, and the business
 * transactions they were counted under (bounded); summaryChanged is set when a count changed since
 * the last overview was handed over.
 */
public class LiveModeSession extends TransactionSessionBase {

    /** How many business transactions a session counts (as the discovery session bounds its queues). */
    static final int MAX_BT_SUMMARIES = 100;

    private final CustomMatchPointDefinition matchPointDefinition;
    private final String parentSessionId;
    private final ConcurrentLinkedQueue<TransientEventData> eventQueue = new ConcurrentLinkedQueue<TransientEventData>();
    private final AtomicInteger eventCount = new AtomicInteger();
    private final BoundedCache<BtKey, BtSummaryAccumulator> btSummaries =
            new BoundedCache<BtKey, BtSummaryAccumulator>(MAX_BT_SUMMARIES, LiveModeSession.class.getName(), null);
    private volatile boolean summaryChanged;

    public LiveModeSession(TransientOperationConstants.SESSION_TYPE sessionType, CustomMatchPointDefinition matchPointDefinition,
                           String sessionId, String parentSessionId, TransientOperationRequest request,
                           EventsCallback callback) {
        super(sessionType, sessionId, request, callback);
        this.matchPointDefinition = matchPointDefinition;
        this.parentSessionId = parentSessionId;
    }

    public CustomMatchPointDefinition getMatchPointDefinition() {
        return matchPointDefinition;
    }

    /** The id of the session this one was started from, or null for a session of its own. */
    public String getParentSessionId() {
        return parentSessionId;
    }

    public ConcurrentLinkedQueue<TransientEventData> getEventQueue() {
        return eventQueue;
    }

    public int getEventCount() {
        return eventCount.get();
    }

    public void incrementEventCount() {
        eventCount.incrementAndGet();
    }

    public BoundedCache<BtKey, BtSummaryAccumulator> getBtSummaries() {
        return btSummaries;
    }

    public boolean isSummaryChanged() {
        return summaryChanged;
    }

    public void setSummaryChanged(boolean summaryChanged) {
        this.summaryChanged = summaryChanged;
    }
}
