/*
 * Six kinds of diagnostic data, from ERROR to SERVICE_ENDPOINT.
 */
package com.fenvetra.ee.controller.api.constants;

public enum ApplicationDiagnosticDataType {
    ERROR, STACK_TRACE, MEMORY, COLLECTIONS, TRACKED_OBJECT, SERVICE_ENDPOINT
}
