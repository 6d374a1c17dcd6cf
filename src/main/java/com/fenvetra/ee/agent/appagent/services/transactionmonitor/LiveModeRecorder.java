/*
 * Counts entry point calls per business transaction name while a live mode overview operation is
 * current, and passes each call on to the three live mode operations it owns. fetchEvent only
 * changes state: an overview request becomes the current operation, and the counts are cleared
 * when its session id differs from the previous one; any other request goes to the operation whose
 * name it carries. getPendingEvents then drains the operations' events and, while an overview is
 * current, adds one summary event built from the counts, resetting them to zero. removeTag with
 * the current session id ends the overview and clears the counts.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.LiveModeBTSummaryResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.LiveModeBtSummaryInfo;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.spi.AgentExecutor;
import com.fenvetra.ee.util.spi.AgentTimeUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The live mode session: while the controller runs a live mode overview, it records the entry point
 * calls the interceptors see, counted by business transaction (the entry point's kind, or the name
 * discovered for an HTTP request), and hands the counts to the controller with the session's pending events.
 */
public class LiveModeRecorder implements TransientSession {
    private final AgentExecutor executor;
    /**
     * Keys are entry point kind names and discovered HTTP names in one map; handing over resets a
     * counter to zero instead of removing it, so keys stay until the session changes or ends.
     */
    private final ConcurrentHashMap<String, AtomicLong> counts = new ConcurrentHashMap<String, AtomicLong>();
    /**
     * Non-null exactly while an overview runs; readers copy it into a local first because
     * removeTag can set it to null from another thread.
     */
    private volatile TransientOperationRequest currentOperation;
    /** The live mode operations that run over a span of time in this session (started and stopped by requests). */
    private final IntrospectionOperationHandler urlIntrospection = new IntrospectionOperationHandler(this);
    private final UrlIntrospectionProfilingOperation urlProfiling = new UrlIntrospectionProfilingOperation(this);
    private final PojoIntrospectionService pojoIntrospection = new PojoIntrospectionService(this);

    public LiveModeRecorder(AgentExecutor executor) {
        this.executor = executor;
    }

    public boolean isEnabledFor(TransactionEntryPointType entryPointType) {
        // A kind can be enabled by an operation even when no overview runs; the overview itself
        // also needs a non-null kind, since counting uses its name.
        return (isActive() && entryPointType != null) || urlIntrospection.isEnabledFor(entryPointType)
                || urlProfiling.appliesTo(entryPointType) || pojoIntrospection.isEntryPointEnabled(entryPointType);
    }

    /**
     * Records one entry point call.
     *
     * @return true when the call was recorded
     */
    public boolean record(Object targetObject, Object[] methodParams, TransactionEntryPointType entryPointType,
                          SwitchableRule entryContext, EntryPointContext processor, int classHashCode) {
        if (!isEnabledFor(entryPointType)) {
            return false;
        }
        // Every consumer is tried without stopping at the first, so one call can be both counted
        // and introspected; the result is true if any of them took it.
        boolean recorded = false;
        if (isActive()) {
            count(entryPointType.name());
            recorded = true;
        }
        // the live mode operations that are active are told of the entry point call
        if (urlIntrospection.isEnabledFor(entryPointType)
                && urlIntrospection.introspectRequest(targetObject, methodParams, entryPointType, entryContext, processor, classHashCode)) {
            recorded = true;
        }
        if (urlProfiling.appliesTo(entryPointType)
                && urlProfiling.onEntryPoint(targetObject, methodParams, entryPointType, entryContext, processor, classHashCode)) {
            recorded = true;
        }
        if (pojoIntrospection.isEntryPointEnabled(entryPointType)
                && pojoIntrospection.matchesInvocation(targetObject, methodParams, entryPointType, entryContext, processor, classHashCode)) {
            recorded = true;
        }
        return recorded;
    }

    /** Records the name discovered for an HTTP request of the given entry point kind. */
    public void recordHttpName(TransactionEntryPointType entryPointType, HttpRequestContext requestContext, String name) {
        // A call with a null name or kind is not counted, but the URL introspection may still be
        // told of it.
        if (isActive() && entryPointType != null && name != null) {
            count(name);
        }
        if (urlIntrospection.isEnabledFor(entryPointType)) {
            urlIntrospection.onEntryPoint(entryPointType, requestContext, name);
        }
    }

    private void count(String btName) {
        // The plain get avoids allocating a counter on the common path where the name is already
        // known.
        AtomicLong count = counts.get(btName);
        if (count == null) {
            AtomicLong created = new AtomicLong();
            // If another thread inserted first, putIfAbsent returns its counter and that one is
            // incremented, so no count is lost and the created counter is dropped.
            count = counts.putIfAbsent(btName, created);
            if (count == null) {
                count = created;
            }
        }
        count.incrementAndGet();
    }

    @Override
    public TransientOperationConstants.SESSION_TYPE getSessionType() {
        return TransientOperationConstants.SESSION_TYPE.LIVE_MODE;
    }

    @Override
    public TransientEventData fetchEvent(TransientOperationRequest request) {
        if (TransientOperationConstants.OPERATIONS.OPERATION_LIVEMODE_BT_OVERVIEW.name().equals(request.getOperation())) {
            // The first overview, or one for a different session, starts from empty counts; a
            // repeated request for the same session keeps accumulating. Example: counts {A=3} for
            // session S1, then a request for S2 clears them.
            if (currentOperation == null || !currentOperation.getSessionId().equals(request.getSessionId())) {
                counts.clear();
            }
            // Replaced even for the same session, so later summary events carry the latest
            // request's operation and op id.
            currentOperation = request;
        } else if (urlIntrospection.getOperation().name().equals(request.getOperation())) {
            urlIntrospection.processOperation(request, null);
        } else if (urlProfiling.getOperation().name().equals(request.getOperation())) {
            urlProfiling.handleRequest(request, null);
        } else if (pojoIntrospection.getOperation().name().equals(request.getOperation())) {
            pojoIntrospection.onOperation(request, null);
        }
        // the counts and the operations' events go to the controller with the pending events
        return null;
    }

    @Override
    public Set<TransientEventData> fetchEvents(Set<TransientOperationRequest> requests) {
        if (requests == null || requests.isEmpty()) {
            // No requests gives null rather than an empty set.
            return null;
        }
        Set<TransientEventData> results = new HashSet<TransientEventData>();
        for (TransientOperationRequest request : requests) {
            TransientEventData data = fetchEvent(request);
            if (data != null) {
                results.add(data);
            }
        }
        return results;
    }

    @Override
    public void fetchEventsAsync(final Set<TransientOperationRequest> requests, final EventsCallback callback) {
        if (requests == null || requests.isEmpty()) {
            return;
        }
        // Runs the fetch on the agent executor with no delay, so the caller does not do the work;
        // the callback is skipped when it is null or the result is null or empty.
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                Set<TransientEventData> events = fetchEvents(requests);
                if (callback != null && events != null && !events.isEmpty()) {
                    callback.onEvents(getSessionType(), events);
                }
            }
        }, 0L, AgentTimeUnit.MILLISECONDS);
    }

    @Override
    public void fetchEventAsync(TransientOperationRequest request, EventsCallback callback) {
        // The single request goes through the set path, so it gets the same scheduling and empty
        // checks.
        fetchEventsAsync(Collections.singleton(request), callback);
    }

    @Override
    public void addTag(String tag) {
        // sessions are told apart by the session id of their operation
    }

    @Override
    public void removeTag(String tag) {
        TransientOperationRequest operation = currentOperation;
        // Only a tag equal to the current overview's session id ends it; tags of other sessions
        // are ignored.
        if (operation != null && operation.getSessionId().equals(tag)) {
            currentOperation = null;
            counts.clear();
        }
    }

    @Override
    public String getSessionId() {
        TransientOperationRequest operation = currentOperation;
        return operation == null ? null : operation.getSessionId();
    }

    @Override
    public boolean isActive() {
        return currentOperation != null;
    }

    /** The counts recorded since the last call, as one live mode overview result. */
    @Override
    public List<TransientEventData> getPendingEvents() {
        List<TransientEventData> events = new ArrayList<TransientEventData>();
        events.addAll(urlIntrospection.drainEvents());
        events.addAll(urlProfiling.collectEvents());
        events.addAll(pojoIntrospection.collectEvents());
        TransientOperationRequest operation = currentOperation;
        if (operation == null) {
            // Without an overview only the operations' events are returned, and null when there
            // are none.
            return events.isEmpty() ? null : events;
        }
        List<LiveModeBtSummaryInfo> infos = new ArrayList<LiveModeBtSummaryInfo>();
        for (Map.Entry<String, AtomicLong> entry : counts.entrySet()) {
            // getAndSet reads and resets in one step, so a call counted in between is not lost but
            // reported next time. Example: A=5 and B=0 give one info A=5 and leave both at zero.
            long count = entry.getValue().getAndSet(0L);
            // Names not called since the last hand-over are left out of the summary.
            if (count > 0) {
                LiveModeBtSummaryInfo info = new LiveModeBtSummaryInfo();
                info.setBtName(entry.getKey());
                info.setCount(count);
                infos.add(info);
            }
        }
        // The summary event is added even when no name was counted, then with an empty info array.
        LiveModeBTSummaryResult result = new LiveModeBTSummaryResult();
        result.setLiveModeBtSummaryInfos(infos.toArray(new LiveModeBtSummaryInfo[infos.size()]));
        TransientEventData eventData = new TransientEventData();
        // The operation's identity is copied so the controller can match the result to the request
        // it sent.
        eventData.setOperation(operation.getOperation());
        eventData.setOpId(operation.getOpId());
        eventData.setSessionId(operation.getSessionId());
        eventData.setSessionType(operation.getSessionType());
        eventData.setData(new ITransientOperationResult[] {result});
        events.add(eventData);
        return events;
    }
}
