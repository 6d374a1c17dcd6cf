/*
 * Mutable counterpart of AccountProfile2, whose only state is the unknown field set held by the
 * protobuf builder base class. Merged messages and parsed streams add their unknown fields to that
 * set, and buildPartial passes it to a new AccountProfile2.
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
 * Builder of AccountProfile2, a message without declared fields: it carries only the unknown fields merged
 * into it.
 */
public final class AccountProfile2Builder extends GeneratedMessage.Builder<AccountProfile2Builder> implements AccountProfile2OrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
        return AccountProfile2.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccountProfile2.getFieldAccessorTable().ensureFieldAccessorsInitialized(AccountProfile2.class, AccountProfile2Builder.class);
    }

    private AccountProfile2Builder() {
    }

    AccountProfile2Builder(Object parent) {
        // Used for a builder nested in a parent; the given object goes through BuilderParents.of
        // before reaching the base class.
        super(BuilderParents.of(parent));
    }

    static AccountProfile2Builder create() {
        return new AccountProfile2Builder();
    }

    public AccountProfile2Builder clear() {
        super.clear();
        return this;
    }

    public AccountProfile2Builder clone() {
        // Copies by building a message from the current state and merging it into a fresh builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return AccountProfile2.getDescriptor();
    }

    public AccountProfile2 getDefaultInstanceForType() {
        return AccountProfile2.getDefaultInstance();
    }

    public AccountProfile2 build() {
        AccountProfile2 result = buildPartial();
        // The message's isInitialized always returns true, so this check never throws for this
        // type.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public AccountProfile2 buildPartial() {
        AccountProfile2 result = new AccountProfile2(this);
        // Tells the builder base class that a message was built from it.
        onBuilt();
        return result;
    }

    /**
     * Another AccountProfile2 is merged by its unknown fields; any other message type falls to the
     * base class's generic merge.
     */
    public AccountProfile2Builder mergeFrom(Message other) {
        if (other instanceof AccountProfile2) {
            return mergeFrom((AccountProfile2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AccountProfile2Builder mergeFrom(AccountProfile2 other) {
        // The shared default instance carries nothing, so merging it is skipped.
        if (other == AccountProfile2.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public AccountProfile2Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AccountProfile2 parsedMessage = null;
        try {
            parsedMessage = AccountProfile2.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is taken from the exception and merged in
            // by the finally block before the error is rethrown. The builder therefore keeps the
            // fields read before the failure.
            parsedMessage = (AccountProfile2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }
}
