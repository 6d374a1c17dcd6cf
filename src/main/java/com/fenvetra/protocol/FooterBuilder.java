/*
 * Builds Footer messages, whose only content is unknown fields gathered by merging other Footers
 * or by parsing a stream. buildPartial hands the builder to Footer's package-level constructor and
 * then sets the message's bitField0_. build adds the initialization check, which always passes for
 * Footer.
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
 * Builder of Footer. Presence of each singular field is tracked in bitField0_ (no singular fields).
 */
public final class FooterBuilder extends GeneratedMessage.Builder<FooterBuilder> implements FooterOrBuilder {
    private int bitField0_;

    public static final Descriptors.Descriptor getDescriptor() {
        return Footer.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Footer.getFieldAccessorTable().ensureFieldAccessorsInitialized(Footer.class, FooterBuilder.class);
    }

    private FooterBuilder() {
    }

    FooterBuilder(Object parent) {
        // Footer.newBuilderForType passes its parent builder in here.
        super(BuilderParents.of(parent));
    }

    static FooterBuilder create() {
        return new FooterBuilder();
    }

    public FooterBuilder clear() {
        super.clear();
        bitField0_ = 0;
        return this;
    }

    public FooterBuilder clone() {
        // Copies by building the current state and merging it into a new builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Footer.getDescriptor();
    }

    public Footer getDefaultInstanceForType() {
        return Footer.getDefaultInstance();
    }

    public Footer build() {
        Footer result = buildPartial();
        // Footer.isInitialized always returns true, so this never throws.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Footer buildPartial() {
        Footer result = new Footer(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // With no fields to carry over, the result's bits are always 0.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public FooterBuilder mergeFrom(Message other) {
        if (other instanceof Footer) {
            return mergeFrom((Footer) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public FooterBuilder mergeFrom(Footer other) {
        // An identity check against the shared default skips a merge that would add nothing.
        if (other == Footer.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public FooterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Footer parsedMessage = null;
        try {
            // On a parse error the partial Footer is taken from the exception and merged in the
            // finally block before the error is rethrown, so fields read before the failure stay
            // in this builder.
            parsedMessage = Footer.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Footer) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public FooterBuilder mergeFooter(Footer other) {
        return mergeFrom(other);
    }
}
