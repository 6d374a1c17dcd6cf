/*
 * An immutable BTMetrics protobuf message with no declared fields. Parsing routes every nonzero
 * tag into the unknown-field set and stops at tag 0 or when parseUnknownField returns false.
 * Serialization and size both come from that unknown-field set alone: empty input parses to a
 * message whose serialized size is 0 and which writes nothing. The class shares its construction
 * path with its Builder through the package-visible constructors and _access$setBitField0. A
 * static block creates the shared default instance.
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

public final class PHPAgentProtobufs$BTMetrics extends GeneratedMessage
    implements PHPAgentProtobufs$BTMetricsOrBuilder
{
    private static final PHPAgentProtobufs$BTMetrics defaultInstance;
    /**
     * This set holds all of the message's data, because the switch below has no field cases.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * All of the static parseFrom and parseDelimitedFrom methods, and getParserForType, use this
     * parser.
     */
    public static Parser<PHPAgentProtobufs$BTMetrics> PARSER = new PHPAgentProtobufs$BTMetrics$1();
    private int bitField0_;
    /**
     * A value of -1 means not yet computed; the value stored later is 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached after the first getSerializedSize call and never reset, because the message does not
     * change once built.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$BTMetrics(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Takes the builder's unknown fields; that is the whole content copied from the builder.
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$BTMetrics(boolean noInit)
    {
        // Used only for the default instance, which starts with an empty unknown-field set.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$BTMetrics getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$BTMetrics getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$BTMetrics(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // This does nothing, since initFields has no fields to reset.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag of 0 means the end of the input, or of the enclosing length-delimited
                // block when this message is nested.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Every nonzero tag is stored as an unknown field. When the call returns
                    // false, as it does for an end-group tag, parsing stops.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partial message is attached so that Builder.mergeFrom can keep whatever unknown
            // fields were read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rethrown as InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // This runs on both success and failure, so the field always ends up holding a built
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(53);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(53).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BTMetrics.class, PHPAgentProtobufs$BTMetrics$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$BTMetrics> getParserForType()
    {
        return PARSER;
    }

    private void initFields()
    {
    }

    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // No condition is checked, so the memo is set to 1 and the result is always true.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the size cache before writing; the returned size is not used here.
        getSerializedSize();
        // Only unknown fields are written, in the same form in which they were parsed.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // The size equals the unknown fields' encoded size. For example, a single unknown varint
        // field 1 with value 5 counts 2 bytes: one byte for the tag and one for the value.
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

    public static PHPAgentProtobufs$BTMetrics parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BTMetrics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTMetrics parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BTMetrics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTMetrics parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BTMetrics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTMetrics parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BTMetrics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then parses exactly that many bytes as one message.
     */
    public static PHPAgentProtobufs$BTMetrics parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$BTMetrics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BTMetrics$Builder newBuilder()
    {
        return PHPAgentProtobufs$BTMetrics$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$BTMetrics$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$BTMetrics$Builder newBuilder(PHPAgentProtobufs$BTMetrics prototype)
    {
        // Builds a copy by merging the prototype into a new builder; only its unknown fields carry
        // over.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$BTMetrics$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$BTMetrics$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder linked to a parent builder, so that edits propagate to the enclosing
        // message.
        return new PHPAgentProtobufs$BTMetrics$Builder(parent, null);
    }

    /**
     * The third parameter is unused; it lets the parser in PHPAgentProtobufs$BTMetrics$1 reach the
     * private constructor.
     */
    PHPAgentProtobufs$BTMetrics(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$BTMetrics(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets Builder.buildPartial set the private bit field, which it always sets to 0, on the
     * message it just built.
     */
    static int _access$setBitField0(PHPAgentProtobufs$BTMetrics message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Runs once when the class loads. It builds the default instance with no unknown fields,
        // so that instance serializes to zero bytes.
        defaultInstance = new PHPAgentProtobufs$BTMetrics(true);
        defaultInstance.initFields();
    }
}
