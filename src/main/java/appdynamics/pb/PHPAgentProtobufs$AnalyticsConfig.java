/*
 * Immutable AnalyticsConfig message with an optional boolean flag (field 1), a repeated list of
 * 64-bit ids (field 2) and whatever unknown fields were read. Instances come from the
 * stream-reading constructor used by PARSER, from a builder's buildPartial through the _access$
 * helpers, or as the shared default instance made in the static block. Bit 1 of bitField0_ records
 * whether the flag was present; the list has no presence bit and is empty when absent.
 * Serialization writes the flag only when present, each id as its own tagged entry, then the
 * unknown fields, with the byte count memoized on first computation.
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

public final class PHPAgentProtobufs$AnalyticsConfig extends GeneratedMessage
    implements PHPAgentProtobufs$AnalyticsConfigOrBuilder
{
    /**
     * Shared instance with the flag unset and an empty list; builders compare against it by
     * identity to skip no-op merges.
     */
    private static final PHPAgentProtobufs$AnalyticsConfig defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Single shared parser that feeds the stream-reading constructor below.
     */
    public static Parser<PHPAgentProtobufs$AnalyticsConfig> PARSER = new PHPAgentProtobufs$AnalyticsConfig$1();
    private int bitField0_;
    public static final int IS_ENABLED_FIELD_NUMBER = 1;
    private boolean isEnabled_;
    public static final int ANALYTICS_B_T_I_DS_FIELD_NUMBER = 2;
    private List<Long> analyticsBTIDs_;
    /**
     * -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; the first getSerializedSize call stores the
     * result here.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$AnalyticsConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; its fields are filled by initFields in the static block.
     */
    private PHPAgentProtobufs$AnalyticsConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$AnalyticsConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$AnalyticsConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first so fields absent from the input keep false and an empty list.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag is the field number shifted left three bits combined with the wire type: 8
                // is field 1 as a varint, 16 is field 2 as a varint, and 0 means the input ended.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags, including a packed length-delimited encoding of field 2
                    // (tag 18), are kept in unknownFields; a false return ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    bitField0_ |= 1;
                    isEnabled_ = input.readBool();
                    break;
                }
                case 16:
                {
                    // The list starts as the shared empty list, so the first id read allocates an
                    // ArrayList; bit 2 of mutable_bitField0_ records that allocation.
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        analyticsBTIDs_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    analyticsBTIDs_.add(input.readInt64());
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly built message so callers such as the builder's mergeFrom can
            // recover fields read before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike: the list is frozen only if it was allocated here,
            // and the unknown fields are always built, so even an unfinished message is immutable.
            if ((mutable_bitField0_ & 2) == 2)
                analyticsBTIDs_ = Collections.unmodifiableList(analyticsBTIDs_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(33);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(33).ensureFieldAccessorsInitialized(PHPAgentProtobufs$AnalyticsConfig.class, PHPAgentProtobufs$AnalyticsConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$AnalyticsConfig> getParserForType()
    {
        return PARSER;
    }

    public boolean hasIsEnabled()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean getIsEnabled()
    {
        return isEnabled_;
    }

    public List<Long> getAnalyticsBTIDsList()
    {
        return analyticsBTIDs_;
    }

    public int getAnalyticsBTIDsCount()
    {
        return analyticsBTIDs_.size();
    }

    public long getAnalyticsBTIDs(int index)
    {
        return analyticsBTIDs_.get(index);
    }

    private void initFields()
    {
        isEnabled_ = false;
        analyticsBTIDs_ = Collections.emptyList();
    }

    public final boolean isInitialized()
    {
        // No field is required, so the check always succeeds; the result is cached after the first
        // call.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and memoizes the size before any bytes are written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBool(1, isEnabled_);
        // Each id is written as a separate entry with tag 16, not in packed form.
        for (int i = 0; i < analyticsBTIDs_.size(); i++)
            output.writeInt64(2, analyticsBTIDs_.get(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        // Sizes follow varint length: the flag costs 2 bytes (tag and value); an id of 300 costs 1
        // tag byte plus 2 value bytes, and any negative id costs 1 plus 10, so flag set with ids
        // [1, 300] gives 2 + 2 + 3 = 7 bytes before unknown fields.
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBoolSize(1, isEnabled_);
        for (int i = 0; i < analyticsBTIDs_.size(); i++)
            size += CodedOutputStream.computeInt64Size(2, analyticsBTIDs_.get(i));
        size += getUnknownFields().getSerializedSize();
        // Cached because the message cannot change after construction.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static PHPAgentProtobufs$AnalyticsConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$AnalyticsConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$AnalyticsConfig$Builder newBuilder()
    {
        return PHPAgentProtobufs$AnalyticsConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$AnalyticsConfig$Builder newBuilder(PHPAgentProtobufs$AnalyticsConfig prototype)
    {
        // The prototype's list is adopted without copying because the new builder's list is empty.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$AnalyticsConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$AnalyticsConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$AnalyticsConfig$Builder(parent, null);
    }

    /**
     * The ignored extra argument only gives the parser in this package access to the private
     * constructor.
     */
    PHPAgentProtobufs$AnalyticsConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$AnalyticsConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters and getters let the builder write message fields directly during
     * buildPartial; each setter returns the value it stored.
     */
    static boolean _access$setIsEnabled(PHPAgentProtobufs$AnalyticsConfig message, boolean value)
    {
        message.isEnabled_ = value;
        return value;
    }

    static boolean _access$getIsEnabled(PHPAgentProtobufs$AnalyticsConfig message)
    {
        return message.isEnabled_;
    }

    static List<Long> _access$setAnalyticsBTIDs(PHPAgentProtobufs$AnalyticsConfig message, List<Long> value)
    {
        message.analyticsBTIDs_ = value;
        return value;
    }

    static List<Long> _access$getAnalyticsBTIDs(PHPAgentProtobufs$AnalyticsConfig message)
    {
        return message.analyticsBTIDs_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$AnalyticsConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The no-init constructor skips field setup, so initFields must run here before
        // getDefaultInstance can hand out the instance.
        defaultInstance = new PHPAgentProtobufs$AnalyticsConfig(true);
        defaultInstance.initFields();
    }
}
