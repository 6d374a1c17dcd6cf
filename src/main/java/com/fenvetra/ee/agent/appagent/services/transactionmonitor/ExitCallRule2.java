/*
 * Wraps one backend discovery config as a rule for exit calls, copying its name, flags, priority,
 * type, conditions and identity options into fields when built. A bind step fills three parallel
 * arrays with one slot per identity option: a resolver from IdentityResolverFactory, the property
 * name to read, and a string match taken from a discovery condition that names that identity. The
 * matched flag records whether any condition gave a match. configure, configureDefaults and
 * resolveIdentityOptions all reach bindIdentityOptions, and until one of them runs the three
 * arrays are null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryCondition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendIdentityOption;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

public class ExitCallRule2 {

	/**
	 * The config object is also kept. bindIdentityOptions reads options and conditions from config
	 * again, not from the fields copied here, and configure writes the subtype into it.
	 */
	public ExitCallRule2(BackendDiscoveryConfig config) {
		this.config = config;
		this.name = config.getName();
		this.discoveryEnabled = config.isDiscoveryEnabled();

		this.correlationEnabled = config.isCorrelationEnabled();
		this.supportsCorrelation = config.isSupportsCorrelation();
		this.priority = config.getPriority();
		this.exitPointType = config.getExitPointType();
		this.discoveryConditions = config.getDiscoveryConditions();
		this.identityOptions = config.getIdentityOptions();
	}

	/**
	 * The rule of an exit point type: built on that type's default backend discovery config (one
	 * without identity options when the defaults have none for the type).
	 */
	public ExitCallRule2(String exitPointType) {
		this(defaultConfigOf(exitPointType));
	}

	/**
	 * Returns the first default whose exit point type equals the argument. A null type never
	 * matches, so it yields the fallback built from the type itself.
	 */
	private static BackendDiscoveryConfig defaultConfigOf(String exitPointType) {
		for (BackendDiscoveryConfig defaultConfig : BackendDiscoveryConfigs.getBackendDiscoveryConfigs()) {
			if (exitPointType != null && exitPointType.equals(defaultConfig.getExitPointType())) {
				return defaultConfig;
			}
		}
		return new BackendDiscoveryConfig(exitPointType, exitPointType, new BackendIdentityOption[0], true, true, false);
	}

	/** Sets the exit point subtype and binds each identity option to the property named for it in the map. */
	public void configure(String exitPointSubType, Map<String, String> propertyNames) {
		config.setExitPointSubType(exitPointSubType);
		// An empty map is treated like null, binding each option to its own name as
		// configureDefaults does. An option absent from a non-empty map keeps a null value slot.
		bindIdentityOptions(config.getIdentityOptions(), propertyNames);
	}

	/** Binds each identity option to its own name. */
	public void configureDefaults() {
		resolveIdentityOptions();
	}

	public void resolveIdentityOptions() {
		bindIdentityOptions(config.getIdentityOptions(), null);
	}
	
    /**
     * Each call replaces all three arrays, so an earlier binding is lost, while matched is never
     * reset to false. configOptions must be non-null, and its order sets the slot order.
     */
    public void bindIdentityOptions(BackendIdentityOption[] configOptions,
            Map<String, String> bindParamsMap) {

		identityResolvers = new ExecutionContext[configOptions.length];
		identityValues = new String[configOptions.length];
		identityMatches = new StringMatch[configOptions.length];

		for (int i = 0; i < configOptions.length; i++) {
			BackendIdentityOption configOption = configOptions[i];

            // A null entry is logged and left null in all three arrays.
            if (configOption == null) {
                logger.warn(messages[7]);
                continue;
            }

			boolean found = false;

			// Try to set identity resolvers
			BackendIdentityOption[] idOptions = config.getIdentityOptions();
			// Options are matched by name against the config's own options. When the config has
			// none, this search is skipped and nothing is reported.
			if (idOptions != null && idOptions.length > 0) {
				for (BackendIdentityOption option : idOptions) {
					if (configOption.getName().equals(option.getName())) {
						found = true;
						// Set the identity resolver for the configured identity
						identityResolvers[i] = IdentityResolverFactory.createResolver(option);
						String identityOption = null;
						// Example: for option "url", the map {url: "target"} gives value "target",
						// a map lacking "url" leaves the slot null, and a null or empty map gives
						// "url".
						if(null == bindParamsMap || bindParamsMap.isEmpty()){
							identityOption = option.getName();
						}else{
							identityOption = bindParamsMap.get(option.getName());
							
						}
						if(null != identityOption){
							identityValues[i] = identityOption;
						}
						break;
					}
				}
				// An option the config does not define is reported but still gets a match search
				// below. Its resolver slot stays null.
				if (!found) {
					String devDebugMsg = messages[6];
					logger.info(String.format(devDebugMsg, configOption.getName()));
				}
			}

			// Try to set identity matches
			BackendDiscoveryCondition[] discoveryConditions = config.getDiscoveryConditions();
			if (discoveryConditions != null) {
				// The first condition that names the identity wins; later ones are ignored.
				for (BackendDiscoveryCondition condition : discoveryConditions) {
					if (configOption.getName().equals(condition.getIdentityName())) {
						StringMatch match = condition.getMatch();

						if (configOption.getName().equals(condition.getIdentityName())) {
							// The match is stored even when the condition carries none, and
							// matched becomes true either way.
							identityMatches[i] = match;
							this.matched = true;
							break;
						}
					}
				}
			}
		}
	}
	
	
	
	/**
	 * Only a strictly positive priority counts; zero or negative means none.
	 */
	public boolean hasPriority() {
		return priority > 0;
	}

	/**
	 * Lists name and priority, then each identity option and each condition, joined by stored
	 * fragments. It iterates the arrays copied at construction, which must be non-null.
	 */
	@Override
	public String toString() {
		boolean bQ = DynamicRulesManager_Factory.bQ;
		StringBuffer sb = new StringBuffer();
		sb.append(messages[1]
                + this.getName() + messages[0] + this.getPriority() + messages[4]);
		for (BackendIdentityOption option : this.getIdentityOptions()) {
			sb.append(option.toString() + messages[2]);
			if(bQ){
	            DynamicRulesManager_Factory.b=!DynamicRulesManager_Factory.b;
	            break;
	        }
		}
		sb.append(messages[5]);
		for (BackendDiscoveryCondition c : this.getDiscoveryConditions()) {
			sb.append(c.toString() + messages[3]);
			if(bQ){
	            break;
	        }
		}
		return sb.toString();
	}

	// Strings are kept XOR-masked with a repeating five-value key.
	private static String decode(String masked) {
		char[] chars = masked.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
				case 0:
					mask = 57;
					break;
				case 1:
					mask = 118;
					break;
				case 2:
					mask = 13;
					break;
				case 3:
					mask = 28;
					break;
				default:
					mask = 80;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	private static Logger logger = Logger.getLogger(decode(""));
	
	private final String name;
	/**
	 * The only copied setting that can change after construction, through setPriority.
	 */
	private int priority;
	private final boolean discoveryEnabled;
	private final boolean correlationEnabled;
	private final boolean supportsCorrelation;
	private final BackendDiscoveryCondition[] discoveryConditions;
	private final BackendIdentityOption[] identityOptions;
	private final String exitPointType;
	/**
	 * The three arrays are parallel and indexed like the options passed to the last bind.
	 */
	private ExecutionContext[] identityResolvers;
	private String[] identityValues;
	private StringMatch[] identityMatches;
	/**
	 * Once set, it stays true for the life of the rule.
	 */
	private boolean matched = false;
	private final BackendDiscoveryConfig config;

	public boolean isMatched() {
		return matched;
	}

	/** Whether backends found by this rule carry its name: a rule with its own match conditions. */
	public boolean includesRuleName() {
		return matched;
	}

	public String getName() {
		return name;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public boolean isDiscoveryEnabled() {
		return discoveryEnabled;
	}

	public BackendDiscoveryCondition[] getDiscoveryConditions() {
		return discoveryConditions;
	}

	public boolean isCorrelationEnabled() {
		return correlationEnabled;
	}

	/**
	 * Returns the array copied at construction itself, so callers share it with this rule.
	 */
	public BackendIdentityOption[] getIdentityOptions() {
		return identityOptions;
	}

	/**
	 * Null until a bind runs. A slot stays null where the option was null, unknown, or had no
	 * mapped property.
	 */
	public String[] getIdentityValues() {
		return identityValues;
	}

	public StringMatch[] getIdentityMatches() {
		return identityMatches;
	}

	public ExecutionContext[] getIdentityResolvers() {
		return identityResolvers;
	}

	/**
	 * @return the config
	 */
	public BackendDiscoveryConfig getConfig() {
		return config;
	}

	/** The detail an exit call matched by this rule carries: the rule's name. */
	public String getDetail() {
		return name;
	}

	private static final String[] messages = new String[] {
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode(""),
			decode("")
	};
}
