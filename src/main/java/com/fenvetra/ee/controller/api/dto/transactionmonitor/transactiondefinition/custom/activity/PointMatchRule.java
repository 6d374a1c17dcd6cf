/*
 * Names one match point: a match type, a name and an optional data gatherer setting. Equality and
 * the cached hash both rest on exactly those three values.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.util.collections.HashCodes;
import com.fenvetra.ee.util.collections.NullSafeEquals;

public class PointMatchRule {
	@ProtoIgnore
    private static final long serialVersionUID = 1L;
	@ProtoIgnore
	private POJOMatchType matchType;
	@ProtoIgnore
	private String name;
	@ProtoIgnore
	private MethodInvocationDataGathererConfig dataGathererConfig;
	@ProtoIgnore
    private transient volatile int hashValue;
    @ProtoIgnore
    private transient volatile boolean hashValueDetermined;

	/**
	 * Leaves every field null. The second constructor sets type and name and leaves
	 * dataGathererConfig null until it is set.
	 */
	public PointMatchRule() {}

	public PointMatchRule(POJOMatchType matchType, String name) {
		this.matchType = matchType;
		this.name = name;
	}
    
	public MethodInvocationDataGathererConfig getDataGathererConfig() {
		return dataGathererConfig;
	}

	public void setDataGathererConfig(MethodInvocationDataGathererConfig dataGathererConfig) {
		this.dataGathererConfig = dataGathererConfig;
	}

	public POJOMatchType getMatchType() {
		return matchType;
	}

	public void setMatchType(POJOMatchType matchType) {
		this.matchType = matchType;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Reads the cache as it stands. It is 0 until hashCode runs or a value is set here.
	 */
	public int getHashValue() {
		return hashValue;
	}

	public void setHashValue(int hashValue) {
		this.hashValue = hashValue;
	}

	public boolean isHashValueDetermined() {
		return hashValueDetermined;
	}

	/**
	 * Clearing the flag makes hashCode recompute from the current fields on its next call.
	 */
	public void setHashValueDetermined(boolean hashValueDetermined) {
		this.hashValueDetermined = hashValueDetermined;
	}

	/**
	 * Hashes the three fields together once and keeps the result. A later setName, setMatchType or
	 * setDataGathererConfig does not refresh it.
	 */
	@Override
	public int hashCode() {
		if(!this.hashValueDetermined) {
			this.hashValue = HashCodes.hash(this.matchType, this.name, dataGathererConfig);
			this.hashValueDetermined = true;
		}
		return this.hashValue;
	}

	/**
	 * Compares all three fields through NullSafeEquals, so two rules whose type, name and config
	 * are all null are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = this == obj;
		if(!result && (obj instanceof PointMatchRule)) {
			PointMatchRule other = (PointMatchRule)obj;
			result = NullSafeEquals.areEqual(this.matchType, other.matchType) && NullSafeEquals.areEqual(this.name, other.name) &&
				NullSafeEquals.areEqual(this.dataGathererConfig, other.dataGathererConfig);
		}
		return result;
	}
}
