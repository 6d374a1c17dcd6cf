/*
 * Immutable protobuf message with one optional field, number 1, which holds a Python backend
 * definition. It is created in three ways: the static block builds the shared default instance,
 * the builder-taking constructor gets its field later through the _access$ setters, and the stream
 * constructor parses wire data. The static PARSER and every parseFrom overload lead into that
 * stream constructor. Presence of the field is kept in bit 1 of bitField0_, and initFields makes
 * the field start as the Python default instance rather than null. Serialized size and the
 * initialization result are computed once and cached, which holds only because the message does
 * not change after construction.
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

public final class BackendCfg$BackendConfig extends GeneratedMessage
    implements BackendCfg$BackendConfigOrBuilder
{
    /**
     * Shared empty message, created in the static block at the end; getDefaultInstance and
     * getDefaultInstanceForType both return it.
     */
    private static final BackendCfg$BackendConfig defaultInstance;
    /**
     * Fields read from the wire that this message does not know; writeTo and getSerializedSize
     * include them, so they survive a parse and write round trip.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<BackendCfg$BackendConfig> PARSER = new BackendCfg$BackendConfig$1();
    /**
     * Presence bits; only bit 1, for pythonDefinition_, is used.
     */
    private int bitField0_;
    public static final int PYTHON_DEFINITION_FIELD_NUMBER = 1;
    private BackendCfg$BackendConfig$Python pythonDefinition_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Used when a builder builds: only the unknown fields are taken here, and the field value and
     * presence bits arrive afterwards through the _access$ setters.
     */
    BackendCfg$BackendConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only for the default instance; it skips initFields, so the static block calls initFields
     * itself.
     */
    private BackendCfg$BackendConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField returns false.
     */
    private BackendCfg$BackendConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets the default value before reading, so a message without field 1 still returns a
        // non-null definition.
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
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                case 10:
                {
                    BackendCfg$BackendConfig$Python$Builder subBuilder = null;
                    // If field 1 was already read, the new occurrence is merged into the earlier
                    // one rather than replacing it, which is how protobuf treats repeated
                    // occurrences of a singular message field.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = pythonDefinition_.toBuilder();
                    pythonDefinition_ = input.readMessage(BackendCfg$BackendConfig$Python.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(pythonDefinition_);
                        pythonDefinition_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message so callers can recover what was parsed before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are wrapped, so callers of this constructor see only
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure, so even an unfinished message holds the unknown
            // fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Looks up this type's descriptor in BackendCfg; internalGetFieldAccessorTable uses the
        // same index, and the two must stay in step.
        return BackendCfg.descriptorOf(23);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(23).ensureFieldAccessorsInitialized(BackendCfg$BackendConfig.class, BackendCfg$BackendConfig$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendConfig> getParserForType()
    {
        return PARSER;
    }

    public boolean hasPythonDefinition()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * In parsed and default messages this is the Python default instance, not null, when the field
     * is absent; use hasPythonDefinition to tell unset from empty.
     */
    public BackendCfg$BackendConfig$Python getPythonDefinition()
    {
        return pythonDefinition_;
    }

    public BackendCfg$BackendConfig$PythonOrBuilder getPythonDefinitionOrBuilder()
    {
        return pythonDefinition_;
    }

    private void initFields()
    {
        pythonDefinition_ = BackendCfg$BackendConfig$Python.getDefaultInstance();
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
        // Fills the size cache before writing; writeMessage puts the nested message's length in
        // front of its bytes.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, pythonDefinition_);
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, pythonDefinition_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates to the base class, which stands in the protobuf serialized form during Java
        // serialization.
        return super.writeReplace();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload delegates to PARSER and so ends in the
     * stream constructor.
     */
    public static BackendCfg$BackendConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length, so several messages can be read one after
     * another from one stream.
     */
    public static BackendCfg$BackendConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendConfig$Builder newBuilder()
    {
        return BackendCfg$BackendConfig$Builder.create();
    }

    @Override
    public BackendCfg$BackendConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Returns a new builder holding prototype's fields merged in; edits to the builder leave
     * prototype unchanged.
     */
    public static BackendCfg$BackendConfig$Builder newBuilder(BackendCfg$BackendConfig prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // A builder tied to a parent, so that edits to it notify the parent builder.
        return new BackendCfg$BackendConfig$Builder(parent, null);
    }

    /**
     * The marker argument is ignored; these overloads let package-level classes reach the private
     * constructors.
     */
    BackendCfg$BackendConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    BackendCfg$BackendConfig(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * The _access$ methods give package code access to private state; each setter returns the
     * value it stored.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    static BackendCfg$BackendConfig$Python _access$setPythonDefinition(BackendCfg$BackendConfig message, BackendCfg$BackendConfig$Python value)
    {
        message.pythonDefinition_ = value;
        return value;
    }

    static BackendCfg$BackendConfig$Python _access$getPythonDefinition(BackendCfg$BackendConfig message)
    {
        return message.pythonDefinition_;
    }

    /**
     * Overwrites all presence bits at once, so the caller must pass the full mask.
     */
    static int _access$setBitField0(BackendCfg$BackendConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // Built without parsing, then given default field values.
        defaultInstance = new BackendCfg$BackendConfig(true);
        defaultInstance.initFields();
    }
}
