/*
 * Fills a static table, indexed by ConditionUnitType ordinal, with 1 to 4 for four named constants
 * when the class initializes.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.ConditionUnitType;

/**
 * Lookup table from ConditionUnitType ordinals to switch case numbers.
 *
 */
class ConditionUnitTypeOrdinalMap {
  
  /**
   * Length equals the enum's constant count, and any slot not assigned below keeps 0.
   */
  static final int[] ordinalMap = new int[ConditionUnitType.values().length];
  static {
    
    // Each assignment is guarded alone, so a constant missing at run time skips only its own
    // entry.
    try {
      ordinalMap[ConditionUnitType.ABSOLUTE.ordinal()] = 1;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
    try {
      ordinalMap[ConditionUnitType.BASELINE_STANDARD_DEVIATION.ordinal()] = 2;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
    try {
      ordinalMap[ConditionUnitType.BASELINE_PERCENTAGE.ordinal()] = 3;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
    try {
      ordinalMap[ConditionUnitType.BASELINE_PERCENTILE.ordinal()] = 4;
    } catch (NoSuchFieldError ex) {
      //ingore 
    }
    
  }
}
