package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Definition for a POJO exit call.  A POJO exit call includes a POJO operation target to instrument and to gather additional data.
 * 
 */
@ProtoFile
public class CustomExitPointDefinition extends AAppComponentConfigObject implements SingularitySerializable {
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	@ProtoField(2)
	private InstrumentationPoint instrumentationPoint;
	@ProtoField(3)
	private MethodInvocationDataGathererConfig[] exitPointIdentifiers;
	@ProtoField(4)
	private boolean enabled;
	@ProtoField(5)
	private String type;
	@ProtoField(6)
	private boolean turboExit;
	@ProtoField(7)
	private boolean useCustomExitNameAsIdentifier;
	
	@ProtoIgnore
	private transient String exitPointDefinitionId;
	
	@ProtoIgnore
	private EntityDefinition attachedEntity;
	
	@ProtoIgnore
	private AgentType agentType;
	
	public void deepCopy(CustomExitPointDefinition target) {
		super.deepCopy(target);		
		this.setApplicationComponentId(0);
		target.setInstrumentationPoint(this.instrumentationPoint.copy());
		List<MethodInvocationDataGathererConfig> configs = new ArrayList<>();
		for (MethodInvocationDataGathererConfig config : this.exitPointIdentifiers) {
			configs.add(config.deepCopy());
		}
		target.setExitPointIdentifiers((MethodInvocationDataGathererConfig[])CollectionUtils.toArray(configs, new MethodInvocationDataGathererConfig[configs.size()]));
		target.setEnabled(this.enabled);
		target.setType(this.type);
		target.setTurboExit(this.turboExit);
		target.setExitPointDefinitionId(this.exitPointDefinitionId);
		target.setUseCustomExitNameAsIdentifier(this.useCustomExitNameAsIdentifier);
	}
	
	/**
	 * Returns the exit point id as a String.
	 * 
	 * @return the exit point definition id
	 */
	public String getExitPointIdInString() {
		return this.exitPointDefinitionId;
	}
	
	/**
	 * Sets the exit point definition id.
	 * 
	 * @param exitPointId the exit point definition id
	 */
	public void setExitPointDefinitionId(String exitPointId) {
		this.exitPointDefinitionId = exitPointId;
	}
	
	/**
	 * Returns the operation target to instrument.
	 * 
	 * @return the operation target to instrument
	 */
	public InstrumentationPoint getInstrumentationPoint() {
		return this.instrumentationPoint;
	}
	
	/**
	 * Sets the operation target to instrument.
	 * 
	 * @param ret the operation target to instrument
	 */
	public void setInstrumentationPoint(InstrumentationPoint ret) {
		this.instrumentationPoint = ret;
	}
	
	/**
	 * Returns the exit point identifiers to gather data for the POJO definition.
	 * 
	 * @return the exit point identifiers
	 */
	public MethodInvocationDataGathererConfig[] getExitPointIdentifiers() {
		return this.exitPointIdentifiers;
	}
	
	/**
	 * Sets the exit point identifiers to gather data for the POJO definition.
	 * 
	 * @param identifiers the exit point identifiers
	 */
	public void setExitPointIdentifiers(MethodInvocationDataGathererConfig[] identifiers) {
		this.exitPointIdentifiers = identifiers;
	}
	
	/**
	 * Returns if the definition is enabled.
	 * 
	 * @return if the definition is enabled
	 */
	public boolean isEnabled() {
		return this.enabled;
	}
	
	/**
	 * Sets if the definition is enabled.
	 * 
	 * @param en if the definition is enabled
	 */
	public void setEnabled(boolean en) {
		this.enabled = en;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the attached entity definition.
	 * 
	 * @return the attached entity definition
	 */
	public EntityDefinition getAttachedEntity() {
		return this.attachedEntity;
	}
	
	/**
	 * Sets the attached entity definition.
	 * 
	 * @param attachedEntity the attached entity definition
	 */
	public void setAttachedEntity(EntityDefinition attachedEntity) {
		this.attachedEntity = attachedEntity;
	}
	
	/**
	 * Returns the agent type.
	 * 
	 * @return the agent type
	 */
	public AgentType getAgentType() {
		return this.agentType;
	}
	
	/**
	 * Sets the agent type.
	 * 
	 * @param type the agent type
	 */
	public void setAgentType(AgentType type) {
		this.agentType = type;
	}

	public boolean isTurboExit() {
		return turboExit;
	}

	public void setTurboExit(boolean turboExit) {
		this.turboExit = turboExit;
	}
	
	public boolean isUseCustomExitNameAsIdentifier() {
		return useCustomExitNameAsIdentifier;
	}

	public void setUseCustomExitNameAsIdentifier(boolean useCustomExtiNameAsIdentifier) {
		this.useCustomExitNameAsIdentifier = useCustomExtiNameAsIdentifier;
	}

}
