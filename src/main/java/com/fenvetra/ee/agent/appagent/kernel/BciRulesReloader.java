/*
 * Keeps bytecode instrumentation in step with a probe rules file on disk. reloadConfig resolves
 * the base directory and file name and asks the config manager to watch that file. A file change
 * clears the registrar and reloads the rules, while a configuration value change or restart()
 * first checks whether the resolved file name has moved and then reloads. Loading turns each
 * handle from ProbeListLoader into a probe according to its probe class, registers it with a
 * BciEngineRegistrar bound to the instrumentation context, and commits the batch at the end.
 * baseDirectory and configFileName are shared state set by reloadConfig and read by every reload
 * path.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigFileChangeListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentedMethodInfo;
import com.fenvetra.ee.agent.appagent.services.bciengine.ProbeFactory;
import com.fenvetra.ee.agent.appagent.services.bciengine.ProbeListLoader;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorProbe;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumProbe;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumProbeBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.TurboPojoEntryPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.MethodInvocationSettings;
import com.fenvetra.ee.agent.resolver.ResourcePathResolver;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Annotated as a singleton. It registers itself as the change listener for the rules file, and its
 * path fields track that file.
 */
@Singleton
public class BciRulesReloader implements ConfigFileChangeListener {
    private static final Logger logger;
    private final InstrumentationContext bciEngine;
    private final BciEngineRegistrar instrumentationLoader;
    private final IConfigManager configManager;
    private final ResourcePathResolver resolver;
    private final InterceptorClassRegistry interceptorRegistry;
    /**
     * Both stay null until reloadConfig runs. reloadIfChanged calls equals on configFileName, so
     * restart or a config callback before reloadConfig throws NullPointerException.
     */
    private String baseDirectory;
    private String configFileName;
    /**
     * Index 0 is the file-change error text, 1 the EUM info prefix, 2 the load error text and 3
     * the probe factory error text.
     */
    private static final String[] messages;

    /**
     * Builds the registrar around the given instrumentation context and binds a new
     * TurboPojoEntryPoint as the fast interceptor instance, so each construction rebinds it.
     */
    @Inject
    public BciRulesReloader(InstrumentationContext bciEngine, IConfigManager configManager, ResourcePathResolver resolver) {
        boolean flag = DynamicRulesManager_Factory.flag;
        this.bciEngine = bciEngine;
        this.instrumentationLoader = new BciEngineRegistrar(logger, bciEngine);
        this.configManager = configManager;
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new TurboPojoEntryPoint());
        this.resolver = resolver;
        this.interceptorRegistry = new InterceptorClassRegistry();
        if (flag) {
            DynamicRulesManager_Factory.toggle = !DynamicRulesManager_Factory.toggle;
        }
    }

    /**
     * Must run before restart or any change callback. The watched path is base, then separator,
     * then subfolder; for example, base /agent/conf and subfolder rules give /agent/conf/rules
     * with a Unix separator.
     */
    public void reloadConfig(Map<String, String> properties) {
        this.resolver.setProperties(properties);
        this.baseDirectory = this.resolver.getPath();
        this.configFileName = this.resolver.getSubfolder();
        this.watchConfigFile(this.configFileName);
    }

    /**
     * Reloads the rules first and then asks the instrumentation context to refresh, so the refresh
     * runs after the new set has been committed.
     */
    public void restart() {
        this.reloadAll();
        this.bciEngine.refresh();
    }

    private void reloadAll() {
        this.reloadIfChanged();
        this.loadRules();
    }

    /**
     * Compares the resolver's current subfolder with the last one seen and registers a watch on
     * the new file only when they differ. The earlier registration is not removed here.
     */
    private void reloadIfChanged() {
        String currentSubfolder = this.resolver.getSubfolder();
        if (!this.configFileName.equals(currentSubfolder)) {
            this.configFileName = currentSubfolder;
            this.watchConfigFile(this.configFileName);
        }
    }

    /**
     * Clears the registrar before loading. Errors raised while loading are caught inside
     * loadRules, so only clear can throw to the caller.
     */
    private void reinstrument() throws InstrumentationException {
        this.instrumentationLoader.clear();
        this.loadRules();
    }

    /**
     * Clears, registers each handle, then commits once. An InstrumentationException from clear,
     * register or commit is logged with this class's simple name and is not rethrown.
     */
    private void loadRules() {
        boolean flag = DynamicRulesManager_Factory.flag;
        String filePath = this.baseDirectory + File.separator + this.configFileName;
        ProbeListLoader glp = new ProbeListLoader(filePath);
        List<BciProbeHandle> probes = glp.load();
        try {
            this.instrumentationLoader.clear();
            for (BciProbeHandle handle : probes) {
                probeResolved : {
                    // Probe classes are checked in order: transaction monitor, POJO entry point,
                    // end-user monitoring, then the interceptor registry. While flag is false, the
                    // labeled break after a match skips the remaining checks.
                    if (handle.getProbeClass() == TransactionMonitorProbe.class) {
                        handle.setProbe(new TransactionMonitorProbe().createProbe(((InstrumentedMethodInfo)handle.getInfo()).getMethodInfo()));
                        if (!flag) {
                            break probeResolved;
                        }
                    }
                    if (handle.getProbeClass() == TurboPojoEntryPoint.class) {
                        handle.setProbe(new MethodInvocationSettings((InstrumentedMethodInfo)handle.getInfo()));
                        if (!flag) {
                            break probeResolved;
                        }
                    }
                    if (handle.getProbeClass() == EumProbe.class) {
                        // An EUM handle is replaced by a new one built from its method info and
                        // name, so the built handle is registered rather than the one loaded from
                        // file.
                        handle = EumProbeBuilder.create(((InstrumentedMethodInfo)handle.getInfo()).getMethodInfo(), handle.getName()).build();
                        logger.info(messages[1] + handle);
                        if (!flag) {
                            break probeResolved;
                        }
                    }
                    // Any other class is matched against the interceptor registry and, on a match,
                    // created through its no-argument constructor and cast to ProbeFactory. Any
                    // failure, including a class that is not a ProbeFactory, is logged, and the
                    // handle is still registered.
                    Set<Class> interceptorClasses = this.interceptorRegistry.getInterceptorClasses();
                    for (Class clazz : interceptorClasses) {
                        factoryCheck : {
                            if (handle.getProbeClass() != clazz) break factoryCheck;
                            try {
                                ProbeFactory probeFactory = (ProbeFactory)clazz.newInstance();
                                handle.setProbe(probeFactory.createProbe((InstrumentedMethodInfo)handle.getInfo()));
                            }
                            catch (Throwable e) {
                                logger.error(messages[3], e);
                            }
                        }
                        if (flag) {
                            break;
                        }
                    }
                }
                // Handles whose class matched nothing are registered as loaded.
                this.instrumentationLoader.register(handle);
                if (flag) {
                    break;
                }
            }
            this.instrumentationLoader.commit();
        }
        catch (InstrumentationException e) {
            e.log(logger, this.getClass().getSimpleName() + messages[2]);
        }
    }

    /**
     * Registers this object as the listener for the file at baseDirectory plus subFolder.
     */
    private void watchConfigFile(String subFolder) {
        this.configManager.registerConfigFileChange(this.baseDirectory + File.separator + subFolder, this);
    }

    /**
     * Any configuration value change, whatever its key or values, triggers a reload. Unlike
     * restart(), the engine is not refreshed here.
     */
    @Override
    public void onConfigChanged(String key, long oldValue, long newValue) {
        this.reloadAll();
    }

    /**
     * File changes trigger reinstrumentation. Errors are logged with the class name and not
     * rethrown.
     */
    @Override
    public void onConfigFileChanged(String filePath) {
        try {
            this.reinstrument();
        }
        catch (InstrumentationException e) {
            e.log(logger, this.getClass().getSimpleName() + messages[0]);
        }
    }

    /**
     * Keys for positions 0 to 3, and 70 for anything else. With i % 5, character 9 maps to
     * position 4 and key 70.
     */
    private static int xorKey(int position) {
        switch (position) {
            case 0:
                return 18;
            case 1:
                return 41;
            case 2:
                return 34;
            case 3:
                return 113;
            default:
                return 70;
        }
    }

    /**
     * Applies the same per-character XOR as the static initializer. It is used here only for the
     * logger name.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            chars[i] = (char)(chars[i] ^ xorKey(i % 5));
        }
        return new String(chars).intern();
    }

    // Decodes the XOR-obfuscated message table and the logger name.
    static {
        // Four slots. The default branch fills slot 0 and cases 0 and 1 fill slots 1 and 2. Case 2
        // fills slot 3, publishes the table and creates the logger before the loop breaks.
        String[] arrstring = new String[4];
        String[] arrstring2 = arrstring;
        int n = 0;
        String string = "";
        int n2 = -1;
        do {
            String string2 = string;
            int n3 = n2;
            char[] arrc = string2.toCharArray();
            int n4 = arrc.length;
            char[] arrc2 = arrc;
            for (int i = 0; i < (n4 = n4); ++i) {
                char[] arrc3 = arrc2;
                int n5 = i;
                arrc3[n5] = (char)(arrc3[n5] ^ BciRulesReloader.xorKey(i % 5));
            }
            String string3 = new String(arrc2).intern();
            n4 = n4;
            switch (n3) {
                case 0: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 2;
                    string = "";
                    n2 = 1;
                    continue;
                }
                case 1: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 3;
                    string = "";
                    n2 = 2;
                    continue;
                }
                case 2: {
                    arrstring2[n] = string3;
                    messages = arrstring;
                    String logName = decode("");
                    logger = Logger.getLogger(logName);
                    break;
                }
                default: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 1;
                    string = "";
                    n2 = 0;
                    continue;
                }
            }
            break;
        } while (true);
    }
}
