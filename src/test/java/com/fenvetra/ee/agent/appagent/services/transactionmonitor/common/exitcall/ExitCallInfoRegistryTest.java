/*
 * Checks how ExitCallInfoRegistry stores exit calls and how ExitCallInfo decides that two backends
 * are equal. The first test registers one JDBC call and one CUSTOM call, then looks them up by
 * type and name. The second test builds ExitCallInfo objects with different raw properties and
 * compares them. Both tests use the props helper to build property maps.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ExitCallInfoRegistryTest {

    @Test
    public void exitCallsAreRegisteredAsBackendsPerTypeAndCustomName() {
        ExitCallInfoRegistry registry = new ExitCallInfoRegistry(new ExitPointFilter(false));
        ExitCallInfo db = new ExitCallInfo(TransactionExitPointType.JDBC, props("URL", "jdbc:h2:mem:orders"));
        ExitCallInfo cache = new ExitCallInfo(TransactionExitPointType.CUSTOM, props("NAME", "cache"));

        // Each call is registered under its exit point type and a name, and the lookups below show
        // which of the two decides the entry.
        registry.putExitCall(TransactionExitPointType.JDBC, "orders", db);
        registry.putExitCall(TransactionExitPointType.CUSTOM, "cache", cache);

        // "any" was never registered, yet the JDBC entry comes back, so for JDBC the type alone
        // picks the entry and the name is not used.
        assertSame(db, registry.getExitCall(TransactionExitPointType.JDBC, "any"));
        assertSame(cache, registry.getExitCall(TransactionExitPointType.CUSTOM, "cache"));
        // For CUSTOM the name does count: "queue" was never registered, so the lookup misses even
        // though a CUSTOM entry exists.
        assertNull(registry.getExitCall(TransactionExitPointType.CUSTOM, "queue"));
        // HTTP has no entry at all, so the lookup misses even with the name "orders" that JDBC was
        // registered under.
        assertNull(registry.getExitCall(TransactionExitPointType.HTTP, "orders"));
    }

    @Test
    public void aBackendIsIdentifiedByTypeAndIdentifyingPropertiesOnly() {
        Map<String, String> optional = props("ROWS", "3");
        // This object holds a HOST value containing ';', an empty PORT value and an optional ROWS
        // map; the other object holds only HOST "a_b".
        ExitCallInfo first = new ExitCallInfo(TransactionExitPointType.HTTP, props("HOST", "a;b", "PORT", ""), optional);
        ExitCallInfo same = new ExitCallInfo(TransactionExitPointType.HTTP, props("HOST", "a_b"));

        // The two objects must be equal and share a hash code, so the optional map plays no part
        // in identity.
        assertEquals(first, same);
        assertEquals(first.hashCode(), same.hashCode());
        // The identifying map is expected to hold only HOST "a_b": ';' is read as '_' and the
        // empty PORT entry is dropped.
        assertEquals(props("HOST", "a_b"), first.getIdentifyingProperties());
        // The same properties under another type, or another HOST under the same type, must make
        // the objects unequal.
        assertNotEquals(first, new ExitCallInfo(TransactionExitPointType.JDBC, props("HOST", "a_b")));
        assertNotEquals(first, new ExitCallInfo(TransactionExitPointType.HTTP, props("HOST", "c")));
    }

    /**
     * Takes alternating keys and values. An odd count makes the last keyValues[i + 1] read past
     * the end and throw, and a repeated key keeps its last value, as HashMap.put overwrites.
     */
    private static Map<String, String> props(String... keyValues) {
        Map<String, String> map = new HashMap<String, String>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }
}
