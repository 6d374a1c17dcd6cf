/*
 * Immutable message holding call-graph capture settings: two booleans and two int32 thresholds,
 * each optional and tracked in bitField0_. Instances come from the builder, or from the stream
 * constructor reached through PARSER and the parseFrom and parseDelimitedFrom overloads.
 * Serialization writes only fields whose bit is set, then any unknown fields kept from parsing.
 * The serialized size is computed once and memoized. A shared default instance, built in the
 * static block, has no bits set.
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

public final class PHPAgentProtobufs$CallgraphConfig extends GeneratedMessage
    implements PHPAgentProtobufs$CallgraphConfigOrBuilder
{
    /**
     * Shared empty message, returned by getDefaultInstance and compared by identity in the
     * builder's mergeFrom.
     */
    private static final PHPAgentProtobufs$CallgraphConfig defaultInstance;
    /**
     * Holds fields read during parsing whose tags this class does not handle, so writeTo can emit
     * them again.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$CallgraphConfig> PARSER = new PHPAgentProtobufs$CallgraphConfig$1();
    private int bitField0_;
    /**
     * Field numbers 1 to 4 match the numbers passed to the write calls in writeTo and the tags
     * handled by the parsing switch.
     */
    public static final int CAPTURE_RAW_S_Q_L_FIELD_NUMBER = 1;
    private boolean captureRawSQL_;
    public static final int EXCLUDE_INTERNAL_FUNCTIONS_FIELD_NUMBER = 2;
    private boolean excludeInternalFunctions_;
    public static final int MIN_METHOD_EXEC_TIME_FIELD_NUMBER = 3;
    private int minMethodExecTime_;
    public static final int MIN_S_Q_L_EXEC_TIME_FIELD_NUMBER = 4;
    private int minSQLExecTime_;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize caches the byte count.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by the builder's buildPartial, which then fills the fields through the _access$
     * helpers; the builder's unknown fields are taken over here.
     */
    PHPAgentProtobufs$CallgraphConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only builds the default instance; the flag is not read, and the static block runs initFields
     * afterward.
     */
    private PHPAgentProtobufs$CallgraphConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$CallgraphConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$CallgraphConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Starts from default values, then reads tags until the input ends. A field that appears twice
     * in the input overwrites the earlier value, so the last one wins.
     */
    private PHPAgentProtobufs$CallgraphConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag packs the field number and wire type as (number << 3) | type. All four
                // fields are varints (type 0), so field 3 arrives as tag 24.
                int tag = input.readTag();
                switch (tag)
                {
                // readTag returns 0 at the end of input, which ends the loop normally.
                case 0:
                    done = true;
                    break;
                // Unhandled tags are stored in unknownFields. parseUnknownField returns false on
                // an end-group tag, which also stops the loop.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    bitField0_ |= 1;
                    captureRawSQL_ = input.readBool();
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    excludeInternalFunctions_ = input.readBool();
                    break;
                }
                // readInt32 accepts negative values; the thresholds are not range-checked here.
                case 24:
                {
                    bitField0_ |= 4;
                    minMethodExecTime_ = input.readInt32();
                    break;
                }
                case 32:
                {
                    bitField0_ |= 8;
                    minSQLExecTime_ = input.readInt32();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly filled message travels inside the exception. The builder's stream
            // mergeFrom uses it to keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are wrapped as InvalidProtocolBufferException carrying the same
            // unfinished message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so even an unfinished message has its unknownFields
            // assigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(16);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(16).ensureFieldAccessorsInitialized(PHPAgentProtobufs$CallgraphConfig.class, PHPAgentProtobufs$CallgraphConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$CallgraphConfig> getParserForType()
    {
        return PARSER;
    }

    public boolean hasCaptureRawSQL()
    {
        return (bitField0_ & 1) == 1;
    }

    public boolean getCaptureRawSQL()
    {
        return captureRawSQL_;
    }

    public boolean hasExcludeInternalFunctions()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean getExcludeInternalFunctions()
    {
        return excludeInternalFunctions_;
    }

    public boolean hasMinMethodExecTime()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getMinMethodExecTime()
    {
        return minMethodExecTime_;
    }

    public boolean hasMinSQLExecTime()
    {
        return (bitField0_ & 8) == 8;
    }

    public int getMinSQLExecTime()
    {
        return minSQLExecTime_;
    }

    private void initFields()
    {
        captureRawSQL_ = false;
        excludeInternalFunctions_ = false;
        minMethodExecTime_ = 0;
        minSQLExecTime_ = 0;
    }

    /**
     * No required fields exist, so the first call stores 1 and every call returns true.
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
        // Computes and memoizes the size before writing, as the protobuf runtime expects before
        // output begins.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBool(1, captureRawSQL_);
        if ((bitField0_ & 2) == 2)
            output.writeBool(2, excludeInternalFunctions_);
        if ((bitField0_ & 4) == 4)
            output.writeInt32(3, minMethodExecTime_);
        if ((bitField0_ & 8) == 8)
            output.writeInt32(4, minSQLExecTime_);
        getUnknownFields().writeTo(output);
    }

    /**
     * The cached value stays correct only while fields do not change after construction. The
     * _access$ setters must therefore not be applied to a message whose size has already been
     * read.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Example: captureRawSQL set and minMethodExecTime = 100 set give 2 bytes for field 1 (tag
        // plus a one-byte bool) and 2 bytes for field 3 (tag 24 plus one varint byte, since 100 <
        // 128). The size is 4 plus any unknown fields.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBoolSize(1, captureRawSQL_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBoolSize(2, excludeInternalFunctions_);
        // A negative int32 is sign-extended to ten varint bytes, so with its tag it costs eleven
        // bytes.
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeInt32Size(3, minMethodExecTime_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeInt32Size(4, minSQLExecTime_);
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

    public static PHPAgentProtobufs$CallgraphConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$CallgraphConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$CallgraphConfig$Builder newBuilder()
    {
        return PHPAgentProtobufs$CallgraphConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$CallgraphConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Returns a builder preloaded with the prototype's set fields and unknown fields; toBuilder
     * relies on it.
     */
    public static PHPAgentProtobufs$CallgraphConfig$Builder newBuilder(PHPAgentProtobufs$CallgraphConfig prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$CallgraphConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$CallgraphConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$CallgraphConfig$Builder(parent, null);
    }

    /**
     * Delegating overloads whose last argument only picks the constructor; the parser and builder
     * call these.
     */
    PHPAgentProtobufs$CallgraphConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$CallgraphConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level hooks that let the builder write private fields; each setter returns the value
     * it stored.
     */
    static boolean _access$setCaptureRawSQL(PHPAgentProtobufs$CallgraphConfig message, boolean value)
    {
        message.captureRawSQL_ = value;
        return value;
    }

    static boolean _access$getCaptureRawSQL(PHPAgentProtobufs$CallgraphConfig message)
    {
        return message.captureRawSQL_;
    }

    static boolean _access$setExcludeInternalFunctions(PHPAgentProtobufs$CallgraphConfig message, boolean value)
    {
        message.excludeInternalFunctions_ = value;
        return value;
    }

    static boolean _access$getExcludeInternalFunctions(PHPAgentProtobufs$CallgraphConfig message)
    {
        return message.excludeInternalFunctions_;
    }

    static int _access$setMinMethodExecTime(PHPAgentProtobufs$CallgraphConfig message, int value)
    {
        message.minMethodExecTime_ = value;
        return value;
    }

    static int _access$getMinMethodExecTime(PHPAgentProtobufs$CallgraphConfig message)
    {
        return message.minMethodExecTime_;
    }

    static int _access$setMinSQLExecTime(PHPAgentProtobufs$CallgraphConfig message, int value)
    {
        message.minSQLExecTime_ = value;
        return value;
    }

    static int _access$getMinSQLExecTime(PHPAgentProtobufs$CallgraphConfig message)
    {
        return message.minSQLExecTime_;
    }

    /**
     * buildPartial calls this last, after the values, passing only the bits that were set in the
     * builder.
     */
    static int _access$setBitField0(PHPAgentProtobufs$CallgraphConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Creates the default instance with every field at its default and no has-bits set.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$CallgraphConfig(true);
        defaultInstance.initFields();
    }
}
