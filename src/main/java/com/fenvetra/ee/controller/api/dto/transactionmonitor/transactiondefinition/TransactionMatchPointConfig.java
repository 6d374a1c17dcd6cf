/*
 * Holds match-point settings for an application component: an enabled flag, a discovery config, an
 * entry point type, and a list of custom match point definitions stored in a field typed Object.
 * Every list operation (add, update, delete and lookup) goes through
 * getCustomMatchPointDefinitionsAsArrayList, which casts that field to ArrayList. So the field
 * must hold an ArrayList, or null, before any of them run. The constructor sorts the given
 * definitions with MatchPointPriorityComparator, while additions made later go to the end of the
 * list without re-sorting. toDTO and deepCopy pass this state on to another instance.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.AAppComponentConfigObject;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TransactionMatchPointConfig extends AAppComponentConfigObject {
    private static final long serialVersionUID = -2782128459738364015L;

    private boolean enabled;
    /**
     * Starts as an empty ArrayList, so the list methods work on a default-constructed instance.
     * setCustomDefinitions can replace it with any object; a non-ArrayList value then throws
     * ClassCastException in the list methods.
     */
    private Object customDefinitions = new ArrayList<CustomMatchPointDefinition>();
    private MatchPointDiscoveryConfig discoveryConfig;
    private TransactionEntryPointType entryPointType;
    /**
     * attachedEntity and agentType are marked ProtoIgnore and are left out of proto serialization.
     */
    @ProtoIgnore
    private EntityDefinition attachedEntity;
    @ProtoIgnore
    private AgentType agentType;

    public TransactionMatchPointConfig() {
    }

    public TransactionMatchPointConfig(boolean enabled, MatchPointDiscoveryConfig discoveryConfig,
                                       Set<CustomMatchPointDefinition> customDefinitions) {
        this.enabled = enabled;
        this.discoveryConfig = discoveryConfig;
        this.customDefinitions = this.sortByPriority(customDefinitions);
    }

    public void updateCustomMatchPointDefinition(CustomMatchPointDefinition customDef) {
        @SuppressWarnings("unchecked")
        List<CustomMatchPointDefinition> defs = getCustomMatchPointDefinitionsAsArrayList();
        // Replaces every entry whose id matches, not just the first, and keeps each one's position
        // so the priority order holds. An id with no match changes nothing.
        for (int i = 0; i < defs.size(); i++)
            if (customDef.getId() == defs.get(i).getId()) {
                defs.set(i, customDef);
            }
    }

    public ArrayList<CustomMatchPointDefinition> getCustomMatchPointDefinitionsAsArrayList() {
        @SuppressWarnings("unchecked")
        ArrayList<CustomMatchPointDefinition> definitions = (ArrayList<CustomMatchPointDefinition>) this.customDefinitions;
        return definitions;
    }

    /**
     * Keeps going after a miss, so every id that is found is still removed. For example, ids {3,
     * 9} with only 3 present removes 3 and returns false. An empty array returns true, and a
     * repeated id fails on its second lookup.
     */
    public boolean deleteCustomMatchPointDefinitions(long[] ids) {
        boolean stillFound = false;
        boolean allFound = true;
        for (long id : ids) {
            stillFound = deleteCustomMatchPointDefinitions(id);
            allFound &= stillFound;
        }
        // return true if all ids have been found
        return allFound;
    }

    public boolean deleteCustomMatchPointDefinitions(long id) {
        ArrayList<CustomMatchPointDefinition> defs = getCustomMatchPointDefinitionsAsArrayList();
        // Removes only the first entry with a matching id and then stops.
        for (int i = 0; i < defs.size(); i++) {
            if (defs.get(i).getId() == id) {
                CollectionUtils.removeAt(defs, i);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry with the given id, or null when none matches.
     */
    public CustomMatchPointDefinition getCustomMatchPointDefinitions(long id) {
        List<CustomMatchPointDefinition> defs = getCustomMatchPointDefinitionsAsArrayList();
        for (int i = 0; i < defs.size(); i++) {
            CustomMatchPointDefinition def = defs.get(i);
            if (def.getId() == id) {
                return def;
            }
        }
        return null;
    }

    public TransactionMatchPointConfig toDTO() {
        TransactionMatchPointConfig dto = new TransactionMatchPointConfig();
        dto.setEnabled(this.enabled);
        dto.setAgentType(this.agentType);
        dto.setEntryPointType(this.entryPointType);
        dto.setAttachedEntity(this.attachedEntity);
        // The discovery config and attached entity are handed over by reference, not copied.
        dto.setDiscoveryConfig(this.discoveryConfig);

        List<CustomMatchPointDefinition> persistenceDefinitions = getCustomMatchPointDefinitionsAsArrayList();
        // Casting a null field gives null, and in that case the copy keeps its own default empty
        // list.
        if (null != persistenceDefinitions) {
            List<CustomMatchPointDefinition> serviceDTOs
                    = new ArrayList<CustomMatchPointDefinition>(persistenceDefinitions.size());
            for (int i = 0; i < persistenceDefinitions.size(); i++) {
                // Each definition is converted by its own toDTO into a new list, so the copy's
                // list is separate from this one.
                CustomMatchPointDefinition d = persistenceDefinitions.get(i).toDTO();
                serviceDTOs.add(d);
            }

            dto.setCustomDefinitions(serviceDTOs);
        }

        return dto;
    }

    private ArrayList<CustomMatchPointDefinition> sortByPriority(Set<CustomMatchPointDefinition> customDefinitions) {
        // A null set gives an empty list, so the list methods still work afterwards.
        if (customDefinitions == null)
            return new ArrayList<CustomMatchPointDefinition>();

        // The set's elements are copied into a list so they can be sorted in priority order.
        ArrayList<CustomMatchPointDefinition> list = new ArrayList<CustomMatchPointDefinition>(customDefinitions);
        CollectionUtils.sort(list, new MatchPointPriorityComparator());
        return list;
    }

    /**
     * Runs the base-class deepCopy first, then passes the enabled flag, entry point type and
     * discovery config to other.
     */
    public void deepCopy(TransactionMatchPointConfig other) {
        super.deepCopy(other);
        setApplicationComponentId(0L);
        other.setEnabled(this.enabled);
        other.setEntryPointType(this.entryPointType);
        MatchPointDiscoveryConfig copiedDiscoveryConfig = this.getDiscoveryConfig();
        // The discovery config must be non-null, and getExcludes must return an array. Every
        // exclude rule's id is set to zero before the config is set on other.
        ExcludeRule[] excludes = copiedDiscoveryConfig.getExcludes();
        for (ExcludeRule exclude : excludes) {
            exclude.setId(0L);
        }
        other.setDiscoveryConfig(copiedDiscoveryConfig);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public TransactionEntryPointType getEntryPointType() {
        return this.entryPointType;
    }

    public void setEntryPointType(TransactionEntryPointType entryPointType) {
        this.entryPointType = entryPointType;
    }

    public MatchPointDiscoveryConfig getDiscoveryConfig() {
        return this.discoveryConfig;
    }

    public void setDiscoveryConfig(MatchPointDiscoveryConfig discoveryConfig) {
        this.discoveryConfig = discoveryConfig;
    }

    public Object getCustomDefinitions() {
        return this.customDefinitions;
    }

    /**
     * Appends at the end, with no re-sort and no check for an id that is already present.
     */
    public void addCustomMatchPointDefinition(CustomMatchPointDefinition custom) {
        List<CustomMatchPointDefinition> defs = getCustomMatchPointDefinitionsAsArrayList();
        defs.add(custom);
    }

    public void setCustomDefinitions(Object customDefinitions) {
        this.customDefinitions = customDefinitions;
    }

    public EntityDefinition getAttachedEntity() {
        return this.attachedEntity;
    }

    public void setAttachedEntity(EntityDefinition attachedEntity) {
        this.attachedEntity = attachedEntity;
    }

    public AgentType getAgentType() {
        return this.agentType;
    }

    public void setAgentType(AgentType agentType) {
        this.agentType = agentType;
    }
}
