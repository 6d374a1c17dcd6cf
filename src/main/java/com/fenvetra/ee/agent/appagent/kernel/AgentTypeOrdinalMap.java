/*
 * Builds a lookup from AgentType ordinals to the fixed codes 1 through 10, filled in a static
 * block when the class initializes. Slots for constants not listed keep the array default of 0.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.controller.api.constants.AgentType;

/* package */ class AgentTypeOrdinalMap {

  /* package */ static final int[] ordinalMap = new int[AgentType.values().length];

  static {
    // Each constant is looked up in its own try, so a constant absent from the AgentType loaded at
    // run time raises NoSuchFieldError for that line only; its code is not stored and the
    // remaining mappings still run.
    try {
      ordinalMap[AgentType.PHP_APP_AGENT.ordinal()] = 1;
    } catch (NoSuchFieldError ex) { /* ignore */ }
    try {
      ordinalMap[AgentType.NODEJS_APP_AGENT.ordinal()] = 2;
    } catch (NoSuchFieldError ex) { /* ignore */ }
    try {
      ordinalMap[AgentType.DOT_NET_APP_AGENT.ordinal()] = 3;
    } catch (NoSuchFieldError ex) { /* ignore */ }
    try {
      ordinalMap[AgentType.PYTHON_APP_AGENT.ordinal()] = 4;
    } catch (NoSuchFieldError ex) { /* ignore */ }
    try {
      ordinalMap[AgentType.NATIVE_SDK.ordinal()] = 5;
    } catch (NoSuchFieldError ex) { /* ignore */ }
    try {
      ordinalMap[AgentType.NATIVE_DYNAMIC.ordinal()] = 6;
    } catch (NoSuchFieldError ex) { /* ignore */ }
    try {
      ordinalMap[AgentType.NATIVE_WEB_SERVER.ordinal()] = 7;
    } catch (NoSuchFieldError ex) { /* ignore */ }
    try {
      ordinalMap[AgentType.GOLANG_SDK.ordinal()] = 8;
    } catch (NoSuchFieldError ex) { /* ignore */ }
    try{
      ordinalMap[AgentType.WMB_AGENT.ordinal()] = 9;
    } catch (NoSuchFieldError ex) { /* ignore */ }        
    try{
      ordinalMap[AgentType.APP_AGENT.ordinal()] = 10;
    }
    catch(NoSuchFieldError ex) {/*ignore*/}
  }
}
