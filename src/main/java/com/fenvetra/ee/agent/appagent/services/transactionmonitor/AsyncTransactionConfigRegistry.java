/*
 * Keeps the loaded async transaction configs in a map by id and keeps bytecode interception rules
 * in step with them. The constructor binds an AsyncTransactionInterceptor instance. loadConfigs
 * then opens a registration on a registrar created on first use, adds one rule per class-method
 * demarcation config that sends the method to that interceptor class, commits, and only then
 * publishes the new map that getConfig reads. Loading null commits a registration with no rules
 * and clears the map.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.InterceptionRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfig;
import com.fenvetra.ee.controller.api.dto.AsyncTransactionConfigType;
import com.fenvetra.classpath.util.MethodDefinitionMapper;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class AsyncTransactionConfigRegistry {

    AsyncTransactionConfigRegistry() {
        // Bound when the registry is built, before any loadConfigs call adds rules that name
        // AsyncTransactionInterceptor by class name.
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new AsyncTransactionInterceptor());
    }

    void loadConfigs(Collection<AsyncTransactionConfig> configs, InstrumentationContext agentContext) {
        boolean bP = DynamicRulesManager_Factory.bP;
        Map<Long, AsyncTransactionConfig> asyncConfigs = null;

        // Register the class transform rules
        if (classInstrumenter == null) {
            // Created once and reused, so the context passed to any later call is never given to
            // the registrar.
            classInstrumenter = new BciEngineRegistrar(logger, agentContext);
        }
        // Every rule added from here until commitRegistration belongs to this one registration.
        // When configs is null the registration holds no rules.
        classInstrumenter.beginRegistration();
        try {
            if(configs != null){
                // Sized to the incoming collection, since it holds at most one entry per config.
                asyncConfigs = new HashMap<Long, AsyncTransactionConfig>(configs.size());
                for (AsyncTransactionConfig transactionConfig : configs) {
                    // With duplicate ids the last config wins in the map, yet each demarcation
                    // config still adds its own rule.
                    asyncConfigs.put(transactionConfig.getId(), transactionConfig);
                    AsyncTransactionConfigType configType = transactionConfig.getConfigType();
                    // Configs of other types get no rule; they are only kept for lookup by id.
                    if (configType == AsyncTransactionConfigType.CLASS_METHOD_DEMARCATION) {
                        InterceptionRule methodBehaviorRegistry = InterceptionRule.create(
                                MethodDefinitionMapper.toBootMethodDefinition(transactionConfig.getMethodDefinition()),
                                AsyncTransactionInterceptor.class.getName());
                        classInstrumenter.addRule(methodBehaviorRegistry);
                    }
                    if (bP) {
                        break;
                    }
                }
            }

            classInstrumenter.commitRegistration();

            // Set only after the commit succeeds, so an InstrumentationException from addRule or
            // commitRegistration leaves the previous map in place. After a null load the field is
            // null and every lookup returns null.
            this.configsById = asyncConfigs;
        } catch (InstrumentationException e) {
            // The failure is logged and not rethrown, so the caller gets no signal.
            e.log(logger, getClass().getName());
        }
    }

    AsyncTransactionConfig getConfig(long configId) {
        AsyncTransactionConfig config = null;

        // The volatile field is read once, so a concurrent load cannot swap the map between the
        // null check and the lookup.
        Map<Long, AsyncTransactionConfig> localConfigMap = this.configsById;
        if (localConfigMap != null) {
            // The long id is boxed to a Long key; an unknown id gives null.
            config = localConfigMap.get(configId);
        }

        return config;
    }

    // Strings are kept XOR-masked with a repeating five-value key.
    private static String decode(String masked) {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 40;
                    break;
                case 1:
                    mask = 82;
                    break;
                case 2:
                    mask = 103;
                    break;
                case 3:
                    mask = 42;
                    break;
                default:
                    mask = 27;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    private static final Logger logger = Logger.getLogger(decode(""));

    /**
     * Null until the first successful load, and null again after loading null.
     */
    private volatile Map<Long, AsyncTransactionConfig> configsById;
    private volatile BciEngineRegistrar classInstrumenter;
}
