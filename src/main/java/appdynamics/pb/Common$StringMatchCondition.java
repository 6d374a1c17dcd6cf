/*
 * Immutable string match condition: an optional match type, a repeated list of match strings and
 * an optional negation flag. Instances come either from the builder's buildPartial, which writes
 * fields through the static _access$ methods, or from the reading constructor behind PARSER, which
 * decodes the input tag by tag. bitField0_ marks type with bit 1 and isNot with bit 2; the list
 * has no presence bit and counts only through its length. The initialization check and the
 * serialized size are memoized on first use.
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

public final class Common$StringMatchCondition extends GeneratedMessage
    implements Common$StringMatchConditionOrBuilder
{
    private static final Common$StringMatchCondition defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<Common$StringMatchCondition> PARSER = new Common$StringMatchCondition$1();
    /**
     * Message presence bits are 1 for type and 2 for isNot, unlike the builder, where isNot is bit
     * 4.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Common$StringMatchCondition$Type type_;
    public static final int MATCH_STRINGS_FIELD_NUMBER = 2;
    private LazyStringList matchStrings_;
    public static final int IS_NOT_FIELD_NUMBER = 3;
    private boolean isNot_;
    /**
     * -1 means not yet computed; each value is cached on its first call.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    private Common$StringMatchCondition(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Field values are filled in afterwards by the builder through the _access$ setters; only
        // the unknown fields come from the builder here.
        this.unknownFields = builder.getUnknownFields();
    }

    private Common$StringMatchCondition(boolean noInit)
    {
        // Used only for the default instance, whose fields the static block then fills with
        // initFields.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Common$StringMatchCondition getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Common$StringMatchCondition getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private Common$StringMatchCondition(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Starts from the defaults, so fields missing from the input read as EQUALS, an empty list
        // and false.
        initFields();
        // Bit 2 marks that a list was allocated for this parse, so the first string replaces the
        // shared empty list instead of being added to it.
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
                // Tag 0 means the input has ended.
                case 0:
                    done = true;
                    break;
                default:
                    // Unknown tags are kept in unknownFields; parseUnknownField returns false on
                    // an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field 1 read as a varint (1 << 3 | 0).
                case 8:
                {
                    int rawValue = input.readEnum();
                    Common$StringMatchCondition$Type value = Common$StringMatchCondition$Type.valueOf(rawValue);
                    if (value == null)
                    {
                        // A number with no Type constant, such as 9, is kept as unknown field 1,
                        // so writing the message out again preserves it while hasType stays false.
                        unknownFields.mergeVarintField(1, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 1;
                        type_ = value;
                    }
                    break;
                }
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); each occurrence adds one
                // string, kept as raw bytes until it is read.
                case 18:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        matchStrings_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 2;
                    }
                    matchStrings_.add(input.readBytes());
                    break;
                }
                // Tag 24 is field 3 read as a varint (3 << 3 | 0).
                case 24:
                {
                    bitField0_ |= 2;
                    isNot_ = input.readBool();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The message read so far is attached to the exception, which lets a builder's stream
            // merge keep it.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rethrown as InvalidProtocolBufferException with the partial
            // message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a partial message ends up with a
            // read-only list and built unknown fields.
            if ((mutable_bitField0_ & 2) == 2)
                matchStrings_ = new UnmodifiableLazyStringList(matchStrings_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Common._access$000();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Common._access$100().ensureFieldAccessorsInitialized(Common$StringMatchCondition.class, Common$StringMatchCondition$Builder.class);
    }

    @Override
    public Parser<Common$StringMatchCondition> getParserForType()
    {
        return PARSER;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition$Type getType()
    {
        return type_;
    }

    public List<String> getMatchStringsList()
    {
        // Returned without copying; parsing and buildPartial wrap the lists they own in a
        // read-only form.
        return matchStrings_;
    }

    public int getMatchStringsCount()
    {
        return matchStrings_.size();
    }

    public String getMatchStrings(int index)
    {
        return matchStrings_.get(index);
    }

    public ByteString getMatchStringsBytes(int index)
    {
        return matchStrings_.getByteString(index);
    }

    public boolean hasIsNot()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean getIsNot()
    {
        return isNot_;
    }

    private void initFields()
    {
        type_ = Common$StringMatchCondition$Type.EQUALS;
        matchStrings_ = LazyStringArrayList.EMPTY;
        isNot_ = false;
    }

    public final boolean isInitialized()
    {
        // No field is required, so the first call caches 1 and every call answers true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Called only to fill memoizedSerializedSize before writing.
        getSerializedSize();
        // Fields are written in field-number order, and each optional field only when its presence
        // bit is set; unknown fields, including kept enum numbers, come last.
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, type_.getNumber());
        for (int i = 0; i < matchStrings_.size(); i++)
            output.writeBytes(2, matchStrings_.getByteString(i));
        if ((bitField0_ & 2) == 2)
            output.writeBool(3, isNot_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
        {
            // For example, with type REGEX set, strings "ab" and "c", and isNot unset: the enum
            // takes 2 bytes, the strings take 3 + 2 bytes of length and data plus one tag byte
            // each, 9 bytes in all.
            int dataSize = 0;
            for (int i = 0; i < matchStrings_.size(); i++)
                dataSize += CodedOutputStream.computeBytesSizeNoTag(matchStrings_.getByteString(i));
            size += dataSize;
            // Tag 18 fits in one byte, so each string adds exactly one tag byte.
            size += 1 * getMatchStringsList().size();
        }
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBoolSize(3, isNot_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization is handed to the base class's replacement object.
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException on
     * input that fails to parse.
     */
    public static Common$StringMatchCondition parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Common$StringMatchCondition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Common$StringMatchCondition parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Common$StringMatchCondition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Common$StringMatchCondition parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Common$StringMatchCondition parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Common$StringMatchCondition parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Common$StringMatchCondition parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Common$StringMatchCondition parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix first and then parses exactly that many bytes; returns null
        // when the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Common$StringMatchCondition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Common$StringMatchCondition$Builder newBuilder()
    {
        return Common$StringMatchCondition$Builder.create();
    }

    @Override
    public Common$StringMatchCondition$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static Common$StringMatchCondition$Builder newBuilder(Common$StringMatchCondition prototype)
    {
        // Starts from a fresh builder and merges the prototype, so the builder shares the
        // prototype's match-string list until its first edit.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Common$StringMatchCondition$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Common$StringMatchCondition$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Builder tied to a parent builder, used when this message is edited as a field of another
        // message.
        return new Common$StringMatchCondition$Builder(parent, null);
    }

    /**
     * Package route to the private reading constructor, used by the parser; the marker is never
     * read.
     */
    Common$StringMatchCondition(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Common$1 unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Package route to the private builder constructor, used by buildPartial.
     */
    Common$StringMatchCondition(GeneratedMessage.Builder<?> builder, Common$1 unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    static Common$StringMatchCondition$Type _access$setType(Common$StringMatchCondition message, Common$StringMatchCondition$Type value)
    {
        message.type_ = value;
        return value;
    }

    static Common$StringMatchCondition$Type _access$getType(Common$StringMatchCondition message)
    {
        return message.type_;
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    static LazyStringList _access$setMatchStrings(Common$StringMatchCondition message, LazyStringList value)
    {
        message.matchStrings_ = value;
        return value;
    }

    static LazyStringList _access$getMatchStrings(Common$StringMatchCondition message)
    {
        return message.matchStrings_;
    }

    static boolean _access$setIsNot(Common$StringMatchCondition message, boolean value)
    {
        message.isNot_ = value;
        return value;
    }

    static boolean _access$getIsNot(Common$StringMatchCondition message)
    {
        return message.isNot_;
    }

    /**
     * Replaces the whole presence word rather than setting single bits.
     */
    static int _access$setBitField0(Common$StringMatchCondition message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance has every field at its default and no presence bit set, so hasType
        // is false while getType returns EQUALS.
        defaultInstance = new Common$StringMatchCondition(true);
        defaultInstance.initFields();
    }
}
