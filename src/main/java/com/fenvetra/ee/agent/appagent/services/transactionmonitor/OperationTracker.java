package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.events.TransientOperationRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks the class and method browse operations the controller requests during a business
 * transaction discovery session, and holds the provider their class data is reported through.
 */
@Singleton
public class OperationTracker {

    private final ClassSizeProvider sizeProvider;
    private final Map<String, TransientOperationRequest> requestsByOpId = new ConcurrentHashMap<String, TransientOperationRequest>();
    private volatile String sessionId;
    private volatile ClassLoader classLoader;

    @Inject
    public OperationTracker(ClassSizeProvider sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    /** Starts tracking for the session with the given id; classes are looked up through the loader. */
    public void start(String sessionId, ClassLoader classLoader) {
        requestsByOpId.clear();
        this.classLoader = classLoader;
        this.sessionId = sessionId;
    }

    public void stop() {
        sessionId = null;
        classLoader = null;
        requestsByOpId.clear();
    }

    /** Whether a session runs and the operation is one this tracker follows. */
    public boolean isTracked(String operation) {
        return sessionId != null
                && (TransientOperationConstants.OPERATIONS.OPERATION_GET_CLASS_INFO.name().equals(operation)
                    || TransientOperationConstants.OPERATIONS.OPERATION_GET_METHODS_INFO.name().equals(operation));
    }

    /** Records a tracked request under its operation id. */
    public void record(TransientOperationRequest request) {
        if (sessionId != null && request.getOpId() != null) {
            requestsByOpId.put(request.getOpId(), request);
        }
    }

    public ClassSizeProvider getSizeProvider() {
        return sizeProvider;
    }
}
