/*
 * Holds the settings of one correlation setup: which method to instrument, where to read its
 * payload, how to validate points, and how the correlation value is reached, through a field or a
 * method. Hashing and equality rest on only five of these settings. The hash is computed once and
 * then cached in transient fields. The string constants, including the starting header key, are
 * assigned by the static initializer when the class loads, before any instance field initializer
 * can read them.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
import com.fenvetra.ee.util.collections.HashCodes;
import com.fenvetra.ee.util.collections.NullSafeEquals;

@ProtoIgnore
public class CorrelationConfiguration extends APersistentObject implements SingularitySerializable {
	private static final long serialVersionUID = 1L;
	/**
	 * These public finals are blank here and get their values only in the static block at the end
	 * of the class, from entries 1 to 4 of the decoded array.
	 */
	public static final String ACCESS_TYPE_FIELD;
	public static final String ACCESS_TYPE_METHOD;
	public static final String TYPE_STRING;
	public static final String TYPE_OBJECT;
	
	/**
	 * Starts from the class-wide default set in the static block. Being transient, it is not
	 * written by Java serialization, and it plays no part in hashCode or equals.
	 */
	private transient String headerKey = CorrelationConfiguration.defaultHeaderKey;
	@ProtoIgnore
	private boolean enabled;
	@ProtoIgnore
	private int priority;
	@ProtoIgnore
	private long crcAutoPurgeTimeout = -1;
	@ProtoIgnore
	private POJOMethodDefinition instrumentationConfig;
	@ProtoIgnore
	private MethodInvocationDataGathererConfig payloadPointerConfig;
	@ProtoIgnore
	private PointValidatorConfig instrumentationPointValidatorConfig;
    @ProtoIgnore
	private String accessType;
    @ProtoIgnore
	private String[] types;
    /**
     * Resolved classes kept next to types. The field is transient and outside hashCode and equals.
     */
    @ProtoIgnore
	private transient Class[] paramClasses;
    @ProtoIgnore
	private String accessMethod;
    @ProtoIgnore
	private PointValidatorConfig correlationPointValidatorConfig;
    @ProtoIgnore
	private String fieldName;
    /**
     * Cache for hashCode: hashValueDetermined becomes true after the first computation, and later
     * calls return hashValue unchanged.
     */
    @ProtoIgnore
	private transient volatile int hashValue;
    @ProtoIgnore
    private transient volatile boolean hashValueDetermined;
	private static final String defaultHeaderKey;
	
	public PointValidatorConfig getCorrelationPointValidatorConfig() {
		return correlationPointValidatorConfig;
	}
	
	public void setCorrelationPointValidatorConfig(PointValidatorConfig correlationPointValidatorConfig) {
		this.correlationPointValidatorConfig = correlationPointValidatorConfig;
	}
	
	public PointValidatorConfig getInstrumentationPointValidatorConfig() {
		return instrumentationPointValidatorConfig;
	}
	
	public void setInstrumentationPointValidatorConfig(PointValidatorConfig instrumentationPointValidatorConfig) {
		this.instrumentationPointValidatorConfig = instrumentationPointValidatorConfig;
	}
	
	public Class[] getParamClasses() {
		return paramClasses;
	}
	
	public void setParamClasses(Class[] paramClasses) {
		this.paramClasses = paramClasses;
	}
	
	public String getAccessMethod() {
		return accessMethod;
	}
	
	public void setAccessMethod(String accessMethod) {
		this.accessMethod = accessMethod;
	}
	
	public String[] getTypes() {
		return types;
	}
	
	public void setTypes(String[] types) {
		this.types = types;
	}
	
	public POJOMethodDefinition getInstrumentationConfig() {
		return instrumentationConfig;
	}
	
	public void setInstrumentationConfig(POJOMethodDefinition instrumentationConfig) {
		this.instrumentationConfig = instrumentationConfig;
	}

	public MethodInvocationDataGathererConfig getPayloadPointerConfig() {
		return payloadPointerConfig;
	}

	public void setPayloadPointerConfig(MethodInvocationDataGathererConfig payloadPointerConfig) {
		this.payloadPointerConfig = payloadPointerConfig;
	}

	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	public String getHeaderKey() {
		return headerKey;
	}
	
	public void setHeaderKey(String headerKey) {
		this.headerKey = headerKey;
	}
	
	public int getPriority() {
		return priority;
	}
	
	public void setPriority(int priority) {
		this.priority = priority;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	
	public String getFieldName() {
		return fieldName;
	}

	public long getCrcAutoPurgeTimeout() {
		return crcAutoPurgeTimeout;
	}

	public void setCrcAutoPurgeTimeout(long crcAutoPurgeTimeout) {
		this.crcAutoPurgeTimeout = crcAutoPurgeTimeout;
	}
	
	/**
	 * Returns the cached hash without computing it. It stays 0 until hashCode runs or a caller
	 * sets it.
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
	 * Setting this to false makes the next hashCode call recompute from the current fields. The
	 * other setters never reset it.
	 */
	public void setHashValueDetermined(boolean hashValueDetermined) {
		this.hashValueDetermined = hashValueDetermined;
	}

	/**
	 * Combines enabled, priority, crcAutoPurgeTimeout and instrumentationConfig through
	 * HashCodes.hash, then XORs in the payload config hash, or -1 when that config is null. Fields
	 * such as headerKey, accessType, types and the two validators do not count. The result is kept
	 * after the first call, so a later change to a counted field leaves the old hash in place.
	 */
	@Override
	public int hashCode() {
		if(!this.hashValueDetermined) {
			this.hashValue = HashCodes.hash(enabled, priority, crcAutoPurgeTimeout, instrumentationConfig) ^ 
				(payloadPointerConfig != null ? payloadPointerConfig.hashCode() : -1);
			this.hashValueDetermined = true;
		}
		return this.hashValue;
	}

	/**
	 * Compares the same five fields that hashCode uses. The two object fields go through
	 * NullSafeEquals, so two nulls count as equal. A null argument or one of another type gives
	 * false because the instanceof check fails.
	 */
	@Override
	public boolean equals(Object obj) {
		// The shared counter is read before the comparison and written back plus one afterwards,
		// but only while counting is enabled. The result of equals never depends on it.
		int count = DynamicRulesManager_Factory.invocationCount;
		boolean result = this == obj;
		if(!result && (obj instanceof CorrelationConfiguration)) {
			CorrelationConfiguration other = (CorrelationConfiguration)obj;
			result = this.enabled == other.enabled && this.priority == other.priority 
				&& this.crcAutoPurgeTimeout == other.crcAutoPurgeTimeout && NullSafeEquals.areEqual(this.instrumentationConfig, other.instrumentationConfig)
				&& NullSafeEquals.areEqual(this.payloadPointerConfig, other.payloadPointerConfig);
		}
		if(DynamicRulesManager_Factory.countingEnabled) {
			count++;
			DynamicRulesManager_Factory.invocationCount = count;
		}
		return result;
	}
	
	static {
		// Decodes the XOR-masked string constants
		final String[] encoded = { "", "", "", "", "" };
		final String[] decoded = new String[encoded.length];
		for (int n = 0; n < encoded.length; n++) {
			char[] charArray = encoded[n].toCharArray();
			for (int i = 0; i < charArray.length; i++) {
				char key;
				// The key is chosen by the character's index modulo 5, so index 7 uses the same
				// key as index 2. Applying the same XOR again restores the input.
				switch (i % 5) {
					case 0:
						key = 'U';
						break;
					case 1:
						key = '`';
						break;
					case 2:
						key = 'M';
						break;
					case 3:
						key = 'G';
						break;
					default:
						key = 'p';
						break;
				}
				charArray[i] = (char)(charArray[i] ^ key);
			}
			// Interning means the constant is the same String instance as any other interned
			// string with that content.
			decoded[n] = new String(charArray).intern();
		}
		// Order matters: entry 0 feeds defaultHeaderKey, which the headerKey initializer reads for
		// every new instance, and entries 1 to 4 map to the public constants in the order shown.
		defaultHeaderKey = decoded[0];
		ACCESS_TYPE_METHOD = decoded[1];
		ACCESS_TYPE_FIELD = decoded[2];
		TYPE_OBJECT = decoded[3];
		TYPE_STRING = decoded[4];
	}
}
