/*
 * Groups the match conditions and point rules used to validate a point, and
 * CorrelationConfiguration holds two of these. hashCode XORs the two array hashes once and caches
 * the result. equals compares the two arrays.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataMatchCondition;
import com.fenvetra.ee.util.collections.HashCodes;
import com.fenvetra.ee.util.collections.NullSafeEquals;

public class PointValidatorConfig {
	@ProtoIgnore
    private static final long serialVersionUID = 1L;
	@ProtoIgnore
	private MethodInvocationDataMatchCondition[] matchConditions;
	@ProtoIgnore
	private PointMatchRule[] matchRules;
	@ProtoIgnore
    private transient volatile int hashValue;
    @ProtoIgnore
    private transient volatile boolean hashValueDetermined;
    
	public MethodInvocationDataMatchCondition[] getMatchConditions() {
		return matchConditions;
	}
	
	public void setMatchConditions(MethodInvocationDataMatchCondition[] matchConditions) {
		this.matchConditions = matchConditions;
	}
	
	public PointMatchRule[] getMatchRules() {
		return matchRules;
	}
	
	public void setMatchRules(PointMatchRule[] matchRules) {
		this.matchRules = matchRules;
	}
	
	public int getHashValue() {
		return hashValue;
	}

	/**
	 * Writing the cache does not set hashValueDetermined, so hashCode overwrites this value on its
	 * next call unless the flag is already true.
	 */
	public void setHashValue(int hashValue) {
		this.hashValue = hashValue;
	}

	public boolean isHashValueDetermined() {
		return hashValueDetermined;
	}

	public void setHashValueDetermined(boolean hashValueDetermined) {
		this.hashValueDetermined = hashValueDetermined;
	}

	/**
	 * XORs the two array hashes and then caches the value. Replacing either array afterwards keeps
	 * the old hash until setHashValueDetermined(false) is called.
	 */
	@Override
	public int hashCode() {
		if(!this.hashValueDetermined) {
			this.hashValue = HashCodes.arrayHash(this.matchConditions) ^ HashCodes.arrayHash(this.matchRules);
			this.hashValueDetermined = true;
		}
		return this.hashValue;
	}

	/**
	 * Both arrays must match under NullSafeEquals. The same reference returns true before any
	 * field is compared.
	 */
	@Override
	public boolean equals(Object obj) {
		boolean result = this == obj;
		if(!result && (obj instanceof PointValidatorConfig)) {
			PointValidatorConfig other = (PointValidatorConfig)obj;
			result = NullSafeEquals.areEqual(this.matchConditions, other.matchConditions) && 
				NullSafeEquals.areEqual(this.matchRules, other.matchRules);
		}
		return result;
	}
}
