/*
 * Holds one exit call record as an immutable protocol buffer message: an exit point type enum, a
 * subtype string, two repeated lists of name/value pairs (identifying and optional properties) and
 * a display name kept as raw bytes. An instance comes from the shared default instance, from a
 * builder passed to the package constructor, or from the stream constructor, which reads tags
 * until the input ends. Presence of the three singular fields is tracked in bitField0_, which the
 * has* methods and the serializer both consult, so an unset field is never written. Serialized
 * size and initialization state are memoized after the first call.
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

public final class PHPAgentProtobufs$ExitCallInfo extends GeneratedMessage
    implements PHPAgentProtobufs$ExitCallInfoOrBuilder
{
    /**
     * Shared empty message, built in the static block, whose fields hold the initFields defaults
     * with no presence bits set.
     */
    private static final PHPAgentProtobufs$ExitCallInfo defaultInstance;
    /**
     * Fields read from the wire that this message does not recognize, including enum numbers
     * outside the known type; writeTo writes them back out so they survive a round trip.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$ExitCallInfo> PARSER = new PHPAgentProtobufs$ExitCallInfo$1();
    /**
     * Presence bits: 1 for exit point type, 2 for subtype, 4 for display name. The repeated lists
     * have no bit; an empty list means none were present.
     */
    private int bitField0_;
    public static final int EXIT_POINT_TYPE_FIELD_NUMBER = 1;
    private EPType$ExitPointType exitPointType_;
    public static final int EXIT_POINT_SUBTYPE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the two subtype getters store whichever form they
     * last produced, so repeated calls skip the conversion.
     */
    private Object exitPointSubtype_;
    public static final int IDENTIFYING_PROPERTIES_FIELD_NUMBER = 3;
    private List<Common$NameValuePair> identifyingProperties_;
    public static final int OPTIONAL_PROPERTIES_FIELD_NUMBER = 4;
    private List<Common$NameValuePair> optionalProperties_;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 5;
    private ByteString displayName_;
    /**
     * -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; otherwise it is the byte count last returned by
     * getSerializedSize.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$ExitCallInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; leaves the fields unset until the static block calls
     * initFields.
     */
    private PHPAgentProtobufs$ExitCallInfo(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ExitCallInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tagged fields until a zero tag (end of input) or until parseUnknownField returns
     * false. Each tag is the field number shifted left three bits plus the wire type: 8 is field 1
     * as a varint, and 18, 26, 34 and 42 are fields 2 to 5 as length-delimited data. A repeated
     * field appends on each occurrence, while a singular field that appears twice keeps the last
     * value.
     */
    private PHPAgentProtobufs$ExitCallInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Local bits 4 and 8 record whether each repeated list has been replaced by a fresh
        // ArrayList; they are separate from bitField0_, where bit 4 means display name.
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
                case 0:
                    done = true;
                    break;
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    int rawValue = input.readEnum();
                    EPType$ExitPointType value = EPType$ExitPointType.valueOf(rawValue);
                    // An enum number the type does not define is kept as a raw varint under field
                    // 1 in the unknown fields instead of being dropped, and hasExitPointType stays
                    // false.
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(1, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 1;
                        exitPointType_ = value;
                    }
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    exitPointSubtype_ = input.readBytes();
                    break;
                }
                case 26:
                {
                    // The first occurrence swaps the shared immutable empty list for a mutable
                    // one; later occurrences reuse that list.
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        identifyingProperties_ = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                    }
                    identifyingProperties_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                    break;
                }
                case 34:
                {
                    if ((mutable_bitField0_ & 8) != 8)
                    {
                        optionalProperties_ = new ArrayList<>();
                        mutable_bitField0_ |= 8;
                    }
                    optionalProperties_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                    break;
                }
                case 42:
                {
                    bitField0_ |= 4;
                    displayName_ = input.readBytes();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so callers can inspect what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped as a protocol buffer error that carries the partial
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partial message exposes only
            // read-only lists and a built unknown field set.
            if ((mutable_bitField0_ & 4) == 4)
                identifyingProperties_ = Collections.unmodifiableList(identifyingProperties_);
            if ((mutable_bitField0_ & 8) == 8)
                optionalProperties_ = Collections.unmodifiableList(optionalProperties_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 0 selects this message's descriptor within the enclosing PHPAgentProtobufs
        // descriptor set.
        return PHPAgentProtobufs.descriptorOf(0);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(0).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ExitCallInfo.class, PHPAgentProtobufs$ExitCallInfo$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ExitCallInfo> getParserForType()
    {
        return PARSER;
    }

    public boolean hasExitPointType()
    {
        return (bitField0_ & 1) == 1;
    }

    public EPType$ExitPointType getExitPointType()
    {
        // Returns EXIT_HTTP from initFields when the field was never set, so check
        // hasExitPointType to tell a default from an explicit value.
        return exitPointType_;
    }

    public boolean hasExitPointSubtype()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes stay as the ByteString, so getExitPointSubtypeBytes still returns them
     * unchanged, and each call to this getter decodes them again.
     */
    public String getExitPointSubtype()
    {
        Object ref = exitPointSubtype_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            exitPointSubtype_ = s;
        return s;
    }

    /**
     * Encodes a cached String to UTF-8 once and stores the result, so serialization reuses the
     * bytes.
     */
    public ByteString getExitPointSubtypeBytes()
    {
        Object ref = exitPointSubtype_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            exitPointSubtype_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * After parsing this is an unmodifiable list, and by default it is the immutable empty list,
     * so callers cannot add to it.
     */
    public List<Common$NameValuePair> getIdentifyingPropertiesList()
    {
        return identifyingProperties_;
    }

    public int getIdentifyingPropertiesCount()
    {
        return identifyingProperties_.size();
    }

    public Common$NameValuePair getIdentifyingProperties(int index)
    {
        return identifyingProperties_.get(index);
    }

    /**
     * Returns the same list as getIdentifyingPropertiesList, seen through the read-only interface
     * type.
     */
    public List<? extends Common$NameValuePairOrBuilder> getIdentifyingPropertiesOrBuilderList()
    {
        return identifyingProperties_;
    }

    public Common$NameValuePairOrBuilder getIdentifyingPropertiesOrBuilder(int index)
    {
        return identifyingProperties_.get(index);
    }

    public List<Common$NameValuePair> getOptionalPropertiesList()
    {
        return optionalProperties_;
    }

    public int getOptionalPropertiesCount()
    {
        return optionalProperties_.size();
    }

    public Common$NameValuePair getOptionalProperties(int index)
    {
        return optionalProperties_.get(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getOptionalPropertiesOrBuilderList()
    {
        return optionalProperties_;
    }

    public Common$NameValuePairOrBuilder getOptionalPropertiesOrBuilder(int index)
    {
        return optionalProperties_.get(index);
    }

    public boolean hasDisplayName()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Returned as raw bytes with no UTF-8 decoding, unlike the subtype.
     */
    public ByteString getDisplayName()
    {
        return displayName_;
    }

    /**
     * Defaults for unset fields; the stream constructor calls this before parsing, so fields
     * absent from the input keep these values.
     */
    private void initFields()
    {
        exitPointType_ = EPType$ExitPointType.EXIT_HTTP;
        exitPointSubtype_ = "";
        identifyingProperties_ = Collections.emptyList();
        optionalProperties_ = Collections.emptyList();
        displayName_ = ByteString.EMPTY;
    }

    /**
     * No field is required, so the check always caches and returns true.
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
        // Computes and memoizes this message's size first, which also caches the size of each
        // nested property that writeMessage needs for its length prefix.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, exitPointType_.getNumber());
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getExitPointSubtypeBytes());
        // Each list element is written as its own field 3 or field 4 record, in list order.
        for (int i = 0; i < identifyingProperties_.size(); i++)
            output.writeMessage(3, identifyingProperties_.get(i));
        for (int i = 0; i < optionalProperties_.size(); i++)
            output.writeMessage(4, optionalProperties_.get(i));
        if ((bitField0_ & 4) == 4)
            output.writeBytes(5, displayName_);
        // Unknown fields go last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present field adds its tag plus its payload size. For example, a subtype of "db" with
     * bit 2 set adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, exitPointType_.getNumber());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getExitPointSubtypeBytes());
        for (int i = 0; i < identifyingProperties_.size(); i++)
            size += CodedOutputStream.computeMessageSize(3, identifyingProperties_.get(i));
        for (int i = 0; i < optionalProperties_.size(); i++)
            size += CodedOutputStream.computeMessageSize(4, optionalProperties_.get(i));
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeBytesSize(5, displayName_);
        size += getUnknownFields().getSerializedSize();
        // Cached for the life of the message, which relies on its fields not changing after
        // construction.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization writes the object returned here in place of this message.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$ExitCallInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ExitCallInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ExitCallInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ExitCallInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ExitCallInfo parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ExitCallInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ExitCallInfo parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ExitCallInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message bytes, so several messages can share one
     * stream.
     */
    public static PHPAgentProtobufs$ExitCallInfo parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ExitCallInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ExitCallInfo$Builder newBuilder()
    {
        return PHPAgentProtobufs$ExitCallInfo$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$ExitCallInfo$Builder newBuilder(PHPAgentProtobufs$ExitCallInfo prototype)
    {
        // Starts from an empty builder and copies the prototype's fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$ExitCallInfo$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Ties the builder to parent so that the parent is notified of changes.
        return new PHPAgentProtobufs$ExitCallInfo$Builder(parent, null);
    }

    /**
     * Delegates to the stream constructor and ignores the third argument.
     */
    PHPAgentProtobufs$ExitCallInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$ExitCallInfo(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the field directly, with no null check and without touching bitField0_; presence is
     * set separately through _access$setBitField0.
     */
    static EPType$ExitPointType _access$setExitPointType(PHPAgentProtobufs$ExitCallInfo message, EPType$ExitPointType value)
    {
        message.exitPointType_ = value;
        return value;
    }

    static EPType$ExitPointType _access$getExitPointType(PHPAgentProtobufs$ExitCallInfo message)
    {
        return message.exitPointType_;
    }

    /**
     * Accepts either a String or a ByteString, matching the two forms the subtype getters handle.
     */
    static Object _access$setExitPointSubtype(PHPAgentProtobufs$ExitCallInfo message, Object value)
    {
        message.exitPointSubtype_ = value;
        return value;
    }

    static Object _access$getExitPointSubtype(PHPAgentProtobufs$ExitCallInfo message)
    {
        return message.exitPointSubtype_;
    }

    static List<Common$NameValuePair> _access$setIdentifyingProperties(PHPAgentProtobufs$ExitCallInfo message, List<Common$NameValuePair> value)
    {
        message.identifyingProperties_ = value;
        return value;
    }

    static List<Common$NameValuePair> _access$getIdentifyingProperties(PHPAgentProtobufs$ExitCallInfo message)
    {
        return message.identifyingProperties_;
    }

    static List<Common$NameValuePair> _access$setOptionalProperties(PHPAgentProtobufs$ExitCallInfo message, List<Common$NameValuePair> value)
    {
        message.optionalProperties_ = value;
        return value;
    }

    static List<Common$NameValuePair> _access$getOptionalProperties(PHPAgentProtobufs$ExitCallInfo message)
    {
        return message.optionalProperties_;
    }

    static ByteString _access$setDisplayName(PHPAgentProtobufs$ExitCallInfo message, ByteString value)
    {
        message.displayName_ = value;
        return value;
    }

    static ByteString _access$getDisplayName(PHPAgentProtobufs$ExitCallInfo message)
    {
        return message.displayName_;
    }

    /**
     * Replaces the whole presence mask, so callers must pass every bit they want kept.
     */
    static int _access$setBitField0(PHPAgentProtobufs$ExitCallInfo message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance once at class load; initFields must run here because the noInit
     * constructor leaves the fields null.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$ExitCallInfo(true);
        defaultInstance.initFields();
    }
}
