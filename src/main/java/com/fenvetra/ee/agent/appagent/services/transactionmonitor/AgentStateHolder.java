package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.events.TransientEventData;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The agent's enabled state, and the discovery data provider holding the latest agent state reported
 * during a business transaction discovery session. The state dispatched to it replaces the previous one and is sent with every
 * collection of pending events until the session ends.
 */
@Singleton
public class AgentStateHolder implements TransientDataProvider {

    private final IConfigurationChannel channel;
    private final AtomicReference<ITransientOperationResult> state = new AtomicReference<ITransientOperationResult>();
    private volatile String sessionId;

    @Inject
    public AgentStateHolder(IConfigurationChannel channel) {
        this.channel = channel;
    }

    /** Whether the agent is enabled on its controller connection. */
    public boolean isEnabled() {
        return channel.isAgentEnabled();
    }

    @Override
    public void onSessionStart(String sessionId) {
        this.sessionId = sessionId;
        state.set(null);
    }

    @Override
    public void onTarget(Object data) {
        if (sessionId != null && data instanceof ITransientOperationResult) {
            state.set((ITransientOperationResult) data);
        }
    }

    @Override
    public TransientEventData buildEvent(TransientBTDiscoveryConfig config) {
        ITransientOperationResult current = state.get();
        if (sessionId == null || current == null) {
            return null;
        }
        TransientEventData event = new TransientEventData();
        event.setOperation(TransientOperationConstants.OPERATIONS.OPERATION_GET_UNINSTRUMENTED_TRAFFIC.name());
        event.setSessionType(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY.name());
        event.setSessionId(sessionId);
        event.setNodeId(channel.getNodeID());
        event.setData(new ITransientOperationResult[]{current});
        if (config != null) {
            event.setOpId(config.getTransientBTSessionOpId());
            event.setTransientBTSessionId(config.getTransientBTSessionId());
        }
        return event;
    }

    @Override
    public void reset() {
        sessionId = null;
        state.set(null);
    }
}
