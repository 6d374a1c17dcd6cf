/*
 * Receives one ResponsePiggyBackObject per call and returns nothing.
 */
package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.events.ResponsePiggyBackObject;

public interface ResponseListener {
    void onResponse(ResponsePiggyBackObject response);
}
