/*
 * Holds one agent's install and runtime state as a persisted object: type, version text and
 * numeric parts, install directory and times, two disable flags, the latest VM options, system
 * properties, environment variables and agent properties, and a history array for each such area.
 * Unlike the types beside it, it is marked ProtoIgnore at class level and gives no field a
 * ProtoField number. Every member is a plain accessor pair with no checks, and id and version come
 * from the persistent base.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.AgentType;

import java.util.Date;

@ProtoIgnore

public class AAppDynamicsAgent extends APersistentObject {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setType is called; no default is assigned.
	 */
	private AgentType type;
	/**
	 * Set independently of the numeric release fields below; nothing here keeps the text and the
	 * numbers in step.
	 */
	private String agentVersion;
	/**
	 * Unset release numbers read as 0, the default for int fields.
	 */
	private int majorRelease;
	private int minorRelease;
	private int pointRelease;
	private int agentPointRelease;
	private String installDir;
	
	/**
	 * Date is mutable and kept by reference, so changing the passed Date later also changes the
	 * time seen through this object.
	 */
	private Date installTime;
	private Date lastStartTime;
	/**
	 * Both default to false and are set separately; neither implies the other here.
	 */
	private boolean disable;
	private boolean disableMonitoring;

	/**
	 * The latest values and the history arrays below are filled by separate setters, and no code
	 * here derives one from the other.
	 */
	private String latestAgentRuntime;
	private String[] latestVmStartupOptions;
	/**
	 * NameValuePair arrays are kept as given, so duplicate names stay side by side.
	 */
	private NameValuePair[] latestVmSystemProperties;
	private NameValuePair[] latestEnvironmentVariables;
	private NameValuePair[] latestAgentProperties;

	private RuntimeEnvironmentProperty[] agentVersionsHistory;
    private RuntimeEnvironmentProperty[] agentRuntimeHistory;
    private RuntimeEnvironmentProperty[] vmStartupOptionsHistory;
    private RuntimeEnvironmentProperty[] vmSystemPropertiesHistory;
    private RuntimeEnvironmentProperty[] environmentVariablesHistory;
	private RuntimeEnvironmentProperty[] agentPropertiesHistory;

	
	public AgentType getType() {
		return type;
	}

	public void setType(AgentType type) {
		this.type = type;
	}

	public String getAgentVersion() {
		return agentVersion;
	}

	public void setAgentVersion(String agentVersion) {
		this.agentVersion = agentVersion;
	}

	public int getMajorRelease() {
		return majorRelease;
	}

	public void setMajorRelease(int majorRelease) {
		this.majorRelease = majorRelease;
	}

	public int getMinorRelease() {
		return minorRelease;
	}

	public void setMinorRelease(int minorRelease) {
		this.minorRelease = minorRelease;
	}

	public int getPointRelease() {
		return pointRelease;
	}

	public void setPointRelease(int pointRelease) {
		this.pointRelease = pointRelease;
	}

	public int getAgentPointRelease() {
		return agentPointRelease;
	}

	public void setAgentPointRelease(int agentPointRelease) {
		this.agentPointRelease = agentPointRelease;
	}

	
	public String getInstallDir() {
		return installDir;
	}

	public void setInstallDir(String installDir) {
		this.installDir = installDir;
	}
	
	public Date getInstallTime() {
		return installTime;
	}

	public void setInstallTime(Date installTime) {
		this.installTime = installTime;
	}

	public Date getLastStartTime() {
		return lastStartTime;
	}

	public void setLastStartTime(Date lastStartTime) {
		this.lastStartTime = lastStartTime;
	}

	public String getLatestAgentRuntime() {
		return latestAgentRuntime;
	}

	public void setLatestAgentRuntime(String latestAgentRuntime) {
		this.latestAgentRuntime = latestAgentRuntime;
	}

	public String[] getLatestVmStartupOptions() {
		return latestVmStartupOptions;
	}

	/**
	 * Stores the caller's array itself, not a copy, so later writes into it show through the
	 * getter; null is accepted and returned as null.
	 */
	public void setLatestVmStartupOptions(String[] latestVmStartupOptions) {
		this.latestVmStartupOptions = latestVmStartupOptions;
	}

	public NameValuePair[] getLatestVmSystemProperties() {
		return latestVmSystemProperties;
	}

	public void setLatestVmSystemProperties(
			NameValuePair[] latestVmSystemProperties) {
		this.latestVmSystemProperties = latestVmSystemProperties;
	}

	public NameValuePair[] getLatestEnvironmentVariables() {
		return latestEnvironmentVariables;
	}

	public void setLatestEnvironmentVariables(
			NameValuePair[] latestEnvironmentVariables) {
		this.latestEnvironmentVariables = latestEnvironmentVariables;
	}

	public NameValuePair[] getLatestAgentProperties() {
		return latestAgentProperties;
	}

	public void setLatestAgentProperties(NameValuePair[] latestAgentProperties) {
		this.latestAgentProperties = latestAgentProperties;
	}

	public RuntimeEnvironmentProperty[] getAgentVersionsHistory() {
		return agentVersionsHistory;
	}

	/**
	 * Same reference storage as the other array setters; a null history stays null.
	 */
	public void setAgentVersionsHistory(RuntimeEnvironmentProperty[] agentVersionsHistory) {
		this.agentVersionsHistory = agentVersionsHistory;
	}

	public RuntimeEnvironmentProperty[] getAgentRuntimeHistory() {
		return agentRuntimeHistory;
	}

	public void setAgentRuntimeHistory(RuntimeEnvironmentProperty[] agentRuntimeHistory) {
		this.agentRuntimeHistory = agentRuntimeHistory;
	}

	public RuntimeEnvironmentProperty[] getVmStartupOptionsHistory() {
		return vmStartupOptionsHistory;
	}

	public void setVmStartupOptionsHistory(RuntimeEnvironmentProperty[] vmStartupOptionsHistory) {
		this.vmStartupOptionsHistory = vmStartupOptionsHistory;
	}

	public RuntimeEnvironmentProperty[] getVmSystemPropertiesHistory() {
		return vmSystemPropertiesHistory;
	}

	public void setVmSystemPropertiesHistory(RuntimeEnvironmentProperty[] vmSystemPropertiesHistory) {
		this.vmSystemPropertiesHistory = vmSystemPropertiesHistory;
	}

	public RuntimeEnvironmentProperty[] getEnvironmentVariablesHistory() {
		return environmentVariablesHistory;
	}

	public void setEnvironmentVariablesHistory(RuntimeEnvironmentProperty[] environmentVariablesHistory) {
		this.environmentVariablesHistory = environmentVariablesHistory;
	}

	public RuntimeEnvironmentProperty[] getAgentPropertiesHistory() {
		return agentPropertiesHistory;
	}

	public void setAgentPropertiesHistory(RuntimeEnvironmentProperty[] agentPropertiesHistory) {
		this.agentPropertiesHistory = agentPropertiesHistory;
	}

	/**
	 * Named per the JavaBeans boolean getter rule, so bean tools see properties disable and
	 * disableMonitoring.
	 */
	public boolean isDisable() {
		return disable;
	}

	public void setDisable(boolean disable) {
		this.disable = disable;
	}

	public boolean isDisableMonitoring() {
		return disableMonitoring;
	}

	public void setDisableMonitoring(boolean disableMonitoring) {
		this.disableMonitoring = disableMonitoring;
	}
	
	
}
