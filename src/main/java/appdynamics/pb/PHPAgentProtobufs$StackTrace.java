/*
 * Immutable stack-trace message holding an ordered list of stack-trace elements as repeated field
 * 1, together with any unrecognized fields read from the wire. Instances come from the parsing
 * constructor used by PARSER, from the builder through buildPartial and the _access$ helpers, and
 * from the shared default instance made in the static block. Initialization and serialized size
 * are each computed once and cached in memoized fields. The static parseFrom and newBuilder
 * methods are entry points that delegate to PARSER and to the builder.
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

public final class PHPAgentProtobufs$StackTrace extends GeneratedMessage
    implements PHPAgentProtobufs$StackTraceOrBuilder
{
    /**
     * Empty instance that the builder's mergeFrom compares by identity to skip merging.
     */
    private static final PHPAgentProtobufs$StackTrace defaultInstance;
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$StackTrace> PARSER = new PHPAgentProtobufs$StackTrace$1();
    private int bitField0_;
    public static final int ELEMENTS_FIELD_NUMBER = 1;
    private List<PHPAgentProtobufs$StackTraceElement> elements_;
    /**
     * -1 until isInitialized first runs.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the cached byte count is returned.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$StackTrace(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Takes the builder's unknown fields; the builder fills in the elements afterwards through
        // _access$setElements.
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance: nothing is read, and unknown fields start empty.
     */
    private PHPAgentProtobufs$StackTrace(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$StackTrace getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$StackTrace getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$StackTrace(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Bit 1 records whether elements_ has been replaced by a fresh ArrayList during this
        // parse, so a message with no element tags keeps the shared empty list.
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
                // Tag 0 means the input is exhausted.
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are stored in the unknown-field set; parseUnknownField
                    // returns false on an end-group tag, which also stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Each
                // occurrence appends one element parsed through the element's PARSER, and the list
                // is allocated on the first one.
                case 10:
                {
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        elements_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    elements_.add(input.readMessage(PHPAgentProtobufs$StackTraceElement.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so that callers such as the builder's mergeFrom
            // can keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped as a protocol-buffer exception that carries the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike: a list allocated here is made read-only and the
            // unknown fields are frozen, so even a partial message cannot be changed through them.
            if ((mutable_bitField0_ & 1) == 1)
                elements_ = Collections.unmodifiableList(elements_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(25);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(25).ensureFieldAccessorsInitialized(PHPAgentProtobufs$StackTrace.class, PHPAgentProtobufs$StackTrace$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$StackTrace> getParserForType()
    {
        return PARSER;
    }

    public List<PHPAgentProtobufs$StackTraceElement> getElementsList()
    {
        // Returns the stored list without copying; the parse path and the builder's list path
        // store either the empty list or a read-only list.
        return elements_;
    }

    public int getElementsCount()
    {
        return elements_.size();
    }

    public PHPAgentProtobufs$StackTraceElement getElements(int index)
    {
        return elements_.get(index);
    }

    public List<? extends PHPAgentProtobufs$StackTraceElementOrBuilder> getElementsOrBuilderList()
    {
        return elements_;
    }

    public PHPAgentProtobufs$StackTraceElementOrBuilder getElementsOrBuilder(int index)
    {
        return elements_.get(index);
    }

    private void initFields()
    {
        elements_ = Collections.emptyList();
    }

    public final boolean isInitialized()
    {
        // Nothing is checked, so the first call caches 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the size caches before writing; writeMessage prefixes each element with its byte
        // length under field number 1, and unknown fields are written last.
        getSerializedSize();
        for (int i = 0; i < elements_.size(); i++)
            output.writeMessage(1, elements_.get(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Example: one element whose own size is 20 bytes costs 1 tag byte, 1 length byte and the
        // 20 bytes, so 22 in total.
        for (int i = 0; i < elements_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, elements_.get(i));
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

    public static PHPAgentProtobufs$StackTrace parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$StackTrace parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$StackTrace parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$StackTrace parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$StackTrace parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$StackTrace parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StackTrace parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$StackTrace parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static PHPAgentProtobufs$StackTrace parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$StackTrace parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$StackTrace$Builder newBuilder()
    {
        return PHPAgentProtobufs$StackTrace$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$StackTrace$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$StackTrace$Builder newBuilder(PHPAgentProtobufs$StackTrace prototype)
    {
        // Copies the prototype into a fresh builder through mergeFrom; the builder adopts the
        // prototype's list by reference until it writes.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$StackTrace$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$StackTrace$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder attached to a parent builder, for when this message is edited as a
        // nested field.
        return new PHPAgentProtobufs$StackTrace$Builder(parent, null);
    }

    PHPAgentProtobufs$StackTrace(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$StackTrace(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets the builder write the list into a message it has just created; the list is stored as
     * given, with no copy.
     */
    static List<PHPAgentProtobufs$StackTraceElement> _access$setElements(PHPAgentProtobufs$StackTrace message, List<PHPAgentProtobufs$StackTraceElement> value)
    {
        message.elements_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$StackTraceElement> _access$getElements(PHPAgentProtobufs$StackTrace message)
    {
        return message.elements_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$StackTrace message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the shared default instance with an empty list and no unknown fields.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$StackTrace(true);
        defaultInstance.initFields();
    }
}
