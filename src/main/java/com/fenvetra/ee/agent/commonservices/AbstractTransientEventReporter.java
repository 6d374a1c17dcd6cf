package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the transient event reporters. When the controller announces transient operation sessions,
 * the reporter fetches the pending operations from the controller (on the task scheduler, not on the
 * thread that read the response), has the session handler of each operation's session type answer it,
 * and sends the answers back; operations the controller hands back with that answer are answered in turn.
 * The controller calls themselves are the subclass's.
 */
public abstract class AbstractTransientEventReporter implements SessionDispatcher, Runnable {

    protected final Logger2 logger;

    /** The controller clock offset; events are stamped with controller time. */
    protected final TimeOffsetSource timeOffsetSource;

    private final Map<TransientOperationConstants.SESSION_TYPE, TransientSession> sessions;

    private final TaskScheduler scheduler;

    private final AtomicBoolean scheduled = new AtomicBoolean();

    protected AbstractTransientEventReporter(Logger2 logger, TimeOffsetSource timeOffsetSource,
            Map<TransientOperationConstants.SESSION_TYPE, TransientSession> sessions, TaskScheduler scheduler) {
        this.logger = logger;
        this.timeOffsetSource = timeOffsetSource;
        this.sessions = sessions;
        this.scheduler = scheduler;
    }

    /** Fetches the transient operations pending for this node from the controller. */
    protected abstract List<TransientOperationRequest> fetchTransientOperations(Logger2 logger) throws Exception;

    /** Sends the events answering the operations; returns the operations the controller hands back. */
    protected abstract List<TransientOperationRequest> sendTransientEvents(List<TransientEventData> transientEvents, Logger2 logger)
            throws Exception;

    @Override
    public void dispatch(List announcedSessions) {
        if (scheduled.compareAndSet(false, true)) {
            scheduler.schedule(this, 0L, AgentTimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void run() {
        scheduled.set(false);
        try {
            List<TransientOperationRequest> requests = fetchTransientOperations(logger);
            while (requests != null && !requests.isEmpty()) {
                List<TransientEventData> events = answer(requests);
                if (events.isEmpty()) {
                    break;
                }
                requests = sendTransientEvents(events, logger);
            }
        } catch (Exception e) {
            logger.warn(String.valueOf(e), e);
        }
    }

    /** Has the session handler of each operation's session type answer it. */
    private List<TransientEventData> answer(List<TransientOperationRequest> requests) {
        List<TransientEventData> events = new ArrayList<TransientEventData>(requests.size());
        for (TransientOperationRequest request : requests) {
            TransientSession session = sessionFor(request);
            if (session == null) {
                if (logger.isDebugEnabled()) {
                    logger.debug(String.valueOf(request));
                }
                continue;
            }
            TransientEventData event = session.fetchEvent(request);
            if (event != null) {
                events.add(event);
            }
        }
        // the events the sessions' running operations collected go back with the answers
        if (sessions != null) {
            for (TransientSession session : sessions.values()) {
                List<TransientEventData> pending = session.getPendingEvents();
                if (pending != null) {
                    events.addAll(pending);
                }
            }
        }
        return events;
    }

    private TransientSession sessionFor(TransientOperationRequest request) {
        String type = request.getSessionType();
        if (type == null || sessions == null) {
            return null;
        }
        try {
            return sessions.get(TransientOperationConstants.SESSION_TYPE.valueOf(type));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
