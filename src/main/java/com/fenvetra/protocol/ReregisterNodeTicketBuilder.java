/*
 * Builds ReregisterNodeTicket messages, which declare no fields, so every merge path ends up
 * copying unknown fields. The generic and typed mergeFrom overloads both reach
 * mergeFrom(ReregisterNodeTicket), which merges only the other message's unknown fields. The
 * stream overload first parses a whole message with ReregisterNodeTicket.PARSER and then merges it
 * the same way. buildPartial hands this builder to the message constructor and then calls onBuilt.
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
 * Builder of ReregisterNodeTicket, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class ReregisterNodeTicketBuilder extends GeneratedMessage.Builder<ReregisterNodeTicketBuilder> implements ReregisterNodeTicketOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return ReregisterNodeTicket.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ReregisterNodeTicket.getFieldAccessorTable().ensureFieldAccessorsInitialized(ReregisterNodeTicket.class, ReregisterNodeTicketBuilder.class);
    }

    private ReregisterNodeTicketBuilder() {
    }

    /**
     * Used when the builder is nested in a parent. The parent goes through BuilderParents.of
     * before the base constructor takes it.
     */
    ReregisterNodeTicketBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static ReregisterNodeTicketBuilder create() {
        return new ReregisterNodeTicketBuilder();
    }

    public ReregisterNodeTicketBuilder clear() {
        super.clear();
        return this;
    }

    public ReregisterNodeTicketBuilder clone() {
        // Copies by snapshot. buildPartial makes a message from the current state, and a fresh
        // parentless builder merges it, so the clone carries the same unknown fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ReregisterNodeTicket.getDescriptor();
    }

    public ReregisterNodeTicket getDefaultInstanceForType() {
        return ReregisterNodeTicket.getDefaultInstance();
    }

    public ReregisterNodeTicket build() {
        ReregisterNodeTicket result = buildPartial();
        // Checks the built message, not this builder. If the check fails, the base class's
        // uninitialized-message exception is thrown and the message is not returned.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public ReregisterNodeTicket buildPartial() {
        ReregisterNodeTicket result = new ReregisterNodeTicket(this);
        onBuilt();
        return result;
    }

    public ReregisterNodeTicketBuilder mergeFrom(Message other) {
        // A message of the same type takes the typed overload below; any other Message goes to the
        // base class's merge.
        if (other instanceof ReregisterNodeTicket) {
            return mergeFrom((ReregisterNodeTicket) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ReregisterNodeTicketBuilder mergeFrom(ReregisterNodeTicket other) {
        // Identity check against the shared default instance: merging it is skipped as a no-op.
        if (other == ReregisterNodeTicket.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        // There are no required fields, so a builder is always complete.
        return true;
    }

    public ReregisterNodeTicketBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ReregisterNodeTicket parsedMessage = null;
        try {
            parsedMessage = ReregisterNodeTicket.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is taken from the exception and still
            // merged in finally before the exception propagates. For example, if the stream breaks
            // after two unknown fields, those two stay in this builder.
            parsedMessage = (ReregisterNodeTicket) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
