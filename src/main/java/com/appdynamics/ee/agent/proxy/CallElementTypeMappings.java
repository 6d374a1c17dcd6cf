/*
 * Builds two lookup tables, filled once when the class loads, that turn protobuf enum ordinals
 * into the fixed case numbers that the switch statements in PHPCallElementConverter test. Any enum
 * constant not assigned below keeps the array default 0, which matches no case in those switches.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.PHPAgentProtobufs$BoundParameters$Type;
import appdynamics.pb.PHPAgentProtobufs$CallElement$Type;

class CallElementTypeMappings {
    /**
     * Indexed by CallElement.Type ordinal; holds 1 to 12 for the listed types in the same order as
     * the cases in toCallType, so PY maps to 12 and then to CallType.PY.
     */
    static final int[] callElementTypeOrdinals;
    /**
     * Indexed by BoundParameters.Type ordinal; 1 is SUBSTITUTED, 2 is POSITIONAL and 3 is
     * OCI_NAMED, read by the bound-parameter switches in the converter.
     */
    static final int[] boundParamsTypeOrdinals;

    static {
        // Sized from values() as loaded at runtime, so every ordinal of that enum is a valid
        // index, including constants this class does not list.
        boundParamsTypeOrdinals = new int[PHPAgentProtobufs$BoundParameters$Type.values().length];
        // Each assignment has its own try so that a constant missing from the loaded enum throws
        // NoSuchFieldError for that entry only, leaving it 0 while the others still fill; without
        // this, class initialization would fail.
        try {
            boundParamsTypeOrdinals[PHPAgentProtobufs$BoundParameters$Type.SUBSTITUTED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            boundParamsTypeOrdinals[PHPAgentProtobufs$BoundParameters$Type.POSITIONAL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            boundParamsTypeOrdinals[PHPAgentProtobufs$BoundParameters$Type.OCI_NAMED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Sized the same way as the bound-parameter table, from the runtime values() of
        // CallElement.Type.
        callElementTypeOrdinals = new int[PHPAgentProtobufs$CallElement$Type.values().length];
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.POPO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.SYMFONY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.DRUPAL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.ZEND.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.CAKEPHP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.HTTP.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.WORDPRESS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.CODEIGNITER.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.FUELPHP.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.JS.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            callElementTypeOrdinals[PHPAgentProtobufs$CallElement$Type.PY.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
