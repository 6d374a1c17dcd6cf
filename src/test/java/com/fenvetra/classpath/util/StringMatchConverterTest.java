/*
 * Converts StringMatch.ALWAYS_MATCH to its boot form and back, passing null as the second argument
 * both times. assertSame then requires the very same ALWAYS_MATCH instance rather than an equal
 * copy.
 */
package com.fenvetra.classpath.util;

import static org.junit.Assert.assertSame;

import org.junit.Test;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

public class StringMatchConverterTest {

    @Test
    public void alwaysMatchComesBackAsAlwaysMatch() {
        StringMatchSpec boot = StringMatchConverter.toBootMatchObject(StringMatch.ALWAYS_MATCH, null);
        assertSame(StringMatch.ALWAYS_MATCH, StringMatchConverter.toStringMatchObject(boot, null));
    }
}
