/*
 * Checks that BtConfigApplier hands every BT configuration to the TransactionResolver, including
 * one without data gatherer ids. The resolver is a proxy that records the first argument of each
 * applyConfiguration call, and the test counts those calls.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.rest.controller.request.BTConfiguration;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BtConfigApplierTest {

    /** A BT configuration without data gatherer ids is applied, and so are the ones after it. */
    @Test(timeout = 10000)
    public void configurationWithoutDataGatherersIsApplied() {
        // Collects the first argument of each applyConfiguration call made on the resolver proxy.
        final List<Object> applied = new ArrayList<Object>();
        TransactionResolver resolver = (TransactionResolver) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TransactionResolver.class}, (proxy, method, args) -> {
                    if (method.getName().equals("applyConfiguration")) {
                        applied.add(args[0]);
                    }
                    return null;
                });
        BTConfiguration withIds = new BTConfiguration();
        withIds.setDataGathererIds(new long[] {5L});
        // LinkedHashMap keeps insertion order, so the configuration without ids (key 1) is applied
        // before the one with id 5 (key 2).
        Map<Long, BTConfiguration> configurations = new LinkedHashMap<Long, BTConfiguration>();
        configurations.put(1L, new BTConfiguration());
        configurations.put(2L, withIds);

        // The applier gets an empty DataGathererConfigs.
        new BtConfigApplier(new DataGathererConfigs()).applyBtConfigurations(resolver, configurations);

        // Both configurations must reach the resolver, so the first one does not stop the second.
        assertEquals(2, applied.size());
    }
}
