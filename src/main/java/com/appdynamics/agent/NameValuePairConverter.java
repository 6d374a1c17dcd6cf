package com.appdynamics.agent;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;

import com.fenvetra.ee.controller.api.dto.NameValuePair;

/**
 * Copies name/value pairs between the controller objects and the agent protocol messages.
 */
public final class NameValuePairConverter {

    private NameValuePairConverter() {
    }

    /**
     * Sets the builder's name and value from the pair; a null name or value is left unset.
     */
    public static void populate(Common$NameValuePair$Builder out, NameValuePair in) {
        if (in.getName() != null) {
            out.setName(in.getName());
        }
        if (in.getValue() != null) {
            out.setValue(in.getValue());
        }
    }

    public static NameValuePair toNameValuePair(Common$NameValuePair in) {
        return new NameValuePair(in.hasName() ? in.getName() : null, in.hasValue() ? in.getValue() : null);
    }
}
