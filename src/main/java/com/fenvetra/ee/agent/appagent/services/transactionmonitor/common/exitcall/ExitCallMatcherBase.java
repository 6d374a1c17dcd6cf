package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.rest.controller.request.AgentConfigurable;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Resolves the backends of exit calls from the controller's answer to a configuration request and
 * puts the resolved keys into the exit call registry.
 */
public abstract class ExitCallMatcherBase {
    protected final ExitCallRegistry idSource;

    /** The unresolved component ids asked for in the last request (null: none asked). */
    protected volatile long[] requestedComponentIds;

    protected ExitCallMatcherBase(ExitCallRegistry registry) {
        this.idSource = registry;
    }

    public abstract String getDescription();

    protected abstract Logger getLogger();

    public abstract boolean canResolve(AgentConfigurable agentConfigurable);

    public abstract ResolutionResult resolve(AgentConfigurable agentConfigurable);

    public void assignId(AgentConfigurable agentConfigurable) {
        agentConfigurable.setId(idSource.nextId());
    }

    public void updateTimestamp(AgentConfigurable agentConfigurable) {
        idSource.setTimestamp(agentConfigurable.getLastSyncTime());
    }

    /** The backend component ids the controller still lists for resolution. */
    protected Set<Long> getUnresolvedIds(AgentConfigurable agentConfigurable) {
        Map<String, Set<Long>> entitiesToResolve = agentConfigurable.getEntitiesToResolve();
        if (entitiesToResolve == null) {
            return Collections.<Long>emptySet();
        }
        Set<Long> backendIds = entitiesToResolve.get(EntityType.BACKEND.toString());
        return backendIds != null ? backendIds : Collections.<Long>emptySet();
    }

    /** Links the backend id to its origin (a component, or an application when cross-application). */
    protected void addMapping(ResolutionState state, LongBox origin, LongBox backendId, boolean crossApplication) {
        state.getLinks().put(backendId, new BackendLink(origin, crossApplication));
    }

    /** Puts the resolved keys of the state's exit calls into the registry. */
    protected void applyResolution(AgentConfigurable agentConfigurable, ResolutionState state) {
        if (state == null) {
            return;
        }
        Map<ExitCallInfo, com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey2> keys = idSource.ObjectMonitorRegistry();
        for (ExitCallInfo exitCall : state.getExitCalls()) {
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey2 key = state.getExitCallKeys().get(exitCall);
            if (key != null) {
                keys.put(exitCall, key);
            }
        }
        if (getLogger().isDebugEnabled()) {
            getLogger().debug(getDescription() + state);
        }
    }
}
