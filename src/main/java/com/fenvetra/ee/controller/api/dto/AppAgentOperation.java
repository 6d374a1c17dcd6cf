/*
 * Persistent record of an operation for an application agent node. It holds the operation's name,
 * affected entity, target node id, name-value properties, status, start time and description as
 * proto fields 2 to 8. GUID links to an action, an event, an rsd and a deprecated violation are
 * kept as plain bean properties marked ProtoIgnore, as are the environment, system property,
 * startup option and meta info arrays. Every accessor only reads or assigns its field.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;

@ProtoFile
public class AppAgentOperation extends APersistentObject implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * Proto numbering in this class begins at 2, and no field declared here is given number 1.
     */
    @ProtoField(2)
    private String operationName;
    @ProtoField(3)
    private EntityDefinition affectedEntity;
    /**
     * Stored as a primitive long, so a node id that was never set reads as 0 rather than null.
     */
    @ProtoField(4)
    private long applicationComponentNodeId;
    @ProtoField(5)
    private NameValuePair[] properties;
    @ProtoField(6)
    private AppAgentOperationStatus status;
    /**
     * The same primitive default applies here: an operation never given a start time reports 0.
     */
    @ProtoField(7)
    private long startTime;
    @ProtoField(8)
    private String description;
    @ProtoIgnore
    private String actionGUID;
    /**
     * Kept, along with its deprecated accessors, as a property outside the proto encoding.
     */
    @Deprecated
    @ProtoIgnore
    private String violationGUID;
    @ProtoIgnore
    private String eventGUID;
    @ProtoIgnore
    private String rsdGUID;
    /**
     * These arrays pass only through the bean accessors, which store and return the caller's own
     * array, so changes made to it after a set show up in later gets.
     */
    @ProtoIgnore
    private NameValuePair[] environment;
    @ProtoIgnore
    private NameValuePair[] systemProperties;
    @ProtoIgnore
    private NameValuePair[] startupOptions;
    @ProtoIgnore
    private NameValuePair[] metaInfo;

    public String getEventGUID() {
		return eventGUID;
	}

	public void setEventGUID(String eventGUID) {
		this.eventGUID = eventGUID;
	}
	
	public String getRsdGUID() {
		return rsdGUID;
	}

	public void setRsdGUID(String rsdGUID) {
		this.rsdGUID = rsdGUID;
	}

    public String getActionGUID() {
        return actionGUID;
    }

    public void setActionGUID(String actionGUID) {
        this.actionGUID = actionGUID;
    }

    @Deprecated
    public String getViolationGUID() {
        return violationGUID;
    }

    @Deprecated
    public void setViolationGUID(String violationGUID) {
        this.violationGUID = violationGUID;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public EntityDefinition getAffectedEntity() {
        return affectedEntity;
    }

    public void setAffectedEntity(EntityDefinition affectedEntity) {
        this.affectedEntity = affectedEntity;
    }

    public long getApplicationComponentNodeId() {
        return applicationComponentNodeId;
    }

    public void setApplicationComponentNodeId(long applicationComponentNodeId) {
        this.applicationComponentNodeId = applicationComponentNodeId;
    }

    /**
     * Returns the stored array reference, so a caller's edits to its elements change this
     * operation's properties.
     */
    public NameValuePair[] getProperties() {
        return properties;
    }

    public void setProperties(NameValuePair[] properties) {
        this.properties = properties;
    }

    public AppAgentOperationStatus getStatus() {
        return status;
    }

    public void setStatus(AppAgentOperationStatus status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public NameValuePair[] getEnvironment() {
        return environment;
    }
    
    public void setEnvironment(NameValuePair[] environment) {
        this.environment = environment;
    }

    public NameValuePair[] getSystemProperties() {
        return systemProperties;
    }

    public void setSystemProperties(NameValuePair[] systemProperties) {
        this.systemProperties = systemProperties;
    }

    public NameValuePair[] getStartupOptions() {
        return startupOptions;
    }

    public void setStartupOptions(NameValuePair[] startupOptions) {
        this.startupOptions = startupOptions;
    }
    
    public NameValuePair[] getMetaInfo() {
        return metaInfo;
    }

    public void setMetaInfo(NameValuePair[] metaInfo) {
        this.metaInfo = metaInfo;
    }
}
