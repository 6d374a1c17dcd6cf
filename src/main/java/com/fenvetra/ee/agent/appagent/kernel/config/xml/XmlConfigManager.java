/*
 * Loads the agent's startup configuration and keeps it current. The constructor first resolves
 * connection settings through a resolver and builds the configuration channel, an optional trust
 * store and the controller request settings. It then parses the agent XML document, starts a file
 * watchdog, and records one service entry per service element in a shared registry. `initialize`
 * later starts the channel's background work and schedules a repeating refresh task. The listener
 * registration methods hand callbacks to either the channel or the watchdog, so they depend on
 * those objects having been built first.
 */
package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import com.fenvetra.ee.agent.AgentConfig;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.AgentDirectories;
import com.fenvetra.ee.agent.appagent.kernel.ImplementationRegistry;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.config.AgentProperties;
import com.fenvetra.ee.agent.appagent.kernel.config.KernelConfigRegistry;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentComponent;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigDataChangeListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigFileChangeListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceBootstrapInfo;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfig;
import com.fenvetra.ee.agent.configuration.AgentConfigLoader;
import com.fenvetra.ee.agent.configuration.ConfigLoadResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ConfigurationException;
import com.fenvetra.ee.agent.resolver.ConfigResolver;
import com.fenvetra.ee.agent.resolver.ConnectionSettings;
import com.fenvetra.ee.agent.resolver.NameValuePair2;
import com.fenvetra.ee.agent.resolver.SecurityInfo;
import com.fenvetra.ee.agent.resolver.Settings;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.rest.controller.request.ControllerRequestHelper;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.util.keystore.KeyStoreHolder;
import com.fenvetra.ee.util.keystore.KeyStoreReader;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.StringTokenizer2;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The constructor does all loading, so a manager that exists has a channel, a watchdog and a
 * populated service registry; failures surface as `ConfigurationException` or
 * `IllegalStateException` from the constructor.
 */
public class XmlConfigManager extends AbstractConfigManager implements IConfigManager
{
    static final Logger logger;
    public static final String configFileKey;
    public static final String configNameKey;
    public static final String configValueKey;
    public static final String configDefaultKey;
    private static final int defaultPollSeconds = 60;
    /**
     * Maps a service name to the file name used when that service's element has no file child;
     * `applyServiceConfig` gets null for names not in the map.
     */
    private static final Map<String, String> defaultValues;
    private final String agentName;
    private final AgentDirectories agentEnvironment;
    private final ConfigFileListener listener;
    /**
     * Per-service lists of file change listeners, filled lazily by `registerConfigFileChange` and
     * handed out live by `getListenersByName`.
     */
    private final Map<String, List<ConfigFileChangeListener>> listenersByName;
    private final KernelConfigRegistry serviceConfigs = new KernelConfigRegistry();
    private final TaskScheduler scheduler;
    /**
     * Keyed by the same service names as `listenersByName`; an entry is initialised the first time
     * a service registers a file listener.
     */
    private final Map<String, Long> fileTimestamps;
    private final ConnectionSettings resolver;
    private final JavaAgent agent = JavaAgent.getInstance();
    private final ConfigSource configSource;
    private final String installDir;
    /**
     * Set only while the optional settings element is present in the XML; when true the channel is
     * switched to test mode.
     */
    private boolean serviceEnabled;
    /**
     * Built in `loadConfiguration`; every later step that calls the channel relies on that having
     * run first.
     */
    AppAgentConfig configChannel;
    /**
     * Started in `loadAndWatchConfig` and set to null by `shutdown`, so the property and handler
     * registration methods that call it must not run after shutdown.
     */
    private XmlConfigWatchdog fileWatcher;
    /**
     * Handle of the most recent repeating refresh; each `scheduleRefresh` call replaces it.
     */
    private ScheduledTask scheduledTask;
    private AgentSession configCallback;
    /**
     * Created once by `scheduleRefresh` and reused, so it keeps the callback present at its first
     * creation.
     */
    private ConfigInitTask initTask;
    /**
     * Stays null when the settings have no local names or when loading the key store fails.
     */
    private KeyStore trustStore;
    public static final int RETRY_LIMIT = 3;
    /**
     * Message and key table filled in the static initializer; code elsewhere in the class reads it
     * by fixed index.
     */
    private static final String[] strings;

    public XmlConfigManager(final AgentDirectories environment, final ConfigSource source, final String name, final String installDirPath, final TaskScheduler scheduler, final ConnectionSettings resolver) throws ConfigurationException {
        this.listenersByName = new HashMap<String, List<ConfigFileChangeListener>>();
        this.fileTimestamps = (Map<String, Long>)new HashMap();
        this.agentEnvironment = environment;
        this.configSource = source;
        this.installDir = installDirPath;
        this.agentName = name;
        this.scheduler = scheduler;
        this.resolver = resolver;
        // The listener must exist before it is registered and before the watchdog in
        // `loadAndWatchConfig` is given it.
        this.listener = new ConfigFileListener();
        AgentProperties.getInstance().addFileListener(this.listener);
        // Order matters: `loadAndWatchConfig` calls `configChannel`, which only
        // `loadConfiguration` creates.
        this.loadConfiguration();
        this.loadAndWatchConfig();
    }

    /**
     * Resolves the connection settings, waits for the resolver to finish, then pushes credentials,
     * trust material and endpoints into the shared agent and controller helpers before building
     * the channel from a `ConfigContext`.
     */
    private void loadConfiguration() throws ConfigurationException {
        final String configName = this.configSource.getConfigName();
        final String configPath = this.configSource.getConfigPath();
        final ConfigLoadResult chain = AgentConfigLoader.loadConfigWithRules(new LogWrapper(XmlConfigManager.logger), configName, this.resolver, configPath);
        try {
            final ConfigResolver configResolver = chain.getResolver();
            boolean complete;
            // When the loader reports that waiting is needed, the resolver gets the larger bounds
            // (120000 and 30000); otherwise it gets 1 and 10, which is only a brief check.
            if (chain.isWaitRequired()) {
                complete = configResolver.waitForState(120000L, 30000L);
            }
            else {
                complete = configResolver.waitForState(1L, 10L);
            }
            // An unresolved state is fatal: the exception leaves the constructor and no manager is
            // created.
            if (!complete) {
                throw new ConfigurationException(XmlConfigManager.strings[11]);
            }
            final NameValuePair2 credentials = configResolver.getCredentials();
            AgentConfig.getInstance().update(credentials);
            final Settings settings = configResolver.getSettings();
            final String serverSniName = settings.getSniName();
            XmlConfigManager.logger.info(XmlConfigManager.strings[1] + settings.toString());
            final String host = settings.getDisplayHost();
            // Cleared first so that a failed load below leaves no trust store rather than an older
            // one.
            this.trustStore = null;
            if (settings.hasLocalNames()) {
                try {
                    this.trustStore = KeyStoreReader.loadKeyStoreInDir(host, serverSniName, resolveKeyStorePath(this.agentEnvironment.getConfigDir()));
                    if (XmlConfigManager.logger.isDebugEnabled()) {
                        XmlConfigManager.logger.debug(XmlConfigManager.strings[4] + host + XmlConfigManager.strings[12]);
                    }
                }
                catch (FileNotFoundException e) {
                    XmlConfigManager.logger.info(XmlConfigManager.strings[8] + host + XmlConfigManager.strings[5]);
                }
                catch (Throwable e2) {
                    XmlConfigManager.logger.error(XmlConfigManager.strings[7] + e2.toString() + XmlConfigManager.strings[10], e2);
                }
            }
            // A holder is built only when the settings carry credentials and fallback is enabled;
            // otherwise null is passed on.
            KeyStoreHolder fallbackHolder = null;
            if (settings.hasCredentials()) {
                try {
                    if (settings.isFallbackEnabled()) {
                        fallbackHolder = new KeyStoreHolder(resolveKeyStorePath(this.agentEnvironment.getConfigDir()), settings.getUserName(), settings.getPassword(), settings.getRealm());
                    }
                }
                catch (Exception e3) {
                    throw new IllegalStateException(XmlConfigManager.strings[3], e3);
                }
            }
            // The wildcard flag is passed as true only when the agent is enabled and the settings
            // are wildcard.
            ControllerRequestHelper.configure(settings, new LogWrapper(XmlConfigManager.logger), AgentConfig.getInstance().isEnabled() && settings.isWildcard(), this.trustStore, this.scheduler, fallbackHolder);
            final SecurityInfo securityInfo = configResolver.getSecurityInfo();
            final ConfigContext context = new ConfigContext(settings.getHost(), settings.getPort(), configResolver.getToken(), this.agentEnvironment.getConfigDir(), this.agentEnvironment.getRuntimeDir(), this.installDir, this.agentName, securityInfo, configResolver.getEndpoints());
            // The last flag comes from a system property and is false when that property is absent
            // or not boolean.
            this.configChannel = new AppAgentConfig(context, AgentProperties.getInstance(), ImplementationRegistry.getImplementation(), StringUtils.toBoolean(SystemProperties.getProperty(XmlConfigManager.strings[6]), false));
            new ConfigRefresher().apply(context);
        }
        catch (InterruptedException e4) {
            XmlConfigManager.logger.warn(XmlConfigManager.strings[9], e4);
            throw new ConfigurationException(XmlConfigManager.strings[2], e4);
        }
    }

    @Override
    public void initialize(final AgentSession callback) {
        this.configChannel.startBackgroundServices();
        final ConfigInitTask runnable = new ConfigInitTask(this, callback);
        // Defaults to true when the system property is unset.
        final boolean pollEnabled = StringUtils.toBoolean(SystemProperties.getProperty(XmlConfigManager.strings[0]), true);
        if (this.passesGate(pollEnabled, this.agent.isProxyMode())) {
            runnable.run();
        }
        this.publishConfiguration(callback);
        this.configChannel.refreshConfiguration();
    }

    // The initial run is skipped only in proxy mode when polling is turned off.
    protected boolean passesGate(final boolean pollEnabled, final boolean proxyMode) {
        return !proxyMode || (proxyMode && pollEnabled);
    }

    private void publishConfiguration(final AgentSession callback) {
        // The interval must be read before scheduling because it is used as both the initial delay
        // and the period.
        final int seconds = this.readPollInterval();
        XmlConfigManager.logger.info(XmlConfigManager.strings[15] + seconds + XmlConfigManager.strings[16]);
        // Stored before `scheduleRefresh` so that a newly created `initTask` receives this
        // callback.
        this.configCallback = callback;
        final ConfigInitTask initTask = this.scheduleRefresh(seconds);
        XmlConfigManager.logger.debug(XmlConfigManager.strings[17] + seconds + XmlConfigManager.strings[18]);
        // The same task instance that is scheduled is also registered with `AgentProperties` under
        // a fixed key.
        AgentProperties.getInstance().register(XmlConfigManager.strings[14], initTask);
    }

    /**
     * A system property takes priority over agent properties, whose fallback is 60. For example, a
     * property of "30" gives 30 seconds, and a non-numeric value makes `parseInt` throw out of
     * `initialize`.
     */
    private int readPollInterval() {
        final String str = SystemProperties.getProperty(XmlConfigManager.strings[39]);
        if (str != null) {
            return Integer.parseInt(str);
        }
        return AgentProperties.getInstance().getInt(XmlConfigManager.strings[40], 60);
    }

    @Override
    public IConfigurationChannel getIConfigChannel() {
        return this.configChannel;
    }

    /**
     * Reads the XML from a stream when the agent context says the configuration comes from a
     * stream; otherwise it reads the configured file.
     */
    private Document loadDocument() throws IOException, SAXException, ParserConfigurationException {
        if (AgentContext2.getInstance().isConfigFromStream()) {
            return XmlUtils.parseStream(ConfigStreams.openStream());
        }
        return XmlUtils.parseFile(this.configSource.getConfigFile());
    }

    /**
     * Starts the watchdog before parsing, applies the optional settings block, then turns each
     * service element into a registry entry. Any failure is logged and rethrown as
     * `ConfigurationException`.
     */
    private void loadAndWatchConfig() throws ConfigurationException {
        if (XmlConfigManager.logger.isTraceEnabled()) {
            XmlConfigManager.logger.trace(XmlConfigManager.strings[33]);
        }
        try {
            final String path = this.configSource.getConfigFile().getAbsolutePath();
            (this.fileWatcher = new XmlConfigWatchdog(path, this.listener)).setDelay(30000L);
            this.fileWatcher.start();
            // Depends on `configChannel`, which is why the constructor runs `loadConfiguration`
            // first.
            this.registerConfigDataChangeListener(XmlConfigManager.strings[26], this.fileWatcher);
            final Document configDocument = this.loadDocument();
            if (XmlConfigManager.logger.isTraceEnabled()) {
                XmlConfigManager.logger.trace(XmlConfigManager.strings[28] + XmlDocumentWriter.toXmlStringSafe(configDocument.getDocumentElement()));
            }
            final Node node = (Node)XmlUtils.getChildElement((Node)configDocument.getDocumentElement(), XmlConfigManager.strings[20]);
            // Without this child element, test mode and reporting pause are left untouched and
            // `serviceEnabled` stays false.
            if (node != null) {
                this.serviceEnabled = AgentProperties.getInstance().getBoolean(XmlConfigManager.strings[29], false);
                if (this.serviceEnabled) {
                    XmlConfigManager.logger.info(XmlConfigManager.strings[19]);
                    this.configChannel.setTestMode(true);
                }
                // A system property overrides agent properties. For example, a property of "true"
                // pauses reporting even when the agent property is false.
                final String pauseReport = SystemProperties.getProperty(XmlConfigManager.strings[34]);
                boolean paused;
                if (pauseReport != null) {
                    paused = StringUtils.toBoolean(pauseReport, false);
                }
                else {
                    paused = AgentProperties.getInstance().getBoolean(XmlConfigManager.strings[35], false);
                }
                final XmlConfigManager manager = this;
                final String strings = XmlConfigManager.strings[25];
                Object o;
                // Only the log text differs between the two cases; the actual pause flag is set on
                // the channel just below.
                if (paused) {
                    o = "";
                }
                else {
                    o = XmlConfigManager.strings[22];
                }
                manager.logger.info(strings + o + XmlConfigManager.strings[23]);
                this.configChannel.setReportingPaused(paused);
            }
            // Each matching child of the services section becomes one entry, keyed by its name
            // attribute, and is given that service's watchdog properties.
            for (final Element element : XmlUtils.getChildElements((Node)XmlUtils.getChildElement((Node)configDocument.getDocumentElement(), XmlConfigManager.strings[27]), XmlConfigManager.strings[30])) {
                final Map attributes = XmlUtils.getAttributes(element);
                final String name = (String)attributes.get(XmlConfigManager.strings[21]);
                if (XmlConfigManager.logger.isTraceEnabled()) {
                    XmlConfigManager.logger.trace(XmlConfigManager.strings[24] + XmlDocumentWriter.toXmlString(element) + XmlConfigManager.strings[31] + name + "");
                }
                this.applyServiceConfig(name, this.isServiceEnabled(element), element, this.fileWatcher.getServiceProperties(name));
            }
        }
        catch (Exception e) {
            XmlConfigManager.logger.error(XmlConfigManager.strings[32], e);
            throw new ConfigurationException(XmlConfigManager.strings[36], e);
        }
    }

    /**
     * Builds a registry entry from a service element. Enabled services become primary entries and
     * disabled ones become secondary entries, with the same file name, package sets, properties
     * and parsed data.
     */
    private void applyServiceConfig(final String name, final boolean enabled, final Element element, final Map<String, String> configProps) {
        final String absolutePath = XmlUtils.getTrimmedChildText((Node)element, XmlConfigManager.strings[44]);
        if (XmlConfigManager.logger.isDebugEnabled()) {
            XmlConfigManager.logger.debug(XmlConfigManager.strings[49] + name + XmlConfigManager.strings[47] + absolutePath);
        }
        // An explicit file child wins. For example, a service with no file child gets its name's
        // value from `defaultValues`, or null if the name is not in that map.
        final String fileName = (absolutePath == null) ? XmlConfigManager.defaultValues.get(name) : absolutePath;
        final String includedStr = XmlUtils.getTrimmedChildText((Node)element, XmlConfigManager.strings[51]);
        final String excludedStr = XmlUtils.getTrimmedChildText((Node)element, XmlConfigManager.strings[50]);
        // These two children are only reported with warnings; their values are not stored in the
        // entry.
        if (includedStr != null || excludedStr != null) {
            XmlConfigManager.logger.warn(XmlConfigManager.strings[41] + includedStr);
            XmlConfigManager.logger.warn(XmlConfigManager.strings[45] + excludedStr);
        }
        // A missing child gives an empty set, so entries never get a null package set.
        final Set<String> includedPackages = this.splitToSet(XmlUtils.getTrimmedChildText((Node)element, XmlConfigManager.strings[46]), "");
        final Set<String> excludedPackages = this.splitToSet(XmlUtils.getTrimmedChildText((Node)element, XmlConfigManager.strings[42]), "");
        // Null when the element has no data child.
        final ChangeEvent data = this.parseServiceData(element);
        if (enabled) {
            if (XmlConfigManager.logger.isDebugEnabled()) {
                XmlConfigManager.logger.debug(XmlConfigManager.strings[48] + name + "");
            }
            this.serviceConfigs.addPrimaryEntry(name, fileName, includedPackages, excludedPackages, configProps, data);
        }
        else {
            if (XmlConfigManager.logger.isDebugEnabled()) {
                XmlConfigManager.logger.debug(XmlConfigManager.strings[43] + name + "");
            }
            this.serviceConfigs.addSecondaryEntry(name, fileName, includedPackages, excludedPackages, configProps, data);
        }
    }

    /**
     * The enabled attribute counts as true only for "true", ignoring case, and a missing attribute
     * gives false. A non-empty minimum version above the agent's version forces false even when
     * the attribute is "true".
     */
    private boolean isServiceEnabled(final Element element) {
        final Map attributes = XmlUtils.getAttributes(element);
        final boolean isEnabled = Boolean.valueOf((String)attributes.get(XmlConfigManager.strings[37]));
        final String minVersion = element.getAttribute(XmlConfigManager.strings[38]);
        // DOM `getAttribute` returns an empty string for a missing attribute, so the version check
        // is skipped in that case.
        if (StringUtils.isNotEmpty(minVersion) && isVersionBelow(minVersion)) {
            return false;
        }
        return isEnabled;
    }

    // Compares the versions number by number (a missing number counts as 0).
    private static boolean isVersionBelow(final String minVersion) {
        final String[] version = AgentProperties.getVersion().split("\\D+");
        final String[] minimum = minVersion.split("\\D+");
        for (int i = 0; i < Math.max(version.length, minimum.length); i++) {
            final int part = i < version.length ? StringUtils.toIntOrDefault(version[i], 0) : 0;
            final int minPart = i < minimum.length ? StringUtils.toIntOrDefault(minimum[i], 0) : 0;
            if (part != minPart) {
                return part < minPart;
            }
        }
        return false;
    }

    /**
     * The parser itself is returned as the `ChangeEvent` once it has parsed the data child.
     */
    private ChangeEvent parseServiceData(final Element parentElement) {
        final ServiceDataParser parser = new ServiceDataParser();
        final Element child = XmlUtils.getChildElement((Node)parentElement, XmlConfigManager.strings[52]);
        if (child == null) {
            return null;
        }
        parser.parse(child);
        return parser;
    }

    @Override
    public ServiceConfig getServiceConfig(final String name) {
        return this.serviceConfigs.findEntry(name);
    }

    @Override
    public ServiceBootstrapInfo getServiceBootstapInfo() {
        // The registry that holds the parsed service entries also serves as the bootstrap info.
        return this.serviceConfigs;
    }

    @Override
    public void registerConfigDataChangeListener(final String named, final com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi listener) {
        // Delegates to the channel, so listeners registered here follow channel changes rather
        // than watchdog ones.
        this.configChannel.addListener(named, listener);
    }

    @Override
    public void registerConfigPropertyChangeListener(final String service, final String name, final ServicePropertyListener listener) {
        // Delegates to the watchdog, which `shutdown` sets to null.
        this.fileWatcher.addListener(service, name, listener);
    }

    @Override
    public void registerConfigPropertyChangeListener(final String service, final String[] names, final ServicePropertyListener listener) {
        // Registers each name separately through the single-name overload.
        for (String name : names) {
            this.registerConfigPropertyChangeListener(service, name, listener);
        }
    }

    @Override
    public void registerConfigPropertyChangeListener(final String service, final Collection<String> names, final ServicePropertyListener listener) {
        for (String name : names) {
            this.registerConfigPropertyChangeListener(service, name, listener);
        }
    }

    @Override
    public void registerAgentXMLConfigChangeListener(final String service, final AgentComponent listener) {
        this.fileWatcher.registerHandler(service, listener);
    }

    @Override
    public void registerConfigFileChange(final String service, final ConfigFileChangeListener listener) {
        List<ConfigFileChangeListener> list = this.listenersByName.get(service);
        if (list == null) {
            list = new ArrayList<ConfigFileChangeListener>();
            this.listenersByName.put(service, list);
            TimestampHelper.initTimestamp(this.fileTimestamps, service);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    @Override
    public void registerConfigPropertyChangeListener(final Object object) {
        this.fileWatcher.storeValue(object);
    }

    /**
     * Returns a new set even for null input; repeated tokens collapse into one element.
     */
    private Set<String> splitToSet(final String list, final String delim) {
        if (list == null) {
            return new HashSet<String>();
        }
        final Set<String> set = new HashSet<String>();
        // The loop body is empty because each token is added in the update clause.
        for (StringTokenizer2 tokens = StringUtils.tokenizer(list, delim); tokens.hasMoreTokens(); set.add(tokens.nextToken())) {}
        return set;
    }

    /**
     * The initial delay equals the period. For example, 60 gives a first run 60 seconds after
     * scheduling and then one every 60 seconds. Each call schedules the same task again and keeps
     * only the newest handle.
     */
    private ConfigInitTask scheduleRefresh(final long delay) {
        if (this.initTask == null) {
            this.initTask = new ConfigInitTask(this, this.configCallback);
        }
        this.scheduledTask = this.scheduler.scheduleRepeating(this.initTask, delay, delay, AgentTimeUnit.SECONDS);
        return this.initTask;
    }

    @Override
    public void shutdown() {
        if (this.fileWatcher != null) {
            this.fileWatcher.stop();
            this.fileWatcher = null;
        }
    }

    @Override
    public String getNodeProperty(final String key) {
        return this.fileWatcher.getProperty(key);
    }

    @Override
    public String getAgentRuntimeDir() {
        return this.agentEnvironment.getRuntimeDir();
    }

    @Override
    public KeyStore getTrustStore() {
        // May be null (see the field).
        return this.trustStore;
    }

    /**
     * Joins the given directory, the platform separator and a fixed file name; both the trust
     * store load and the fallback holder use this path.
     */
    public static String resolveKeyStorePath(final String agentEnvironment) {
        return agentEnvironment + File.separator + XmlConfigManager.strings[13];
    }

    /**
     * Returns the live map, not a copy, so changes made by callers are seen by this manager.
     */
    static Map getFileTimestamps(final XmlConfigManager manager) {
        return manager.fileTimestamps;
    }

    /**
     * Returns the live map, not a copy, so changes made by callers are seen by this manager.
     */
    static Map getListenersByName(final XmlConfigManager manager) {
        return manager.listenersByName;
    }

    // Strings are kept masked and decoded once when the class loads.
    private static char[] unmask(final String value) {
        // Only a one-character value gets this extra XOR with 0x5d before `decode` runs.
        final char[] chars = value.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x5d;
        }
        return chars;
    }

    /**
     * XORs each character with a key chosen by index mod 5 (3, 25, 93, 39, 93). For example, index
     * 7 gives 7 % 5 = 2 and key 93. The result is interned.
     */
    private static String decode(final char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            final int key;
            switch (i % 5) {
                case 0: {
                    key = 3;
                    break;
                }
                case 1: {
                    key = 25;
                    break;
                }
                case 2: {
                    key = 93;
                    break;
                }
                case 3: {
                    key = 39;
                    break;
                }
                default: {
                    key = 93;
                    break;
                }
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }
    
    static {
        configFileKey = decode(unmask(""));
        configValueKey = decode(unmask(""));
        configNameKey = decode(unmask(""));
        configDefaultKey = decode(unmask(""));
        // Sized for indices 0 through 52, which covers every index used in the class.
        final String[] table = new String[53];
        table[0] = decode(unmask(""));
        table[1] = decode(unmask(""));
        table[2] = decode(unmask(""));
        table[3] = decode(unmask(""));
        table[4] = decode(unmask(""));
        table[5] = decode(unmask(""));
        table[6] = decode(unmask(""));
        table[7] = decode(unmask(""));
        table[8] = decode(unmask(""));
        table[9] = decode(unmask(""));
        table[10] = decode(unmask(""));
        table[11] = decode(unmask(""));
        table[12] = decode(unmask(""));
        table[13] = decode(unmask(""));
        table[14] = decode(unmask(""));
        table[15] = decode(unmask(""));
        table[16] = decode(unmask(""));
        table[17] = decode(unmask(""));
        table[18] = decode(unmask(""));
        table[19] = decode(unmask(""));
        table[20] = decode(unmask(""));
        table[21] = decode(unmask(""));
        table[22] = decode(unmask(""));
        table[23] = decode(unmask(""));
        table[24] = decode(unmask(""));
        table[25] = decode(unmask(""));
        table[26] = decode(unmask(""));
        table[27] = decode(unmask(""));
        table[28] = decode(unmask(""));
        table[29] = decode(unmask(""));
        table[30] = decode(unmask(""));
        table[31] = decode(unmask(""));
        table[32] = decode(unmask(""));
        table[33] = decode(unmask(""));
        table[34] = decode(unmask(""));
        table[35] = decode(unmask(""));
        table[36] = decode(unmask(""));
        table[37] = decode(unmask(""));
        table[38] = decode(unmask(""));
        table[39] = decode(unmask(""));
        table[40] = decode(unmask(""));
        table[41] = decode(unmask(""));
        table[42] = decode(unmask(""));
        table[43] = decode(unmask(""));
        table[44] = decode(unmask(""));
        table[45] = decode(unmask(""));
        table[46] = decode(unmask(""));
        table[47] = decode(unmask(""));
        table[48] = decode(unmask(""));
        table[49] = decode(unmask(""));
        table[50] = decode(unmask(""));
        table[51] = decode(unmask(""));
        table[52] = decode(unmask(""));
        strings = table;
        // The logger is set after `strings` and does not depend on it; `decode` and `unmask` use
        // neither.
        logger = Logger.getLogger(decode(unmask("")));
        // 11 is only the starting capacity; the map grows as entries are added, and a repeated key
        // keeps its last value.
        defaultValues = new HashMap<String, String>(11);
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
        defaultValues.put(decode(unmask("")), decode(unmask("")));
    }
}
