/*
 * Runs JavaLoggingSwitch's begin and end callbacks over four java.util.logging records, as an
 * instrumented Logger.log would, and checks which records become errors of the thread's
 * transaction. A Monitor is registered in TransactionMonitorHolder so the interceptor reaches a
 * proxy transaction whose recordError appends to a shared list. The throwable filter and
 * string-match rules in ErrorHandling are global and set before the calls. The finally block
 * clears the match rules and puts the previously registered monitor back.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ErrorHandling;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ExceptionFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.ForwardingErrorRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

public class JavaLoggingSwitchTest {

    @Test(timeout = 10000)
    public void severeRecordsBecomeErrorsOfTheThreadsTransactionAndIgnoredMessagesAreNotReported() throws Exception {
        // Receives every ErrorInfo the proxy transaction is given, in call order; the assertions
        // read indexes 0 to 2.
        final List<ErrorInfo> errors = new ArrayList<ErrorInfo>();
        // TransactionMonitor's constructor reads a system property whose (hidden) name is empty
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        // theUnsafe is a static field, so get takes null as its receiver.
        Object unsafe = unsafeField.get(null);
        // allocateInstance builds a Monitor without running any constructor, so its transaction
        // field stays null until it is set just below.
        Monitor monitor = (Monitor) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, Monitor.class);
        // The proxy answers recordError by adding its first argument to errors and returning
        // whether the add succeeded; every other method returns null.
        monitor.transaction = (TransactionContext2) Proxy.newProxyInstance(TransactionContext2.class.getClassLoader(),
                new Class[] { TransactionContext2.class }, (p, m, a) -> m.getName().equals("recordError")
                        ? Boolean.valueOf(errors.add((ErrorInfo) a[0])) : null);
        // Kept so the finally block can register it again once the test is done.
        TransactionMonitor running = TransactionMonitorHolder.getMonitor();
        TransactionMonitorHolder.getInstance().register(monitor);
        // An AgentContext is created only when getInstance returns null, so one left by an earlier
        // test in the same JVM stays in place.
        if (AgentContext.getInstance() == null) new AgentContext(null);
        // as ErrorCollector's constructor sets it (the collector is stopped by DiagnosticsTask's hidden property name)
        ErrorHandling.setThrowableFilter(new ExceptionFilter()::isIgnored);
        // The fourth record's message contains "heartbeat", so its error is still recorded but
        // marked as not reported, as checked at index 2.
        ErrorHandling.setStringMatchRules(new StringMatch[] { new StringMatch(StringMatchType.CONTAINS, "heartbeat") });
        try {
            // One interceptor serves all four records; each pass feeds onMethodBegin's return
            // value straight into onMethodEnd, as one instrumented call would.
            JavaLoggingSwitch interceptor = new JavaLoggingSwitch();
            // as instrumented Logger.log calls
            for (LogRecord record : new LogRecord[] { record(Level.SEVERE, "save failed", new IOException("disk full")),
                    record(Level.SEVERE, "no stock left", null), record(Level.WARNING, "slow", new IOException()),
                    record(Level.SEVERE, "heartbeat lost", null) }) {
                // The record is the only argument, where Logger.log(LogRecord) takes it.
                Object[] args = { record };
                interceptor.onMethodEnd(interceptor.onMethodBegin(null, "app.Orders", "log", args, 0),
                        null, "app.Orders", "log", args, null, null, 0);
            }
        } finally {
            // Resets the match rules so later tests start without them; the throwable filter is
            // left as set above.
            ErrorHandling.setStringMatchRules(null);
            TransactionMonitorHolder.getInstance().register(running);
        }
        // Four records go in and three errors come out: the WARNING record yields none, and the
        // three SEVERE ones follow in order.
        assertEquals(3, errors.size());
        // A record that carries a thrown exception arrives as a ForwardingErrorRecord whose
        // delegate is the ErrorLogEntry.
        ErrorLogEntry thrown = (ErrorLogEntry) ((ForwardingErrorRecord) errors.get(0)).getDelegate();
        assertTrue(errors.get(0).isReported() && errors.get(0).getErrorType() == ErrorType.THROWABLE);
        assertEquals("java.io.IOException", thrown.getErrorClassName());
        assertTrue(thrown.getSummary().contains("save failed"));
        LoggerMessageError message = (LoggerMessageError) errors.get(1);
        // The source is the class name passed to onMethodBegin, because the record itself has no
        // logger name set.
        assertEquals("no stock left from app.Orders", message.getMessage() + " from " + message.getSource());
        assertFalse("an ignored message is not reported", errors.get(2).isReported());
    }

    /**
     * A null thrown leaves the record without an exception, which is what sends it down the
     * message-error path instead of the throwable one.
     */
    private static LogRecord record(Level level, String message, Throwable thrown) {
        LogRecord record = new LogRecord(level, message);
        record.setThrown(thrown);
        return record;
    }

    /** The running monitor as the interceptors reach it: the transaction the thread runs. */
    static class Monitor extends TransactionMonitor {
        /**
         * getTransactionContext returns this field unchanged, so the interceptor treats the proxy
         * as the thread's transaction.
         */
        TransactionContext2 transaction;
        @Override public TransactionContext2 getTransactionContext() { return transaction; }
    }
}
