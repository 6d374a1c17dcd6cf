/*
 * Builds a filter with one STARTSWITH exclude and no include, then asserts that a class descriptor
 * whose slash-separated name falls under that dotted prefix does not match.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import static org.junit.Assert.assertFalse;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassDescriptor;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;

import org.junit.Test;

/** A class filter of a rule set: the classes its include and exclude patterns name. */
public class StringMatchFilterTest {

    @Test
    public void excludedClassIsNotMatched() {
        StringMatchFilter filter = new StringMatchFilter();
        filter.addExclude(new StringMatch(StringMatchType.STARTSWITH, "com.shop.internal"));
        // The descriptor takes the name in slash form, and its other four arguments are left null.
        assertFalse(filter.matches(new ClassDescriptor("com/shop/internal/Audit", null, null, null, null)));
    }
}
