/*
 * Periodic tick for a handler's current operation. Each run collects one dump and increments the
 * operation's count. Once the count reaches the operation's maximum, the run marks the operation
 * done and cancels its own schedule, leaving finishCurrentOperation to upload the results. A
 * closed handler or a missing operation makes the tick a no-op, and any Throwable is logged inside
 * run rather than thrown.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.ScheduledTask;

class ThreadDumpTimeoutTask
implements PeriodicTask
{
    /**
     * Set by scheduleTimeout just after scheduling. While it is still null, a tick that reaches
     * the limit marks the operation done and returns without cancelling.
     */
    private ScheduledTask listener;
    final ThreadDumpOperationHandler owner;

    private static final String[] strings = new String[3];

    static
    {
        // Strings are stored XOR-encoded with a five-character key.
        String[] encoded = { "", "", "" };
        for (int index = 0; index < encoded.length; index++)
            strings[index] = decode(encoded[index]);
    }

    /**
     * Same per-position XOR scheme as the handler's decode, with its own key. Position 4, for
     * example, uses 30.
     */
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            switch (index % 5)
            {
                case 0:
                    key = 9;
                    break;
                case 1:
                    key = 28;
                    break;
                case 2:
                    key = 114;
                    break;
                case 3:
                    key = 65;
                    break;
                default:
                    key = 30;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    private ThreadDumpTimeoutTask(ThreadDumpOperationHandler handler)
    {
        this.owner = handler;
        this.listener = null;
    }

    public void setListener(ScheduledTask scheduledTask)
    {
        this.listener = scheduledTask;
    }

    @Override
    public void run()
    {
        if (ThreadDumpOperationHandler.isClosed(this.owner))
            return;
        try
        {
            if (ThreadDumpOperationHandler.getCurrentOperation(this.owner) == null)
                return;
            // Example: with a maximum of 5, the fifth tick collects and raises the count to 5. The
            // sixth tick then marks the operation done instead of collecting.
            if (ThreadDumpOperationHandler.getCurrentOperation(this.owner).getCount() >= ThreadDumpOperationHandler.getCurrentOperation(this.owner).getMaxCount())
            {
                ThreadDumpOperationHandler.getCurrentOperation(this.owner).setDone(true);
                if (this.listener == null)
                    return;
                this.listener.cancel(false);
                if (!(DynamicRulesManager_Factory.alternateFlow))
                    return;
            }
            if (ThreadDumpOperationHandler.getLogger(this.owner).isDebugEnabled())
                ThreadDumpOperationHandler.getLogger(this.owner).debug(strings[1]);
            // The count is incremented only after collect returns. If collect throws, the count is
            // unchanged and a later tick tries again.
            ThreadDumpOperationHandler.getCollector(this.owner).collect();
            ThreadDumpOperationHandler.getCurrentOperation(this.owner).incrementCount();
            if (ThreadDumpOperationHandler.getLogger(this.owner).isDebugEnabled())
                ThreadDumpOperationHandler.getLogger(this.owner).debug(strings[2]);
        }
        catch (Throwable throwable)
        {
            ThreadDumpOperationHandler.getLogger(this.owner).error(strings[0], throwable);
        }
    }

    /**
     * Delegates to the private constructor. The tag argument is not used.
     */
    ThreadDumpTimeoutTask(ThreadDumpOperationHandler handler, SyntheticAccessTag accessTag)
    {
        this(handler);
    }
}
