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
    private volatile com.fenvetra.ee.agent.commonservices.TimeOffsetSource clock;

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

    /** The controller clock was synchronised: the agent's times are turned into controller times by this source. */
    public void onClockSync(com.fenvetra.ee.agent.commonservices.TimeOffsetSource clock) {
        this.clock = clock;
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

    /** The label of the monitored system: the application the agent reports under. */
    public String getSystemLabel() {
        return getApplicationId();
    }

    public String getApplicationId() {
        return applicationId;
    }

    /** The snapshot manager of the agent (it registers itself when created). */
    private volatile com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager snapshotManager;

    public void register(com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager snapshotManager) {
        this.snapshotManager = snapshotManager;
    }

    public com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager getSnapshotManager() {
        return snapshotManager;
    }

    /** The snapshot collection mode to start with: collecting call stacks or not. */
    public com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker createSnapshotTracker(
            com.fenvetra.ee.util.spi.TaskScheduler scheduler,
            com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotReporter reporter,
            com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState runtimeState, boolean collectionEnabled) {
        return collectionEnabled
                ? new com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackEnabled(scheduler)
                : new com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackDisabled(scheduler);
    }

    /** The snapshot of the transaction was finished: the collection mode no longer counts it as running. */
    public void completeSnapshot(com.fenvetra.ee.agent.appagent.services.snapshot.callstack.SnapshotCountTracker mode,
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 context) {
        mode.markSnapshotCompleted(context);
    }

    /** The thread the transaction runs on. */
    public Thread getThread(com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2 context) {
        return context.getThread();
    }

    /** Adds the node's component id to a request segment about to be sent. */
    public void enrichSegment(com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData segment,
            com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession session) {
        if (componentId > 0L) {
            segment.setApplicationComponentId(componentId);
        }
    }

    /** The adapter of the kind of agent that runs (the kernel context's; the Java agent's own before one is built). */
    public static AgentAdapterContract getAdapterContract() {
        JavaAgent agent = JavaAgent.getInstance();
        AgentKernelContext kernelContext = agent == null ? null : agent.getKernelContext();
        return kernelContext == null ? new PojoKernel() : kernelContext.getAdapterContract();
    }

    /** The business transaction type of the kind of agent that runs. */
    public com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType getDefaultBusinessTransactionType() {
        return getAdapterContract().getBusinessTransactionType();
    }

    /** The entry point type of the kind of agent that runs. */
    public com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType getDefaultEntryPointType() {
        return getAdapterContract().getEntryPointType();
    }
}
