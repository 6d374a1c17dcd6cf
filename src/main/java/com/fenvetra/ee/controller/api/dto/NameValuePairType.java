/*
 * Tells whether a name-value pair's value is text or a long.
 */
package com.fenvetra.ee.controller.api.dto;

public enum NameValuePairType {
    STRING, LONG
}
