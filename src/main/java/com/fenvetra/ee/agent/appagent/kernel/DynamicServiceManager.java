/*
 * Runs a periodic poller that discovers service directories under an install root and a runtime
 * root, loads each service's jar in its own class loader, starts it, and stops services whose
 * directories disappear. Each poll first tries to register this manager's own MBean. It loads new
 * services, reconfigures running ones whose properties file changed, processes a commands file
 * when it changes, stops services whose directory is gone, and retries MBean registrations that
 * failed. The four maps keyed by service directory name carry state between polls. The constructor
 * starts the schedule, and configure sets the directories that later polls read. The JMX-facing
 * methods toggle polling, activation and the external directory from other threads.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.config.AliasedPointDefinition;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentStartupException;
import com.fenvetra.ee.agent.appagent.kernel.spi.DoNotObfuscate;
import com.fenvetra.ee.agent.appagent.kernel.spi.DynamicService;
import com.fenvetra.ee.agent.appagent.kernel.spi.IDynamicMBeanBase;
import com.fenvetra.ee.agent.appagent.kernel.spi.IDynamicServiceManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.KernelService;
import com.fenvetra.ee.agent.appagent.kernel.spi.LifecycleException;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServiceContext;
import com.fenvetra.ee.agent.appagent.kernel.spi.ShutdownException;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceInfo;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxService;
import com.fenvetra.ee.agent.appagent.services.jmxservice.JmxConfig;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.BoundedSet;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.classpath.util.ClassLoaderProvider;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.PropertyUtil;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.javaspecific.TaskHandle;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Handles the lifecycle of dynamic services.  These are services which reside outside of the normal application boundaries and
 * managed by the core app agent and their lifecycle is managed.
 */
@Singleton
public class DynamicServiceManager implements KernelService, PeriodicTask, IDynamicServiceManager,
        DynamicServiceManagerMBean, DoNotObfuscate {
    // ----------------------
    // Private
    // ----------------------
    private static Logger logger = Logger.getLogger(decode(""));
    private static final TaskHandle dummyReference=null;

    // ---------------------------------------------
    // External service constants
    // ---------------------------------------------

    // Full path of the external service directory.
    public static final String EXTERNAL_SERVICE_DIRECTORY_PROP_NAME = decode("");

    // File name of the commands file that will be poked periodically.
    public static final String SERVICE_COMMANDS_FILE_PROP_NAME = decode("");

    // File name of the results of processing the commands in the commands file.
    public static final String SERVICE_COMMANDS_RESULTS_FILE_PROP_NAME = decode("");

    public static final String EXTERNAL_SERVICE_DIRECTORY_DEFAULT = decode("");

    public static final String SERVICE_COMMANDS_FILE_DEFAULT = decode("");

    public static final String SERVICE_COMMANDS_RESULTS_FILE_DEFAULT = decode("");

    // MBean type value name.
    public static String MBEAN_TYPE_VALUE = PropertyUtil.getPropertyOrDefault(decode(""),
            DynamicServiceManager.class.getSimpleName());

    // Number of registration attempts to log the warning message at.
    private static final int NUM_REGISTRATION_ATTEMPTS_WARN_THRESHOLD = 5;

    // Logger name prefix.
    private static final String LOGGER_PREFIX = decode("");

    /**
     * Delay before the first poll, read from a system property; 30 is the default passed to the
     * parser.
     */
    public static final int INITIAL_DELAY_IN_SECONDS = StringUtils.toIntOrDefault(PropertyUtil.getProperty(decode("")), 30);

    /**
     * Seconds between polls; 30 is the default passed to the parser, as for the initial delay.
     */
    public static final int POLL_INTERVAL_IN_SECONDS = StringUtils.toIntOrDefault(PropertyUtil.getProperty(decode("")), 30);

    /**
     * When true, registerMBean skips waiting for the JMX startup window and registers on the first
     * poll.
     */
    public static final boolean REGISTER_MBEAN_IMMEDIATELY = StringUtils.toBoolean(PropertyUtil.getProperty(decode("")),
            false);
    /**
     * Public name constant with no reader in this class.
     */
    public static final String SERVICE_PROPERTIES = decode("");

    /**
     * Shared immutable result for a directory that cannot be listed; callers only read it and add
     * it to their own list.
     */
    private static final Collection<File> EMPTY_FILE_COLLECTION = Collections.emptyList();
    /**
     * Private name constant with no reader in this class.
     */
    private static final String SERVICE_PROPERTIES_LAST_MODIFIED_TIME = decode("");

    // Messages and keys used by this class.
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
            decode("")
    };

    /**
     * Initial values only; configure replaces both names from the service configuration or its
     * defaults.
     */
    private String serviceCommandsFileName = STRINGS[20];
    private String serviceCommandsResultsFileName = STRINGS[19];
    /**
     * Last seen commands-file time per polled directory's absolute path; 0 or absent means the
     * directory was never polled. Only the periodic poll touches it, so a plain HashMap is used.
     */
    private final Map<String, Long> serviceCommandFileLastModifiedTimeMap = new HashMap<String, Long>();
    /**
     * Running services keyed by their directory's simple name, so a directory with the same name
     * under another polled root is treated as the same service. Concurrent maps let JMX calls read
     * these while a poll writes them.
     */
    private final Map<String, DynamicService> dynamicServiceMap = new ConcurrentHashMap<String, DynamicService>();
    /**
     * Absolute home directory per service name; deleteRemovedServices compares these paths with
     * the directories found in the current poll.
     */
    private final Map<String, String> dynamicServiceHomeDirectoryMap = new ConcurrentHashMap<String, String>();
    /**
     * Property map per service name, holding the parsed properties file plus the stored path and
     * time entries. A change check uses these, and getRegisteredDynamicServices lists its keys.
     */
    private final Map<String, Map<String, String>> servicePropertiesMap = new ConcurrentHashMap<String, Map<String, String>>();
    /**
     * Names blocked from loading and from bulk hot enable/disable. Every access shown here
     * synchronizes on the set itself.
     */
    private final Set<String> deactivatedServices = new BoundedSet(500, STRINGS[22], STRINGS[23]);

    // Instance variables.
    private final JmxService jmxService;

    /**
     * Supplies the startup delay that registerMBean waits out before registering this manager.
     */
    private final JmxConfig jmxServiceConfig;

    /**
     * Gives configure the install directory and getNodeProperty the node configuration.
     */
    private final AgentKernelContext kernel;

    /**
     * Registrations that failed and will be retried; only touched inside methods synchronized on
     * this instance.
     */
    private final List<HeapAllocationMetricBuilder> pendingMBeanRegistrations = new ArrayList<HeapAllocationMetricBuilder>();

    /**
     * Passed to each newly loaded service before it is configured.
     */
    private ServiceContext serviceContext;

    /**
     * Root polled without node exclusion; null when absent, or when it equals the runtime root so
     * the same directory is not scanned twice.
     */
    private File installServicesDir;

    /**
     * Root polled with its node-named subdirectory excluded; that subdirectory is then polled as a
     * root of its own.
     */
    private File runtimeServicesDir;

    /**
     * Node name from the agent context, or null when the node has none; it selects the extra
     * per-node service directory.
     */
    private String nodeName;

    /**
     * Written from JMX via setEnabled and read by the poll thread, hence volatile; false makes
     * polls do nothing but a debug log.
     */
    private volatile boolean isMBeanEnabled = true;

    /**
     * Set once an attempt to register this manager's MBean has been made past the startup window,
     * or one threw; later polls skip registration.
     */
    private volatile boolean mbeanRegistered;

    /**
     * Value stored by setObjectName and returned by getObjectName; registerMBean builds its own
     * name instead of using it.
     */
    private ObjectName objectName;

    private ConfigModule mbeanManager;
    /**
     * Set after the scanned directories are logged once; configure and setExternalServiceDirectory
     * clear it so the new set is logged.
     */
    private boolean usingMessageWritten;
    /**
     * Injected, but created lazily from mbeanManager if it is null when a commands file must be
     * processed.
     */
    private MBeanConfigLoader commandFileProcessor;

    /**
     * Handle of the periodic schedule; configure cancels it when configuration fails.
     */
    private ScheduledTask future = null;
    /**
     * Construction time in milliseconds; the MBean startup window is measured from here.
     */
    private long serviceStartTime;
    /**
     * Counts polls on which this manager's MBean could not yet be registered; it drives the info
     * log on the first such poll and the warning on the fifth.
     */
    private int numRegistrationAttempts;

    /**
     * Scheduling happens in the constructor, so polls begin after INITIAL_DELAY_IN_SECONDS whether
     * or not configure has run yet. Until it has, both roots are null and a poll scans no
     * directories.
     */
    @Inject
    public DynamicServiceManager(MBeanConfigLoader commandFileProcessor, ConfigModule mbeanManager, ConfigurationApi configurationApi, JmxService jmxService, JmxConfig jmxServiceConfig, AgentKernelContext kernel) {
        this.commandFileProcessor = commandFileProcessor;
        this.serviceStartTime = System.currentTimeMillis();
        this.mbeanManager = mbeanManager;
        this.jmxService = jmxService;
        this.jmxServiceConfig = jmxServiceConfig;
        this.kernel = kernel;

        logger.info(STRINGS[21] + POLL_INTERVAL_IN_SECONDS + STRINGS[24]);

        this.future = configurationApi.getPrimary().schedule(this, INITIAL_DELAY_IN_SECONDS, POLL_INTERVAL_IN_SECONDS, AgentTimeUnit.SECONDS);
    }

    /**
     * Cancels without interrupting a poll in progress; any error is logged and swallowed, so a
     * failing configure still returns normally.
     */
    private void cancelFuture() {
        try {
            future.cancel(false);
        } catch (Throwable e) {
            logger.error(STRINGS[17] + e.toString() + STRINGS[18], e);
        }
    }

    /**
     * Returns true when polling may proceed: either registration happened on an earlier poll, or
     * it happened now.
     */
    private boolean registerMBean() {
        boolean successful = true;

        // Only try to register if we have not attempted before.
        if (!mbeanRegistered) {
            // A Throwable here is logged and the flag is set anyway. This poll then returns false
            // and skips its work, and the next poll proceeds without trying again.
            try {
                // Try to register the MBean.
                successful = false;

                // Check if the startup window has passed and we can register the MBean now.
                long time = System.currentTimeMillis();
                // Example: with a 60 second JMX startup delay, a poll 30 s after construction
                // gives start + 60000 > now, so registration waits; a poll at 90 s passes.
                boolean pastStartupWindow = serviceStartTime + (jmxServiceConfig.getStartupDelaySeconds() * 1000L) < time;
                if (REGISTER_MBEAN_IMMEDIATELY || pastStartupWindow) {
                    // The public registerMBean returns the given name even when it only queues the
                    // registration, so this is true once the name is built. A failed registration
                    // is retried later through registerPendingMBeans.
                    successful = mbeanRegistered = registerMBean(this, getMBeanObjectName(), null) != null;
                }
            } catch (Throwable e) {
                logger.error(STRINGS[16], e);
                mbeanRegistered = true;
            }
        }
        return successful;
    }

    /**
     * Builds a name with the constant domain and one key whose value is MBEAN_TYPE_VALUE. That
     * value comes from a system property and defaults to the class's simple name.
     */
    private ObjectName getMBeanObjectName() throws MalformedObjectNameException {
        ObjectName objectName = null;
        Hashtable<String, String> keys = new Hashtable<String, String>();
        keys.put(STRINGS[15], MBEAN_TYPE_VALUE);
        objectName = new ObjectName(STRINGS[14], keys);

        return objectName;
    }

    /**
     * Called to search for new services to start.
     */
    @Override
    public void run() {
        // Entry point for each scheduled run. Any exception aborts the rest of that poll, for
        // example later directories after a service that failed to start, and the next scheduled
        // run starts over.
        try {
            pollForNewServices();
        } catch (Throwable e) {
            // This will ensure we don't terminate a periodic task.
            logger.error(STRINGS[37], e);
        }
    }

    /**
     * Each poll logs the scanned roots once, then registers the manager MBean. It polls the
     * install root, the runtime root and the runtime node subdirectory in that order. It then
     * stops services whose directories were not seen and retries pending registrations. Stopping
     * relies on the full list of directories gathered by this one poll.
     */
    private void pollForNewServices() throws IOException, ClassNotFoundException, InstantiationException,
            IllegalAccessException, AgentStartupException, LifecycleException {
        if (isMBeanEnabled) {
            // print a message containing the initial service directories we are checking
            if (!usingMessageWritten) {
                StringBuilder sb = new StringBuilder();
                if (installServicesDir != null) {
                    sb.append(installServicesDir.getAbsolutePath());
                }
                if (runtimeServicesDir != null) {
                    if (sb.length() > 0) {
                        sb.append(STRINGS[53]);
                    }
                    sb.append(runtimeServicesDir.getAbsolutePath());

                    // we also check for a node sub-directory
                    if (nodeName != null) {
                        sb.append(STRINGS[50]).append(runtimeServicesDir.getAbsolutePath()).append(File.separator).append(nodeName);
                    }
                }
                logger.info(STRINGS[52] + sb.toString() + "");
                usingMessageWritten = true;
            }

            // Register the MBean if we can.
            if (registerMBean()) {
                // Get the list of services from the files in the directories.
                List<File> serviceDirectories = new ArrayList<File>();
                // now we handle the initial "install-time" service directory
                if (installServicesDir != null) {
                    serviceDirectories.addAll(pollDirectoryForNewServices(installServicesDir, null));
                }
                // then we handle the runtime service directory
                if (runtimeServicesDir != null) {
                    serviceDirectories.addAll(pollDirectoryForNewServices(runtimeServicesDir, nodeName));
                    if (nodeName != null) {
                        serviceDirectories.addAll(pollDirectoryForNewServices(new File(runtimeServicesDir, nodeName), null));
                    }
                }
                // Figure out services that no longer exist and delete them.
                deleteRemovedServices(serviceDirectories);

                // Register any MBean registrations that may be still pending.
                registerPendingMBeans();
            } else {
                // Log that the registration is still pending.
                if (numRegistrationAttempts++ == 0) {
                    // Post-increment means the info message appears on the first failed poll. The
                    // else branch compares the incremented count, so the warning fires exactly
                    // when the fifth failed poll makes it 5.
                    logger.info(STRINGS[49]);
                } else if (numRegistrationAttempts == NUM_REGISTRATION_ATTEMPTS_WARN_THRESHOLD) {
                    logger.warn(String.format(STRINGS[51], NUM_REGISTRATION_ATTEMPTS_WARN_THRESHOLD));
                }
            }
        } else if (logger.isDebugEnabled()) {
            logger.debug(STRINGS[48]);
        }
    }

    /**
     * Treats each subdirectory as one service. It loads unseen ones and rechecks known ones for a
     * changed properties file. A file named like the commands file is processed when its time
     * increases. All subdirectories found are returned, even ones without a usable jar, so they
     * are not treated as removed. The excluded name skips the node subdirectory, which is polled
     * separately.
     */
    private Collection<File> pollDirectoryForNewServices(File directory, String excludeNodeSubDirectory) throws IOException,
            ClassNotFoundException, InstantiationException, IllegalAccessException, AgentStartupException,
            LifecycleException {
        // the return value
        Collection<File> serviceInfo = EMPTY_FILE_COLLECTION;
        // The stored value acts both as a "polled before" marker and as the last processed
        // commands-file time for this directory.
        Long lastFileModTime = serviceCommandFileLastModifiedTimeMap.get(directory.getAbsolutePath());
        long currFileModTime = lastFileModTime != null ? lastFileModTime.longValue() : 0L;
        long initialFileModTime = currFileModTime;

        // Get a list of files in the directory.
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();

            // listFiles returns null on an I/O error; the empty result then marks every service
            // under this root for stopping.
            if (files != null) {
                serviceInfo = new ArrayList<File>();
                for (File file : files) {
                    // Sub directories hold the services.
                    if (file.isDirectory()) {
                        if (logger.isDebugEnabled()) {
                            logger.debug(STRINGS[42] + file.getAbsolutePath());
                        }
                        // Skipped here because the caller polls the node subdirectory as its own
                        // root; otherwise its name would be loaded as a service.
                        if (excludeNodeSubDirectory != null && excludeNodeSubDirectory.equals(file.getName())) {
                            // we exclude the node sub-directories if it has been flagged
                            continue;
                        }
                        // Added before any loading attempt so that deleteRemovedServices keeps
                        // services whose directory still exists.
                        serviceInfo.add(file);
                        // If we have not loaded this directory yet, then we will load the service.
                        if (!dynamicServiceMap.containsKey(file.getName())) {
                            if (logger.isDebugEnabled()) {
                                logger.debug(STRINGS[44] + file.getName());
                            }
                            // Check if the service has been deactivated.
                            boolean serviceLocked = false;
                            // A deactivated name is never loaded, so deactivating before the first
                            // poll that sees the directory keeps the service from ever starting.
                            synchronized (deactivatedServices) {
                                serviceLocked = deactivatedServices.contains(file.getName());
                            }

                            // Start the service if it has not been deactivated.
                            if (!serviceLocked) {
                                if (logger.isDebugEnabled()) {
                                    logger.debug(file.getName() + STRINGS[39]);
                                }
                                // Parse and load the service.
                                ServiceInfo info = parseServiceInfo(file.getAbsolutePath(), file.getName());
                                if (info == null) {
                                    if (logger.isDebugEnabled()) {
                                        logger.debug(STRINGS[43] + file.getName());
                                    }
                                    continue;
                                } else {
                                    // Load the service class.
                                    String className = info.getServiceConfig().getClassName();
                                    logger.info(STRINGS[40] + className);
                                    // Each service gets its own loader whose parent is this
                                    // class's loader, so its jar is isolated from other services.
                                    ClassLoaderProvider loader = new ClassLoaderProvider(getClass()
                                            .getClassLoader(), new LogWrapper(logger));
                                    loader.addJar(info.getJarFilePath());

                                    // add the service's extra directory to its class loader if it exists
                                    File classpathDirectory = new File(file + File.separator + STRINGS[46]);
                                    if (classpathDirectory.exists()) {

                                        loader.addDirectory(file + File.separator + STRINGS[41]);
                                    }

                                    // Load the service class and start it.
                                    Class<?> clazz = loader.loadClass(className);
                                    if (logger.isDebugEnabled()) {
                                        logger.debug(STRINGS[47] + clazz);
                                    }
                                    // The order is context, configure, manager, start; the service
                                    // is only recorded after start returns. A failing start leaves
                                    // it unrecorded and ends this poll, and the next poll retries
                                    // it.
                                    DynamicService newService = (DynamicService) ReflectionUtil.newInstance(clazz);
                                    newService.setServiceContext(serviceContext);
                                    newService.configure(info.getServiceConfig());
                                    newService.setServiceManager(this);
                                    newService.start();

                                    // Update the control plane on a new service starting.
                                    notifyControllerNewServiceStarted(file.getName(), className);

                                    // All three maps are updated together under the directory
                                    // name; later lookups for the change check assume all three
                                    // exist.
                                    dynamicServiceMap.put(file.getName(), newService);
                                    dynamicServiceHomeDirectoryMap.put(file.getName(), file.getAbsolutePath());

                                    // adding the properties map using the map originating from the InputStream
                                    servicePropertiesMap.put(file.getName(), info.getServiceConfig().getProperties());
                                }
                            }
                            // Services not loaded before are not checked for changes in this pass.
                            continue;
                        }
                        // we will then check the last modified time and reconfigure the service if necessary
                        String propertiesFilePath = servicePropertiesMap.get(file.getName()).get(STRINGS[45]);
                        // Without a properties-file path entry there is nothing to compare, so the
                        // running service is left unchanged.
                        if (propertiesFilePath != null) {
                            long oldLastModTime = StringUtils.toLong(servicePropertiesMap.get(file.getName()).get(
                                    STRINGS[38]));
                            long newLastModTime = new File(propertiesFilePath).lastModified();
                            // Only a strictly newer file time triggers reconfiguration; an equal
                            // or older time, such as a restored backup, does not.
                            if (newLastModTime > oldLastModTime) {
                                DynamicService oldService = dynamicServiceMap.get(file.getName());
                                // Reconfiguration reuses the running instance and its class
                                // loader; the jar and class are not reloaded, only configure is
                                // called again.
                                ServiceInfo newInfo = parseServiceInfo(file.getAbsolutePath(), file.getName());
                                // reconfigure the running service with the updated properties
                                oldService.configure(newInfo.getServiceConfig());
                                servicePropertiesMap.put(file.getName(), newInfo.getServiceConfig().getProperties());
                            }
                        }
                    } else if (file.getName().equals(serviceCommandsFileName)) {
                        long fileModTime = file.lastModified();
                        if (fileModTime > currFileModTime) {
                            // Example: on a first poll the stored time is 0, so an existing
                            // commands file at time T is only recorded. A file that appears later
                            // is processed, because the stored marker is at least 1. A file
                            // rewritten at T2 > T is processed as well.
                            if (currFileModTime > 0) {
                                // Process the commands file first.
                                if (commandFileProcessor == null) {
                                    commandFileProcessor = new MBeanConfigLoader(mbeanManager);
                                }

                                // The results file is written in the same directory as the
                                // commands file.
                                File resultsFile = new File(directory, serviceCommandsResultsFileName);
                                // The returned array needs at least two counts, because the
                                // controller event reads results[0] and results[1].
                                int[] results = commandFileProcessor.processFile(file, resultsFile);
                                notifyControllerCommandFileProcessed(file, resultsFile, results);
                            }
                            currFileModTime = file.lastModified();
                        }
                    }
                }
            }
        }

        // Remember that this directory has been polled, so that a commands file appearing later gets processed.
        if (currFileModTime == 0) {
            currFileModTime = 1;
        }

        // The map is written only when the value changed, so repeat polls of an unchanged
        // directory leave it untouched.
        if (currFileModTime != initialFileModTime) {
            // Store the new value so that we can compare the next time we see this file.
            serviceCommandFileLastModifiedTimeMap.put(directory.getAbsolutePath(), currFileModTime);
        }
        return serviceInfo;
    }

    // This only works if the locations have not moved.
    private void deleteRemovedServices(List<File> serviceDirectories) {
        // Iterating the concurrent map's entry set allows removal through the iterator while other
        // threads read the maps.
        Iterator<Map.Entry<String, String>> itr = dynamicServiceHomeDirectoryMap.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, String> nextEntry = itr.next();
            String name = nextEntry.getKey();
            String homeDir = nextEntry.getValue();
            boolean foundIt = false;
            for (File file : serviceDirectories) {
                // The match uses the absolute path recorded at load time, so a root that is now
                // reached by a different path counts as removed.
                if (file.getAbsolutePath().equals(homeDir)) {
                    foundIt = true;
                    break;
                }
            }

            // If we did not find the directory for the service, then it had been removed. Since we are no longer using
            // it, we should stop it.
            if (!foundIt) {
                // Removing first means a failing stop still drops the service from the running
                // map; the failure is only logged.
                DynamicService service = dynamicServiceMap.remove(name);
                if (service != null) {
                    try {
                        service.stop();
                        logger.info(STRINGS[34] + name + STRINGS[35]);
                        // Update control plane with stopped service.
                        notifyControllerNewServiceStopped(name);
                    } catch (Throwable e) {
                        logger.error(STRINGS[36] + name, e);
                    }
                }
                // The home-directory entry goes away even when no running service was found, so
                // the name can be loaded again on a later poll.
                itr.remove();
            }
        }
    }

    /**
     * Sends an INFO agent event through the reporter that LogConfigFacade provides; the message
     * joins the service name and class.
     */
    private void notifyControllerNewServiceStarted(String serviceName, String serviceClass) {
        AgentEventData event = new AgentEventData(Clock.currentTimeMillis(), NotificationSeverity.INFO,
                EventType.AGENT_EVENT, null, STRINGS[7] + serviceName + STRINGS[8] + serviceClass);
        EventPublisher reporter = new EventPublisher(event, LogConfigFacade.getReporter());
        reporter.publish();
    }

    /**
     * Same event shape as the start notice, with only the service name in the message.
     */
    private void notifyControllerNewServiceStopped(String serviceName) {
        AgentEventData event = new AgentEventData(Clock.currentTimeMillis(), NotificationSeverity.INFO,
                EventType.AGENT_EVENT, null, STRINGS[56] + serviceName + STRINGS[55]);
        EventPublisher reporter = new EventPublisher(event, LogConfigFacade.getReporter());
        reporter.publish();
    }

    /**
     * The message includes the commands file, the two result counts from processFile and the
     * results file path.
     */
    private void notifyControllerCommandFileProcessed(File commandsFile, File resultsFile, int[] results) {
        AgentEventData event = new AgentEventData(Clock.currentTimeMillis(), NotificationSeverity.INFO, EventType.AGENT_EVENT, null,
                STRINGS[4] + commandsFile.toString() + STRINGS[6] + Integer.toString(results[0])
                        + STRINGS[5] + Integer.toString(results[1]) + STRINGS[3] + resultsFile.toString());
        EventPublisher reporter = new EventPublisher(event, LogConfigFacade.getReporter());
        reporter.publish();
    }

    /**
     * Returns null when no suitable jar is found. Otherwise it returns a definition built from the
     * jar path, the main class and the properties. The properties file is optional, and an empty
     * map is used when it is absent. I/O errors reading the file propagate to the poll.
     */
    private ServiceInfo parseServiceInfo(String directoryName, String serviceName) throws IOException {
        if (logger.isDebugEnabled()) {
            logger.debug(STRINGS[2] + directoryName);
        }
        String[] serviceFiles = locateServiceJarFile(directoryName);
        // if there is no jar or it can not be handled, just skip it.
        if (serviceFiles == null) {
            return null;
        }
        // Parse the service jar name and get the properties.
        String jarName = serviceFiles[0];
        String mainClass = serviceFiles[1];
        // The properties file name from the manifest, or its default, is resolved relative to the
        // service directory.
        String propertiesName = directoryName + File.separator + serviceFiles[2];
        Properties props = new Properties();
        File propsFile = new File(propertiesName);
        if (propsFile.exists()) {
            try (FileInputStream in = new FileInputStream(propertiesName)) {
                props.load(in);
            }
            // remember the location of the properties file and its last modified time,
            // so that changes to it can be detected later
            props.setProperty(STRINGS[1], propertiesName);
            // The absolute path and load-time modification time are stored alongside the user
            // properties so later polls can detect edits.
            props.setProperty(STRINGS[0],
                    Long.toString(propsFile.lastModified()));
        }
        // Parameters other than the name, main class, property map and jar path are passed as
        // null.
        return new AliasedPointDefinition(serviceName, mainClass, null, null,
                convertNameValuePairsToMap(props), null, jarName);
    }

    /**
     * Returns {absolute jar path, main class, properties file name} for the first matching jar, or
     * null. A jar matches when it is a file with the required name suffix and its manifest has the
     * main-class attribute. listFiles gives no guaranteed order, so with several such jars the one
     * chosen is not defined.
     */
    private String[] locateServiceJarFile(String directory) {
        String[] jarInfo = null;
        File dirFile = new File(directory);
        File[] files = dirFile.listFiles();
        for (File file : files) {
            if (!file.isDirectory() && file.getName().endsWith(STRINGS[13])) {
                try (JarFile jarFile = new JarFile(file)) {
                    Manifest manifest = jarFile.getManifest();
                    if (manifest == null) {
                        continue;
                    }
                    // A jar without a manifest or without this attribute is skipped, and scanning
                    // continues with the next file.
                    String mainClass = manifest.getMainAttributes().getValue(STRINGS[10]);
                    if (mainClass == null) {
                        continue;
                    }
                    // When the manifest does not name a properties file, a fixed default name is
                    // used.
                    String propertiesFileName = manifest.getMainAttributes().getValue(STRINGS[11]);
                    if (propertiesFileName == null) {
                        propertiesFileName = STRINGS[12];
                    }
                    jarInfo = new String[]{file.getAbsolutePath(), mainClass, propertiesFileName};
                    break;
                } catch (IOException e) {
                    // A jar that cannot be opened is logged and skipped, so a corrupt jar does not
                    // stop the search.
                    logger.warn(e.toString() + STRINGS[9] + file.getAbsolutePath(), e);
                    continue;
                }
            }
        }
        return jarInfo;
    }

    /**
     * Copies every property name, including any from a defaults table, into a new HashMap; a null
     * input yields an empty map.
     */
    private Map<String, String> convertNameValuePairsToMap(Properties props) {
        Map<String, String> map = new HashMap<String, String>();
        if (props != null) {
            Enumeration<?> itr = props.propertyNames();
            while (itr.hasMoreElements()) {
                String propName = (String) itr.nextElement();
                String propValue = props.getProperty(propName);
                map.put(propName, propValue);
            }
        }
        return map;
    }

    // XOR-decodes the obfuscated string constants of this class.
    private static String decode(String encoded) {
        // Works on a copy of the characters, so the argument is not modified.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // The mask cycles with period 5 by position; for example index 7 gives 7 % 5 = 2, mask
            // 35. Because XOR is its own inverse, the same routine maps a result back to its
            // input.
            switch (i % 5) {
                case 0:
                    mask = 56;
                    break;
                case 1:
                    mask = 35;
                    break;
                case 2:
                    mask = 35;
                    break;
                case 3:
                    mask = 75;
                    break;
                default:
                    mask = 85;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning lets equal results share one String instance.
        return new String(chars).intern();
    }

    // ----------------------
    // KernelService
    // ----------------------

    public String getName() {
        // Returns the fixed simple class name, independent of the MBean type property.
        return DynamicServiceManager.class.getSimpleName();
    }

    @Override
    public void setServiceContext(ServiceContext serviceContext) {
        this.serviceContext = serviceContext;
    }

    /**
     * Resolves the install root in steps. A configured path that exists as a directory is used as
     * is. Otherwise the path or a default name is resolved under the kernel install directory. The
     * runtime root is the runtime directory plus the same subdirectory name or a default. Any
     * failure is logged and stops polling for good by cancelling the schedule.
     */
    @Override
    public void configure(ConfigData serviceConfig) throws AgentStartupException {
        try {
            // Install directory for the services.
            String installSubDirectory = (String) serviceConfig.getProperties().get(STRINGS[29]);
            if (installSubDirectory != null) {
                installServicesDir = new File(installSubDirectory);
                // A configured value that is not an existing directory is discarded here and
                // reused below as a name under the kernel install directory.
                if (!installServicesDir.exists() || !installServicesDir.isDirectory()) {
                    installServicesDir = null;
                }
            }
            if (installServicesDir == null) {
                // Example: install dir /opt/agent with no configured name gives /opt/agent
                // followed by the separator and the default name; this path is not checked for
                // existence.
                String dirToUse = kernel.getInstallDir() + File.separator
                        + (installSubDirectory != null ? installSubDirectory : STRINGS[31]);
                installServicesDir = new File(dirToUse);
            }

            // Controller commands file to process.
            serviceCommandsFileName = (String) serviceConfig.getProperties().get(STRINGS[25]);
            // Missing entries fall back to defaults so the poll always has names to match.
            if (serviceCommandsFileName == null) {
                serviceCommandsFileName = STRINGS[33];
            }

            // File name of the results of processing the commands.
            serviceCommandsResultsFileName = (String) serviceConfig.getProperties().get(STRINGS[32]);
            if (serviceCommandsResultsFileName == null) {
                serviceCommandsResultsFileName = STRINGS[28];
            }

            // The runtime directory is checked in addition to the install directory.
            AgentContext2 agentCtx = AgentContext2.getInstance();
            // With no runtime directory, only the install root is polled and node handling is
            // unused.
            String defaultDir = agentCtx.getRuntimeDirectory();
            if (defaultDir != null) {
                runtimeServicesDir = new File(defaultDir,
                        installSubDirectory != null ? installSubDirectory : STRINGS[27]);

                // we don't need to check the install dir separately if it matches the runtime dir
                if (runtimeServicesDir.getAbsolutePath().equals(installServicesDir.getAbsolutePath())) {
                    // Clearing the install root avoids scanning the same directory twice, which
                    // would make the second pass see its services as already loaded.
                    installServicesDir = null;
                }
            }

            // A null node name disables both the exclusion in the runtime root and the extra
            // node-directory poll.
            nodeName = agentCtx.getNodeInfo().hasNodeName() ? agentCtx.getNodeInfo().getNodeName() : null;

            // reinitializing the usingMessage flag, so that the directories are logged again on the next poll
            usingMessageWritten = false;
        } catch (Throwable e) {
            logger.error(STRINGS[30] + e.toString() + STRINGS[26], e);
            // The schedule is created in the constructor, so it is normally present here;
            // cancelling means no further polls run.
            if (future != null) {
                cancelFuture();
            }
        }
    }

    // ----------------------
    // Lifecycle
    // ----------------------

    @Override
    public void start() throws LifecycleException {
    }

    /**
     * Empty: polling is driven solely by the schedule set in the constructor.
     */
    @Override
    public void allServicesStarted() {
    }

    /**
     * Empty: running dynamic services are not stopped here; they are stopped only when their
     * directory disappears.
     */
    public void stop() throws ShutdownException {
    }

    /**
     * Holding the set's lock across the loop keeps deactivate/activate calls from changing it
     * mid-pass. Only services whose getName() is not in the set are disabled.
     */
    @Override
    public void hotDisable() {
        synchronized (deactivatedServices) {
            for (DynamicService service : dynamicServiceMap.values()) {
                // Skip services that have been deactivated.
                if (!deactivatedServices.contains(service.getName())) {
                    service.hotDisable();
                }
            }
        }
    }

    /**
     * Mirrors hotDisable: deactivated names stay disabled until activateService removes them.
     */
    @Override
    public void hotEnable() {
        synchronized (deactivatedServices) {
            for (DynamicService service : dynamicServiceMap.values()) {
                // Skip services that have been deactivated.
                if (!deactivatedServices.contains(service.getName())) {
                    service.hotEnable();
                }
            }
        }
    }

    // ----------------------
    // IDynamicServiceManager
    // ----------------------

    public synchronized ObjectName registerMBean(IDynamicMBeanBase dm, ObjectName objectName, DynamicService service) {
        // Synchronized with registerPendingMBeans, so the pending list is never changed by two
        // threads at once. Example: a failed registration is queued and its requested name
        // returned. The next poll retries it and removes it from the queue on success. Callers
        // cannot tell a queued registration from a completed one.
        ObjectName name = null;

        // First attempt to register any pending registrations.
        registerPendingMBeans();

        // Attempt to register this one.
        name = _registerMBean(dm, objectName, service);

        // If it could not register, then save it so that we can attempt to register it later again.
        if (name == null) {
            pendingMBeanRegistrations.add(new HeapAllocationMetricBuilder(this, dm, objectName, service));
            name = objectName;
        }

        return name;
    }

    /**
     * Entries that still fail stay queued and are retried on every later poll and on every new
     * registration.
     */
    private synchronized void registerPendingMBeans() {
        for (Iterator<HeapAllocationMetricBuilder> itr = pendingMBeanRegistrations.iterator(); itr.hasNext(); ) {
            HeapAllocationMetricBuilder holder = itr.next();
            ObjectName objectName = _registerMBean(HeapAllocationMetricBuilder.getMBean(holder),
                    HeapAllocationMetricBuilder.getObjectName(holder), HeapAllocationMetricBuilder.getService(holder));
            if (objectName != null) {
                itr.remove();
            }
        }
    }

    /**
     * A null return from the registry is the failure signal that both callers use to decide
     * whether to queue or keep an entry.
     */
    private ObjectName _registerMBean(IDynamicMBeanBase dmbean, ObjectName objectName, DynamicService service) {
        return mbeanManager.register(dmbean, objectName, service);
    }

    /**
     * Delegates directly; queued registrations that never succeeded are not removed from the
     * pending list here.
     */
    public void deregisterMBean(ObjectName objectName) {
        mbeanManager.unregister(objectName);
    }

    /**
     * Returned as given by the registry module.
     */
    public String[] getMBeanServerDomainNames() {
        return mbeanManager.getDefaultDomains();
    }

    /**
     * Returns the value last passed to setObjectName, or null if it was never set.
     */
    public ObjectName getObjectName() {
        return objectName;
    }

    /**
     * Looked up through the kernel's configuration manager for each call.
     */
    public String getNodeProperty(String propertyName) {
        return kernel.getConfigManager().getNodeProperty(propertyName);
    }

    /**
     * Reflects setEnabled; polling checks this at the start of every run.
     */
    public boolean isEnabled() {
        return isMBeanEnabled;
    }

    /**
     * Takes effect on the next poll; services already running keep running.
     */
    public void setEnabled(boolean enable) {
        isMBeanEnabled = enable;
    }

    // ----------------------
    // DynamicServiceManagerMBean
    // ----------------------

    @Override
    public String getDynamicServiceMBeanObjectNames() {
        // The text comes entirely from the registry module's description of its registrations.
        return mbeanManager.describeRegistrations();
    }

    /**
     * Names come from the property-map keys, which are added whenever a service is loaded.
     */
    @Override
    public String getRegisteredDynamicServices() {
        StringBuilder buffer = new StringBuilder();
        for (String serviceName : servicePropertiesMap.keySet()) {
            if (buffer.length() > 0) {
                buffer.append("");
            }
            buffer.append(serviceName);
        }
        return buffer.toString();
    }

    /**
     * Blocks the name from future loading and disables the running instance if there is one; the
     * service is not stopped.
     */
    @Override
    public void deactivateService(String serviceName) {
        synchronized (deactivatedServices) {
            deactivatedServices.add(serviceName);
        }
        DynamicService service = dynamicServiceMap.get(serviceName);
        if (service != null) {
            service.hotDisable();
        }
    }

    /**
     * Re-enables only when the name was actually deactivated, so a repeated call does not enable a
     * running service twice. A name that was never loaded becomes eligible for loading on the next
     * poll.
     */
    @Override
    public void activateService(String serviceName) {
        boolean removed = false;
        synchronized (deactivatedServices) {
            removed = deactivatedServices.remove(serviceName);
        }
        if (removed) {
            DynamicService service = dynamicServiceMap.get(serviceName);
            if (service != null) {
                service.hotEnable();
            }
        }
    }

    /**
     * Only stored; the name used for this manager's own registration is built separately.
     */
    @Override
    public void setObjectName(ObjectName objectName) {
        this.objectName = objectName;
    }

    // ---------------
    // Public
    // ---------------

    public Logger createLogger(String pojoName) {
        // Logger names are the fixed prefix followed by the given name, so loggers for the same
        // name are shared.
        return Logger.getLogger(STRINGS[54] + pojoName);
    }

    /**
     * Prefers the install root, which configure clears when it equals the runtime root; otherwise
     * the runtime root is returned.
     */
    @Override
    public String getExternalServiceDirectory() {
        String dirToReturn = null;
        if (installServicesDir != null) {
            dirToReturn = installServicesDir.toString();
        } else {
            dirToReturn = runtimeServicesDir.toString();
        }

        return dirToReturn;
    }

    /**
     * NOTE - this will not allow one to the change the runtime service directory.
     *
     * @see DynamicServiceManagerMBean#setExternalServiceDirectory(String)
     */
    @Override
    public void setExternalServiceDirectory(String dir) {
        // The new path is not validated; if it is not a directory the next poll returns nothing
        // for it. Services loaded from the old root are then stopped, because their directories
        // are no longer listed.
        installServicesDir = new File(dir);

        usingMessageWritten = false;
    }
}
