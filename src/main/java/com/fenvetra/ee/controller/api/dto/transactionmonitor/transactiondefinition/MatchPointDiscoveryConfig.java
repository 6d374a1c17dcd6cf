/*
 * Groups one entry point type's discovery switch, naming settings and exclude rules for
 * serialization between controller and agent. The naming scheme object given to the three-argument
 * constructor is transient and has no setter, so it exists only on the instance built here and is
 * null after Java deserialization.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * Automatic discovery settings of one entry point type: whether discovery is on, how discovered transactions are
 * named, and which requests are excluded from discovery.
 */
public class MatchPointDiscoveryConfig implements SingularitySerializable {

    private static final long serialVersionUID = 1L;

    private boolean enabled;

    /**
     * Transient: Java serialization skips it, so a received copy returns null from
     * getNamingScheme.
     */
    private transient Object namingScheme;

    private DiscoveryNamingConfig namingConfig;

    /**
     * Starts as an empty array, but the constructor and setter accept null; toString counts null
     * as 0.
     */
    private ExcludeRule[] excludes = new ExcludeRule[0];

    private String discoveryResolution;

    private NameValuePair[] namingSchemeProperties;

    public MatchPointDiscoveryConfig() {
    }

    /**
     * @param enabled      whether discovery is on
     * @param namingScheme the agent's naming scheme resolved for the naming config
     * @param excludes     the exclude rules
     */
    public MatchPointDiscoveryConfig(boolean enabled, Object namingScheme, ExcludeRule[] excludes) {
        // Leaves namingConfig, discoveryResolution and namingSchemeProperties null until their
        // setters run.
        this.enabled = enabled;
        this.namingScheme = namingScheme;
        this.excludes = excludes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Object getNamingScheme() {
        return namingScheme;
    }

    public DiscoveryNamingConfig getNamingConfig() {
        return namingConfig;
    }

    public void setNamingConfig(DiscoveryNamingConfig namingConfig) {
        this.namingConfig = namingConfig;
    }

    public ExcludeRule[] getExcludes() {
        return excludes;
    }

    public void setExcludes(ExcludeRule[] excludes) {
        this.excludes = excludes;
    }

    public String getDiscoveryResolution() {
        return discoveryResolution;
    }

    public void setDiscoveryResolution(String discoveryResolution) {
        this.discoveryResolution = discoveryResolution;
    }

    public NameValuePair[] getNamingSchemeProperties() {
        return namingSchemeProperties;
    }

    public void setNamingSchemeProperties(NameValuePair[] namingSchemeProperties) {
        this.namingSchemeProperties = namingSchemeProperties;
    }

    @Override
    public String toString() {
        // Example: enabled, no naming config and two excludes give
        // "MatchPointDiscoveryConfig[enabled=true, namingConfig=null, excludes=2]"; only the rule
        // count is printed.
        return "MatchPointDiscoveryConfig[enabled=" + enabled + ", namingConfig=" + namingConfig + ", excludes="
                + (excludes == null ? 0 : excludes.length) + "]";
    }
}
