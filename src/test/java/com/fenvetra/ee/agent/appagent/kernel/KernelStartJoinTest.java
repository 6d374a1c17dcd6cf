package com.fenvetra.ee.agent.appagent.kernel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.util.spi.AgentTimeUnit;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The kernel start as JavaAgent runs it: the agent's executors are started and the scheduler the
 * configuration manager is given runs tasks; the configuration manager itself is not set, because its
 * config file (named by a hidden, empty string) yields no controller settings.
 */
public class KernelStartJoinTest {

    @Test(timeout = 10000)
    public void startRunsSchedulerAndStopsAtConfigFile() throws Exception {
        JavaAgent agent = new JavaAgent();
        agent.initialize(System.getProperty("java.io.tmpdir"), null, new EntityFilter(), AgentType.APP_AGENT);

        final CountDownLatch ran = new CountDownLatch(1);
        LogConfigFacade.getScheduler().schedule(new Runnable() {
            public void run() {
                ran.countDown();
            }
        }, 10, AgentTimeUnit.MILLISECONDS);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertNull(agent.getConfigManager());
        assertNull(agent.getLifeCycleManager());
    }
}
