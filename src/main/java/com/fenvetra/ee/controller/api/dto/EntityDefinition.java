/*
 * Pairs an entity type with a numeric id as a value object that is compared, hashed and serialized
 * by those two fields alone. Because equals and hashCode both derive from the (type, id) pair,
 * instances can serve as HashMap keys and HashSet members, and the static converter groups an
 * array of them into a map from type to ids. Reading back a serialized instance tolerates an
 * unreadable type by leaving it null. An optional display string, kept only in memory, replaces
 * the default toString text.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.classpath.util.EnumUtils;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@ProtoFile(file="DtoBase.proto")
public class EntityDefinition extends APersistentObject implements SingularitySerializable, EntityMarker {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

    @ProtoField(2)
    private EntityType entityType;

    @ProtoField(3)
    private long entityId;

    /** When set, returned by toString() instead of the default text. */
    @ProtoIgnore
    private transient String prettyToString;

    /**
     * Filled once by the static block; index 0 is the message equals throws, and indexes 1 and 2
     * are what toString puts before the type and before the id.
     */
    private static final String[] strings;

    // Decodes the XOR-masked message strings.
    static {
        String[] encoded = { "", "", "" };
        strings = new String[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int key;
                // The key cycles with period five over the character position: position 7 uses 7 %
                // 5 = 2, key 3, and position 10 wraps back to key 70.
                switch (j % 5) {
                    case 0:
                        key = 70;
                        break;
                    case 1:
                        key = 77;
                        break;
                    case 2:
                        key = 3;
                        break;
                    case 3:
                        key = 60;
                        break;
                    default:
                        key = 101;
                        break;
                }
                chars[j] = (char) (chars[j] ^ key);
            }
            strings[i] = new String(chars).intern();
        }
    }

    public EntityDefinition() {
    }

    public EntityDefinition(EntityType type, long entityId) {
        setEntityType(type);
        setEntityId(entityId);
    }

    /**
     * Leaves entityId at its default of 0.
     */
    public EntityDefinition(EntityType entityType) {
        this.entityType = entityType;
    }
    
    @Override
    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    @Override
    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public String getPrettyToString() {
        return prettyToString;
    }

    public void setPrettyToString(String prettyToString) {
        this.prettyToString = prettyToString;
    }

    /**
     * Converts a bunch of entity definitions and returns a map of entity types to
     * a set of associated ids
     * 
     * @param defns the definitions
     * @return map
     */
    public static Map<EntityType, Set<Long>> convertEntityDefinitionsToMap(EntityDefinition[] defns) {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        // Groups ids by type with one HashSet per distinct type, created on first sight; for
        // [(A,1), (A,2), (B,1), (A,1)] the result is {A=[1,2], B=[1]}, the repeated pair
        // collapsing in the set. A null array gives an empty map, a null entity type becomes a
        // null key, and elements themselves must be non-null.
        Map<EntityType, Set<Long>> type2id = new HashMap<>();
        if (defns != null) {
            for (EntityDefinition defn : defns) {
                Set<Long> set = type2id.get(defn.getEntityType());
                if (set == null) {
                    set = new HashSet<>();
                    type2id.put(defn.getEntityType(), set);
                }
                set.add(defn.getEntityId());
                if (flowCounter != 0)
                    break;
            }
        }
        return type2id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof EntityDefinition) {
            EntityDefinition ed = (EntityDefinition) obj;
            // Ids are compared first; with equal ids, two null types count as equal while a null
            // type never equals a non-null one.
            if (getEntityId() == ed.getEntityId()) {
                if (getEntityType() == null)
                    return ed.getEntityType() == null;
                return getEntityType().equals(ed.getEntityType());
            }
            if (DynamicRulesManager_Factory.flowCounter == 0)
                return false;
        }
        // Any other EntityMarker implementation is rejected with an IllegalArgumentException
        // rather than treated as unequal; null and unrelated objects give false.
        if (obj instanceof EntityMarker) {
            throw new IllegalArgumentException(strings[0]);
        }
        return false;
    }

    /**
     * Uses the 17/37 scheme with the long id folded by XORing its high and low 32 bits, agreeing
     * with hashCode. For id 1 and a null type: 37 * 17 + 1 = 630, then 37 * 630 + 0 = 23310.
     */
    public static int calculateHashCode(EntityType entityType, long entityId) {
        int result = 17;

        result = 37 * result + (int) (entityId ^ (entityId >>> 32));
        result = 37 * result + (entityType == null ? 0 : EnumUtils.ordinalOf(entityType));

        return result;
    }

    @Override
    public int hashCode() {
        return calculateHashCode(getEntityType(), getEntityId());
    }

    @Override
    public String toString() {
        if (prettyToString != null)
            return prettyToString;
        return strings[1] + entityType + strings[2] + entityId;
    }

    /**
     * Customized writeObject(): writes only the entity type and id.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The write order, type then id, must match the reads in readObject.
        out.writeObject(entityType);
        out.writeLong(entityId);
    }

    /**
     * Customized readObject(): reads the entity type and id; an entity type that
     * cannot be read becomes null.
     */
    private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
        try {
            entityType = (EntityType) in.readObject();
        } catch (InvalidObjectException e) {
            entityType = null;
        }
        entityId = in.readLong();
    }
}
