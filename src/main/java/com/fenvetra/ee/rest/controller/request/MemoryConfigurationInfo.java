package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.memory.InstanceTrackerConfiguration;
import com.fenvetra.ee.controller.api.dto.memory.MemoryConfiguration;

/**
 * Memory configuration information
 */

@ProtoFile
public class MemoryConfigurationInfo implements SingularitySerializable
{
	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
    private long timestamp;
      
    @ProtoField(3)
    private MemoryConfiguration memoryConfiguration;
    
    @ProtoField(4)
    private InstanceTrackerConfiguration[] instanceTrackerConfigs;
    
    /**
     * The 'timestamp' field.
     * 
     * @return This field.
     */
    public long getTimestamp()
    {
        return this.timestamp;
    }

    /**
     * The 'timestamp' field.
     * 
     * @param timestamp
     *            The new field value.
     */
    public void setTimestamp( long timestamp )
    {
        this.timestamp = timestamp;
    }
    
    /**
     * The 'instanceTrackerConfigs' field.
     * 
     * @return This field.
     */
    public InstanceTrackerConfiguration[] getInstanceTrackerConfigs()
    {
        return this.instanceTrackerConfigs;
    }

    /**
     * The 'instanceTrackerConfigs' field.
     * 
     * @param instanceTrackerConfigs
     *            The new field value.
     */
    public void setInstanceTrackerConfigs( InstanceTrackerConfiguration[] instanceTrackerConfigs )
    {
        this.instanceTrackerConfigs = instanceTrackerConfigs;
    }
    
    /**
     * The 'memoryConfiguration' field.
     * 
     * @return This field.
     */
    public MemoryConfiguration getMemoryConfiguration()
    {
        return this.memoryConfiguration;
    }

    /**
     * The 'memoryConfiguration' field.
     * 
     * @param memoryConfiguration
     *            The new field value.
     */
    public void setMemoryConfiguration( MemoryConfiguration memoryConfiguration )
    {
        this.memoryConfiguration = memoryConfiguration;
    }
    

	public MemoryConfigurationInfo(long timestamp, MemoryConfiguration memoryConfiguration, InstanceTrackerConfiguration[] instanceTrackerConfigs) {
		super();
		this.timestamp = timestamp;
		this.memoryConfiguration = memoryConfiguration;
		this.instanceTrackerConfigs = instanceTrackerConfigs;
	}
	public MemoryConfigurationInfo() {
		super();
	}
}
