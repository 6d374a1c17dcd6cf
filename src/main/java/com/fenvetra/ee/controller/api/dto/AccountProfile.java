/*
 * Holds an account's limits, trial dates and a long set of on/off feature switches as a plain
 * mutable bean, with each instance field reached through its own getter and setter pair. Fields
 * carry @ProtoField tag numbers, except those marked @ProtoIgnore, which have no tag. toString
 * joins labels from a static table with the field values. That table is filled once by the static
 * initializer when the class is initialized, before any instance can call toString. toString also
 * reads, and may flip, static state held in DynamicRulesManager_Factory, so printing an instance
 * is not free of side effects.
 */
package com.fenvetra.ee.controller.api.dto;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.AgentType;

import java.util.Date;

/**
 * No constructor is declared, so the default one leaves booleans false, the ints and timestamp at
 * 0, and the array, both dates and edition null until setters run.
 */
@ProtoFile
public class AccountProfile implements SingularitySerializable
{
    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(1)
    private int dataRetentionInMinutes;

    @ProtoField(3)
    @InstrumentationHint(recursive = true)
    private AgentType[] agentTypesSupported;

    @ProtoField(4)
    private boolean automationEnabled;

    @ProtoField(5)
    private boolean azureAutoScalingEnabled;

    @ProtoField(6)
    private boolean systemsPanelEnabled;

    @ProtoField(7)
    private boolean memoryMonitoringEnabled;

    /**
     * Date objects are mutable, and the accessors hand out and keep the same instance, so changing
     * a returned Date changes this profile's value; either date may be null, and then toString
     * prints null.
     */
    @ProtoField(8)
    private Date startDateOfTrial;

    @ProtoField(9)
    private Date endDateOfTrial;

    @ProtoField(10)
    private int businessTransactionLimit;

    @ProtoField(11)
    private int nodeLimit;

    @ProtoField(12)
    private boolean transactionCorrelationEnabled;

    @ProtoField(13)
    private boolean snapshotsEnabled;

    @ProtoField(14)
    private boolean snapshotsWithFullCallGraphsEnabled;

    @ProtoField(15)
    private boolean automaticSnapshotsForSlowAndErrorRequestsEnabled;

    @ProtoField(16)
    private boolean sqlDiagnosticsEnabled;


    @ProtoField(17)
    private boolean hardwareMonitoringEnabled;

    @ProtoField(18)
    private boolean jvmMonitoringEnabled;

    @ProtoField(19)
    private boolean clrMonitoringEnabled;

    @ProtoField(20)
    private boolean endUserExperienceMonitoringEnabled;

    @ProtoField(21)
    private boolean backendDetectionEnabled;

    @ProtoField(22)
    private boolean errorMonitoringEnabled;

    @ProtoField(23)
    private boolean customDashboardsEnabled;

    @ProtoField(24)
    private boolean reportingEnabled;

    @ProtoField(25)
    private boolean baselinesEnabled;

    @ProtoField(26)
    private boolean advancedAnalysisEnabled;

    @ProtoField(27)
    private boolean policiesEnabled;

    @ProtoField(28)
    private boolean alertingEnabled;

    @ProtoField(29)
    private boolean informationPointsEnabled;

    @ProtoField(30)
    private boolean topCallsEnabled;

    @ProtoField(31)
    private boolean problemsEnabled;

    @ProtoField(32)
    private boolean informationalEventsEnabled;

    @ProtoField(33)
    private boolean metricBrowserEnabled;

    /**
     * A plain long with no conversion anywhere in this class; toString prints it as a decimal
     * number.
     */
    @ProtoField(34)
    private long timestamp;

    @ProtoField(35)
    private boolean dataCollectorsEnabled;

    @ProtoField(36)
    private boolean customExitPointsEnabled;

    @ProtoIgnore
    private boolean restAPIEnabled;

    /**
     * Tag 37 follows tag 36 even though the untagged restAPIEnabled sits between them in the
     * source; a null edition prints as null in toString.
     */
    @ProtoField(37)
    private String edition;

    /**
     * Untagged like the two limits below, but all three are still printed by toString, after the
     * tagged values.
     */
    @ProtoIgnore
    private int maxApplications;
    @ProtoIgnore
    private int maxPolicies;

    @ProtoIgnore
    private int controllerBusinessTransactionLimitPerApplication;

    /**
     * The setter stores any int unchanged, including zero or negative values; nothing in this
     * class checks the range.
     */
    public int getDataRetentionInMinutes() {
        return dataRetentionInMinutes;
    }

    public void setDataRetentionInMinutes(int dataRetentionInMinutes) {
        this.dataRetentionInMinutes = dataRetentionInMinutes;
    }

    /**
     * Returns the stored array itself rather than a copy, so writes into it change this profile
     * and what toString prints.
     */
    public AgentType[] getAgentTypesSupported() {
        return agentTypesSupported;
    }

    public void setAgentTypesSupported(AgentType[] agentTypesSupported) {
        this.agentTypesSupported = agentTypesSupported;
    }

    public boolean isAutomationEnabled() {
        return automationEnabled;
    }

    public void setAutomationEnabled(boolean automationEnabled) {
        this.automationEnabled = automationEnabled;
    }

    public boolean isAzureAutoScalingEnabled() {
        return azureAutoScalingEnabled;
    }

    public void setAzureAutoScalingEnabled(boolean azureAutoScalingEnabled) {
        this.azureAutoScalingEnabled = azureAutoScalingEnabled;
    }

    public boolean isSystemsPanelEnabled() {
        return systemsPanelEnabled;
    }

    public void setSystemsPanelEnabled(boolean systemsPanelEnabled) {
        this.systemsPanelEnabled = systemsPanelEnabled;
    }

    public boolean isMemoryMonitoringEnabled() {
        return memoryMonitoringEnabled;
    }

    public void setMemoryMonitoringEnabled(boolean memoryMonitoringEnabled) {
        this.memoryMonitoringEnabled = memoryMonitoringEnabled;
    }

    public Date getStartDateOfTrial() {
        return startDateOfTrial;
    }

    public void setStartDateOfTrial(Date startDateOfTrial) {
        this.startDateOfTrial = startDateOfTrial;
    }

    public Date getEndDateOfTrial() {
        return endDateOfTrial;
    }

    public void setEndDateOfTrial(Date endDateOfTrial) {
        this.endDateOfTrial = endDateOfTrial;
    }

    /**
     * The limit values here and below are stored exactly as given; no bounds, defaults or
     * cross-checks against nodeLimit are applied.
     */
    public int getBusinessTransactionLimit() {
        return businessTransactionLimit;
    }

    public void setBusinessTransactionLimit(int businessTransactionLimit) {
        this.businessTransactionLimit = businessTransactionLimit;
    }

    public int getNodeLimit() {
        return nodeLimit;
    }

    public void setNodeLimit(int nodeLimit) {
        this.nodeLimit = nodeLimit;
    }

    public boolean isTransactionCorrelationEnabled() {
        return transactionCorrelationEnabled;
    }

    public void setTransactionCorrelationEnabled(boolean transactionCorrelationEnabled) {
        this.transactionCorrelationEnabled = transactionCorrelationEnabled;
    }

    public boolean isSnapshotsEnabled() {
        return snapshotsEnabled;
    }

    public void setSnapshotsEnabled(boolean snapshotsEnabled) {
        this.snapshotsEnabled = snapshotsEnabled;
    }

    public boolean isSnapshotsWithFullCallGraphsEnabled() {
        return snapshotsWithFullCallGraphsEnabled;
    }

    public void setSnapshotsWithFullCallGraphsEnabled(boolean snapshotsWithFullCallGraphsEnabled) {
        this.snapshotsWithFullCallGraphsEnabled = snapshotsWithFullCallGraphsEnabled;
    }

    public boolean isAutomaticSnapshotsForSlowAndErrorRequestsEnabled() {
        return automaticSnapshotsForSlowAndErrorRequestsEnabled;
    }

    public void setAutomaticSnapshotsForSlowAndErrorRequestsEnabled(boolean automaticSnapshotsForSlowAndErrorRequestsEnabled) {
        this.automaticSnapshotsForSlowAndErrorRequestsEnabled = automaticSnapshotsForSlowAndErrorRequestsEnabled;
    }

    public boolean isSqlDiagnosticsEnabled() {
        return sqlDiagnosticsEnabled;
    }

    public void setSqlDiagnosticsEnabled(boolean sqlDiagnosticsEnabled) {
        this.sqlDiagnosticsEnabled = sqlDiagnosticsEnabled;
    }

    public boolean isHardwareMonitoringEnabled() {
        return hardwareMonitoringEnabled;
    }

    public void setHardwareMonitoringEnabled(boolean hardwareMonitoringEnabled) {
        this.hardwareMonitoringEnabled = hardwareMonitoringEnabled;
    }

    public boolean isJvmMonitoringEnabled() {
        return jvmMonitoringEnabled;
    }

    public void setJvmMonitoringEnabled(boolean jvmMonitoringEnabled) {
        this.jvmMonitoringEnabled = jvmMonitoringEnabled;
    }

    public boolean isClrMonitoringEnabled() {
        return clrMonitoringEnabled;
    }

    public void setClrMonitoringEnabled(boolean clrMonitoringEnabled) {
        this.clrMonitoringEnabled = clrMonitoringEnabled;
    }

    public boolean isEndUserExperienceMonitoringEnabled() {
        return endUserExperienceMonitoringEnabled;
    }

    public void setEndUserExperienceMonitoringEnabled(boolean endUserExperienceMonitoringEnabled) {
        this.endUserExperienceMonitoringEnabled = endUserExperienceMonitoringEnabled;
    }

    public boolean isBackendDetectionEnabled() {
        return backendDetectionEnabled;
    }

    public void setBackendDetectionEnabled(boolean backendDetectionEnabled) {
        this.backendDetectionEnabled = backendDetectionEnabled;
    }

    public boolean isErrorMonitoringEnabled() {
        return errorMonitoringEnabled;
    }

    public void setErrorMonitoringEnabled(boolean errorMonitoringEnabled) {
        this.errorMonitoringEnabled = errorMonitoringEnabled;
    }

    public boolean isCustomDashboardsEnabled() {
        return customDashboardsEnabled;
    }

    public void setCustomDashboardsEnabled(boolean customDashboardsEnabled) {
        this.customDashboardsEnabled = customDashboardsEnabled;
    }

    public boolean isReportingEnabled() {
        return reportingEnabled;
    }

    public void setReportingEnabled(boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
    }

    public boolean isBaselinesEnabled() {
        return baselinesEnabled;
    }

    public void setBaselinesEnabled(boolean baselinesEnabled) {
        this.baselinesEnabled = baselinesEnabled;
    }

    public boolean isAdvancedAnalysisEnabled() {
        return advancedAnalysisEnabled;
    }

    public void setAdvancedAnalysisEnabled(boolean advancedAnalysisEnabled) {
        this.advancedAnalysisEnabled = advancedAnalysisEnabled;
    }

    public boolean isPoliciesEnabled() {
        return policiesEnabled;
    }

    public void setPoliciesEnabled(boolean policiesEnabled) {
        this.policiesEnabled = policiesEnabled;
    }

    public boolean isAlertingEnabled() {
        return alertingEnabled;
    }

    public void setAlertingEnabled(boolean alertingEnabled) {
        this.alertingEnabled = alertingEnabled;
    }

    public boolean isInformationPointsEnabled() {
        return informationPointsEnabled;
    }

    public void setInformationPointsEnabled(boolean informationPointsEnabled) {
        this.informationPointsEnabled = informationPointsEnabled;
    }

    public boolean isTopCallsEnabled() {
        return topCallsEnabled;
    }

    public void setTopCallsEnabled(boolean topCallsEnabled) {
        this.topCallsEnabled = topCallsEnabled;
    }

    public boolean isProblemsEnabled() {
        return problemsEnabled;
    }

    public void setProblemsEnabled(boolean problemsEnabled) {
        this.problemsEnabled = problemsEnabled;
    }

    public boolean isInformationalEventsEnabled() {
        return informationalEventsEnabled;
    }

    public void setInformationalEventsEnabled(boolean informationalEventsEnabled) {
        this.informationalEventsEnabled = informationalEventsEnabled;
    }

    public boolean isMetricBrowserEnabled() {
        return metricBrowserEnabled;
    }

    public void setMetricBrowserEnabled(boolean metricBrowserEnabled) {
        this.metricBrowserEnabled = metricBrowserEnabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isDataCollectorsEnabled() {
        return dataCollectorsEnabled;
    }

    public void setDataCollectorsEnabled(boolean dataCollectorsEnabled) {
        this.dataCollectorsEnabled = dataCollectorsEnabled;
    }

    public boolean isCustomExitPointsEnabled() {
        return customExitPointsEnabled;
    }

    public void setCustomExitPointsEnabled(boolean customExitPointsEnabled) {
        this.customExitPointsEnabled = customExitPointsEnabled;
    }

    public boolean isRestAPIEnabled() {
        return restAPIEnabled;
    }

    public void setRestAPIEnabled(boolean restAPIEnabled) {
        this.restAPIEnabled = restAPIEnabled;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }
    /**
     * The three untagged limits have plain accessors like the tagged ones; only the annotations on
     * their fields differ.
     */
    public int getMaxApplications() {
        return maxApplications;
    }

    public void setMaxApplications(int maxApplications) {
        this.maxApplications = maxApplications;
    }

    public int getMaxPolicies() {
        return maxPolicies;
    }

    public void setMaxPolicies(int maxPolicies) {
        this.maxPolicies = maxPolicies;
    }
    public int getControllerBusinessTransactionLimitPerApplication() {
        return controllerBusinessTransactionLimitPerApplication;
    }

    public void setControllerBusinessTransactionLimitPerApplication(
            int controllerBusinessTransactionLimitPerApplication) {
        this.controllerBusinessTransactionLimitPerApplication = controllerBusinessTransactionLimitPerApplication;
    }
    /**
     * Builds one string from 40 labels and 40 field values, then, depending on a flag read at
     * entry, flips a shared static toggle before returning.
     */
    @Override
    public String toString() {
        String str = "";
        // modeFlag is read once, before the string is built, so the toggle decision below uses the
        // value seen at entry even if the flag changes meanwhile.
        boolean flag = (DynamicRulesManager_Factory.modeFlag != 0);

        // Each label is taken from stringTable and placed before the field it tags, in a
        // non-sequential index order; each of the 40 entries, 0 to 39, is used exactly once.
        // Reordering values means moving the matching index with them. Booleans and numbers print
        // through string conversion, null dates and edition print as null, and the agent type
        // array goes through CollectionUtils.arrayToString. Edition is printed after maxPolicies
        // rather than at its declared position.
        str = stringTable[27] + dataRetentionInMinutes + stringTable[10] + CollectionUtils.arrayToString(agentTypesSupported) + stringTable[33] + automationEnabled +
                stringTable[22] + azureAutoScalingEnabled + stringTable[34] + systemsPanelEnabled + stringTable[15] + memoryMonitoringEnabled +
                stringTable[37] + startDateOfTrial + stringTable[8] + endDateOfTrial + stringTable[2] + businessTransactionLimit + stringTable[20] +
                nodeLimit + stringTable[30] + transactionCorrelationEnabled + stringTable[0] + snapshotsEnabled + stringTable[4] + snapshotsWithFullCallGraphsEnabled + stringTable[11] +
                automaticSnapshotsForSlowAndErrorRequestsEnabled + stringTable[17] + sqlDiagnosticsEnabled + stringTable[14] + hardwareMonitoringEnabled + stringTable[28] +
                jvmMonitoringEnabled + stringTable[7] + clrMonitoringEnabled + stringTable[29] + endUserExperienceMonitoringEnabled + stringTable[19] +
                backendDetectionEnabled + stringTable[39] + errorMonitoringEnabled + stringTable[23] + customDashboardsEnabled + stringTable[21] + reportingEnabled + stringTable[18] + baselinesEnabled +
                stringTable[6] + advancedAnalysisEnabled + stringTable[26] + policiesEnabled + stringTable[31] + alertingEnabled + stringTable[5] + informationPointsEnabled + stringTable[16] + topCallsEnabled + stringTable[32] +
                problemsEnabled + stringTable[35] + informationalEventsEnabled + stringTable[36] + metricBrowserEnabled + stringTable[3] + timestamp + stringTable[9] + dataCollectorsEnabled +
                stringTable[1] + customExitPointsEnabled + stringTable[12] + restAPIEnabled + stringTable[24] + maxApplications + stringTable[13] + maxPolicies + stringTable[38] + edition + stringTable[25] + controllerBusinessTransactionLimitPerApplication + "";

        // When the flag was nonzero at entry, each call inverts stateToggle, so an even number of
        // calls restores it and an odd number leaves it inverted. This runs after the string is
        // complete, so it never affects the returned text.
        if (flag)
            DynamicRulesManager_Factory.stateToggle = !DynamicRulesManager_Factory.stateToggle;

        return str;
    }

    /**
     * Sized 40 to match indices 0 to 39 used by toString. Java runs static initializers in textual
     * order, so this array exists before the static block below writes into it.
     */
    private static final String[] stringTable = new String[40];

    // Decodes the XOR-masked labels used by toString() into stringTable.
    static {String[] strTab = stringTable;
    // Slot to fill on the next pass; the first pass writes slot 0 through the default branch.
    int index = 0;
    String input = "";
    // -1 matches no case label, so the first pass takes the default branch, which starts the chain
    // at slot 0.
    int state = -1;
    decodeLoop:
    while(true) {
      // The switch dispatches on the state as it was at the start of this pass. Each pass
      // therefore stores its result at the slot chosen by the previous pass.
      int prevState = state;
      char[] inputChars = input.toCharArray();
      // Transforms every character of the current input in place; an input of any length passes
      // through the same per-position key rule.
      for(int i = 0, inputLen = inputChars.length; inputLen > i; ++i) {
        int charCode = inputChars[i];
        int key = 0;

        // The key cycles with period 5. Positions 0 to 3 use 110, 32, 104 and 72, and position 4
        // falls to the default, also 72. So position 7 reuses position 2's key, 104, and position
        // 9 reuses 72.
        int modulus = i % 5;

        switch(modulus) {
        default:
          key = 72;
          break;
        case 0:
          key = 110;
          break;

        case 1:
          key = 32;
          break;

        case 2:
          key = 104;
          break;

        case 3:
          key = 72;
          break;

        }
        // XOR with the same key undoes itself, so applying this step twice returns the original
        // character. Every key is below 128, so the result stays within char range and the cast
        // loses nothing.
        inputChars[i] = (char)(charCode ^ key);
      }
      // intern returns the pooled instance, so equal labels share one String object across the
      // program.
      String decodedStr = new String(inputChars).intern();
      // Each case stores the result at index, then raises index and state by one each. After the
      // first pass, state always trails index by one; for example, case 5 writes slot 6 and leaves
      // index 7 and state 6 for the next pass.
      switch(prevState) {
      case 0:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 2;
        input = "";

        state = 1;
        break;
      case 1:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 3;
        input = "";

        state = 2;
        break;
      case 2:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 4;
        input = "";

        state = 3;
        break;
      case 3:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 5;
        input = "";

        state = 4;
        break;
      case 4:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 6;
        input = "";

        state = 5;
        break;
      case 5:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 7;
        input = "";

        state = 6;
        break;
      case 6:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 8;
        input = "";

        state = 7;
        break;
      case 7:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 9;
        input = "";

        state = 8;
        break;
      case 8:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 10;
        input = "";

        state = 9;
        break;
      case 9:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 11;
        input = "";

        state = 10;
        break;
      case 10:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 12;
        input = "";

        state = 11;
        break;
      case 11:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 13;
        input = "";

        state = 12;
        break;
      case 12:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 14;
        input = "";

        state = 13;
        break;
      case 13:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 15;
        input = "";

        state = 14;
        break;
      case 14:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 16;
        input = "";

        state = 15;
        break;
      case 15:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 17;
        input = "";

        state = 16;
        break;
      case 16:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 18;
        input = "";

        state = 17;
        break;
      case 17:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 19;
        input = "";

        state = 18;
        break;
      case 18:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 20;
        input = "";

        state = 19;
        break;
      case 19:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 21;
        input = "";

        state = 20;
        break;
      case 20:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 22;
        input = "";

        state = 21;
        break;
      case 21:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 23;
        input = "";

        state = 22;
        break;
      case 22:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 24;
        input = "";

        state = 23;
        break;
      case 23:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 25;
        input = "";

        state = 24;
        break;
      case 24:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 26;
        input = "";

        state = 25;
        break;
      case 25:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 27;
        input = "";

        state = 26;
        break;

      case 26:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 28;
        input = "";

        state = 27;
        break;

      case 27:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 29;
        input = "";

        state = 28;
        break;

      case 28:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 30;
        input = "";

        state = 29;
        break;

      case 29:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 31;
        input = "";

        state = 30;
        break;

      case 30:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 32;
        input = "";

        state = 31;
        break;

      case 31:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 33;
        input = "";

        state = 32;
        break;

      case 32:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 34;
        input = "";

        state = 33;
        break;

      case 33:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 35;
        input = "";

        state = 34;
        break;

      case 34:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 36;
        input = "";

        state = 35;
        break;

      case 35:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 37;
        input = "";

        state = 36;
        break;

      case 36:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 38;
        input = "";

        state = 37;
        break;

      case 37:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 39;
        input = "";

        state = 38;
        break;

      // This last link writes slot 39 and leaves the outer loop by its label. The block therefore
      // ends after exactly 40 passes, with slots 0 to 39 each written once.
      case 38:
        strTab[index] = decodedStr;
        break decodeLoop;
      // Reached only on the first pass, while state is still -1; it writes slot 0, sets index 1
      // and hands over to case 0.
      default:
        strTab[index] = decodedStr;
        strTab = stringTable;
        index = 1;
        input = "";

        state = 0;
      }
    }
  }
}
