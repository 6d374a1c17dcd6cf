/*
 * Registers the Scala instrumentation by passing one registrar to three rule sets in turn:
 * ScalaRuleRegistry, PerformanceMetric and BuilderMetric.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;

public class ScalaInstrumentation
{
  public static void instrumentAll(BciEngineRegistrar paramBciEngineRegistrar)
  {
    ScalaRuleRegistry.applyRules(paramBciEngineRegistrar);
    PerformanceMetric.applyRules(paramBciEngineRegistrar);
    BuilderMetric.applyRules(paramBciEngineRegistrar);
  }
}
