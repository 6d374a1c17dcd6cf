package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs$ConfigRequest;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentLifecycleState;
import com.fenvetra.ee.rest.controller.request.ControllerConfigRequest;

/**
 * Keeps the configuration that the proxy hands to its language agent: takes what the controller
 * sends and the agent's identity and state, and answers the agent's configuration requests.
 */
public interface ConfigUpdateListener {

    /** The configuration response to a language agent's request, as protobuf bytes. */
    byte[] buildConfigResponse(PHPAgentProtobufs$ConfigRequest configRequest);

    void updateIdentity(long nodeId, long tierId, String appId);

    void updateAgentState(AgentLifecycleState agentState);

    void reset();

    void disable();

    /** Applies a configuration request from the controller to the kept configuration. */
    void applyConfigRequest(ControllerConfigRequest configuration);

    /** Passes a configuration request from the controller on to the proxy hooks. */
    void forwardRequest(ControllerConfigRequest configuration);
}
