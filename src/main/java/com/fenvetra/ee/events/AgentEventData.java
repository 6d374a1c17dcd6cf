/*
 * Holds one agent event as a serializable record: time, severity, type, summary text, a string
 * detail map, a set of error ids, a correlation map, plus end time, guid, subtype and triggered
 * entities. The detail map, error id set and correlation map start as null and are created on
 * first add. Their getters return CollectionUtils empty values instead of null, so callers can
 * read them without null checks. Constructors chain to the five-argument form, which merges the
 * given details through addEventDetails; the EventMessage form formats the message into the
 * summary first. equals and hashCode cover the core fields, and toString prints labelled lines
 * using labels built once in a static initializer.
 */
package com.fenvetra.ee.events;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.HashUtil;
import com.fenvetra.ee.controller.api.constants.EventCorrelationType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class stores all the data associated with an Agent Event.
 */

@ProtoFile
public class AgentEventData implements SingularitySerializable {
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	public AgentEventData() {
	}
	
	/**
	 * Same as the five-argument form but also records errorID as the first entry of the error id
	 * set; it assigns the fields itself rather than delegating.
	 */
	public AgentEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type, 
							Map<String, String> eventDetails, String summary, long errorID) {
		this();
		this.timestamp = timestamp;
		this.notificationSeverity = notificationSeverity;
		this.type = type;
		addEventDetails(eventDetails);
		this.summary = summary;
		addErrorID(errorID);
	}

	public AgentEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type, 
			Map<String, String> eventDetails, String summary) {
		this();
		this.timestamp = timestamp;
		this.notificationSeverity = notificationSeverity;
		this.type = type;
		addEventDetails(eventDetails);
		this.summary = summary;
	}
	
	public AgentEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type,
			Map<String, String> eventDetails, EventMessage summary) {
		// The EventMessage is turned into a plain summary string by the shared
		// EventSummaryFormatter before delegating, so only the formatted text is stored.
		this(timestamp, notificationSeverity, type, eventDetails, EventSummaryFormatter.getInstance().format(summary));
	}

	/**
	 * Archived flag, serialized as field 8 but left out of equals, hashCode and toString.
	 */
	@ProtoField(8)
	private boolean archived;
	
	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}
	
	public void addErrorID(long errorID) {
		if (errorIDs == null) {
			// The set is created lazily with capacity 1 and load factor 1.0, so a single id fits
			// without a resize.
			this.errorIDs = new HashSet<Long>(1,1.0f);
		}
		this.errorIDs.add(errorID);
	}

	public void addErrorID(Set<Long> errorIDs) {
		if (this.errorIDs == null) {
			// On the first call the set is a copy of the argument, so later adds do not write into
			// the caller's set. The copy already holds every id, so the addAll that may follow
			// adds nothing new. A null argument throws NullPointerException from the HashSet copy
			// constructor.
			this.errorIDs = new HashSet<Long>(errorIDs);
			if (DynamicRulesManager_Factory.flowGuard == 0) {
				return;
			}
		}
		this.errorIDs.addAll(errorIDs);
	}

	public Set<Long> getErrorIDs() {
		if (errorIDs == null) {
			// Null means no id was ever added; callers get an empty set instead.
			return CollectionUtils.emptySet();
		}
		return errorIDs;
	}

	public void setErrorIDs(Set<Long> errorsIDs) {
		// Stores the given set by reference, replacing any ids collected so far; null puts the
		// field back into its not-yet-created state.
		this.errorIDs = errorsIDs;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public NotificationSeverity getNotificationSeverity() {
		return notificationSeverity;
	}

	public void setNotificationSeverity(NotificationSeverity notificationSeverity) {
		this.notificationSeverity = notificationSeverity;
	}

	public EventType getType() {
		return type;
	}

	public void setType(EventType type) {
		this.type = type;
	}

	public Map<String, String> getEventDetails() {
		if (eventDetails == null) {
			return CollectionUtils.emptyMap();
		}
		return eventDetails;
	}

	public void setEventDetails(Map<String, String> eventDetails) {
		// Despite its name this merges rather than replaces: a null map is ignored, and existing
		// entries whose keys are not in the argument stay.
		if (eventDetails != null) {
			if (this.eventDetails == null) {
				this.eventDetails = new HashMap<String, String>(eventDetails);
				if (DynamicRulesManager_Factory.flowGuard == 0) {
					return;
				}
			}
			this.eventDetails.putAll(eventDetails);
		}
	}

	public void addEventDetail(String name, String value) {
		if (eventDetails == null) {
			// Lazily created with capacity 1 and load factor 1.0, sized for a single detail.
			this.eventDetails = new HashMap<String, String>(1, 1.0f);
		}
		this.eventDetails.put(name, value);
	}

	/**
	 * Same merge as setEventDetails. On the first call the map is a copy of the argument, so later
	 * puts do not reach the caller's map. For equal keys the value from the argument overwrites
	 * the stored one.
	 */
	public void addEventDetails(Map<String, String> eventDetails) {
		if (eventDetails != null) {			
			if (this.eventDetails == null) {
				this.eventDetails = new HashMap<String, String>(eventDetails);
				if (DynamicRulesManager_Factory.flowGuard == 0) {
					return;
				}
			}
			this.eventDetails.putAll(eventDetails);
		}
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public Map<String, EventCorrelationType> getCorrelationMap() {
		if (correlationMap == null) {
			return CollectionUtils.emptyMap();
		}
		return correlationMap;
	}

	public void setCorrelationMap(Map<String, EventCorrelationType> correlationMap) {
		// Stores the given map by reference, replacing any correlations added so far.
		this.correlationMap = correlationMap;
	}

	/**
	 * Keys are correlation ids, so adding the same id twice keeps only the latest type.
	 */
	public void addCorrelationID(String correlationID, EventCorrelationType correlationType) {
		if (correlationMap == null) {
			this.correlationMap = new HashMap<String, EventCorrelationType>(1, 1.0f);
		}
		this.correlationMap.put(correlationID, correlationType);
	}

	@ProtoField(2)
	private long timestamp;

	@ProtoField(13)
	private NotificationSeverity notificationSeverity;

	@ProtoField(3)
	private EventType type;

	@ProtoField(5)
	private Map<String, String> eventDetails = null;
	
	@ProtoField(4)
	private String summary;

	@ProtoField(6)
	private Set<Long> errorIDs = null;
	
	@ProtoField(7)
	private Map<String, EventCorrelationType> correlationMap = null;
	
	/**
	 * Kept only in memory: excluded from serialization, equals and hashCode, though toString
	 * prints it.
	 */
	@ProtoIgnore
	private Map<String, Object> eventProperties = null;
	
	@Override
	public int hashCode() {
		int hash = 17;
		hash = 37 *hash+ HashUtil.hashLong(this.timestamp);
		if(this.notificationSeverity != null){
			hash = 37 *hash+EnumUtils.hashOf(this.notificationSeverity);
		}
		
		if(this.type != null) {
			hash = 37 * hash + EnumUtils.hashOf(this.type);
		}
		
		hash =  37 * hash + CollectionUtils.hashOfMap(eventDetails);
		
		if(this.summary != null){
			hash = 37 * hash + summary.hashCode();
		}
		
		hash =  37 * hash + CollectionUtils.hashOfCollection(errorIDs);
		
		hash =  37 * hash + CollectionUtils.hashOfMap(correlationMap);
		
		return hash;
	}
	
	@Override
	public boolean equals(Object obj) {
		// instanceof also rejects null, so no separate null check is needed.
		if(!(obj instanceof AgentEventData)){
			return false;
		}
		AgentEventData other = (AgentEventData)obj;
		
		if(this.getTimestamp() != other.getTimestamp()) {
			return false;
		}
		
		// Severity and type are enums, so they are compared by identity.
		if(this.getNotificationSeverity() != other.getNotificationSeverity()){
			return false;
		}
		
        if (this.getType() != other.getType()) {
            return false;
        }

        // Collections are compared through their getters, so a collection that was never created
        // is compared as the empty value its getter returns.
        if (!NullSafeEquals.areEqual(this.getEventDetails(), other.getEventDetails())) {
            return false;
        }

        if (!NullSafeEquals.areEqual(this.getSummary(), other.getSummary())) {
            return false;
        }

        if (!NullSafeEquals.areEqual(this.getErrorIDs(), other.getErrorIDs())) {
            return false;
        }

        if (!NullSafeEquals.areEqual(this.getCorrelationMap(), other.getCorrelationMap())) {
            return false;
        }

		// archived, endTime, guid, subType, the triggered entities and eventProperties are not
		// compared here.
		return true;
	}

	public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public EntityDefinition getTriggeredEntity() {
        return triggeredEntity;
    }


    public void setTriggeredEntity(EntityDefinition triggeredEntity) {
        this.triggeredEntity = triggeredEntity;
    }

    public List<EntityDefinition> getTriggeredEntities() {
        return triggeredEntities;
    }

    public void setTriggeredEntities(List<EntityDefinition> triggeredEntities) {
        this.triggeredEntities = triggeredEntities;
    }

    @ProtoField(9)
    private long endTime;

    @ProtoField(10)
    private String guid;

    @ProtoField(11)
    private String subType;

    /**
     * A single triggered entity and a list of them are kept as separate fields, and both setters
     * store exactly what they are given.
     */
    @ProtoField(12)
    private EntityDefinition triggeredEntity;

    @ProtoField(14)
    private List<EntityDefinition> triggeredEntities;

    public Map<String, Object> getEventProperties() {
        return eventProperties;
    }

    public void setEventProperties(Map<String, Object> eventProperties) {
        this.eventProperties = eventProperties;
    }

    /**
     * Eight labels, filled once by the static initializer below and read only by toString, which
     * uses them in a different order than their slots.
     */
    private static final String[] toStringLabels = new String[8];

	// Decodes the labels used by toString()
	static {
		// Each pass XORs the characters of the current text with a key that repeats every five
		// positions, interns the result and stores it in slot i. The state then picks the next
		// slot. State starts at -1, so the default branch fills slot 0 first. States 0 to 5 fill
		// slots 1 to 6, and state 6 fills slot 7 and breaks out of the loop.
		int i = 0;
		String encoded = "";
		int state = -1;
		while(true){
			char [] chars = encoded.toCharArray();
			for(int pos = 0;pos<chars.length;pos++){
				chars[pos] ^= (pos%5)==0?105:(pos%5)==1?9:(pos%5)==2?107:(pos%5)==3?41:23;
			}
			String decoded = new String(chars).intern();
			switch(state){
			case 6:
				toStringLabels[i] = decoded;
				break;
			case 5:
				toStringLabels[i] = decoded;
				i = 7;
				state = 6;
				encoded = "";
				continue;
			case 4:
				toStringLabels[i] = decoded;
				i = 6;
				state = 5;
				encoded = "";
				continue;
			case 3:
				toStringLabels[i] = decoded;
				i = 5;
				state = 4;
				encoded = "";
				continue;
			case 2:
				toStringLabels[i] = decoded;
				i = 4;
				state = 3;
				encoded = "";
				continue;
			case 1:
				toStringLabels[i] = decoded;
				i = 3;
				state = 2;
				encoded = "";
				continue;
			case 0:
				toStringLabels[i] = decoded;
				i = 2;
				state = 1;
				encoded = "";
				continue;
			default:
				toStringLabels[i] = decoded;
				i = 1;
				state = 0;
				encoded = "";
				continue;
			}
			break;
		}
	}

	@Override
	public String toString() {
		// Each line is a label, a value and a newline, in the order type, timestamp, summary,
		// severity, details, error ids, correlations and properties. A null type, summary or
		// severity is appended by StringBuilder as the text null.
		int guard = DynamicRulesManager_Factory.flowGuard;
		String result;
		StringBuilder builder;
		builder = new StringBuilder();
		builder.append(toStringLabels[0]).append("").append(this.getType()).append("").append("\n");
		builder.append(toStringLabels[4]).append("").append(this.getTimestamp()).append("").append("\n");
		builder.append(toStringLabels[6]).append("").append(this.getSummary()).append("").append("\n");
		builder.append(toStringLabels[3]).append("").append(this.getNotificationSeverity()).append("").append("\n");
		builder.append(toStringLabels[5]).append("").append(CollectionUtils.mapToString(this.getEventDetails())).append("").append("\n");
		builder.append(toStringLabels[7]).append("").append(CollectionUtils.collectionToString(this.getErrorIDs())).append("").append("\n");
		builder.append(toStringLabels[1]).append("").append(CollectionUtils.mapToString(this.getCorrelationMap())).append("").append("\n");
		builder.append(toStringLabels[2]).append("").append(CollectionUtils.mapToString(this.getEventProperties())).append("").append("\n");
		result = builder.toString();
		if(guard != 0){
			DynamicRulesManager_Factory.rulesToggle = !DynamicRulesManager_Factory.rulesToggle;
		}
		return result;
	}
	
}
