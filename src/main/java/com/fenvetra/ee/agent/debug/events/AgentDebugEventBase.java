/*
 * Common base for agent debug events. It stores the event type, the payload object, the app, tier
 * and node identity, a per-process serial number, the creation time, a source GUID and an optional
 * attribute map. Subclasses pass the type and payload to the constructor, and the identity is
 * filled in later through setters. setResponse records a reply and then calls
 * AgentDebugEventBaseHelper.notifyAll with this event. isSync and getSyncWaitTimeMillis let
 * subclasses mark an event as synchronous. toString joins all the fields with labels that are
 * built at class load by a position-keyed XOR.
 */
package com.fenvetra.ee.agent.debug.events;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.GuidGenerator;

import java.util.HashMap;

public class AgentDebugEventBase
		implements AgentDebugEvent, SingularitySerializable
{


	private static final long serialVersionUID = 7887134200824815804L;
	private String eventType;
	private Object eventObject;
	protected String tierName;
	protected String appName;
	protected String nodeName;
	protected String tierId;
	protected String appId;
	protected String nodeId;
	/**
	 * Assigned from the shared SERIAL_ID counter in the constructor.
	 */
	private int serialId = 0;
	/**
	 * Generated once per class load, so every event from this loaded class carries the same GUID.
	 * It identifies the source, not a single event.
	 */
	final private static String SRC_GUID = GuidGenerator.generateGuid();
	private final String sourceGuid = SRC_GUID;
	/**
	 * Shared by all subclasses and pre-incremented, so the first event gets serial id 1, the next
	 * 2, and so on.
	 */
	private static int SERIAL_ID = 0;
	private long timestamp;
    
    /*
     * Holds the response to this event. By default an event is not
     * synchronous; subclasses can override isSync and
     * getSyncWaitTimeMillis.
     */
    protected AgentDebugEvent response;
	/**
	 * Created lazily by setAttribute, so an event with no attributes keeps this null.
	 */
	private HashMap<String, Object> attributes = null;



	protected AgentDebugEventBase(String eventType, Object eventObject) {
		this.eventObject = eventObject;
		this.eventType = eventType;
		this.serialId = ++SERIAL_ID;
		this.timestamp = Clock.now();
	}

	public String getEventType() {
		return eventType;
	}

	public Object getEventObject() {
		return eventObject;
	}

	public void setEventObject(Object eventObject) {
		this.eventObject = eventObject;
	}

	/**
	 * Defaults are asynchronous with a zero wait. Subclasses override both to mark a synchronous
	 * event.
	 */
	public boolean isSync() {
		return false;
	}

	public long getSyncWaitTimeMillis() {
		return 0;
	}

	public void setResponse(AgentDebugEvent response) {
		// The response is stored before the helper call, so it is already set when that call runs.
		this.response = response;
		AgentDebugEventBaseHelper.notifyAll(this);
	}

	public AgentDebugEvent getResponse() {
		return response;
	}
	
	public String getTierName()
	{
		return tierName;
	}

	public String getAppName()
	{
		return appName;
	}
	
	public String getNodeName()
	{
		return nodeName;
	}
	
	public String getTierId()
	{
		return tierId;
	}
	
	public String getAppId()
	{
		return appId;
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setTierName(String tierName) {
		this.tierName = tierName;
	}
	
	public void setAppName(String appName) {
		this.appName = appName;
	}
	
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	
	public void setTierId(String tierId) {
		this.tierId = tierId;
	}
	
	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setNodeId(String nodeId) {
		this.nodeId = nodeId;
	}

	public int getSerialId() {
		return serialId;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public Object getAttribute(String key)
	{
		// Returns null both when the key is absent and when no attribute was ever set.
		return (null != attributes) ? attributes.get(key) : null;
	}

	public void setAttribute(String key, Object value)
	{
		// Null keys and values are accepted, since HashMap allows them. A repeated key replaces
		// its old value.
		if (null == attributes) {
			attributes = new HashMap<String, Object>();
		}
		attributes.put(key, value);
	}

	public String getSourceGuid() {
		return sourceGuid;
	}

	
	public String toString() {
        boolean flowFlag = DynamicRulesManager_Factory.flowFlag != 0;
        // Labels are used out of index order. For example, toStringLabels[5] comes before
        // eventType and [8] comes before attributes, so each label must stay at the index this
        // expression expects. The payload, the response and the attributes print through their own
        // toString.
        String s = toStringLabels[5] + eventType + '\''
                + toStringLabels[7] + eventObject
                + toStringLabels[3] + tierName + '\''
                + toStringLabels[4] + appName + '\''
                + toStringLabels[2] + nodeName + '\''
                + toStringLabels[0] + tierId + '\''
                + toStringLabels[9] + appId + '\''
                + toStringLabels[10] + nodeId + '\''
                + toStringLabels[6] + response
                + toStringLabels[11] + serialId + toStringLabels[1]
                + timestamp + toStringLabels[12] + sourceGuid + '\''
                + toStringLabels[8] + attributes + '}';
        if(flowFlag)
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        return s;
    }

	/**
	 * Thirteen labels, filled once in the static block below and indexed out of order by toString.
	 */
	private static final String toStringLabels[];

	static {
        String as[] = new String[13];
        as[0] = decode("");
        as[1] = decode("");
        as[2] = decode("");
        as[3] = decode("");
        as[4] = decode("");
        as[5] = decode("");
        as[6] = decode("");
        as[7] = decode("");
        as[8] = decode("");
        as[9] = decode("");
        as[10] = decode("");
        as[11] = decode("");
        as[12] = decode("");
        toStringLabels = as;
    }

	// XOR-decodes a string constant.
	private static String decode(String s) {
        // The key repeats every five characters. Interning makes equal labels share one instance.
        char ac[] = s.toCharArray();
        for (int k = 0; k < ac.length; k++)
        {
            char c;
            switch(k % 5)
            {
            case 0: // '\0'
                c = '\'';
                break;

            case 1: // '\001'
                c = 'c';
                break;

            case 2: // '\002'
                c = '"';
                break;

            case 3: // '\003'
                c = 'g';
                break;

            default:
                c = '\023';
                break;
            }
            ac[k] = (char)(ac[k] ^ c);
        }
        return (new String(ac)).intern();
	}

}
