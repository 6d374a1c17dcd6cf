/*
 * Fills, once at class load, a table from AgentType ordinal to a switch index: 1 to 4 for the four
 * listed constants and 0 for all others.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.constants.AgentType;

class AgentTypeIndex
{
  static final int[] agentTypeOrdinals = new int[AgentType.values().length];
  static {
    try
    {
      // Separate try blocks let a constant absent at run time fail alone and leave its slot at 0.
      agentTypeOrdinals[AgentType.PHP_APP_AGENT.ordinal()] = 1;
    }
    catch (NoSuchFieldError ex) {
    }
    try {
      agentTypeOrdinals[AgentType.NODEJS_APP_AGENT.ordinal()] = 2;
    }
    catch (NoSuchFieldError ex) {
    }
    try {
      agentTypeOrdinals[AgentType.PYTHON_APP_AGENT.ordinal()] = 3;
    }
    catch (NoSuchFieldError ex) {
    }
    try {
      agentTypeOrdinals[AgentType.RUBY_APP_AGENT.ordinal()] = 4;
    }
    catch (NoSuchFieldError ex)
    {
    }
  }
}
