/*
 * Represents an information point as a protobuf message with no known fields, so its whole content
 * is the set of unknown fields kept during parsing or taken from a builder. Parsing goes through
 * PARSER into the stream constructor, which sends every nonzero tag to the unknown-field set.
 * Writing emits that set again, so the fields that were read are written back out. Builders come
 * from newBuilder or toBuilder and create messages through the builder constructor.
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

public final class Instrumentation$InformationPoint extends GeneratedMessage
    implements Instrumentation$InformationPointOrBuilder
{
    /**
     * Shared empty message made in the static block with no unknown fields, which the builder's
     * typed mergeFrom skips by identity.
     */
    private static final Instrumentation$InformationPoint defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every parseFrom and parseDelimitedFrom overload below delegates to this parser, which calls
     * the three-argument stream constructor.
     */
    public static Parser<Instrumentation$InformationPoint> PARSER = new Instrumentation$InformationPoint$1();
    /**
     * The builder writes 0 here through _access$setBitField0.
     */
    private int bitField0_;
    /**
     * A value of -1 marks each of these caches as not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Keeps the builder's unknown fields as this message's entire content.
     */
    Instrumentation$InformationPoint(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Instrumentation$InformationPoint(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Instrumentation$InformationPoint getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public Instrumentation$InformationPoint getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Loops until tag 0 marks the end of input or parseUnknownField returns false, keeping every
     * other field as unknown. For example, the bytes 08 05 arrive as tag 8 and are kept as varint
     * field 1 with value 5.
     */
    private Instrumentation$InformationPoint(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Hands back the partly read message so a builder can still merge what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Wraps any other I/O failure the same way, so callers see a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs even on failure, so the partial message also carries the fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.INFORMATION_POINT);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.INFORMATION_POINT).ensureFieldAccessorsInitialized(Instrumentation$InformationPoint.class, Instrumentation$InformationPoint$Builder.class);
    }

    @Override
    public Parser<Instrumentation$InformationPoint> getParserForType()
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
        // Nothing can be missing, so the first call stores 1 and every later call answers true
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Fills the size cache before writing, and the output is just the unknown fields.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // The size is exactly that of the unknown fields, which is 0 for the default instance.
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

    public static Instrumentation$InformationPoint parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$InformationPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$InformationPoint parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Instrumentation$InformationPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentation$InformationPoint parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$InformationPoint parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$InformationPoint parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Instrumentation$InformationPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Instrumentation$InformationPoint parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Expects a varint length before the message bytes.
        return PARSER.parseDelimitedFrom(input);
    }

    public static Instrumentation$InformationPoint parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Instrumentation$InformationPoint$Builder newBuilder()
    {
        return Instrumentation$InformationPoint$Builder.create();
    }

    @Override
    public Instrumentation$InformationPoint$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static Instrumentation$InformationPoint$Builder newBuilder(Instrumentation$InformationPoint prototype)
    {
        // Starts an empty builder and merges the prototype, which copies only its unknown fields
        // and skips the default instance entirely.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Instrumentation$InformationPoint$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Instrumentation$InformationPoint$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent builder, and the null marker only selects the
        // package-visible constructor.
        return new Instrumentation$InformationPoint$Builder(parent, null);
    }

    /**
     * The ignored extra parameter gives the parser in Instrumentation$InformationPoint$1 a
     * package-visible way into the private stream constructor.
     */
    Instrumentation$InformationPoint(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Instrumentation$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * The builder's buildPartial uses the same pattern, passing itself and null.
     */
    Instrumentation$InformationPoint(GeneratedMessage.Builder<?> builder, Instrumentation$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets the builder read the base class's alwaysUseFieldBuilders flag in
     * maybeForceBuilderInitialization.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Used by buildPartial to set the presence bits of a message it has just made, and it returns
     * the value it was given.
     */
    static int _access$setBitField0(Instrumentation$InformationPoint message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The no-init constructor gives an empty unknown-field set, and initFields has nothing to
        // assign.
        defaultInstance = new Instrumentation$InformationPoint(true);
        defaultInstance.initFields();
    }
}
