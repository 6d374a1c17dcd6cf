/*
 * Checks that a collection interceptor passes a call on to intercept once the agent is started and
 * registered and collection capture is enabled. These three switches are static, so they are set
 * before the call and turned back off in the finally block. That keeps them from reaching other
 * tests. One constructor call on a list, begin then end, must reach intercept exactly once.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AbstractCollectionInterceptorTest {

    @Test
    public void callsAreInterceptedOnceTheAgentIsReady() {
        final List<Object> intercepted = new ArrayList<Object>();
        // Overrides intercept to record the object each call was made on instead of doing any
        // work.
        AbstractCollectionInterceptor interceptor = new CountInterceptor() {
            @Override
            protected Object intercept(Object invokedOn, String className, String methodName, Object[] paramValues, int id) {
                intercepted.add(invokedOn);
                return null;
            }
        };
        AgentContext2.getInstance().setStarted(true);
        AgentContext2.getInstance().setRegistered(true);
        FastInterceptorClassRegistryBoot.setDisableCollectionCaptureInstrumentation(false);
        try {
            List<String> tracked = new ArrayList<String>();
            // Begin and end of the ArrayList constructor on one list, with id 0 in both calls.
            interceptor.onMethodBegin(tracked, "java.util.ArrayList", "<init>", null, 0);
            interceptor.onMethodEnd(null, tracked, "java.util.ArrayList", "<init>", null, null, null, 0);
            assertEquals(1, intercepted.size());
        } finally {
            // Turns the switches off in the reverse order from setup, whether or not the assertion
            // passed.
            FastInterceptorClassRegistryBoot.setDisableCollectionCaptureInstrumentation(true);
            AgentContext2.getInstance().setRegistered(false);
            AgentContext2.getInstance().setStarted(false);
        }
    }
}
