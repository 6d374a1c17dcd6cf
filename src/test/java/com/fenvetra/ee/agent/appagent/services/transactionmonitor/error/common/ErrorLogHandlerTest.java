/*
 * Builds an exception with one cause, both with fixed stack frames, and checks how ErrorLogEntry
 * and ErrorLogHandler turn it into reported throwables and text. The handler takes the entry plus
 * an ErrorReporter whose generated-class checker reads from a config proxy that answers null to
 * every call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.GeneratedClassChecker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ADThrowable;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class ErrorLogHandlerTest {

    @Test
    public void aThrownExceptionIsReportedWithItsCauseChainAndFrames() {
        IllegalStateException cause = new IllegalStateException("db down");
        // Fixed frames replace the real test stack so the counts and positions below are exact:
        // the cause has one frame, the outer exception two.
        cause.setStackTrace(new StackTraceElement[] { new StackTraceElement("app.Dao", "save", "Dao.java", 12) });
        RuntimeException thrown = new RuntimeException("order failed", cause);
        thrown.setStackTrace(new StackTraceElement[] {
                new StackTraceElement("app.Orders", "place", "Orders.java", 40),
                new StackTraceElement("app.Servlet", "service", "Servlet.java", 7) });

        ErrorLogEntry entry = new ErrorLogEntry(thrown, "/orders");
        ErrorLogHandler handler = new ErrorLogHandler(entry, new ErrorReporter(checker()));
        ADThrowable[] reported = handler.toThrowables();

        assertEquals(ErrorType.THROWABLE, entry.getErrorType());
        // The entry keeps the THROWABLE type while the handler reports the same error as
        // STACK_TRACE.
        assertEquals(ErrorType.STACK_TRACE, handler.getErrorType());
        assertEquals(2, reported.length);
        assertEquals(2, reported[0].getAdStackTraceElements().length);
        assertEquals("place", reported[0].getAdStackTraceElements()[0].getMethodName());
        assertEquals("app.Dao", reported[1].getAdStackTraceElements()[0].getClassName());
        assertEquals(12, reported[1].getAdStackTraceElements()[0].getLineNumber());
        // The formatted text includes the messages of both the outer exception and its cause.
        String formatted = entry.getFormattedError();
        assertTrue(formatted.contains("order failed") && formatted.contains("db down"));
        // The summary names the cause in the form class name, colon, message.
        assertTrue(entry.getSummary().contains("java.lang.IllegalStateException: db down"));
    }

    private static GeneratedClassChecker checker() {
        // Every method of this config proxy returns null, so the checker is built without any
        // value read from configuration.
        IConfigManager config = (IConfigManager) Proxy.newProxyInstance(ErrorLogHandlerTest.class.getClassLoader(),
                new Class[] { IConfigManager.class }, (proxy, method, args) -> null);
        return new GeneratedClassChecker(config);
    }
}
