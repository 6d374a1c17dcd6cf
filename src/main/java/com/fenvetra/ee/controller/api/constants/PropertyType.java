/*
 * Five property value types, from STRING through FILE.
 */
package com.fenvetra.ee.controller.api.constants;

public enum PropertyType {
    STRING, INTEGER, NUMERIC, BOOLEAN, FILE
}
