package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.HierarchicalConfigKey;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

@ProtoFile(file = "TransactionMonitor.proto")
public abstract class AHierarchicalConfigObject extends APersistentObject {

	
	@ProtoIgnore
	private static final long	serialVersionUID	= 1L;
	
	private static final String toStringFormat = decode("");

	/**
	 * The entity to which the configuration is attached.
	 */
	@ProtoField(2)
	private EntityDefinition  attachedEntity;
	
	/**
	 * The agent type of the configuration, indicates on which agent type is the configuration applied.
	 */
	@ProtoField(3)
	private AgentType agentType;
	
	public AHierarchicalConfigObject() {
	}

	/**
	 * @return the agent type to which the hierarchical configuration object is applied.
	 */
	public AgentType getAgentType() {
		return agentType;
	}

	/**
	 * @return The attachedEntity
	 */
	 public EntityDefinition getAttachedEntity() {
		return attachedEntity;
	}
	
	/**
	 * Sets the attached entity identification.
	 * @param attachedEntity The attachedEntity to set
	 */
	public void setAttachedEntity(EntityDefinition attachedEntity) {
		this.attachedEntity = attachedEntity;
	}
	
	/**
	 * Sets the agent type of this hierarchical configuration object.
	 */
	public void setAgentType(AgentType agentType) {
		this.agentType = agentType;
	}

	public HierarchicalConfigKey getHierarchicalConfigKey(){
		HierarchicalConfigKey key = new HierarchicalConfigKey();
		key.setAgentType(agentType);
		key.setAttachedEntity(attachedEntity);
		return key;
	}
	
	public void setHierarchicalConfigKey(HierarchicalConfigKey key){
		if(key.getAttachedEntity()!= null ){
		EntityDefinition	attachedEntity = new EntityDefinition();
		attachedEntity.setEntityId(key.getAttachedEntity().getEntityId());
		attachedEntity.setEntityType(key.getAttachedEntity().getEntityType());
		this.setAttachedEntity(attachedEntity);
		}
		this.setAgentType(key.getAgentType());
	}
	
	public void deepCopy(AHierarchicalConfigObject copy){
		copy.setHierarchicalConfigKey(getHierarchicalConfigKey());	
	}
	
	@Override
	public String toString() {		
		return String.format(toStringFormat, super.toString(),attachedEntity,agentType);
	}

	/**
	 * Reverses the XOR obfuscation of the class's string constants.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 124;
					break;
				case 1:
					key = 27;
					break;
				case 2:
					key = 115;
					break;
				case 3:
					key = 35;
					break;
				default:
					key = 103;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
