/*
 * Keeps bytecode interception rules for transaction entry points in line with agent configuration
 * and with the enabled state of an observed monitor. register builds the rule groups, store,
 * reporter and rule service from the instrumentation context. clear must run after register: it
 * adds the fixed entry probe, loads the config and starts the store, rule service and reporter.
 * loadConfig, property changes, update and addIncludedName all lead into the synchronized
 * applyRules, which rebuilds one probe per included class name, all sharing one rate limit. Static
 * flags on DynamicRulesManager_Factory are read in several methods, flipped in two of them, and
 * change how these steps run.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.InterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.BCIEngineException;
import com.fenvetra.ee.agent.appagent.services.bciengine.InterceptorRuleGroup;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRateLimit;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo2.TransactionStore;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchConditionBoot;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class TransactionMonitorService3 extends
		com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor implements
		ServicePropertyListener, Observer {
	/**
	 * Decoded constants looked up by index across the class as listener keys, property names,
	 * match targets and log text.
	 */
	private static final String[] strings;
	private static final Logger LOG;

	public static final String CONFIG_KEY_1;
	public static final String CONFIG_KEY_2;
	public static final String CONFIG_KEY_3;

	/**
	 * Maximum count handed to the interceptor rate limit.
	 */
	private volatile int maxCount = 200;

	/**
	 * Sample interval handed to the interceptor rate limit.
	 */
	private volatile int sampleInterval = 50;

	/**
	 * Map taken from ConfigData in configure; loadConfig reads it and servicePropertyChanged
	 * writes to it, so configure must run before either.
	 */
	private Map<String, String> properties;
	/**
	 * Holds the per-name probes that applyRules rebuilds, apart from interceptorRegistry, which
	 * carries only the fixed entry probe.
	 */
	private InterceptorRuleGroup ruleGroup;
	private volatile TransactionMatchPointConfig matchPointConfig;
	private volatile ServiceEndpointRules serviceEndpoints;
	private TransactionStore transactionStore;
	private InterceptorRuleGroup interceptorRegistry;
	private TransactionReporter reporter;
	private TransactionMonitorRuleService serviceMonitor;
	private AbstractTransactionMonitor2 configObservable;
	/**
	 * Set once applyRules reaches the probe-building step, so later runs reset the group instead
	 * of starting it again.
	 */
	private boolean registered;
	/**
	 * Last enable value applied; applyRules compares against it to detect a state change, and
	 * addIncludedName reuses it.
	 */
	private boolean active;
	/**
	 * A set, so a name added twice still yields one probe; nothing in this class removes entries.
	 */
	private Set<String> includedNames;
	/**
	 * One instance shared by every probe applyRules creates, so new max count or interval values
	 * reach all of them without rebuilding.
	 */
	private InterceptorRateLimit rateLimit;

	static {
		CONFIG_KEY_1 = decode("");
		CONFIG_KEY_2 = decode("");
		CONFIG_KEY_3 = decode("");
		strings = new String[] { decode(""), decode(""), decode(""),
				decode(""), decode(""), decode(""), decode(""), decode(""),
				decode(""), decode(""), decode(""), decode(""), decode(""),
				decode(""), decode(""), decode(""), decode(""), decode(""),
				decode("") };
		LOG = Logger.getLogger(decode(""));
	}

	/**
	 * Strings are stored XOR-encoded with a repeating five-value key.
	 */
	private static String decode(String encoded) {
		// Each char is XORed with a key chosen by its position mod 5, e.g. index 7 gives 7 % 5 = 2
		// and so key 115; the result is interned so equal strings share one instance.
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int key;
			switch (index % 5) {
			case 0:
				key = 97;
				break;
			case 1:
				key = 45;
				break;
			case 2:
				key = 115;
				break;
			case 3:
				key = 44;
				break;
			default:
				key = 64;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * Creates a new TransactionMonitorService3 instance.
	 * 
	 * @param configObservable
	 *            the monitor whose state decides whether the rules are applied.
	 */
	TransactionMonitorService3(AbstractTransactionMonitor2 configObservable) {
		this.configObservable = configObservable;
		includedNames = new HashSet<String>();
		// Built from the field defaults 200 and 50; loadConfig and property changes later push new
		// values into this same object.
		rateLimit = new InterceptorRateLimit(maxCount, sampleInterval);
	}

	@Override
	public void configure(ConfigData cfgData,
			IConfigManager configPropertyChangeNotifier) {
		// Stored before the listener is registered, so a callback always finds the map.
		this.properties = cfgData.getProperties();
		configPropertyChangeNotifier.registerConfigPropertyChangeListener(
				strings[14], new String[] {
						strings[16], strings[15], strings[17],
						strings[18] },
				this);
	}

	@Override
	public void register(
			InstrumentationContext config,
			com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2 snapshotConfig,
			TransactionMatchPointConfig midConfig,
			ServiceEndpointRules endpointRules) {
		// Read once, so the toggle flip at the end does not affect the rest of this call.
		boolean dynamic = DynamicRulesManager_Factory.dynamicMode;
		this.matchPointConfig = midConfig;
		this.serviceEndpoints = endpointRules;
		ruleGroup = new InterceptorRuleGroup(LOG, config);
		transactionStore = new TransactionStore(config);
		reporter = new TransactionReporter(config);
		this.serviceMonitor = new TransactionMonitorRuleService(config,
				configObservable);
		// The rule service gets the same config objects; the two setters below keep both copies in
		// step later.
		this.serviceMonitor.setMatchPointConfig(this.matchPointConfig);
		this.serviceMonitor.setEndpointConfig(endpointRules);

		// Both interceptor classes are bound under their own names before any probe refers to
		// them.
		InterceptorClassRegistryBoot.bindClass(
				EvaluationTypeMapping.class.getName(),
				EvaluationTypeMapping.class);

		InterceptorClassRegistryBoot.bindClass(EntryPointInterceptor.class.getName(), EntryPointInterceptor.class);

		interceptorRegistry = new InterceptorRuleGroup(LOG, config);
		// The toggle flipped here decides whether servicePropertyChanged later flips dynamicMode.
		if (dynamic) {
			DynamicRulesManager_Factory.dynamicToggle = !DynamicRulesManager_Factory.dynamicToggle;
		}
	}

	@Override
	public void remove(TransactionMatchPointConfig midPattern) {
		// Removed from both the superclass and the rule service, so neither keeps matching the
		// pattern.
		super.remove(midPattern);
		serviceMonitor.remove(midPattern);
	}

	@Override
	public void clear() {
		// Every field used here is created in register, so calling clear first fails on null; the
		// entry probe goes in before the config load applies the name rules.
		registerEntryRule();
		loadConfig();
		transactionStore.start();
		serviceMonitor.clear();
		reporter.start();
	}

	private void registerEntryRule() {
		try {
			// The group is started before the probe is added and committed.
			interceptorRegistry.start();

			StringMatchConditionBoot smtc = new StringMatchConditionBoot(
					StringMatchBootType.EQUALS, strings[1]);
			com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2 ir = new com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2(
					strings[0], smtc);
			com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle interceptor = new com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle(
					ir, EntryPointInterceptor.class);

			interceptorRegistry.addProbe(interceptor);

			interceptorRegistry.commit();
		} catch (BCIEngineException e) {
			// A failure is only logged; clear goes on loading the config and starting the other
			// parts.
			LOG.error(e.getMessage(), e);

		}
	}

	/**
	 * Reads the config into the included names and the rate limit values
	 * and applies the rules, if monitoring is enabled.
	 */
	public void loadConfig() {
		// && binds tighter than ||, so any one of three holds enables: match points on, endpoints
		// present with enabled rules, or isMatchPointEnabled.
		boolean enabled = matchPointConfig.isEnabled()
				|| null != serviceEndpoints
				&& serviceEndpoints.hasEnabledRules()
				|| isMatchPointEnabled();

		if (!enabled) {
			// When disabled, the names and rate limit stay as they were and no rules are applied.
			return;
		}
		this.includedNames.addAll(StringUtils
				.splitToList(properties.get(strings[5])));
		this.includedNames
				.addAll(StringUtils.splitToList(properties
						.get(strings[2])));

		// The current value is passed as the default argument, so it is kept when the property
		// gives no usable number.
		maxCount = StringUtils.parseIntOrDefault(
				properties.get(strings[4]),
				maxCount);

		sampleInterval = StringUtils.parseIntOrDefault(
				properties
						.get(strings[3]),
				sampleInterval);
		rateLimit.setMaxCount(maxCount);
		rateLimit.setSampleInterval(sampleInterval);

		// resetRules true forces a rebuild even when the enable state has not changed.
		applyRules(configObservable.isEnabled(), true);

	}

	@Override
	public void servicePropertyChanged(String serviceName,
			String propertyName, String propertyValue) {
		boolean dynamic = DynamicRulesManager_Factory.dynamicMode;
		// Every change is logged before it is matched against any property name.
		LOG.info(strings[9] + propertyName + strings[10] + propertyValue);
		// Breaking out of this labelled block skips the remaining checks but still runs the toggle
		// step after it; in dynamic mode each branch falls through to the next check.
		changed: {
			if (strings[8].equals(propertyName)) {
				properties.put(propertyName, propertyValue);
				// While the agent is suspended the value is only stored, so a later loadConfig
				// picks it up.
				if (AgentContext2.getInstance().isSuspended()) {
					// keep the value but do not apply the config now
					break changed;
				}
				loadConfig();
				if (!dynamic) {
					break changed;
				}
			}

			if (strings[12].equals(propertyName)) {
				// The store is null before register; the static value is set only in that case or
				// in dynamic mode.
				if (null != transactionStore) {
					transactionStore.applyValue(propertyValue);
					if (!dynamic) {
						break changed;
					}
				}
				TransactionStore.currentValue = propertyValue;
				if (!dynamic) {
					break changed;
				}
			}
			// Each new value goes straight into the shared rate limit, so existing probes see it
			// without a rebuild.
			if (strings[11].equals(propertyName) && null != rateLimit) {
				this.maxCount = StringUtils.parseIntOrDefault(propertyValue,
						this.maxCount);
				rateLimit.setMaxCount(this.maxCount);
				if (!dynamic) {
					break changed;
				}
			}
			if (strings[13].equals(propertyName) && null != rateLimit) {
				this.sampleInterval = StringUtils.parseIntOrDefault(propertyValue,
						this.sampleInterval);
				rateLimit.setSampleInterval(this.sampleInterval);
			}
		}
		if (DynamicRulesManager_Factory.dynamicToggle) {
			// Flips dynamicMode relative to the value read at the start of this call.
			DynamicRulesManager_Factory.dynamicMode = !dynamic;
		}
	}

	/**
	 * Re-applies the rules when the observed monitor reports a change.
	 */
	@Override
	public void update(Observable observable, Object arg) {
		// Before register there is no rule group, so notifications are ignored.
		if (null != ruleGroup) {
			try {
				// Any arg of another type throws ClassCastException, which the catch below logs.
				boolean enableIntercepts = ((AbstractTransactionMonitor2) arg)
						.isEnabled() || isEndpointActive();
				// resetRules false: a rebuild happens only on a state change or when endpoints or
				// match points are on.
				applyRules(enableIntercepts, false);
			} catch (Throwable t) {
				LOG.error(t.toString(), t);
			}
		}
	}

	public synchronized void addIncludedName(String modelName) {
		includedNames.add(modelName);
		// Re-applies with the current state and a reset, so the new name gets its probe at once
		// when active.
		applyRules(active, true);
	}

	public void setMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
		this.matchPointConfig = matchPointConfig;
		// serviceMonitor is created in register, so this setter needs register to have run.
		serviceMonitor.setMatchPointConfig(matchPointConfig);
	}

	public void setServiceEndpoints(ServiceEndpointRules serviceEndpoints) {
		this.serviceEndpoints = serviceEndpoints;
		this.serviceMonitor.setEndpointConfig(serviceEndpoints);
	}

	private boolean isEndpointActive() {
		return null != this.serviceEndpoints
				&& this.serviceEndpoints.hasEnabledRules();
	}

	private synchronized void applyRules(boolean enable, boolean resetRules) {
		boolean dynamic = DynamicRulesManager_Factory.dynamicMode;

		// update if the state has changed or the names need to be registered again
		if (enable != active || (resetRules && enable) || isEndpointActive()
				|| isMatchPointEnabled()) {
			active = enable;
			// A disable with probes still present enters this branch so they can be cleared; a
			// disable with an empty group does nothing.
			if (enable || ruleGroup.getProbes().size() > 0 || isEndpointActive()
					|| isMatchPointEnabled()) {
				try {
					// the first run starts the group, later runs reset it
					if (registered) {
						ruleGroup.reset();
					} else {
						ruleGroup.start();
						if (dynamic) {
							ruleGroup.reset();
						}
					}

					if (enable || isEndpointActive() || isMatchPointEnabled()) {
						for (String name : includedNames) {
							if (LOG.isDebugEnabled()) {
								LOG.debug(strings[7] + name + "");
							}
							com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2 ir = new com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2(
									name, EntryPointInterceptor.holder);
							com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle interceptor = new com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle(
									ir, EvaluationTypeMapping.class);
							interceptor.setInterceptionContext(rateLimit);
							ruleGroup.addProbe(interceptor);
							if (dynamic) {
								// In dynamic mode only one probe is added, and the clear below
								// empties the group before commit.
								break;
							}
						}
						if (dynamic) {
							ruleGroup.getProbes().clear();
						}
					} else {
						// When disabled, the group is emptied so the commit drops the earlier
						// probes.
						ruleGroup.getProbes().clear();
					}
					registered = true;
					ruleGroup.commit();
				} catch (BCIEngineException e) {
					// registered is already true here, so the next run resets the group even
					// though this commit failed.
					e.log(LOG, this.getClass().getSimpleName()
							+ strings[6]);
				}
			}
		}
	}

}
