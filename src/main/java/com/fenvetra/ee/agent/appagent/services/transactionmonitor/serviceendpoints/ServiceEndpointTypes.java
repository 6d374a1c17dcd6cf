/*
 * Builds, once when the class loads, the list of TransactionEntryPointType constants whose name
 * equals the name of some ServiceEndpointType constant, kept in TransactionEntryPointType
 * declaration order. Every caller of getSupportedTypes shares that one read-only list.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The entry point types service endpoints can be defined on: those that have a
 * {@link ServiceEndpointType} of the same name.
 */
public final class ServiceEndpointTypes {

    private static final List<TransactionEntryPointType> SUPPORTED_TYPES;

    static {
        List<TransactionEntryPointType> types = new ArrayList<TransactionEntryPointType>();
        // Each entry point type is checked against every endpoint type. For example, a type named
        // SERVLET is kept because ServiceEndpointType.SERVLET exists.
        for (TransactionEntryPointType type : TransactionEntryPointType.values()) {
            for (ServiceEndpointType endpointType : ServiceEndpointType.values()) {
                if (endpointType.name().equals(type.name())) {
                    types.add(type);
                    // Stops at the first name match, so each entry point type is added at most
                    // once.
                    break;
                }
            }
        }
        // Wrapped read-only because the same list is handed to every caller.
        SUPPORTED_TYPES = Collections.unmodifiableList(types);
    }

    /**
     * Holds static members only, so it has no instances.
     */
    private ServiceEndpointTypes() {
    }

    public static List<TransactionEntryPointType> getSupportedTypes() {
        return SUPPORTED_TYPES;
    }
}
