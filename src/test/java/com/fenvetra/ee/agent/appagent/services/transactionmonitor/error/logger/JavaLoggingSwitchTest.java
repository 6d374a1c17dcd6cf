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
    public void severeRecordsBecomeErrorsOfTheThreadsTransaction() throws Exception {
        List<ErrorInfo> errors = log(record(Level.SEVERE, "save failed", new IOException("disk full")),
                record(Level.SEVERE, "no stock left", null));
        assertEquals(2, errors.size());
        ErrorLogEntry thrown = (ErrorLogEntry) ((ForwardingErrorRecord) errors.get(0)).getDelegate();
        assertTrue(errors.get(0).isReported() && errors.get(0).getErrorType() == ErrorType.THROWABLE);
        assertEquals("java.io.IOException", thrown.getErrorClassName());
        assertTrue(thrown.getSummary().contains("save failed"));
        LoggerMessageError message = (LoggerMessageError) errors.get(1);
        assertEquals("no stock left from app.Orders", message.getMessage() + " from " + message.getSource());
    }

    @Test(timeout = 10000)
    public void onlySevereRecordsCountAndIgnoredMessagesAreNotReported() throws Exception {
        ErrorHandling.setStringMatchRules(new StringMatch[] { new StringMatch(StringMatchType.CONTAINS, "heartbeat") });
        try {
            List<ErrorInfo> errors = log(record(Level.WARNING, "slow", new IOException()),
                    record(Level.SEVERE, "heartbeat lost", null));
            assertEquals(1, errors.size());
            assertFalse(errors.get(0).isReported());
        } finally {
            ErrorHandling.setStringMatchRules(null);
        }
    }

    private static LogRecord record(Level level, String message, Throwable thrown) {
        LogRecord record = new LogRecord(level, message);
        record.setThrown(thrown);
        return record;
    }

    /** Logs the records through the interceptor as instrumented Logger.log calls; returns what the transaction got. */
    private static List<ErrorInfo> log(LogRecord... records) throws Exception {
        final List<ErrorInfo> recorded = new ArrayList<ErrorInfo>();
        Monitor monitor = allocate(Monitor.class);
        monitor.transaction = (TransactionContext2) Proxy.newProxyInstance(TransactionContext2.class.getClassLoader(),
                new Class[] { TransactionContext2.class }, (p, m, a) -> m.getName().equals("recordError")
                        ? Boolean.valueOf(recorded.add((ErrorInfo) a[0])) : null);
        TransactionMonitor running = TransactionMonitorHolder.getMonitor();
        TransactionMonitorHolder.getInstance().register(monitor);
        if (AgentContext.getInstance() == null) new AgentContext(null);
        // as ErrorCollector's constructor sets it (the collector is stopped by DiagnosticsTask's hidden property name)
        ErrorHandling.setThrowableFilter(new ExceptionFilter()::isIgnored);
        try {
            JavaLoggingSwitch interceptor = new JavaLoggingSwitch();
            for (LogRecord record : records) {
                Object[] args = { record };
                Object state = interceptor.onMethodBegin(null, "app.Orders", "log", args, 0);
                interceptor.onMethodEnd(state, null, "app.Orders", "log", args, null, null, 0);
            }
        } finally {
            TransactionMonitorHolder.getInstance().register(running);
        }
        return recorded;
    }

    /** The running monitor as the interceptors reach it: the transaction the thread runs. */
    static class Monitor extends TransactionMonitor {
        TransactionContext2 transaction;
        @Override public TransactionContext2 getTransactionContext() { return transaction; }
    }

    // TransactionMonitor's constructor reads a system property whose (hidden) name is empty
    private static <T> T allocate(Class<T> type) throws Exception {
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }
}
