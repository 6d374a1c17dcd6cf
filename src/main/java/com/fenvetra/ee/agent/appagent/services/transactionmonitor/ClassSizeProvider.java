/*
 * Gathers transient operation results for the current discovery session and packages them into one
 * event on request. onSessionStart sets the session id and empties the pending list. onTarget then
 * queues results, up to a cap. buildEvent copies the queue into a class-info event of the BT
 * discovery session and leaves the queue untouched, so flush must follow to avoid resending. reset
 * drops the session, which makes both onTarget and buildEvent do nothing until the next session
 * starts. The pending list is guarded by its own monitor, and sessionId is volatile so it can be
 * read outside that lock.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.events.TransientEventData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Discovery data provider collecting the class browse results of the operations the
 * {@link OperationTracker} tracks. Each result is sent once: the discovery service flushes the
 * provider after building its event.
 */
@Singleton
public class ClassSizeProvider implements ResettingDataProvider {

    /** At most this many results wait for the next event. */
    private static final int MAX_PENDING = 100;

    private final IConfigurationChannel channel;
    private final List<ITransientOperationResult> pending = new ArrayList<ITransientOperationResult>();
    /**
     * Null means no session is open: onTarget ignores data and buildEvent returns null.
     */
    private volatile String sessionId;

    @Inject
    public ClassSizeProvider(IConfigurationChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onSessionStart(String sessionId) {
        this.sessionId = sessionId;
        // Results left over from an earlier session are dropped so they are never sent under the
        // new session id.
        synchronized (pending) {
            pending.clear();
        }
    }

    @Override
    public void onTarget(Object data) {
        // Data that is not an operation result is ignored without any message.
        if (sessionId == null || !(data instanceof ITransientOperationResult)) {
            return;
        }
        synchronized (pending) {
            // Once 100 results are waiting, further ones are discarded until a flush; for example,
            // the 101st result before a flush is lost.
            if (pending.size() < MAX_PENDING) {
                pending.add((ITransientOperationResult) data);
            }
        }
    }

    @Override
    public TransientEventData buildEvent(TransientBTDiscoveryConfig config) {
        ITransientOperationResult[] results;
        synchronized (pending) {
            if (sessionId == null || pending.isEmpty()) {
                return null;
            }
            // The results are copied under the lock so the event is built without holding it and
            // later additions do not alter it; pending itself is not cleared here.
            results = pending.toArray(new ITransientOperationResult[pending.size()]);
        }
        TransientEventData event = new TransientEventData();
        event.setOperation(TransientOperationConstants.OPERATIONS.OPERATION_GET_CLASS_INFO.name());
        event.setSessionType(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY.name());
        event.setSessionId(sessionId);
        event.setNodeId(channel.getNodeID());
        event.setData(results);
        // With no config, the event's op id and transient BT session id stay unset.
        if (config != null) {
            event.setOpId(config.getTransientBTSessionOpId());
            event.setTransientBTSessionId(config.getTransientBTSessionId());
        }
        return event;
    }

    @Override
    public void flush() {
        synchronized (pending) {
            pending.clear();
        }
    }

    @Override
    public void reset() {
        // The session is cleared before flushing, so an onTarget running concurrently is refused
        // instead of refilling the list.
        sessionId = null;
        flush();
    }
}
