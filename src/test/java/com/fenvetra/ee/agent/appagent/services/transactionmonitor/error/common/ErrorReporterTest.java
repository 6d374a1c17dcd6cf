/*
 * Checks ErrorReporter.computeFingerprint on exceptions built with two fixed frames. The
 * fingerprint follows the top frame's class, method and line, not the message. The map passed in
 * collects class names the generated-class checker rewrote, and it stays empty when no class
 * matches a pattern.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.GeneratedClassChecker;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.ThrowableInfo;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ErrorReporterTest {

    @Test
    public void theSameErrorFromTheSamePlaceIsReportedUnderOneFingerprint() {
        ErrorReporter reporter = new ErrorReporter(checker());
        Map<String, String> renamed = new HashMap<String, String>();

        // Same class, method and line with different messages give the same fingerprint; a
        // different method and line give a different one.
        int first = reporter.computeFingerprint(new ThrowableInfo(error("app.Orders", "save", 10, "db down")), renamed);
        int again = reporter.computeFingerprint(new ThrowableInfo(error("app.Orders", "save", 10, "timeout")), renamed);
        int elsewhere = reporter.computeFingerprint(new ThrowableInfo(error("app.Orders", "load", 22, "db down")), renamed);

        assertEquals(first, again);
        assertNotEquals(first, elsewhere);
        assertTrue(renamed.isEmpty());
    }

    @Test
    public void framesOfGeneratedClassesCountAsOneClass() {
        GeneratedClassChecker checker = checker();
        // With gen.Proxy as the pattern, both gen.Proxy$12 and gen.Proxy$57 count as generated
        // classes.
        checker.setGeneratedClassPatterns("gen.Proxy");
        ErrorReporter reporter = new ErrorReporter(checker);
        Map<String, String> renamed = new HashMap<String, String>();

        int first = reporter.computeFingerprint(new ThrowableInfo(error("gen.Proxy$12", "invoke", 5, "x")), renamed);
        int second = reporter.computeFingerprint(new ThrowableInfo(error("gen.Proxy$57", "invoke", 5, "x")), renamed);

        // Both frames hash as one class, so the numeric suffix does not split the fingerprint, and
        // each original class name is recorded as a key in renamed.
        assertEquals(first, second);
        assertTrue(renamed.containsKey("gen.Proxy$12") && renamed.containsKey("gen.Proxy$57"));
    }

    /**
     * Builds an exception whose top frame is the given place and whose second frame is the same
     * servlet frame on every call, so only the top frame differs between errors.
     */
    private static IllegalStateException error(String className, String method, int line, String message) {
        IllegalStateException e = new IllegalStateException(message);
        e.setStackTrace(new StackTraceElement[] {
                new StackTraceElement(className, method, "Source.java", line),
                new StackTraceElement("app.Servlet", "service", "Servlet.java", 7) });
        return e;
    }

    private static GeneratedClassChecker checker() {
        IConfigManager config = (IConfigManager) Proxy.newProxyInstance(ErrorReporterTest.class.getClassLoader(),
                new Class[] { IConfigManager.class }, (proxy, method, args) -> null);
        return new GeneratedClassChecker(config);
    }
}
