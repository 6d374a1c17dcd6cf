/*
 * Immutable message with no declared fields: every field found on the wire is kept as an unknown
 * field and written back unchanged, so the message round-trips data it does not interpret.
 * Instances come from the stream constructor that PARSER calls, from a builder that supplies the
 * unknown fields, or from the shared default instance created in the static block. The serialized
 * size is computed once and cached, and writeTo relies on that cache. The static parse overloads
 * all go through PARSER.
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

public final class PHPAgentProtobufs$SelfReResolution extends GeneratedMessage
    implements PHPAgentProtobufs$SelfReResolutionOrBuilder
{
    private static final PHPAgentProtobufs$SelfReResolution defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parse overload delegates here, and parsePartialFrom calls the package-private
     * stream constructor.
     */
    public static Parser<PHPAgentProtobufs$SelfReResolution> PARSER = new PHPAgentProtobufs$SelfReResolution$1();
    /**
     * Holds no presence bits; buildPartial in the builder writes 0 into it.
     */
    private int bitField0_;
    /**
     * -1 means not yet computed; once computed it stays 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; nothing that affects the size changes after construction, so the
     * first result is reused.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes its unknown fields from the builder, which are the message's only content.
     */
    PHPAgentProtobufs$SelfReResolution(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only by the static block; the flag is not read.
     */
    private PHPAgentProtobufs$SelfReResolution(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$SelfReResolution getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Worked example: the bytes for tag 8 (field 1, varint) followed by the value 150 land in the
     * default case and are stored in unknownFields. getSerializedSize then reports 3 (1 tag byte
     * plus 2 varint bytes), and writeTo writes the same field back.
     */
    private PHPAgentProtobufs$SelfReResolution(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                // 0 means the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // No field numbers are declared, so every nonzero tag ends up here; the field
                    // is stored, and a false return on an end-group tag ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly parsed message is attached so callers can recover what was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped as protocol errors with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // This runs in finally, so a partial message attached to an exception also has its
            // unknown fields built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // This index must match the builder's getDescriptor and internalGetFieldAccessorTable.
        return PHPAgentProtobufs.descriptorOf(49);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(49).ensureFieldAccessorsInitialized(PHPAgentProtobufs$SelfReResolution.class, PHPAgentProtobufs$SelfReResolution$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$SelfReResolution> getParserForType()
    {
        return PARSER;
    }

    private void initFields()
    {
    }

    /**
     * Nothing is checked: the first call stores 1, and every call returns true.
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
        // Primes the size cache; the only output is the unknown fields.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    /**
     * The size equals the unknown fields' size, so an empty message has size 0 and serializes to
     * no bytes at all.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization writes the superclass's replacement object instead of this instance's
        // fields.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$SelfReResolution parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$SelfReResolution parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$SelfReResolution parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$SelfReResolution parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$SelfReResolution parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$SelfReResolution parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$SelfReResolution parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$SelfReResolution parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream.
     */
    public static PHPAgentProtobufs$SelfReResolution parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$SelfReResolution parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$SelfReResolution$Builder newBuilder()
    {
        return PHPAgentProtobufs$SelfReResolution$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$SelfReResolution$Builder newBuilder(PHPAgentProtobufs$SelfReResolution prototype)
    {
        // The builder's typed mergeFrom skips the default instance, so
        // newBuilder(getDefaultInstance()) gives an empty builder.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$SelfReResolution$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$SelfReResolution$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Passes null for the marker, which the builder ignores.
        return new PHPAgentProtobufs$SelfReResolution$Builder(parent, null);
    }

    /**
     * The marker is not read; PARSER calls this package-private overload with null.
     */
    PHPAgentProtobufs$SelfReResolution(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * buildPartial calls this overload with null for the ignored marker.
     */
    PHPAgentProtobufs$SelfReResolution(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets the builder read the library flag, which is protected in GeneratedMessage.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Lets buildPartial write the private presence word after construction.
     */
    static int _access$setBitField0(PHPAgentProtobufs$SelfReResolution message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The default instance never runs the parse path; getDefaultInstance returns this one object,
     * and the builder's typed mergeFrom compares against it by identity.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$SelfReResolution(true);
        defaultInstance.initFields();
    }
}
