/*
 * Builds BciProbeHandle probes that match classes and methods by CONTAINS name fragments and
 * attach an interceptor class. createRule applies the class fragment through a type name filter
 * and an entity name filter. createEntryRule instead accepts types through DefaultTypeFilter and
 * applies the fragment through hierarchy and method-owner filters. Both paths end in assembleRule,
 * which adds the method name matcher, wraps everything in a ClassMatchRule and a BciProbeHandle,
 * and attaches an InterceptionContext holding a newly built gatherer config.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodNameMatcher;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodRuleFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.TypeFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.TypeNameFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.TypeEntityNameFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.DefaultTypeFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.HierarchyEntityNameFilter;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodOwnerNameFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ActivityProducerInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionInterceptor2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatchType;
import com.fenvetra.classpath.util.StringMatchMapper;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;

public class InvocationRuleFactory {
    /**
     * createGathererConfig takes its gatherer type from index 1 and its transformer arguments from
     * indexes 0 and 2, so the table must keep at least three entries.
     */
    private static final String[] configStrings = new String[]{
            decode(""),
            decode(""),
            decode(""),
            decode(""),
    };

    /**
     * Package-private entry point for activity producer interceptors; both fragments become
     * CONTAINS matches before being mapped to boot match specs in buildRule and assembleRule.
     */
    static BciProbeHandle createRule(String classNameFragment, String methodNameFragment,
                                     Class<? extends ActivityProducerInterceptor> interceptorCls) {
        // Built fresh on each call, so no two probes share one mutable config object.
        MethodInvocationDataGathererConfig cfg = createGathererConfig();
        StringMatch classMatch = new StringMatch(StringMatchType.CONTAINS, classNameFragment);
        StringMatch methodMatch = new StringMatch(StringMatchType.CONTAINS, methodNameFragment);
        return buildRule(classMatch, methodMatch, interceptorCls, cfg);
    }

    /**
     * Passing this bound to buildEntryRule compiles only because TransactionInterceptor2 is a
     * subtype of AMethodInterceptor; the same holds for ActivityProducerInterceptor in createRule.
     */
    static BciProbeHandle createEntryRule(String classNamePattern, String methodNamePattern,
                                          Class<? extends TransactionInterceptor2> interceptorCls) {
        StringMatch classFragment = new StringMatch(StringMatchType.CONTAINS, classNamePattern);
        StringMatch methodFragment = new StringMatch(StringMatchType.CONTAINS, methodNamePattern);
        return buildEntryRule(classFragment, methodFragment, interceptorCls, createGathererConfig());
    }

    /**
     * Each call yields a new config with the same gatherer type and a new ObjectDataTransformer
     * built from two table entries.
     */
    private static MethodInvocationDataGathererConfig createGathererConfig() {
        MethodInvocationDataGathererConfig config = new MethodInvocationDataGathererConfig();
        String transformerName = configStrings[3];
        config.setGathererType(configStrings[1]);
        ObjectDataTransformer transformer = new ObjectDataTransformer(configStrings[0], configStrings[2]);
        config.setObjectDataTransformer(transformer);
        return config;
    }

    private static BciProbeHandle buildRule(StringMatch classFragment, StringMatch methodFragment,
                                            Class<? extends AMethodInterceptor> interceptorCls,
                                            MethodInvocationDataGathererConfig cfg) {
        // The class fragment is converted once and shared, so the type name filter and the entity
        // name filter test exactly the same pattern.
        StringMatchSpec classNameSpec = StringMatchMapper.toBootMatch(classFragment);
        TypeFilter classFilter = new TypeNameFilter(classNameSpec);
        EntityFilter superClassFilter = new TypeEntityNameFilter(classNameSpec);
        MethodFilter methodFilter = new MethodRuleFilter();
        return assembleRule(classFilter, superClassFilter, methodFilter,
                methodFragment, interceptorCls, cfg);
    }

    private static BciProbeHandle buildEntryRule(StringMatch classFragment, StringMatch methodFragment,
                                                 Class<? extends AMethodInterceptor> interceptorCls,
                                                 MethodInvocationDataGathererConfig cfg) {
        // This filter takes no class fragment, so in entry rules the fragment narrows matches only
        // through the hierarchy filter and the method owner filter below.
        DefaultTypeFilter classFilter = new DefaultTypeFilter();
        StringMatchSpec classNameSpec = StringMatchMapper.toBootMatch(classFragment);
        EntityFilter superClassFilter = new HierarchyEntityNameFilter(classNameSpec);
        MethodFilter methodFilter = new MethodOwnerNameFilter(classNameSpec);
        return assembleRule(classFilter, superClassFilter, methodFilter,
                methodFragment, interceptorCls, cfg);
    }

    /**
     * Shared final step for both rule kinds: it turns the method fragment into a matcher, combines
     * it with the three filters in one ClassMatchRule, and binds that rule and the interceptor
     * class into a probe that carries its context.
     */
    private static BciProbeHandle assembleRule(TypeFilter classFilter, EntityFilter superClassFilter,
                                               MethodFilter methodFilter,
                                               StringMatch methodFragment,
                                               Class<? extends AMethodInterceptor> interceptorCls,
                                               MethodInvocationDataGathererConfig cfg) {
        StringMatchSpec methodNameSpec = StringMatchMapper.toBootMatch(methodFragment);
        MethodNameMatcher methodNameFilter = new MethodNameMatcher(methodNameSpec);
        ClassMatchRule instrumentationRule = new ClassMatchRule(classFilter, superClassFilter,
                methodFilter, methodNameFilter);
        // The raw Class cast drops the wildcard bound so the interceptor class can be passed
        // without generic checks, at the cost of an unchecked warning.
        BciProbeHandle probeHandle = new BciProbeHandle(instrumentationRule, (Class) interceptorCls);
        InterceptionContext interceptionContext = new InterceptionContext();
        // Every probe from this factory gets a null display name and capture turned off; only the
        // gatherer config is set to a real value.
        interceptionContext.setDisplayName(null);
        interceptionContext.setCaptureEnabled(false);
        interceptionContext.setGathererConfig(cfg);
        probeHandle.setInterceptionContext(interceptionContext);
        return probeHandle;
    }

    // Strings are stored XOR-encoded and decoded when the class loads.
    private static String decode(String encoded) {
        // The key for each char depends on its index modulo 5; applying the routine twice restores
        // the input.
        char[] data = encoded.toCharArray();
        for (int i = 0; i < data.length; i++) {
            int xorb;
            switch (i % 5) {
                case 0: xorb = 81; break;
                case 1: xorb = 54; break;
                case 2: xorb = 89; break;
                case 3: xorb = 90; break;
                default: xorb = 127; break;
            }
            data[i] ^= xorb;
        }
        return new String(data).intern();
    }
}
