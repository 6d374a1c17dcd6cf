/*
 * Describes a database agent through its host name, agent name, up and authoritative flags, and an
 * AAppDynamicsAgent whose id becomes this object's id when it is set. toListItem flattens the
 * agent into a DBConnectionInfo row and derives a status from the two flags. agentDetails must
 * therefore be set before toListItem is called.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.appdynamics.RuleOptions;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.AAppDynamicsAgent;
import com.fenvetra.ee.controller.api.dto.AConfigObject;

@InstrumentationHint(enabled = true)
@RuleOptions(enabled = true)
public class DBAgent
extends AConfigObject {
    private static final long serialVersionUID = 1L;
    private String hostName;
    private AAppDynamicsAgent agentDetails;
    private String agentName;
    private boolean agentUp;
    private boolean authoritative;

    public String getHostName() {
        return this.hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public AAppDynamicsAgent getAgentDetails() {
        return this.agentDetails;
    }

    public void setAgentDetails(AAppDynamicsAgent agentDetails) {
        this.agentDetails = agentDetails;
        // The id follows agentDetails. A null argument is stored first and then throws
        // NullPointerException on getId().
        this.setId(agentDetails.getId());
    }

    public String getAgentName() {
        return this.agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public boolean isAgentUp() {
        return this.agentUp;
    }

    public void setAgentUp(boolean agentUp) {
        this.agentUp = agentUp;
    }

    public boolean isAuthoritative() {
        return this.authoritative;
    }

    public void setAuthoritative(boolean authoritative) {
        this.authoritative = authoritative;
    }

    /**
     * Fields are mapped onto the row: host gets the agent version, duration the agent id, schema
     * the agent name and url the status name.
     */
    public DBConnectionInfo toListItem() {
        // Read once. A non-zero value forces DOWN whatever the flags say.
        int guard = DynamicRulesManager_Factory.statusGuard;
        DBConnectionInfo connectionInfo = new DBConnectionInfo();
        connectionInfo.setName(this.hostName);
        // Throws NullPointerException if agentDetails was never set.
        connectionInfo.setHost(this.agentDetails.getAgentVersion());
        connectionInfo.setDuration(this.agentDetails.getId());
        connectionInfo.setSchema(this.agentName);
        // Up and authoritative gives ACTIVE, up alone gives PASSIVE, and not up gives DOWN
        // regardless of authoritative.
        DBAgentStatus status = this.agentUp ? (this.authoritative ? DBAgentStatus.ACTIVE : DBAgentStatus.PASSIVE) : DBAgentStatus.DOWN;
        if (guard != 0) {
            status = DBAgentStatus.DOWN;
        }
        connectionInfo.setUrl(status.name());
        connectionInfo.setLastUpdated(this.agentDetails.getLastStartTime());
        return connectionInfo;
    }
}
