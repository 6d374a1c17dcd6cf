package com.appdynamics.ee.agent.proxy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import org.junit.Test;

/**
 * The state of a request id is created on first use; the caller gets the state that is stored.
 */
public class TransactionStateRegistryTest {

    @Test
    public void newStateIsStoredAndReturned() {
        LogConfigFacade.configureAndGet(new PrintStreamLogger("proxy"));
        TransactionState state = TransactionStateRegistry.getOrCreateState(4711L);
        assertNotNull(state);
        assertSame(state, TransactionStateRegistry.findState(4711L));
    }
}
