/*
 * Checks ExceptionFilter.isIgnored before and after loading class-name rules.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;

public class ExceptionFilterTest {

    @Test(timeout = 10000)
    public void onlyTheExceptionTypesTheRulesNameAreLeftOut() {
        ExceptionFilter filter = new ExceptionFilter();
        // A filter without loaded rules does not ignore an IOException.
        assertFalse(filter.isIgnored(new IOException()));

        filter.loadRules(new String[] { "java.io.IOException", "java.lang.IllegalStateException" });

        assertTrue(filter.isIgnored(new IOException("disk")));
        assertTrue(filter.isIgnored(new IllegalStateException()));
        // Matching is by exact class: FileNotFoundException, a subclass of IOException, is not
        // ignored, and neither is an IOException that is only the cause of another exception.
        assertFalse(filter.isIgnored(new FileNotFoundException()));
        assertFalse(filter.isIgnored(new RuntimeException(new IOException())));
    }
}
