/*
 * Describes one class whose instances are tracked: the class definition, a tracking period in
 * minutes, whether object contents are dumped, whether creators are recorded, and an enabled flag.
 * The properties are simple bean fields mapped to proto fields 2 to 6. copy duplicates them into a
 * fresh instance that has its own copy of the class definition.
 */
package com.fenvetra.ee.controller.api.dto.memory;

import com.fenvetra.ee.controller.api.dto.AAppComponentConfigObject;
import com.fenvetra.ee.controller.api.dto.POJOObjectConfiguration;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile
public class InstanceTrackerConfiguration extends AAppComponentConfigObject implements SingularitySerializable{

	@ProtoIgnore
    private static final long serialVersionUID = 1L;

	/**
	 * Describes the tracked class
	 */
	@ProtoField(2)
	private POJOObjectConfiguration pojoClass;
	

	/**
	 * No range check is applied, so an instance built without calling the setter holds 0 here.
	 */
	@ProtoField(3)
	private int trackingPeriodInMinutes;

	@ProtoField(4)
	private boolean dumpObjectContents;
	
	@ProtoField(5)
	private boolean trackObjectCreators;
	

	@ProtoField(6)
	private boolean enabled;


	public POJOObjectConfiguration getPojoClass() {
		return pojoClass;
	}

	public void setPojoClass(POJOObjectConfiguration pojoClass) {
		this.pojoClass = pojoClass;
	}

	public int getTrackingPeriodInMinutes() {
		return trackingPeriodInMinutes;
	}

	public void setTrackingPeriodInMinutes(int trackingPeriodInMinutes) {
		this.trackingPeriodInMinutes = trackingPeriodInMinutes;
	}

	public boolean isDumpObjectContents() {
		return dumpObjectContents;
	}

	public void setDumpObjectContents(boolean dumpObjectContents) {
		this.dumpObjectContents = dumpObjectContents;
	}

	public boolean isTrackObjectCreators() {
		return trackObjectCreators;
	}

	public void setTrackObjectCreators(boolean trackObjectCreators) {
		this.trackObjectCreators = trackObjectCreators;
	}

	/**
	 * The covariant return type InstanceTrackerConfiguration lets callers use the result without a
	 * cast. pojoClass must be non-null, because copy is called on it directly; the remaining
	 * values are primitives and are copied by value.
	 */
	@Override
	public InstanceTrackerConfiguration copy() {
		
		InstanceTrackerConfiguration customConfig = new InstanceTrackerConfiguration();
		
		customConfig.setDumpObjectContents( dumpObjectContents);
		customConfig.setName(getName());
		customConfig.setPojoClass( (POJOObjectConfiguration) pojoClass.copy() );
		customConfig.setTrackingPeriodInMinutes( trackingPeriodInMinutes );
		customConfig.setTrackObjectCreators( trackObjectCreators);
		customConfig.setEnabled( enabled );
		
		return customConfig;
		
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	
}
