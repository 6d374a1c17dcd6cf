package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ASubHierarchicalConfigObject;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;

@ProtoIgnore
public class ActivityProducerConsumerConfiguration extends ASubHierarchicalConfigObject implements SingularitySerializable {
    private static final long serialVersionUID = 1L;

    /**
     * whether this instrumentation point is enabled
     */
    @ProtoIgnore
    private boolean enabled = true;

    /**
     * priority of this instrumentation point
     */
    @ProtoIgnore
    private int priority;

    /**
     * The instrumentation configuration of this point.
     */
    @ProtoIgnore
    private POJOMethodDefinition instrumentationConfig;

    /**
     * Holds the validator configuration for this instrumentation point.
     */
    @ProtoIgnore
    private PointValidatorConfig instrumentationPointValidatorConfig;

    /**
     * holds the correlation configuration of this point.
     */
    @ProtoIgnore
    private CorrelationConfiguration correlationConfiguration;

    /**
     * holds the correlation configuration of this point used at the end of
     * the segment
     */
    private CorrelationConfiguration endSegmentCorrelationConfig;

    /**
     * set this to true if this point represents a producer activity - else
     * false
     */
    @ProtoIgnore
    private boolean activityProducer;

    /**
     * set this to true if this point represents an activity that is processed
     * in a loop - else false
     */
    @ProtoIgnore
    private boolean activityProcessedInLoop;

    /**
     * the activity type of this point, or null.
     */
    @ProtoIgnore
    private String activityType;

    /**
     * the exit point call definition of this point.
     */
    @ProtoIgnore
    private CustomExitPointDefinition exitPointDefinition;

    /**
     * set this to true if the instrumentation of this point is applied when
     * the method ends. by default false.
     */
    @Deprecated
    @ProtoIgnore
    private boolean applyInstrumentationOnMethodEnd = false;

    /**
     * set to true to identify the current transaction for this point.
     */
    @ProtoIgnore
    private boolean identifyTransaction = false;

    /**
     * set to true if the exit point is in the same process as the producer
     */
    @ProtoIgnore
    private boolean inProcess = false;

    /**
     * set to true to disable target resolution for this point.
     */
    @ProtoIgnore
    private boolean doNotResolve = false;

    /**
     * set to true if this point marks the boundaries of an activity.
     */
    @ProtoIgnore
    private boolean activityDemarcator = false;

    /**
     * points to the payload collection of the objects passed in.
     */
    @ProtoIgnore
    private MethodInvocationDataGathererConfig pointerToPayloadCollection;

    /**
     * set to true if this point represents a pojo entry
     */
    @ProtoIgnore
    private boolean pojoEntry = false;

    /**
     * holds configuration on how to identify the exit point.
     */
    @ProtoIgnore
    private MethodInvocationDataGathererConfig[] exitIdentifiers;

    /**
     * set to true if this point is a split exit.
     */
    @ProtoIgnore
    private boolean splitExit = false;

    /**
     * set to true if the payload is to be used for naming the exit call.
     */
    @ProtoIgnore
    private boolean usePayloadForExitCallNaming = false;
    /**
     * set this to true if this point starts a multithreaded transaction.
     */
    @ProtoIgnore
    private boolean startMultithreadedTransaction = false;

    /**
     * set this to true if this point ends a multithreaded transaction.
     */
    @ProtoIgnore
    private boolean endMultithreadedTransaction = false;

    /**
     * set this to true if this point is handled on method end.
     */
    @ProtoIgnore
    private boolean onMethodEnd = false;
    /**
     * the activity type value that marks an asynchronous activity.
     */
    private static final String asyncActivityType;

    static {
        {
            Object obj = "";
            char[] charArray = ((String) obj).toCharArray();
            int n = charArray.length;
            char[] charArray2 = charArray;
            for (int i = 0; (n = n) > i; ++i) {
                char[] charArray3 = charArray2;
                int n2 = i;
                char c = charArray3[n2];
                int n3 = switch (i % 5) {
                    case 0 -> 78;
                    case 1 -> 24;
                    case 2 -> 20;
                    case 3 -> 106;
                    default -> 99;
                };
                charArray3[n2] = (char) (c ^ n3);
            }
            String string = new String(charArray2).intern();
            String string2 = string;
            asyncActivityType = string2;
        }
    }

    public ActivityProducerConsumerConfiguration() {
        super();
        if (DynamicRulesManager_Factory.constructorToggleCount != 0) {
            DynamicRulesManager_Factory.toggleFlag = !DynamicRulesManager_Factory.toggleFlag;
        }
    }

    public boolean isUsePayloadForExitCallNaming() {
        return usePayloadForExitCallNaming;
    }

    public void setUsePayloadForExitCallNaming(boolean usePayloadForExitCallNaming) {
        this.usePayloadForExitCallNaming = usePayloadForExitCallNaming;
    }

    public MethodInvocationDataGathererConfig[] getExitIdentifiers() {
        return exitIdentifiers;
    }

    public void setExitIdentifiers(MethodInvocationDataGathererConfig[] exitIdentifiers) {
        this.exitIdentifiers = exitIdentifiers;
    }

    public boolean isPojoEntry() {
        return pojoEntry;
    }

    public void setPojoEntry(boolean pojoEntry) {
        this.pojoEntry = pojoEntry;
    }

    public MethodInvocationDataGathererConfig getPointerToPayloadCollection() {
        return pointerToPayloadCollection;
    }

    public void setPointerToPayloadCollection(MethodInvocationDataGathererConfig pointerToPayloadCollection) {
        this.pointerToPayloadCollection = pointerToPayloadCollection;
    }

    public boolean isActivityDemarcator() {
        return activityDemarcator;
    }

    public void setActivityDemarcator(boolean activityDemarcator) {
        this.activityDemarcator = activityDemarcator;
    }

    public PointValidatorConfig getInstrumentationPointValidatorConfig() {
        return instrumentationPointValidatorConfig;
    }

    public void setInstrumentationPointValidatorConfig(PointValidatorConfig instrumentationPointValidatorConfig) {
        this.instrumentationPointValidatorConfig = instrumentationPointValidatorConfig;
    }

    public boolean isDoNotResolve() {
        return doNotResolve;
    }

    public void setDoNotResolve(boolean doNotResolve) {
        this.doNotResolve = doNotResolve;
    }

    public boolean isInProcess() {
        return inProcess;
    }

    public void setInProcess(boolean inProcess) {
        this.inProcess = inProcess;
    }

    public boolean isIdentifyTransaction() {
        return identifyTransaction;
    }

    public void setIdentifyTransaction(boolean identifyTransaction) {
        this.identifyTransaction = identifyTransaction;
    }

    public CustomExitPointDefinition getExitPointDefinition() {
        return exitPointDefinition;
    }

    public void setExitPointDefinition(CustomExitPointDefinition exitPointDefinition) {
        this.exitPointDefinition = exitPointDefinition;
    }

    public boolean isApplyInstrumentationOnMethodEnd() {
        return applyInstrumentationOnMethodEnd;
    }

    public void setApplyInstrumentationOnMethodEnd(boolean applyInstrumentationOnMethodEnd) {
        this.applyInstrumentationOnMethodEnd = applyInstrumentationOnMethodEnd;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public POJOMethodDefinition getInstrumentationConfig() {
        return instrumentationConfig;
    }

    public void setInstrumentationConfig(POJOMethodDefinition activityConsumerConfig) {
        this.instrumentationConfig = activityConsumerConfig;
    }

    public CorrelationConfiguration getCorrelationConfiguration() {
        return correlationConfiguration;
    }

    public void setCorrelationConfiguration(CorrelationConfiguration correlationConfiguration) {
        this.correlationConfiguration = correlationConfiguration;
    }

    public boolean isActivityProducer() {
        return activityProducer;
    }

    public void setActivityProducer(boolean activityProducer) {
        this.activityProducer = activityProducer;
    }

    public boolean isActivityProcessedInLoop() {
        return activityProcessedInLoop;
    }

    public void setActivityProcessedInLoop(boolean activityProcessedInLoop) {
        this.activityProcessedInLoop = activityProcessedInLoop;
    }

    public boolean isSplitExit() {
        return splitExit;
    }

    public void setSplitExit(boolean splitExit) {
        this.splitExit = splitExit;
    }

    public boolean isStartMultithreadedTransaction() {
        return startMultithreadedTransaction;
    }

    public void setStartMultithreadedTransaction(boolean startMultithreadedTransaction) {
        this.startMultithreadedTransaction = startMultithreadedTransaction;
    }

    public boolean isEndMultithreadedTransaction() {
        return endMultithreadedTransaction;
    }

    public void setEndMultithreadedTransaction(boolean endMultithreadedTransaction) {
        this.endMultithreadedTransaction = endMultithreadedTransaction;
    }

    public boolean isOnMethodEnd() {
        return onMethodEnd;
    }

    public void setOnMethodEnd(boolean onMethodEnd) {
        this.onMethodEnd = onMethodEnd;
    }

    public CorrelationConfiguration getEndSegmentCorrelationConfig() {
        return endSegmentCorrelationConfig;
    }

    public void setEndSegmentCorrelationConfig(CorrelationConfiguration endSegmentCorrelationConfig) {
        this.endSegmentCorrelationConfig = endSegmentCorrelationConfig;
    }

    public boolean isAsync() {
        return activityType != null && activityType.equals(asyncActivityType);
    }
}
