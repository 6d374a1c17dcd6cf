/*
 * Immutable BackendInfo message with two repeated sub-message fields: registered backends as field
 * 1 and foreign registered backends as field 2. Instances come from the builder's buildPartial,
 * which sets both lists through the static accessors at the end of the file, or from the
 * stream-parsing constructor reached through PARSER. Both paths leave each list unmodifiable or
 * the shared empty list, so getters return the stored lists directly. Serialized size and the
 * initialized check are cached after first use, which relies on the lists not changing once the
 * message is in use.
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

public final class PHPAgentProtobufs$BackendInfo extends GeneratedMessage
    implements PHPAgentProtobufs$BackendInfoOrBuilder
{
    /**
     * Shared empty message built in the static block; builders compare against it by identity to
     * skip merges.
     */
    private static final PHPAgentProtobufs$BackendInfo defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parse entry point and the builder's stream merge go through this parser.
     */
    public static Parser<PHPAgentProtobufs$BackendInfo> PARSER = new PHPAgentProtobufs$BackendInfo$1();
    /**
     * Stays 0: buildPartial writes 0 and the parse path never sets it.
     */
    private int bitField0_;
    /**
     * The field number fixes the wire tag: field 1 is read from tag 10 and field 2 from tag 18.
     */
    public static final int REGISTERED_BACKENDS_FIELD_NUMBER = 1;
    private List<PHPAgentProtobufs$RegisteredBackendInfo> registeredBackends_;
    public static final int FOREIGN_REGISTERED_BACKENDS_FIELD_NUMBER = 2;
    private List<PHPAgentProtobufs$ForeignRegisteredBackend> foreignRegisteredBackends_;
    /**
     * Set to -1 until computed, and to 1 once the message is known to be initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Set to -1 until getSerializedSize runs, and afterwards holds the cached byte size.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$BackendInfo(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Takes the builder's unknown fields; the repeated lists are assigned by the builder after
        // this returns.
        this.unknownFields = builder.getUnknownFields();
    }

    private PHPAgentProtobufs$BackendInfo(boolean noInit)
    {
        // Used only by the static block for the default instance, whose lists initFields then
        // sets.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$BackendInfo getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$BackendInfo getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$BackendInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Both lists start as the shared empty list, so a field with no elements needs no
        // allocation. mutable_bitField0_ records which list has been replaced by a fresh
        // ArrayList.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // A tag is field number times 8 plus wire type. For example, 10 = 1*8 + 2 is field
                // 1 and 18 = 2*8 + 2 is field 2, both length-delimited, while 0 signals end of
                // input.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognised tags are kept in unknownFields so they survive
                    // re-serialization; a false return ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 10:
                {
                    // The first element of a field replaces the shared empty list with a private
                    // ArrayList, and repeated occurrences append in wire order.
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        registeredBackends_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    registeredBackends_.add(input.readMessage(PHPAgentProtobufs$RegisteredBackendInfo.PARSER, extensionRegistry));
                    break;
                }
                case 18:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        foreignRegisteredBackends_ = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    foreignRegisteredBackends_.add(input.readMessage(PHPAgentProtobufs$ForeignRegisteredBackend.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly filled message to the exception, so a caller such as the
            // builder's stream mergeFrom can keep what was read.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
            // message text.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on both success and failure, so even an unfinished message holds unmodifiable
            // lists and a built unknown-field set.
            if ((mutable_bitField0_ & 1) == 1)
                registeredBackends_ = Collections.unmodifiableList(registeredBackends_);
            if ((mutable_bitField0_ & 2) == 2)
                foreignRegisteredBackends_ = Collections.unmodifiableList(foreignRegisteredBackends_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses the same descriptor index as the builder's getDescriptor.
        return PHPAgentProtobufs.descriptorOf(6);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(6).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BackendInfo.class, PHPAgentProtobufs$BackendInfo$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$BackendInfo> getParserForType()
    {
        return PARSER;
    }

    public List<PHPAgentProtobufs$RegisteredBackendInfo> getRegisteredBackendsList()
    {
        // Returns the stored list itself, which is already unmodifiable or the empty list.
        return registeredBackends_;
    }

    public int getRegisteredBackendsCount()
    {
        return registeredBackends_.size();
    }

    public PHPAgentProtobufs$RegisteredBackendInfo getRegisteredBackends(int index)
    {
        return registeredBackends_.get(index);
    }

    public List<? extends PHPAgentProtobufs$RegisteredBackendInfoOrBuilder> getRegisteredBackendsOrBuilderList()
    {
        return registeredBackends_;
    }

    public PHPAgentProtobufs$RegisteredBackendInfoOrBuilder getRegisteredBackendsOrBuilder(int index)
    {
        return registeredBackends_.get(index);
    }

    public List<PHPAgentProtobufs$ForeignRegisteredBackend> getForeignRegisteredBackendsList()
    {
        return foreignRegisteredBackends_;
    }

    public int getForeignRegisteredBackendsCount()
    {
        return foreignRegisteredBackends_.size();
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend getForeignRegisteredBackends(int index)
    {
        return foreignRegisteredBackends_.get(index);
    }

    public List<? extends PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder> getForeignRegisteredBackendsOrBuilderList()
    {
        return foreignRegisteredBackends_;
    }

    public PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder getForeignRegisteredBackendsOrBuilder(int index)
    {
        return foreignRegisteredBackends_.get(index);
    }

    private void initFields()
    {
        registeredBackends_ = Collections.emptyList();
        foreignRegisteredBackends_ = Collections.emptyList();
    }

    public final boolean isInitialized()
    {
        // No field is required, so the answer is always true; it is cached on the first call.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computes and caches the size before writing; the returned value is not used here.
        getSerializedSize();
        // Writes all of field 1 in list order, then all of field 2, then any unknown fields.
        for (int i = 0; i < registeredBackends_.size(); i++)
            output.writeMessage(1, registeredBackends_.get(i));
        for (int i = 0; i < foreignRegisteredBackends_.size(); i++)
            output.writeMessage(2, foreignRegisteredBackends_.get(i));
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Each element adds its tag, its length prefix and its encoded bytes, as
        // computeMessageSize computes.
        for (int i = 0; i < registeredBackends_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, registeredBackends_.get(i));
        for (int i = 0; i < foreignRegisteredBackends_.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, foreignRegisteredBackends_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates to GeneratedMessage, which supplies the object written in its place during
        // Java serialization.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$BackendInfo parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Every parseFrom variant delegates to PARSER and throws if the input is malformed.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BackendInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$BackendInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendInfo parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BackendInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendInfo parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$BackendInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendInfo parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length prefix first, then that many bytes as one message.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$BackendInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$BackendInfo$Builder newBuilder()
    {
        return PHPAgentProtobufs$BackendInfo$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$BackendInfo$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$BackendInfo$Builder newBuilder(PHPAgentProtobufs$BackendInfo prototype)
    {
        // Starts an empty builder and merges the prototype, so the builder shares the prototype's
        // lists until its first edit copies them.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$BackendInfo$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$BackendInfo$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder nested under a parent builder, with null filling the marker parameter.
        return new PHPAgentProtobufs$BackendInfo$Builder(parent, null);
    }

    PHPAgentProtobufs$BackendInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        // Package entry used by the parser class, which passes null; the extra parameter only
        // selects this signature.
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$BackendInfo(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // The static accessors from here on let the builder reach this message's private fields.
        return alwaysUseFieldBuilders;
    }

    static List<PHPAgentProtobufs$RegisteredBackendInfo> _access$setRegisteredBackends(PHPAgentProtobufs$BackendInfo message, List<PHPAgentProtobufs$RegisteredBackendInfo> value)
    {
        // Stores the given list without copying, so the caller must pass a list that will not
        // change, as buildPartial does after freezing its own.
        message.registeredBackends_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$RegisteredBackendInfo> _access$getRegisteredBackends(PHPAgentProtobufs$BackendInfo message)
    {
        return message.registeredBackends_;
    }

    static List<PHPAgentProtobufs$ForeignRegisteredBackend> _access$setForeignRegisteredBackends(PHPAgentProtobufs$BackendInfo message, List<PHPAgentProtobufs$ForeignRegisteredBackend> value)
    {
        message.foreignRegisteredBackends_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$ForeignRegisteredBackend> _access$getForeignRegisteredBackends(PHPAgentProtobufs$BackendInfo message)
    {
        return message.foreignRegisteredBackends_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$BackendInfo message, int value)
    {
        // buildPartial always passes 0 here.
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance is made without a builder and given empty lists before
        // getDefaultInstance can return it.
        defaultInstance = new PHPAgentProtobufs$BackendInfo(true);
        defaultInstance.initFields();
    }
}
