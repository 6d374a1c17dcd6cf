/*
 * Shows that two HTTP ExitCallInfo values with the same properties differ when one has a subtype
 * and the other has null, both under equals and as HashSet members.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ExitCallInfoTest {

    @Test(timeout = 10000)
    public void callsWithAndWithoutASubtypeAreDifferentBackends() {
        Map<String, String> props = Collections.singletonMap("HOST", "db1");
        ExitCallInfo plain = new ExitCallInfo(TransactionExitPointType.HTTP, (String) null, props);
        ExitCallInfo typed = new ExitCallInfo(TransactionExitPointType.HTTP, "HTTP", props);
        assertFalse(plain.equals(typed));
        // The set starts with the typed call, so adding the plain one must grow it to two.
        Set<ExitCallInfo> seen = new HashSet<>(Collections.singleton(typed));
        seen.add(plain);
        assertEquals(2, seen.size());
    }
}
