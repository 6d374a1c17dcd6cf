/*
 * Checks that removeStale on the static monitor configuration registry removes only entries of the
 * given type whose ids are missing from the keep set. Two instance tracking entries are registered
 * by class name, and one memory structure entry is registered by class name and method. The
 * registry is static, so these entries stay for any later test run in the same JVM.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class MonitorConfigRegistryTest {

    @Test
    public void removeStaleDropsUnprotectedConfigurationsOfThatTypeOnly() {
        ConfigurationInfo kept = new ConfigurationInfo(9001L, true, true, ConfigurationInfo$Type.INSTANCE_TRACKING);
        ConfigurationInfo stale = new ConfigurationInfo(9002L, true, true, ConfigurationInfo$Type.INSTANCE_TRACKING);
        ConfigurationInfo cache = new ConfigurationInfo(9003L, true, false, ConfigurationInfo$Type.MEMORY_STRUCTURE);
        MonitorConfigRegistry.register(kept, "com.example.Kept");
        MonitorConfigRegistry.register(stale, "com.example.Stale");
        MonitorConfigRegistry.register(cache, "com.example.Cache", "get");

        // 9002 is instance tracking and not in the set {9001}, so it is removed; 9003 is of
        // another type and is kept even though it is not in the set.
        MonitorConfigRegistry.removeStale(new HashSet<Long>(Collections.singleton(9001L)), ConfigurationInfo$Type.INSTANCE_TRACKING);

        assertSame(kept, MonitorConfigRegistry.getById(9001L));
        assertNull(MonitorConfigRegistry.getById(9002L));
        assertNull(MonitorConfigRegistry.getIdByName("com.example.Stale"));
        // The composite name and method lookup still resolves after removal of the other type.
        assertEquals(Long.valueOf(9003L), MonitorConfigRegistry.getIdByCompositeName("com.example.Cache", "get"));
        assertSame(cache, MonitorConfigRegistry.getById(9003L));
    }
}
