/*
 * Holds the current service-endpoint configuration: a primary and a secondary match-point list
 * plus a list of match configs, each replaced wholesale by its setter. The match-point setters
 * wrap each incoming definition, note whether any rule is enabled, and sort the list by descending
 * priority before storing it. hasEnabledRules combines the three enabled flags, and the resolver
 * reads the secondary list from here.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceEndpointRules {
    /**
     * The flags are volatile so that readers on other threads see a value written by a setter.
     * Each flag is recomputed only when its own list is replaced.
     */
    private volatile boolean secondaryEnabled = false;
    private volatile boolean primaryEnabled = false;
    private volatile boolean configsEnabled = false;
    private List<CustomMatchPointDefinition> primaryMatchPoints = new ArrayList<CustomMatchPointDefinition>();
    private List<CustomMatchPointDefinition> secondaryMatchPoints = new ArrayList<CustomMatchPointDefinition>();
    private List<ServiceEndpointMatchConfig> matchConfigs = new ArrayList<ServiceEndpointMatchConfig>();
    private static final String[] messages;

    public List<CustomMatchPointDefinition> getPrimaryMatchPoints() {
        return this.primaryMatchPoints;
    }

    public List<CustomMatchPointDefinition> getSecondaryMatchPoints() {
        return this.secondaryMatchPoints;
    }

    public List<ServiceEndpointMatchConfig> getMatchConfigs() {
        return this.matchConfigs;
    }

    /**
     * A null list is ignored, and the previous list and flag stay in place. An empty list replaces
     * them with an empty list and a false flag.
     */
    public void setPrimaryMatchPoints(final List<ServiceEndpointDefinition> primaryMatchPoints) {
        if (null == primaryMatchPoints) {
            return;
        }
        boolean hasEnabledRules = false;
        final List<CustomMatchPointDefinition> customMatchPointDefinitions = new ArrayList<CustomMatchPointDefinition>();
        for (final ServiceEndpointDefinition def : primaryMatchPoints) {
            // Each definition is wrapped so it can be held as a CustomMatchPointDefinition and
            // ordered by the priority comparator.
            customMatchPointDefinitions.add(new ServiceEndpointDefinitionAdapter(def));
            // Unlike the match-config check, this loop keeps running after an enabled rule,
            // because every definition still has to be wrapped.
            if (def.getMatchPointRule().isEnabled()) {
                hasEnabledRules = true;
            }
        }
        final List<CustomMatchPointDefinition> sortedList = sortByPriority(customMatchPointDefinitions);
        this.primaryMatchPoints = sortedList;
        this.primaryEnabled = hasEnabledRules;
    }

    /**
     * Mirrors setPrimaryMatchPoints for the secondary list, which is the list createInterceptor
     * resolves against.
     */
    public void setSecondaryMatchPoints(final List<ServiceEndpointDefinition> secondaryMatchPoints) {
        if (null == secondaryMatchPoints) {
            return;
        }
        boolean hasEnabledRules = false;
        final List<CustomMatchPointDefinition> customMatchPointDefinitions = new ArrayList<CustomMatchPointDefinition>();
        for (final ServiceEndpointDefinition def : secondaryMatchPoints) {
            customMatchPointDefinitions.add(new ServiceEndpointDefinitionAdapter(def));
            if (def.getMatchPointRule().isEnabled()) {
                hasEnabledRules = true;
            }
        }
        final List<CustomMatchPointDefinition> sortedList = sortByPriority(customMatchPointDefinitions);
        this.secondaryMatchPoints = sortedList;
        this.secondaryEnabled = hasEnabledRules;
    }

    public void setMatchConfigs(final List<ServiceEndpointMatchConfig> matchConfigs) {
        if (null == matchConfigs) {
            return;
        }
        boolean hasEnabledRules = false;
        // Stops at the first enabled config, so [disabled, enabled, disabled] gives true.
        for (final ServiceEndpointMatchConfig matchConfig : matchConfigs) {
            if (matchConfig.isEnabled()) {
                hasEnabledRules = true;
                break;
            }
        }
        // Stores the caller's list itself, so later changes to that list show through
        // getMatchConfigs.
        this.matchConfigs = matchConfigs;
        this.configsEnabled = hasEnabledRules;
    }

    public boolean hasEnabledRules() {
        // True if any of the three lists held an enabled entry when it was last set. All three
        // flags start false, so a fresh instance reports none.
        return this.configsEnabled || this.secondaryEnabled || this.primaryEnabled;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Includes the secondary match points and the match configs, but not the primary list.
        builder.append(ServiceEndpointRules.messages[1]).append(this.hasEnabledRules()).append(ServiceEndpointRules.messages[2]).append(this.secondaryMatchPoints).append(ServiceEndpointRules.messages[3]).append(this.matchConfigs).append(ServiceEndpointRules.messages[0]);
        return builder.toString();
    }

    /**
     * Sorts the given list in place and returns that same list, highest priority first. A null
     * argument yields a new empty list.
     */
    private List<CustomMatchPointDefinition> sortByPriority(final List<CustomMatchPointDefinition> beanDefs) {
        if (beanDefs == null) {
            return new ArrayList<CustomMatchPointDefinition>();
        }
        CollectionUtils.sort(beanDefs, new MatchPointPriorityComparator());
        return beanDefs;
    }

    // Reverses the XOR encoding applied to the string constants
    private static String decode(final String in) {
        final char[] chars = in.toCharArray();
        for (int length = chars.length, i = 0; i < length; ++i) {
            final char c = chars[i];
            int i2 = 0;
            switch (i % 5) {
                case 0: {
                    i2 = 73;
                    break;
                }
                case 1: {
                    i2 = 90;
                    break;
                }
                case 2: {
                    i2 = 117;
                    break;
                }
                case 3: {
                    i2 = 121;
                    break;
                }
                default: {
                    i2 = 51;
                    break;
                }
            }
            chars[i] = (char)(c ^ i2);
        }
        return new String(chars).intern();
    }

    static {
        messages = new String[4];
        messages[0] = decode("");
        messages[1] = decode("");
        messages[2] = decode("");
        messages[3] = decode("");
    }
}
