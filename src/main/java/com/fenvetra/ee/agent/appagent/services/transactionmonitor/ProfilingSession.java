package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.OperationSession;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.events.TransientOperationRequest;

/**
 * The session of a servlet payload profiling operation (UrlIntrospectionProfilingOperation): the match
 * point the requests to profile must match, which part of them is profiled, and the values seen so far
 * with how often each was seen (bounded); updated is set when a value was counted since the last report.
 * A POJO introspection (PojoIntrospectionService) runs in one too: the match point, the session it was
 * started from, the matched invocations not yet handed over, how many were recorded, and the business
 * transactions they were counted under (bounded); dirty is set when a count changed since the last overview.
 */
public class ProfilingSession extends OperationSession {

    /** How many different profiled values a session keeps (as the discovery session bounds its queues). */
    static final int MAX_PROFILE_ITEMS = 100;

    private final CustomMatchPointDefinition matchPointDefinition;
    private final String profileType;
    private final BoundedCache<ProfileItemKey, ProfileItem> profileItems =
            new BoundedCache<ProfileItemKey, ProfileItem>(MAX_PROFILE_ITEMS, ProfilingSession.class.getName(), null);
    private volatile boolean updated;
    private final String parentSessionId;
    private final IntrospectionEventBuffer eventBuffer = new IntrospectionEventBuffer(MAX_PROFILE_ITEMS);
    private final java.util.concurrent.atomic.AtomicInteger eventCount = new java.util.concurrent.atomic.AtomicInteger();
    private final BoundedCache<BtKey, BtSummaryAccumulator> summaries =
            new BoundedCache<BtKey, BtSummaryAccumulator>(MAX_PROFILE_ITEMS, ProfilingSession.class.getName(), null);
    private volatile boolean dirty;

    public ProfilingSession(TransientOperationConstants.SESSION_TYPE sessionType, CustomMatchPointDefinition matchPointDefinition,
                            String transientSessionId, TransientOperationRequest request, EventsCallback callback,
                            String profileType) {
        super(sessionType, transientSessionId, request, callback);
        this.matchPointDefinition = matchPointDefinition;
        this.profileType = profileType;
        this.parentSessionId = null;
    }

    /** The session of a POJO introspection, started from the given session (null for one of its own). */
    public ProfilingSession(TransientOperationConstants.SESSION_TYPE sessionType, CustomMatchPointDefinition matchPointDefinition,
                            String transientSessionId, String parentSessionId, TransientOperationRequest request,
                            EventsCallback callback) {
        super(sessionType, transientSessionId, request, callback);
        this.matchPointDefinition = matchPointDefinition;
        this.profileType = null;
        this.parentSessionId = parentSessionId;
    }

    public CustomMatchPointDefinition getMatchPointDefinition() {
        return matchPointDefinition;
    }

    /** The match point, as the POJO introspection reads it. */
    public CustomMatchPointDefinition getCustomMatchPointDefinition() {
        return matchPointDefinition;
    }

    public String getParentSessionId() {
        return parentSessionId;
    }

    public IntrospectionEventBuffer getEventBuffer() {
        return eventBuffer;
    }

    public int getEventCount() {
        return eventCount.get();
    }

    public void incrementEventCount() {
        eventCount.incrementAndGet();
    }

    public BoundedCache<BtKey, BtSummaryAccumulator> getSummaries() {
        return summaries;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public String getProfileType() {
        return profileType;
    }

    public BoundedCache<ProfileItemKey, ProfileItem> getProfileItems() {
        return profileItems;
    }

    public boolean hasUpdates() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }
}
