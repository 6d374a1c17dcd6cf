/*
 * Checks HttpErrorCarrier.fromCode. A code with its own carrier returns one shared instance, other
 * codes from 400 to 505 share the fallback carrier, and codes outside that range give null. A
 * static default for URL capture is also switched and reset in finally.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common.spi.ErrorType;

import org.junit.Test;

public class HttpErrorCarrierTest {

    @Test
    public void httpErrorCodesOfARequestAreDetectedAsErrors() {
        HttpErrorCarrier notFound = HttpErrorCarrier.fromCode(404);
        HttpErrorCarrier teapot = HttpErrorCarrier.fromCode(418);

        assertSame(notFound, HttpErrorCarrier.fromCode(404));
        assertNotSame(notFound, teapot);
        assertEquals(ErrorType.HTTP_ERROR_CODE, notFound.getLabel().getErrorType());
        assertEquals("404", notFound.getLabel().getDetails());
        // 418 has no carrier of its own and gets the fallback, which covers the whole range
        // including both ends 400 and 505.
        assertSame(HttpErrorCarrier.getFallback(), teapot);
        assertTrue(teapot.inRange(400) && teapot.inRange(505));
        assertNull("a range has no single label", teapot.getLabel());
    }

    @Test
    public void codesBelow400AndAbove505AreNoErrors() {
        assertNull(HttpErrorCarrier.fromCode(200));
        assertNull(HttpErrorCarrier.fromCode(302));
        assertNull(HttpErrorCarrier.fromCode(399));
        // 399 and 506 lie just outside the bounds, so the error range is inclusive at 400 and at
        // 505.
        assertNull(HttpErrorCarrier.fromCode(506));
    }

    /** A carrier left to the default setting captures URLs exactly when the default says so. */
    @Test(timeout = 10000)
    public void theDefaultCaptureSettingDecidesForACarrierThatUsesIt() {
        HttpErrorCarrier teapot = HttpErrorCarrier.fromCode(418);
        try {
            HttpErrorCarrier.setCaptureUrlsEnabledDefault(false);
            assertFalse(teapot.isCaptureUrl());
            HttpErrorCarrier.setCaptureUrlsEnabledDefault(true);
            assertTrue(teapot.isCaptureUrl());
        } finally {
            // The default is static, so it is set back to false for the tests that follow.
            HttpErrorCarrier.setCaptureUrlsEnabledDefault(false);
        }
    }
}
