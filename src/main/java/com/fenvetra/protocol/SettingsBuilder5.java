/*
 * Builds Settings3 messages that carry no fields of their own. Apart from the base builder's
 * state, it keeps only a presence mask that stays 0 and the unknown fields it collects. Values
 * arrive by merging another Settings3, any other Message through the base reflection path, or a
 * parsed stream. They leave through buildPartial or build.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder of Settings3. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class SettingsBuilder5 extends GeneratedMessage.Builder<SettingsBuilder5> implements SettingsOrBuilder2 {
    /**
     * Presence mask; within this class only clear writes it, and it sets the mask back to 0.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Settings3.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Settings3.getFieldAccessorTable().ensureFieldAccessorsInitialized(Settings3.class, SettingsBuilder5.class);
    }

    private SettingsBuilder5() {
    }

    SettingsBuilder5(Object parent) {
        super(BuilderParents.of(parent));
    }

    static SettingsBuilder5 create() {
        return new SettingsBuilder5();
    }

    public SettingsBuilder5 clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    public SettingsBuilder5 clone() {
        // Copies by building a partial message from this builder and merging that into a fresh
        // builder; buildPartial also calls onBuilt on this builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Settings3.getDescriptor();
    }

    public Settings3 getDefaultInstanceForType() {
        return Settings3.getDefaultInstance();
    }

    public Settings3 build() {
        Settings3 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Settings3 buildPartial() {
        Settings3 result = new Settings3(this);
        // The result's presence mask is always set to 0 here, since no field bits are carried
        // over.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public SettingsBuilder5 mergeFrom(Message other) {
        if (other instanceof Settings3) {
            return mergeFrom((Settings3) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public SettingsBuilder5 mergeFrom(Settings3 other) {
        // The identity check against the default instance skips a merge that would add nothing;
        // otherwise only the unknown fields are merged.
        if (other == Settings3.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public SettingsBuilder5 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Settings3 parsedMessage = null;
        try {
            // On a parse failure the partly read message is taken from the exception and merged in
            // the finally block before the exception propagates, so fields read before the error
            // stay in this builder.
            parsedMessage = Settings3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Settings3) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
