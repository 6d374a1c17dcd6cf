package com.fenvetra.ee.controller.api.dto.memory;

import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.controller.api.dto.AAppComponentConfigObject;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * Configuration class that holds just the attributes that are relevant to cache monitoring.
 * For user defined custom cache configurations, see {@link CustomCacheConfiguration}
 *
 */
@ProtoFile
public class CacheConfiguration extends AAppComponentConfigObject implements SingularitySerializable{

	@ProtoIgnore
    private static final long serialVersionUID = 1L;

	/**
	 * Flag indicating whether cache monitoring should be disabled.
	 */
	@ProtoField(2)
	private boolean disableCacheMonitoring;
	
	/**
	 * Flag indicating whether cache monitoring on standard cache frameworks should be disabled.
	 */
	@ProtoField(3)
	private boolean disableStandardCacheFrameworks;


	public boolean isDisableCacheMonitoring() {
		return disableCacheMonitoring;
	}

	public void setDisableCacheMonitoring(boolean disableCacheMonitoring) {
		this.disableCacheMonitoring = disableCacheMonitoring;
	}

	public boolean isDisableStandardCacheFrameworks() {
		return disableStandardCacheFrameworks;
	}

	public void setDisableStandardCacheFrameworks(boolean disableStandardCacheFrameworks) {
		this.disableStandardCacheFrameworks = disableStandardCacheFrameworks;
	}
	

	public static CacheConfiguration getDefaultConfiguration(){
		
		CacheConfiguration cacheConfiguration = new CacheConfiguration();
		cacheConfiguration.setName(ClassNameHelper.getClassName(CacheConfiguration.class));
		cacheConfiguration.setDisableCacheMonitoring(false);
		cacheConfiguration.setDisableStandardCacheFrameworks(false);
		return cacheConfiguration;
	}

	@Override
	public APersistentObject copy() {
		
		CacheConfiguration customConfig = new CacheConfiguration();
		
		customConfig.setName( getName() );
		customConfig.setDisableCacheMonitoring(disableCacheMonitoring);
		customConfig.setDisableStandardCacheFrameworks(disableStandardCacheFrameworks);
		
		return customConfig;
		
	}
	

	
}
