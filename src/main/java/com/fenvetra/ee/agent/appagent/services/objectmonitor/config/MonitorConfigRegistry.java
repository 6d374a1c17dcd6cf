/*
 * Keeps a static, process-wide registry of ConfigurationInfo keyed by id, with two side indexes
 * that map a class name or a "parent#sub" composite name to an id. Every register call stores the
 * entry by id, and two of them also add one index entry. Enabled names and enabled cache
 * configurations are recomputed on each call by scanning the maps. removeStale drops every entry
 * of one type whose id is not protected, together with the index entries that point at it. The
 * remaining public methods forward to these.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.config;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.dto.memory.CustomCacheConfiguration;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MonitorConfigRegistry {
    /**
     * Primary store; registering an id again replaces the earlier entry.
     */
    private static ConcurrentLongMap<Long, ConfigurationInfo> configurationsById;
    private static ConcurrentLongMap<String, LongBox> longBoxesByName;
    private static ConcurrentLongMap<String, LongBox> longBoxesByCompositeName;
    /**
     * Used only as the placeholder value in the map removeStale builds; nothing shown synchronizes
     * on it.
     */
    private static Object lock = new Object();

    public static void register(ConfigurationInfo configInfo) {
        long id = configInfo.getId();
        configurationsById.put(id, configInfo);
    }

    /**
     * Returns null for a name that was never registered or has been removed; otherwise it unboxes
     * the stored id.
     */
    public static Long getIdByName(String className) {
        LongBox boxedValue = longBoxesByName.get(className);
        if (boxedValue == null) {
            return null;
        }
        return boxedValue.getValue();
    }

    public static void register(ConfigurationInfo configInfo, String className) {
        register(configInfo);
        // Registering the same class name again replaces its box, so the name follows the latest
        // id.
        longBoxesByName.put(className, new LongBox(configInfo.getId()));
    }

    public static void register(ConfigurationInfo configInfo, String parentName, String subName) {
        register(configInfo);
        // The key joins both parts with "#", so parent "a" with sub "b#c" and parent "a#b" with
        // sub "c" share the key "a#b#c".
        longBoxesByCompositeName.put(parentName + "#" + subName, new LongBox(configInfo.getId()));
    }

    /**
     * Walks the name index and keeps each name whose entry is primary-enabled; this relies on
     * every indexed id still having an entry in configurationsById.
     */
    public static Set<String> getEnabledNames() {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        Set<String> enabledNames = new HashSet<String>();
        Set<String> keys = longBoxesByName.getKeys();
        for (String key : keys) {
            Long id = longBoxesByName.get(key).getValue();
            ConfigurationInfo configInfo = configurationsById.get(id);
            if (configInfo.isPrimaryEnabled()) {
                enabledNames.add(key);
            }
            if (branchFlag) {
                break;
            }
        }
        return enabledNames;
    }

    /**
     * Collects only non-null, enabled cache configurations; if none match, the result is a
     * zero-length array.
     */
    public static CustomCacheConfiguration[] getEnabledCacheConfigurations() {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        List<CustomCacheConfiguration> enabledConfigs = new ArrayList<CustomCacheConfiguration>(1);
        Collection<ConfigurationInfo> values = configurationsById.getValues();
        for (ConfigurationInfo info : values) {
            CustomCacheConfiguration config = info.getCacheConfiguration();
            if (null != config && config.isEnabled()) {
                enabledConfigs.add(config);
            }
            if (branchFlag) {
                break;
            }
        }
        return (CustomCacheConfiguration[]) CollectionUtils.toArray(enabledConfigs, new CustomCacheConfiguration[enabledConfigs.size()]);
    }

    public static Long getIdByCompositeName(String parentName, String subName) {
        LongBox boxedValue = longBoxesByCompositeName.get(parentName + "#" + subName);
        if (boxedValue == null) {
            return null;
        }
        return boxedValue.getValue();
    }

    public static ConfigurationInfo getById(long id) {
        return configurationsById.get(id);
    }

    /**
     * Example: with protect {5} and type T, and entries 5(T), 7(T) and 9(U), only entry 7 is
     * removed along with its name and composite-name keys. Entry 5 is protected, and entry 9 is
     * left alone because its type differs.
     */
    public static void removeStale(Set<Long> protectIds, ConfigurationInfo$Type type) {
        boolean branchFlag = DynamicRulesManager_Factory.branchFlag != 0;
        Map<Long, Object> protectedIds = new HashMap<Long, Object>();
        for (Long id : protectIds) {
            protectedIds.put(id, lock);
            if (branchFlag) {
                break;
            }
        }

        Set<Long> keys = configurationsById.getKeys();
        for (Long boxedId : keys) {
            long id = boxedId;
            ConfigurationInfo configInfo = configurationsById.get(id);
            if (configInfo.getType() == type) {
                if (!protectedIds.containsKey(id)) {
                    //remove now stale entry.
                    configurationsById.remove(id);
                    // With no reverse index, each removed id triggers a full scan of both name
                    // maps.
                    Set<String> nameKeys = longBoxesByName.getKeys();
                    for (String name : nameKeys) {
                        LongBox boxedLong = longBoxesByName.get(name);
                        if (boxedLong != null) {
                            if (id == boxedLong.getValue()) {
                                longBoxesByName.remove(name);
                            }
                        }
                        if (branchFlag) {
                            break;
                        }
                    }

                    Set<String> compositeNameKeys = longBoxesByCompositeName.getKeys();
                    for (String name : compositeNameKeys) {
                        LongBox boxedLong = longBoxesByCompositeName.get(name);
                        if (boxedLong != null) {
                            if (id == boxedLong.getValue()) {
                                longBoxesByCompositeName.remove(name);
                            }
                        }
                        if (branchFlag) {
                            break;
                        }
                    }
                }
            }
            if (branchFlag) {
                break;
            }
        }
    }

    /**
     * This method and the four after it only forward to the methods above under other names.
     */
    public static ConfigurationInfo getConfiguration(long id) {
        return getById(id);
    }

    public static Long findConfigId(String parentName, String subName) {
        return getIdByCompositeName(parentName, subName);
    }

    public static CustomCacheConfiguration[] getCacheConfigurations() {
        return getEnabledCacheConfigurations();
    }

    public static Set<String> getTrackedClasses() {
        return getEnabledNames();
    }

    public static void retainConfigurations(Set<Long> protectIds, ConfigurationInfo$Type type) {
        removeStale(protectIds, type);
    }

    /**
     * Accepts any Number and narrows it with longValue, so Integer 3 and Long 3 collapse to one
     * 3L, and a Double 2.9 becomes 2.
     */
    public static void retainIds(Set<? extends Number> protectIds, ConfigurationInfo$Type type) {
        Set<Long> ids = new HashSet<Long>();
        for (Number id : protectIds) {
            ids.add(id.longValue());
        }
        removeStale(ids, type);
    }

    static {
        // Creates the maps during class initialization, before any static method of this class can
        // be called from outside.
        configurationsById = new ConcurrentLongMap<Long, ConfigurationInfo>();
        longBoxesByName = new ConcurrentLongMap<String, LongBox>();
        longBoxesByCompositeName = new ConcurrentLongMap<String, LongBox>();
    }
}
