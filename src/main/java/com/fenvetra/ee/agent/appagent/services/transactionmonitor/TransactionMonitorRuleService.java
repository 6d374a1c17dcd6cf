/*
 * Keeps a set of servlet entry-point probes in a bytecode instrumentation registrar and rebuilds
 * and reapplies that set whenever the monitor's enabled state changes, class names are added or
 * clear is called. The constructor registers the service as a rule listener and as an observer of
 * the monitor state, so state changes reach update, which, like clear and addClassNames, funnels
 * into the synchronized applyInstrumentation. That method shares the enabled flag, the first-pass
 * flag and the pending class names with addClassNames, and reads the volatile endpoint and
 * match-point settings. The static initializer fills the string table and the shared interceptor
 * specs before any instance can use them.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.InterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.NestedRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.SingleClassRule;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.servlet.ServletEntryPointInterceptor;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class TransactionMonitorRuleService extends AbstractTransactionMonitor implements RuleChangeListener, Observer {
	private static final Logger logger;

	private InstrumentationContext agentServices;
    private final AbstractTransactionMonitor2 monitorState;
	/**
	 * Last enabled value passed to applyInstrumentation, compared on each call to detect a change.
	 */
	private boolean monitorEnabled;
	/**
	 * Becomes true after the first pass reaches the apply step; before that the registrar is
	 * initialized, afterwards it is reset.
	 */
	private boolean instrumented;
	private final BciEngineRegistrar instrumentation;
	/**
	 * Class names collected by addClassNames; nothing shown removes them, so each rebuild adds a
	 * probe for every name gathered so far.
	 */
	private final Set<String> pendingClassNames;

	/**
	 * Volatile because setters run without the lock while applyInstrumentation reads it under the
	 * lock.
	 */
	private volatile ServiceEndpointRules endpointConfig;

	private volatile TransactionMatchPointConfig matchPointConfig;

	public TransactionMonitorRuleService(InstrumentationContext agentServices, AbstractTransactionMonitor2 monitorState) {
		boolean traceBoot = DynamicRulesManager_Factory.flag;
		this.agentServices = agentServices;
		InterceptorClassRegistryBoot.bindClass(ServletEntryPointInterceptor.class.getName(), ServletEntryPointInterceptor.class);
		InterceptorClassRegistryBoot.bindClass(ServletEntryPointInterceptor.class.getName(), ServletEntryPointInterceptor.class);
		this.agentServices.getRuleListenerRegistry().addListener(stringTable[1], this);
		this.monitorState = monitorState;
		this.instrumentation = new BciEngineRegistrar(logger, this.agentServices);
		this.pendingClassNames = new HashSet<String>();
		// Once registered, each notification from the monitor state reaches update and may rebuild
		// the probes.
		monitorState.addObserver(this);
		if (traceBoot) {
			DynamicRulesManager_Factory.toggle = !DynamicRulesManager_Factory.toggle;
		}
	}

	@Override
	public void clear() {
		// Uses the current enabled state without forcing, so probes are rebuilt only if that state
		// changed or endpoint or match-point rules are active.
		boolean enable = monitorState.isEnabled();
		applyInstrumentation(enable, false);
	}

	private synchronized void applyInstrumentation(boolean enable, boolean force) {
		boolean traceBoot = DynamicRulesManager_Factory.flag;
		// Rebuilds when the flag changed, when forced while enabled, or whenever endpoint or
		// match-point rules are active; with monitorEnabled true, enable true, force false and
		// neither rule set active, the call does nothing.
		if (enable != monitorEnabled || (enable && force) || isEndpointActive() || isMatchPointEnabled()) {
			monitorEnabled = enable;

			// Disabling when no probes are registered and nothing is active is skipped, so a first
			// call with enable false leaves the registrar untouched and instrumented false.
			if (enable || instrumentation.getProbes().size() > 0 || isEndpointActive() || isMatchPointEnabled()) {
				InterceptorSpecWrapper containerSpecWrapper;
				BciProbeHandle containerInterceptorHandle;
				try {
					if (!instrumented) {
						instrumentation.initialize();
						if (traceBoot) {
							instrumentation.reset();
						}
					} else {
						    instrumentation.reset();
					}

					if (enable  || isEndpointActive() || isMatchPointEnabled()) {
						logger.info(stringTable[8]);

						ClassInterceptorSpec staticContainerRule;
						BciProbeHandle staticContainerRuleHandle;

						// Two probes are built on the same servletClassRule, one through a wrapper
						// spec and one as a class spec, told apart by their qualifiers.
						containerSpecWrapper = new InterceptorSpecWrapper(stringTable[13], servletClassRule);
						containerInterceptorHandle = new BciProbeHandle(containerSpecWrapper, ServletEntryPointInterceptor.class);
						containerInterceptorHandle.setQualifier(stringTable[4]);
						instrumentation.addProbe(containerInterceptorHandle);

						staticContainerRule = new ClassInterceptorSpec(stringTable[12], servletClassRule);
						staticContainerRuleHandle = new BciProbeHandle(staticContainerRule, ServletEntryPointInterceptor.class);
						staticContainerRuleHandle.setQualifier(stringTable[11]);
						instrumentation.addProbe(staticContainerRuleHandle);

						// Targets one named class with a rule nested inside it.
						SingleClassRule configTransferClassRule = new SingleClassRule(stringTable[9]);
						NestedRule configTransferRule = new NestedRule(stringTable[10], configTransferClassRule);
						BciProbeHandle configTransferHandle = new BciProbeHandle(configTransferRule, ServletEntryPointInterceptor.class);
						instrumentation.addProbe(configTransferHandle);

						registerServletRules(instrumentation);

						// Each pending name gets its own class-match probe that uses the shared
						// servlet class spec.
						for (String className : pendingClassNames) {
							logger.info(stringTable[6] + className);
							ClassMatchRule2 rule = new ClassMatchRule2(className, servletClassRule);
							BciProbeHandle pojoInterceptorHandle = new BciProbeHandle(rule, ServletEntryPointInterceptor.class);
							instrumentation.addProbe(pojoInterceptorHandle);
							if (traceBoot) {
							    break;
							}
						}

						if (traceBoot) {
                            instrumentation.getProbes().clear();
                            logger.info(stringTable[7]);
                        }
					} else {
					    // On the disabling path the probe list is emptied and the empty set is
					    // still applied below.
					    instrumentation.getProbes().clear();
					    logger.info(stringTable[7]);
					}
					// Set before apply, so later passes reset rather than initialize even if apply
					// throws.
					instrumented = true;
					instrumentation.apply();
				}
				catch (InstrumentationException e) {
					e.log(logger, getClass().getSimpleName() + stringTable[5]);
				}
			}
		}
	}

	private void registerServletRules(BciEngineRegistrar instrumentation) {
		// Request and response specs share one list, so both probes below intercept the same pair.
		List<InterceptorSpec> servletRequestRules = new ArrayList<InterceptorSpec>(2);
		servletRequestRules.add(httpRequestRule);
		servletRequestRules.add(httpResponseRule);

		InterceptorSpecWrapper containerSpecWrapper = new InterceptorSpecWrapper(stringTable[3], servletRequestRules);
		BciProbeHandle containerInterceptorHandle = new BciProbeHandle(containerSpecWrapper, ServletEntryPointInterceptor.class);
		instrumentation.addProbe(containerInterceptorHandle);

		ClassMatchRule2 pojoRule = new ClassMatchRule2(stringTable[2], servletRequestRules);
		BciProbeHandle pojoInterceptorHandle = new BciProbeHandle(pojoRule, ServletEntryPointInterceptor.class);
		instrumentation.addProbe(pojoInterceptorHandle);
	}

	/**
	 * Only the key at stringTable[0] with a non-empty set is accepted. Names are stored even when
	 * the monitor is disabled; the forced rebuild then matters only if the monitor is enabled, or
	 * proceeds anyway if endpoint or match-point rules are active.
	 */
	public synchronized void addClassNames(String key, Set<String> classNames) {
		if (key.equals(stringTable[0]) && classNames != null && classNames.size() > 0) {
			pendingClassNames.addAll(classNames);
			applyInstrumentation(monitorEnabled, true);
		}
	}

	@Override
	public void register(InstrumentationContext instrumentationServices, SnapshotConfig2 snapshotConfig, TransactionMatchPointConfig matchPointConfig, ServiceEndpointRules endpointConfig) {
	}

	@Override
	public void configure(ConfigData configData, IConfigManager configManager) {
	}

	@Override
	public void update(Observable o, Object arg) {
		// A wrong argument type raises ClassCastException here, and it is caught below with any
		// other throwable, so the error never escapes update.
		try {
			AbstractTransactionMonitor2 transactionMonitor = (AbstractTransactionMonitor2) arg;
			applyInstrumentation(transactionMonitor.isEnabled(), false);
		}
		catch (Throwable e) {
			// Logging instead of rethrowing keeps the exception from propagating out of
			// Observable.notifyObservers and interrupting delivery to the remaining observers.
			logger.error(e.toString(), e);
		}
	}

	public TransactionMatchPointConfig getMatchPointConfig() {
		return matchPointConfig;
	}

	/**
	 * Does not trigger a rebuild; the new value counts on the next applyInstrumentation call.
	 */
	public void setMatchPointConfig(TransactionMatchPointConfig matchPointConfig) {
		this.matchPointConfig = matchPointConfig;
	}

	public ServiceEndpointRules getEndpointConfig() {
		return this.endpointConfig;
	}

	/**
	 * Does not trigger a rebuild; isEndpointActive sees the new value on the next pass.
	 */
	public void setEndpointConfig(ServiceEndpointRules endpointConfig) {
		this.endpointConfig = endpointConfig;
	}

	/**
	 * A null config counts as inactive.
	 */
	private boolean isEndpointActive() {
		return null != endpointConfig && endpointConfig.hasEnabledRules();
	}

	private static final String[] stringTable;

	// All strings are stored masked and decoded once at class load
	static {
		threadKey = decode(unmask(""));
		uriKey = decode(unmask(""));
		urlKey = decode(unmask(""));
		userKey = decode(unmask(""));
		contextKey = decode(unmask(""));
		eventTypeKey = decode(unmask(""));
		hostKey = decode(unmask(""));
		methodKey = decode(unmask(""));
		headerKey = decode(unmask(""));
		cookieKey = decode(unmask(""));
		pathKey = decode(unmask(""));
		sessionKey = decode(unmask(""));

		// stringTable must be assigned before the logger and the interceptor specs below, since
		// they read entries 14 to 19.
		String[] arrstring = new String[20];
		arrstring[0] = decode(unmask(""));
		arrstring[1] = decode(unmask(""));
		arrstring[2] = decode(unmask(""));
		arrstring[3] = decode(unmask(""));
		arrstring[4] = decode(unmask(""));
		arrstring[5] = decode(unmask(""));
		arrstring[6] = decode(unmask(""));
		arrstring[7] = decode(unmask(""));
		arrstring[8] = decode(unmask(""));
		arrstring[9] = decode(unmask(""));
		arrstring[10] = decode(unmask(""));
		arrstring[11] = decode(unmask(""));
		arrstring[12] = decode(unmask(""));
		arrstring[13] = decode(unmask(""));
		arrstring[14] = decode(unmask(""));
		arrstring[15] = decode(unmask(""));
		arrstring[16] = decode(unmask(""));
		arrstring[17] = decode(unmask(""));
		arrstring[18] = decode(unmask(""));
		arrstring[19] = decode(unmask(""));
		stringTable = arrstring;
		logger = Logger.getLogger(decode(unmask("")));

		String[] arrstring2 = new String[2];
		arrstring2[0] = decode(unmask(""));
		arrstring2[1] = decode(unmask(""));
		// The same array is handed to both the request and the response spec.
		classNames = arrstring2;
		httpRequestRule = new InterceptorSpec(stringTable[18], stringTable[16], TransactionMonitorRuleService.classNames);
		httpResponseRule = new InterceptorSpec(stringTable[14], stringTable[15],
		                                          TransactionMonitorRuleService.classNames);
		servletClassRule = new InterceptorSpec(stringTable[17], stringTable[19]);

		// Both added names go onto the one shared servletClassRule, so every probe built from it
		// sees them.
		InterceptorSpec ibot = TransactionMonitorRuleService.servletClassRule;
		ibot.addName(decode(unmask("")));
		ibot = TransactionMonitorRuleService.servletClassRule;
		ibot.addName(decode(unmask("")));
	}

	/**
	 * Only a one-character input is changed, by XOR with a fixed value; any other length is
	 * returned as its plain character array.
	 */
	private static char[] unmask(String object) {
		char[] arrc = object.toCharArray();
		if (arrc.length == 1) {
			arrc[0] ^= 0x44;
		}
		return arrc;
	}

	/**
	 * XORs each character in place with one of five keys chosen by position modulo 5, so index 7
	 * gives 7 % 5 = 2 and uses 124. The result is interned, so equal decoded strings share one
	 * instance.
	 */
	private static String decode(char[] arrc) {
		for (int n = 0; n < arrc.length; n++) {
			int mask;
			switch (n % 5) {
				case 0:
					mask = 33;
					break;
				case 1:
					mask = 36;
					break;
				case 2:
					mask = 124;
					break;
				case 3:
					mask = 56;
					break;
				default:
					mask = 68;
					break;
			}
			arrc[n] = (char) (arrc[n] ^ mask);
		}
		return new String(arrc).intern();
	}

	/**
	 * Assigned in the static block above; Java allows the initializer to assign these finals
	 * before their textual declaration.
	 */
	public static final String threadKey;
	private final static InterceptorSpec httpResponseRule;
	public static final String uriKey;
	public static final InterceptorSpec servletClassRule;
	public static final String urlKey;
	public static final String contextKey;
	public static final String eventTypeKey;
	public static final String methodKey;
	public static final String headerKey;
	private final static InterceptorSpec httpRequestRule;
	public static final String cookieKey;
	public static final String pathKey;
	public static final String sessionKey;
	private final static String[] classNames;
	public static final String userKey;
	public static final String hostKey;

}
