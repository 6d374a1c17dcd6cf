/*
 * Collects unknown fields for a PayloadSettings message and produces immutable instances from
 * them. Fields come in through mergeFrom, either from another message or from a parsed stream, and
 * buildPartial passes the builder to the message constructor, which takes its unknown fields.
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
 * Builder of PayloadSettings. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class PayloadSettingsBuilder extends GeneratedMessage.Builder<PayloadSettingsBuilder> implements PayloadSettingsOrBuilder {
    /**
     * No presence bits are ever set, because there are no singular fields; clear resets the value
     * to 0.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return PayloadSettings.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return PayloadSettings.getFieldAccessorTable().ensureFieldAccessorsInitialized(PayloadSettings.class, PayloadSettingsBuilder.class);
    }

    private PayloadSettingsBuilder() {
    }

    /**
     * Wraps the parent with BuilderParents.of before passing it to the superclass.
     */
    PayloadSettingsBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static PayloadSettingsBuilder create() {
        return new PayloadSettingsBuilder();
    }

    public PayloadSettingsBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies the builder by taking a snapshot with buildPartial and merging that snapshot into a
     * fresh builder.
     */
    public PayloadSettingsBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return PayloadSettings.getDescriptor();
    }

    public PayloadSettings getDefaultInstanceForType() {
        return PayloadSettings.getDefaultInstance();
    }

    /**
     * Never throws in practice, because PayloadSettings.isInitialized always returns true.
     */
    public PayloadSettings build() {
        PayloadSettings result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public PayloadSettings buildPartial() {
        // The new message takes this builder's unknown fields; onBuilt then tells any parent
        // builder that a build has happened.
        PayloadSettings result = new PayloadSettings(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * A PayloadSettings goes to the typed merge below; any other message goes to the superclass's
     * merge.
     */
    public PayloadSettingsBuilder mergeFrom(Message other) {
        if (other instanceof PayloadSettings) {
            return mergeFrom((PayloadSettings) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public PayloadSettingsBuilder mergeFrom(PayloadSettings other) {
        // Returns at once for the default instance, because it holds nothing to merge.
        if (other == PayloadSettings.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Merges in the finally block, so on a parse error the fields read before the failure are kept
     * in the builder before the exception is passed on to the caller.
     */
    public PayloadSettingsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        PayloadSettings parsedMessage = null;
        try {
            parsedMessage = PayloadSettings.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PayloadSettings) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
