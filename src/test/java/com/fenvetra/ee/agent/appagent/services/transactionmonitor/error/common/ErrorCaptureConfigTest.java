/*
 * Checks that the private applyRedirectPages of ErrorCaptureConfig replaces rather than merges the
 * redirect pages. One page is applied and then a configuration without pages, and the page count
 * goes from 1 to 0.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.ErrorRedirectPage;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;

public class ErrorCaptureConfigTest {

    /** A configuration without error pages drops the pages an earlier configuration had. */
    @Test(timeout = 10000)
    public void aConfigurationWithoutRedirectPagesClearsTheEarlierOnes() throws Exception {
        // the constructor starts the error collector; configure() switches the logging captures of the whole JVM
        Field field = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        // allocateInstance builds the config without running its constructor, so none of the
        // constructor's side effects happen and only applyRedirectPages sets the state read here.
        ErrorCaptureConfig config = (ErrorCaptureConfig) unsafe.getClass().getMethod("allocateInstance", Class.class)
                .invoke(unsafe, ErrorCaptureConfig.class);
        Method apply = ErrorCaptureConfig.class.getDeclaredMethod("applyRedirectPages", ErrorConfiguration.class);
        apply.setAccessible(true);
        ErrorConfiguration withPage = new ErrorConfiguration();
        // A single page labelled oops that matches URIs ending in /error.jsp gives the count of 1
        // checked below.
        withPage.setErrorRedirectPages(new ErrorRedirectPage("oops", new StringMatch(StringMatchType.ENDSWITH, "/error.jsp")));
        apply.invoke(config, withPage);
        assertEquals(1, config.getRedirectPages().length);
        apply.invoke(config, new ErrorConfiguration());
        // A fresh ErrorConfiguration with no pages set yields an empty array rather than null, so
        // callers can read length directly.
        assertEquals(0, config.getRedirectPages().length);
    }
}
