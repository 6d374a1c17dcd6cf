/*
 * Checks that a ThreadMonitorContext built with no request context can still turn CPU collection
 * on and off, with isProfilingRunning following each setCollectCpu call. The AgentServices stub
 * gives a matcher that accepts no request, zero bounds and no interception state.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentServices;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;

import org.junit.Test;

public class ThreadMonitorContextTest {

    @Test(timeout = 10000)
    public void cpuCollectionRunsOnAContextWithoutRequestContext() {
        // The AgentContext object is not kept; it is created so a current context exists before
        // ThreadMonitorContext is built.
        new AgentContext(null);
        AgentServices agentContext = new AgentServices() {
            public RequestMatcher getRequestMatcher() {
                return (requestId, lowerBound, upperBound) -> false;
            }

            public long getLowerBound() {
                return 0L;
            }

            public long getUpperBound() {
                return 0L;
            }

            public InterceptionState getInterceptionState() {
                return null;
            }
        };
        // The null first argument is the missing request context the test name refers to.
        ThreadMonitorContext context = new ThreadMonitorContext(null, Thread.currentThread(), agentContext, null);

        context.setCollectCpu(true);
        assertTrue(context.isProfilingRunning());
        context.setCollectCpu(false);
        assertFalse(context.isProfilingRunning());
    }
}
