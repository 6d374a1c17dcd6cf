/*
 * Immutable protocol-buffer message holding an ordered list of exit calls as field 1. Instances
 * come from three places: the builder, which installs exitCalls_ through the static _access$
 * setters right after construction; the stream constructor used by PARSER; and the default
 * instance made in the static initializer. Serialization walks the list once to size it, caching
 * the total in memoizedSerializedSize, and writeTo emits each entry as field 1 followed by any
 * unknown fields kept from parsing.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PHPAgentProtobufs$Snapshot extends GeneratedMessage
    implements PHPAgentProtobufs$SnapshotOrBuilder
{
    private static final PHPAgentProtobufs$Snapshot defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Shared parser; every static parseFrom and parseDelimitedFrom delegates to it, and the
     * builder's stream merge calls its parsePartialFrom.
     */
    public static Parser<PHPAgentProtobufs$Snapshot> PARSER = new PHPAgentProtobufs$Snapshot$1();
    private int bitField0_;
    public static final int EXIT_CALLS_FIELD_NUMBER = 1;
    /**
     * Set by initFields, the stream constructor or the builder; the builder may keep a reference
     * to the same list object, so it is treated as read-only here.
     */
    private List<PHPAgentProtobufs$SnapshotExitCall> exitCalls_;
    /**
     * -1 means not yet computed and 1 means initialized; no other value is stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; never reset afterwards.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Leaves exitCalls_ null; Snapshot$Builder.buildPartial sets it right after construction, so
     * the message is incomplete until that call.
     */
    PHPAgentProtobufs$Snapshot(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance; the static block calls initFields afterwards so exitCalls_ is
     * the empty list rather than null.
     */
    private PHPAgentProtobufs$Snapshot(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$Snapshot getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$Snapshot getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$Snapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Start from the empty list so a stream with no field-1 entries still yields a non-null
        // list.
        initFields();
        // Bit 1 records that exitCalls_ has been replaced by a fresh ArrayList, which is created
        // on the first exit call only.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                // Tag 0 is returned at end of input and ends the loop.
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognised fields are kept in unknownFields for re-serialization; a false
                    // return, for an end-group tag, stops parsing.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                // SnapshotExitCall; each occurrence appends one entry, so repeats keep their
                // stream order.
                case 10:
                {
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        exitCalls_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    exitCalls_.add(input.readMessage(PHPAgentProtobufs$SnapshotExitCall.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this half-built message so a caller can recover what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs even on failure, so the partial message exposed through the exception also has
            // a read-only list and its unknown fields.
            if ((mutable_bitField0_ & 1) == 1)
                exitCalls_ = Collections.unmodifiableList(exitCalls_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(44);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(44).ensureFieldAccessorsInitialized(PHPAgentProtobufs$Snapshot.class, PHPAgentProtobufs$Snapshot$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$Snapshot> getParserForType()
    {
        return PARSER;
    }

    public List<PHPAgentProtobufs$SnapshotExitCall> getExitCallsList()
    {
        return exitCalls_;
    }

    public int getExitCallsCount()
    {
        return exitCalls_.size();
    }

    public PHPAgentProtobufs$SnapshotExitCall getExitCalls(int index)
    {
        return exitCalls_.get(index);
    }

    public List<? extends PHPAgentProtobufs$SnapshotExitCallOrBuilder> getExitCallsOrBuilderList()
    {
        return exitCalls_;
    }

    public PHPAgentProtobufs$SnapshotExitCallOrBuilder getExitCallsOrBuilder(int index)
    {
        return exitCalls_.get(index);
    }

    private void initFields()
    {
        exitCalls_ = Collections.emptyList();
    }

    public final boolean isInitialized()
    {
        // No required fields exist, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the size caches before writing; writeMessage writes each nested message's length
        // prefix from that message's getSerializedSize.
        getSerializedSize();
        for (int i = 0; i < exitCalls_.size(); i++)
            output.writeMessage(1, exitCalls_.get(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Example: two exit calls whose bodies are 5 and 200 bytes cost (1 tag + 1 length + 5) +
        // (1 tag + 2 length + 200) = 210 bytes, since lengths of 128 or more need a two-byte
        // varint.
        for (int i = 0; i < exitCalls_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, exitCalls_.get(i));
        size += getUnknownFields().getSerializedSize();
        // The cache is never cleared, so it assumes the list and unknown fields stay unchanged
        // once the message is in use.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$Snapshot parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$Snapshot parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$Snapshot parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$Snapshot parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$Snapshot parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$Snapshot parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$Snapshot parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$Snapshot parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms read a varint length prefix first, so several messages can follow one
     * another on one stream.
     */
    public static PHPAgentProtobufs$Snapshot parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$Snapshot parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$Snapshot$Builder newBuilder()
    {
        return PHPAgentProtobufs$Snapshot$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$Snapshot$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$Snapshot$Builder newBuilder(PHPAgentProtobufs$Snapshot prototype)
    {
        // Copies the prototype by merging it into an empty builder, which adopts its exit-call
        // list by reference until the first edit.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$Snapshot$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$Snapshot$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$Snapshot$Builder(parent, null);
    }

    PHPAgentProtobufs$Snapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$Snapshot(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets the builder install the list without a public setter; returns the value it stored.
     */
    static List<PHPAgentProtobufs$SnapshotExitCall> _access$setExitCalls(PHPAgentProtobufs$Snapshot message, List<PHPAgentProtobufs$SnapshotExitCall> value)
    {
        message.exitCalls_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$SnapshotExitCall> _access$getExitCalls(PHPAgentProtobufs$Snapshot message)
    {
        // Returns the internal list itself, not a copy; the builder adopts it by reference in
        // mergeFrom.
        return message.exitCalls_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$Snapshot message, int value)
    {
        // Called by buildPartial, which always passes 0.
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The builder's mergeFrom compares its argument to this single object by identity to skip
        // empty merges.
        defaultInstance = new PHPAgentProtobufs$Snapshot(true);
        defaultInstance.initFields();
    }
}
