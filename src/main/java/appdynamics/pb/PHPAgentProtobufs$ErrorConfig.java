/*
 * Holds an immutable error-reporting configuration message made of one optional error-detection
 * submessage and three repeated lists: ignored exceptions, ignored messages and HTTP status codes.
 * Data enters through the stream-reading constructor, reached via PARSER and the parseFrom
 * overloads, or through a builder. Once built, the getters read the fields, and writeTo emits them
 * in field order 1 to 4 followed by any unknown fields kept from parsing. bitField0_ records
 * whether field 1 was present, while a list counts as present when it is non-empty. The serialized
 * size is computed once and cached, which relies on the message not changing after construction.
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

public final class PHPAgentProtobufs$ErrorConfig extends GeneratedMessage
    implements PHPAgentProtobufs$ErrorConfigOrBuilder
{
    /**
     * Shared empty message returned by getDefaultInstance; it is created in the static block at
     * the end, and its fields stay null until initFields runs there.
     */
    private static final PHPAgentProtobufs$ErrorConfig defaultInstance;
    /**
     * Fields read from the wire whose tag matches none of 10, 18, 26 or 34; writeTo appends them
     * unchanged, so they survive a parse and re-serialize round trip.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$ErrorConfig> PARSER = new PHPAgentProtobufs$ErrorConfig$1();
    /**
     * Bit 1 set means error detection is present; the lists need no bit because an empty list is
     * written as nothing.
     */
    private int bitField0_;
    public static final int ERROR_DETECTION_FIELD_NUMBER = 1;
    private PHPAgentProtobufs$ErrorDetection errorDetection_;
    public static final int IGNORED_EXCEPTIONS_FIELD_NUMBER = 2;
    private List<PHPAgentProtobufs$IgnoredException> ignoredExceptions_;
    public static final int IGNORED_MESSAGES_FIELD_NUMBER = 3;
    private List<PHPAgentProtobufs$IgnoredMessage> ignoredMessages_;
    public static final int HTTP_STATUS_CODES_FIELD_NUMBER = 4;
    private List<PHPAgentProtobufs$HttpStatusCode> httpStatusCodes_;
    /**
     * -1 means not yet checked; 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not computed yet; getSerializedSize stores the total here on its first call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the builder's unknown fields; this constructor sets no message field, so those
     * stay null unless assigned afterwards, for instance through the _access$ setters below.
     */
    PHPAgentProtobufs$ErrorConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only by the static block to make the default instance; it skips initFields, which the
     * static block calls right after.
     */
    private PHPAgentProtobufs$ErrorConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ErrorConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0), or until parseUnknownField rejects a tag. Each
     * tag is the field number shifted left by three plus wire type 2, so field 2 gives 2*8+2 = 18
     * and field 4 gives 34.
     */
    private PHPAgentProtobufs$ErrorConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets defaults first, so fields absent from the input still read as the default
        // submessage or an empty list rather than null.
        initFields();
        // Tracks which lists this parse has replaced with its own ArrayList; bits 2, 4 and 8 stand
        // for fields 2, 3 and 4.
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
                    PHPAgentProtobufs$ErrorDetection$Builder subBuilder = null;
                    // A repeated field 1 merges into the earlier value instead of replacing it:
                    // with two entries on the wire, the first is turned into a builder and the
                    // second is merged on top.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = errorDetection_.toBuilder();
                    errorDetection_ = input.readMessage(PHPAgentProtobufs$ErrorDetection.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(errorDetection_);
                        errorDetection_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                case 18:
                {
                    // The first element swaps the shared empty list for a new ArrayList; later
                    // elements append to it, keeping wire order.
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        ignoredExceptions_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    ignoredExceptions_.add(input.readMessage(PHPAgentProtobufs$IgnoredException.PARSER, extensionRegistry));
                    break;
                }
                case 26:
                {
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        ignoredMessages_ = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                    }
                    ignoredMessages_.add(input.readMessage(PHPAgentProtobufs$IgnoredMessage.PARSER, extensionRegistry));
                    break;
                }
                case 34:
                {
                    if ((mutable_bitField0_ & 8) != 8)
                    {
                        httpStatusCodes_ = new ArrayList<>();
                        mutable_bitField0_ |= 8;
                    }
                    httpStatusCodes_.add(input.readMessage(PHPAgentProtobufs$HttpStatusCode.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly built message so a caller can inspect what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped the same way, so callers handle one exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs even when parsing fails, so both a finished and a partial message expose
            // read-only lists and a built unknown-field set.
            if ((mutable_bitField0_ & 2) == 2)
                ignoredExceptions_ = Collections.unmodifiableList(ignoredExceptions_);
            if ((mutable_bitField0_ & 4) == 4)
                ignoredMessages_ = Collections.unmodifiableList(ignoredMessages_);
            if ((mutable_bitField0_ & 8) == 8)
                httpStatusCodes_ = Collections.unmodifiableList(httpStatusCodes_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Looks up the type description at position 15 in the outer class;
     * internalGetFieldAccessorTable uses the same position, so both refer to this message.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(15);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(15).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ErrorConfig.class, PHPAgentProtobufs$ErrorConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ErrorConfig> getParserForType()
    {
        return PARSER;
    }

    /**
     * True only when field 1 was read or set; when it is false, getErrorDetection still returns
     * the default submessage, provided initFields filled the defaults.
     */
    public boolean hasErrorDetection()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$ErrorDetection getErrorDetection()
    {
        return errorDetection_;
    }

    public PHPAgentProtobufs$ErrorDetectionOrBuilder getErrorDetectionOrBuilder()
    {
        return errorDetection_;
    }

    /**
     * Returns the stored list itself; after parsing it is either the empty list or an unmodifiable
     * wrapper, so callers cannot add to it.
     */
    public List<PHPAgentProtobufs$IgnoredException> getIgnoredExceptionsList()
    {
        return ignoredExceptions_;
    }

    public int getIgnoredExceptionsCount()
    {
        return ignoredExceptions_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
     */
    public PHPAgentProtobufs$IgnoredException getIgnoredExceptions(int index)
    {
        return ignoredExceptions_.get(index);
    }

    /**
     * Returns the same list object, with no copy, typed as the read-only view.
     */
    public List<? extends PHPAgentProtobufs$IgnoredExceptionOrBuilder> getIgnoredExceptionsOrBuilderList()
    {
        return ignoredExceptions_;
    }

    public PHPAgentProtobufs$IgnoredExceptionOrBuilder getIgnoredExceptionsOrBuilder(int index)
    {
        return ignoredExceptions_.get(index);
    }

    public List<PHPAgentProtobufs$IgnoredMessage> getIgnoredMessagesList()
    {
        return ignoredMessages_;
    }

    public int getIgnoredMessagesCount()
    {
        return ignoredMessages_.size();
    }

    public PHPAgentProtobufs$IgnoredMessage getIgnoredMessages(int index)
    {
        return ignoredMessages_.get(index);
    }

    public List<? extends PHPAgentProtobufs$IgnoredMessageOrBuilder> getIgnoredMessagesOrBuilderList()
    {
        return ignoredMessages_;
    }

    public PHPAgentProtobufs$IgnoredMessageOrBuilder getIgnoredMessagesOrBuilder(int index)
    {
        return ignoredMessages_.get(index);
    }

    public List<PHPAgentProtobufs$HttpStatusCode> getHttpStatusCodesList()
    {
        return httpStatusCodes_;
    }

    public int getHttpStatusCodesCount()
    {
        return httpStatusCodes_.size();
    }

    public PHPAgentProtobufs$HttpStatusCode getHttpStatusCodes(int index)
    {
        return httpStatusCodes_.get(index);
    }

    public List<? extends PHPAgentProtobufs$HttpStatusCodeOrBuilder> getHttpStatusCodesOrBuilderList()
    {
        return httpStatusCodes_;
    }

    public PHPAgentProtobufs$HttpStatusCodeOrBuilder getHttpStatusCodesOrBuilder(int index)
    {
        return httpStatusCodes_.get(index);
    }

    /**
     * Gives every field a non-null default; the shared empty lists cannot be added to, which is
     * why the parser replaces them rather than appending.
     */
    private void initFields()
    {
        errorDetection_ = PHPAgentProtobufs$ErrorDetection.getDefaultInstance();
        ignoredExceptions_ = Collections.emptyList();
        ignoredMessages_ = Collections.emptyList();
        httpStatusCodes_ = Collections.emptyList();
    }

    /**
     * No field is required, so the check always ends as true; the byte cache uses -1 to mean not
     * yet checked.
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
        // Computes and caches sizes before writing, so this message's size and, through
        // computeMessageSize, its submessages' sizes are already memoized when the length prefixes
        // are written.
        getSerializedSize();
        // Field 1 is written only when present; an absent field produces no bytes.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, errorDetection_);
        for (int i = 0; i < ignoredExceptions_.size(); i++)
            output.writeMessage(2, ignoredExceptions_.get(i));
        for (int i = 0; i < ignoredMessages_.size(); i++)
            output.writeMessage(3, ignoredMessages_.get(i));
        for (int i = 0; i < httpStatusCodes_.size(); i++)
            output.writeMessage(4, httpStatusCodes_.get(i));
        // Unknown fields go last, after the four known fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tag, length prefix and body size of each present submessage and list element, plus
     * the unknown fields. The result is cached on the first call because the message does not
     * change afterwards; an empty message with no unknown fields sizes to 0.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Must test the same presence bit as writeTo, so the cached size matches the bytes
        // actually written.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, errorDetection_);
        for (int i = 0; i < ignoredExceptions_.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, ignoredExceptions_.get(i));
        for (int i = 0; i < ignoredMessages_.size(); i++)
            size += CodedOutputStream.computeMessageSize(3, ignoredMessages_.get(i));
        for (int i = 0; i < httpStatusCodes_.size(); i++)
            size += CodedOutputStream.computeMessageSize(4, httpStatusCodes_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the superclass's replacement object rather than writing
        // this object's fields.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$ErrorConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Every parse overload delegates to the shared PARSER; the registry variants also let
        // extensions be recognized.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ErrorConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ErrorConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ErrorConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ErrorConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can share one stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ErrorConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ErrorConfig$Builder newBuilder()
    {
        return PHPAgentProtobufs$ErrorConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$ErrorConfig$Builder newBuilder(PHPAgentProtobufs$ErrorConfig prototype)
    {
        // Starts from an empty builder and merges the prototype into it, so set fields and list
        // elements carry over to the builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$ErrorConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder bound to the given parent, so changes can be reported to an enclosing
        // builder.
        return new PHPAgentProtobufs$ErrorConfig$Builder(parent, null);
    }

    PHPAgentProtobufs$ErrorConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$ErrorConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes the superclass flag to other code in the package.
        return alwaysUseFieldBuilders;
    }

    /**
     * These package-level setters and getters let other classes in the package assign or read this
     * message's private fields directly; each setter returns the value it stored.
     */
    static PHPAgentProtobufs$ErrorDetection _access$setErrorDetection(PHPAgentProtobufs$ErrorConfig message, PHPAgentProtobufs$ErrorDetection value)
    {
        message.errorDetection_ = value;
        return value;
    }

    static PHPAgentProtobufs$ErrorDetection _access$getErrorDetection(PHPAgentProtobufs$ErrorConfig message)
    {
        return message.errorDetection_;
    }

    static List<PHPAgentProtobufs$IgnoredException> _access$setIgnoredExceptions(PHPAgentProtobufs$ErrorConfig message, List<PHPAgentProtobufs$IgnoredException> value)
    {
        message.ignoredExceptions_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$IgnoredException> _access$getIgnoredExceptions(PHPAgentProtobufs$ErrorConfig message)
    {
        return message.ignoredExceptions_;
    }

    static List<PHPAgentProtobufs$IgnoredMessage> _access$setIgnoredMessages(PHPAgentProtobufs$ErrorConfig message, List<PHPAgentProtobufs$IgnoredMessage> value)
    {
        message.ignoredMessages_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$IgnoredMessage> _access$getIgnoredMessages(PHPAgentProtobufs$ErrorConfig message)
    {
        return message.ignoredMessages_;
    }

    static List<PHPAgentProtobufs$HttpStatusCode> _access$setHttpStatusCodes(PHPAgentProtobufs$ErrorConfig message, List<PHPAgentProtobufs$HttpStatusCode> value)
    {
        message.httpStatusCodes_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$HttpStatusCode> _access$getHttpStatusCodes(PHPAgentProtobufs$ErrorConfig message)
    {
        return message.httpStatusCodes_;
    }

    /**
     * Replaces the whole presence word, so a caller must pass every bit it wants kept; bit 1 marks
     * error detection as present.
     */
    static int _access$setBitField0(PHPAgentProtobufs$ErrorConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the default instance once when the class loads, then fills its fields with defaults.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$ErrorConfig(true);
        defaultInstance.initFields();
    }
}
