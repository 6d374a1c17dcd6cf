/*
 * Loads SDK plugin classes from a jar into a JarSdkComponents container. loadPlugins first rejects
 * the jar if trust checking is on and no trust store exists, or if the verifier fails it, and only
 * then adds the jar to a class loader provider. It may narrow the classes to load using a name
 * list read from a manifest attribute. It then walks the jar entries, loads each matching class
 * and hands it, by its SDK base type, to one of the private create methods. Each create method
 * builds the instance and injects a named logger before the instance is added to the container.
 * setConfigManager must be called before loadPlugins, since the trust store comes from
 * configManager.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.SdkLoggerAdapter;
import com.appdynamics.instrumentation.sdk.ASDKPlugin;
import com.appdynamics.instrumentation.sdk.logging.ISDKLogger;
import com.appdynamics.instrumentation.sdk.template.ADataCollector;
import com.appdynamics.instrumentation.sdk.template.AEntry;
import com.appdynamics.instrumentation.sdk.template.AExit;
import com.appdynamics.instrumentation.sdk.template.AGenericInterceptor;
import com.appdynamics.instrumentation.sdk.template.AInfoPoint;
import com.appdynamics.instrumentation.sdk.template.AMidDataCollector;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.JarTrustVerifier;
import com.fenvetra.ee.agent.appagent.services.PluginServiceHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.classpath.util.ClassLoaderProvider;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class PluginJarScanner {
    private static Logger log;
    /**
     * Supplies the JarTrustVerifier that decides whether a jar may be loaded at all.
     */
    private final PluginServiceHolder pluginServices = new PluginServiceHolder();
    /**
     * Left null until setConfigManager runs; loadPlugins dereferences it right away, so calling it
     * first throws NullPointerException.
     */
    private IConfigManager configManager;
    /**
     * Read by position: some entries are log text, index 17 is the manifest attribute key, index 9
     * is the entry suffix that marks a class, and several are the method name invoked on new
     * plugin instances.
     */
    private static final String[] messages = {
            "", // 0
            "", // 1
            "", // 2
            "", // 3
            "", // 4
            "", // 5
            "", // 6
            "", // 7
            "", // 8
            "", // 9
            "", // 10
            "", // 11
            "", // 12
            "", // 13
            "", // 14
            "", // 15
            "", // 16
            "", // 17
            "", // 18
            "", // 19
            "", // 20
            "", // 21
            "", // 22
            "", // 23
            "", // 24
            "", // 25
            "", // 26
            "", // 27
            "", // 28
            "", // 29
            "", // 30
            "", // 31
            "", // 32
            "" // 33
    };
    /**
     * tagOne is replaced by dots to turn an entry path into a class name; tagTwo splits the
     * manifest name list; suffixLength is the number of trailing characters removed from that
     * name.
     */
    private static final String tagOne = "";
    private static final String tagTwo = "";
    private static final int suffixLength = "".length();

    /**
     * Returns true when the container holds at least one component of the six kinds after the
     * scan, counting any it already held before this call.
     */
    public boolean loadPlugins(JarFile tJarFile, JarSdkComponents tToAddTo) {
        // Read once per call; every flag == 0 test below then takes its continue path, while any
        // other value falls through those tests and stops the entry loop after its first entry.
        int flag = DynamicRulesManager_Factory.controlFlag;
        // The provider's parent is this class's own loader, and it logs through a wrapper around
        // the static logger.
        ClassLoaderProvider tClassLoaderProvider = new ClassLoaderProvider(this.getClass().getClassLoader(), new LogWrapper(log));
        KeyStore tTrustStore = this.configManager.getTrustStore();
        JarTrustVerifier jarTrustVerifier = this.pluginServices.getJarTrustVerifier();
        // Runs at most once and returns at once, acting as a guard: when verification is enabled
        // and no trust store is configured, the jar is refused.
        while (!jarTrustVerifier.isVerificationDisabled() && tTrustStore == null) {
            log.warn(messages[18] + tJarFile.getName());
            return false;
        }
        // A failed verification refuses the jar before any of its classes can be loaded, leaving
        // the container unchanged.
        if (!jarTrustVerifier.verify(tTrustStore, tJarFile)) {
            log.warn(messages[6] + tJarFile.getName());
            return false;
        }
        // The jar becomes loadable only after both checks pass.
        tClassLoaderProvider.addJarPath(tJarFile.getName());
        // Null means no filter, so every class entry is a candidate; a non-null set, even an empty
        // one, limits loading to the names it holds.
        Set tClassNamesToLoad = null;
        // The labelled block lets a blank name list skip the split. With flag zero this leaves an
        // empty set, so the filter below then rejects every class in the jar.
        block1:
        {
            try {
                Manifest tManifest = tJarFile.getManifest();
                if (tManifest != null) {
                    // An absent manifest or attribute leaves the set null, so every class in the
                    // jar is a candidate.
                    String tIncludedPluginsList = tManifest.getMainAttributes().getValue(messages[17]);
                    if (tIncludedPluginsList != null) {
                        tClassNamesToLoad = new HashSet();
                        if (StringUtils.isBlank(tIncludedPluginsList)) {
                            log.warn(messages[11]);
                            if (flag == 0) break block1;
                        }
                        // Each piece is trimmed; empty pieces are skipped with only a debug
                        // message, so stray separators add no names. With a nonzero flag, the loop
                        // stops after its first piece.
                        for (String name : tIncludedPluginsList.split(tagTwo)) {
                            name = name.trim();
                            if (!StringUtils.isEmpty(name)) {
                                log.info(String.format(messages[12], name, tJarFile.getName()));
                                tClassNamesToLoad.add(name);
                                if (flag == 0) continue;
                            }
                            if (log.isDebugEnabled()) {
                                log.debug(messages[5]);
                            }
                            if (flag != 0) break;
                        }
                    }
                }
            } catch (IOException tException) {
                // A manifest read failure is only logged; scanning goes on with the set as it
                // stands, which is null if the failure came before it was created.
                log.error(messages[8] + tJarFile.getName(), tException);
            }
        }
        // Entries are visited in the jar's own order, so plugins are added to the container in
        // that order.
        Enumeration e = tJarFile.entries();
        while (e.hasMoreElements()) {
            JarEntry tEntry = (JarEntry) e.nextElement();
            String tFilename = tEntry.getName();
            block3:
            {
                // Entries without the class suffix are passed over and go straight to the loop's
                // tail check.
                if (tFilename.endsWith(messages[9])) {
                    // The separator is replaced by dots and the suffix cut off, turning an entry
                    // path into a binary class name that the loader provider can resolve.
                    String tClassName = tFilename.replace(tagOne, ".");
                    tClassName = tClassName.substring(0, tClassName.length() - suffixLength);
                    // Only applies the filter when a name list was read and flag is zero.
                    if (tClassNamesToLoad != null && !tClassNamesToLoad.contains(tClassName) && flag == 0) continue;
                    Class<?> tClass = null;
                    try {
                        tClass = tClassLoaderProvider.loadClass(tClassName);
                    } catch (ClassNotFoundException tException) {
                        // A class that cannot be found is logged; with flag zero the entry is
                        // skipped.
                        log.warn(messages[16] + tClassName, tException);
                        if (flag == 0) continue;
                    }
                    if (log.isDebugEnabled()) {
                        log.debug(messages[13] + tClass.getName());
                    }
                    // Base types are checked in a fixed order: entry, exit, data collector, info
                    // point, generic interceptor, mid data collector. After a class is built,
                    // block3 ends, so a class matching several bases is registered only under the
                    // first. A null result adds nothing but still ends the block.
                    if (ReflectionUtil.isSubclassOf(tClass, AEntry.class)) {
                        try {
                            AEntry tEntryPoint = PluginJarScanner.createEntry(tClass);
                            if (tEntryPoint != null) {
                                tToAddTo.addEntry(tEntryPoint);
                            }
                            break block3;
                        } catch (ReflectionException2 tException) {
                            // With flag zero, a failed creation moves on to the next jar entry, so
                            // the later base types are not tried for this class.
                            log.warn(messages[3] + tClass.getName(), tException);
                            if (flag == 0) continue;
                        }
                    }
                    if (ReflectionUtil.isSubclassOf(tClass, AExit.class)) {
                        try {
                            AExit tExitPoint = PluginJarScanner.createExit(tClass);
                            if (tExitPoint != null) {
                                tToAddTo.addExit(tExitPoint);
                            }
                            break block3;
                        } catch (ReflectionException2 tException) {
                            log.warn(messages[10] + tClass.getName(), tException);
                            if (flag == 0) continue;
                        }
                    }
                    if (ReflectionUtil.isSubclassOf(tClass, ADataCollector.class)) {
                        try {
                            ADataCollector tDataCollector = PluginJarScanner.createDataCollector(tClass);
                            if (tDataCollector != null) {
                                tToAddTo.addDataCollector(tDataCollector);
                            }
                            break block3;
                        } catch (ReflectionException2 tException) {
                            log.warn(messages[7] + tClass.getName(), tException);
                            if (flag == 0) continue;
                        }
                    }
                    if (ReflectionUtil.isSubclassOf(tClass, AInfoPoint.class)) {
                        try {
                            AInfoPoint tInfoPoint = PluginJarScanner.createInfoPoint(tClass);
                            if (tInfoPoint != null) {
                                tToAddTo.addInfoPoint(tInfoPoint);
                            }
                            break block3;
                        } catch (ReflectionException2 tException) {
                            log.warn(messages[15] + tClass.getName(), tException);
                            if (flag == 0) continue;
                        }
                    }
                    if (ReflectionUtil.isSubclassOf(tClass, AGenericInterceptor.class)) {
                        try {
                            AGenericInterceptor tGenericInterceptor = PluginJarScanner.createGenericInterceptor(tClass);
                            if (tGenericInterceptor != null) {
                                tToAddTo.addGenericInterceptor(tGenericInterceptor);
                            }
                            break block3;
                        } catch (ReflectionException2 tException) {
                            log.warn(messages[14] + tClass.getName(), tException);
                            if (flag == 0) continue;
                        }
                    }
                    // Last type in the order, so it needs no break out of block3.
                    if (ReflectionUtil.isSubclassOf(tClass, AMidDataCollector.class)) {
                        try {
                            AMidDataCollector tMidDataCollection = PluginJarScanner.createMidDataCollector(tClass);
                            if (tMidDataCollection != null) {
                                tToAddTo.addMidDataCollector(tMidDataCollection);
                            }
                        } catch (ReflectionException2 tException) {
                            log.warn(messages[4] + tClass.getName(), tException);
                            if (flag == 0) continue;
                        }
                    }
                }
            }
            // Tail of each entry pass: flag zero goes on to the next entry, any other value ends
            // the scan.
            if (flag == 0) continue;
            break;
        }
        // Looks at all six collections of the container, not only what this scan added.
        return !tToAddTo.getEntries().isEmpty() || !tToAddTo.getExits().isEmpty() || !tToAddTo.getInfoPoints().isEmpty() || !tToAddTo.getDataCollectors().isEmpty() || !tToAddTo.getGenericInterceptors().isEmpty() || !tToAddTo.getMidDataCollectors().isEmpty();
    }

    /**
     * Builds the plugin through its no-argument constructor, then calls the ASDKPlugin method
     * named by messages[33] with a logger named from a prefix and the simple class name. Any
     * reflection failure surfaces as ReflectionException2, which loadPlugins logs.
     */
    private static AEntry createEntry(Class<?> pEntryClass) throws ReflectionException2 {
        if (log.isDebugEnabled()) {
            log.debug(messages[32] + pEntryClass.getName());
        }
        Object tInstanceToConfigure = ReflectionUtil.newInstance(pEntryClass, new Class[0], new Object[0]);
        ReflectionUtil.invokeMethod(ASDKPlugin.class, tInstanceToConfigure, messages[33], new Class[]{ISDKLogger.class}, new Object[]{new SdkLoggerAdapter(messages[31] + pEntryClass.getSimpleName())});
        return (AEntry) tInstanceToConfigure;
    }

    /**
     * Same build and logger injection as createEntry, using the exit message indices.
     */
    private static AExit createExit(Class<?> pExitClass) throws ReflectionException2 {
        if (log.isDebugEnabled()) {
            log.debug(messages[27] + pExitClass.getName());
        }
        Object tInstanceToConfigure = ReflectionUtil.newInstance(pExitClass, new Class[0], new Object[0]);
        ReflectionUtil.invokeMethod(ASDKPlugin.class, tInstanceToConfigure, messages[26], new Class[]{ISDKLogger.class}, new Object[]{new SdkLoggerAdapter(messages[25] + pExitClass.getSimpleName())});
        return (AExit) tInstanceToConfigure;
    }

    /**
     * Same build and logger injection, for data collector classes.
     */
    private static ADataCollector createDataCollector(Class<?> dataCollectorClass) throws ReflectionException2 {
        if (log.isDebugEnabled()) {
            log.debug(messages[24] + dataCollectorClass.getName());
        }
        Object tInstanceToConfigure = ReflectionUtil.newInstance(dataCollectorClass, new Class[0], new Object[0]);
        ReflectionUtil.invokeMethod(ASDKPlugin.class, tInstanceToConfigure, messages[23], new Class[]{ISDKLogger.class}, new Object[]{new SdkLoggerAdapter(messages[22] + dataCollectorClass.getSimpleName())});
        return (ADataCollector) tInstanceToConfigure;
    }

    /**
     * Same build and logger injection, for info point classes.
     */
    private static AInfoPoint createInfoPoint(Class<?> infoPointClass) throws ReflectionException2 {
        if (log.isDebugEnabled()) {
            log.debug(messages[29] + infoPointClass.getName());
        }
        Object tInstanceToConfigure = ReflectionUtil.newInstance(infoPointClass, new Class[0], new Object[0]);
        ReflectionUtil.invokeMethod(ASDKPlugin.class, tInstanceToConfigure, messages[30], new Class[]{ISDKLogger.class}, new Object[]{new SdkLoggerAdapter(messages[28] + infoPointClass.getSimpleName())});
        return (AInfoPoint) tInstanceToConfigure;
    }

    /**
     * Same build and logger injection, for generic interceptor classes.
     */
    private static AGenericInterceptor createGenericInterceptor(Class<?> genericInterceptorClass) throws ReflectionException2 {
        if (log.isDebugEnabled()) {
            log.debug(messages[20] + genericInterceptorClass.getName());
        }
        Object tInstanceToConfigure = ReflectionUtil.newInstance(genericInterceptorClass, new Class[0], new Object[0]);
        ReflectionUtil.invokeMethod(ASDKPlugin.class, tInstanceToConfigure, messages[19], new Class[]{ISDKLogger.class}, new Object[]{new SdkLoggerAdapter(messages[21] + genericInterceptorClass.getSimpleName())});
        return (AGenericInterceptor) tInstanceToConfigure;
    }

    /**
     * Same build and logger injection, for mid data collector classes.
     */
    private static AMidDataCollector createMidDataCollector(Class<?> midDataCollectorClass) throws ReflectionException2 {
        if (log.isDebugEnabled()) {
            log.debug(messages[1] + midDataCollectorClass.getName());
        }
        Object tInstanceToConfigure = ReflectionUtil.newInstance(midDataCollectorClass, new Class[0], new Object[0]);
        ReflectionUtil.invokeMethod(ASDKPlugin.class, tInstanceToConfigure, messages[0], new Class[]{ISDKLogger.class}, new Object[]{new SdkLoggerAdapter(messages[2] + midDataCollectorClass.getSimpleName())});
        return (AMidDataCollector) tInstanceToConfigure;
    }

    /**
     * Supplies the trust store source that loadPlugins needs.
     */
    public void setConfigManager(IConfigManager pConfigManager) {
        this.configManager = pConfigManager;
    }

    static {
        // Set in the static initializer so the static create methods and every instance share one
        // logger.
        log = Logger.getLogger("");
    }
}
