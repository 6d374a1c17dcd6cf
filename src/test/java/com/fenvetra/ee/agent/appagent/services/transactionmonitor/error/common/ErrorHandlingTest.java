/*
 * Exercises ErrorHandling.createErrorInfo for thrown exceptions, HTTP status codes and error-page
 * redirects. The first test installs an exception filter and a running monitor whose current
 * transaction can be switched off. Because both are static state, finally restores the holder's
 * monitor and puts in a new filter. The second test needs no setup and checks that status codes
 * map to shared labels and that redirect pages keep the request URI.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpErrorCarrier;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http.HttpStatusError;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Test;

public class ErrorHandlingTest {

    @Test(timeout = 10000)
    public void anExceptionThatEndsATransactionBecomesItsErrorUnlessTheFilterNamesIt() throws Exception {
        ExceptionFilter filter = new ExceptionFilter();
        // Only IOException is named, so the RuntimeException below is kept while the IOException
        // later yields no error.
        filter.loadRules(new String[] { "java.io.IOException" });
        // as ErrorCollector's constructor sets it (the collector is stopped by DiagnosticsTask's hidden property name)
        ErrorHandling.setThrowableFilter(filter::isIgnored);
        // The Monitor subclass is made through allocate, so TransactionMonitor's constructor never
        // runs and only the transaction field is set.
        Monitor monitor = allocate(Monitor.class);
        // A proxy whose methods all return null stands for a running transaction; setting the
        // field back to null later means the thread runs none.
        monitor.transaction = (TransactionContext2) Proxy.newProxyInstance(TransactionContext2.class.getClassLoader(),
                new Class[] { TransactionContext2.class }, (p, m, a) -> null);
        TransactionMonitor running = TransactionMonitorHolder.getMonitor();
        TransactionMonitorHolder.getInstance().register(monitor);
        // An AgentContext is created only when none exists yet, and it is left in place after the
        // test.
        if (AgentContext.getInstance() == null) new AgentContext(null);
        try {
            RuntimeException thrown = new RuntimeException("order failed", new IllegalStateException("db down"));
            ErrorInfo error = ErrorHandling.createErrorInfo(thrown, "/orders");
            // The result is a ForwardingErrorRecord whose delegate is the ErrorLogEntry built for
            // the throwable, so the two can be compared directly.
            ErrorLogEntry entry = (ErrorLogEntry) ((ForwardingErrorRecord) error).getDelegate();
            // Inside a transaction the error is reported but not sampled, and it is typed as a
            // plain throwable.
            assertTrue(error.isReported() && !error.isSampled() && error.getErrorType() == ErrorType.THROWABLE);
            assertEquals(-1L, error.getErrorId()); // not registered with the controller yet
            assertEquals(entry.getErrorDetails(), error.getCategory());
            // The filtered IOException yields null instead of an ErrorInfo, so callers must handle
            // a null result.
            assertNull(ErrorHandling.createErrorInfo(new IOException("disk"), null));
            monitor.transaction = null;
            // With no transaction on the thread, the same throwable comes back as a sampled error.
            assertTrue("an error outside any transaction is sampled", ErrorHandling.createErrorInfo(thrown, null).isSampled());
        } finally {
            TransactionMonitorHolder.getInstance().register(running);
            // A new filter without loaded rules replaces the one set above, so the IOException
            // rule does not leak into other tests.
            ErrorHandling.setThrowableFilter(new ExceptionFilter()::isIgnored);
        }
    }

    @Test(timeout = 10000)
    public void httpErrorCodesAndErrorPagesBecomeErrorsOfTheirUrl() {
        ErrorInfo notFound = ErrorHandling.createErrorInfo(HttpErrorCarrier.fromCode(404), "/missing");
        ErrorInfo unavailable = ErrorHandling.createErrorInfo(HttpErrorCarrier.fromCode(503), "/cart");
        // For 404 the returned ErrorInfo is the very label object of the 404 carrier, not a new
        // instance.
        assertSame(HttpErrorCarrier.fromCode(404).getLabel(), notFound);
        assertEquals(ErrorType.HTTP_ERROR_CODE, unavailable.getErrorType());
        assertEquals("/cart", unavailable.getDetails());
        // The 502 call returns the very object made for 503 at the same URL, so these two codes
        // are not reported apart.
        assertSame(unavailable, ErrorHandling.createErrorInfo(HttpErrorCarrier.fromCode(502), "/cart"));
        HttpStatusError page = new HttpStatusError("oops", new StringMatch(StringMatchType.ENDSWITH, "/error.jsp"));
        // The page matches because /shop/error.jsp ends with /error.jsp, and the error keeps that
        // URI exactly as given.
        ErrorInfo redirected = ErrorHandling.createErrorInfo(page, "/shop/error.jsp");
        assertEquals(ErrorType.ERROR_PAGE_REDIRECT, redirected.getErrorType());
        assertEquals("/shop/error.jsp", redirected.getUri());
        // A URI that does not end in /error.jsp does not match the page.
        assertFalse(page.matches("/shop/cart"));
    }

    /** The running monitor as ErrorHandling reaches it: the transaction the thread runs. */
    static class Monitor extends TransactionMonitor {
        /**
         * Set for each step of the test; null means the thread currently runs no transaction.
         */
        TransactionContext2 transaction;
        @Override public TransactionContext2 getTransactionContext() { return transaction; }
    }

    // TransactionMonitor's constructor reads a system property whose (hidden) name is empty
    private static <T> T allocate(Class<T> type) throws Exception {
        // Creates an instance of any class without running a constructor, calling allocateInstance
        // through reflection so that the test needs no compile-time reference to sun.misc.Unsafe.
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return type.cast(unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }
}
