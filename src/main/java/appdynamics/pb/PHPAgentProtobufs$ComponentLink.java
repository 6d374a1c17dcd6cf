/*
 * Immutable ComponentLink message with three optional string fields, parsed from and serialized to
 * the protobuf wire format and assembled by its Builder. The parsing constructor reads tags into
 * the fields and a presence mask, keeping unrecognized tags in unknownFields. During buildPartial
 * the Builder fills a new instance through the package-level _access$ setters. Strings are stored
 * as a String or ByteString, converted on demand, and the converted form is cached in the field.
 * Serialized size and initialization state are computed once and memoized, and a shared default
 * instance with every field empty and unset backs getDefaultInstance and the Builder's clearX
 * methods.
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

public final class PHPAgentProtobufs$ComponentLink extends GeneratedMessage
    implements PHPAgentProtobufs$ComponentLinkOrBuilder
{
    /**
     * Created in the static block with the no-init constructor, then given empty strings by
     * initFields.
     */
    private static final PHPAgentProtobufs$ComponentLink defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Used by every static parseFrom and parseDelimitedFrom here and by the Builder's stream
     * mergeFrom.
     */
    public static Parser<PHPAgentProtobufs$ComponentLink> PARSER = new PHPAgentProtobufs$ComponentLink$1();
    /**
     * Presence mask: 1, 2 and 4 for field numbers 1, 2 and 3. Only flagged fields are written or
     * counted in the size.
     */
    private int bitField0_;
    public static final int FROM_COMPONENT_I_D_FIELD_NUMBER = 1;
    /**
     * Holds a ByteString right after parsing and may later hold the decoded String.
     */
    private Object fromComponentID_;
    public static final int TO_COMPONENT_I_D_FIELD_NUMBER = 2;
    private Object toComponentID_;
    public static final int EXIT_POINT_TYPE_FIELD_NUMBER = 3;
    private Object exitPointType_;
    /**
     * -1 means not yet computed; otherwise 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The cache relies on field values no longer changing once
     * buildPartial or the parser has returned the message.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$ComponentLink(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Takes over the builder's unknown fields; field values and the mask are assigned
        // afterwards by buildPartial.
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$ComponentLink(boolean noInit)
    {
        // Used only by the static block for the default instance, which carries no unknown fields.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$ComponentLink getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$ComponentLink getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$ComponentLink(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets all three fields to empty first so fields absent from the input read as "".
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
                    // Unrecognized tags are copied into unknownFields and written back by writeTo.
                    // parseUnknownField returns false on an end-group tag, which also stops
                    // parsing.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Each tag is the field number shifted left by three plus wire type 2 for
                // length-delimited data: 1<<3|2 = 10, 2<<3|2 = 18, 3<<3|2 = 26.
                case 10:
                {
                    bitField0_ |= 1;
                    // The bytes are kept undecoded until the first getFromComponentID. If the same
                    // tag appears twice, the later value replaces the earlier one.
                    fromComponentID_ = input.readBytes();
                    break;
                }
                case 18:
                {
                    bitField0_ |= 2;
                    toComponentID_ = input.readBytes();
                    break;
                }
                case 26:
                {
                    bitField0_ |= 4;
                    exitPointType_ = input.readBytes();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so a caller such as the Builder's mergeFrom can
            // keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are wrapped the same way, so callers only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so even an unfinished message carries the unknown
            // fields seen so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(22);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(22).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ComponentLink.class, PHPAgentProtobufs$ComponentLink$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$ComponentLink> getParserForType()
    {
        return PARSER;
    }

    public boolean hasFromComponentID()
    {
        return (bitField0_ & 1) == 1;
    }

    public String getFromComponentID()
    {
        Object ref = fromComponentID_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
        // original bytes stay, and writeTo still emits exactly what was read.
        if (bs.isValidUtf8())
            fromComponentID_ = s;
        return s;
    }

    public ByteString getFromComponentIDBytes()
    {
        Object ref = fromComponentID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            // The encoding is cached in place of the String. writeTo and getSerializedSize both
            // read through here, so an unchanged field is encoded once.
            fromComponentID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasToComponentID()
    {
        return (bitField0_ & 2) == 2;
    }

    public String getToComponentID()
    {
        Object ref = toComponentID_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Same validity-guarded caching as getFromComponentID, for field 2.
        if (bs.isValidUtf8())
            toComponentID_ = s;
        return s;
    }

    public ByteString getToComponentIDBytes()
    {
        Object ref = toComponentID_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            toComponentID_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasExitPointType()
    {
        return (bitField0_ & 4) == 4;
    }

    public String getExitPointType()
    {
        Object ref = exitPointType_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Same validity-guarded caching for field 3.
        if (bs.isValidUtf8())
            exitPointType_ = s;
        return s;
    }

    public ByteString getExitPointTypeBytes()
    {
        Object ref = exitPointType_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            exitPointType_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    private void initFields()
    {
        // Only empty Strings are assigned here; presence bits are left untouched, so the fields
        // still report as unset.
        fromComponentID_ = "";
        toComponentID_ = "";
        exitPointType_ = "";
    }

    public final boolean isInitialized()
    {
        // With no required fields the answer is always true, yet it still goes through the -1/0/1
        // memo.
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
        // Fields are written in field-number order 1, 2, 3, each only when its presence bit is
        // set, followed by the preserved unknown fields.
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getFromComponentIDBytes());
        if ((bitField0_ & 2) == 2)
            output.writeBytes(2, getToComponentIDBytes());
        if ((bitField0_ & 4) == 4)
            output.writeBytes(3, getExitPointTypeBytes());
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getFromComponentIDBytes());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBytesSize(2, getToComponentIDBytes());
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeBytesSize(3, getExitPointTypeBytes());
        // Unknown fields are counted too because writeTo emits them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization goes through the superclass's replacement object.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$ComponentLink parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Every parseFrom variant delegates to PARSER and reports malformed input as
        // InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ComponentLink parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ComponentLink parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$ComponentLink parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$ComponentLink parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ComponentLink parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ComponentLink parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$ComponentLink parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ComponentLink parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix and then that many bytes, so several messages can share one
        // stream; returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$ComponentLink parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$ComponentLink$Builder newBuilder()
    {
        return PHPAgentProtobufs$ComponentLink$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$ComponentLink$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$ComponentLink$Builder newBuilder(PHPAgentProtobufs$ComponentLink prototype)
    {
        // The new builder receives only fields whose presence bit is set in prototype, plus its
        // unknown fields.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$ComponentLink$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$ComponentLink$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder attached to parent for use as a nested builder.
        return new PHPAgentProtobufs$ComponentLink$Builder(parent, null);
    }

    PHPAgentProtobufs$ComponentLink(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Entry point for the parser class PHPAgentProtobufs$ComponentLink$1.
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$ComponentLink(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These package-level accessors let the Builder read and write the private fields. The getters
     * return the stored object as is, String or ByteString, so merging never converts it.
     */
    static Object _access$setFromComponentID(PHPAgentProtobufs$ComponentLink message, Object value)
    {
        message.fromComponentID_ = value;
        return value;
    }

    static Object _access$getFromComponentID(PHPAgentProtobufs$ComponentLink message)
    {
        return message.fromComponentID_;
    }

    static Object _access$setToComponentID(PHPAgentProtobufs$ComponentLink message, Object value)
    {
        message.toComponentID_ = value;
        return value;
    }

    static Object _access$getToComponentID(PHPAgentProtobufs$ComponentLink message)
    {
        return message.toComponentID_;
    }

    static Object _access$setExitPointType(PHPAgentProtobufs$ComponentLink message, Object value)
    {
        message.exitPointType_ = value;
        return value;
    }

    static Object _access$getExitPointType(PHPAgentProtobufs$ComponentLink message)
    {
        return message.exitPointType_;
    }

    /**
     * Called last in buildPartial with the mask copied from the builder.
     */
    static int _access$setBitField0(PHPAgentProtobufs$ComponentLink message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance is made without a builder and then given empty strings. Its mask
        // stays 0, so every has method on it returns false.
        defaultInstance = new PHPAgentProtobufs$ComponentLink(true);
        defaultInstance.initFields();
    }
}
