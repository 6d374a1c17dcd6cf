/*
 * An immutable protocol-buffer message with eight fields: a nested backend-identifier message, two
 * raw byte strings, two int32 values, a lazily decoded text field, a repeated list of name-value
 * pairs and a nested bound-parameters message. Messages come either from the private stream
 * constructor, which the static parseFrom methods reach through PARSER, or from a builder through
 * the package-private _access$ setters. bitField0_ records which singular fields were present.
 * Serialization reads that mask, so writeTo and getSerializedSize emit only present fields, then
 * every property entry, then any unknown fields kept from parsing. The static block builds one
 * shared default instance.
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

public final class PHPAgentProtobufs$SnapshotExitCall extends GeneratedMessage
    implements PHPAgentProtobufs$SnapshotExitCallOrBuilder
{
    private static final PHPAgentProtobufs$SnapshotExitCall defaultInstance;
    /**
     * Holds fields whose tags the parsing switch does not know, and writeTo writes them back after
     * the known fields, so a parse-then-write round trip keeps them.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$SnapshotExitCall> PARSER = new PHPAgentProtobufs$SnapshotExitCall$1();
    /**
     * Presence mask: 1 backendIdentifier, 2 detailString, 4 errorDetails, 8 timeTaken, 16
     * sequenceInfo, 32 count, 64 boundParameters. The properties list has no bit; its size alone
     * says whether it has entries.
     */
    private int bitField0_;
    public static final int BACKEND_IDENTIFIER_FIELD_NUMBER = 1;
    private PHPAgentProtobufs$BackendIdentifier backendIdentifier_;
    public static final int DETAIL_STRING_FIELD_NUMBER = 2;
    private ByteString detailString_;
    public static final int ERROR_DETAILS_FIELD_NUMBER = 3;
    private ByteString errorDetails_;
    public static final int TIME_TAKEN_FIELD_NUMBER = 4;
    private int timeTaken_;
    public static final int SEQUENCE_INFO_FIELD_NUMBER = 5;
    /**
     * Holds either a String or a ByteString, and the two sequenceInfo getters swap it to whichever
     * form was last asked for.
     */
    private Object sequenceInfo_;
    public static final int COUNT_FIELD_NUMBER = 6;
    private int count_;
    public static final int PROPERTIES_FIELD_NUMBER = 7;
    private List<Common$NameValuePair> properties_;
    public static final int BOUND_PARAMETERS_FIELD_NUMBER = 8;
    private PHPAgentProtobufs$BoundParameters boundParameters_;
    /**
     * -1 means not yet computed; 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$SnapshotExitCall(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Only the unknown fields are taken from the builder here; the field members keep their
        // Java defaults until something assigns them.
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$SnapshotExitCall(boolean noInit)
    {
        // Leaves every field member null or zero; the static block runs initFields afterwards,
        // otherwise the default instance's getters would return null.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$SnapshotExitCall getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$SnapshotExitCall(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Starts from the defaults, so a field missing from the input reads as its default value
        // rather than null.
        initFields();
        // Bit 64 here only marks that properties_ was swapped for a growable list during this
        // parse; it is unrelated to bit 64 of bitField0_.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                // Its position before the other cases does not change which case matches. An
                // unrecognized tag is stored in unknownFields, and a false return from
                // parseUnknownField stops parsing.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Each tag is the field number shifted left by three, ORed with the wire type: 10
                // = 1<<3 | 2 is length-delimited field 1, and 32 = 4<<3 | 0 is varint field 4.
                case 10:
                {
                    PHPAgentProtobufs$BackendIdentifier$Builder subBuilder = null;
                    // If field 1 already appeared earlier in the same stream, the new occurrence
                    // is merged into the earlier value rather than replacing it, so the parts from
                    // both occurrences are kept.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = backendIdentifier_.toBuilder();
                    backendIdentifier_ = input.readMessage(PHPAgentProtobufs$BackendIdentifier.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(backendIdentifier_);
                        backendIdentifier_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    // A repeated occurrence of a scalar field simply overwrites the earlier value,
                    // so the last one wins.
                    bitField0_ |= 2;
                    detailString_ = input.readBytes();
                    break;
                }
                case 26:
                {
                    bitField0_ |= 4;
                    errorDetails_ = input.readBytes();
                    break;
                }
                case 32:
                {
                    bitField0_ |= 8;
                    timeTaken_ = input.readInt32();
                    break;
                }
                case 42:
                {
                    bitField0_ |= 16;
                    // Kept as raw bytes; decoding to text is put off until getSequenceInfo is
                    // called.
                    sequenceInfo_ = input.readBytes();
                    break;
                }
                case 48:
                {
                    bitField0_ |= 32;
                    count_ = input.readInt32();
                    break;
                }
                case 58:
                {
                    // The first entry replaces the immutable empty list set by initFields with an
                    // ArrayList; later entries append in stream order.
                    if ((mutable_bitField0_ & 64) != 64)
                    {
                        properties_ = new ArrayList<>();
                        mutable_bitField0_ |= 64;
                    }
                    properties_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                    break;
                }
                case 66:
                {
                    PHPAgentProtobufs$BoundParameters$Builder subBuilder = null;
                    // Same merge-on-repeat rule as field 1, keyed on presence bit 64.
                    if ((bitField0_ & 64) == 64)
                        subBuilder = boundParameters_.toBuilder();
                    boundParameters_ = input.readMessage(PHPAgentProtobufs$BoundParameters.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(boundParameters_);
                        boundParameters_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 64;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so the caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are wrapped in the protocol-buffer exception type, again carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so the partial message attached in the catch
            // blocks also ends up with a read-only list and built unknown fields.
            if ((mutable_bitField0_ & 64) == 64)
                properties_ = Collections.unmodifiableList(properties_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // The index must match the one used in internalGetFieldAccessorTable, since both describe
        // this same message type.
        return PHPAgentProtobufs.descriptorOf(41);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(41).ensureFieldAccessorsInitialized(PHPAgentProtobufs$SnapshotExitCall.class, PHPAgentProtobufs$SnapshotExitCall$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$SnapshotExitCall> getParserForType()
    {
        return PARSER;
    }

    public boolean hasBackendIdentifier()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$BackendIdentifier getBackendIdentifier()
    {
        return backendIdentifier_;
    }

    public PHPAgentProtobufs$BackendIdentifierOrBuilder getBackendIdentifierOrBuilder()
    {
        return backendIdentifier_;
    }

    public boolean hasDetailString()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getDetailString()
    {
        return detailString_;
    }

    public boolean hasErrorDetails()
    {
        return (bitField0_ & 4) == 4;
    }

    public ByteString getErrorDetails()
    {
        return errorDetails_;
    }

    public boolean hasTimeTaken()
    {
        return (bitField0_ & 8) == 8;
    }

    public int getTimeTaken()
    {
        return timeTaken_;
    }

    public boolean hasSequenceInfo()
    {
        return (bitField0_ & 16) == 16;
    }

    public String getSequenceInfo()
    {
        // While bytes are stored, each call decodes them again. The String is cached only when the
        // bytes are valid UTF-8, so invalid input keeps its original bytes for
        // getSequenceInfoBytes and writeTo.
        Object ref = sequenceInfo_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            sequenceInfo_ = s;
        return s;
    }

    public ByteString getSequenceInfoBytes()
    {
        Object ref = sequenceInfo_;
        if (ref instanceof String)
        {
            // Encodes once and caches the bytes, so later size and write passes reuse them instead
            // of encoding again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sequenceInfo_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasCount()
    {
        return (bitField0_ & 32) == 32;
    }

    public int getCount()
    {
        return count_;
    }

    public List<Common$NameValuePair> getPropertiesList()
    {
        // After parsing this is either the shared empty list or an unmodifiable wrapper, so
        // callers cannot add entries through it.
        return properties_;
    }

    public int getPropertiesCount()
    {
        return properties_.size();
    }

    public Common$NameValuePair getProperties(int index)
    {
        // An index outside 0 to getPropertiesCount()-1 throws from the list.
        return properties_.get(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList()
    {
        return properties_;
    }

    public Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index)
    {
        return properties_.get(index);
    }

    public boolean hasBoundParameters()
    {
        return (bitField0_ & 64) == 64;
    }

    public PHPAgentProtobufs$BoundParameters getBoundParameters()
    {
        return boundParameters_;
    }

    public PHPAgentProtobufs$BoundParametersOrBuilder getBoundParametersOrBuilder()
    {
        return boundParameters_;
    }

    private void initFields()
    {
        // Nested messages start as their default instances rather than null, so
        // getBackendIdentifier returns an empty message when field 1 is absent.
        backendIdentifier_ = PHPAgentProtobufs$BackendIdentifier.getDefaultInstance();
        detailString_ = ByteString.EMPTY;
        errorDetails_ = ByteString.EMPTY;
        timeTaken_ = 0;
        sequenceInfo_ = "";
        count_ = 0;
        properties_ = Collections.emptyList();
        boundParameters_ = PHPAgentProtobufs$BoundParameters.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // No field is checked below, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the total size before any bytes are written.
        getSerializedSize();
        // Fields are written in ascending field-number order and only when their presence bit is
        // set. Each property entry is written as its own field-7 record, and unknown fields go
        // last.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, backendIdentifier_);
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, detailString_);
        if ((bitField0_ & 4) == 4)
            output.writeBytes(3, errorDetails_);
        if ((bitField0_ & 8) == 8)
            output.writeInt32(4, timeTaken_);
        if ((bitField0_ & 16) == 16)
            output.writeBytes(5, getSequenceInfoBytes());
        if ((bitField0_ & 32) == 32)
            output.writeInt32(6, count_);
        for (int i = 0; i < properties_.size(); i++)
            output.writeMessage(7, properties_.get(i));
        if ((bitField0_ & 64) == 64)
            output.writeMessage(8, boundParameters_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        // The cache is never reset in this class, so field values must not change after the first
        // call or the cached size goes stale.
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, backendIdentifier_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, detailString_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeBytesSize(3, errorDetails_);
        // For example, timeTaken 150 costs one tag byte plus a two-byte varint, giving 3; a
        // negative int32 is written as a ten-byte varint.
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeInt32Size(4, timeTaken_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeBytesSize(5, getSequenceInfoBytes());
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeInt32Size(6, count_);
        for (int i = 0; i < properties_.size(); i++)
            size += CodedOutputStream.computeMessageSize(7, properties_.get(i));
        if ((bitField0_ & 64) == 64)
            size += CodedOutputStream.computeMessageSize(8, boundParameters_);
        // Unknown fields count toward the size because writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the replacement object supplied by the superclass.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix before the message body, so one stream can hold several
        // messages back to back.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$SnapshotExitCall parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$SnapshotExitCall$Builder newBuilder()
    {
        return PHPAgentProtobufs$SnapshotExitCall$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$SnapshotExitCall$Builder newBuilder(PHPAgentProtobufs$SnapshotExitCall prototype)
    {
        // Starts from an empty builder and merges the prototype's values into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$SnapshotExitCall$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$SnapshotExitCall$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The parent lets a builder nested inside another builder report its changes upward.
        return new PHPAgentProtobufs$SnapshotExitCall$Builder(parent, null);
    }

    PHPAgentProtobufs$SnapshotExitCall(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Ignores the extra parameter and delegates to the stream constructor.
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$SnapshotExitCall(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes the superclass flag to other classes in this package.
        return alwaysUseFieldBuilders;
    }

    static PHPAgentProtobufs$BackendIdentifier _access$setBackendIdentifier(PHPAgentProtobufs$SnapshotExitCall message, PHPAgentProtobufs$BackendIdentifier value)
    {
        // Assigns the value directly and leaves bitField0_ alone; presence is set separately
        // through _access$setBitField0.
        message.backendIdentifier_ = value;
        return value;
    }

    static PHPAgentProtobufs$BackendIdentifier _access$getBackendIdentifier(PHPAgentProtobufs$SnapshotExitCall message)
    {
        return message.backendIdentifier_;
    }

    static ByteString _access$setDetailString(PHPAgentProtobufs$SnapshotExitCall message, ByteString value)
    {
        message.detailString_ = value;
        return value;
    }

    static ByteString _access$getDetailString(PHPAgentProtobufs$SnapshotExitCall message)
    {
        return message.detailString_;
    }

    static ByteString _access$setErrorDetails(PHPAgentProtobufs$SnapshotExitCall message, ByteString value)
    {
        message.errorDetails_ = value;
        return value;
    }

    static ByteString _access$getErrorDetails(PHPAgentProtobufs$SnapshotExitCall message)
    {
        return message.errorDetails_;
    }

    static int _access$setTimeTaken(PHPAgentProtobufs$SnapshotExitCall message, int value)
    {
        message.timeTaken_ = value;
        return value;
    }

    static int _access$getTimeTaken(PHPAgentProtobufs$SnapshotExitCall message)
    {
        return message.timeTaken_;
    }

    static Object _access$setSequenceInfo(PHPAgentProtobufs$SnapshotExitCall message, Object value)
    {
        message.sequenceInfo_ = value;
        return value;
    }

    static Object _access$getSequenceInfo(PHPAgentProtobufs$SnapshotExitCall message)
    {
        return message.sequenceInfo_;
    }

    static int _access$setCount(PHPAgentProtobufs$SnapshotExitCall message, int value)
    {
        message.count_ = value;
        return value;
    }

    static int _access$getCount(PHPAgentProtobufs$SnapshotExitCall message)
    {
        return message.count_;
    }

    static List<Common$NameValuePair> _access$setProperties(PHPAgentProtobufs$SnapshotExitCall message, List<Common$NameValuePair> value)
    {
        message.properties_ = value;
        return value;
    }

    static List<Common$NameValuePair> _access$getProperties(PHPAgentProtobufs$SnapshotExitCall message)
    {
        return message.properties_;
    }

    static PHPAgentProtobufs$BoundParameters _access$setBoundParameters(PHPAgentProtobufs$SnapshotExitCall message, PHPAgentProtobufs$BoundParameters value)
    {
        message.boundParameters_ = value;
        return value;
    }

    static PHPAgentProtobufs$BoundParameters _access$getBoundParameters(PHPAgentProtobufs$SnapshotExitCall message)
    {
        return message.boundParameters_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$SnapshotExitCall message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The instance is built before initFields runs, and getDefaultInstance returns this same
        // object on every call.
        defaultInstance = new PHPAgentProtobufs$SnapshotExitCall(true);
        defaultInstance.initFields();
    }
}
