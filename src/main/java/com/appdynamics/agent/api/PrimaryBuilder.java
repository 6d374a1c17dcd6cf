/*
 * Collects unknown fields for a Primary, taken from other messages or straight from a coded
 * stream, and turns them into a Primary through buildPartial, which hands the builder to Primary's
 * package-level constructor. Every merge ends in mergeFrom(Primary), which adds the other
 * message's unknown fields.
 */
package com.appdynamics.agent.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for {@link Primary}. The message declares no fields, so the builder carries only the
 * unknown fields it merges in.
 */
public final class PrimaryBuilder extends GeneratedMessage.Builder<PrimaryBuilder> implements PrimaryOrBuilder
{
    public static final Descriptors.Descriptor getDescriptor()
    {
        return ApiProto.getPrimaryDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ApiProto.getPrimaryFieldAccessorTable().ensureFieldAccessorsInitialized(Primary.class, PrimaryBuilder.class);
    }

    private PrimaryBuilder()
    {
    }

    private PrimaryBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    private static PrimaryBuilder create()
    {
        return new PrimaryBuilder();
    }

    @Override
    public PrimaryBuilder clear()
    {
        super.clear();
        return this;
    }

    @Override
    public PrimaryBuilder clone()
    {
        // Copies by building a partial Primary from this builder and merging it into a fresh one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return ApiProto.getPrimaryDescriptor();
    }

    @Override
    public Primary getDefaultInstanceForType()
    {
        return Primary.getDefaultInstance();
    }

    @Override
    public Primary build()
    {
        Primary result = buildPartial();
        // Primary.isInitialized always returns true, so this check never throws.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Primary buildPartial()
    {
        Primary result = new Primary(this, null);
        // Called after the message is made, as GeneratedMessage.Builder expects of buildPartial.
        onBuilt();
        return result;
    }

    @Override
    public PrimaryBuilder mergeFrom(Message other)
    {
        if ((other instanceof Primary)) {
            return mergeFrom((Primary)other);
        }
        // A message of another type is merged field by field through reflection by the superclass.
        super.mergeFrom(other);
        return this;
    }

    public PrimaryBuilder mergeFrom(Primary other)
    {
        // The default instance has an empty unknown set, so merging it would change nothing.
        if (other == Primary.getDefaultInstance()) {
            return this;
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PrimaryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        Primary parsedMessage = null;
        try {
            parsedMessage = (Primary)Primary.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message is kept so the finally block can merge the fields read before
            // the error; the exception is still rethrown.
            parsedMessage = (Primary)e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    static PrimaryBuilder createBuilder()
    {
        return create();
    }

    PrimaryBuilder(Object parent, BuilderAccess access)
    {
        this(parent);
    }
}
