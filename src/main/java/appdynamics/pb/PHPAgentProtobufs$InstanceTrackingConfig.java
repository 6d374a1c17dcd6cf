/*
 * Immutable protobuf message with an optional boolean (field 1) and a repeated string list (field
 * 2), plus wire parsing, size computation and serialization. Wire input runs through the private
 * stream constructor, which reads tags until the end and freezes the list. Presence of the boolean
 * is tracked in bit 1 of bitField0_; the list has no presence bit and an absent list reads as
 * empty. getSerializedSize caches its result on first use, and writeTo calls it before writing any
 * bytes. The static _access$ methods let other classes in the package read and write the fields
 * directly.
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

public final class PHPAgentProtobufs$InstanceTrackingConfig extends GeneratedMessage
    implements PHPAgentProtobufs$InstanceTrackingConfigOrBuilder
{
    /**
     * Shared empty message built once in the static block; both getDefaultInstance methods return
     * this same object.
     */
    private static final PHPAgentProtobufs$InstanceTrackingConfig defaultInstance;
    /**
     * Fields the parser did not recognise; they are written back by writeTo and counted by
     * getSerializedSize.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser.
     */
    public static Parser<PHPAgentProtobufs$InstanceTrackingConfig> PARSER = new PHPAgentProtobufs$InstanceTrackingConfig$1();
    /**
     * Bit 1 records that enabled_ was present; hasEnabled, writeTo and getSerializedSize all test
     * it.
     */
    private int bitField0_;
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;
    public static final int CUSTOM_TYPES_FIELD_NUMBER = 2;
    /**
     * After a parse it is the shared EMPTY list or an unmodifiable wrapper. A builder-made
     * instance has no initializer, so it stays null until _access$setCustomTypes is called.
     */
    private LazyStringList customTypes_;
    /**
     * Either -1 for not yet computed or 1 once isInitialized has run.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Either -1 for not yet computed or the cached byte count, so fields must not change once
     * getSerializedSize has run.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields come from the builder here; bitField0_ and the field values keep
     * their Java defaults until set through the _access$ setters.
     */
    PHPAgentProtobufs$InstanceTrackingConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance: it has no unknown fields, and initFields in the static
     * block fills in the values.
     */
    private PHPAgentProtobufs$InstanceTrackingConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 or until parseUnknownField returns false. A tag is the field number
     * shifted left by three, ORed with the wire type: 8 is field 1 as a varint and 18 is field 2
     * as length-delimited bytes.
     */
    private PHPAgentProtobufs$InstanceTrackingConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets defaults first, so fields that never appear on the wire read as false and an empty
        // list, not as null.
        initFields();
        // Bit 2 here means customTypes_ has already been swapped from the shared EMPTY list to a
        // fresh mutable one. The first entry allocates the list and later entries append to it.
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
                    // Unrecognised tags are kept in unknownFields; a false return ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    // Each field-1 record overwrites the last one, so with duplicates the final
                    // value wins.
                    bitField0_ |= 1;
                    enabled_ = input.readBool();
                    break;
                }
                case 18:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        // A new list replaces the shared EMPTY constant, so entries are never
                        // added to the shared instance.
                        customTypes_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 2;
                    }
                    // Raw bytes are stored as-is; the lazy list decodes them to a String only when
                    // one is read.
                    customTypes_.add(input.readBytes());
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches what was read so far, so a caller can recover the partial message from the
            // exception.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure becomes an InvalidProtocolBufferException that carries the
            // same partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on failure too, so even a partial message gets a frozen list and built unknown
            // fields.
            if ((mutable_bitField0_ & 2) == 2)
                customTypes_ = new UnmodifiableLazyStringList(customTypes_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses the same table index as internalGetFieldAccessorTable; the two must stay in step.
        return PHPAgentProtobufs.descriptorOf(34);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(34).ensureFieldAccessorsInitialized(PHPAgentProtobufs$InstanceTrackingConfig.class, PHPAgentProtobufs$InstanceTrackingConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$InstanceTrackingConfig> getParserForType()
    {
        return PARSER;
    }

    public boolean hasEnabled()
    {
        // Without bit 1, getEnabled still returns false, so use this method to tell absent apart
        // from false.
        return (bitField0_ & 1) == 1;
    }

    public boolean getEnabled()
    {
        return enabled_;
    }

    public List<String> getCustomTypesList()
    {
        // Returns the stored list itself, not a copy.
        return customTypes_;
    }

    public int getCustomTypesCount()
    {
        return customTypes_.size();
    }

    public String getCustomTypes(int index)
    {
        // Uses List.get, so an index outside 0..count-1 throws IndexOutOfBoundsException.
        return customTypes_.get(index);
    }

    public ByteString getCustomTypesBytes(int index)
    {
        return customTypes_.getByteString(index);
    }

    /**
     * Runs before parsing and for the default instance: enabled_ becomes false and the list
     * becomes the shared EMPTY list.
     */
    private void initFields()
    {
        enabled_ = false;
        customTypes_ = LazyStringArrayList.EMPTY;
    }

    /**
     * No field is required, so this always returns true; the memo byte only records that the check
     * has already run.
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
        // Fills the size cache before any bytes are written.
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBool(1, enabled_);
        // Each entry is written as its own tag-2 record, in list order; an empty list writes
        // nothing.
        for (int i = 0; i < customTypes_.size(); i++)
            output.writeBytes(2, customTypes_.getByteString(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // A present boolean costs 2 bytes: one tag byte and one value byte.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBoolSize(1, enabled_);
        {
            // Example: entries "ab" and "c" give data sizes (1+2) and (1+1), which is 5. Add one
            // tag byte per entry and the total is 7.
            int dataSize = 0;
            for (int i = 0; i < customTypes_.size(); i++)
                dataSize += CodedOutputStream.computeBytesSizeNoTag(customTypes_.getByteString(i));
            size += dataSize;
            size += 1 * getCustomTypesList().size();
        }
        size += getUnknownFields().getSerializedSize();
        // Later changes through the _access$ setters do not reset this cached value.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Defers to GeneratedMessage, so Java serialization carries the protobuf bytes.
        return super.writeReplace();
    }

    /**
     * Throws InvalidProtocolBufferException on malformed data; the InputStream and
     * CodedInputStream overloads declare IOException.
     */
    public static PHPAgentProtobufs$InstanceTrackingConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes.
     */
    public static PHPAgentProtobufs$InstanceTrackingConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$InstanceTrackingConfig$Builder newBuilder()
    {
        return PHPAgentProtobufs$InstanceTrackingConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges the prototype into it.
     */
    public static PHPAgentProtobufs$InstanceTrackingConfig$Builder newBuilder(PHPAgentProtobufs$InstanceTrackingConfig prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$InstanceTrackingConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * This builder is tied to a parent builder, so its changes can be reported upward.
     */
    @Override
    protected PHPAgentProtobufs$InstanceTrackingConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$InstanceTrackingConfig$Builder(parent, null);
    }

    /**
     * The third argument is ignored; it only selects this package-level entry point.
     */
    PHPAgentProtobufs$InstanceTrackingConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$InstanceTrackingConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Each _access$ setter writes the field directly and returns the value it stored.
     */
    static boolean _access$setEnabled(PHPAgentProtobufs$InstanceTrackingConfig message, boolean value)
    {
        message.enabled_ = value;
        return value;
    }

    static boolean _access$getEnabled(PHPAgentProtobufs$InstanceTrackingConfig message)
    {
        return message.enabled_;
    }

    static LazyStringList _access$setCustomTypes(PHPAgentProtobufs$InstanceTrackingConfig message, LazyStringList value)
    {
        message.customTypes_ = value;
        return value;
    }

    static LazyStringList _access$getCustomTypes(PHPAgentProtobufs$InstanceTrackingConfig message)
    {
        return message.customTypes_;
    }

    /**
     * Replaces the whole presence mask; bit 1 stands for enabled.
     */
    static int _access$setBitField0(PHPAgentProtobufs$InstanceTrackingConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Static initializers run in textual order, so PARSER is already set when this block builds
     * the default instance.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$InstanceTrackingConfig(true);
        defaultInstance.initFields();
    }
}
