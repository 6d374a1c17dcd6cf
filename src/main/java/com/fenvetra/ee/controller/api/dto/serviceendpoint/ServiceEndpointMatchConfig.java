package com.fenvetra.ee.controller.api.dto.serviceendpoint;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.AAppComponentConfigObject;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.DiscoveryNamingConfig;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class ServiceEndpointMatchConfig extends AAppComponentConfigObject {
    @ProtoIgnore
    private static final long serialVersionUID = -1240163606029382724L;

    /**
     * Feature enabled flag.
     */
    @ProtoField(value = 2)
    private boolean enabled;

    /**
     * Holds discovery monitoring specific configuration
     */
    @ProtoField(value = 3)
    private DiscoveryNamingConfig discoveryConfig;

    /**
     * Indicate what entry point this config is for.
     */
    @ProtoField(value = 4)
    private TransactionEntryPointType entryPointType;

    /**
     * Entity definition this config is attached to, if any. Not serialized.
     */
    @ProtoIgnore
    private EntityDefinition attachedEntity;

    /**
     * Agent type this configuration is for. Not serialized.
     */
    @ProtoIgnore
    private AgentType agentType;

    /**
     * Text fragments used by toString, stored XOR-encoded and decoded on class load.
     */
    private static final String[] TEXT;

    static {
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int position = 0; position < chars.length; position++) {
                int key;
                switch (position % 5) {
                    case 0:
                        key = 119;
                        break;
                    case 1:
                        key = 67;
                        break;
                    case 2:
                        key = 29;
                        break;
                    case 3:
                        key = 24;
                        break;
                    default:
                        key = 45;
                        break;
                }
                chars[position] = (char) (chars[position] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        TEXT = decoded;
    }

    public void deepCopy(ServiceEndpointMatchConfig matchConfig) {
        super.deepCopy(matchConfig);
        matchConfig.setEnabled(this.enabled);
        matchConfig.setEntryPointType(this.entryPointType);
        matchConfig.setDiscoveryConfig(this.getDiscoveryConfig());
    }

    public ServiceEndpointMatchConfig() {

    }

    /**
     * @return whether matching is enabled for this service endpoint.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set whether this service endpoint matching will be enabled or disabled.
     * 
     * @param enabled - whether to enable or disable this service endpoint matching.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Transaction naming config.
     * 
     * @return holds transaction naming configurations that should be applied for this service endpoint
     */
    public DiscoveryNamingConfig getDiscoveryConfig() {
        return discoveryConfig;
    }

    /**
     * Set transaction naming config.
     * 
     * @param discoveryConfig transaction name config that should be applied to service endpoint
     */
    public void setDiscoveryConfig(DiscoveryNamingConfig discoveryConfig) {
        this.discoveryConfig = discoveryConfig;
    }

    /**
     * Specifies the type of the entry point for this service endpoint.
     * 
     * @return entry point type.
     */
    public TransactionEntryPointType getEntryPointType() {
        return entryPointType;
    }

    /**
     * Specifies the type of the entry point for this service endpoint.
     * 
     * @param entryPointType entry point type.
     */
    public void setEntryPointType(TransactionEntryPointType entryPointType) {
        this.entryPointType = entryPointType;
    }

    /**
     * @return attached entity definition.
     */
    public EntityDefinition getAttachedEntity() {
        return attachedEntity;
    }

    /**
     * Sets the attached entity to which this config belongs to.
     * 
     * @param attachedEntity entity to which this config is attached.
     */
    public void setAttachedEntity(EntityDefinition attachedEntity) {
        this.attachedEntity = attachedEntity;
    }

    /**
     * Set the agent type to which this configuration is for.
     * 
     * @param agentType agent type to which this configuration is for.
     */
    public void setAgentType(AgentType agentType) {
        this.agentType = agentType;
    }

    /**
     * Return agent type to which this configuration is for.
     * 
     * @return agent type to which this configuration is for.
     */
    public AgentType getAgentType() {
        return this.agentType;
    }

    @Override
    public String toString() {
        final StringBuffer b = new StringBuffer(256);
        b.append(TEXT[14]).append(super.toString()).append(TEXT[18]);
        b.append(TEXT[12]).append(TEXT[11]).append(TEXT[8]).append(enabled);
        b.append(TEXT[15]).append(TEXT[16]).append(entryPointType).append(TEXT[13]).append("\n");
        b.append(TEXT[3]).append(TEXT[7]).append(attachedEntity).append(TEXT[4]).append(TEXT[5]).append(TEXT[9]).append("\n");
        b.append(TEXT[1]).append(TEXT[17]).append(discoveryConfig).append(TEXT[2]).append(TEXT[10]);
        return b.toString();
    }

}
