/*
 * Describes one custom naming rule: a priority, a payload pointer, and include and exclude matches
 * for packages and for names. Rules sort by priority through compareTo. hashCode and equals
 * compare the priority, the payload pointer and all four match arrays, and leave out the
 * default-rule flag. The hash is computed on first use and cached in transient fields, so changes
 * made through setters after that point do not show in it.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ASubHierarchicalConfigObject;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.util.collections.HashCodes;
import com.fenvetra.ee.util.collections.NullSafeEquals;

@ProtoIgnore
public class CustomActivityNamingRule extends ASubHierarchicalConfigObject implements Comparable<CustomActivityNamingRule> {
    private static final long serialVersionUID = 1L;
    @ProtoIgnore
    private int priority;
    @ProtoIgnore
    private MethodInvocationDataGathererConfig payloadPointerConfig;
    @ProtoIgnore
    private StringMatch[] includePackagesConfig;
    @ProtoIgnore
    private StringMatch[] excludePackagesConfig;
    @ProtoIgnore
    private StringMatch[] includeNames;
    @ProtoIgnore
    private StringMatch[] excludeNames;
    @ProtoIgnore
    private transient volatile int hashValue;
    @ProtoIgnore
    private transient volatile boolean hashValueDetermined;
    /**
     * Transient marker kept out of hashCode and equals, so a default rule and an otherwise
     * identical rule compare equal and hash alike.
     */
    @ProtoIgnore
    private transient volatile boolean defaultRule;

    public MethodInvocationDataGathererConfig getPayloadPointerConfig() {
        return payloadPointerConfig;
    }

    public void setPayloadPointerConfig(MethodInvocationDataGathererConfig payloadPointerConfig) {
        this.payloadPointerConfig = payloadPointerConfig;
    }

    public StringMatch[] getIncludePackagesConfig() {
        return includePackagesConfig;
    }

    public void setIncludePackagesConfig(StringMatch[] includePackagesConfig) {
        this.includePackagesConfig = includePackagesConfig;
    }

    public StringMatch[] getExcludePackagesConfig() {
        return excludePackagesConfig;
    }

    public void setExcludePackagesConfig(StringMatch[] excludePackagesConfig) {
        this.excludePackagesConfig = excludePackagesConfig;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public StringMatch[] getIncludeNames() {
        return includeNames;
    }

    public void setIncludeNames(StringMatch[] includeNames) {
        this.includeNames = includeNames;
    }

    public StringMatch[] getExcludeNames() {
        return excludeNames;
    }

    public void setExcludeNames(StringMatch[] excludeNames) {
        this.excludeNames = excludeNames;
    }

    /**
     * Sorts in ascending order of priority: priority 3 against 5 gives -2, so this rule comes
     * first. A null argument returns -1, which places this rule before null. Equal priorities
     * return 0 whatever the match arrays hold, so ordering and equals can disagree.
     */
    @Override
    public int compareTo(CustomActivityNamingRule rule) {
        if(rule == null) {
            return -1;
        }
        return this.getPriority() - rule.getPriority();
    }

    public boolean isDefaultRule() {
		return defaultRule;
	}

	public void setDefaultRule(boolean defaultRule) {
		this.defaultRule = defaultRule;
	}

	/**
	 * XORs the hash of priority and payload pointer with the array hash of each of the four match
	 * arrays. The value is cached after the first call, so later setter calls leave it unchanged.
	 */
	@Override
    public int hashCode() {
        if(!this.hashValueDetermined) {
            this.hashValue = HashCodes.hash(this.priority, this.payloadPointerConfig) ^ HashCodes.arrayHash(this.includePackagesConfig) ^
                HashCodes.arrayHash(this.excludePackagesConfig) ^ HashCodes.arrayHash(this.includeNames) ^ HashCodes.arrayHash(this.excludeNames);
            this.hashValueDetermined = true;
        }
        return this.hashValue;
    }

    /**
     * All six counted fields must match, with the objects and arrays compared through
     * NullSafeEquals. A null argument or one of a foreign type yields false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = this == obj;
        if(!result && (obj instanceof CustomActivityNamingRule)) {
            CustomActivityNamingRule other = (CustomActivityNamingRule)obj;
            result = this.priority == other.priority && NullSafeEquals.areEqual(this.payloadPointerConfig, other.payloadPointerConfig) &&
                NullSafeEquals.areEqual(this.includePackagesConfig, other.includePackagesConfig) &&
                NullSafeEquals.areEqual(this.excludePackagesConfig, other.excludePackagesConfig) &&
                    NullSafeEquals.areEqual(this.includeNames, other.includeNames) && NullSafeEquals.areEqual(this.excludeNames, other.excludeNames);
        }
        return result;
    }
}
