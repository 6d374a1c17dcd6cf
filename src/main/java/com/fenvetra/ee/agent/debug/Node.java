/*
 * Holds the application, tier and node identity of a debug event, both ids and display names, as a
 * mutable value object. The constructor copies all six values from an AgentDebugEvent, and setters
 * can change them afterwards. equals and hashCode both use all six fields and treat two nulls as
 * matching, so nodes built from events with the same identity are equal and hash alike. toString
 * joins names and ids with two label strings, which are built at class load by the position-keyed
 * XOR in decode.
 */
package com.fenvetra.ee.agent.debug;

import com.fenvetra.ee.agent.appagent.kernel.spi.DoNotObfuscate;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.debug.events.AgentDebugEvent;

public class Node
        implements DoNotObfuscate
{
    private String appId;
    private String tierId;
    private String nodeId;
    private String appName;
    private String tierName;
    private String nodeName;
    /**
     * Separators for toString: labels[0] follows the node id and labels[1] follows the tier id.
     */
    private static final String labels[];

    static {
        String as[] = new String[2];
        as[0] = decode("");
        as[1] = decode("");
        labels = as;
    }

    // XOR-decodes a string constant.
    private static String decode(String s) {
        char ac[] = s.toCharArray();
        for (int l = 0; l < ac.length; l++)
        {
            char c;
            switch(l % 5)
            {
            case 0: // '\0'
            	c = 'k';
                break;

            case 1: // '\001'
            	c = 'g';
                break;

            case 2: // '='
            	c = '=';
                break;

            case 3: // '\003'
            	c = '\001';
                break;

            default:
                c = '\177';
                break;
            }
            ac[l] = (char)(ac[l] ^ c);
        }
        return (new String(ac)).intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a plain Node.
        if (o == null || getClass() != o.getClass()) return false;

        Node node = (Node) o;

        // A field pair matches when both values are null or the strings are equal. The first
        // mismatch returns false.
        if (appId != null ? !appId.equals(node.appId) : node.appId != null) return false;
        if (appName != null ? !appName.equals(node.appName) : node.appName != null) return false;
        if (nodeId != null ? !nodeId.equals(node.nodeId) : node.nodeId != null) return false;
        if (nodeName != null ? !nodeName.equals(node.nodeName) : node.nodeName != null) return false;
        if (tierId != null ? !tierId.equals(node.tierId) : node.tierId != null) return false;
        if (tierName != null ? !tierName.equals(node.tierName) : node.tierName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int flowCounter = DynamicRulesManager_Factory.flowCounter;
        // Folds the fields in the order appId, tierId, nodeId, appName, tierName, nodeName with
        // the usual multiplier of 31, and a null field adds 0. Equal nodes therefore get equal
        // hashes. A Node used as a hash key must not be changed through its setters while it is
        // stored.
        int result = appId != null ? appId.hashCode() : 0;
        result = 31 * result + (tierId != null ? tierId.hashCode() : 0);
        result = 31 * result + (nodeId != null ? nodeId.hashCode() : 0);
        result = 31 * result + (appName != null ? appName.hashCode() : 0);
        result = 31 * result + (tierName != null ? tierName.hashCode() : 0);
        result = 31 * result + (nodeName != null ? nodeName.hashCode() : 0);
        if (flowCounter != 0) {
            DynamicRulesManager_Factory.flowToggle = !DynamicRulesManager_Factory.flowToggle;
        }
        return result;
    }

    @Override
    public String toString() {
        // Output order is nodeName[nodeId, labels[0], tierName[tierId, labels[1], appName[appId],
        // and a null field prints as the text null.
        return nodeName + "[" + nodeId + labels[0] + tierName + "[" + tierId + labels[1] + appName + "[" + appId + "]";
    }

	/**
	 * All six values are read from the event. Any of them may be null, and equals, hashCode and
	 * toString all accept that.
	 */
	public Node(AgentDebugEvent agentEvent) {
		this.appId = agentEvent.getAppId();
		this.nodeId = agentEvent.getNodeId();
		this.tierId = agentEvent.getTierId();

		this.appName = agentEvent.getAppName();
		this.nodeName = agentEvent.getNodeName();
		this.tierName = agentEvent.getTierName();

	}

	public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTierId() {
        return tierId;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
