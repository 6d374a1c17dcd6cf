/*
 * Holds an application's agent and monitoring settings as a serializable bean: per-language
 * call-graph and error settings, default transaction and SLA settings, snapshot timing, BT cleanup
 * and retention limits, several on/off flags and free-form name/value properties. Every accessor
 * reads or writes a single field directly, with no validation, defaulting or copying, so callers
 * are responsible for keeping values consistent. getDefaultValue is the only method here that
 * builds a populated instance: it fills each language slot from that type's own default factory
 * and stamps two timestamps from Clock. Both timestamp fields are transient, so Java serialization
 * does not carry them and a deserialized copy reads them as 0 until they are set again.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.controller.api.constants.InstrumentationLevel;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ABusinessTransactionObject;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransactionConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.SLA;

/**
 * A bare constructor call leaves every reference field null, every boolean false and every int 0,
 * except the three BT fields that have initializers; getDefaultValue is the way to get a filled
 * instance.
 */
public class ApplicationConfiguration extends APersistentObject {
    private static final long serialVersionUID = 1L;

    private SLA defaultBusinessTransactionSLA;

    private BusinessTransactionConfiguration defaultTransactionConfiguration;
    private BusinessTransactionConfiguration defaultBackgroundTransactionConfiguration;

    /**
     * One call-graph slot per agent language; the unprefixed slot is the one getDefaultValue fills
     * from getJavaAgentDefaultValue, and each other slot gets its own language-specific factory
     * result.
     */
    private CallGraphConfiguration callGraphConfiguration;
    private CallGraphConfiguration dotNetCallGraphConfiguration;
    private CallGraphConfiguration phpCallGraphConfiguration;
    private CallGraphConfiguration nodeJsCallGraphConfiguration;
    private CallGraphConfiguration pythonCallGraphConfiguration;
    private CallGraphConfiguration rubyCallGraphConfiguration;

    /**
     * getDefaultValue sets this to 30, but a bare instance holds 0 because nothing else
     * initializes it.
     */
    private int snapshotQuietTimePostSLAFailureInMinutes;

    /**
     * getDefaultValue sets this to 1; a bare instance holds 0, so code that divides or schedules
     * by this value must expect 0 on configurations not built by getDefaultValue.
     */
    private int snapshotEvaluationIntervalInMinutes;

    /**
     * Transient, so it is skipped by Java serialization and comes back as 0 after deserialization;
     * getDefaultValue stamps it with Clock.currentTimeMillis.
     */
    private transient long lastModificationTimestamp;

    /**
     * The unprefixed error slot is filled from ErrorConfiguration.getDefaultValue, while the .NET
     * slot below is filled from a separate getDefaultDotNetValue factory.
     */
    private ErrorConfiguration errorConfig;

    private DotNetErrorConfiguration dotNetErrorConfig;
    private PhpErrorConfiguration phpErrorConfiguration;
    private NodeJsErrorConfiguration nodeJsErrorConfiguration;
    private PythonErrorConfiguration pythonErrorConfiguration;
    private RubyErrorConfiguration rubyErrorConfiguration;

    /**
     * Null on a bare instance; getDefaultValue sets PRODUCTION, so readers of a hand-built
     * instance must handle null.
     */
    private InstrumentationLevel instrumentationLevel;

    /**
     * getDefaultValue turns this on; a bare instance leaves it false.
     */
    private boolean ruleProcessingEnabled;

    /**
     * getDefaultValue never sets this, so it stays null unless a caller uses the deprecated
     * setter.
     */
    private StallConfiguration stallConfig;

    private EUMConfiguration eumConfiguration;

    /**
     * Stored and returned as the same array reference, and left null by getDefaultValue, so
     * callers must handle both null and empty arrays.
     */
    private NameValuePair[] properties;

    /**
     * getDefaultValue turns this on; a bare instance leaves it false.
     */
    private boolean asyncActivitySupported;

    /**
     * getDefaultValue sets this to false explicitly, which matches the Java default for a bare
     * instance.
     */
    private boolean allAgentsDisabled;

    /**
     * getDefaultValue sets false explicitly, so a default configuration starts with discovery
     * unlocked.
     */
    private boolean btDiscoveryLocked;

    /**
     * BT cleanup timeframe in minutes. <br>
     * Default value is 15 minutes.
     */
    private int btCleanupTimeframeInMinutes = 15;

    /**
     * BT cleanup call count threshold. <br>
     * Default value is 1 call.
     */
    private int btCleanupCallCountThreshold = 1;

    /**
     * BT retention period in hours. <br>
     * Default is 0.
     */
    private int btRetentionPeriodInHours = 0;

    /**
     * When the Data Gatherer Configuration was last updated.
     */
    private transient long dataGathererConfigTimestampMillis;

    /**
     * Returns the snapshotQuietTimePostSLAFailureInMinutes.
     * @return int
     */
    public int getSnapshotQuietTimePostSLAFailureInMinutes() {
        return this.snapshotQuietTimePostSLAFailureInMinutes;
    }// end of getSnapshotQuietTimePostSLAFailureInMinutes

    /**
     * Sets the snapshotQuietTimePostSLAFailureInMinutes.
     * @param snapshotQuietTimePostSLAFailureInMinutes
     *            The snapshotQuietTimePostSLAFailureInMinutes to set
     */
    public void setSnapshotQuietTimePostSLAFailureInMinutes( int snapshotQuietTimePostSLAFailureInMinutes ) {
        // Any int is accepted, including 0 and negative values; no range check is made here.
        this.snapshotQuietTimePostSLAFailureInMinutes = snapshotQuietTimePostSLAFailureInMinutes;
    }// end of setSnapshotQuietTimePostSLAFailureInMinutes

    /**
     * Returns the snapshotEvaluationIntervalInMinutes.
     * @return int
     */
    public int getSnapshotEvaluationIntervalInMinutes() {
        return this.snapshotEvaluationIntervalInMinutes;
    }// end of getSnapshotEvaluationIntervalInMinutes

    /**
     * Sets the snapshotEvaluationIntervalInMinutes.
     * @param snapshotEvaluationIntervalInMinutes
     *            The snapshotEvaluationIntervalInMinutes to set
     */
    public void setSnapshotEvaluationIntervalInMinutes( int snapshotEvaluationIntervalInMinutes ) {
        // Accepts any int without a range check, so a value of 0 set through this setter is kept
        // as is.
        this.snapshotEvaluationIntervalInMinutes = snapshotEvaluationIntervalInMinutes;
    }// end of setSnapshotEvaluationIntervalInMinutes

    /**
     * Returns the defaultBusinessTransactionSLA.
     * @return SLA
     */
    public SLA getDefaultBusinessTransactionSLA() {
        return this.defaultBusinessTransactionSLA;
    }// end of getDefaultBusinessTransactionSLA

    /**
     * Sets the defaultBusinessTransactionSLA.
     * @param defaultBusinessTransactionSLA
     *            The defaultBusinessTransactionSLA to set
     */
    public void setDefaultBusinessTransactionSLA(
            SLA defaultBusinessTransactionSLA ) {
        this.defaultBusinessTransactionSLA = defaultBusinessTransactionSLA;
    }// end of setDefaultBusinessTransactionSLA

    public ErrorConfiguration getErrorConfig() {
        return this.errorConfig;
    }

    public void setErrorConfig( ErrorConfiguration errorCfg ) {
        this.errorConfig = errorCfg;
    }

    public DotNetErrorConfiguration getDotNetErrorConfig() {
        return this.dotNetErrorConfig;
    }

    public void setDotNetErrorConfig( DotNetErrorConfiguration dotNetErrorCfg ) {
        this.dotNetErrorConfig = dotNetErrorCfg;
    }

    public CallGraphConfiguration getCallGraphConfiguration() {
        return this.callGraphConfiguration;
    }

    public void setCallGraphConfiguration( CallGraphConfiguration callGraphCfg ) {
        this.callGraphConfiguration = callGraphCfg;
    }

    public CallGraphConfiguration getDotNetCallGraphConfiguration() {
        return this.dotNetCallGraphConfiguration;
    }

    public void setDotNetCallGraphConfiguration( CallGraphConfiguration dotNetCallGraphCfg ) {
        this.dotNetCallGraphConfiguration = dotNetCallGraphCfg;
    }

    public InstrumentationLevel getInstrumentationLevel() {
        return this.instrumentationLevel;
    }

    public void setInstrumentationLevel( InstrumentationLevel instrumentationLevel ) {
        this.instrumentationLevel = instrumentationLevel;
    }

    public long getLastModificationTimestamp() {
        return this.lastModificationTimestamp;
    }

    /**
     * Accepts any long; the only value supplied within this class is Clock.currentTimeMillis in
     * getDefaultValue.
     */
    public void setLastModificationTimestamp( long aLastModificationTimestamp ) {
        this.lastModificationTimestamp = aLastModificationTimestamp;
    }

    public void setRuleProcessingEnabled( boolean isEnabled ) {
        this.ruleProcessingEnabled = isEnabled;
    }

    public boolean isRuleProcessingEnabled() {
        return this.ruleProcessingEnabled;
    }

    public BusinessTransactionConfiguration getDefaultTransactionConfiguration() {
        return defaultTransactionConfiguration;
    }

    public void setDefaultTransactionConfiguration( BusinessTransactionConfiguration defaultTransactionConfig ) {
        this.defaultTransactionConfiguration = defaultTransactionConfig;
    }

    /**
     * @return the defaultBackgroundTransactionConfiguration
     */
    public BusinessTransactionConfiguration getDefaultBackgroundTransactionConfiguration() {
        return this.defaultBackgroundTransactionConfiguration;
    }

    /**
     * @param defaultBackgroundTransactionConfiguration
     *            the defaultBackgroundTransactionConfiguration to set
     */
    public void setDefaultBackgroundTransactionConfiguration(
            BusinessTransactionConfiguration defaultBackgroundTransactionConfiguration ) {
        this.defaultBackgroundTransactionConfiguration = defaultBackgroundTransactionConfiguration;
    }

    /**
     * Deprecated, but it still stores the value; the getter returns whatever was set here, or
     * null.
     */
    @Deprecated
    public void setStallConfig( StallConfiguration stallConfig ) {
        this.stallConfig = stallConfig;
    }

    @Deprecated
    public StallConfiguration getStallConfig() {
        return this.stallConfig;
    }

    public EUMConfiguration getEumConfiguration() {
        return this.eumConfiguration;
    }

    public void setEumConfiguration( EUMConfiguration eumCfg ) {
        this.eumConfiguration = eumCfg;
    }

    public CallGraphConfiguration getPhpCallGraphConfiguration() {
        return this.phpCallGraphConfiguration;
    }

    public void setPhpCallGraphConfiguration( CallGraphConfiguration phpCallGraphConfiguration ) {
        this.phpCallGraphConfiguration = phpCallGraphConfiguration;
    }

    public PhpErrorConfiguration getPhpErrorConfiguration() {
        return this.phpErrorConfiguration;
    }

    public void setPhpErrorConfiguration( PhpErrorConfiguration phpErrorCfg ) {
        this.phpErrorConfiguration = phpErrorCfg;
    }

    public CallGraphConfiguration getNodeJsCallGraphConfiguration() {
        return this.nodeJsCallGraphConfiguration;
    }

    public void setNodeJsCallGraphConfiguration( CallGraphConfiguration nodeJsCallGraphCfg ) {
        this.nodeJsCallGraphConfiguration = nodeJsCallGraphCfg;
    }

    /**
     * @return the nodeJsErrorConfiguration
     */
    public NodeJsErrorConfiguration getNodeJsErrorConfiguration() {
        return this.nodeJsErrorConfiguration;
    }

    /**
     * @param nodeJsErrorCfg
     *            the nodeJsErrorConfiguration to set
     */
    public void setNodeJsErrorConfiguration( NodeJsErrorConfiguration nodeJsErrorCfg ) {
        this.nodeJsErrorConfiguration = nodeJsErrorCfg;
    }

    public CallGraphConfiguration getPythonCallGraphConfiguration() {
        return this.pythonCallGraphConfiguration;
    }

    public void setPythonCallGraphConfiguration( CallGraphConfiguration pythonCallGraphCfg ) {
        this.pythonCallGraphConfiguration = pythonCallGraphCfg;
    }

    public CallGraphConfiguration getRubyCallGraphConfiguration() {
        return this.rubyCallGraphConfiguration;
    }

    public void setRubyCallGraphConfiguration( CallGraphConfiguration rubyCallGraphConfiguration ) {
        this.rubyCallGraphConfiguration = rubyCallGraphConfiguration;
    }

    public PythonErrorConfiguration getPythonErrorConfiguration() {
        return this.pythonErrorConfiguration;
    }

    public void setPythonErrorConfiguration( PythonErrorConfiguration pythonErrorConfiguration ) {
        this.pythonErrorConfiguration = pythonErrorConfiguration;
    }

    public RubyErrorConfiguration getRubyErrorConfiguration() {
        return this.rubyErrorConfiguration;
    }

    public void setRubyErrorConfiguration( RubyErrorConfiguration rubyErrorConfiguration ) {
        this.rubyErrorConfiguration = rubyErrorConfiguration;
    }

    /**
     * @return the dataGathererConfigTimestampMillis
     */
    public long getDataGathererConfigTimestampMillis() {
        return this.dataGathererConfigTimestampMillis;
    }

    /**
     * @param dataGathererConfigTimestampMillis
     *            the dataGathererConfigTimestampMillis to set
     */
    public void setDataGathererConfigTimestampMillis( long dataGathererConfigTimestampMillis ) {
        // Because the field is transient, a value set here is lost when the object is serialized
        // and read back.
        this.dataGathererConfigTimestampMillis = dataGathererConfigTimestampMillis;
    }

    /**
     * @return the btDiscoveryLocked
     */
    public boolean isBtDiscoveryLocked() {
        return this.btDiscoveryLocked;
    }

    /**
     * @param isBtDiscoveryLocked
     *            the flag indicating whether BT discovery is locked
     */
    public void setBtDiscoveryLocked( boolean isBtDiscoveryLocked ) {
        this.btDiscoveryLocked = isBtDiscoveryLocked;
    }

    /**
     * @return the btCleanupTimeframeInMinutes
     */
    public int getBtCleanupTimeframeInMinutes() {
        return this.btCleanupTimeframeInMinutes;
    }

    /**
     * @param btCleanupTimeframeInMinutes
     *            the btCleanupTimeframeInMinutes to set
     */
    public void setBtCleanupTimeframeInMinutes( int btCleanupTimeframeInMinutes ) {
        // No range check is made, so 0 or negative values are stored as given.
        this.btCleanupTimeframeInMinutes = btCleanupTimeframeInMinutes;
    }

    /**
     * @return the btCleanupCallCountThreshold
     */
    public int getBtCleanupCallCountThreshold() {
        return this.btCleanupCallCountThreshold;
    }

    /**
     * @param btCleanupCallCountThreshold
     *            the btCleanupCallCountThreshold to set
     */
    public void setBtCleanupCallCountThreshold( int btCleanupCallCountThreshold ) {
        this.btCleanupCallCountThreshold = btCleanupCallCountThreshold;
    }

    public int getBtRetentionPeriodInHours() {
        return this.btRetentionPeriodInHours;
    }

    public void setBtRetentionPeriodInHours( int btRetentionPeriodInHours ) {
        // Default 0 both from the field initializer and from getDefaultValue; any int is accepted.
        this.btRetentionPeriodInHours = btRetentionPeriodInHours;
    }

    /**
     * @return the default application configuration
     */
    public static ApplicationConfiguration getDefaultValue() {
        // The new instance already carries the field-initializer values for the three BT fields;
        // the calls below overwrite them and fill the remaining fields.
        ApplicationConfiguration result = new ApplicationConfiguration();
        // The SLA comes from the shared ABusinessTransactionObject factory, not from a constant in
        // this class.
        result.setDefaultBusinessTransactionSLA( ABusinessTransactionObject.getDefaultSLA() );
        result.setCallGraphConfiguration( CallGraphConfiguration.getJavaAgentDefaultValue() );
        result.setDotNetCallGraphConfiguration( CallGraphConfiguration.getDotNetAgentDefaultValue() );
        result.setPhpCallGraphConfiguration( CallGraphConfiguration.getPhpAgentDefaultValue() );
        result.setNodeJsCallGraphConfiguration( CallGraphConfiguration.getNodeJSAgentDefaultValue() );
        result.setPythonCallGraphConfiguration( CallGraphConfiguration.getPythonAgentDefaultValue() );
        result.setRubyCallGraphConfiguration( CallGraphConfiguration.getRubyAgentDefaultValue() );
        result.setSnapshotEvaluationIntervalInMinutes( 1 );
        result.setSnapshotQuietTimePostSLAFailureInMinutes( 30 );
        result.setInstrumentationLevel( InstrumentationLevel.PRODUCTION );
        // This is the first of two separate Clock reads; the second one, at the data gatherer
        // timestamp below, can return a later value, so the two timestamps are not guaranteed to
        // match.
        result.setLastModificationTimestamp( Clock.currentTimeMillis() );

        // Each language error slot gets its own factory result, so changing one language's default
        // does not affect the others.
        result.setPhpErrorConfiguration( PhpErrorConfiguration.getDefaultValue() );
        result.setNodeJsErrorConfiguration( NodeJsErrorConfiguration.getDefaultValue() );
        result.setPythonErrorConfiguration( PythonErrorConfiguration.getDefaultValue() );
        result.setRubyErrorConfiguration( RubyErrorConfiguration.getDefaultValue() );

        result.setErrorConfig( ErrorConfiguration.getDefaultValue() );
        // .NET uses getDefaultDotNetValue instead of a getDefaultValue method, unlike the other
        // error types.
        result.setDotNetErrorConfig( DotNetErrorConfiguration.getDefaultDotNetValue() );
        // Background and regular transaction defaults come from two distinct factories and are
        // stored in separate fields.
        result.setDefaultBackgroundTransactionConfiguration( BusinessTransactionConfiguration.getDefaultBackgroundValue() );
        result.setDefaultTransactionConfiguration( BusinessTransactionConfiguration.getDefaultValue() );
        result.setRuleProcessingEnabled( true );
        result.setEumConfiguration( EUMConfiguration.getDefaultValue() );
        result.setAsyncActivitySupported( true );
        // This is the second Clock read; for example, if the first read returned 1000 and time
        // advanced by 2 ms, this field gets 1002 while lastModificationTimestamp keeps 1000.
        result.setDataGathererConfigTimestampMillis( Clock.currentTimeMillis() );
        result.setBtDiscoveryLocked( false );
        result.setAllAgentsDisabled( false );
        // These three calls repeat the field initializers (15, 1 and 0), so the result keeps these
        // values even if the initializers are later changed.
        result.setBtCleanupTimeframeInMinutes( 15 );
        result.setBtCleanupCallCountThreshold( 1 );
        result.setBtRetentionPeriodInHours( 0 );

        // properties and stallConfig are never assigned here, so they remain null in the returned
        // instance.
        return result;
    }// end of getDefaultValue

    public NameValuePair[] getProperties() {
        // Returns the stored array itself, so element changes made by a caller are visible through
        // this object.
        return properties;
    }

    public void setProperties( NameValuePair[] properties ) {
        // Keeps the caller's array by reference; later changes to that array by the caller show up
        // here.
        this.properties = properties;
    }

    public boolean isAsyncActivitySupported() {
        return asyncActivitySupported;
    }

    public void setAsyncActivitySupported( boolean asyncActivitySupported ) {
        // getDefaultValue sets this to true; only a bare instance starts with false.
        this.asyncActivitySupported = asyncActivitySupported;
    }

    public boolean isAllAgentsDisabled() {
        return allAgentsDisabled;
    }

    public void setAllAgentsDisabled( boolean allAgentsDisabled ) {
        // No other field or method in this class reads this flag, so setting it does not change
        // any other value held here.
        this.allAgentsDisabled = allAgentsDisabled;
    }

}// end of ApplicationConfiguration
