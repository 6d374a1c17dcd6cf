/*
 * Builds Item4 messages that carry no declared fields, only unknown fields. Merging from an Item4
 * copies its unknown fields, and parsing merges whatever was read even when parsing fails.
 * buildPartial hands this builder to the Item4 constructor with a zero bit field, and clear()
 * resets both the base builder and the bit field.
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
 * Builder of Item4. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class CwMessageBuilder extends GeneratedMessage.Builder<CwMessageBuilder> implements ItemOrBuilder6 {
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Item4.getDescriptor();
    }

    /**
     * The accessor table pairs Item4 with this builder class and sets up its reflective accessors
     * on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Item4.getFieldAccessorTable().ensureFieldAccessorsInitialized(Item4.class, CwMessageBuilder.class);
    }

    private CwMessageBuilder() {
    }

    CwMessageBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static CwMessageBuilder create() {
        return new CwMessageBuilder();
    }

    public CwMessageBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies through a partial build merged into a fresh builder, so the clone starts with the
     * same unknown fields.
     */
    public CwMessageBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Item4.getDescriptor();
    }

    public Item4 getDefaultInstanceForType() {
        return Item4.getDefaultInstance();
    }

    public Item4 build() {
        Item4 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Item4 buildPartial() {
        Item4 result = new Item4(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // There are no field bits to transfer, so the message always gets zero; onBuilt is the
        // base builder's hook to record that a message was produced.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    /**
     * A typed Item4 takes the direct path; any other Message falls back to the reflective merge of
     * the base class.
     */
    public CwMessageBuilder mergeFrom(Message other) {
        if (other instanceof Item4) {
            return mergeFrom((Item4) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CwMessageBuilder mergeFrom(Item4 other) {
        // An identity check against the shared default instance skips a merge that could add
        // nothing.
        if (other == Item4.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public CwMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Item4 parsedMessage = null;
        try {
            parsedMessage = Item4.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the unfinished message is taken from the exception and merged in
            // finally before rethrowing, so the builder keeps the fields read so far.
            parsedMessage = (Item4) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

}
