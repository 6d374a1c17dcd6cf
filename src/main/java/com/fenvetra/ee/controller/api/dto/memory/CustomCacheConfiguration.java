/*
 * Holds the description of a user-defined cache class to be monitored: the class itself, the
 * methods that read from it and write to it, a method that gives its element count, and flags for
 * hit/miss calculation and for enabling. Each field is a plain bean property tagged with a proto
 * field number from 2 to 7. copy builds a new instance that gets its own copies of the nested
 * definitions and reuses only the primitive values and the name.
 */
package com.fenvetra.ee.controller.api.dto.memory;

import com.fenvetra.ee.controller.api.dto.AAppComponentConfigObject;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.POJOObjectConfiguration;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

/**
 * Configuration of a custom cache class to be monitored
 *
 */
@ProtoFile
public class CustomCacheConfiguration extends AAppComponentConfigObject implements SingularitySerializable{

	@ProtoIgnore
    private static final long serialVersionUID = 1L;

	
	/**
	 * Describes the cache class
	 */
	@ProtoField(2)
	private POJOObjectConfiguration cacheObject;
	

	/**
	 * Methods that will be used to check if cached object exists in cache
	 */
	@ProtoField(3)
	private POJOMethodDefinition[] getFromCacheMethods;

	/**
	 * Array of methods that will be used to insert objects to cache
	 */	
	@ProtoField(4)
	private POJOMethodDefinition[] setToCacheMethods;
	

	

	/**
	 * Defaults to false, as does enabled, until a setter or deserialization sets it.
	 */
	@ProtoField(5)
	private boolean useGetMethodResponseForHitMissCalculation;

	
	@ProtoField(6)
	private POJOMethodDefinition elementCountMethod;
	
	
	@ProtoField(7)
	private boolean enabled;
	
	
	public POJOObjectConfiguration getCacheObject() {
		return cacheObject;
	}

	public void setCacheObject(POJOObjectConfiguration cacheObject) {
		this.cacheObject = cacheObject;
	}

	/**
	 * Returns the stored array itself, so changes to its elements also change this configuration.
	 */
	public POJOMethodDefinition[] getGetFromCacheMethods() {
		return getFromCacheMethods;
	}

	/**
	 * With varargs, passing an existing array stores that same array, so later changes made by the
	 * caller show through the getter; calling with no arguments stores an empty array.
	 */
	public void setGetFromCacheMethods(POJOMethodDefinition... getFromCacheMethods) {
		this.getFromCacheMethods = getFromCacheMethods;
	}

	public POJOMethodDefinition[] getSetToCacheMethods() {
		return setToCacheMethods;
	}

	public void setSetToCacheMethods(POJOMethodDefinition... setToCacheMethods) {
		this.setToCacheMethods = setToCacheMethods;
	}

	public boolean isUseGetMethodResponseForHitMissCalculation() {
		return useGetMethodResponseForHitMissCalculation;
	}

	public void setUseGetMethodResponseForHitMissCalculation(
			boolean useGetMethodResponseForHitMissCalculation) {
		this.useGetMethodResponseForHitMissCalculation = useGetMethodResponseForHitMissCalculation;
	}
	

	public POJOMethodDefinition getElementCountMethod() {
		return elementCountMethod;
	}

	public void setElementCountMethod(POJOMethodDefinition elementCountMethod) {
		this.elementCountMethod = elementCountMethod;
	}
	

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * cacheObject and elementCountMethod must be non-null here, because copy is called on each of
	 * them directly. The two method arrays go through the inherited getCopies helper with the
	 * element class, which yields the typed arrays the varargs setters accept.
	 */
	@Override
	public APersistentObject copy() {
		
		CustomCacheConfiguration customConfig = new CustomCacheConfiguration();
		
		customConfig.setCacheObject( (POJOObjectConfiguration) cacheObject.copy());
		customConfig.setElementCountMethod(elementCountMethod.copy());
		customConfig.setGetFromCacheMethods( getCopies(POJOMethodDefinition.class, getFromCacheMethods ));
		customConfig.setName( getName() );
		customConfig.setSetToCacheMethods( getCopies(POJOMethodDefinition.class, setToCacheMethods) );
		customConfig.setUseGetMethodResponseForHitMissCalculation( useGetMethodResponseForHitMissCalculation);
		customConfig.setEnabled( enabled );
		return customConfig;
		
	}
	
	
	
}
