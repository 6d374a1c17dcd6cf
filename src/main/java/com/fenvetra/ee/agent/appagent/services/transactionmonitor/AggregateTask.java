/*
 * Runs one aggregation-and-send pass on its owning monitor service each time the scheduler fires
 * it. The pass is skipped while the service's static suspended flag is set. Any throwable is
 * logged with a fixed message instead of leaving run.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class AggregateTask
        implements PeriodicTask {
    /**
     * Computed once when the class initializes and shared by every task instance.
     */
    private static final String logMessage;
    private final TransactionMonitorService2 owner;

    // Decodes the stored message with a rotating five-value XOR key.
    static {
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 72;
                    break;
                case 1:
                    key = 67;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 102;
                    break;
                default:
                    key = 6;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        logMessage = new String(chars).intern();
    }

    AggregateTask(TransactionMonitorService2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The flag is static on the service, so suspending affects the tasks of every service
            // instance.
            if (TransactionMonitorService2.isSuspended()) {
                return;
            }

            TransactionMonitorService2.invokeAggregate(owner);
        } catch (Throwable t) {
            TransactionMonitorService2.getLogger().error(logMessage, t);
        }
    }
}
