/*
 * Fills a static table, indexed by TimeRangeSpecifierType ordinal, with 1 to 6 for six named
 * constants when the class initializes.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.TimeRangeSpecifierType;

/**
 * Lookup table from TimeRangeSpecifierType ordinals to switch case numbers.
 *
 */
class TimeRangeSpecifierTypeOrdinalMap {
  
  /**
   * Length equals the enum's constant count, so every ordinal is a valid index, and a slot not set
   * below stays 0.
   */
  static final int[] ordinalMap = new int[TimeRangeSpecifierType.values().length];
  static {
    
    // Each try stands alone: a constant absent at run time raises NoSuchFieldError, which leaves
    // only its slot at 0.
    try {
      ordinalMap[TimeRangeSpecifierType.BEFORE_NOW.ordinal()] = 1;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
    try {
      ordinalMap[TimeRangeSpecifierType.BEFORE_TIME.ordinal()] = 2;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
    try {
      ordinalMap[TimeRangeSpecifierType.AFTER_TIME.ordinal()] = 3;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
    try {
      ordinalMap[TimeRangeSpecifierType.BETWEEN_TIMES.ordinal()] = 4;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
    try {
      ordinalMap[TimeRangeSpecifierType.ALL.ordinal()] = 5;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
    try {
      ordinalMap[TimeRangeSpecifierType.NON_RESTRICTIVE_ALL.ordinal()] = 6;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
  }
}
