/*
 * Two security provider kinds, with ordinals 0 and 1 in declaration order.
 */
package com.fenvetra.ee.controller.api.dto;

public enum SecurityProviderType {
    INTERNAL, LDAP
}
