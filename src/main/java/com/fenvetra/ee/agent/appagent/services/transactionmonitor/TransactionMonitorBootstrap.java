/*
 * Sets up the agent's transaction monitor service. It resolves configuration file paths, swaps the
 * monitor implementation and its strategy at runtime, loads configuration-driven instrumentation,
 * and registers configured method interceptors. The work runs through two
 * InstrumentationTransaction objects created by initializeInstrumentation, so that method has to
 * run before start, onConfigurationChanged or registerInterceptors. start initializes services,
 * applies the current configuration, registers interceptors and, when the context is active,
 * activates the kernel's active component. Shared state lives in static and instance fields of
 * AgentContext, which every method here reads or replaces.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.AgentEntryPoint;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.InterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.AgentRuntime;
import com.fenvetra.ee.agent.appagent.kernel.KernelServices;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigurationData;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationTransaction;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationService;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodInterceptionRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.MethodMatchCriteria;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentTransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfiguredMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitorImpl;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcDriverRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcStatementSupport;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcVendorRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.resource.io.IoResourceInitializer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.WebServiceConfigLoader;
import com.fenvetra.ee.agent.util.reflect.ReflectionCache;
import com.fenvetra.ee.util.dtobootimpl.StringMatchBootType;
import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps one AgentContext for its whole life; instance methods work on that context, while the
 * static helpers take a context, or the kernel pieces they need, as parameters.
 */
class TransactionMonitorBootstrap
{
    private static Logger logger;
    private static final String decodedValue;
    final AgentContext context;
    /**
     * Used only by registerInterceptors, to add and commit the configured interceptor rules.
     */
    private InstrumentationTransaction interceptorTransaction;
    /**
     * Built with the extra true argument and reused by every applyConfiguration call, both from
     * start and from each configuration change.
     */
    private InstrumentationTransaction configTransaction;
    /**
     * Filled once by the static initializer with 15 entries; methods below use them as property
     * keys, path parts and log text.
     */
    private static final String[] decodedStrings;

    TransactionMonitorBootstrap(AgentContext context)
    {
        this.context = context;
    }

    /**
     * Resolves the configuration file, falling back to the install directory when it does not exist.
     */
    static void resolveConfigFile(AgentContext context)
    {
        // The first candidate is the kernel base directory, then a fixed subdirectory, then a file
        // name read from a configuration property; the result is stored on the context rather than
        // returned.
        context.configFilePath = context.kernel.getBaseDirectory() + File.separator + decodedStrings[9] + File.separator +
                ((String) context.configuration.getProperties().get(decodedStrings[8]));
        // The fallback under the install directory is used only when nothing exists at the first
        // path, and it is stored whether or not it exists.
        if (!(new File(context.configFilePath)).exists())
        {
            context.configFilePath = AgentEntryPoint.getBaseInstallDirectory() + File.separator + decodedStrings[11] + File.separator +
                ((String) context.configuration.getProperties().get(decodedStrings[10]));
        }
    }

    /**
     * Joins the install directory, a fixed subdirectory, the node name and a file name from a
     * property; existence is not checked.
     */
    static String getNodeConfigFilePath(AgentContext context)
    {
        return context.kernel.getInstallDirectory() + File.separator + decodedStrings[6] + File.separator + context.kernel.getNodeName() +
            File.separator + (String) context.configuration.getProperties().get(decodedStrings[7]);
    }

    @Deprecated
    static void switchImplementation(AgentContext context, boolean flag)
    {
    	// Returns at once when the requested mode already matches useNewImpl, so repeated calls
    	// with the same flag change nothing.
    	if (flag == AgentContext.useNewImpl) return;
        try
        {
            // Both counts are read before the old monitor is flushed, so the replacement monitor
            // continues from the same totals.
            int startedCount = AgentContext.transactionMonitor.getStartedCount();
            int completedCount = AgentContext.transactionMonitor.getCompletedCount();
            // The rules are taken from the current adapter before it is reset, so the new strategy
            // can be initialized with the same rules.
            TransactionRuleSet rules = AgentContext.adapter.getRules();
            AgentContext.adapter.reset();
            AgentContext.transactionMonitor.flush();
            // The outgoing monitor is passed to the new monitor's constructor.
            TransactionMonitor previousMonitor = AgentContext.getTransactionMonitor();
            context.setEnabled(flag);
            // With flag true, the replacement is an AgentTransactionMonitor paired with
            // EnabledMonitorStrategy; otherwise it is a TransactionMonitorImpl, which also
            // receives the string table, paired with DisabledMonitorStrategy.
            if (flag)
            {
                AgentContext.transactionMonitor = new AgentTransactionMonitor(
                        context.kernel.getMetricReporter().getConfigManager(), 
                        context.kernel.getAgentInstance(), 
                        startedCount,
                        completedCount,
                        previousMonitor, 
                        context.getThreadContextFactory());
                MonitorStrategy enabledStrategy = new EnabledMonitorStrategy();
                enabledStrategy.initialize(rules, context.stringTable);
                AgentContext.adapter = enabledStrategy;
                AgentContext.useNewImpl = true;
                logger.info(decodedStrings[13]);
                if (!DynamicRulesManager_Factory.guardFlag) return;
            }
            AgentContext.transactionMonitor = new TransactionMonitorImpl(
                    context.kernel.getMetricReporter().getConfigManager(),
                    context.kernel.getAgentInstance(), 
                    context.stringTable, 
                    startedCount,
                    completedCount,
                    previousMonitor, 
                    context.getThreadContextFactory());
            MonitorStrategy disabledStrategy = new DisabledMonitorStrategy();
            disabledStrategy.initialize(rules, context.stringTable);
            AgentContext.adapter = disabledStrategy;
            AgentContext.useNewImpl = false;
            logger.info(decodedStrings[12]);
        }
        catch (Throwable th)
        {
            if (logger.isDebugEnabled())
            {
                logger.error(decodedStrings[14], th);
            }
        }       
    }

    /**
     * Has to run before start, applyConfiguration or registerInterceptors, which use these fields
     * without null checks.
     */
    void initializeInstrumentation(InstrumentationService ctx)
    {
        interceptorTransaction = new InstrumentationTransaction(logger, ctx);
        configTransaction = new InstrumentationTransaction(logger, ctx, true);
    }

    /**
     * Static pass-through that hands all four arguments to AgentKernel.configure unchanged.
     */
    static void configureKernel(NonBootMetricsContext[] metricsContexts, ExitCallHandler[] exitCallHandlers, ConcurrentLongMap<String, ExitCallHandler> handlersByName, TransactionMonitor monitor, AgentKernel kernel)
    {
        kernel.configure(metricsContexts, exitCallHandlers, handlersByName, monitor);
    }

    void initializeIoResources()
    {
        new IoResourceInitializer(context.stringTable).initialize();
    }

    /**
     * Applies each new configuration through the same configTransaction that start uses.
     */
    public void onConfigurationChanged(ConfigurationData ev)
    {
        applyConfiguration(ev);
    }
    
    /**
     * Services are initialized first, then configuration is applied, then interceptors are
     * registered; activation comes last and only for an active context.
     */
    void start()
    {
        new ServiceInitializer(context.stringTable).initialize();
        ConfigurationData configData = context.configuration.getConfigurationData();
        applyConfiguration(configData);
        registerInterceptors();
        if (context.isActive())
        {
        	AgentContext.kernelManager.getActiveComponent().activate();
        }
    }
    
    private void applyConfiguration(ConfigurationData configData)
    {
        try
        {
        	configTransaction.begin();
        	configTransaction.commit();
        	configTransaction.begin();
        	// Web service definitions are loaded before transaction definitions, into the same
        	// open transaction, which is committed once.
        	WebServiceConfigLoader.load(configData, configTransaction);
        	TransactionDefinitionLoader.load(configData, configTransaction);
        	configTransaction.commit();
        }
        catch (InstrumentationException ie)
        {
            ie.report(null, getClass().getSimpleName() + decodedStrings[0]);
        }
    }

    /**
     * Turns each entry of a configured list into an exact-name method match that routes to
     * ConfiguredMethodInterceptor.
     */
    void registerInterceptors()
    {
    	final boolean guardFlag = DynamicRulesManager_Factory.guardFlag;
    	// When fast interception is on, the interceptor class and a FastMethodInterceptor instance
    	// are bound before any rule is added.
    	if (AgentRuntime.getInstance().isFastInterceptionEnabled())
    	{
	        InterceptorClassRegistryBoot.bindClass(ConfiguredMethodInterceptor.class.getName(), ConfiguredMethodInterceptor.class);
	        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new FastMethodInterceptor());
    	}
        try
        {
            interceptorTransaction.begin();
            // The property value is split into separate entries, one per bean and method pair.
            List<String> ls = StringUtils.splitToList((String) context.configuration.getProperties().get(decodedStrings[1]));
            Iterator<String> it = ls.iterator();
            while (it.hasNext())
            {
                String str = it.next();
                int index = str.indexOf("");
                if (index == -1)
                {
                    logger.error(decodedStrings[5] + str + decodedStrings[3]);
                    if (!guardFlag) continue;
                }
                String beanName = str.substring(0, index);
                String methodName = str.substring(index + 1);

                // The method name has to match exactly, because the match type is EQUALS.
                MethodMatchCriteria criteria = new MethodMatchCriteria(beanName, new StringMatchSpec(StringMatchBootType.EQUALS, methodName));
                MethodInterceptionRule probe = new MethodInterceptionRule(criteria, ConfiguredMethodInterceptor.class);

                interceptorTransaction.add(probe);
                logger.info(decodedStrings[4] + beanName + "" + methodName + "");
                if (guardFlag) break;
            }
            // All rules added in the loop take effect together in this single commit.
            interceptorTransaction.commit();
        }
        catch (InstrumentationException ie)
        {
            // Instrumentation failures are reported in the same way as in applyConfiguration and
            // not rethrown.
            ie.report(null, getClass().getSimpleName() + decodedStrings[2]);
        }
    }

    /**
     * Preloads static registries and caches; the last call needs AgentContext to hold a
     * transaction monitor already.
     */
    static void preloadStaticState()
    {
        ReflectionCache.initialize();   
        MonitorPreloader.preload();
        TransactionPreloader.preload();
        JdbcDriverRegistry.getInstance().load();
        JdbcVendorRegistry.getInstance().load();
        KernelServices.getInstance().getInitializer().initialize();
        
        JdbcStatementSupport.preload();
        AgentContext.getTransactionMonitor().getRegistry().initialize();
    }

    // String constants are stored XOR-encoded and decoded once at class load.
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int j_ = 0; j_ < chars.length; j_++)
        {
            switch (j_ % 5)
            {
                case 0:
                    chars[j_] ^= 121;
                    break;
                case 1:
                    chars[j_] ^= 37;
                    break;
                case 2:
                    chars[j_] ^= 36;
                    break;
                case 3:
                    chars[j_] ^= 17;
                    break;
                default:
                    chars[j_] ^= 120;
            }
        }
        return (new String(chars)).intern();
    }

    /**
     * Runs once at class load, so decodedStrings and the logger are ready before any method of
     * this class runs.
     */
    static
    {
        decodedValue = decode("");
        String[] strings = new String[15];
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
        strings[3] = decode("");
        strings[4] = decode("");
        strings[5] = decode("");
        strings[6] = decode("");
        strings[7] = decode("");
        strings[8] = decode("");
        strings[9] = decode("");
        strings[10] = decode("");
        strings[11] = decode("");
        strings[12] = decode("");
        strings[13] = decode("");
        strings[14] = decode("");
        decodedStrings = strings;
        logger = Logger.getLogger(decode(""));
    }
}
