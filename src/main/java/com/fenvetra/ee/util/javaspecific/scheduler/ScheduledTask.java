/*
 * A future for the instrumented scheduled executor that holds a trigger time on the pool's
 * nowNanos clock, a period, and a sequence number drawn from the executor's shared counter.
 * Ordering by trigger time and then by sequence keeps FIFO order among tasks due at the same
 * instant. One-shot tasks run once through TaskOwner.run. Periodic tasks go through reschedule,
 * which runs the body with reset and, if the pool allows, advances the trigger time and adds the
 * task back to the pool's BoundedWorkQueue.
 */
package com.fenvetra.ee.util.javaspecific.scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

class ScheduledTask<V> extends TaskOwner<V> implements ScheduledFuture<V>
{
    private static final String[] formats;
    private final long sequenceNumber;
    /**
     * Not final because reschedule moves it forward for each periodic run.
     */
    private long triggerTime;
    /**
     * Zero means one-shot. A positive value is a fixed rate from the previous trigger, and a
     * negative value is a fixed delay from the end of a run.
     */
    private final long period;
    final InstrumentedScheduledExecutor pool;

    // Unmasks the XOR-encoded format strings.
    static
    {
        String[] encoded = { "", "" };
        formats = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int mask;
                switch (pos % 5)
                {
                    case 0:
                        mask = 63;
                        break;
                    case 1:
                        mask = 110;
                        break;
                    case 2:
                        mask = 49;
                        break;
                    case 3:
                        mask = 37;
                        break;
                    default:
                        mask = 110;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            formats[index] = new String(chars).intern();
        }
    }

    ScheduledTask(InstrumentedScheduledExecutor pool, Runnable r, V result, long ns)
    {
        super(r, result);
        this.pool = pool;
        this.triggerTime = ns;
        this.period = 0L;
        // Each construction takes the next counter value, so a task created later compares as
        // later when trigger times tie.
        this.sequenceNumber = InstrumentedScheduledExecutor.getSequenceCounter().getAndIncrement();
    }

    ScheduledTask(InstrumentedScheduledExecutor pool, Runnable r, V result, long ns, long period)
    {
        super(r, result);
        this.pool = pool;
        this.triggerTime = ns;
        this.period = period;
        this.sequenceNumber = InstrumentedScheduledExecutor.getSequenceCounter().getAndIncrement();
    }

    ScheduledTask(InstrumentedScheduledExecutor pool, Callable<V> callable, long ns)
    {
        super(callable);
        this.pool = pool;
        this.triggerTime = ns;
        this.period = 0L;
        this.sequenceNumber = InstrumentedScheduledExecutor.getSequenceCounter().getAndIncrement();
    }

    public long getDelay(TimeUnit unit)
    {
        return delayIn(unit);
    }

    private long delayIn(TimeUnit unit)
    {
        // Negative once the trigger time has passed.
        long d = this.triggerTime - this.pool.nowNanos();
        return unit.convert(d, TimeUnit.NANOSECONDS);
    }

    public int compareTo(Delayed other)
    {
        if (other == this)
        {
            return 0;
        }
        // The cast throws ClassCastException if other is any Delayed that is not a ScheduledTask.
        ScheduledTask x = (ScheduledTask) other;
        long diff = this.triggerTime - x.triggerTime;
        if (diff < 0L)
        {
            return -1;
        }
        if (diff > 0L)
        {
            return 1;
        }
        // Equal trigger times are broken by sequence. Tasks with sequences 7 and 9, both due at
        // 500, order 7 first, and only the same object compares as 0.
        if (this.sequenceNumber < x.sequenceNumber)
        {
            return -1;
        }

        return 1;
    }

    boolean isPeriodic()
    {
        return this.period != 0L;
    }

    private void reschedule()
    {
        // isCompleted runs the task body through sync.runAndReset, and its result decides whether
        // the task is queued again.
        boolean completed = super.isCompleted();
        if ((this.logger != null) && (this.logger.isTraceEnabled()))
        {
            this.logger.trace(String.format(formats[0], new Object[] { toString(), Boolean.valueOf(completed).toString() }));
        }
        boolean shutDown = this.pool.isShutdown();
        // The task is queued again only if it completed and either the pool is not shut down, or
        // it is shut down but isCancelPeriodic is true and the pool is not terminating.
        if ((completed) && ((!shutDown) || ((this.pool.isCancelPeriodic()) && (!this.pool.isTerminating()))))
        {
            if (this.period > 0L)
            {
                // Fixed rate: trigger 1000 with period 200 becomes 1200, whatever the current
                // time.
                this.triggerTime += this.period;
            }
            else
            {
                // Fixed delay: with period -200 and nowNanos 5000, the next trigger is 5200.
                this.triggerTime = (this.pool.nowNanos() - this.period);
            }
            BoundedWorkQueue q = (BoundedWorkQueue) InstrumentedScheduledExecutor.queueOf(this.pool);
            q.add(this);
        }
        else if (shutDown)
        {
            // If the task is not queued again after shutdown, idle workers are interrupted.
            this.pool.interruptIdleWorkers();
        }
    }

    public void run()
    {
        if (isPeriodic())
        {
            reschedule();
        }
        else
        {
            super.run();
        }
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();

        // delayIn is evaluated at the time of the call, so repeated toString output shows a
        // shrinking delay.
        sb.append(String
                .format(formats[1], new Object[] { this.sync.toString(), Long.valueOf(this.triggerTime), Long.valueOf(this.period), Long.valueOf(delayIn(TimeUnit.NANOSECONDS)),
                        Boolean.valueOf(this.pool.isTerminating()).toString(), Boolean.valueOf(this.pool.isTerminated()).toString() }));

        return sb.toString();
    }
}
