package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Naming a transaction at a configured match point: the rule's exit point descriptor says where the
 * name comes from (its level is the value source, its name the expression).
 */
public class TransactionMonitorServiceTest {

    public static class Worker {
        private final String queue;

        Worker(String queue) {
            this.queue = queue;
        }

        public String getQueue() {
            return queue;
        }
    }

    private static ExitPointDescriptor descriptor(int level, String expression, boolean naming) {
        ExitPointDescriptor descriptor = new ExitPointDescriptor();
        descriptor.setLevel(level);
        descriptor.setName(expression);
        descriptor.setNamingEnabled(naming);
        return descriptor;
    }

    @Test(timeout = 10000)
    public void namesTheTransactionFromTheMatchRule() {
        Worker worker = new Worker("orders");
        // value source 2: a getter of the invoked object
        assertEquals("orders", TransactionMonitorService.getTransactionName(worker, Worker.class.getName(), "run",
                new Object[0], descriptor(2, "getQueue", true)));
        // value source 4 (the rules' default): the invoked object's class name without its package
        assertEquals("TransactionMonitorServiceTest$Worker", TransactionMonitorService.getTransactionName(worker, Worker.class.getName(), "run",
                new Object[0], descriptor(4, null, true)));
    }

    @Test(timeout = 10000)
    public void fallsBackToTheClassNameWhenTheRuleGivesNoName() {
        Worker worker = new Worker("");
        assertEquals("TransactionMonitorServiceTest$Worker", TransactionMonitorService.getTransactionName(worker,
                Worker.class.getName(), "run", new Object[0], descriptor(2, "getQueue", true)));
    }
}
