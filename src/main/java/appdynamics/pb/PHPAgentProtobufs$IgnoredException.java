/*
 * Holds an immutable message made of a repeated list of class-name strings and an optional string
 * match condition, and reads and writes it in the protocol buffer wire format. The list has no
 * presence bit and is only empty or not; bit 1 of bitField0_ marks the match condition as present.
 * Messages come either from the stream-reading constructor, which PARSER and the static parse
 * methods reach, or from PHPAgentProtobufs$IgnoredException$Builder.buildPartial. buildPartial
 * fills a fresh instance through the static _access$ setters before returning it. Sizes are
 * memoized, so fields must not change after that point.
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

public final class PHPAgentProtobufs$IgnoredException extends GeneratedMessage
    implements PHPAgentProtobufs$IgnoredExceptionOrBuilder
{
    private static final PHPAgentProtobufs$IgnoredException defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Instance of PHPAgentProtobufs$IgnoredException$1. Every static parse method delegates to it,
     * and the builder's stream merge calls its parsePartialFrom.
     */
    public static Parser<PHPAgentProtobufs$IgnoredException> PARSER = new PHPAgentProtobufs$IgnoredException$1();
    /**
     * Only bit 1 is used, meaning the match condition is present.
     */
    private int bitField0_;
    public static final int CLASS_NAMES_FIELD_NUMBER = 1;
    /**
     * After parsing, this is either the shared empty list or an unmodifiable wrapper around the
     * parsed names.
     */
    private LazyStringList classNames_;
    public static final int MATCH_CONDITION_FIELD_NUMBER = 2;
    private Common$StringMatchCondition matchCondition_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used by the builder; fields start null and are set through the _access$ setters right after
     * construction.
     */
    PHPAgentProtobufs$IgnoredException(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$IgnoredException(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$IgnoredException getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$IgnoredException getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Tag 10 is field 1 with wire type 2 and carries one class name per occurrence. Tag 18 is
     * field 2 with wire type 2 and carries the embedded match condition. Any other non-zero tag is
     * kept as an unknown field.
     */
    private PHPAgentProtobufs$IgnoredException(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                case 10:
                {
                    // The list is allocated only when the first name arrives, so a message with no
                    // names keeps the shared empty list.
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        classNames_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 1;
                    }
                    // Names are added as raw bytes in input order, and duplicates are kept.
                    classNames_.add(input.readBytes());
                    break;
                }
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // A second occurrence of the match condition is merged into the first instead
                    // of replacing it, as the wire format requires for embedded messages.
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
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs even when parsing fails, so the partial message also holds a read-only list.
            if ((mutable_bitField0_ & 1) == 1)
                classNames_ = new UnmodifiableLazyStringList(classNames_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(12);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(12).ensureFieldAccessorsInitialized(PHPAgentProtobufs$IgnoredException.class, PHPAgentProtobufs$IgnoredException$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$IgnoredException> getParserForType()
    {
        return PARSER;
    }

    /**
     * Returns the stored list itself without copying.
     */
    public List<String> getClassNamesList()
    {
        return classNames_;
    }

    public int getClassNamesCount()
    {
        return classNames_.size();
    }

    public String getClassNames(int index)
    {
        return classNames_.get(index);
    }

    public ByteString getClassNamesBytes(int index)
    {
        return classNames_.getByteString(index);
    }

    public boolean hasMatchCondition()
    {
        // Bit 1 here, though the builder tracks the same field with bit 2.
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getMatchCondition()
    {
        return matchCondition_;
    }

    public Common$StringMatchConditionOrBuilder getMatchConditionOrBuilder()
    {
        return matchCondition_;
    }

    private void initFields()
    {
        classNames_ = LazyStringArrayList.EMPTY;
        matchCondition_ = Common$StringMatchCondition.getDefaultInstance();
    }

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
        getSerializedSize();
        // Each name is written as its own field-1 entry, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < classNames_.size(); i++)
            output.writeBytes(1, classNames_.getByteString(i));
        if ((bitField0_ & 1) == 1)
            output.writeMessage(2, matchCondition_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        {
            // Each name costs its length varint plus its bytes, and every entry adds one tag byte
            // because tag 10 fits in a single byte. Example: names "a" and "bc" give (1 + 1) + (1
            // + 2) + 2 = 7 bytes.
            int dataSize = 0;
            for (int i = 0; i < classNames_.size(); i++)
                dataSize += CodedOutputStream.computeBytesSizeNoTag(classNames_.getByteString(i));
            size += dataSize;
            size += 1 * getClassNamesList().size();
        }
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(2, matchCondition_);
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

    public static PHPAgentProtobufs$IgnoredException parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$IgnoredException parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredException parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$IgnoredException parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredException parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$IgnoredException parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredException parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$IgnoredException parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredException parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$IgnoredException parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$IgnoredException$Builder newBuilder()
    {
        return PHPAgentProtobufs$IgnoredException$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$IgnoredException$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$IgnoredException$Builder newBuilder(PHPAgentProtobufs$IgnoredException prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$IgnoredException$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$IgnoredException$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$IgnoredException$Builder(parent, null);
    }

    /**
     * Marker overload that lets PHPAgentProtobufs$IgnoredException$1 reach the private
     * stream-reading constructor.
     */
    PHPAgentProtobufs$IgnoredException(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$IgnoredException(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Direct field write used by the builder; it must happen before getSerializedSize memoizes a
     * size.
     */
    static LazyStringList _access$setClassNames(PHPAgentProtobufs$IgnoredException message, LazyStringList value)
    {
        message.classNames_ = value;
        return value;
    }

    static LazyStringList _access$getClassNames(PHPAgentProtobufs$IgnoredException message)
    {
        return message.classNames_;
    }

    static Common$StringMatchCondition _access$setMatchCondition(PHPAgentProtobufs$IgnoredException message, Common$StringMatchCondition value)
    {
        message.matchCondition_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getMatchCondition(PHPAgentProtobufs$IgnoredException message)
    {
        return message.matchCondition_;
    }

    /**
     * Replaces all bits; the builder passes its remapped mask here.
     */
    static int _access$setBitField0(PHPAgentProtobufs$IgnoredException message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built once at class load with an empty list and the default match condition;
        // hasMatchCondition returns false on it.
        defaultInstance = new PHPAgentProtobufs$IgnoredException(true);
        defaultInstance.initFields();
    }
}
