/*
 * Immutable protobuf message for one entry-point match setup: an entry-point type enum (field 1),
 * an enabled flag (field 2), nested Discovery settings (field 3) and a repeated list of
 * CustomMatch definitions (field 4). Wire bytes come in through PARSER, which runs the stream
 * constructor; builders come in through the builder constructor. The _access$ helpers at the end
 * read and write the private fields and the presence mask from outside the class. Bits 1, 2 and 4
 * of bitField0_ mark fields 1 to 3 as set. writeTo and getSerializedSize emit only those fields,
 * plus every list element and the unknown fields, and memoize the size.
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

public final class TransactionMatchPointConfig$MatchPointConfig extends GeneratedMessage
    implements TransactionMatchPointConfig$MatchPointConfigOrBuilder
{
    /**
     * Built in the static block: entry-point type PHP_WEB, enabled false, Discovery's default
     * instance and an empty list.
     */
    private static final TransactionMatchPointConfig$MatchPointConfig defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<TransactionMatchPointConfig$MatchPointConfig> PARSER = new TransactionMatchPointConfig$MatchPointConfig$1();
    /**
     * Presence mask: 1 for entryPointType_, 2 for enabled_, 4 for discoveryConfig_.
     * customDefinitions_ has no bit.
     */
    private int bitField0_;
    public static final int ENTRY_POINT_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds PHP_WEB when unset, so only hasEntryPointType tells an explicit PHP_WEB from an absent
     * field.
     */
    private EPType$EntryPointType entryPointType_;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_;
    public static final int DISCOVERY_CONFIG_FIELD_NUMBER = 3;
    private TransactionMatchPointConfig$MatchPointConfig$Discovery discoveryConfig_;
    public static final int CUSTOM_DEFINITIONS_FIELD_NUMBER = 4;
    private List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> customDefinitions_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * The superclass constructor receives the builder; this constructor copies only the builder's
     * unknown fields.
     */
    TransactionMatchPointConfig$MatchPointConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used by the static block; fields keep Java defaults until initFields runs.
     */
    private TransactionMatchPointConfig$MatchPointConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TransactionMatchPointConfig$MatchPointConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until tag 0 or until parseUnknownField returns false. Tag 8 is field 1
     * as a varint, 16 is field 2 as a varint, 26 is field 3 length-delimited and 34 is field 4
     * length-delimited.
     */
    private TransactionMatchPointConfig$MatchPointConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first so that absent fields read as defaults rather than null.
        initFields();
        // Local bit 8 records whether customDefinitions_ has been swapped for a fresh ArrayList
        // during this parse.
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
                    // Unhandled tags are kept in unknownFields; a false return signals an
                    // end-group tag, which ends this message.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    // A number that EPType$EntryPointType.valueOf cannot map returns null. It is
                    // then kept as an unknown varint field 1 instead of being dropped, so
                    // hasEntryPointType stays false, the getter keeps PHP_WEB, and writeTo still
                    // writes the number back through the unknown fields.
                    int rawValue = input.readEnum();
                    EPType$EntryPointType value = EPType$EntryPointType.valueOf(rawValue);
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(1, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 1;
                        entryPointType_ = value;
                    }
                    break;
                }
                case 16:
                {
                    // If field 2 occurs more than once, the last value wins.
                    bitField0_ |= 2;
                    enabled_ = input.readBool();
                    break;
                }
                case 26:
                {
                    TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder subBuilder = null;
                    // A repeated occurrence of field 3 is merged into the earlier Discovery
                    // through its builder's mergeFrom instead of replacing it.
                    if ((bitField0_ & 4) == 4)
                        subBuilder = discoveryConfig_.toBuilder();
                    discoveryConfig_ = input.readMessage(TransactionMatchPointConfig$MatchPointConfig$Discovery.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(discoveryConfig_);
                        discoveryConfig_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    // The first definition replaces the shared immutable empty list with an
                    // ArrayList; later definitions are appended in wire order.
                    if ((mutable_bitField0_ & 8) != 8)
                    {
                        customDefinitions_ = new ArrayList<>();
                        mutable_bitField0_ |= 8;
                    }
                    customDefinitions_.add(input.readMessage(TransactionMatchPointConfig$MatchPointConfig$CustomMatch.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly built message so callers can see what was read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped as InvalidProtocolBufferException with the same
            // message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // The finally block runs on success and on failure, so the list is frozen and unknown
            // fields are built either way.
            if ((mutable_bitField0_ & 8) == 8)
                customDefinitions_ = Collections.unmodifiableList(customDefinitions_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig._access$11500();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Reflection accessor table, bound to this class and its Builder on first use.
        return TransactionMatchPointConfig._access$11600().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$MatchPointConfig.class, TransactionMatchPointConfig$MatchPointConfig$Builder.class);
    }

    @Override
    public Parser<TransactionMatchPointConfig$MatchPointConfig> getParserForType()
    {
        return PARSER;
    }

    /**
     * The has-methods read presence bits; the matching getters return the initFields defaults when
     * the field is unset.
     */
    public boolean hasEntryPointType()
    {
        return (bitField0_ & 1) == 1;
    }

    public EPType$EntryPointType getEntryPointType()
    {
        return entryPointType_;
    }

    public boolean hasEnabled()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean getEnabled()
    {
        return enabled_;
    }

    public boolean hasDiscoveryConfig()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * For a parsed message or the default instance, an unset field gives Discovery's default
     * instance rather than null.
     */
    public TransactionMatchPointConfig$MatchPointConfig$Discovery getDiscoveryConfig()
    {
        return discoveryConfig_;
    }

    public TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder getDiscoveryConfigOrBuilder()
    {
        return discoveryConfig_;
    }

    /**
     * After the stream constructor, this is either the shared empty list or an unmodifiable list.
     */
    public List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> getCustomDefinitionsList()
    {
        return customDefinitions_;
    }

    public int getCustomDefinitionsCount()
    {
        return customDefinitions_.size();
    }

    /**
     * An index outside 0 to getCustomDefinitionsCount()-1 throws IndexOutOfBoundsException from
     * List.get.
     */
    public TransactionMatchPointConfig$MatchPointConfig$CustomMatch getCustomDefinitions(int index)
    {
        return customDefinitions_.get(index);
    }

    /**
     * Returns the same list under the wider OrBuilder element type.
     */
    public List<? extends TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder> getCustomDefinitionsOrBuilderList()
    {
        return customDefinitions_;
    }

    public TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder getCustomDefinitionsOrBuilder(int index)
    {
        return customDefinitions_.get(index);
    }

    /**
     * Default values: PHP_WEB, false, Discovery's default instance, empty list.
     */
    private void initFields()
    {
        entryPointType_ = EPType$EntryPointType.PHP_WEB;
        enabled_ = false;
        discoveryConfig_ = TransactionMatchPointConfig$MatchPointConfig$Discovery.getDefaultInstance();
        customDefinitions_ = Collections.emptyList();
    }

    /**
     * The message declares no required-field checks, so this is always true; the result is cached.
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
     * getSerializedSize runs first so that nested sizes are memoized before length prefixes are
     * written. The enum is written as its number, fields go in the order 1 to 3, then one tag-4
     * entry per definition, then unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, entryPointType_.getNumber());
        if ((bitField0_ & 2) == 2)
            output.writeBool(2, enabled_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, discoveryConfig_);
        for (int i = 0; i < customDefinitions_.size(); i++)
            output.writeMessage(4, customDefinitions_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the tagged size of each present field and the unknown fields, then caches the total.
     * With an entry-point number from 0 to 127 and enabled set, for example, computeEnumSize gives
     * 1 + 1 and computeBoolSize gives 1 + 1, so the result is 4.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, entryPointType_.getNumber());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBoolSize(2, enabled_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, discoveryConfig_);
        for (int i = 0; i < customDefinitions_.size(); i++)
            size += CodedOutputStream.computeMessageSize(4, customDefinitions_.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the replacement object from GeneratedMessage.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * The byte-based overloads throw InvalidProtocolBufferException on malformed data; the stream
     * overloads throw IOException.
     */
    public static TransactionMatchPointConfig$MatchPointConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$MatchPointConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$MatchPointConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; returns null when the stream is
     * already at its end.
     */
    public static TransactionMatchPointConfig$MatchPointConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Builder newBuilder()
    {
        return TransactionMatchPointConfig$MatchPointConfig$Builder._access$14200();
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts from a fresh builder and merges every field of prototype into it.
     */
    public static TransactionMatchPointConfig$MatchPointConfig$Builder newBuilder(TransactionMatchPointConfig$MatchPointConfig prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder, for use when this message is edited as a
     * nested field.
     */
    @Override
    protected TransactionMatchPointConfig$MatchPointConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new TransactionMatchPointConfig$MatchPointConfig$Builder(parent, null);
    }

    /**
     * The third argument is ignored; the call forwards to the private stream constructor.
     */
    TransactionMatchPointConfig$MatchPointConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * The third argument is ignored; the call forwards to the builder constructor.
     */
    TransactionMatchPointConfig$MatchPointConfig(GeneratedMessage.Builder<?> builder, TransactionMatchPointConfig$1 unused)
    {
        this(builder);
    }

    /**
     * Both helpers return GeneratedMessage's alwaysUseFieldBuilders flag.
     */
    static boolean _access$14400()
    {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$15100()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the private field directly and does not touch bitField0_. _access$15002 must also set
     * bit 1, or hasEntryPointType stays false and writeTo skips the value.
     */
    static EPType$EntryPointType _access$14602(TransactionMatchPointConfig$MatchPointConfig message, EPType$EntryPointType value)
    {
        message.entryPointType_ = value;
        return value;
    }

    static EPType$EntryPointType _access$getEntryPointType(TransactionMatchPointConfig$MatchPointConfig message)
    {
        return message.entryPointType_;
    }

    /**
     * Setting enabled here without bit 2 in the mask leaves hasEnabled false, and the value is
     * never serialized.
     */
    static boolean _access$14702(TransactionMatchPointConfig$MatchPointConfig message, boolean value)
    {
        message.enabled_ = value;
        return value;
    }

    static boolean _access$getEnabled(TransactionMatchPointConfig$MatchPointConfig message)
    {
        return message.enabled_;
    }

    /**
     * Stores the reference as given; bit 4 has to be set separately for the field to count as
     * present.
     */
    static TransactionMatchPointConfig$MatchPointConfig$Discovery _access$14802(TransactionMatchPointConfig$MatchPointConfig message, TransactionMatchPointConfig$MatchPointConfig$Discovery value)
    {
        message.discoveryConfig_ = value;
        return value;
    }

    static TransactionMatchPointConfig$MatchPointConfig$Discovery _access$getDiscoveryConfig(TransactionMatchPointConfig$MatchPointConfig message)
    {
        return message.discoveryConfig_;
    }

    /**
     * Stores the given list reference as is, so getCustomDefinitionsList returns that same object.
     */
    static List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> _access$14902(TransactionMatchPointConfig$MatchPointConfig message, List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> value)
    {
        message.customDefinitions_ = value;
        return value;
    }

    static List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> _access$14900(TransactionMatchPointConfig$MatchPointConfig message)
    {
        return message.customDefinitions_;
    }

    /**
     * Replaces the whole presence mask: 5, for example, marks entry-point type and discovery
     * config as present and enabled as absent.
     */
    static int _access$15002(TransactionMatchPointConfig$MatchPointConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs when the class loads: the noInit constructor followed by initFields builds the shared
     * default instance.
     */
    static
    {
        defaultInstance = new TransactionMatchPointConfig$MatchPointConfig(true);
        defaultInstance.initFields();
    }
}
