/*
 * Immutable protobuf message with one optional field, a string match condition at field number 1,
 * plus any unknown fields kept from parsing. Instances come from three places: the shared default
 * instance made in the static block, the builder constructor, and the stream constructor used by
 * PARSER. For the builder, buildPartial fills matchCondition_ and bitField0_ through the static
 * _access$ helpers right after construction. Serialized size and initialization state are computed
 * once and cached. Static parseFrom overloads and newBuilder/toBuilder connect the type to its
 * parser and builder.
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

public final class PHPAgentProtobufs$IgnoredMessage extends GeneratedMessage
    implements PHPAgentProtobufs$IgnoredMessageOrBuilder
{
    /**
     * Shared empty instance. Builders compare against it by identity to skip merges that would
     * change nothing.
     */
    private static final PHPAgentProtobufs$IgnoredMessage defaultInstance;
    /**
     * Wire fields this class does not recognise, kept from parsing or from the builder and written
     * back out unchanged by writeTo.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$IgnoredMessage> PARSER = new PHPAgentProtobufs$IgnoredMessage$1();
    /**
     * Bit 1 means the match condition was present when the message was built or parsed.
     */
    private int bitField0_;
    public static final int MATCH_CONDITION_FIELD_NUMBER = 1;
    private Common$StringMatchCondition matchCondition_;
    /**
     * -1 means not yet computed, and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached byte size, -1 until getSerializedSize first runs, after which the stored value is
     * returned.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$IgnoredMessage(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used by the static block for the default instance. It leaves matchCondition_ null until
     * initFields runs.
     */
    private PHPAgentProtobufs$IgnoredMessage(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$IgnoredMessage getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$IgnoredMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // initFields runs first so input without field 1 still yields the empty default condition
        // rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unknown tags are stored for re-serialization. A false result, given for an
                    // end-group tag, also stops reading.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // A repeated occurrence of field 1 is merged into the earlier value instead of
                    // replacing it. The earlier condition becomes a builder and the newly read one
                    // is merged over it.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = matchCondition_.toBuilder();
                    matchCondition_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(matchCondition_);
                        matchCondition_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly built message so Builder.mergeFrom can still merge what was read
            // before rethrowing.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are converted to InvalidProtocolBufferException carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so a partial message also gets its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Must use the same descriptor index as the builder's getDescriptor.
        return PHPAgentProtobufs.descriptorOf(13);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(13).ensureFieldAccessorsInitialized(PHPAgentProtobufs$IgnoredMessage.class, PHPAgentProtobufs$IgnoredMessage$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$IgnoredMessage> getParserForType()
    {
        return PARSER;
    }

    public boolean hasMatchCondition()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getMatchCondition()
    {
        return matchCondition_;
    }

    public Common$StringMatchConditionOrBuilder getMatchConditionOrBuilder()
    {
        // The immutable message itself serves as the read-only view.
        return matchCondition_;
    }

    private void initFields()
    {
        matchCondition_ = Common$StringMatchCondition.getDefaultInstance();
    }

    public final boolean isInitialized()
    {
        // There are no required fields, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the size before any bytes are written.
        getSerializedSize();
        // An absent condition writes nothing. Unknown fields always follow the known field.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, matchCondition_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, matchCondition_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates Java serialization replacement to the base message class.
        return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER with the given input and
     * optional extension registry.
     */
    public static PHPAgentProtobufs$IgnoredMessage parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix and then that many bytes as one message.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$IgnoredMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredMessage$Builder newBuilder()
    {
        return PHPAgentProtobufs$IgnoredMessage$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$IgnoredMessage$Builder newBuilder(PHPAgentProtobufs$IgnoredMessage prototype)
    {
        // Returns a new builder seeded by merging the prototype. Passing the default instance
        // yields an empty builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$IgnoredMessage$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$IgnoredMessage$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The builder is attached to a parent so its edits send change notifications upward.
        return new PHPAgentProtobufs$IgnoredMessage$Builder(parent, null);
    }

    PHPAgentProtobufs$IgnoredMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Forwards to the private stream constructor and ignores the third argument; PARSER
        // reaches parsing through this overload.
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$IgnoredMessage(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Lets the builder read the alwaysUseFieldBuilders flag inherited from GeneratedMessage.
        return alwaysUseFieldBuilders;
    }

    static Common$StringMatchCondition _access$setMatchCondition(PHPAgentProtobufs$IgnoredMessage message, Common$StringMatchCondition value)
    {
        // Package-level setter used by Builder.buildPartial to fill a private field of a freshly
        // created message. It returns the value written, as the bit-field setter below does.
        message.matchCondition_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getMatchCondition(PHPAgentProtobufs$IgnoredMessage message)
    {
        return message.matchCondition_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$IgnoredMessage message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Builds the default instance without a builder, then fills its condition with the empty
        // default instead of leaving it null.
        defaultInstance = new PHPAgentProtobufs$IgnoredMessage(true);
        defaultInstance.initFields();
    }
}
