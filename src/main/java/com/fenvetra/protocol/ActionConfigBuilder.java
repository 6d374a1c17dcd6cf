/*
 * Accumulates Option entries and produces ActionConfig messages from them. option_ starts as the
 * shared empty list, and bit 0x1 of bitField0_ means it has been replaced by a private ArrayList
 * that this builder may modify; ensureOptionIsMutable makes that copy on the first write.
 * buildPartial hands the list to the new message as an unmodifiable view and clears the bit, so a
 * later edit copies first instead of changing the built message's list. Merging adopts another
 * message's list without copying while this builder's list is empty, and appends to a private copy
 * otherwise.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ActionConfig. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class ActionConfigBuilder extends GeneratedMessage.Builder<ActionConfigBuilder> implements OptionListOrBuilder {
    private int bitField0_;
    private List<Option> option_ = Collections.emptyList();

    public static final Descriptors.Descriptor getDescriptor() {
        return ActionConfig.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ActionConfig.getFieldAccessorTable().ensureFieldAccessorsInitialized(ActionConfig.class, ActionConfigBuilder.class);
    }

    private ActionConfigBuilder() {
    }

    ActionConfigBuilder(Object parent) {
        // The parent object is wrapped by BuilderParents.of before the superclass constructor
        // receives it.
        super(BuilderParents.of(parent));
    }

    static ActionConfigBuilder create() {
        return new ActionConfigBuilder();
    }

    /**
     * Resets to the shared empty list with the bit cleared, so nothing in a previously built
     * message is touched.
     */
    public ActionConfigBuilder clear() {
        super.clear();
        option_ = Collections.emptyList();
        bitField0_ = 0;
        return this;
    }

    public ActionConfigBuilder clone() {
        // The copy is made through buildPartial, which also freezes this builder's list; both
        // builders then copy before their next edit.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ActionConfig.getDescriptor();
    }

    public ActionConfig getDefaultInstanceForType() {
        return ActionConfig.getDefaultInstance();
    }

    /**
     * Never throws here, because isInitialized always returns true.
     */
    public ActionConfig build() {
        ActionConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ActionConfig buildPartial() {
        ActionConfig result = new ActionConfig(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The view is only needed when the list is a private ArrayList; otherwise it is already
        // the empty list or another message's unmodifiable list.
        if ((bitField0_ & 0x1) == 0x1) {
            option_ = Collections.unmodifiableList(option_);
            bitField0_ &= ~0x1;
        }
        result.option_ = option_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public ActionConfigBuilder mergeFrom(Message other) {
        if (other instanceof ActionConfig) {
            return mergeFrom((ActionConfig) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ActionConfigBuilder mergeFrom(ActionConfig other) {
        // The default instance has no options or unknown fields, so merging it changes nothing.
        if (other == ActionConfig.getDefaultInstance()) {
            return this;
        }
        // Example: if this list is empty and the other has [a, b], that list is shared and the bit
        // cleared; if this list is [x], it is copied to an ArrayList and becomes [x, a, b].
        if (!other.option_.isEmpty()) {
            if (option_.isEmpty()) {
                option_ = other.option_;
                bitField0_ &= ~0x1;
            } else {
                ensureOptionIsMutable();
                option_.addAll(other.option_);
            }
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * When parsing fails, the finally block still merges the partly read message before the
     * exception propagates.
     */
    public ActionConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ActionConfig parsedMessage = null;
        try {
            parsedMessage = ActionConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ActionConfig) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public List<Option> getOptionList() {
        // Wrapped so callers cannot modify the builder's list through the returned view.
        return Collections.unmodifiableList(option_);
    }

    public int getOptionCount() {
        return option_.size();
    }

    public Option getOption(int index) {
        return option_.get(index);
    }

    public List<? extends OptionOrBuilder> getOptionOrBuilderList() {
        return Collections.unmodifiableList(option_);
    }

    public OptionOrBuilder getOptionOrBuilder(int index) {
        return option_.get(index);
    }

    private void ensureOptionIsMutable() {
        // Copies only once per mutable phase; the bit marks that the copy is already owned by this
        // builder.
        if ((bitField0_ & 0x1) != 0x1) {
            option_ = new ArrayList<Option>(option_);
            bitField0_ |= 0x1;
        }
    }

}
