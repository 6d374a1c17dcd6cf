/*
 * Immutable protobuf message for discovery settings: an optional enabled flag (field 1), an
 * optional nested NamingScheme (field 2) and a repeated list of EntryPointMatchCondition excludes
 * (field 3). Instances come either from the stream constructor that PARSER runs or from a builder
 * through the builder constructor. The package-level static set and get helpers near the end read
 * and write the private fields and the presence mask from outside the class. bitField0_ records
 * which optional fields were set, and writeTo and getSerializedSize both consult it, so unset
 * fields are never written. Serialized size and the initialization result are memoized after the
 * first call.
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

public final class TransactionMatchPointConfig$MatchPointConfig$Discovery extends GeneratedMessage
    implements TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder
{
    /**
     * Shared empty message built in the static block at the end; getDefaultInstance returns it,
     * and the parent MatchPointConfig's initFields uses it as the unset value of its discovery
     * field.
     */
    private static final TransactionMatchPointConfig$MatchPointConfig$Discovery defaultInstance;
    /**
     * Holds fields that arrived with tags this class does not handle, so writeTo can emit them
     * again unchanged.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload delegates to this parser.
     */
    public static Parser<TransactionMatchPointConfig$MatchPointConfig$Discovery> PARSER = new TransactionMatchPointConfig$MatchPointConfig$Discovery$1();
    /**
     * Presence mask: bit 1 means enabled_ was set, bit 2 means namingScheme_ was set. The excludes
     * list has no bit; its size alone tells whether it is empty. Parsing only tag 8, for example,
     * leaves the mask at 1.
     */
    private int bitField0_;
    public static final int ENABLED_FIELD_NUMBER = 1;
    private boolean enabled_;
    public static final int NAMING_SCHEME_FIELD_NUMBER = 2;
    private TransactionMatchPointConfig$NamingScheme namingScheme_;
    public static final int EXCLUDES_FIELD_NUMBER = 3;
    /**
     * Starts as the shared immutable empty list; after a parse that saw field 3, it is an
     * unmodifiable wrapper around the ArrayList that was filled.
     */
    private List<TransactionMatchPointConfig$EntryPointMatchCondition> excludes_;
    /**
     * -1 means not computed yet; isInitialized stores 1 after its first call.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not computed yet; the first getSerializedSize call stores the real value.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * The superclass constructor receives the builder; this constructor copies only the builder's
     * unknown fields.
     */
    TransactionMatchPointConfig$MatchPointConfig$Discovery(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used by the static block to make the default instance; fields keep Java defaults until
     * initFields runs.
     */
    private TransactionMatchPointConfig$MatchPointConfig$Discovery(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until tag 0 (end of input) or until parseUnknownField returns false. A
     * tag is the field number shifted left by 3, ORed with the wire type: 8 is field 1 as a
     * varint, 18 is field 2 length-delimited, 26 is field 3 length-delimited.
     */
    private TransactionMatchPointConfig$MatchPointConfig$Discovery(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Defaults are set first so that fields absent from the input read as defaults rather than
        // null.
        initFields();
        // Local bit 4 records whether excludes_ has already been swapped for a fresh ArrayList
        // during this parse; it is separate from the presence bits in bitField0_.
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
                    bitField0_ |= 1;
                    // If field 1 occurs more than once, the last value wins.
                    enabled_ = input.readBool();
                    break;
                }
                case 18:
                {
                    TransactionMatchPointConfig$NamingScheme$Builder subBuilder = null;
                    // A repeated occurrence of field 2 is merged into the earlier NamingScheme
                    // instead of replacing it, so two chunks that each set a different subfield
                    // yield one value carrying both.
                    if ((bitField0_ & 2) == 2)
                        subBuilder = namingScheme_.toBuilder();
                    namingScheme_ = input.readMessage(TransactionMatchPointConfig$NamingScheme.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(namingScheme_);
                        namingScheme_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    // The first exclude replaces the shared immutable empty list with an
                    // ArrayList; later excludes are appended in wire order.
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        excludes_ = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                    }
                    excludes_.add(input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition.PARSER, extensionRegistry));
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
            // fields are built even when an exception propagates.
            if ((mutable_bitField0_ & 4) == 4)
                excludes_ = Collections.unmodifiableList(excludes_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig.getRootDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Reflection accessor table, bound to this class and its Builder on first use.
        return TransactionMatchPointConfig.getFieldAccessorTable().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$MatchPointConfig$Discovery.class, TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder.class);
    }

    @Override
    public Parser<TransactionMatchPointConfig$MatchPointConfig$Discovery> getParserForType()
    {
        return PARSER;
    }

    public boolean hasEnabled()
    {
        // The has-methods read presence bits; the matching getters return the defaults from
        // initFields (false, NamingScheme's default instance) when the field is unset.
        return (bitField0_ & 1) == 1;
    }

    public boolean getEnabled()
    {
        return enabled_;
    }

    public boolean hasNamingScheme()
    {
        return (bitField0_ & 2) == 2;
    }

    public TransactionMatchPointConfig$NamingScheme getNamingScheme()
    {
        return namingScheme_;
    }

    public TransactionMatchPointConfig$NamingSchemeOrBuilder getNamingSchemeOrBuilder()
    {
        return namingScheme_;
    }

    /**
     * After the stream constructor, this is either the shared empty list or an unmodifiable list,
     * so callers cannot change it.
     */
    public List<TransactionMatchPointConfig$EntryPointMatchCondition> getExcludesList()
    {
        return excludes_;
    }

    public int getExcludesCount()
    {
        return excludes_.size();
    }

    /**
     * An index outside 0 to getExcludesCount()-1 throws IndexOutOfBoundsException from List.get.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition getExcludes(int index)
    {
        return excludes_.get(index);
    }

    /**
     * Returns the same list under the wider OrBuilder element type.
     */
    public List<? extends TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder> getExcludesOrBuilderList()
    {
        return excludes_;
    }

    public TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder getExcludesOrBuilder(int index)
    {
        return excludes_.get(index);
    }

    private void initFields()
    {
        enabled_ = false;
        namingScheme_ = TransactionMatchPointConfig$NamingScheme.getDefaultInstance();
        excludes_ = Collections.emptyList();
    }

    /**
     * The message declares no required-field checks, so this is always true; the result is cached
     * in memoizedIsInitialized.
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
     * getSerializedSize runs first so that nested message sizes are memoized before writeMessage
     * writes their length prefixes. Fields are written in the order 1, 2, then one tag-3 entry per
     * exclude, then unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
        if ((bitField0_ & 1) == 1)
            output.writeBool(1, enabled_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, namingScheme_);
        for (int i = 0; i < excludes_.size(); i++)
            output.writeMessage(3, excludes_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Adds the tagged size of each present field plus the unknown fields, then caches the total.
     * With only enabled set, for example: computeBoolSize(1, true) is 1 tag byte plus 1 value
     * byte, so the result is 2.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBoolSize(1, enabled_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, namingScheme_);
        for (int i = 0; i < excludes_.size(); i++)
            size += CodedOutputStream.computeMessageSize(3, excludes_.get(i));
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
    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes; returns null when the stream is
     * already at its end.
     */
    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder newBuilder()
    {
        return TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder.create();
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges every field of prototype into it.
     */
    public static TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder newBuilder(TransactionMatchPointConfig$MatchPointConfig$Discovery prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder, for use when this message is edited as a
     * nested field.
     */
    @Override
    protected TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new TransactionMatchPointConfig$MatchPointConfig$Discovery$Builder(parent);
    }

    /**
     * The third argument is ignored; this is the constructor that Discovery$1 calls with null.
     */
    TransactionMatchPointConfig$MatchPointConfig$Discovery(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * The third argument is ignored; the call forwards to the builder constructor.
     */
    TransactionMatchPointConfig$MatchPointConfig$Discovery(GeneratedMessage.Builder<?> builder, TransactionMatchPointConfig$1 unused)
    {
        this(builder);
    }

    /**
     * Both helpers return GeneratedMessage's alwaysUseFieldBuilders flag.
     */
    static boolean alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Writes the private field directly and returns the value passed in. It does not touch
     * bitField0_, so setDiscoveryBitField must also set bit 1 for hasEnabled and writeTo to see
     * the value.
     */
    static boolean setDiscoveryEnabled(TransactionMatchPointConfig$MatchPointConfig$Discovery message, boolean value)
    {
        message.enabled_ = value;
        return value;
    }

    static boolean _access$getEnabled(TransactionMatchPointConfig$MatchPointConfig$Discovery message)
    {
        return message.enabled_;
    }

    /**
     * Like the other setters here, this bypasses the presence mask; bit 2 has to be set
     * separately.
     */
    static TransactionMatchPointConfig$NamingScheme setDiscoveryNamingScheme(TransactionMatchPointConfig$MatchPointConfig$Discovery message, TransactionMatchPointConfig$NamingScheme value)
    {
        message.namingScheme_ = value;
        return value;
    }

    static TransactionMatchPointConfig$NamingScheme _access$getNamingScheme(TransactionMatchPointConfig$MatchPointConfig$Discovery message)
    {
        return message.namingScheme_;
    }

    /**
     * Stores the given list reference as is, so getExcludesList returns that same object.
     */
    static List<TransactionMatchPointConfig$EntryPointMatchCondition> setDiscoveryExcludes(TransactionMatchPointConfig$MatchPointConfig$Discovery message, List<TransactionMatchPointConfig$EntryPointMatchCondition> value)
    {
        message.excludes_ = value;
        return value;
    }

    static List<TransactionMatchPointConfig$EntryPointMatchCondition> getDiscoveryExcludes(TransactionMatchPointConfig$MatchPointConfig$Discovery message)
    {
        return message.excludes_;
    }

    /**
     * Replaces the whole presence mask: 3 marks enabled and namingScheme as present, and 0 clears
     * both.
     */
    static int setDiscoveryBitField(TransactionMatchPointConfig$MatchPointConfig$Discovery message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Runs when the class loads; the noInit constructor followed by initFields gives the default
     * instance false, NamingScheme's default instance and an empty list.
     */
    static
    {
        defaultInstance = new TransactionMatchPointConfig$MatchPointConfig$Discovery(true);
        defaultInstance.initFields();
    }
}
