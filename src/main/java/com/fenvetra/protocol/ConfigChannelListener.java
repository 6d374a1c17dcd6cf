package com.fenvetra.protocol;

import com.fenvetra.ee.rest.controller.request.ControllerRequest;

/**
 * Told of the requests a configuration channel sends to the controller and of the configuration it
 * receives.
 */
public interface ConfigChannelListener {
    void onRequestCreated(ControllerRequest request);

    void onConfigReceived(ControllerRequest reply);
}
