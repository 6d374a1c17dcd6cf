/*
 * Four HTTP call properties, ordinals 0 to 3 in declaration order.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

public enum HTTPExitCallConstants {
    HOST, PORT, URI, QUERY_STRING
}
