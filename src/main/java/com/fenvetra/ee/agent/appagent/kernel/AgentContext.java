package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * The configuration session's view of the agent state: which state of the session with the
 * controller the agent is in, the ids the controller gave the node at registration, and whether
 * the agent reports. The agent-wide flags (registered, disabled) are those of {@link AgentContext2},
 * so the services on their hot paths see what the configuration session sets here.
 */
public class AgentContext {

    private static final AgentContext instance = new AgentContext();

    private volatile Object state;
    private volatile long nodeId;
    private volatile long componentId;
    private volatile String applicationId;
    private volatile boolean moveNodePending;

    public static AgentContext getInstance() {
        return instance;
    }

    /** Records the state the configuration session has entered. */
    public void register(Object state, Logger logger) {
        this.state = state;
        if (logger != null && logger.isDebugEnabled()) {
            logger.debug(String.valueOf(state));
        }
    }

    /** The node is registered: keeps the ids the controller gave it; a pending node move is done. */
    public void updateIds(long nodeId, long componentId, String applicationId) {
        this.nodeId = nodeId;
        this.componentId = componentId;
        this.applicationId = applicationId;
        this.moveNodePending = false;
        AgentContext2.getInstance().setRegistered(true);
    }

    /** The controller moves this node: its registration no longer holds until it registers again. */
    public void markMoveNode() {
        this.moveNodePending = true;
        AgentContext2.getInstance().setRegistered(false);
    }

    /** The agent was disabled from the controller: it stops reporting. */
    public void disableReporting() {
        AgentContext2.getInstance().setDisabled(true);
    }

    /** The agent was enabled again: it reports again from the given session state. */
    public void updateState(Object state, Logger logger) {
        AgentContext2.getInstance().setDisabled(false);
        register(state, logger);
    }

    public Object getState() {
        return state;
    }

    public long getNodeId() {
        return nodeId;
    }

    public long getComponentId() {
        return componentId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
