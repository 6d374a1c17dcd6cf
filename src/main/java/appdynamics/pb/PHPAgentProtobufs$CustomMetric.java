/*
 * Immutable protobuf message with no declared fields: every field read from the wire is kept in
 * its unknown-field set, and serializing writes exactly that set back. Parsing runs through PARSER
 * into the private constructor, building runs through the builder constructor, and a shared
 * default instance with empty unknown fields stands for an empty message. The serialized size is
 * computed once and memoized, and writeTo computes it before writing.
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

public final class PHPAgentProtobufs$CustomMetric extends GeneratedMessage
    implements PHPAgentProtobufs$CustomMetricOrBuilder
{
    /**
     * Shared empty message, created in the static block; the builder's mergeFrom compares against
     * it by identity.
     */
    private static final PHPAgentProtobufs$CustomMetric defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Used by the static parse overloads and by getParserForType.
     */
    public static Parser<PHPAgentProtobufs$CustomMetric> PARSER = new PHPAgentProtobufs$CustomMetric$1();
    /**
     * Written by the builder's buildPartial through _access$setBitField0, which passes 0.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the builder's unknown fields, which are the message's entire content.
     */
    PHPAgentProtobufs$CustomMetric(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance; starts with the empty unknown-field set.
     */
    private PHPAgentProtobufs$CustomMetric(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$CustomMetric getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$CustomMetric getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * With no known tags, every nonzero tag goes to parseUnknownField, which stores the field and
     * keeps reading; the loop ends at end of input (tag 0) or when parseUnknownField returns false
     * on an end-group tag.
     */
    private PHPAgentProtobufs$CustomMetric(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
            // Attaches this partial message so the builder's mergeFrom can keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are wrapped the same way, with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on every exit path, so even a partial message holds a built, immutable
            // unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Same index as the builder's getDescriptor; the two must agree.
        return PHPAgentProtobufs.descriptorOf(52);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(52).ensureFieldAccessorsInitialized(PHPAgentProtobufs$CustomMetric.class, PHPAgentProtobufs$CustomMetric$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$CustomMetric> getParserForType()
    {
        return PARSER;
    }

    /**
     * There are no fields to reset, so this is empty; the static block still calls it.
     */
    private void initFields()
    {
    }

    /**
     * Always true, since no required fields are checked; the memo byte is set to 1 on the first
     * call.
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
        // Memoizes the size before writing.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Size equals the unknown fields' size: a message parsed from empty input has size 0, and
        // one holding varint field 1 with value 150 takes 1 tag byte plus 2 value bytes, 3 in
        // total.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Hands Java serialization the replacement object that GeneratedMessage provides.
        return super.writeReplace();
    }

    /**
     * Each overload hands its input to PARSER; the ByteString and byte[] forms report bad data as
     * InvalidProtocolBufferException.
     */
    public static PHPAgentProtobufs$CustomMetric parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$CustomMetric parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$CustomMetric parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$CustomMetric parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$CustomMetric parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$CustomMetric parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$CustomMetric parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$CustomMetric parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then that many bytes; returns null if the stream is already at
     * its end.
     */
    public static PHPAgentProtobufs$CustomMetric parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$CustomMetric parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$CustomMetric$Builder newBuilder()
    {
        return PHPAgentProtobufs$CustomMetric$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$CustomMetric$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$CustomMetric$Builder newBuilder(PHPAgentProtobufs$CustomMetric prototype)
    {
        // Merging the prototype copies its unknown fields; with the default instance as prototype
        // the builder stays empty.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$CustomMetric$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$CustomMetric$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Nested builder; the null marker only selects the package-visible constructor.
        return new PHPAgentProtobufs$CustomMetric$Builder(parent, null);
    }

    /**
     * Reached from the parser class, which passes null; the last argument is ignored.
     */
    PHPAgentProtobufs$CustomMetric(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$CustomMetric(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets the builder read GeneratedMessage's alwaysUseFieldBuilders flag.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Gives the builder write access to the private bit field; returns the value written.
     */
    static int _access$setBitField0(PHPAgentProtobufs$CustomMetric message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // initFields does nothing here, so the default instance's content is just the empty
        // unknown-field set from the noInit constructor.
        defaultInstance = new PHPAgentProtobufs$CustomMetric(true);
        defaultInstance.initFields();
    }
}
