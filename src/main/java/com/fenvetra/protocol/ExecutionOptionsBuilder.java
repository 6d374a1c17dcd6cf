/*
 * Builds ExecutionOptions messages one field at a time: a nested ControlSettings message, an int
 * priority and two boolean flags. Each setter marks the field as present with a bit in bitField: 1
 * for value, 2 for priority, 4 for enabled and 8 for hidden. buildPartial copies the fields and
 * those bits into a new ExecutionOptions. The nested message is held either as a plain message in
 * value or, once getValueFieldBuilder has run, inside valueBuilder, with value set to null, so
 * every value accessor checks valueBuilder first. Merging, whether from another message or from a
 * CodedInputStream, goes through mergeFromOther, which copies only the fields the source reports
 * as present.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class ExecutionOptionsBuilder extends GeneratedMessage.Builder<ExecutionOptionsBuilder> implements ExecutionOptionsOrBuilder {
    /**
     * Presence bits for the four fields; buildPartial copies them into the message, where they
     * answer its hasX calls.
     */
    private int bitField;
    private ControlSettings value;
    /**
     * Null until getValueFieldBuilder runs; after that it owns the nested message and value stays
     * null.
     */
    private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> valueBuilder;
    private int priority;
    private boolean enabled;
    private boolean hidden;

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getExecutionOptionsDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getExecutionOptionsFieldAccessorTable().ensureFieldAccessorsInitialized(ExecutionOptions.class, ExecutionOptionsBuilder.class);
    }

    private ExecutionOptionsBuilder() {
        // Starts at the default instance rather than null, so getValue returns a message before
        // anything is set.
        value = ControlSettings.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    private ExecutionOptionsBuilder(Object builderparent) {
        // The parent is wrapped by BuilderParents.of before it is passed to the superclass
        // constructor.
        super(BuilderParents.of(builderparent));
        value = ControlSettings.getDefaultInstance();
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        // When the message class asks for field builders up front, the value field builder is
        // created here instead of on first use.
        if (ExecutionOptions.alwaysUseFieldBuilders())
            getValueFieldBuilder();
    }

    private static ExecutionOptionsBuilder create() {
        return new ExecutionOptionsBuilder();
    }

    @Override
    public ExecutionOptionsBuilder clear() {
        super.clear();
        if (valueBuilder == null) {
            value = ControlSettings.getDefaultInstance();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted != 0)
                valueBuilder.clear();
        } else {
            valueBuilder.clear();
        }
        // Each mask clears one presence bit: -2 clears bit 1, -3 bit 2, -5 bit 4 and -9 bit 8, so
        // a bitField of 15 ends at 0.
        bitField = bitField & -2;
        priority = 0;
        bitField = bitField & -3;
        enabled = false;
        bitField = bitField & -5;
        hidden = false;
        bitField = bitField & -9;
        return this;
    }

    @Override
    public ExecutionOptionsBuilder clone() {
        // Snapshots this builder and merges the snapshot into a fresh builder, so the copy does
        // not share this builder's field builder.
        return create().mergeFromOther(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.getExecutionOptionsDescriptor();
    }

    @Override
    public ExecutionOptions getDefaultInstanceForType() {
        return ExecutionOptions.getDefaultInstance();
    }

    @Override
    public ExecutionOptions build() {
        ExecutionOptions executionOptions = buildPartial();
        // This check is the only difference from buildPartial; it throws instead of returning a
        // message that fails isInitialized.
        if (!executionOptions.isInitialized())
            throw newUninitializedMessageException(executionOptions);
        else
            return executionOptions;
    }

    @Override
    public ExecutionOptions buildPartial() {
        ExecutionOptions executionOptions = new ExecutionOptions(this, null);
        // i is a snapshot of the builder bits, and j collects the message's presence bits bit for
        // bit. For example, bitField 5 gives j 5, so the message reports value and enabled as
        // present.
        int i = bitField;
        int j = 0;
        if ((i & 1) == 1)
            j |= 1;
        if (valueBuilder == null) {
            ExecutionOptions.assignValue(executionOptions, value);
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted != 0)
                ExecutionOptions.assignValue(executionOptions, (valueBuilder.build()));
        } else {
            ExecutionOptions.assignValue(executionOptions, (valueBuilder.build()));
        }
        if ((i & 2) == 2)
            j |= 2;
        // Scalars are copied whether their bit is set or not, so an unset field carries 0 or false
        // and only j says whether it was set.
        ExecutionOptions.assignPriority(executionOptions, priority);
        if ((i & 4) == 4)
            j |= 4;
        ExecutionOptions.assignEnabled(executionOptions, enabled);
        if ((i & 8) == 8)
            j |= 8;
        ExecutionOptions.assignHidden(executionOptions, hidden);
        ExecutionOptions.assignBitField(executionOptions, j);
        onBuilt();
        return executionOptions;
    }

    @Override
    public ExecutionOptionsBuilder mergeFrom(Message message) {
        if (message instanceof ExecutionOptions)
            return mergeFromOther((ExecutionOptions) message);
        else
            return super.mergeFrom(message);
    }

    public ExecutionOptionsBuilder mergeFromOther(ExecutionOptions executionOptions) {
        // The identity check against the shared default instance skips a source that has nothing
        // set.
        if (executionOptions == ExecutionOptions.getDefaultInstance())
            return this;
        // The nested message is merged field by field, while each present scalar simply overwrites
        // the builder's value.
        if (executionOptions.hasValue())
            mergeValue(executionOptions.getValue());
        if (executionOptions.hasPriority())
            setPriority(executionOptions.getPriority());
        if (executionOptions.hasEnabled())
            setEnabled(executionOptions.getEnabled());
        if (executionOptions.hasHidden())
            setHidden(executionOptions.getHidden());
        mergeUnknownFields(executionOptions.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public ExecutionOptionsBuilder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        ExecutionOptions executionOptions = null;
        try {
            // Parses partially so that a message with missing required fields is not rejected at
            // this step.
            executionOptions = (ExecutionOptions) ExecutionOptions.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
        } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
            // The partly read message is still merged in the finally block before the exception
            // propagates, so fields read before the error stay in this builder.
            executionOptions = (ExecutionOptions) invalidprotocolbufferexception.getUnfinishedMessage();
            throw invalidprotocolbufferexception;
        } finally {
            if (executionOptions != null)
                mergeFromOther(executionOptions);
        }
        return this;
    }

    public boolean hasValue() {
        return (bitField & 1) == 1;
    }

    public ControlSettings getValue() {
        if (valueBuilder == null)
            return value;
        else
            return (ControlSettings) valueBuilder.getMessage();
    }

    public ExecutionOptionsBuilder setValue(ControlSettings controlSettings) {
        if (valueBuilder == null) {
            // Null is rejected here only on the plain path; on the field-builder path the argument
            // goes straight to setMessage.
            if (controlSettings == null)
                throw new NullPointerException();
            value = controlSettings;
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted != 0)
                valueBuilder.setMessage(controlSettings);
        } else {
            valueBuilder.setMessage(controlSettings);
        }
        bitField = bitField | 1;
        return this;
    }

    public ExecutionOptionsBuilder setValue(StampedValueBuilder stampedValueBuilder) {
        if (valueBuilder == null) {
            // The argument is built at once, so later edits to that builder do not reach this
            // field.
            value = stampedValueBuilder.build();
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted != 0)
                valueBuilder.setMessage(stampedValueBuilder.build());
        } else {
            valueBuilder.setMessage(stampedValueBuilder.build());
        }
        bitField = bitField | 1;
        return this;
    }

    public ExecutionOptionsBuilder mergeValue(ControlSettings controlSettings) {
        int i = DynamicRulesManager_Factory.controlFlag;
        if (valueBuilder == null) {
            // Merges only when a non-default value is already present. Otherwise the incoming
            // message replaces it, so the first mergeValue on a fresh builder just stores
            // controlSettings.
            if ((bitField & 1) == 1 && value != ControlSettings.getDefaultInstance()) {
                value = ControlSettings.newBuilder(value).mergeFromValue(controlSettings).buildPartial();
                if (i != 0)
                    value = controlSettings;
            } else {
                value = controlSettings;
            }
            onChanged();
            if (i != 0)
                valueBuilder.mergeFrom(controlSettings);
        } else {
            valueBuilder.mergeFrom(controlSettings);
        }
        bitField = bitField | 1;
        return this;
    }

    public ExecutionOptionsBuilder clearValue() {
        if (valueBuilder == null) {
            // Resets to the default instance, not null, so getValue still returns a message after
            // clearing.
            value = ControlSettings.getDefaultInstance();
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted != 0)
                valueBuilder.clear();
        } else {
            valueBuilder.clear();
        }
        bitField = bitField & -2;
        return this;
    }

    public StampedValueBuilder getValueBuilder() {
        // The bit is set before the nested builder is handed out, so the value counts as present
        // even if the caller never edits it.
        bitField = bitField | 1;
        onChanged();
        return (StampedValueBuilder) getValueFieldBuilder().getBuilder();
    }

    public ControlSettingsOrBuilder getValueOrBuilder() {
        if (valueBuilder != null)
            return (ControlSettingsOrBuilder) valueBuilder.getMessageOrBuilder();
        else
            return value;
    }

    // Hands the plain value over to a field builder on first use.
    private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> getValueFieldBuilder() {
        if (valueBuilder == null) {
            // Seeds the field builder with the current message, the parent used for change
            // notices, and whether this builder is clean.
            valueBuilder = new SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder>(value, getParentForChildren(), isClean());
            // From here on valueBuilder is the only holder of the nested message.
            value = null;
        }
        return valueBuilder;
    }

    public boolean hasPriority() {
        return (bitField & 2) == 2;
    }

    public int getPriority() {
        return priority;
    }

    public ExecutionOptionsBuilder setPriority(int i) {
        // Any int marks the field present: setPriority(0) makes hasPriority true even though 0
        // equals the default.
        bitField = bitField | 2;
        priority = i;
        onChanged();
        return this;
    }

    public ExecutionOptionsBuilder clearPriority() {
        bitField = bitField & -3;
        priority = 0;
        onChanged();
        return this;
    }

    public boolean hasEnabled() {
        return (bitField & 4) == 4;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public ExecutionOptionsBuilder setEnabled(boolean flag) {
        bitField = bitField | 4;
        enabled = flag;
        onChanged();
        return this;
    }

    public ExecutionOptionsBuilder clearEnabled() {
        bitField = bitField & -5;
        enabled = false;
        onChanged();
        return this;
    }

    public boolean hasHidden() {
        return (bitField & 8) == 8;
    }

    public boolean getHidden() {
        return hidden;
    }

    public ExecutionOptionsBuilder setHidden(boolean flag) {
        bitField = bitField | 8;
        hidden = flag;
        onChanged();
        return this;
    }

    public ExecutionOptionsBuilder clearHidden() {
        bitField = bitField & -9;
        hidden = false;
        onChanged();
        return this;
    }

    static ExecutionOptionsBuilder newBuilder() {
        return create();
    }

    ExecutionOptionsBuilder(Object builderparent, BuilderHelper builderhelper) {
        // The second argument is not used; construction is the same as with the parent alone.
        this(builderparent);
    }
}
