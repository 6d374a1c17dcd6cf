package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs$ConfigRequest;

import com.fenvetra.ee.agent.appagent.kernel.spi.AgentLifecycleState;
import com.fenvetra.ee.rest.controller.request.ControllerConfigRequest;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.ee.rest.controller.request.ControllerRequest;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;

/**
 * Keeps the configuration that the proxy hands to its language agent: takes what the controller
 * sends and the agent's identity and state, and answers the agent's configuration requests.
 */
public interface ConfigUpdateListener extends InterceptorSpi {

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

    /** The proxy keeps no configuration timestamps of its own to write into the request. */
    @Override
    default void prepareRequest(ConfigRequest request) {
    }

    /** The proxy's configuration arrives as a {@link ControllerConfigRequest} (see onConfigReceived). */
    @Override
    default void processResponse(ConfigRequest response) {
    }

    /**
     * The controller's configuration answer: applied to the kept configuration, then passed on to
     * the proxy hooks.
     */
    @Override
    default void onConfigReceived(ControllerRequest reply) {
        if (reply instanceof ControllerConfigRequest) {
            applyConfigRequest((ControllerConfigRequest) reply);
            forwardRequest((ControllerConfigRequest) reply);
        } else {
            InterceptorSpi.super.onConfigReceived(reply);
        }
    }
}
