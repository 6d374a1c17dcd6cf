package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction;
import com.fenvetra.ee.controller.api.dto.EUMConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The agent's end-user-monitoring settings: the business transactions the controller enabled it for.
 * The interceptors inject and collect only while it is enabled for at least one of them.
 */
public class EumConfigRegistry {

    private static final EumConfigRegistry instance = new EumConfigRegistry();

    private volatile Set<Long> enabledTransactions = Collections.emptySet();

    private final EumConfigUpdater updater = new EumConfigUpdater(this);

    public static EumConfigRegistry getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return !enabledTransactions.isEmpty();
    }

    /** Whether the controller enabled end user monitoring for the business transaction. */
    public boolean isEnabled(long btId) {
        return enabledTransactions.contains(Long.valueOf(btId));
    }

    public EumConfigUpdater getUpdater() {
        return updater;
    }

    void setEnabledTransactions(Set<Long> btIds) {
        enabledTransactions = Collections.unmodifiableSet(btIds);
    }

    /** The controller's configuration; null until one is received (then only the per-BT switches apply). */
    private volatile EUMConfiguration configuration;
    private volatile List<String> urlFilters = Collections.emptyList();
    private final BtSampler btSampler = new BtSampler();

    /** Takes the application's end user monitoring configuration from the controller. */
    public void setConfiguration(EUMConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The global account name of the end user monitoring configuration, or null. */
    public static String getGlobalAccountName() {
        EUMConfiguration config = instance.configuration;
        return config == null ? null : config.getGlobalAccountName();
    }

    /** Requests EUM leaves alone: none, or the configuration turned web end user monitoring off. */
    public boolean isIgnoredRequest(Object request) {
        EUMConfiguration config = configuration;
        return request == null || (config != null && !config.isWebEnabled());
    }

    /** Whether the business transaction is left out of EUM (none, or an ignored one). */
    public boolean isExcluded(BusinessTransaction bt) {
        return bt == null || bt.isIgnored();
    }

    /** Whether the business transaction is one EUM follows: running and not ignored. */
    public boolean isMonitored(BusinessTransaction bt) {
        return bt != null && bt.isAvailable() && !bt.isIgnored();
    }

    /** Whether EUM requests are sampled per business transaction: end user monitoring is not turned off. */
    public boolean isSamplingEnabled() {
        EUMConfiguration config = configuration;
        return config == null || config.isEnabled();
    }

    public BtSampler getBtSampler() {
        return btSampler;
    }

    /** The header content injected into pages (the configured JavaScript template), or null without one. */
    public String getName() {
        EUMConfiguration config = configuration;
        return config == null ? null : config.getInjectedJSTemplate();
    }

    /** The value set as request attribute for frameworks that inject the header themselves. */
    public Object getAttributeValue() {
        return getName();
    }

    /** The entry point types the request attribute is set for (the configured frameworks). */
    public EntryPointFilter getEntryPointFilter() {
        EUMConfiguration config = configuration;
        return new EntryPointFilter(config == null ? null : config.getFrameworksToEnableAttributeInjection());
    }

    /** Whether request data is collected for EUM: the configuration did not turn web end user monitoring off. */
    public boolean isCollectionEnabled() {
        EUMConfiguration config = configuration;
        return config == null || (config.isEnabled() && config.isWebEnabled());
    }

    public boolean isUrlFilterEnabled() {
        return !urlFilters.isEmpty();
    }

    public List<String> getUrlFilters() {
        return urlFilters;
    }

    /** Accepts the business transactions EUM is enabled for and counts the requests it traces for each. */
    public class BtSampler {
        private final Map<Long, AtomicInteger> traced = new ConcurrentHashMap<Long, AtomicInteger>();

        public synchronized boolean accepts(long btId) {
            if (!isEnabled(btId)) {
                return false;
            }
            AtomicInteger count = traced.get(btId);
            if (count == null) {
                traced.putIfAbsent(btId, new AtomicInteger());
                count = traced.get(btId);
            }
            count.incrementAndGet();
            return true;
        }

        /** A traced request of the business transaction was discarded. */
        public synchronized void release(long btId) {
            AtomicInteger count = traced.get(btId);
            if (count != null && count.decrementAndGet() <= 0) {
                traced.remove(btId);
            }
        }
    }

    /** Accepts the entry point types named (comma separated, by constant name) in the configuration. */
    public static class EntryPointFilter {
        private final Set<String> names = new java.util.HashSet<String>();

        EntryPointFilter(String list) {
            if (list != null) {
                for (String name : list.split(",")) {
                    if (name.trim().length() > 0) {
                        names.add(name.trim().toUpperCase());
                    }
                }
            }
        }

        public boolean accepts(TransactionEntryPointType type) {
            return type != null && names.contains(type.name());
        }
    }
}
