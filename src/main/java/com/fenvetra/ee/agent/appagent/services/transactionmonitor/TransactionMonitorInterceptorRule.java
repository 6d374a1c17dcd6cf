/*
 * Base class for the transaction monitor's interception rules. It fixes the default answers to the
 * instrumentation engine's per-rule questions and leaves the inline transformer to subclasses.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineConfig;
import com.fenvetra.ee.agent.appagent.services.bciengine.MatchClassifier;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationRuleBase;

abstract class TransactionMonitorInterceptorRule extends InstrumentationRuleBase
{
    /**
     * FOR SUBCLASS USE ONLY
     */
    public TransactionMonitorInterceptorRule()
    {
    }
    public boolean shouldPassParamsToOnMethodBegin()
    {
        // Parameters are passed unless the engine configuration suppresses parameter passing; the
        // leading false does not change the result.
        return false || !BciEngineConfig.getInstance().isParamPassingSuppressed();
    }
    public boolean shouldCallOnMethodEnd()
    {
        // No end-of-method callback is requested for these rules.
        return false;
    }
    public boolean shouldTransformationOccur(int version, int accessFlags, long classLoaderId, long classId, String className, String superClassName, String namedInterface)
    {
        // Accepts every class, whatever its version, loader or names.
        return true;
    }
    /**
     * @return the transformer
     */
    public abstract MatchClassifier getInlineTransformer();
}
