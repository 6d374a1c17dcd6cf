package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

/**
 * Purpose: Implements a few helper methods common to several interceptors.
 */
public abstract class RuleBasedInterceptor extends AMethodInterceptor {

   /**
    * Purpose: Matches a POJOMethodDefinition to the method arguments and returns true if match is found.
    *
    * @param definition POJOMethodDefinition describing expected arguments for the rule
    * @param env        MethodExecutionEnvironment describing the actual arguments for the method call
    * @return true if the rule definition matches the actual arguments, false otherwise
    */
   public boolean matches(POJOMethodDefinition definition, MethodExecutionEnvironment env) {
      return MethodDataExtractor.matchesDefinition(definition, env);
   }

   public void onMethodBegin (final MethodExecutionEnvironment methodExecutionEnvironment) {
      return;
   }

   public void onMethodEnd(final MethodExecutionEnvironment methodExecutionEnvironment) {
      return;
   }
}
