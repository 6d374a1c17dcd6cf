/*
 * Holds the agent's memory monitoring settings: whether monitoring is on, whether the sizes of
 * supported cache frameworks are calculated, and how often sizes are polled.
 * getDefaultConfiguration gives a named starting point with both flags on and a 10-minute
 * interval. copy reproduces all three settings and the name in a new object.
 */
package com.fenvetra.ee.controller.api.dto.memory;

import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.controller.api.dto.AAppComponentConfigObject;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile
public class MemoryConfiguration extends AAppComponentConfigObject implements SingularitySerializable {

	@ProtoIgnore
    private static final long serialVersionUID = 1L;
	
	/**
	 * Default interval in which memory sizes get calculated
	 */
	@ProtoIgnore
	public static final int DEFAULT_MEMORY_MONITORING_INTERVAL_IN_MINUTES = 10;
	
	/**
	 * Interval in which memory sizes will be calculated
	 */
	@ProtoField(2)
	private int memorySizePollingIntervalInMinutes;
	
	
	/**
	 * Flag indicating whether the memory monitoring should be enabled on the agent or not
	 */
	@ProtoField(3)
	private boolean enableMemoryMonitoring;
	
	
	/**
	 * Flag indicating if the memory of supported caches should be calculated periodically  
	 */
	@ProtoField(4)
	private boolean enableCacheFrameworkSizeMonitoring;
	
	
	public boolean isEnableMemoryMonitoring() {
		return enableMemoryMonitoring;
	}

	public void setEnableMemoryMonitoring(boolean enableMemoryMonitoring) {
		this.enableMemoryMonitoring = enableMemoryMonitoring;
	}

	public boolean isEnableCacheFrameworkSizeMonitoring() {
		return enableCacheFrameworkSizeMonitoring;
	}

	public void setEnableCacheFrameworkSizeMonitoring(
			boolean enableCacheFrameworkSizeMonitoring) {
		this.enableCacheFrameworkSizeMonitoring = enableCacheFrameworkSizeMonitoring;
	}

	public int getMemorySizePollingIntervalInMinutes() {
		return memorySizePollingIntervalInMinutes;
	}

	/**
	 * Stores the value as given; no check rejects an interval of 0 or a negative interval.
	 */
	public void setMemorySizePollingIntervalInMinutes(int memorySizePollingIntervalInMinutes) {
		this.memorySizePollingIntervalInMinutes = memorySizePollingIntervalInMinutes;
	}

	/**
	 * A plain new MemoryConfiguration has both flags false and an interval of 0, so this factory
	 * is what produces the enabled setup. The name comes from ClassNameHelper for
	 * MemoryConfiguration.class, and the interval comes from
	 * DEFAULT_MEMORY_MONITORING_INTERVAL_IN_MINUTES, which is 10.
	 */
	public static MemoryConfiguration getDefaultConfiguration(){
		
		MemoryConfiguration memoryConfiguration = new MemoryConfiguration();
		
		memoryConfiguration.setName(ClassNameHelper.getClassName(MemoryConfiguration.class));
		memoryConfiguration.setEnableCacheFrameworkSizeMonitoring(true);
		memoryConfiguration.setEnableMemoryMonitoring(true);
		memoryConfiguration.setMemorySizePollingIntervalInMinutes(DEFAULT_MEMORY_MONITORING_INTERVAL_IN_MINUTES);
		
		return memoryConfiguration;
	}

	/**
	 * Every field declared in this class is primitive, so after the three values and the name are
	 * copied, the copy holds no object references shared with the source through these fields.
	 */
	@Override
	public APersistentObject copy() {
		MemoryConfiguration customConfig = new MemoryConfiguration();
		customConfig.setEnableCacheFrameworkSizeMonitoring(enableCacheFrameworkSizeMonitoring);
		customConfig.setEnableMemoryMonitoring(enableMemoryMonitoring);
		customConfig.setMemorySizePollingIntervalInMinutes(memorySizePollingIntervalInMinutes);
		customConfig.setName(getName());
		
		return customConfig;
	}
	
	
}
