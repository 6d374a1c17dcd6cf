/*
 * Seven time range kinds, from ALL to THIS_YEAR.
 */
package com.fenvetra.ee.controller.api.constants;

public enum TimeRangeSpecifierType {
    ALL, NON_RESTRICTIVE_ALL, BEFORE_NOW, BEFORE_TIME, AFTER_TIME, BETWEEN_TIMES, THIS_YEAR
}
