/*
 * Builds InterceptionContext objects from an ActivityProducerConsumerConfiguration, with one
 * static factory per kind of activity context. Each factory starts from a new context and copies
 * its own subset of fields, mostly from the configuration's correlation configuration. Most of
 * them then set gathererTypeMatched by comparing the payload pointer config's gatherer type with
 * their own entry in the gathererTypes table, which the static initializer fills once when the
 * class loads. The CRC factory also changes the context passed to it and may flip the shared
 * static toggleState on DynamicRulesManager_Factory.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.ActivityProducerConsumerConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CustomActivityNamingRule;

class RuleConfigFactory
{
	/**
	 * Nine entries are filled in index order 0 to 8. Each factory that checks the gatherer type
	 * uses its own index: 0 payload rule, 1 correlated, 2 rule based, 3 flagged, 4 identified, 5
	 * CRC, 6 end segment, 7 payload, 8 transaction. Reordering the fill would change which factory
	 * matches which type.
	 */
	private static final String[] gathererTypes;

    /**
     * Construct an {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration},
     * including its exit identifiers and payload settings.
     *
     * @param queueConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createActivityConfig(final ActivityProducerConsumerConfiguration queueConfiguration) {
    	// No naming rules or gatherer match are set here. This is the only factory that copies
    	// exit identifiers, the payload-for-naming flag and the pointer to payload collection.
    	final InterceptionContext config = new InterceptionContext();
        config.setInstrumentationPointValidatorConfig(queueConfiguration.getInstrumentationPointValidatorConfig());
        config.setExitIdentifiers(queueConfiguration.getExitIdentifiers());
        config.setUsePayloadForExitCallNaming(queueConfiguration.isUsePayloadForExitCallNaming());
        config.setDoNotResolve(queueConfiguration.isDoNotResolve());
        config.setPointerToPayloadCollection(queueConfiguration.getPointerToPayloadCollection());
        // The correlation configuration is dereferenced directly, so a configuration without one
        // throws NullPointerException here. Only createEndSegmentActivityConfig tolerates its
        // absence, and createRulesOnlyActivityConfig never reads it.
        config.setPayloadPointerConfig(queueConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        config.setCorrelationPointValidatorConfig(queueConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
        config.setAccessMethod(queueConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(queueConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(queueConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(queueConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(queueConfiguration.getCorrelationConfiguration().getHeaderKey());
        config.setActivityType(queueConfiguration.getActivityType());
        return config;
    }
    
    
    /**
     * Construct a rule based {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     *
     * @param queueConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules activity naming rules
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createRuleBasedActivityConfig(final ActivityProducerConsumerConfiguration queueConfiguration, final CustomActivityNamingRule[] rules) {
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        // ruleBased is set true here and in createFlaggedActivityConfig only; every other factory
        // leaves it at the context's default.
        config.setRuleBased(true);
        config.setInstrumentationPointValidatorConfig(queueConfiguration.getInstrumentationPointValidatorConfig());
        config.setPayloadPointerConfig(queueConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        // The payload pointer config must be set before this line, because the check reads it back
        // through the context, and a null one throws NullPointerException. The == compares
        // references, so the result is true only when getGathererType returns the same interned
        // String instance as gathererTypes[2].
        config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == gathererTypes[2]);
        config.setCorrelationPointValidatorConfig(queueConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
        config.setAccessMethod(queueConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(queueConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(queueConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(queueConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(queueConfiguration.getCorrelationConfiguration().getHeaderKey());
        config.setActivityType(queueConfiguration.getActivityType());
        return config;
    }
    

    /**
     * Builds a context that wraps an existing correlation context and links back to it. It is the
     * only factory that sets the CRC auto-purge timeout. The new context takes the instrumentation
     * point validator nested in the correlation configuration, while the passed context receives
     * the top-level one.
     */
    static InterceptionContext createCrcActivityConfig(final InterceptionContext correlationConfig,
                                                                     final ActivityProducerConsumerConfiguration activityProducerConsumerConfiguration,
                                                                     final CustomActivityNamingRule[] rules)
    {
    	// toggleState is captured before any work, so the flip at the end is based on the value
    	// seen on entry.
    	final boolean isActivationRequired = DynamicRulesManager_Factory.toggleState;
    	// This changes the caller's correlationConfig in place; the change is visible to anyone
    	// else holding that object.
    	correlationConfig.setInstrumentationPointValidatorConfig(activityProducerConsumerConfiguration.getInstrumentationPointValidatorConfig());
    	final InterceptionContext config =
                new InterceptionContext();
        config.setNamingRules(rules);
        config.setLinkedContext(correlationConfig);

        config.setInstrumentationPointValidatorConfig(activityProducerConsumerConfiguration.getCorrelationConfiguration()
                .getInstrumentationPointValidatorConfig());
        config.setPayloadPointerConfig(activityProducerConsumerConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        config.setCorrelationPointValidatorConfig(activityProducerConsumerConfiguration.getCorrelationConfiguration()
                .getCorrelationPointValidatorConfig());
        config.setAccessMethod(activityProducerConsumerConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(activityProducerConsumerConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(activityProducerConsumerConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(activityProducerConsumerConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(activityProducerConsumerConfiguration.getCorrelationConfiguration().getHeaderKey());
        config.setCrcAutoPurgeTimeout(activityProducerConsumerConfiguration.getCorrelationConfiguration().getCrcAutoPurgeTimeout());
        // CRC contexts are matched against gathererTypes[5]; as in the other factories, the
        // payload pointer config set above must not be null.
        config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == gathererTypes[5]);
       
        // When toggleEnabled is true, each call inverts the value captured on entry: true on entry
        // leaves false, false leaves true. When toggleEnabled is false the flag is left alone.
        // Because the field is static, every later caller sees the new value.
        if (DynamicRulesManager_Factory.toggleEnabled) {
			DynamicRulesManager_Factory.toggleState = !isActivationRequired;
		}
        return config;
    }

    
    /**
     * Construct a payload based {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     *
     * @param queueConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules activity naming rules.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createPayloadActivityConfig(final ActivityProducerConsumerConfiguration queueConfiguration, final CustomActivityNamingRule[] rules) {
    	// This is the only factory here that sets no instrumentation point validator config. It
    	// copies doNotResolve and the activity type.
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        config.setPayloadPointerConfig(queueConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        // The gatherer check reads the payload pointer config set on the line above, so those two
        // steps must stay in this order.
        config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == gathererTypes[7]);
        config.setCorrelationPointValidatorConfig(queueConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
        config.setAccessMethod(queueConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(queueConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(queueConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(queueConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(queueConfiguration.getCorrelationConfiguration().getHeaderKey());
        config.setDoNotResolve(queueConfiguration.isDoNotResolve());
        config.setActivityType(queueConfiguration.getActivityType());
        return config;
    }
    
    /**
     * Construct a correlated {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     *
     * @param queueConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules activity naming rules.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createCorrelatedActivityConfig(final ActivityProducerConsumerConfiguration queueConfiguration, final CustomActivityNamingRule[] rules) {
    	// The same fields as createPayloadActivityConfig, plus the top-level instrumentation point
    	// validator. The match is against gathererTypes[1].
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        config.setInstrumentationPointValidatorConfig(queueConfiguration.getInstrumentationPointValidatorConfig());
        config.setPayloadPointerConfig(queueConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == gathererTypes[1]);
        config.setCorrelationPointValidatorConfig(queueConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
        config.setAccessMethod(queueConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(queueConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(queueConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(queueConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(queueConfiguration.getCorrelationConfiguration().getHeaderKey());
		 config.setDoNotResolve(queueConfiguration.isDoNotResolve());
		 config.setActivityType(queueConfiguration.getActivityType());
        return config;
    }
    
    
    /**
     * Construct an identified {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     *
     * @param queueConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules activity naming rules.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createIdentifiedActivityConfig(final ActivityProducerConsumerConfiguration queueConfiguration, final CustomActivityNamingRule[] rules) {
    	// Copies the naming rules, validators, payload pointer and access settings and
    	// identifyTransaction, but no activity type or doNotResolve.
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        config.setInstrumentationPointValidatorConfig(queueConfiguration.getInstrumentationPointValidatorConfig());
        config.setPayloadPointerConfig(queueConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        config.setCorrelationPointValidatorConfig(queueConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
        config.setAccessMethod(queueConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(queueConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(queueConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(queueConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(queueConfiguration.getCorrelationConfiguration().getHeaderKey());
        // Placed after the correlation fields, but it still depends only on the payload pointer
        // config set earlier.
        config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == gathererTypes[4]);
        config.setIdentifyTransaction(queueConfiguration.isIdentifyTransaction());
        return config;
    }
    
    
    /**
     * Construct a flagged {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     *
     * @param queueConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules the activity naming rules.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createFlaggedActivityConfig(final ActivityProducerConsumerConfiguration queueConfiguration, final CustomActivityNamingRule[] rules) {
    	// Identical to createIdentifiedActivityConfig, except that ruleBased is set true and the
    	// gatherer type is checked against gathererTypes[3] instead of gathererTypes[4].
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        config.setRuleBased(true);
        config.setInstrumentationPointValidatorConfig(queueConfiguration.getInstrumentationPointValidatorConfig());
        config.setPayloadPointerConfig(queueConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        config.setCorrelationPointValidatorConfig(queueConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
        config.setAccessMethod(queueConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(queueConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(queueConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(queueConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(queueConfiguration.getCorrelationConfiguration().getHeaderKey());
        config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == gathererTypes[3]);
        config.setIdentifyTransaction(queueConfiguration.isIdentifyTransaction());
        return config;
    }
    
    
    /**
     * Construct a rules only {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     *
     * @param queueConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules activity naming rules.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createRulesOnlyActivityConfig(final ActivityProducerConsumerConfiguration queueConfiguration, final CustomActivityNamingRule[] rules) {
    	// Reads neither the correlation configuration nor a payload pointer config, so it works
    	// when the configuration has no correlation configuration. The gatherer match, access
    	// settings and activity type stay at the context's defaults.
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        config.setInstrumentationPointValidatorConfig(queueConfiguration.getInstrumentationPointValidatorConfig());
        return config;
    }
    
    
    /**
     * Construct a payload rule {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     *
     * @param queueConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules activity naming rules.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createPayloadRuleActivityConfig(final ActivityProducerConsumerConfiguration queueConfiguration, final CustomActivityNamingRule[] rules) {
    	// The same fields as createIdentifiedActivityConfig without identifyTransaction, matched
    	// against gathererTypes[0].
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        config.setInstrumentationPointValidatorConfig(queueConfiguration.getInstrumentationPointValidatorConfig());
        config.setPayloadPointerConfig(queueConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        config.setCorrelationPointValidatorConfig(queueConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
        config.setAccessMethod(queueConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(queueConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(queueConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(queueConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(queueConfiguration.getCorrelationConfiguration().getHeaderKey());
        config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == gathererTypes[0]);
        return config;
    }
    
    /**
     * Construct a transaction {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     *
     * @param transactionConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules activity naming rules.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createTransactionActivityConfig(final ActivityProducerConsumerConfiguration transactionConfiguration, final CustomActivityNamingRule[] rules) {
    	// Field for field the same as createIdentifiedActivityConfig; only the gatherer index
    	// differs, gathererTypes[8] here.
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        config.setInstrumentationPointValidatorConfig(transactionConfiguration.getInstrumentationPointValidatorConfig());
        config.setPayloadPointerConfig(transactionConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
        config.setCorrelationPointValidatorConfig(transactionConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
        config.setAccessMethod(transactionConfiguration.getCorrelationConfiguration().getAccessMethod());
        config.setAccessType(transactionConfiguration.getCorrelationConfiguration().getAccessType());
        config.setParamClasses(transactionConfiguration.getCorrelationConfiguration().getParamClasses());
        config.setFieldName(transactionConfiguration.getCorrelationConfiguration().getFieldName());
        config.setHeaderKey(transactionConfiguration.getCorrelationConfiguration().getHeaderKey());
        config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == gathererTypes[8]);
        config.setIdentifyTransaction(transactionConfiguration.isIdentifyTransaction());
        return config;
    }
    
    
    
    /**
     * Construct an end segment {@link InterceptionContext} from an incoming {@link ActivityProducerConsumerConfiguration}.
     * The correlation settings are optional.
     *
     * @param segmentConfiguration the incoming {@link ActivityProducerConsumerConfiguration}.
     * @param rules activity naming rules.
     * @return the created {@link InterceptionContext}.
     */
    static InterceptionContext createEndSegmentActivityConfig(final ActivityProducerConsumerConfiguration segmentConfiguration, final CustomActivityNamingRule[] rules) {
    	final InterceptionContext config = new InterceptionContext();
        config.setNamingRules(rules);
        config.setInstrumentationPointValidatorConfig(segmentConfiguration.getInstrumentationPointValidatorConfig());
        // When the configuration has no correlation configuration, this whole block is skipped and
        // the payload pointer and access settings stay at the context's defaults.
        if (segmentConfiguration.getCorrelationConfiguration() != null) {
            config.setPayloadPointerConfig(segmentConfiguration.getCorrelationConfiguration().getPayloadPointerConfig());
            config.setCorrelationPointValidatorConfig(segmentConfiguration.getCorrelationConfiguration().getCorrelationPointValidatorConfig());
            config.setAccessMethod(segmentConfiguration.getCorrelationConfiguration().getAccessMethod());
            config.setAccessType(segmentConfiguration.getCorrelationConfiguration().getAccessType());
            config.setParamClasses(segmentConfiguration.getCorrelationConfiguration().getParamClasses());
            config.setFieldName(segmentConfiguration.getCorrelationConfiguration().getFieldName());
            config.setHeaderKey(segmentConfiguration.getCorrelationConfiguration().getHeaderKey());
        }

        // Guarded so that a missing payload pointer config leaves gatherer match at its default
        // instead of throwing, unlike the unguarded checks in the other factories.
        if (config.getPayloadPointerConfig() != null) {
            config.setGathererTypeMatched(config.getPayloadPointerConfig().getGathererType() == (gathererTypes[6]));
        }

        // These four fields are copied whether or not correlation settings exist. onMethodEnd and
        // the end segment correlation config are set by no other factory.
        config.setIdentifyTransaction(segmentConfiguration.isIdentifyTransaction());
        config.setActivityType(segmentConfiguration.getActivityType());
        config.setOnMethodEnd(segmentConfiguration.isOnMethodEnd());
        config.setEndSegmentCorrelationConfig(segmentConfiguration.getEndSegmentCorrelationConfig());
        return config;
    }
    static {
		// Decodes the gatherer type names compared above.
		final String[] strings = new String[9];
		int index = 0;
		String string = "";
		// Starting state -1 reaches the default case and fills strings[0]. States 0 to 7 then fill
		// strings[1] to strings[8], so all nine slots are set exactly once.
		int state = -1;
		while (true) {
			final char[] charArray = string.toCharArray();
			// Each character is XORed with a key picked by its position modulo 5, cycling through
			// the same five keys along the string.
			for (int i = 0, length = charArray.length; i < length; ++i) {
				int key;
				switch (i % 5) {
					case 0: {
						key = 7;
						break;
					}
					case 1: {
						key = 69;
						break;
					}
					case 2: {
						key = 57;
						break;
					}
					case 3: {
						key = 123;
						break;
					}
					default: {
						key = 93;
						break;
					}
				}
				charArray[i] ^= key;
			}
			// Interning makes each stored value the canonical instance for its contents, which is
			// the instance the reference comparisons in the factories check against.
			final String intern = new String(charArray).intern();
			switch (state) {
				case 0: {
					strings[index] = intern;
					index = 2;
					string = "";
					state = 1;
					continue;
				}
				case 1: {
					strings[index] = intern;
					index = 3;
					string = "";
					state = 2;
					continue;
				}
				case 2: {
					strings[index] = intern;
					index = 4;
					string = "";
					state = 3;
					continue;
				}
				case 3: {
					strings[index] = intern;
					index = 5;
					string = "";
					state = 4;
					continue;
				}
				case 4: {
					strings[index] = intern;
					index = 6;
					string = "";
					state = 5;
					continue;
				}
				case 5: {
					strings[index] = intern;
					index = 7;
					string = "";
					state = 6;
					continue;
				}
				case 6: {
					strings[index] = intern;
					index = 8;
					string = "";
					state = 7;
					continue;
				}
				case 7: {
					strings[index] = intern;
					// After the last slot this only leaves the switch; the break that follows ends
					// the loop.
					break;
				}
				default: {
					strings[index] = intern;
					index = 1;
					string = "";
					state = 0;
					continue;
				}
			}
			break;
		}
		// The single assignment to the static final field happens only after all nine entries are
		// filled.
		gathererTypes = strings;
	}
}
