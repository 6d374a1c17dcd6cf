package com.fenvetra.ee.agent.appagent.kernel.spi;

import com.fenvetra.ee.util.dtobootimpl.ReregisterTicketBoot;

/**
 * The configuration session with the controller and its state.
 */
public interface ConfigChannel {
    ConfigState getState();

    void setState(ConfigState state);

    AgentSession getAgentState();

    boolean isConfigured();

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isResetPending();

    boolean isSendingDisabled();

    void setSendingDisabled(boolean sendingDisabled);

    boolean isNotified();

    void setNotified(boolean notified);

    void markResetPending();

    void clearReset();

    void setWaiting(boolean waiting);

    ReregisterTicketBoot getTicket();

    void setTicket(ReregisterTicketBoot ticket);

    boolean isReconnecting();

    void setReconnecting(boolean reconnecting);

    /** Whether the next registration request carries the process data (set until a registration is answered). */
    boolean isIncludeSystemData();

    void setRequestPending(boolean requestPending);
}
