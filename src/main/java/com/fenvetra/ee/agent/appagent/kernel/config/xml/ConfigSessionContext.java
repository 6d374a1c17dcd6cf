/*
 * Holds the mutable state shared by the configuration states. That state is the current
 * ConfigState, which each state's handle replaces through setState, plus flags for configured,
 * reset pending, notified, waiting, enabled, sending disabled, reconnecting and request pending.
 * The flags are volatile fields read and written without locking. The reregister ticket is guarded
 * by lock and stored in controller form, but it is handed in and out in boot form. Events passed
 * to enqueueEvent wait in a BoundedQueue built with a bound of 5 until clearReset drains them into
 * the agent session's event sink, so setAgentState must be called before a reset is cleared while
 * events are queued.
 */
package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.BoundedQueue;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.ReregisterTicketMapper;
import com.fenvetra.ee.util.dtobootimpl.ReregisterTicketBoot;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigState;

/**
 * Holds the configuration channel's current state and flags; starts in the update state.
 */
public class ConfigSessionContext implements ConfigChannel {

    /**
     * Guards only the ticket field; every other field relies on volatile.
     */
    private final Object lock;
    private volatile ConfigState state;
    private volatile boolean configured;
    private volatile boolean resetPending;
    private volatile boolean sendingDisabled;
    private volatile boolean notified;
    private volatile AgentSession agentState;
    private volatile boolean waiting;
    private volatile boolean enabled;
    /**
     * Not volatile, because every read and write goes through lock.
     */
    private ReregisterNodeTicket ticket;
    private final AppAgentConfig kernel;
    /**
     * Fixed at construction and exposed through isRetainEvents.
     */
    private final boolean retainEvents;
    private final BoundedQueue<AgentEventData> eventQueue;
    private volatile boolean reconnecting;
    /**
     * Starts true, so requests report system data until setRequestPending clears the flag;
     * markResetPending sets it true again.
     */
    private volatile boolean requestPending = true;

    public ConfigSessionContext(AppAgentConfig kernel, AppAgentContext context, boolean retainEvents) {
        lock = new Object();
        this.kernel = kernel;
        enabled = true;
        eventQueue = new BoundedQueue<AgentEventData>(5);
        this.retainEvents = retainEvents;
        // The channel begins in ConfigUpdateState, so the first handle call performs registration.
        state = new ConfigUpdateState(this.kernel, context);
    }

    public ConfigState getState() {
        return state;
    }

    @Override
    public void setState(ConfigState state) {
        // Each transition is logged at debug level with the new state's class name.
        AppAgentConfig.logger.debug(logPrefix + ClassNameHelper.getName(state.getClass()));
        this.state = state;
    }

    public boolean isRetainEvents() {
        return retainEvents;
    }

    public AppAgentConfig getKernel() {
        return kernel;
    }

    @Override
    public AgentSession getAgentState() {
        return agentState;
    }

    public void setAgentState(AgentSession agentState) {
        this.agentState = agentState;
    }

    @Override
    public boolean isConfigured() {
        return configured;
    }

    /**
     * This only sets the flag; nothing in this class clears it.
     */
    public void markConfigured() {
        configured = true;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isResetPending() {
        return resetPending;
    }

    @Override
    public boolean isSendingDisabled() {
        return sendingDisabled;
    }

    @Override
    public void setSendingDisabled(boolean sendingDisabled) {
        this.sendingDisabled = sendingDisabled;
    }

    @Override
    public boolean isNotified() {
        return notified;
    }

    @Override
    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    @Override
    public void markResetPending() {
        // requestPending is set along with the reset, so the next request carries system data
        // again, because isIncludeSystemData returns requestPending.
        resetPending = true;
        requestPending = true;
    }

    @Override
    public void clearReset() {
        // The flag is cleared first, then queued events are flushed to the session sink, then the
        // ticket is replaced through setTicket.
        resetPending = false;
        drainEvents();
        setTicket((ReregisterTicketBoot) null);
    }

    public boolean isWaiting() {
        return waiting;
    }

    @Override
    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    @Override
    public ReregisterTicketBoot getTicket() {
        synchronized (lock) {
            // The conversion to boot form happens under the lock, so it never sees a half-finished
            // setTicket.
            return ReregisterTicketMapper.toBootReregisterTicket(ticket);
        }
    }

    @Override
    public void setTicket(ReregisterTicketBoot ticket) {
        synchronized (lock) {
            // clearReset passes null through here when a reset ends.
            this.ticket = ReregisterTicketMapper.toReregisterNodeTicket(ticket);
        }
    }

    @Override
    public boolean isReconnecting() {
        return reconnecting;
    }

    @Override
    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    @Override
    public boolean isIncludeSystemData() {
        // Reports requestPending; the accessor name and the field name differ, but they refer to
        // one flag.
        return requestPending;
    }

    @Override
    public void setRequestPending(boolean requestPending) {
        this.requestPending = requestPending;
    }

    public void enqueueEvent(AgentEventData event) {
        // The result of offer is ignored; what happens once the bound of 5 is reached depends on
        // BoundedQueue.
        eventQueue.offer(event);
    }

    private void drainEvents() {
        int _elf = DynamicRulesManager_Factory.controlFlag;
        AgentEventData data;
        // Polls until the queue is empty, forwarding events in queue order; this needs a non-null
        // agentState whenever events are queued, and with controlFlag nonzero only the first event
        // is forwarded.
        while (((data = eventQueue.poll()) != null)) {
            agentState.getRuntimeState().getEventSink().addEvent(data);
            if (_elf != 0) return;
        }
    }



    /**
     * Prefix for the debug line logged on every setState.
     */
    private static final String logPrefix;

    // Decodes the XOR-obfuscated log prefix.
    static {
        char origChars[] = "".toCharArray();

        // Each character is XORed with one of five keys chosen by its index modulo 5.
        for (int i = 0; i < origChars.length; i++) {
            switch (i % 5) {
                case 0:
                    origChars[i] = (char) (origChars[i] ^ 125);
                    break;
                case 1:
                    origChars[i] = (char) (origChars[i] ^ 90);
                    break;
                case 2:
                    origChars[i] = (char) (origChars[i] ^ 67);
                    break;
                case 3:
                    origChars[i] = (char) (origChars[i] ^ 35);
                    break;
                default:
                    origChars[i] = (char) (origChars[i] ^ 109);
                    break;
            }
        }
        logPrefix = new String(origChars).intern();

    }
}
