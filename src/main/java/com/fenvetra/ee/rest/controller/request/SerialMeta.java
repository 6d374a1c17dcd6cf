package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.events.ResponsePiggyBackObject;

/**
 * A request to the controller whose response may carry a piggy-backed object; the request factory
 * hands that object on to its response listeners.
 */
public interface SerialMeta {

	ResponsePiggyBackObject getResponseObject();
}
