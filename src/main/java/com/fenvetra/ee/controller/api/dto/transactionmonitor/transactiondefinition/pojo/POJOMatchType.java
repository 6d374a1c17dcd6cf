/*
 * Ways a POJO rule picks classes; POJOMatchTypeParser maps rule text onto these constant names.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo;

public enum POJOMatchType {
    MATCHES_CLASS, IMPLEMENTS_INTERFACE, INHERITS_FROM_CLASS, HAS_CLASS_ANNOTATION
}
