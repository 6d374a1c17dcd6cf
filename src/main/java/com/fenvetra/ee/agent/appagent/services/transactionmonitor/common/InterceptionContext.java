/*
 * A plain mutable holder in which every member reads or writes one field, with no checks or copies
 * and no defaults beyond Java's own (null references, false flags, zero timeout). Four readers
 * expose fields under other names: getExitPointName returns activityType, isMarked returns
 * exclusive, getDescriptorMode returns gathererTypeMatched, and getCallee returns linkedContext.
 * Renaming, splitting or repurposing one of those fields therefore also changes what its alias
 * reader returns.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CorrelationConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CustomActivityNamingRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointValidatorConfig;

/**
 * The configuration attached to one instrumented point of a custom activity (producer, consumer,
 * correlation point): how the activity is validated, named and correlated, where its payload is
 * read from, and the linked context of its correlation point. The rule loaders fill it from the
 * activity configuration; the interceptors read it.
 */
public class InterceptionContext {
    /**
     * Rules checked at the instrumented point itself, held apart from the correlation point's
     * rules on the next line so each can be set and read on its own.
     */
    private PointValidatorConfig instrumentationPointValidatorConfig;
    private PointValidatorConfig correlationPointValidatorConfig;
    private PointValidatorConfig activityConfig;
    private PointValidatorConfig validatorConfig;
    /**
     * Null until setPayloadPointerConfig is called, so readers must handle a context with no
     * payload pointer.
     */
    private MethodInvocationDataGathererConfig payloadPointerConfig;
    private MethodInvocationDataGathererConfig pointerToPayloadCollection;
    private MethodInvocationDataGathererConfig gathererConfig;
    /**
     * Null until set. The getter hands back this same array rather than a copy, so writing into it
     * changes the identifiers that every reader of this context sees.
     */
    private MethodInvocationDataGathererConfig[] exitIdentifiers;
    private CorrelationConfiguration endSegmentCorrelationConfig;
    private CustomActivityNamingRule[] namingRules;
    /**
     * Exposed to readers only through getCallee. Because a context can point at another context,
     * following callees can walk a chain of linked points.
     */
    private InterceptionContext linkedContext;
    /**
     * An opaque slot typed as Object that this class never inspects, so a reader must cast it back
     * to whatever type the writer stored.
     */
    private Object attachment;
    private String accessMethod;
    private String accessType;
    private String fieldName;
    private String headerKey;
    private String activityType;
    private String displayName;
    private Class[] paramClasses;
    /**
     * Zero until set, since long fields start at zero.
     */
    private long crcAutoPurgeTimeout;
    /**
     * This flag and all the flags below start false, so a freshly built context is disabled, not
     * exclusive and not capturing until its setters run.
     */
    private boolean usePayloadForExitCallNaming;
    private boolean doNotResolve;
    private boolean gathererTypeMatched;
    private boolean ruleBased;
    private boolean identifyTransaction;
    private boolean onMethodEnd;
    private boolean exclusive;
    private boolean enabled;
    private boolean captureEnabled;

    public PointValidatorConfig getInstrumentationPointValidatorConfig() {
        return instrumentationPointValidatorConfig;
    }

    public void setInstrumentationPointValidatorConfig(PointValidatorConfig instrumentationPointValidatorConfig) {
        this.instrumentationPointValidatorConfig = instrumentationPointValidatorConfig;
    }

    public PointValidatorConfig getCorrelationPointValidatorConfig() {
        return correlationPointValidatorConfig;
    }

    public void setCorrelationPointValidatorConfig(PointValidatorConfig correlationPointValidatorConfig) {
        this.correlationPointValidatorConfig = correlationPointValidatorConfig;
    }

    /** The match rules of the activity (ExitPointInterceptor runs the activity when they match). */
    public PointValidatorConfig getActivityConfig() {
        return activityConfig;
    }

    public void setActivityConfig(PointValidatorConfig activityConfig) {
        this.activityConfig = activityConfig;
    }

    public void setValidatorConfig(PointValidatorConfig validatorConfig) {
        this.validatorConfig = validatorConfig;
    }

    public MethodInvocationDataGathererConfig getPayloadPointerConfig() {
        return payloadPointerConfig;
    }

    public void setPayloadPointerConfig(MethodInvocationDataGathererConfig payloadPointerConfig) {
        this.payloadPointerConfig = payloadPointerConfig;
    }

    public MethodInvocationDataGathererConfig getPointerToPayloadCollection() {
        return pointerToPayloadCollection;
    }

    public void setPointerToPayloadCollection(MethodInvocationDataGathererConfig pointerToPayloadCollection) {
        this.pointerToPayloadCollection = pointerToPayloadCollection;
    }

    public MethodInvocationDataGathererConfig getGathererConfig() {
        return gathererConfig;
    }

    public void setGathererConfig(MethodInvocationDataGathererConfig gathererConfig) {
        this.gathererConfig = gathererConfig;
    }

    public MethodInvocationDataGathererConfig[] getExitIdentifiers() {
        return exitIdentifiers;
    }

    public void setExitIdentifiers(MethodInvocationDataGathererConfig[] exitIdentifiers) {
        this.exitIdentifiers = exitIdentifiers;
    }

    public CorrelationConfiguration getEndSegmentCorrelationConfig() {
        return endSegmentCorrelationConfig;
    }

    public void setEndSegmentCorrelationConfig(CorrelationConfiguration endSegmentCorrelationConfig) {
        this.endSegmentCorrelationConfig = endSegmentCorrelationConfig;
    }

    /**
     * Returns the stored array itself, not a copy, and null when no rules were set.
     */
    public CustomActivityNamingRule[] getNamingRules() {
        return namingRules;
    }

    public void setNamingRules(CustomActivityNamingRule[] namingRules) {
        this.namingRules = namingRules;
    }

    /**
     * Read back through getCallee, not through a matching getLinkedContext.
     */
    public void setLinkedContext(InterceptionContext linkedContext) {
        this.linkedContext = linkedContext;
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public String getAccessMethod() {
        return accessMethod;
    }

    public void setAccessMethod(String accessMethod) {
        this.accessMethod = accessMethod;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getHeaderKey() {
        return headerKey;
    }

    public void setHeaderKey(String headerKey) {
        this.headerKey = headerKey;
    }

    public String getActivityType() {
        return activityType;
    }

    /**
     * getExitPointName returns this same value, so changing the activity type also renames the
     * exit point; for example, setActivityType("X") makes both getActivityType and
     * getExitPointName return "X".
     */
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The raw Class array as stored, null when it was never set.
     */
    public Class[] getParamClasses() {
        return paramClasses;
    }

    public void setParamClasses(Class[] paramClasses) {
        this.paramClasses = paramClasses;
    }

    public long getCrcAutoPurgeTimeout() {
        return crcAutoPurgeTimeout;
    }

    public void setCrcAutoPurgeTimeout(long crcAutoPurgeTimeout) {
        this.crcAutoPurgeTimeout = crcAutoPurgeTimeout;
    }

    public boolean isUsePayloadForExitCallNaming() {
        return usePayloadForExitCallNaming;
    }

    public void setUsePayloadForExitCallNaming(boolean usePayloadForExitCallNaming) {
        this.usePayloadForExitCallNaming = usePayloadForExitCallNaming;
    }

    public boolean isDoNotResolve() {
        return doNotResolve;
    }

    public void setDoNotResolve(boolean doNotResolve) {
        this.doNotResolve = doNotResolve;
    }

    /**
     * Read back only through getDescriptorMode.
     */
    public void setGathererTypeMatched(boolean gathererTypeMatched) {
        this.gathererTypeMatched = gathererTypeMatched;
    }

    public void setRuleBased(boolean ruleBased) {
        this.ruleBased = ruleBased;
    }

    public boolean isIdentifyTransaction() {
        return identifyTransaction;
    }

    public void setIdentifyTransaction(boolean identifyTransaction) {
        this.identifyTransaction = identifyTransaction;
    }

    public boolean isOnMethodEnd() {
        return onMethodEnd;
    }

    public void setOnMethodEnd(boolean onMethodEnd) {
        this.onMethodEnd = onMethodEnd;
    }

    /**
     * Read back only through isMarked; for example, setExclusive(true) makes isMarked() return
     * true.
     */
    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCaptureEnabled() {
        return captureEnabled;
    }

    public void setCaptureEnabled(boolean captureEnabled) {
        this.captureEnabled = captureEnabled;
    }

    /** The exit point name of the activity's snapshot exit calls: the configured activity type. */
    public String getExitPointName() {
        return activityType;
    }

    /** Whether the activity's transactions are marked (an exclusive activity). */
    public boolean isMarked() {
        return exclusive;
    }

    /** Whether a descriptor read in descriptor mode is taken off its object (the payload gatherer type matched). */
    public boolean getDescriptorMode() {
        return gathererTypeMatched;
    }

    /** The context of the linked (correlation) point this point hands its activity to. */
    public InterceptionContext getCallee() {
        // Null when no linked context was set.
        return linkedContext;
    }
}
