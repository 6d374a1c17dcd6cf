/*
 * Holds the immutable DataGathererBTConfig protobuf message, whose one repeated field is a list of
 * Entry messages, each pairing a BT ID with gatherer IDs. A message comes into being in one of
 * three ways: the private stream constructor (driven by PARSER and every static parseFrom
 * overload), a builder that fills the private list through the static _access$ methods, or the
 * shared default instance built in the static block. After construction the list is exposed
 * read-only, and getSerializedSize caches its result, which writeTo reuses. Reflection and the
 * descriptor come from PHPAgentProtobufs slot 21, which DescriptorAssigner fills.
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

public final class PHPAgentProtobufs$DataGathererBTConfig extends GeneratedMessage
    implements PHPAgentProtobufs$DataGathererBTConfigOrBuilder
{
    /**
     * Shared empty message returned by both default-instance getters, created in the static block
     * at the end of the class.
     */
    private static final PHPAgentProtobufs$DataGathererBTConfig defaultInstance;
    /**
     * Fields whose tags this class does not know, kept from parsing or from the builder and
     * written back by writeTo, so they survive a parse and re-serialize round trip.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * All static parseFrom and parseDelimitedFrom overloads delegate to this parser.
     */
    public static Parser<PHPAgentProtobufs$DataGathererBTConfig> PARSER = new PHPAgentProtobufs$DataGathererBTConfig$1();
    /**
     * Presence bits copied in by _access$setBitField0; the repeated BtConfig field is tracked by
     * list size rather than by a bit.
     */
    private int bitField0_;
    /**
     * Field number 1 is what writeTo and getSerializedSize pass to the wire helpers, and it yields
     * the tag 10 that the parse loop matches.
     */
    public static final int BT_CONFIG_FIELD_NUMBER = 1;
    /**
     * Parsing and the default instance set this through initFields; a builder-made message gets it
     * through _access$setBtConfig.
     */
    private List<PHPAgentProtobufs$DataGathererBTConfig$Entry> btConfig_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the value is then reused for the life of the message.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are taken from the builder here; field values are written afterwards
     * through the _access$ setters.
     */
    PHPAgentProtobufs$DataGathererBTConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored, and the static block calls
     * initFields afterwards so the list is not null.
     */
    private PHPAgentProtobufs$DataGathererBTConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$DataGathererBTConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField declines a tag, collecting
     * Entry messages in wire order.
     */
    private PHPAgentProtobufs$DataGathererBTConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Bit 1 records that btConfig_ has been swapped from the shared empty list to a private
        // ArrayList during this parse.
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
                    // An unrecognized tag is stored in the unknown-field builder; a false return
                    // ends the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 shifted left three bits OR wire type 2 (length-delimited);
                // each occurrence appends one Entry, so a repeated field arrives as several
                // records.
                case 10:
                {
                    // The first entry replaces the shared empty list with a private ArrayList, and
                    // later entries reuse it.
                    if ((mutable_bitField0_ & 1) != 1)
                    {
                        btConfig_ = new ArrayList<>();
                        mutable_bitField0_ |= 1;
                    }
                    btConfig_.add(input.readMessage(PHPAgentProtobufs$DataGathererBTConfig$Entry.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaching this half-filled message lets a caller recover the entries read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // A plain I/O failure is rewrapped so callers see one exception type, still carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike. The list is frozen only if the parse created
            // it, otherwise it stays the empty list from initFields; two tag-10 records, for
            // example, end up as a two-element unmodifiable list.
            if ((mutable_bitField0_ & 1) == 1)
                btConfig_ = Collections.unmodifiableList(btConfig_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Slot 21 is the one DescriptorAssigner fills with top-level message type 22 and the single
     * field name "BtConfig"; the nested Entry type sits in slot 20.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(21);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective accessors for slot 21 to this class and its Builder on first use.
        return PHPAgentProtobufs.fieldAccessorTableOf(21).ensureFieldAccessorsInitialized(PHPAgentProtobufs$DataGathererBTConfig.class, PHPAgentProtobufs$DataGathererBTConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$DataGathererBTConfig> getParserForType()
    {
        return PARSER;
    }

    /**
     * After parsing this is the unmodifiable list built in the constructor, and it is the same
     * object getBtConfigOrBuilderList returns.
     */
    public List<PHPAgentProtobufs$DataGathererBTConfig$Entry> getBtConfigList()
    {
        return btConfig_;
    }

    public int getBtConfigCount()
    {
        return btConfig_.size();
    }

    /**
     * An index outside 0..count-1 throws IndexOutOfBoundsException from List.get.
     */
    public PHPAgentProtobufs$DataGathererBTConfig$Entry getBtConfig(int index)
    {
        return btConfig_.get(index);
    }

    public List<? extends PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder> getBtConfigOrBuilderList()
    {
        return btConfig_;
    }

    public PHPAgentProtobufs$DataGathererBTConfig$EntryOrBuilder getBtConfigOrBuilder(int index)
    {
        return btConfig_.get(index);
    }

    private void initFields()
    {
        btConfig_ = Collections.emptyList();
    }

    /**
     * No field here is required, so the first call caches 1 and every call returns true.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * getSerializedSize is called first so the size is computed and cached before writing. Entries
     * are then written as field 1 in list order, followed by the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        for (int i = 0; i < btConfig_.size(); i++)
            output.writeMessage(1, btConfig_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Each entry adds its tag, length prefix and body through computeMessageSize. An entry whose
     * body is 5 bytes, for example, adds 1 tag byte, 1 length byte and 5, so 7 bytes.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        for (int i = 0; i < btConfig_.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, btConfig_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization is handed to the superclass's replacement object.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Every parse overload delegates to PARSER and throws InvalidProtocolBufferException on
     * malformed bytes.
     */
    public static PHPAgentProtobufs$DataGathererBTConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Delimited parsing reads a varint length prefix before the message body, so several messages
     * can share one stream.
     */
    public static PHPAgentProtobufs$DataGathererBTConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$DataGathererBTConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Starts an empty builder; the prototype overload merges an existing message into it.
     */
    public static PHPAgentProtobufs$DataGathererBTConfig$Builder newBuilder()
    {
        return PHPAgentProtobufs$DataGathererBTConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$DataGathererBTConfig$Builder newBuilder(PHPAgentProtobufs$DataGathererBTConfig prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$DataGathererBTConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * The builder is attached to a parent so that edits to nested builders notify it; the null is
     * the ignored marker argument.
     */
    @Override
    protected PHPAgentProtobufs$DataGathererBTConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new PHPAgentProtobufs$DataGathererBTConfig$Builder(parent, null);
    }

    /**
     * Package-visible entry point that the parser calls with a null marker; it only delegates to
     * the private stream constructor.
     */
    PHPAgentProtobufs$DataGathererBTConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$DataGathererBTConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Lets package code read the protected alwaysUseFieldBuilders flag from GeneratedMessage.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the private list directly. It is meant for filling a message before it is shared, and
     * it does not reset memoizedSerializedSize.
     */
    static List<PHPAgentProtobufs$DataGathererBTConfig$Entry> _access$setBtConfig(PHPAgentProtobufs$DataGathererBTConfig message, List<PHPAgentProtobufs$DataGathererBTConfig$Entry> value)
    {
        message.btConfig_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$DataGathererBTConfig$Entry> _access$getBtConfig(PHPAgentProtobufs$DataGathererBTConfig message)
    {
        return message.btConfig_;
    }

    static int _access$setBitField0(PHPAgentProtobufs$DataGathererBTConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The default instance is built with the noInit constructor, and initFields then gives it an
     * empty list.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$DataGathererBTConfig(true);
        defaultInstance.initFields();
    }
}
