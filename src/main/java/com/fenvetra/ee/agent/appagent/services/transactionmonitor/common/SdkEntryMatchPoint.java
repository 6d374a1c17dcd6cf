/*
 * Resolves a business transaction name by asking an SDK entry held by the owning interceptor, and
 * attaches a definition that all match points of the same owner share. resolveMatchPoint looks up
 * the entry for the rule index. It passes that entry the invoked object, class, method, parameters
 * and the owner's thread-bound user context. A reflection failure becomes a warning and an empty
 * name set. The warning text is built once in the static initializer.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.appdynamics.instrumentation.sdk.contexts.ISDKUserContext;
import com.appdynamics.instrumentation.sdk.template.AEntry;
import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InvocationInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractMatchPoint;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;

import java.util.Collections;

final class SdkEntryMatchPoint extends AbstractMatchPoint {
    /**
     * Supplies the SDK entries, the thread context and the shared definition slot; set once in the
     * constructor.
     */
    final EntryDispatchInterceptor owner;
    private static final String logMessage;

    // decodes the warning message
    static {
        char[] cArray = "".toCharArray();
        int n = cArray.length;
        // Each character is XORed with a key chosen by position modulo 5, cycling 111, 10, 36, 37,
        // 19.
        for (int n2 = 0; n > n2; n2++) {
            char c = cArray[n2];
            int n3;
            switch (n2 % 5) {
                case 0:
                    n3 = 111;
                    break;
                case 1:
                    n3 = 10;
                    break;
                case 2:
                    n3 = 36;
                    break;
                case 3:
                    n3 = 37;
                    break;
                default:
                    n3 = 19;
                    break;
            }
            cArray[n2] = (char)(c ^ n3);
        }
        String string = new String(cArray).intern();
        logMessage = string;
    }

    public SdkEntryMatchPoint(EntryDispatchInterceptor entryDispatchInterceptor, AgentContext agentContext) {
        super(agentContext);
        this.owner = entryDispatchInterceptor;
    }

    @Override
    protected MatchPointResult resolveMatchPoint(SwitchableRule switchableRule, int n, AgentContext agentContext, InvocationInfo invocationInfo) {
        // A null entry for this index leaves the name null, which becomes an empty name set below.
        AEntry aEntry = this.owner.getAEntry(n);
        MethodExecutionEnvironment methodExecutionEnvironment = ((AgentExecutionContext)switchableRule).getMethodExecutionEnvironment();
        String string = null;
        try {
            if (aEntry != null) {
                // The thread context's current value is cast to ISDKUserContext; a value of
                // another type throws ClassCastException, which the catch below does not handle.
                string = aEntry.getBusinessTransactionName(methodExecutionEnvironment.getInvokedObject(), methodExecutionEnvironment.getClassName(), methodExecutionEnvironment.getMethodName(), methodExecutionEnvironment.getParamValues(), (ISDKUserContext)EntryDispatchInterceptor.getThreadContext(this.owner).get());
            }
        }
        catch (ReflectorException reflectorException) {
            // Only ReflectorException is caught; the result is still built, with no name.
            EntryDispatchInterceptor.getLog().warn(logMessage, reflectorException);
        }
        MatchPointResult matchPointResult = new MatchPointResult(CollectionUtil.emptySet());
        // A null name gives an empty set rather than a set holding null.
        matchPointResult.setBusinessTransactionNames(string != null ? Collections.singleton(string) : CollectionUtil.emptySet());
        matchPointResult.setMatchPointDefinition(this.getOrCreateDefinition());
        return matchPointResult;
    }

    private CustomMatchPointDefinition getOrCreateDefinition() {
        // The definition lives on the owner, not on this match point, so the first call for an
        // owner creates it and later calls from any of its match points reuse it.
        if (EntryDispatchInterceptor.getCustomMatchPoint(this.owner) == null) {
            EntryDispatchInterceptor.setCustomMatchPoint(this.owner, new CustomMatchPointDefinition());
            // Marked local to the agent right after creation, before it is returned.
            EntryDispatchInterceptor.getCustomMatchPoint(this.owner).setLocalToAgent();
        }
        return EntryDispatchInterceptor.getCustomMatchPoint(this.owner);
    }
}
