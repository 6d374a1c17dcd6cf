/*
 * Periodic job that moves queued events into the monitor's aggregator by asking its owning service
 * to drain one batch. Nothing is drained while the service is suspended. Any failure is logged
 * rather than propagated.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class DrainTask
        implements PeriodicTask {
    private final TransactionMonitorService2 owner;
    /**
     * Set once in the static initializer below and reused for every logged failure.
     */
    private static final String logMessage;

    // Decodes the stored message with a rotating five-value XOR key.
    static {
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 112;
                    break;
                case 2:
                    key = 90;
                    break;
                case 3:
                    key = 31;
                    break;
                default:
                    key = 47;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        logMessage = new String(chars).intern();
    }

    DrainTask(TransactionMonitorService2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The suspended flag is checked on every tick, so resuming takes effect at the next
            // poll without rescheduling.
            if (TransactionMonitorService2.isSuspended()) {
                return;
            }

            TransactionMonitorService2.invokeDrain(owner);
        } catch (Throwable t) {
            TransactionMonitorService2.getLogger().error(logMessage, t);
        }
    }
}
