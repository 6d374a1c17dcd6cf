/*
 * Checks that TransactionState, given a context while its root node is a custom exit call, records
 * one timing entry under the node's class name and exit point name. The entry must have a count of
 * 1 and the node's level of 25 as its total.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import org.junit.Test;

import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;

public class TransactionStateTest {

    /** The first call of a custom exit point is counted once and its time goes into the total. */
    @Test(timeout = 10000)
    public void firstCustomExitCallCountsOnceAndAddsItsTime() {
        TransactionState state = new TransactionState(Thread.currentThread());
        // getName2 and getExitPointName supply the two keys of the timings map read below, and
        // getLevel supplies the 25 added to the total.
        state.setRootNode(new ExitCallNode() {
            @Override public String getName2() { return "com.example.Client"; }
            @Override public TransactionExitPointType getExitPointType() { return TransactionExitPointType.CUSTOM; }
            @Override public String getExitPointName() { return "Cache"; }
            @Override public int getLevel() { return 25; }
        });
        // The context proxy answers false for boolean methods and null otherwise.
        TransactionContext2 context = (TransactionContext2) Proxy.newProxyInstance(TransactionContext2.class.getClassLoader(),
                new Class<?>[] { TransactionContext2.class }, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);

        // Setting the context is the only step that can fill the timings, since nothing else in
        // the test touches them.
        state.setContext(false, context);

        TimingStats stats = state.getTimings().get("com.example.Client").get("Cache");
        assertEquals(1, stats.getCount());
        assertEquals(25, stats.getTotal());
    }
}
