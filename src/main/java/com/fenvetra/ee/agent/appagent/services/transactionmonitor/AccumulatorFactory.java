package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * The timers of an activity a transaction hands off to another thread: the asynchronous timer (the
 * record's entry context) and the end-to-end timer of the transaction's endpoint (its exit context),
 * the events they count, and their release when the activity is not tracked.
 */
public final class AccumulatorFactory {

    private AccumulatorFactory() {
    }

    /** The activity's asynchronous timer, started now, set on the record; null when asynchronous timing is off. */
    public static AsyncTransactionTimer createAsyncTimer(TransactionContext2 context, TransactionRecord record, Logger logger,
                                                         IConfigurationChannel channel, boolean enabled) {
        if (!enabled || record == null) {
            return null;
        }
        // the caller's timestamp is not kept on the context: the timer measures from now
        AsyncTransactionTimer timer = new AsyncTransactionTimer(Clock.now(), null, channel);
        record.setEntryContext(timer);
        return timer;
    }

    /**
     * The end-to-end timer of the transaction's endpoint, set on the record; null when end-to-end
     * timing is off, the activity was not bound to its caller, or no end-to-end service runs.
     */
    public static EndToEndTransactionTimer createEndToEndTimer(boolean bound, TransactionContext2 context, TransactionRecord record,
                                                               Logger logger, boolean enabled) {
        if (!bound || !enabled || context == null || record == null) {
            return null;
        }
        AsyncTransactionManager endToEndService = TransactionMonitorServices.getEndToEndService();
        if (endToEndService == null) {
            return null;
        }
        EndToEndTransactionTimer timer = endToEndService.getOrCreateEntry(context);
        record.setExitContext(timer);
        return timer;
    }

    /** Counts the given events on the timers there are. */
    public static void startTimers(AsyncTransactionTimer asyncTimer, EndToEndTransactionTimer endToEndTimer, int events) {
        if (asyncTimer != null) {
            asyncTimer.recordEvent(events);
        }
        if (endToEndTimer != null) {
            endToEndTimer.recordEvent(events);
        }
    }

    /**
     * The activity's record is handed on with the timers its events were counted on; the shared record of
     * an activity begun outside an identified transaction (EMPTY) keeps none (as the hand-off attaches it without timers).
     */
    public static void completeRecord(TransactionRecord record) {
        if (record == TransactionRecord.EMPTY) {
            release(record);
        }
    }

    /**
     * The transaction that continued an activity's record ends (TransactionInterceptor2): the record's timers report
     * their time (asynchronous processing, end to end) through the agent's metric reporters, once each.
     * Nothing is recorded when no record was handed on or no transaction ran on this thread.
     */
    public static void recordTransactionEnd(Logger logger, TransactionRecord record, TransactionContext2 context,
                                            ThreadTransactionContext demarcator) {
        if (record == null || context == null) {
            return;
        }
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agent = AgentLocator.getAgentContext();
        if (agent == null) {
            return;
        }
        long asyncTime = record.getEntryContext() == null ? -1L
                : record.getEntryContext().calculateMetric(agent.getMetricsTimer(), agent.getMetricsReporter(), agent, record);
        long endToEndTime = record.getExitContext() == null ? -1L
                : record.getExitContext().calculateMetric(agent.getMetricsTimer(), agent.getMetricsReporter(), agent, record);
        if (logger.isDebugEnabled()) {
            logger.debug(record + " " + asyncTime + " " + endToEndTime);
        }
    }

    /** The activity is not tracked: its timers end now and are taken off the record. */
    public static void release(TransactionRecord record) {
        long now = Clock.now();
        if (record.getEntryContext() != null) {
            record.getEntryContext().updateEndTime(now);
            record.setEntryContext(null);
        }
        if (record.getExitContext() != null) {
            record.getExitContext().updateEndTime(now);
            record.setExitContext(null);
        }
    }
}
