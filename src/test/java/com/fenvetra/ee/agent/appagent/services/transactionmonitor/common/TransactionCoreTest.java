/*
 * Checks that TransactionCore refuses to continue, end or finish an API transaction under a name
 * it holds no record of. Both collaborators are proxies that answer null to every method, so each
 * of the three calls must return false without any setup.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertFalse;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** API transactions by name: a name no transaction was begun under can be neither continued nor ended. */
public class TransactionCoreTest {

    private <T> T proxy(Class<T> type) {
        // Every proxy method returns null, which would fail on unboxing wherever a primitive
        // return is expected.
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null));
    }

    @Test(timeout = 10000)
    public void unknownNameIsNeitherContinuedNorEnded() {
        TransactionCore core = new TransactionCore(proxy(IConfigManager.class), proxy(TaskScheduler.class), 30, 300);

        assertFalse(core.continueAsyncTransaction("order-42", "detail", null));
        assertFalse(core.endTransaction("order-42", false));
        assertFalse(core.finishTransaction("order-42", true));
    }
}
