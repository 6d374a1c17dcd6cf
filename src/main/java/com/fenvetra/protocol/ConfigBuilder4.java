/*
 * Builds Config3 messages, which have no known fields, so the builder carries only unknown fields.
 * Values come from another message through mergeFrom(Message), or from a stream through
 * mergeFrom(CodedInputStream), which parses a whole Config3 first and then merges it in.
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
 * Builder of Config3. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class ConfigBuilder4 extends GeneratedMessage.Builder<ConfigBuilder4> implements ConfigOrBuilder3 {
    /**
     * Presence bits for the builder. clear resets them to 0, and buildPartial always gives the
     * result 0.
     */
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Config3.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Config3.getFieldAccessorTable().ensureFieldAccessorsInitialized(Config3.class, ConfigBuilder4.class);
    }

    private ConfigBuilder4() {
    }

    /**
     * Child-builder constructor; BuilderParents.of adapts the parent object before it reaches the
     * library.
     */
    ConfigBuilder4(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ConfigBuilder4 create() {
        return new ConfigBuilder4();
    }

    public ConfigBuilder4 clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    public ConfigBuilder4 clone() {
        // Copies through a built snapshot, so the clone shares no mutable state with this builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Config3.getDescriptor();
    }

    public Config3 getDefaultInstanceForType() {
        return Config3.getDefaultInstance();
    }

    public Config3 build() {
        // Throws an UninitializedMessageException when the result reports missing required fields;
        // buildPartial alone skips that check.
        Config3 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Config3 buildPartial() {
        Config3 result = new Config3(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * Config3 instances take the typed path; any other message goes through the library's
     * reflective merge.
     */
    public ConfigBuilder4 mergeFrom(Message other) {
        if (other instanceof Config3) {
            return mergeFrom((Config3) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ConfigBuilder4 mergeFrom(Config3 other) {
        // An identity check against the default instance skips the merge entirely.
        if (other == Config3.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public ConfigBuilder4 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Config3 parsedMessage = null;
        try {
            parsedMessage = Config3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On failure, the partial message is still merged in the finally block before the
            // exception propagates, so fields read before the error are kept.
            parsedMessage = (Config3) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
