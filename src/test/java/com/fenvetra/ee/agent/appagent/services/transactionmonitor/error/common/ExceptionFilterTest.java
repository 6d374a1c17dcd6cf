package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ignored-exception rules of the error configuration decide which throwables are not reported. */
public class ExceptionFilterTest {

    @Test
    public void configuredExceptionTypeIsIgnoredOthersAreReported() {
        ExceptionFilter filter = new ExceptionFilter();
        filter.loadRules(new String[] {IllegalStateException.class.getName()});

        assertTrue(filter.isIgnored(new IllegalStateException("configured")));
        assertFalse(filter.isIgnored(new IllegalArgumentException("not configured")));
    }

    @Test
    public void noRulesIgnoresNothing() {
        ExceptionFilter filter = new ExceptionFilter();
        filter.loadRules(new String[0]);

        assertFalse(filter.isIgnored(new RuntimeException()));
    }
}
