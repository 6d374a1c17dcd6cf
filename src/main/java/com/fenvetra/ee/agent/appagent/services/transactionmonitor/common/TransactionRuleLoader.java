/*
 * Loads transaction-monitoring instrumentation rules and registers them as bytecode probes through
 * two registrar sessions: one for rules read from configuration files, one for rules bundled as
 * classpath resources for the enabled async frameworks. File rules come from the install-directory
 * file if it parses to a non-empty config, otherwise from the base-directory file. Each parsed
 * rule configuration is routed by its producer or consumer flags to one probe-building branch,
 * which pairs a class match rule with an interceptor class and an interception context. initialize
 * must run before any reload because it creates both sessions, and changes to the async framework
 * list reload only the async session.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.AgentEntryPoint;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigProperty;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentKernelSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigFileChangeListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.ClassMatchRuleFactory;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AbstractExitPointInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncExitPointInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointDefinitionValidator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitPointDescriptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionRuleSet;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.ActivityProducerConsumerConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CustomActivityNamingRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.classpath.util.MethodDefinitionMapper;
import com.fenvetra.classpath.util.POJOMatchTypeMapper;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class TransactionRuleLoader implements ConfigFileChangeListener, ServicePropertyListener {

	/**
	 * Assigned in the static initializer only after the string table is built, because its name
	 * comes from the same decoding routine.
	 */
	private static final Logger logger;
	/**
	 * Registrar for rules from the configuration files; null until initialize creates it.
	 */
	private BciEngineRegistrar globalEngineSession;
	/**
	 * Registrar for async framework resource rules, kept apart so reloading the framework list
	 * never touches the file-based rules; null until initialize.
	 */
	private BciEngineRegistrar asyncEngineSession;
	/**
	 * Shared by both registrars and exposed to package helpers through getBciEngine.
	 */
	private final InstrumentationContext bciEngine;
	
	/**
	 * Preferred source of rules: the kernel install directory, then two table entries joined with
	 * the platform separator.
	 */
	private final String installConfigFile;
	/**
	 * Fallback source, read only when the install file is missing or parses to an empty config.
	 */
	private final String baseConfigFile;

	
	/* 
	 * ============================================================================================================
	 * Instrumentation specification loading
	 * ============================================================================================================
	 */

	
	/**
	 * Comma separated string enabling instrumentation for some async frameworks 
	 */
	private String asyncFrameworks;
	
	/**
	 * Reloads the static resources and the configuration files.
	 */
	private void reloadAll() {
		logger.trace(strings[22]);
		// Passes force as true, so both sources load even when the agent is already registered.
		reloadConfigs(true);
	}
	
	/**
	 * Reloads the configuration files.
	 * 
	 * @param force if true, then reload even when the agent is already registered.
	 */
	private void reloadConfigs(boolean force) {
		boolean registered = AgentContext2.getInstance().isRegistered();
		if (logger.isTraceEnabled()) {
			logger.trace(strings[24] + force + strings[25] + registered);
		}
		// Loads unless the call is unforced and the agent is registered; for example, force=false
		// with registered=true does nothing at all.
		if (force || !registered) {
			logger.trace(strings[23]);
			// File rules go to the global session and framework resources to the async session, so
			// each begin/commit cycle covers only its own rule set.
			loadAllConfigs(this.globalEngineSession);
			loadInstrumentationResources(this.asyncEngineSession, asyncFrameworks);
		} 
	}
		
	/**
	 * Reads all bci instrumentation configuration and reloads byte code instrumenter.
	 */
	void loadAllConfigs(BciEngineRegistrar bciSession) {
		// Package-visible entry point that the change callbacks use to reload only the file-based
		// rules.
		logger.trace(strings[15]);
		readConfigFiles(bciSession);
	}
	
	/**
	 * Loads instrumentation specifications bundled as resources for the given comma separated
	 * async frameworks and sets them in the instrumenter.
	 */
	public void loadInstrumentationResources(BciEngineRegistrar bciSession, String frameworks) {
		try {
			// The commit below is reached only when no InstrumentationException is thrown; unlike
			// readConfigFiles, this method does not commit in a finally block.
			bciSession.begin();
			logger.debug(strings[42] + frameworks);
			// With a null or empty framework list, the session is still opened and committed, but
			// no probes are added.
			if (!StringUtils.isEmpty(frameworks)) {
				// Each name in the list selects a classpath resource named by table entry 43, the
				// framework name and table entry 46.
				String[] showEnabled = StringUtils.split(frameworks);
				for (String frameworkName : showEnabled) {
					InputStream resourceAsStream = getClass().getClassLoader().getResourceAsStream(strings[43] + frameworkName + strings[46]);
					ParsedRuleConfig configuration = null;
					if (resourceAsStream != null) {
						// The framework name is passed to the parser along with the stream, and
						// the parsed rules are applied straight into the async session.
						configuration = ConfigFileParser.parseStream(resourceAsStream, frameworkName);
						applyConfiguration(configuration, bciSession);
						logger.debug(strings[40] + frameworkName);
					} else {
						// A framework without a bundled resource is logged and skipped, and the
						// remaining frameworks are still applied.
						logger.error(strings[44] + frameworkName + strings[45]);
					}
					
				}
			}
			bciSession.commit();
		} catch (InstrumentationException e) {
			// The failure is logged and not rethrown, so callers cannot tell that the async rules
			// did not load.
			e.log(logger, this.getClass().getSimpleName() + strings[41]);
		}
	}
	
	/** 
	 * Reads the install and base configuration files for instrumentation and applies
	 * the first one that is not empty.
	 */
	private void readConfigFiles(BciEngineRegistrar bciSession) {
		try {
			bciSession.begin();
			try {
				// If the install configuration file exists, then attempt to load that
				ParsedRuleConfig configuration = null;
				// Only existence is checked before parsing, so an existing but empty install file
				// still falls back to the base file.
				File deployConfigFile = new File(installConfigFile);
				boolean fileExists = deployConfigFile.exists();
				if (fileExists) {
					if (logger.isTraceEnabled()) {
						logger.trace(strings[0]);
					}
					ParsedRuleConfig tempSpec = ConfigFileParser.parseFile(installConfigFile);
					// An empty parse result counts as absent, which leaves configuration null and
					// triggers the fallback below.
					if (!tempSpec.isEmpty()) {
						configuration = tempSpec;
					}
				}
				// If the base config file exists, then attempt to load that IF no install configuration loaded
				if (configuration == null) {
					deployConfigFile = new File(baseConfigFile);
					fileExists = deployConfigFile.exists();
					if (fileExists) {
						if (logger.isTraceEnabled()) {
							logger.trace(strings[1]);
						}
						configuration = ConfigFileParser.parseFile(baseConfigFile);
						if (configuration.isEmpty()) {
							configuration = null;
						}
					}
				}
				// If any existing specs were found reload instrumentation. Otherwise, skip the reload.
				if (configuration != null) {
					applyConfiguration(configuration, bciSession);
				}		
			} finally {
				// Committing in finally closes the session even if parsing or applying throws;
				// exceptions other than InstrumentationException then propagate after the commit.
				bciSession.commit();
			}

		} catch (InstrumentationException e) {
			// InstrumentationException from begin, apply or commit is logged here and not
			// rethrown.
			e.log(logger, this.getClass().getSimpleName() + strings[2]);
		} 
	}
	
	/**
	 * Every rule configuration in one parsed config shares that config's naming rules and rule
	 * set; a null config or a null configuration array adds nothing.
	 */
	private void applyConfiguration(ParsedRuleConfig configuration, BciEngineRegistrar bciSession) {
		if (null != configuration) {
    		ActivityProducerConsumerConfiguration[] ruleConfigs = configuration.getConfigurations();
    		if (null != ruleConfigs) {
    			for (int ii=0; ii < ruleConfigs.length; ii++) {
    				// A configuration goes to exactly one of the two registration methods,
    				// depending on its producer flag.
    				if (ruleConfigs[ii].isActivityProducer()) {
    					registerProducerRules(ruleConfigs[ii], configuration.getNamingRules(), configuration.getRuleSet()
        						, bciSession);
    				} else {
    					registerConsumerRules(ruleConfigs[ii], configuration.getNamingRules(), configuration.getRuleSet(),
    							bciSession);
    				}
    			}
    		}
    	}
	}
	
	/**
	 * Creates rule configurations for producer type rules, and registers them in the instrumenter.
	 */
	private void registerProducerRules(ActivityProducerConsumerConfiguration ruleConfig,
			CustomActivityNamingRule[] configuration, TransactionRuleSet ruleSet, BciEngineRegistrar bci) {
		
		// Checks run in a fixed priority: in-process, then split exit, then a custom exit point
		// definition, then default exit. The first match returns, so a rule that is both
		// in-process and split-exit gets only the in-process probe.
		if (ruleConfig.isInProcess()) {
			ClassMatchRule classMatchspecification = buildInstrumentationPoint(ruleConfig
					.getInstrumentationConfig(), ruleSet);
			InterceptionContext context = RuleConfigFactory.createIdentifiedActivityConfig(ruleConfig, configuration);
			BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
					ActivityProducerInterceptor.class);
			spec.setContext(context);
			bci.addProbe(spec);
			logger.info(strings[16] + spec);
			return;
		}

		if (ruleConfig.isSplitExit()) {
			ClassMatchRule classMatchspecification = buildInstrumentationPoint(ruleConfig.getInstrumentationConfig(),
					ruleSet);
			InterceptionContext context = RuleConfigFactory.createActivityConfig(ruleConfig);
			BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
					ActivityProducerMultiExitInterceptor.class);
			spec.setContext(context);
			bci.addProbe(spec);
			logger.info(strings[20] + spec);
			return;
		}

		// A custom exit point adds two probes: a detector carrying the exit point descriptor at
		// the instrumented method, and an ExitPointInterceptor probe at that method or at the
		// correlation point.
		if (ruleConfig.getExitPointDefinition() != null) {

			// Custom exit point: validate it, then register its exit detector and its interceptor.
			CustomExitPointDefinition exitPoint = ruleConfig.getExitPointDefinition();
			// Validation runs before any probe for this rule is added to the session.
			ExitPointDefinitionValidator.validate(exitPoint);

			// Add the custom exit detector
			ExitPointDescriptor descriptor = new ExitPointDescriptor(exitPoint.getId(),
					exitPoint.getType());
			// The async flag picks which interceptor class name the detector probe will use.
			String interceptorClassName = (ruleConfig.isAsync()) ? AsyncExitPointInterceptor.class.getName()
					: AbstractExitPointInterceptor.class.getName();
			// Built from the mapped boot method definition and the interceptor name alone, so this
			// probe gets no rule set and no match handler from buildInstrumentationPoint.
			InstrumentationPoint customExitPoint = InstrumentationPoint.forInterceptor(MethodDefinitionMapper
					.toBootMethodDefinition(ruleConfig.getInstrumentationConfig()), interceptorClassName);
			customExitPoint.setExitPointDescriptor(descriptor);
			bci.addProbe(customExitPoint);
			logger.info(strings[17] + customExitPoint);			

			// Add the custom exit interceptor
			InterceptionContext context = RuleConfigFactory.createPayloadActivityConfig(ruleConfig, configuration);		

			// Install instrumentation specifications for the instrumentation validator point.
			POJOMethodDefinition instTracePoint = ruleConfig.getInstrumentationConfig();
			// The validator defaults to the one for the instrumentation point; it is replaced
			// below when a correlation point is configured.
			context.setValidatorConfig(ruleConfig.getInstrumentationPointValidatorConfig());

			// Install specification for correlation instrumentation specification. 
			// If not done, then instrument the exit point itself. If done, instrument the correlation point
			if (null != ruleConfig.getCorrelationConfiguration().getInstrumentationConfig()) {
				instTracePoint = ruleConfig.getCorrelationConfiguration().getInstrumentationConfig();
				context.setValidatorConfig(ruleConfig.getCorrelationConfiguration()
						.getInstrumentationPointValidatorConfig());
			}
			ClassMatchRule classMatchspecification = buildInstrumentationPoint(instTracePoint, ruleSet);
			BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
					ExitPointInterceptor.class);
			spec.setContext(context);
			bci.addProbe(spec);

			logger.info(strings[18] + spec);
		} else {
			// Default exit processing
			InterceptionContext context = RuleConfigFactory.createCorrelatedActivityConfig(ruleConfig, configuration);
	        ClassMatchRule classMatchspecification = buildInstrumentationPoint(ruleConfig.getInstrumentationConfig(), ruleSet);
	    	BciProbeHandle spec = new BciProbeHandle(classMatchspecification, ExitPointInterceptor.class);
	        spec.setContext(context);
	        bci.addProbe(spec);
	        logger.info(strings[19] + spec);
		}
	}

	/**
	 * Creates rule configurations for consumer type rules, and registers them in the instrumenter.
	 */
	private void registerConsumerRules(ActivityProducerConsumerConfiguration ruleConfig,
			CustomActivityNamingRule[] configuration, TransactionRuleSet ruleSet,
			BciEngineRegistrar bci) {
		{
			// Consumer checks run in the order loop, in-process, demarcator, POJO entry,
			// multithreaded start, multithreaded end, then default. The first match returns, so
			// later flags on the same rule are ignored.
			if (ruleConfig.isActivityProcessedInLoop()) {
				InterceptionContext context = RuleConfigFactory.createRuleBasedActivityConfig(ruleConfig, configuration);
				ClassMatchRule classMatchspecification = buildInstrumentationPoint(ruleConfig
						.getInstrumentationConfig(), ruleSet);
				BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
						ActivityProcessingLoopInterceptor.class);
				spec.setContext(context);
				bci.addProbe(spec);
				logger.info(strings[31] + spec);
				return;
			}	
			
			if (ruleConfig.isInProcess()) {				
				InterceptionContext context = RuleConfigFactory.createFlaggedActivityConfig(ruleConfig, configuration);
				ClassMatchRule classMatchspecification = buildInstrumentationPoint(ruleConfig
						.getInstrumentationConfig(), ruleSet);
				BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
						TransactionInterceptor2.class);
				spec.setContext(context);
				bci.addProbe(spec);
				logger.info(strings[32] + spec);
				return;
			}
			
			if (ruleConfig.isActivityDemarcator()) {
				// The loop always runs two passes: pass 0 puts ActivityDemarcatorInterceptor on
				// the rule's method, and pass 1 puts BeginEndInterceptor on the correlation point.
				// This requires a non-null correlation configuration.
				for (int instIndex = 0; instIndex<2; instIndex++) {
					InterceptionContext context = null;
					ClassMatchRule classMatchspecification = null;
					if (instIndex == 0) {
						context = RuleConfigFactory.createRulesOnlyActivityConfig(ruleConfig, configuration);
						classMatchspecification = buildInstrumentationPoint(ruleConfig.getInstrumentationConfig(), ruleSet);
						BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
								ActivityDemarcatorInterceptor.class);
						spec.setContext(context);
						bci.addProbe(spec);
						logger.info(strings[27] + spec);
					} else {
						context = RuleConfigFactory.createPayloadRuleActivityConfig(ruleConfig, configuration);
						classMatchspecification = buildInstrumentationPoint(ruleConfig.getCorrelationConfiguration().getInstrumentationConfig(), ruleSet);
						BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
								BeginEndInterceptor.class);
						spec.setContext(context);
						bci.addProbe(spec);
						logger.info(strings[28] + spec);							
					}
				}
				return;
			}	
			
			if (ruleConfig.isPojoEntry()) {
				// Declared outside the loop so that pass 1 can hand the empty context created in
				// pass 0 to createCrcActivityConfig; the second probe gets whatever that call
				// returns.
				InterceptionContext context = null;
				for (int instIndex = 0; instIndex<2; instIndex++) {
					ClassMatchRule classMatchspecification = null;
					if (instIndex == 0) {
						context = new InterceptionContext();
						classMatchspecification = buildInstrumentationPoint(ruleConfig.getInstrumentationConfig(), ruleSet);
						BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
								BeginOnlyInterceptor.class);
						spec.setContext(context);
						bci.addProbe(spec);
						logger.info(strings[29] + spec);
					} else {
						context = RuleConfigFactory.createCrcActivityConfig(context, ruleConfig, configuration);
						classMatchspecification = buildInstrumentationPoint(ruleConfig.getCorrelationConfiguration().getInstrumentationConfig(), ruleSet);
						BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
								TransactionInterceptor.class);
						spec.setContext(context);
						bci.addProbe(spec);
						logger.info(strings[35] + spec);
					}
				}
				return;
			}	
            // The start and end multithreaded branches build the same kind of context and differ
            // only in the interceptor class they register.
            if (ruleConfig.isStartMultithreadedTransaction()) {
                InterceptionContext context = RuleConfigFactory.createEndSegmentActivityConfig(ruleConfig,configuration);
                ClassMatchRule classMatchspecification = buildInstrumentationPoint(ruleConfig.getInstrumentationConfig(), ruleSet);
                BciProbeHandle spec = new BciProbeHandle(classMatchspecification,CorrelationInterceptor.class);
                spec.setContext(context);
                bci.addProbe(spec);
                logger.info(strings[33] + spec);
                return;
            }   
            if (ruleConfig.isEndMultithreadedTransaction()) {
                InterceptionContext context = RuleConfigFactory.createEndSegmentActivityConfig(ruleConfig,configuration);
                ClassMatchRule classMatchspecification = buildInstrumentationPoint(ruleConfig
                        .getInstrumentationConfig(),
                        ruleSet);
                BciProbeHandle spec = new BciProbeHandle(classMatchspecification,
                        MultithreadedEndInterceptor.class);
                spec.setContext(context);
                bci.addProbe(spec);
                logger.info(strings[30] + spec);
                return;
            }   
            // Fallback for consumers with none of the flags above: a single TransactionInterceptor
            // probe on the rule's method.
            InterceptionContext context = RuleConfigFactory.createTransactionActivityConfig(ruleConfig, configuration);
            ClassMatchRule classMatchspecification = buildInstrumentationPoint(ruleConfig
                    .getInstrumentationConfig(), ruleSet);
            BciProbeHandle spec = new BciProbeHandle(classMatchspecification, TransactionInterceptor.class);
            spec.setContext(context);
            bci.addProbe(spec);
            logger.info(strings[34] + spec);
		}
	}

	/**
     * Creates a class match rule defining a method instrumentation point.
     */
    private ClassMatchRule buildInstrumentationPoint(POJOMethodDefinition rule, TransactionRuleSet ruleSet) {
        // A method name equal to table entry 36 is replaced by entry 37 before matching; any other
        // name is kept as given.
        String specMethodName = rule.getMethodName();
        specMethodName = strings[36].equals(specMethodName) ? strings[37] : specMethodName;
        // Null parameter types stay null rather than becoming an empty list, so the factory
        // receives the difference unchanged.
        List<String> methodArgs = rule.getMethodParameterTypes() != null ? Arrays.<String>asList(rule.getMethodParameterTypes())
                : null;
        ClassMatchRule specification = ClassMatchRuleFactory.create(POJOMatchTypeMapper
                .toBootMatchType(rule.getMatchType()), rule.getClassName(), specMethodName, methodArgs, rule
                .isMatchNoArgsOnly(), null, logger);
        // When the factory returns null, no rule set or handler is attached, and null is returned
        // as is.
        if (null != specification) {
            specification.setRuleSet(ruleSet);

            // Only rules matching by class name get a match handler, built around this loader.
            if (rule.getMatchType() == POJOMatchType.MATCHES_CLASS) {
                specification
                        .setMatchHandler(new SocketIoMetrics(this));
            }
        }
        return specification;
    }  

	/* 
	 * ============================================================================================================
	 * Lifecycle
	 * ============================================================================================================
	 */
	/**
	 * Constructs new instance using the installation directories of the agent.
	 * 
	 * @param inContext the instrumentation context used by the engine sessions
	 * @param kernel the agent kernel providing the install directory and config manager
	 */
	public TransactionRuleLoader(InstrumentationContext inContext, AgentKernelSpi kernel) {
		
		this.bciEngine = inContext;
		// For example, an install dir D gives D, separator, entry 11, separator, entry 9.
		this.installConfigFile = kernel.getKernel().getInstallDir() + File.separator + strings[11]
		                                                                               + File.separator + strings[9];
		this.baseConfigFile = AgentEntryPoint.getBaseInstallDirectory()
		+ File.separator + strings[6] + File.separator + strings[7];
		
		this.asyncFrameworks = null;			
				
		if (logger.isTraceEnabled()) {
			logger.trace(strings[10] + installConfigFile);
			logger.trace(strings[8] + baseConfigFile);
		}
		// Both paths are registered with this loader as listener; a change to either one triggers
		// the same file reload in onConfigFileChanged.
		kernel.getKernel().getConfigManager().registerConfigFileChange(installConfigFile, this);
		kernel.getKernel().getConfigManager().registerConfigFileChange(baseConfigFile, this);
	}
	
	
	public void initialize() {
		logger.trace(strings[26]);
		// Both registrars wrap the same instrumentation context and log to the same logger.
		this.globalEngineSession = new BciEngineRegistrar(logger, bciEngine);
		this.asyncEngineSession = new BciEngineRegistrar(logger, bciEngine);
		// Forces an initial load of both the file rules and the framework resources as currently
		// set in asyncFrameworks.
		reloadAll();
	}

	/**
	 * Registers for property change callbacks and seeds asyncFrameworks from the property under
	 * table entry 3; that value must be a String or the cast fails.
	 */
	public void applyServiceConfig(ConfigData config, IConfigManager configManager) {
		configManager.registerConfigPropertyChangeListener(this);
		asyncFrameworks  = (String)config.getProperties().get(strings[3]);
		logger.debug(strings[4] + asyncFrameworks);
	}

	/**
	 * Runs an empty begin/commit cycle on the global session and then on the async session; no
	 * probes are added by either.
	 */
	public void start() {
		reloadPrimary();
		reloadSecondary();
	}

	private void reloadPrimary() {
		if (logger.isTraceEnabled()) {
			logger.trace(strings[39]);
		}
		try {
			// Begin is followed directly by commit with nothing added in between, and failures are
			// only logged.
			this.globalEngineSession.begin();
			this.globalEngineSession.commit();
		} catch (InstrumentationException e) {
			e.log(logger, this.getClass().getSimpleName() + strings[38]);
		}

	}

	private void reloadSecondary() {
		try {
			this.asyncEngineSession.begin();
			this.asyncEngineSession.commit();
		} catch (InstrumentationException e) {
			e.log(logger, this.getClass().getSimpleName() + strings[21]);
		}
	}

	
	@Override
	public void onConfigChanged(String serviceName, long traceLevel, long perfThreshold) {
		// The arguments are ignored: an empty cycle runs on the global session, then the files are
		// reread, whatever the registration state.
		reloadPrimary();
		this.loadAllConfigs(this.globalEngineSession);
	}

	@Override
	public void onConfigFileChanged(String changedFileName) {
		// Runs for either watched file; both files are reread, and the install file still takes
		// precedence over the base file.
		this.reloadPrimary();
		this.loadAllConfigs(this.globalEngineSession);
	}
	
	@ConfigProperty(description = "Comma-separated list of async frameworks to enable", name = "enable-async-correlation-for",defaultValue="")
	public void setAsyncCorrelationFrameworks(String value) {
		// Reloads only on a real change: with current "a", the value "a" does nothing, "b" sets
		// and reloads, and an empty value clears to null and reloads. An empty value when the list
		// is already empty does nothing.
		boolean reloadAll = false;
		
		if (StringUtils.isEmpty(value)) {
			if (!StringUtils.isEmpty(this.asyncFrameworks)) {
				this.asyncFrameworks = null;
				reloadAll = true;
			}
		} else {
			if (StringUtils.isEmpty(this.asyncFrameworks) || (!value.equals(this.asyncFrameworks))) {
				this.asyncFrameworks = value;
				reloadAll = true;
			}
		}
		if (reloadAll) {
			this.reloadSecondary();
			this.loadInstrumentationResources(this.asyncEngineSession, this.asyncFrameworks);
			// While unregistered, a follow-up reload task is also scheduled with zero delay.
			if (!AgentContext2.getInstance().isRegistered()) {
				this.scheduleAsyncCheck();
			}
		}
		
	}
	
	/**
	 * Schedules a deferred reload task while the agent is not yet registered.
	 */
	private void scheduleAsyncCheck() {
		logger.info(strings[5]);
		// The task is handed this loader and scheduled through the shared log configuration
		// scheduler.
		LogConfigFacade.getScheduler().schedule(new ConfigReloadTask(this), 
				0L, AgentTimeUnit.SECONDS);
	}

	

	/**
	 * Reloads the async framework instrumentation when the async
	 * correlation property changes.
	 */
	@Override
	public void servicePropertyChanged(String serviceName,
			String propertyName, String propertyValue) {
		logger.debug(strings[14] + propertyName + strings[13] + propertyValue);
		// Uses the same change detection as setAsyncCorrelationFrameworks, but never schedules the
		// deferred task.
		if (propertyName.equals(strings[12])) {
			boolean reloadSecondary = false;
			if (StringUtils.isEmpty(propertyValue)) {
				if (!StringUtils.isEmpty(this.asyncFrameworks)) {
					this.asyncFrameworks = null;
					reloadSecondary = true;
				}
			} else {
				if (StringUtils.isEmpty(this.asyncFrameworks) || (!propertyValue.equals(this.asyncFrameworks))) {
					this.asyncFrameworks = propertyValue;
					reloadSecondary = true;
				}
			}
			if (reloadSecondary) {
				this.reloadSecondary();	
				this.loadInstrumentationResources(this.asyncEngineSession, this.asyncFrameworks);	
			}		
		}
	}

	/**
	 * Forces a reload of the configuration files and resources.
	 */
	public void forceReload() {
		logger.trace(strings[47]);
		// Same as the initial load: both sources reload regardless of registration.
		reloadConfigs(true);
	}	

	/**
	 * Gives the helper classes of this package access to the instrumentation context.
	 */
	static InstrumentationContext getBciEngine(TransactionRuleLoader loader) {
		// Static accessor so helpers in this package can reach the private context without a
		// public getter.
		return loader.bciEngine;
	}

	 private static String decryptString(String encrypted) {
	        // Each character is XORed with one of five keys chosen by its position modulo 5; for
	        // example, position 7 gives 7 % 5 = 2 and key 21. The result is interned.
	        char[] chars = encrypted.toCharArray();
	        for (int charPos = 0, n = chars.length; charPos < n; charPos++) {
	            char c = chars[charPos];
	            switch(charPos % 5) {
	            case 0: chars[charPos] = (char) (c ^ 52); break;
	            case 1: chars[charPos] = (char) (c ^ 31); break;
	            case 2: chars[charPos] = (char) (c ^ 21); break;
	            case 3: chars[charPos] = (char) (c ^ 88); break;
	            default: chars[charPos] = (char) (c ^ 86); break;
	            }
	        }
	        return new String(chars).intern();
	    }  
	 
	 /**
	  * Filled by the first four passes of the static loop, before any table entry.
	  */
	 private static final String lookupKeyOne;
	 private static final String lookupKeyTwo;
	 private static final String lookupKeyThree;
	 private static final String lookupKeyFour;
	 private static final String[] strings;

	 static {
	        // The table holds 48 entries, indices 0 to 47, each read by index throughout the
	        // class.
	        String[] decrStrings = new String[48];
	        String keyOne = null;
	        String keyTwo = null;
	        String keyThree = null;
	        String keyFour = null;
	        int i = 47;
	        String decrString = "";
	        boolean done = false;
	        // Passes at i = 47, 48, 49 and 50 fill the four keys, and i then becomes -1. The
	        // default case then stores indices 0 to 46 as i rises from -1 to 45, and case 46
	        // stores index 47 and stops, for 52 passes in all.
	        while (!done) {
	            String value = decryptString(decrString);
	            switch(i) {
	            case 47: keyThree = value; decrString = ""; i = 48; break;
	            case 48: keyTwo = value; decrString = ""; i = 49; break;
	            case 49: keyOne = value; decrString = ""; i = 50; break;
	            case 50: keyFour = value; decrString = ""; i = -1; break;
	            case 46: decrStrings[47] = value; done = true; break;
	            // the table entries follow in order, starting at index 0
	            default: decrStrings[i + 1] = value; decrString = ""; i++; break;
	            }
	        }
	        // Published only after the loop, so every index is filled before any method can read
	        // it.
	        strings = decrStrings;
	        lookupKeyOne = keyOne;
	        lookupKeyTwo = keyTwo;
	        lookupKeyThree = keyThree;
	        lookupKeyFour = keyFour;
	        logger = Logger.getLogger(decryptString(""));
	        // When the class is first initialized, a fresh instance of each interceptor class used
	        // by the probe branches above, plus AsyncExitInterceptor, is bound to the fast
	        // interceptor registry.
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new ActivityProducerInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new ExitPointInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new ActivityProducerMultiExitInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new TransactionInterceptor2());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new TransactionInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new ActivityDemarcatorInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new BeginEndInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new AsyncExitInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new ActivityProcessingLoopInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new BeginOnlyInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new CorrelationInterceptor());
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance( new MultithreadedEndInterceptor());
	 }
}
