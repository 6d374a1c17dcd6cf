/*
 * Watches a plugin directory for SDK plugin jars and turns each jar's entry, exit, data collector,
 * info point, generic interceptor and mid data collector templates into instrumentation rules
 * applied through InstrumentationRuleApplier. configure resolves the directory once, start polls
 * right away, and the task scheduled in the constructor repeats the poll through run. Each poll
 * processes the directory's jars, either top-level or one per subdirectory, reloads any jar that
 * is new or has a newer modification time, and withdraws instrumentation for jars that have
 * disappeared. Two maps keyed by absolute jar path, holding modification times and active
 * ClassInstrumenters, carry state between polls.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.instrumentation.sdk.template.ADataCollector;
import com.appdynamics.instrumentation.sdk.template.AEntry;
import com.appdynamics.instrumentation.sdk.template.AExit;
import com.appdynamics.instrumentation.sdk.template.AGenericInterceptor;
import com.appdynamics.instrumentation.sdk.template.AInfoPoint;
import com.appdynamics.instrumentation.sdk.template.AMidDataCollector;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentStartupException;
import com.fenvetra.ee.agent.appagent.kernel.spi.DoNotObfuscate;
import com.fenvetra.ee.agent.appagent.kernel.spi.IKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelService;
import com.fenvetra.ee.agent.appagent.kernel.spi.LifecycleException;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ShutdownException;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.ClassInstrumenter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CommonInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.InfoPointInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MidDataCollectorInterceptor;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InstrumentationSdkPluginManager implements KernelService, PeriodicTask, DoNotObfuscate {

    private static Logger logger;

    public static final String SDK_PLUGIN_DIRECTORY_PROP_NAME;
    private static final String SDK_PLUGIN_DIRECTORY_DEFAULT;

    /**
     * Handle of the periodic poll; stays null if scheduling threw before returning.
     */
    private ScheduledTask future = null;

    /**
     * Null until configure resolves it; polls do nothing while it is null.
     */
    private File sdkPluginDir;
    private final PluginJarScanner jarProcessor;
    /**
     * A key here means the jar was already processed at that time, even if loading found no
     * plugins.
     */
    private final Map<String, Long> jarLastModifiedTimes;
    /**
     * Only jars whose plugins loaded get an entry; this is what removeJarInstrumentation stops.
     */
    private final Map<String, ClassInstrumenter> jarCurrentRuleSet;
    private InstrumentationRuleApplier pluginRuleApplier;
    /**
     * Makes the directory message appear once per configure call rather than on every poll.
     */
    private boolean usingMessageWritten;

    public static final int INITIAL_DELAY_IN_SECONDS;
    public static final int POLL_INTERVAL_IN_SECONDS;

    /**
     * Holds 19 entries filled by the static block; messages and config keys are read by index.
     */
    private static final String[] stringTable;

    /**
     * Schedules periodic polling and starts with empty tracking maps, so no jar is known until the
     * first poll.
     */
    @Inject
    public InstrumentationSdkPluginManager(InstrumentationRuleApplier pluginRuleApplier) {
        this.init();
        this.jarProcessor = new PluginJarScanner();
        this.jarLastModifiedTimes = new HashMap<String, Long>();
        this.jarCurrentRuleSet = new HashMap<String, ClassInstrumenter>();
        this.pluginRuleApplier = pluginRuleApplier;
        SdkPluginSupport.initialize();
    }

    public void init() {
        try {
            // The initial delay and interval are both in seconds; with the defaults the first run
            // comes after 30 s, then every 30 s.
            future = LogConfigFacade.getReporter().schedule(this, INITIAL_DELAY_IN_SECONDS, POLL_INTERVAL_IN_SECONDS, AgentTimeUnit.SECONDS);
            logger.info(stringTable[5] + POLL_INTERVAL_IN_SECONDS + stringTable[6]);
        } catch (Throwable t) {
            logger.error(stringTable[7] + t.toString() + stringTable[8], t);
            // If schedule itself threw, future is still null, so cancellation only happens when
            // the failure came after scheduling.
            if (future != null) {
                cancelFuture();
            }
        }
    }

    @Override
    public void run() {
        // Every failure is caught and logged, so it is not thrown back into the scheduler.
        try {
            pollForNewPlugins();
        } catch (Throwable t) {
            logger.error(stringTable[2], t);
        }
    }

    private void pollForNewPlugins() throws IOException, ClassNotFoundException, InstantiationException,
                                            IllegalAccessException, AgentStartupException, LifecycleException {
        // When no directory is set, the message is logged with empty directory text.
        if (!usingMessageWritten) {
            StringBuilder pluginDirectories = new StringBuilder();
            if (sdkPluginDir != null) {
                pluginDirectories.append(sdkPluginDir.getAbsolutePath());
            }
            logger.info(stringTable[17] + pluginDirectories.toString() + "");
            usingMessageWritten = true;
        }
        // Without a directory nothing is scanned, and previously loaded jars are also left in
        // place.
        if (sdkPluginDir != null) {
            logger.debug(stringTable[18] + sdkPluginDir);
            pollDirectoryForNewSdkPlugins(sdkPluginDir);
        }
    }

    private void pollDirectoryForNewSdkPlugins(File configuredFile) throws IOException {
        // Every known jar starts as a removal candidate; each jar found in this poll takes itself
        // out, so only vanished ones remain.
        Set<String> jarsToRemove = new HashSet<String>(jarLastModifiedTimes.keySet());

        // If the path is not a directory or cannot be listed, this poll neither loads nor removes
        // anything.
        if (configuredFile.isDirectory()) {
            File[] files = configuredFile.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        if (logger.isDebugEnabled()) {
                            logger.debug(stringTable[0] + file.getAbsolutePath());
                        }
                        // A subdirectory contributes at most one jar; when it has none this
                        // returns null, so a jar previously loaded from there stays in
                        // jarsToRemove and is withdrawn.
                        File sdkPluginJarFile = locateSdkPluginJarFile(file.getAbsolutePath());
                        processJarFileAndApplyRules(sdkPluginJarFile, jarsToRemove);
                        continue;
                    }

                    // A top-level file is processed only when its name ends with the suffix held
                    // in stringTable[1].
                    if (file.getName().endsWith(stringTable[1])) {
                        processJarFileAndApplyRules(file, jarsToRemove);
                    }
                }
                // Any files remaining here are ones that were previously deployed and are no longer there, remove them
                for (String jarFile : jarsToRemove) {
                    removeJarInstrumentation(jarFile);
                }
            }
        }
    }

    /**
     * Returns the first non-directory file ending with stringTable[16], in whatever order
     * listFiles gives, or null when the directory cannot be listed or has no match.
     */
    private File locateSdkPluginJarFile(String pluginPackageDir) {
        File pluginDir = new File(pluginPackageDir);
        File[] pluginFiles = pluginDir.listFiles();
        if (pluginFiles == null) {
            return null;
        }
        for (File f : pluginFiles) {
            if (f.isDirectory())
                continue;

            if (f.getName().endsWith(stringTable[16])) {
                return f;
            }
        }
        return null;
    }

    public void processJarFileAndApplyRules(File jarFile, Set<String> jarsToRemove) throws IOException {

        if (jarFile != null) {
            String jarAbsolutePath = jarFile.getAbsolutePath();
            // Tracking is by absolute path, so the same jar copied to another path counts as a
            // separate jar.
            Long previousLastModifiedTime = jarLastModifiedTimes.get(jarAbsolutePath);
            Long currentLastModifiedTime = jarFile.lastModified();

            // Marks the jar as still present even when it is unchanged and skipped below.
            jarsToRemove.remove(jarAbsolutePath);

            /*
                Need to reprocess the rules if:
                    1. This is the first iteration of the process, when previousLastModifiedTime is null
                    2. The jar file changed since last iteration
            */
            if ((previousLastModifiedTime == null) || (currentLastModifiedTime > previousLastModifiedTime)) {
                // Example: stored 1000, current 2000 reloads; current 1000 or an older 500 both
                // skip reprocessing.
                if (previousLastModifiedTime != null) {
                    // the previous last modified time is only null for the initial iteration, so should remove our previous instrumentation rules
                    removeJarInstrumentation(jarAbsolutePath);
                }
                // The jar is opened with verification enabled.
                JarFile jarToProcess = new JarFile(jarFile, true);
                // The time is recorded before loading, so a jar whose plugins fail to load is not
                // retried until its modification time changes.
                jarLastModifiedTimes.put(jarAbsolutePath, currentLastModifiedTime);

                JarSdkComponents sdkComponents = new JarSdkComponents();
                boolean loaded = jarProcessor.loadPlugins(jarToProcess, sdkComponents);
                // Rules from all six template kinds are pooled in one set, so duplicate rules
                // collapse into one.
                Set pluginRules = new HashSet();

                if (loaded) {
                    for (AEntry rule : sdkComponents.getEntries()) {
                        pluginRules.addAll(pluginRuleApplier.resolveRules(rule, com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.EntryDispatchInterceptor.class));
                    }
                    for (AExit exit : sdkComponents.getExits()) {
                        pluginRules.addAll(pluginRuleApplier.resolveRules(exit, com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInterceptor.class));
                    }
                    for (ADataCollector dc : sdkComponents.getDataCollectors()) {
                        pluginRules.addAll(pluginRuleApplier.resolveRules(dc, CommonDependencies.class));
                    }
                    for (AInfoPoint ip : sdkComponents.getInfoPoints()) {
                        pluginRules.addAll(pluginRuleApplier.resolveRules(ip, InfoPointInterceptor.class));
                    }
                    for (AGenericInterceptor gi : sdkComponents.getGenericInterceptors()) {
                        pluginRules.addAll(pluginRuleApplier.resolveRules(gi, CommonInterceptor.class));
                    }
                    for (AMidDataCollector smdc : sdkComponents.getMidDataCollectors()) {
                        pluginRules.addAll(pluginRuleApplier.resolveRules(smdc, MidDataCollectorInterceptor.class));
                    }

                    // One instrumenter per jar, started with the whole pooled rule set.
                    ClassInstrumenter ci = pluginRuleApplier.startInterceptor(jarAbsolutePath, pluginRules);
                    jarCurrentRuleSet.put(jarAbsolutePath, ci);
                }
            }
        }
    }

    public String getName() {
        return InstrumentationSdkPluginManager.class.getSimpleName();
    }

    @Override
    public void setServiceContext(ServiceContext serviceContext) {
        // The scanner receives the kernel's config manager here.
        jarProcessor.setConfigManager(serviceContext.getKernel().getConfigManager());
    }

    @Override
    public void configure(ConfigData configData) throws AgentStartupException {
        try {
            // The directory is resolved only on the first call; later calls only reset the log
            // flag.
            if (sdkPluginDir == null) {
                String instrumentationDirectory = (String) configData.getProperties().get(stringTable[11]);
                if (instrumentationDirectory != null) {
                    sdkPluginDir = new File(instrumentationDirectory);
                    // A configured path that is missing or not a directory is dropped in favour of
                    // the install-dir default.
                    if (!sdkPluginDir.exists() || !sdkPluginDir.isDirectory()) {
                        sdkPluginDir = null;
                    }
                }

                if (sdkPluginDir == null) {
                    IKernel kernel = JavaAgent.getInstance().getKernel();
                    // Default is the kernel install directory joined with stringTable[12].
                    instrumentationDirectory = kernel.getInstallDir() + File.separator + stringTable[12];
                }
                // Rebuilds the File from whichever path was chosen, so a valid configured path is
                // kept.
                sdkPluginDir = new File(instrumentationDirectory);
            }
            usingMessageWritten = false;
        }
        catch (Throwable t) {
            // Configuration errors are logged and polling is cancelled instead of being thrown to
            // the caller.
            logger.error(stringTable[10] + t.toString() + stringTable[9], t);
            if (future != null) {
                cancelFuture();
            }
        }
    }

    /**
     * Clearing both maps makes a jar that reappears at the same path count as new and load fully;
     * a jar without an instrumenter only loses its time.
     */
    private void removeJarInstrumentation(String jarPath) {
        logger.info(stringTable[13] + jarPath);
        ClassInstrumenter ci = jarCurrentRuleSet.get(jarPath);
        if (ci != null) {
            pluginRuleApplier.stopInterceptor(ci);
            jarCurrentRuleSet.remove(jarPath);
        }
        jarLastModifiedTimes.remove(jarPath);
    }

    @Override
    public void start() throws LifecycleException {
        logger.info(stringTable[15]);
        try {
            // Polls at once instead of waiting for the scheduled initial delay.
            pollForNewPlugins();
        } catch (Throwable t) {
            logger.error(stringTable[14], t);
        }
    }

    @Override
    public void allServicesStarted() {
        //nothing to do
    }

    public void stop() throws ShutdownException {
        //nothing to do
    }

    @Override
    public void hotDisable() {
        //nothing to do
    }

    @Override
    public void hotEnable() {
        //nothing to do
    }

    private void cancelFuture() {
        try {
            // Errors during cancel are logged, not thrown.
            future.cancel(false);
        } catch (Throwable t) {
            logger.error(stringTable[4] + t.toString() + stringTable[3], t);
        }
    }

    // XOR-decodes an encoded string constant with a repeating five-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key cycles with the index: for i = 7, 7 % 5 = 2 gives 38; for i = 10 the cycle
            // restarts at 45. XOR with the same key twice restores a char, so applying this twice
            // gives back the input.
            switch (i % 5) {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 30;
                    break;
                case 2:
                    key = 38;
                    break;
                case 3:
                    key = 113;
                    break;
                default:
                    key = 35;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal results share one String instance.
        return new String(chars).intern();
    }

    static {
        /*
         * Decode string constants
         */
        SDK_PLUGIN_DIRECTORY_PROP_NAME = decode("");
        SDK_PLUGIN_DIRECTORY_DEFAULT = decode("");

        // Must hold exactly as many entries as decoded, since the loop indexes both up to 19.
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        String[] decoded = new String[19];
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = decode(encoded[i]);
        }
        stringTable = decoded;

        logger = Logger.getLogger(decode(""));
        // Both timings come from system properties, falling back to 30 seconds.
        INITIAL_DELAY_IN_SECONDS = StringUtils.parseIntOrDefault(SystemProperties.getProperty(decode("")), 30);
        POLL_INTERVAL_IN_SECONDS = StringUtils.parseIntOrDefault(SystemProperties.getProperty(decode("")), 30);
    }
}
