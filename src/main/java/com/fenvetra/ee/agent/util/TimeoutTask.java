/*
 * One delayed check of a monitored bounded collection on behalf of its AbstractTimeoutMonitor. If
 * the collection is still at or above its maximum size when the task runs, it logs a timeout event
 * and schedules a fresh task; otherwise it deactivates the monitor, which ends the chain.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.util.collections.bounded.BoundedCollection;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

public final class TimeoutTask implements PeriodicTask
{
    private final AbstractTimeoutMonitor owner;
    private final BoundedCollection context;

    public TimeoutTask(AbstractTimeoutMonitor owner, BoundedCollection context)
    {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run()
    {
        // Uses >= so a collection exactly at its limit counts as still full, e.g. size 100 with
        // maximum 100 leads to another check.
        if (this.context.size() >= this.context.getDescriptor().getMaxSize())
        {
            // Formats the message with the class-wide minutes, so a subclass that changed
            // timeoutSeconds still reports the configured minute value.
            String timeoutMessageFinal = String.format(timeoutMessage, AbstractTimeoutMonitor.getTimeoutMinutes());
            AbstractTimeoutMonitor.logEventFor(this.owner, timeoutMessageFinal, this.context);
            AbstractTimeoutMonitor.scheduleCheckFor(this.owner, this.context);
        }
        else
        {
            AbstractTimeoutMonitor.deactivateFor(this.owner, this.context);
        }
    }

    /**
     * Set when the class is initialized, before any run can execute, even though it is declared
     * after run.
     */
    private static final String timeoutMessage;

    static
    {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++)
        {
            int key;
            switch (pos % 5)
            {
                case 0:
                {
                    key = 3;
                    break;
                }
                case 1:
                {
                    key = 20;
                    break;
                }
                case 2:
                {
                    key = 21;
                    break;
                }
                case 3:
                {
                    key = 64;
                    break;
                }
                default:
                {
                    key = 70;
                }
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        timeoutMessage = new String(chars).intern();
    }
}
