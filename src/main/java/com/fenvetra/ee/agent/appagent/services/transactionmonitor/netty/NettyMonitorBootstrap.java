/*
 * Wires Netty monitoring into the bytecode instrumentation engine. start does nothing unless the
 * policy source is enabled. When it is, start initializes the registrar, registers activity
 * probes, handler probes and a class-level transaction rule set in that order, then calls
 * finishRegistration; an InstrumentationException from that call is reported through the given
 * logger. All interceptor names, class patterns and messages come from the STRINGS table, which is
 * filled at class load. registerFastInterceptors is called separately from start and binds the
 * kernel's three Netty interceptor instances.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.netty;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.ClassInstrumenter;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.TransactionDefinitionSet;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ActivityProducerInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionInterceptor2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointValidatorConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Registers the Netty instrumentation probes and transaction rules.
 */
public class NettyMonitorBootstrap {

	private final BciEngineRegistrar registrar;

	private ClassInstrumenter classInstrumenter;

	private Logger logger;

	private NettyPolicySource policySource;

	private InstrumentationContext instrumentationContext;

	/**
	 * Text used by every probe and log call below, indexed by fixed position, so reordering
	 * entries would change which probe receives which value.
	 */
	private static final String[] STRINGS;

	// Decodes the obfuscated string table
	static {
		String[] encoded = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
		STRINGS = new String[encoded.length];
		for (int idx = 0; idx < encoded.length; idx++) {
			STRINGS[idx] = decode(encoded[idx]);
		}
	}

	/**
	 * XORs each character with one of five fixed keys, chosen by position modulo 5, and interns
	 * the result; for example, position 7 uses the key for 7 % 5 = 2.
	 */
	private static String decode(String value) {
		char[] chars = value.toCharArray();
		for (int pos = 0; pos < chars.length; pos++) {
			int key;
			switch (pos % 5) {
			case 0:
				key = 13;
				break;
			case 1:
				key = 60;
				break;
			case 2:
				key = 75;
				break;
			case 3:
				key = 46;
				break;
			default:
				key = 98;
				break;
			}
			chars[pos] = (char) (chars[pos] ^ key);
		}
		return new String(chars).intern();
	}

	public NettyMonitorBootstrap(Logger l, InstrumentationContext instrumentationContext,
			NettyPolicySource policySource) {
		logger = l;
		this.instrumentationContext = instrumentationContext;
		this.policySource = policySource;
		// The registrar shares this logger and context; start later drives its initialize,
		// registerProbe and finishRegistration calls.
		registrar = new BciEngineRegistrar(l, instrumentationContext);
	}

	/**
	 * Does nothing when KernelManager has no kernel services; otherwise it binds the channel,
	 * request and response interceptor instances that the kernel provides.
	 */
	public void registerFastInterceptors() {
		KernelSubcomponent kernel = KernelManager.getKernelServices();
		if (kernel != null) {
			FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getNettyChannelInterceptor());
			FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getNettyRequestInterceptor());
			FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getNettyResponseInterceptor());
		}
	}

	public void start(Logger l) {
		// A disabled policy returns before the registrar is initialized, so no probes are
		// registered and finishRegistration is not called.
		if (!policySource.isEnabled()) {
			l.debug(STRINGS[11]);
			return;
		}
		
		// initialize has to run before the registerProbe calls made by the three helpers below.
		registrar.initialize();

		registerActivityInterceptors();
		registerHandlerInterceptors();
		registerClassInterceptors();

		// Only InstrumentationException is caught here, and it is reported rather than rethrown.
		try {
			registrar.finishRegistration();
		} catch (InstrumentationException e) {
			e.report(l, STRINGS[12]);
		}
	}

	/**
	 * Registers two probes: one bound to NettyChannelInterceptor, whose activity rule gathers from
	 * argument position 1 of a matched class, and one that matches a class for
	 * NettyRequestInterceptor.
	 */
	private void registerActivityInterceptors() {
		InterceptorSpec spec = new InterceptorSpec(
				STRINGS[30],
				new String[] {
						STRINGS[27],
						STRINGS[32] });

		InterceptorSpecWrapper interceptor = new InterceptorSpecWrapper(STRINGS[33], spec);

		List<PointMatchRule> inputRules = new ArrayList<PointMatchRule>();

		PointMatchRule httpEntity = new PointMatchRule(POJOMatchType.MATCHES_CLASS,
				STRINGS[29]);
		httpEntity.setDataGathererConfig(InterceptorRuleFactory.createPositionConfig(1,
				new String[] { STRINGS[31] }));
		inputRules.add(httpEntity);

		PointValidatorConfig config = InterceptorRuleFactory.toActivityConfig(inputRules);

		ActivityConfigWrapper activityInterceptor = new ActivityConfigWrapper(config);

		BciProbeHandle handle = new BciProbeHandle(interceptor, NettyChannelInterceptor.class, activityInterceptor, false);

		registrar.registerProbe(handle);
		
		ClassMatchRule matcher = InterceptorRuleFactory.createMatcher(POJOMatchType.MATCHES_CLASS, STRINGS[26], STRINGS[28], null);
		handle = new BciProbeHandle(matcher, NettyRequestInterceptor.class);
		registrar.registerProbe(handle);
	}

	private void registerClassInterceptors() {
		// The instrumenter field doubles as a guard, so the class rule set is built and started at
		// most once per bootstrap instance.
		if (classInstrumenter != null) {
			return;
		}
		Set rules = new HashSet();

		String methodName = STRINGS[9];
		String matchClass = STRINGS[1];

		// The first rule collects from argument position 0.
		MethodInvocationDataGathererConfig dgcFirst = InterceptorRuleFactory.createPositionConfig(0,
				new String[] { STRINGS[10] });

		// Two activity inputs, gathering from positions 2 and 0, are combined into one
		// PointValidatorConfig that only the first rule uses.
		List<PointMatchRule> inputRules = new ArrayList<PointMatchRule>();
		PointMatchRule httpEntity = new PointMatchRule(POJOMatchType.MATCHES_CLASS,
				STRINGS[3]);
		httpEntity.setDataGathererConfig(InterceptorRuleFactory.createPositionConfig(2,
				new String[] { STRINGS[5] }));
		inputRules.add(httpEntity);

		PointMatchRule request = new PointMatchRule(POJOMatchType.MATCHES_CLASS,
				STRINGS[2]);
		request.setDataGathererConfig(InterceptorRuleFactory.createPositionConfig(0, new String[] {
				STRINGS[6] }));
		inputRules.add(request);

		PointValidatorConfig config = InterceptorRuleFactory.toActivityConfig(inputRules);

		// The first rule pairs the activity config with ActivityProducerInterceptor; the second
		// rule, below, passes null for the activity config and uses TransactionInterceptor2.
		Object rule = InterceptorRuleFactory.createRule(methodName, matchClass, null,
				POJOMatchType.MATCHES_CLASS, config, dgcFirst, ActivityProducerInterceptor.class);
		rules.add(rule);

		MethodInvocationDataGathererConfig dgcSecond = InterceptorRuleFactory.createPositionConfig(1, new String[] {
				STRINGS[7] });
		// methodName and matchClass are reused for the second rule, so the first rule must be
		// created before they are reassigned.
		methodName = STRINGS[0];
		matchClass = STRINGS[4];

		rule = InterceptorRuleFactory.createRule(methodName, matchClass, null, POJOMatchType.MATCHES_CLASS, null,
				dgcSecond, TransactionInterceptor2.class);
		rules.add(rule);

		// Both rules go into a single TransactionDefinitionSet, and this instrumenter is started
		// directly rather than through the registrar's finishRegistration.
		classInstrumenter = new ClassInstrumenter(logger, instrumentationContext, new TransactionDefinitionSet(
				STRINGS[8], rules));
		classInstrumenter.start();
	}

	/**
	 * Registers a class-level probe for ServletInterceptor with two activity inputs. It then binds
	 * the kernel's servlet interceptor when a kernel exists. Finally it adds a probe for
	 * NettyResponseInterceptor over four methods.
	 */
	private void registerHandlerInterceptors() {
		InterceptorSpec spec = new InterceptorSpec(
				STRINGS[24],
				new String[] { STRINGS[13] });
		ClassInterceptorSpec handler = new ClassInterceptorSpec(
				STRINGS[14], spec);

		List<PointMatchRule> inputRules = new ArrayList<PointMatchRule>();
		PointMatchRule iface = new PointMatchRule(POJOMatchType.MATCHES_CLASS,
				STRINGS[17]);
		iface.setDataGathererConfig(InterceptorRuleFactory.createPositionConfig(0,
				new String[] { STRINGS[21] }));
		inputRules.add(iface);

		PointMatchRule iface2 = new PointMatchRule(POJOMatchType.MATCHES_CLASS,
				STRINGS[22]);
		iface2.setDataGathererConfig(InterceptorRuleFactory.createNamedConfig("",
				new String[] { STRINGS[18] }));
		inputRules.add(iface2);

		PointValidatorConfig config = InterceptorRuleFactory.toActivityConfig(inputRules);

		ActivityConfigWrapper activityInterceptor = new ActivityConfigWrapper(config);

		BciProbeHandle probe = new BciProbeHandle(handler, ServletInterceptor.class, activityInterceptor, false);

		registrar.registerProbe(probe);

		// Without a kernel the servlet interceptor is not bound, although its probe is already
		// registered above.
		KernelSubcomponent kernel = KernelManager.getKernelServices();
		if (kernel != null) {
			FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(kernel.getServletInterceptor());

		}

		String[] methodNames = new String[] { STRINGS[25], STRINGS[23], STRINGS[16],
				STRINGS[19] };

		spec = new InterceptorSpec(STRINGS[20],
				methodNames);
		// Unlike the rules above, this class match compares names for equality through
		// StringMatchSpec.
		ClassMatchRule2 matcher = new ClassMatchRule2(new StringMatchSpec(StringMatchBootType.EQUALS, STRINGS[15]), spec);
		probe = new BciProbeHandle(matcher, NettyResponseInterceptor.class);
		registrar.registerProbe(probe);
	}

}
