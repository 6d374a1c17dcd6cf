/*
 * Describes a backend call made from an application that may be resolved to a destination tier or
 * application, as a persistent object whose serialized fields carry ProtoField numbers 2 to 10.
 * Constructors and static factories set the id, the resolution info and the destination.
 * getCallsFromNodeResolutionInfos wraps resolution infos into id-less entries for one application.
 * equals and hashCode use only the inherited id. The public string constants and the label table
 * are all assigned once in the static initializer.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

@ProtoMessage(dynamic = true)
public class UnresolvedBackendCallInfo extends APersistentObject implements SingularitySerializable {
    @ProtoIgnore
	private static final long serialVersionUID = 1L;

    /**
     * These constants are final but assigned in the static block instead of at declaration, so
     * they are not compile-time constants and other classes read them at run time rather than
     * inlining them.
     */
    @ProtoIgnore
    public static final String UNRESOLVED;

    @ProtoIgnore
    public static final String UNRESOLVED_PREFIX;

    @ProtoIgnore
    public static final String TO_APPLICATION_PREFIX;

	@ProtoIgnore
	public static final String OVERFLOW_BACKEND_IDENTIFYING_PROP_KEY_PREFIX;
	@ProtoIgnore
	public static final String OVERFLOW_BACKEND_IDENTIFYING_PROP_VALUE;
	@ProtoIgnore
	public static final String IS_DB2_ZOS;
	@ProtoIgnore
	public static final int IDENTIFYING_PROPERTIES_OVERFLOW_LIMIT = 760;
	//This does NOT represent a persisted field.
	@ProtoIgnore
	private String discovered;

    @ProtoField(2)
    private NodeResolutionInfo resolutionInfo;

    @ProtoField(3)
    private NameValuePair[] metaInfo;

    @ProtoField(4)
    private long applicationId;

    @ProtoField(5)
    private long createdOn;

    @ProtoField(6)
    private String displayName;

    @ProtoField(7)
    private NameValuePair[] visualizationProperties;

    @ProtoField(8)
    private long applicationComponentNodeId;

    @ProtoField(9)
    private long applicationComponentId;

    @ProtoField(10)
    private long destinationApplicationId;

    private static final String[] STRINGS;

    static {
        TO_APPLICATION_PREFIX = decode("");
        UNRESOLVED = decode("");
        OVERFLOW_BACKEND_IDENTIFYING_PROP_VALUE = decode("");
        IS_DB2_ZOS = decode("");
        OVERFLOW_BACKEND_IDENTIFYING_PROP_KEY_PREFIX = decode("");
        UNRESOLVED_PREFIX = decode("");
        STRINGS = new String[] {
                decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
        };
    }

    // Reverses the XOR masking applied to the embedded string literals.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            // Picks one of five masks by position modulo 5. For example, position 12 gives 12 % 5
            // = 2 and mask 67.
            switch (index % 5) {
                case 0:
                    mask = 74;
                    break;
                case 1:
                    mask = 119;
                    break;
                case 2:
                    mask = 67;
                    break;
                case 3:
                    mask = 91;
                    break;
                default:
                    mask = 18;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Stores the varargs array itself as metaInfo. Calling with no pairs stores a zero-length
     * array.
     */
    public UnresolvedBackendCallInfo(NodeResolutionInfo resolutionInfo, long applicationId, NameValuePair... nvp) {
        this.resolutionInfo = resolutionInfo;
        this.applicationId = applicationId;
        this.metaInfo = nvp;
    }

    /**
     * Treats the second argument as a tier id, the same as createBackendResolvedToTier.
     */
    public UnresolvedBackendCallInfo(long id, long applicationComponentId, NodeResolutionInfo resolutionInfo) {
        this(id, applicationComponentId, resolutionInfo, true);
    }

    /** The flag chooses whether the target id is a tier (application component) or an application. */
    private UnresolvedBackendCallInfo(long id, long resolutionTargetId, NodeResolutionInfo resolutionInfo, boolean toApplicationComponent){
	    // The id constructor runs first, so the id is set before any destination or resolution
	    // info.
	    this(id);
		if (toApplicationComponent) {
			setApplicationComponentId(resolutionTargetId);
			if (DynamicRulesManager_Factory.controlFlag != 0) {
				setDestinationApplicationId(resolutionTargetId);
			}
		}
		else {
			// An application target sets only the destination application id and leaves
			// applicationComponentId at 0.
			setDestinationApplicationId(resolutionTargetId);
		}

	    setResolutionInfo(resolutionInfo);
    }

    /**
     * These factories state the target kind explicitly instead of relying on which public
     * constructor is picked. Both delegate to the private four-argument constructor.
     */
    public static UnresolvedBackendCallInfo createBackendResolvedToApp(long id, long applicationId, NodeResolutionInfo resolutionInfo) {
	    return new UnresolvedBackendCallInfo(id, applicationId, resolutionInfo, false);
    }

    public static UnresolvedBackendCallInfo createBackendResolvedToTier(long id, long applicationComponentId, NodeResolutionInfo resolutionInfo) {
	    return new UnresolvedBackendCallInfo(id, applicationComponentId, resolutionInfo, true);
    }

    public UnresolvedBackendCallInfo(long id, NodeResolutionInfo resolutionInfo) {
        this(id);
        this.setResolutionInfo(resolutionInfo);
    }

    /**
     * Copies through getters that return the fields directly, so metaInfo, visualizationProperties
     * and resolutionInfo are shared with the source object, not cloned. Id and version come from
     * the inherited accessors.
     */
    public UnresolvedBackendCallInfo(UnresolvedBackendCallInfo copy){
        this.applicationId = copy.getApplicationId();
        this.displayName = copy.getDisplayName();
        this.applicationComponentId = copy.getApplicationComponentId();
        this.applicationComponentNodeId = copy.getApplicationComponentNodeId();
        this.metaInfo = copy.getMetaInfo();
        this.resolutionInfo = copy.getResolutionInfo();
        this.visualizationProperties = copy.getVisualizationProperties();
        this.createdOn = copy.getCreatedOn();
        this.setId(copy.getId());
        this.setVersion(copy.getVersion());
    }


    //Do NOT remove this constructor.
    public UnresolvedBackendCallInfo(){ }

    public UnresolvedBackendCallInfo(long id){
        this.setId(id);
    }

	public String getDiscovered() {
		return discovered;
	}

	public void setDiscovered(String discovered) {
		this.discovered = discovered;
	}

	public long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(long applicationId) {
        this.applicationId = applicationId;
    }

    public NodeResolutionInfo getResolutionInfo() {
        return resolutionInfo;
    }

    public void setResolutionInfo(NodeResolutionInfo resolutionInfo) {
        this.resolutionInfo = resolutionInfo;
    }

    public NameValuePair[] getMetaInfo() {
        return metaInfo;
    }

    /**
     * Keeps the passed array itself, so later changes the caller makes to that array show through
     * getMetaInfo.
     */
    public void setMetaInfo(NameValuePair... nvp) {
        this.metaInfo = nvp;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long dateTime){
        this.createdOn = dateTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName(){
        return this.displayName;
    }

    public void setVisualizationProperties(NameValuePair[] properties){
        this.visualizationProperties = properties;
    }

    public NameValuePair[] getVisualizationProperties(){
        return this.visualizationProperties;
    }

    public static UnresolvedBackendCallInfo[] getCallsFromNodeResolutionInfos(long appId, NodeResolutionInfo ... info){
	    // The flag is read once into a local before the loop, so every iteration sees the same
	    // value.
	    int controlFlag = DynamicRulesManager_Factory.controlFlag;
	    // A null argument gives an empty array. Otherwise the result has one slot per resolution
	    // info, and each entry created carries only appId and the info at the same index, with no
	    // id set.
	    if(info == null){
		    return new UnresolvedBackendCallInfo[]{};
		}
	    UnresolvedBackendCallInfo[] calls = new UnresolvedBackendCallInfo[info.length];
	    for(int i = 0; i < info.length; i++){
		    UnresolvedBackendCallInfo unc = new UnresolvedBackendCallInfo();
			unc.setApplicationId(appId);
		    unc.setResolutionInfo(info[i]);
		    calls[i] = unc;
		    if (controlFlag != 0) {
			    break;
		    }
	    }
	    return calls;
    }

    public long getApplicationComponentId() {
        return applicationComponentId;
    }

    public void setApplicationComponentId(long applicationId) {
        this.applicationComponentId = applicationId;
    }

    public long getApplicationComponentNodeId() {
        return applicationComponentNodeId;
    }

    public void setApplicationComponentNodeId(long applicationNodeId) {
        this.applicationComponentNodeId = applicationNodeId;
    }

	public long getDestinationApplicationId() {
		return destinationApplicationId;
	}

	public void setDestinationApplicationId(long destinationApplicationId) {
		this.destinationApplicationId = destinationApplicationId;
	}

    @Override
    public int hashCode()
    {
        // Depends only on the id, matching equals. An entry's hash therefore changes if its id is
        // set after it has been put into a hash-based collection.
        return Long.valueOf(getId()).hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // The instanceof check lets a subclass instance with the same id compare equal too.
        if(obj instanceof UnresolvedBackendCallInfo)
        {
            UnresolvedBackendCallInfo casted = (UnresolvedBackendCallInfo)obj;
            return getId() == casted.getId();
        }

        return false;
    }

	public String toUnresolvedString() {
		// Wraps the id between two labels. getCrossAppResolvedString instead puts a single label
		// before an application id.
		return STRINGS[1] + this.getId() + STRINGS[2];
	}

	public static String getCrossAppResolvedString(long appId){
		return STRINGS[0] + String.valueOf(appId) ;
	}


    @Override
    public String toString()
    {
        // Lists the id, the resolution info, both pair arrays through CollectionUtils.describe,
        // and the scalar fields. destinationApplicationId and discovered are not included.
        return STRINGS[3] + this.getId() +
                STRINGS[11] + resolutionInfo +
                STRINGS[9] + CollectionUtils.describe(metaInfo) +
                STRINGS[6] + applicationId +
                STRINGS[8] + createdOn +
                STRINGS[7] + displayName +
                STRINGS[4] + CollectionUtils.describe(visualizationProperties) +
                STRINGS[10] + applicationComponentNodeId +
                STRINGS[5] + applicationComponentId + "";
    }
}
