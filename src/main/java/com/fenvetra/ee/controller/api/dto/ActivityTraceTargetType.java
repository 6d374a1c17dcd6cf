/*
 * Five trace targets: a custom class method or four accessor kinds.
 */
package com.fenvetra.ee.controller.api.dto;

public enum ActivityTraceTargetType {
    TRACE_CUSTOM_CLASS_NAME_METHOD, CONSTRUCTOR_ACCESSOR, COLLECTION_ADD_ACCESSOR, MAP_PUT_ACCESSOR, CACHE_ACCESSOR
}
