/*
 * Holds one optional signed 64-bit timestamp as a protobuf message with field number 1, using
 * MetricAggregates as its builder type. The private stream constructor sets a presence bit and the
 * value for tag 8 and passes other tags to an unknown-field set. Serialization writes the value
 * only when that bit is set and then appends the unknown fields. Size and initialization answers
 * are cached in memo fields where -1 means not yet computed. Static setters at the bottom let
 * same-package code write the value and presence bits directly.
 */
package com.appdynamics.deployer.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class TimestampMessage extends GeneratedMessage
        implements TimestampMessageOrBuilder
{

    /**
     * Shared empty message built in the static block: no presence bits are set, so hasTimestamp()
     * is false and isInitialized() reports false for it.
     */
    private static final TimestampMessage defaultInstance;

    /**
     * Fields read from the wire that this message does not define; they are kept so writeTo and
     * getSerializedSize reproduce them.
     */
    private final UnknownFieldSet unknownFields;

    public static Parser<TimestampMessage> PARSER = new TimestampMessageParser();

    /**
     * Presence bits; bit 0 (value 1) records that the timestamp was set or parsed, since a zero
     * value alone cannot be told apart from an absent one.
     */
    private int bitField0;

    /**
     * Field 1 is a varint, so its wire tag is (1 << 3) | 0 = 8, the case the parsing constructor
     * matches.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp;

    /**
     * -1 means unknown; otherwise 1 for initialized and 0 for not, stored on the first
     * isInitialized() call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until the first getSerializedSize() call computes it; after that the stored value is
     * returned without recomputing.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the unknown fields collected by the builder; both caches start at -1 so the first
     * query computes them.
     */
    private TimestampMessage(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    /**
     * Builds a message with no unknown fields; the boolean only selects this overload and is not
     * read.
     */
    private TimestampMessage(boolean noInit)
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TimestampMessage getDefaultInstance()
    {
        return defaultInstance;
    }

    public TimestampMessage getDefaultInstanceTyped()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return unknownFields;
    }

    /**
     * Reads tags until the end of input, recording the timestamp for tag 8 and handing other tags
     * to parseUnknownField, which stores them in the local builder.
     */
    private TimestampMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        boolean flag;
        UnknownFieldSet.Builder unknownFields;
        boolean done;
        // The loop's path depends on this flag: while it is zero, each pass goes back to readTag
        // until done is set, and the pass after that returns.
        flag = DynamicRulesManager_Factory.controlFlag != 0;
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // Starts the value at 0 so an absent field reads as 0 while its presence bit stays clear.
        clearTimestamp();
        unknownFields = UnknownFieldSet.newBuilder();
        try {
            done = false;
            do {
                if (done)
                    return;
                // readTag returns 0 at the end of the input, so empty input ends at once with an
                // empty message.
                int n = input.readTag();
                readField: {
                    switch (n) {
                        case 0:
                            done = true;
                            if (flag)
                                break;
                            continue;
                        // Tag 8 jumps past the unknown-field handling to the presence-bit update
                        // and value read below.
                        case 8:
                            break readField;
                        default:
                            break;
                    }
                    // True means the field was stored or skipped and reading goes on; false, as
                    // for an end-group tag, ends the loop.
                    if (parseUnknownField(input, unknownFields, extensionRegistry, n))
                        continue;
                    done = true;
                    if (!flag)
                        continue;
                }
                // A repeated tag 8 overwrites the earlier value, so the last one read wins.
                bitField0 = bitField0 | 1;
                timestamp = input.readInt64();
            } while (!flag);
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can inspect what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            // I/O failures are wrapped so they surface as the same exception type as malformed
            // data.
            throw (new InvalidProtocolBufferException(e.getMessage()))
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ProtoDescriptors.getTimestampMessageDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the descriptor's field accessors to this class and its builder class for
        // reflective get and set calls.
        return ProtoDescriptors.getTimestampMessageFieldAccessorTable().ensureFieldAccessorsInitialized(TimestampMessage.class, MetricAggregates.class);
    }

    public Parser<TimestampMessage> getParserForType()
    {
        return PARSER;
    }

    public boolean hasTimestamp()
    {
        // Example: bitField0 = 1 gives true; the default instance leaves it at 0, giving false.
        return (bitField0 & 1) == 1;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    private void clearTimestamp()
    {
        timestamp = 0L;
    }

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        // Returns the cached answer once an earlier call has stored 0 or 1.
        if (isInitialized != -1)
            return isInitialized == 1;
        // The timestamp is the only field checked, so its absence alone makes the message
        // uninitialized.
        if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Computing the size first fills the memoized size; the returned value is not needed here.
        getSerializedSize();
        if ((bitField0 & 1) == 1)
            output.writeInt64(1, timestamp);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size;
        size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0 & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        // Unknown fields count toward the size because writeTo emits them after the timestamp.
        size += getUnknownFields().getSerializedSize();
        return memoizedSerializedSize = size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException
    {
        // Hands Java serialization to the base class's replacement object, so instances are
        // serialized in protobuf form.
        return super.writeReplace();
    }

    public static TimestampMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException
    {
        // Every parseFrom overload delegates to PARSER and casts its result.
        return (TimestampMessage)PARSER.parseFrom(data);
    }

    public static TimestampMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (TimestampMessage)PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimestampMessage parseFrom(byte data[])
            throws InvalidProtocolBufferException
    {
        return (TimestampMessage)PARSER.parseFrom(data);
    }

    public static TimestampMessage parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return (TimestampMessage)PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimestampMessage parseFrom(InputStream input)
            throws IOException
    {
        return (TimestampMessage)PARSER.parseFrom(input);
    }

    public static TimestampMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return (TimestampMessage)PARSER.parseFrom(input, extensionRegistry);
    }

    public static TimestampMessage parseDelimitedFrom(InputStream input)
            throws IOException
    {
        // Delimited forms read a varint length prefix first, so several messages can be read one
        // after another from one stream.
        return (TimestampMessage)PARSER.parseDelimitedFrom(input);
    }

    public static TimestampMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return (TimestampMessage)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TimestampMessage parseFrom(CodedInputStream input)
            throws IOException
    {
        return (TimestampMessage)PARSER.parseFrom(input);
    }

    public static TimestampMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        return (TimestampMessage)PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilderInstance, toBuilderInstance and the Message overrides below all route through this
     * factory or its merge form.
     */
    public static MetricAggregates newBuilder()
    {
        return MetricAggregates.create();
    }

    public MetricAggregates newBuilderInstance()
    {
        return newBuilder();
    }

    public static MetricAggregates newBuilderFrom(TimestampMessage prototype)
    {
        // Starts from a fresh builder and merges the prototype into it.
        return newBuilder().mergeFrom(prototype);
    }

    public MetricAggregates toBuilderInstance()
    {
        return newBuilderFrom(this);
    }

    protected MetricAggregates newBuilderWithParent(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to the given parent; the second argument is passed as null.
        return new MetricAggregates(parent, null);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return newBuilderWithParent(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        return toBuilderInstance();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceTyped();
    }

    /**
     * Package-level entry that delegates to the private stream constructor; the tag argument only
     * distinguishes the signature.
     */
    TimestampMessage(CodedInputStream inputstream, ExtensionRegistryLite extensionregistrylite, BatchBuildTag batchbuildtag)
            throws InvalidProtocolBufferException
    {
        this(inputstream, extensionregistrylite);
    }

    /**
     * Exposes the base class's static alwaysUseFieldBuilders flag to same-package code.
     */
    static boolean isAlwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Delegates to the builder constructor; the tag argument is not read.
     */
    TimestampMessage(GeneratedMessage.Builder builder, BatchBuildTag batchbuildtag)
    {
        this(builder);
    }

    /**
     * Writes the value and returns it; the presence bit is separate, so bit 0 must also be set
     * through setBitField0 for hasTimestamp() and writeTo to see it.
     */
    static long setTimestamp(TimestampMessage message, long timestamp)
    {
        message.timestamp = timestamp;
        return timestamp;
    }

    /**
     * Replaces the whole bit set: 1 marks the timestamp present, 0 clears it.
     */
    static int setBitField0(TimestampMessage message, int bitField0)
    {
        message.bitField0 = bitField0;
        return bitField0;
    }

    static
    {
        // The default instance goes through the no-init constructor, so it has no unknown fields,
        // timestamp 0 and no presence bits.
        defaultInstance = new TimestampMessage(true);
        defaultInstance.clearTimestamp();
    }
}
