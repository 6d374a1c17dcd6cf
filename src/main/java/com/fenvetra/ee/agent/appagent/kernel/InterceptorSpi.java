package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.ee.rest.controller.request.ControllerRequest;
import com.fenvetra.protocol.ConfigChannelListener;

/**
 * A part of the agent that takes part in the configuration exchange with the controller: it writes
 * what it has (its timestamps) into each configuration request before it is sent, and applies the
 * configuration of the answer. As a {@link ConfigChannelListener} of the configuration channel it
 * is told of both.
 */
public interface InterceptorSpi extends ConfigChannelListener {

    /** Writes this part's state into the configuration request about to be sent. */
    void prepareRequest(ConfigRequest request);

    /** Applies the configuration the controller answered with. */
    void processResponse(ConfigRequest response);

    @Override
    default void onRequestCreated(ControllerRequest request) {
        if (request instanceof ConfigRequest) {
            prepareRequest((ConfigRequest) request);
        }
    }

    @Override
    default void onConfigReceived(ControllerRequest reply) {
        if (reply instanceof ConfigRequest) {
            processResponse((ConfigRequest) reply);
        }
    }
}
