/*
 * Keeps a message with no declared fields: the parsing constructor sends every tag it reads into
 * an UnknownFieldSet, and getSerializedSize and writeTo deal only with that set. PARSER and the
 * static parseFrom methods feed bytes into that constructor, while PrimaryBuilder.buildPartial
 * makes instances from a builder's unknown fields through the package-level constructor. A shared
 * default instance with an empty set stands for a Primary with nothing in it.
 */
package com.appdynamics.agent.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable message held in field primary (1) of {@link Settings}, built by {@link PrimaryBuilder}.
 * No file in the tree names a field of it and its descriptor is hidden, so it declares none:
 * whatever it carries on the wire is kept as unknown fields and written back unchanged.
 */
public final class Primary extends GeneratedMessage implements PrimaryOrBuilder
{
    private static final Primary defaultInstance;
    /**
     * The message's whole content; final and set once, so a finished Primary does not change.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom delegates here.
     */
    public static Parser<Primary> PARSER = new AbstractParser<Primary>()
    {
        public Primary parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return new Primary(input, extensionRegistry);
        }
    };
    /**
     * -1 means not yet computed; both caches are filled on first use.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    static
    {
        // Runs after PARSER is initialised; the default instance has an empty unknown set.
        defaultInstance = new Primary(true);
    }

    private Primary(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Package-level entry point used by PrimaryBuilder.buildPartial.
    Primary(GeneratedMessage.Builder<?> builder, BuilderAccess access)
    {
        // The access argument is ignored; only the builder's unknown fields are taken.
        this(builder);
    }

    /**
     * Called only by the static block to make the default instance.
     */
    private Primary(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Primary getDefaultInstance()
    {
        return defaultInstance;
    }

    public Primary getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or an end-group tag, storing each field in the local
     * unknown-field builder.
     */
    private Primary(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        // The loop below repeats only while limit is zero.
        int limit = DynamicRulesManager_Factory.initialObjectLimit;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                int tag = input.readTag();
                // Only tag 0 is handled here; every other tag, whatever its field number or wire
                // type, falls to parseUnknownField.
                switch (tag) {
                case 0:
                    done = true;
                    if (limit != 0) {
                        break;
                    }
                    continue;
                default:
                    break;
                }
                // Returns false only for an end-group tag, which ends this message.
                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    continue;
                }
                done = true;
            } while (limit == 0);
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so a caller can recover what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped so the constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on normal end, on return and on error, so the final field is always assigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ApiProto.getPrimaryDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ApiProto.getPrimaryFieldAccessorTable().ensureFieldAccessorsInitialized(Primary.class, PrimaryBuilder.class);
    }

    public Parser<Primary> getParserForType()
    {
        return PARSER;
    }

    /**
     * With no fields to check, the answer is always true after the first call.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException
    {
        // Fills the cached size before writing; the value itself is not used.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: one unknown varint field 1 with value 5 costs 1 tag byte plus 1 value byte, giving
     * 2.
     */
    public int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static Primary parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Primary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Primary parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Primary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Primary parseFrom(InputStream input) throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Primary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, allowing several messages in a row on one stream;
     * returns null if the stream is already at its end.
     */
    public static Primary parseDelimitedFrom(InputStream input) throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Primary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Primary parseFrom(CodedInputStream input) throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Primary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PrimaryBuilder newBuilder()
    {
        return PrimaryBuilder.createBuilder();
    }

    public PrimaryBuilder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * A fresh builder that merges in the prototype's unknown fields.
     */
    public static PrimaryBuilder newBuilder(Primary prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public PrimaryBuilder toBuilder()
    {
        return newBuilder(this);
    }

    protected PrimaryBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder for use as a nested builder under parent; the second argument is passed as null.
        PrimaryBuilder builder = new PrimaryBuilder(parent, null);
        return builder;
    }
}
