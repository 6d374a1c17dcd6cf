package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs$BackendIdentifier;
import appdynamics.pb.PHPAgentProtobufs$BackendInfo;
import appdynamics.pb.PHPAgentProtobufs$ForeignRegisteredBackend;
import appdynamics.pb.PHPAgentProtobufs$RegisteredBackend;
import appdynamics.pb.PHPAgentProtobufs$RegisteredBackendInfo;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;

/**
 * The proxy node's service: holds the configuration handler that answers the language agent's
 * configuration requests, and resolves the backends the agent's exit calls name against the
 * backends the controller registered (kept in the configuration's backend info).
 */
public class AgentProxyService {

    private static volatile AgentProxyService instance;

    private final ConfigResponseProvider configHandler;

    public AgentProxyService(ConfigResponseProvider configHandler) {
        this.configHandler = configHandler;
        instance = this;
    }

    /** The running service; null before the proxy node created it. */
    public static AgentProxyService getInstance() {
        return instance;
    }

    public static ConfigResponseProvider getConfigHandler() {
        AgentProxyService service = instance;
        return service == null ? null : service.configHandler;
    }

    /**
     * The backend an exit call goes to.
     *
     * @param registered true where the agent names the backend by the id the controller gave it
     * @param backendIdentifier the backend as the agent names it
     * @param allowUnresolved true to hand back a backend without a component where a not yet
     *        registered backend is found in none of the registered ones; false to hand back null then
     * @param exitCallInfo the identity of a not yet registered backend (null for a registered one)
     */
    public static BackendInfo resolveBackend(boolean registered, PHPAgentProtobufs$BackendIdentifier backendIdentifier, boolean allowUnresolved, ExitCallInfo exitCallInfo) {
        if (registered) {
            PHPAgentProtobufs$RegisteredBackend backend = backendIdentifier.getRegisteredBackend();
            BackendInfo known = findRegistered(backend.getBackendID());
            if (known != null) {
                return known;
            }
            return new BackendInfo(backend.getBackendID(), backend.hasComponentID() ? String.valueOf(backend.getComponentID()) : null);
        }
        PHPAgentProtobufs$BackendInfo backends = currentBackends();
        if (backends != null && exitCallInfo != null) {
            for (PHPAgentProtobufs$RegisteredBackendInfo registeredInfo : backends.getRegisteredBackendsList()) {
                if (exitCallInfo.equals(ProtoConverter.toCommonExitCallInfo(registeredInfo.getExitCallInfo()))) {
                    PHPAgentProtobufs$RegisteredBackend backend = registeredInfo.getRegisteredBackend();
                    return new BackendInfo(backend.getBackendID(), backend.hasComponentID() ? String.valueOf(backend.getComponentID()) : null);
                }
            }
        }
        return allowUnresolved ? new BackendInfo(0L, null) : null;
    }

    /** The backend with the given id among those the configuration holds, with its component. */
    private static BackendInfo findRegistered(long backendId) {
        PHPAgentProtobufs$BackendInfo backends = currentBackends();
        if (backends == null) {
            return null;
        }
        for (PHPAgentProtobufs$RegisteredBackendInfo registeredInfo : backends.getRegisteredBackendsList()) {
            PHPAgentProtobufs$RegisteredBackend backend = registeredInfo.getRegisteredBackend();
            if (backend.getBackendID() == backendId && backend.hasComponentID()) {
                return new BackendInfo(backendId, String.valueOf(backend.getComponentID()));
            }
        }
        for (PHPAgentProtobufs$ForeignRegisteredBackend backend : backends.getForeignRegisteredBackendsList()) {
            if (backend.getBackendID() == backendId && backend.hasComponentID()) {
                return new BackendInfo(backendId, String.valueOf(backend.getComponentID()));
            }
        }
        return null;
    }

    private static PHPAgentProtobufs$BackendInfo currentBackends() {
        ConfigState state = ConfigResponseProvider.getState().get();
        return (PHPAgentProtobufs$BackendInfo) ConfigState.backendInfo(state).getValue();
    }
}
