/*
 * An immutable BTInfoResponse protobuf message carrying a requestID, a messageID and an optional
 * nested ProcessCallGraphRequest, each tracked by a presence bit in bitField0_. Instances come
 * from three places: the private stream constructor used by PARSER, the builder constructor
 * followed by the _access$ setters that Builder.buildPartial calls, or the static default
 * instance. Serialization writes only fields whose bit is set, followed by any unknown fields kept
 * from parsing. The serialized size and the initialization check are computed once and cached. The
 * static parseFrom and parseDelimitedFrom methods all delegate to PARSER.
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

public final class PHPAgentProtobufs$BTInfoResponse extends GeneratedMessage
    implements PHPAgentProtobufs$BTInfoResponseOrBuilder
{
    /**
     * A shared, empty instance that has no presence bits set. The builder uses it for identity
     * checks to skip no-op merges.
     */
    private static final PHPAgentProtobufs$BTInfoResponse defaultInstance;
    /**
     * Holds fields with unrecognized tags that were seen while parsing or carried over from a
     * builder, so that they are written back out unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * This is the single entry point for parsing. Every static parseFrom variant and
     * getParserForType use it.
     */
    public static Parser<PHPAgentProtobufs$BTInfoResponse> PARSER = new PHPAgentProtobufs$BTInfoResponse$1();
    private int bitField0_;
    /**
     * These constants are the wire field numbers passed to writeInt64, writeMessage and the
     * compute*Size calls below.
     */
    public static final int REQUEST_I_D_FIELD_NUMBER = 1;
    private long requestID_;
    public static final int MESSAGE_I_D_FIELD_NUMBER = 2;
    private long messageID_;
    public static final int PROCESS_CALL_GRAPH_REQ_FIELD_NUMBER = 3;
    private PHPAgentProtobufs$ProcessCallGraphRequest processCallGraphReq_;
    /**
     * A value of -1 means the check has not yet been computed; otherwise 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means the size has not been computed yet. Once it is set it is never
     * recomputed, which is correct only because the fields do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$BTInfoResponse(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // The field values and presence bits are not read from the builder here.
        // Builder.buildPartial stores them afterwards through the _access$ setters.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to create the default instance. Its fields are filled in by initFields in the
     * static block.
     */
    private PHPAgentProtobufs$BTInfoResponse(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$BTInfoResponse getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$BTInfoResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first, so fields that are absent from the input read as 0 or as the
        // default nested instance.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // Each tag packs the field number and wire type as (field << 3) | type. A value of
                // 0 marks the end of the input, or of the enclosing length-delimited block when
                // this message is nested.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are kept in unknownFields. When parseUnknownField returns
                    // false, as it does for an end-group tag, the loop stops.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field 1 with varint wire type, which is read as int64 into requestID_.
                case 8:
                {
                    bitField0_ |= 1;
                    requestID_ = input.readInt64();
                    break;
                }
                // Tag 16 is field 2 with varint wire type, read as int64 into messageID_.
                case 16:
                {
                    bitField0_ |= 2;
                    messageID_ = input.readInt64();
                    break;
                }
                // Tag 26 is field 3 with length-delimited wire type. If field 3 appears more than
                // once, each later occurrence is merged into the value already read instead of
                // replacing it.
                case 26:
                {
                    PHPAgentProtobufs$ProcessCallGraphRequest$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = processCallGraphReq_.toBuilder();
                    processCallGraphReq_ = input.readMessage(PHPAgentProtobufs$ProcessCallGraphRequest.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(processCallGraphReq_);
                        processCallGraphReq_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly filled message is attached to the exception, so Builder.mergeFrom can
            // still merge what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException, carrying the
            // same partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // This runs on success and on failure, so even a partially parsed message ends up with
            // a non-null, built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(46);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(46).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTInfoResponse.class, PHPAgentProtobufs$BTInfoResponse$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$BTInfoResponse> getParserForType()
    {
        return PARSER;
    }

    public boolean hasRequestID()
    {
        return (bitField0_ & 1) == 1;
    }

    public long getRequestID()
    {
        return requestID_;
    }

    public boolean hasMessageID()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getMessageID()
    {
        return messageID_;
    }

    public boolean hasProcessCallGraphReq()
    {
        return (bitField0_ & 4) == 4;
    }

    public PHPAgentProtobufs$ProcessCallGraphRequest getProcessCallGraphReq()
    {
        return processCallGraphReq_;
    }

    public PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder getProcessCallGraphReqOrBuilder()
    {
        // The message stores only a built nested message, so the same object serves as the
        // OrBuilder view.
        return processCallGraphReq_;
    }

    private void initFields()
    {
        requestID_ = 0L;
        messageID_ = 0L;
        processCallGraphReq_ = PHPAgentProtobufs$ProcessCallGraphRequest.getDefaultInstance();
    }

    /**
     * Once computed, the result is always true; the memo only skips the repeat work.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Called to fill the size cache before writing; its return value is not used here.
        getSerializedSize();
        // Fields are written in field-number order and only when their presence bit is set.
        if ((bitField0_ & 1) == 1)
            output.writeInt64(1, requestID_);
        if ((bitField0_ & 2) == 2)
            output.writeInt64(2, messageID_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, processCallGraphReq_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        // On later calls the cached size is returned without walking the fields again.
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeInt64Size(1, requestID_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeInt64Size(2, messageID_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, processCallGraphReq_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$BTInfoResponse parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BTInfoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfoResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BTInfoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfoResponse parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BTInfoResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfoResponse parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BTInfoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes as one message, so
     * several messages can share one stream.
     */
    public static PHPAgentProtobufs$BTInfoResponse parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$BTInfoResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTInfoResponse$Builder newBuilder()
    {
        return PHPAgentProtobufs$BTInfoResponse$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$BTInfoResponse$Builder newBuilder(PHPAgentProtobufs$BTInfoResponse prototype)
    {
        // Starts from an empty builder and merges the prototype into it, so only the prototype's
        // present fields and unknown fields carry over.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$BTInfoResponse$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$BTInfoResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Used when this message is the nested field of another builder. The parent is notified
        // when this builder changes.
        return new PHPAgentProtobufs$BTInfoResponse$Builder(parent, null);
    }

    /**
     * The third parameter is ignored. This overload exists so that
     * PHPAgentProtobufs$BTInfoResponse$1 can reach the private constructor.
     */
    PHPAgentProtobufs$BTInfoResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$BTInfoResponse(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These helpers give Builder.buildPartial write access to the private fields of a freshly
     * built message. They return the stored value.
     */
    static long _access$setRequestID(PHPAgentProtobufs$BTInfoResponse message, long value)
    {
        message.requestID_ = value;
        return value;
    }

    static long _access$getRequestID(PHPAgentProtobufs$BTInfoResponse message)
    {
        return message.requestID_;
    }

    static long _access$setMessageID(PHPAgentProtobufs$BTInfoResponse message, long value)
    {
        message.messageID_ = value;
        return value;
    }

    static long _access$getMessageID(PHPAgentProtobufs$BTInfoResponse message)
    {
        return message.messageID_;
    }

    static PHPAgentProtobufs$ProcessCallGraphRequest _access$setProcessCallGraphReq(PHPAgentProtobufs$BTInfoResponse message, PHPAgentProtobufs$ProcessCallGraphRequest value)
    {
        message.processCallGraphReq_ = value;
        return value;
    }

    static PHPAgentProtobufs$ProcessCallGraphRequest _access$getProcessCallGraphReq(PHPAgentProtobufs$BTInfoResponse message)
    {
        return message.processCallGraphReq_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$BTInfoResponse message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The static block runs once when the class loads. initFields gives the default instance a
        // zero requestID, a zero messageID and a default nested request, and leaves every presence
        // bit clear.
        defaultInstance = new PHPAgentProtobufs$BTInfoResponse(true);
        defaultInstance.initFields();
    }
}
