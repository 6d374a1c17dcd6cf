/*
 * Models a protocol buffer message with an optional account name string (field 1), an optional
 * enabled flag (field 2) and two repeated lists of HTTP match rules (field 3 for exclude rules,
 * field 4 for include rules). Wire bytes come in through the static parseFrom and
 * parseDelimitedFrom methods, which all delegate to PARSER. writeTo and getSerializedSize write
 * the same layout back out. bitField0_ records which optional fields were present, and both output
 * paths emit a singular field only when its bit is set. The static _access$ methods let code
 * outside the class, such as the builder, read and write the private fields directly.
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

public final class PHPAgentProtobufs$EUMConfig extends GeneratedMessage
    implements PHPAgentProtobufs$EUMConfigOrBuilder
{
    /**
     * Shared empty message returned by both default-instance getters; the static block at the end
     * of the class builds it with every field at its initFields value.
     */
    private static final PHPAgentProtobufs$EUMConfig defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Not final, so every parseFrom and parseDelimitedFrom overload uses whatever parser this
     * holds at the moment of the call.
     */
    public static Parser<PHPAgentProtobufs$EUMConfig> PARSER = new PHPAgentProtobufs$EUMConfig$1();
    /**
     * Presence bits for the singular fields: 1 marks globalAccountName_ and 2 marks enabled_.
     * Repeated fields have no bit, and an empty list counts as absent.
     */
    private int bitField0_;
    public static final int GLOBAL_ACCOUNT_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters convert between the forms and cache
     * the converted value back into this field.
     */
    private Object globalAccountName_;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled_;
    public static final int EXCLUDE_RULES_FIELD_NUMBER = 3;
    private List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> excludeRules_;
    public static final int INCLUDE_RULES_FIELD_NUMBER = 4;
    private List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> includeRules_;
    /**
     * -1 means not yet checked and 1 means initialized; no other value is stored here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs; after that the cached total is returned without
     * looking at the fields again.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$EUMConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block uses this constructor. It assigns none of the declared fields, so they
     * keep Java defaults (null, false) until initFields runs.
     */
    private PHPAgentProtobufs$EUMConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$EUMConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$EUMConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private PHPAgentProtobufs$EUMConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Runs first so fields missing from the input keep their defaults; for example, input
        // holding only tag 16 still yields "" from getGlobalAccountName.
        initFields();
        // Local bits 4 and 8 record whether the exclude or include list has been swapped for a
        // private ArrayList during this parse; they are separate from the presence bits in
        // bitField0_.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input, which takes the case 0 branch and ends
                // the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognized tags are kept in unknownFields, so writeTo passes them back
                    // out; a false return ends parsing.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // A tag is the field number shifted left by 3, ORed with the wire type: 10 is
                // field 1 length-delimited, 16 is field 2 varint, and 26 and 34 are fields 3 and 4
                // length-delimited.
                case 10:
                {
                    bitField0_ |= 1;
                    // Kept as raw bytes; UTF-8 decoding waits until getGlobalAccountName is first
                    // called.
                    globalAccountName_ = input.readBytes();
                    break;
                }
                case 16:
                {
                    bitField0_ |= 2;
                    enabled_ = input.readBool();
                    break;
                }
                case 26:
                {
                    // The first rule swaps the shared immutable empty list from initFields for a
                    // new ArrayList, and later rules append to it, so wire order and duplicates
                    // are both kept.
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        excludeRules_ = new ArrayList<>();
                        mutable_bitField0_ |= 4;
                    }
                    excludeRules_.add(input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.PARSER, extensionRegistry));
                    break;
                }
                case 34:
                {
                    if ((mutable_bitField0_ & 8) != 8)
                    {
                        includeRules_ = new ArrayList<>();
                        mutable_bitField0_ |= 8;
                    }
                    includeRules_.add(input.readMessage(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly parsed message to the exception before rethrowing it.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O failures are rewrapped, so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // The finally block runs on success and on failure, so even an unfinished message ends
            // up with read-only lists and a built unknown-field set. A list that was never created
            // stays the empty list.
            if ((mutable_bitField0_ & 4) == 4)
                excludeRules_ = Collections.unmodifiableList(excludeRules_);
            if ((mutable_bitField0_ & 8) == 8)
                includeRules_ = Collections.unmodifiableList(includeRules_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Looks the descriptor up by index in the enclosing PHPAgentProtobufs; the accessor table
        // below uses the same index, so the two must change together.
        return PHPAgentProtobufs.descriptorOf(32);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective field accessors to this class and its builder class before the
        // table is returned.
        return PHPAgentProtobufs.fieldAccessorTableOf(32).ensureFieldAccessorsInitialized(PHPAgentProtobufs$EUMConfig.class, PHPAgentProtobufs$EUMConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$EUMConfig> getParserForType()
    {
        return PARSER;
    }

    public boolean hasGlobalAccountName()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Decodes a stored ByteString, but caches the String only when the bytes are valid UTF-8.
     * Invalid input is therefore decoded again on every call, and getGlobalAccountNameBytes keeps
     * returning the original bytes.
     */
    public String getGlobalAccountName()
    {
        Object ref = globalAccountName_;
        if (ref instanceof String)
            return (String) ref;
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8())
            globalAccountName_ = s;
        return s;
    }

    /**
     * The reverse conversion: a String is encoded once and cached, so writeTo and
     * getSerializedSize reuse the same ByteString.
     */
    public ByteString getGlobalAccountNameBytes()
    {
        Object ref = globalAccountName_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            globalAccountName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasEnabled()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean getEnabled()
    {
        return enabled_;
    }

    /**
     * Returns the held list itself; after parsing it is either the read-only wrapped ArrayList or
     * the empty list.
     */
    public List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> getExcludeRulesList()
    {
        return excludeRules_;
    }

    public int getExcludeRulesCount()
    {
        return excludeRules_.size();
    }

    /**
     * Index must be from 0 to getExcludeRulesCount() minus 1, otherwise the list's get throws.
     */
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getExcludeRules(int index)
    {
        return excludeRules_.get(index);
    }

    /**
     * Returns the same list as getExcludeRulesList, because each rule message is also its own
     * OrBuilder.
     */
    public List<? extends TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> getExcludeRulesOrBuilderList()
    {
        return excludeRules_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getExcludeRulesOrBuilder(int index)
    {
        return excludeRules_.get(index);
    }

    public List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> getIncludeRulesList()
    {
        return includeRules_;
    }

    public int getIncludeRulesCount()
    {
        return includeRules_.size();
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getIncludeRules(int index)
    {
        return includeRules_.get(index);
    }

    public List<? extends TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> getIncludeRulesOrBuilderList()
    {
        return includeRules_;
    }

    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getIncludeRulesOrBuilder(int index)
    {
        return includeRules_.get(index);
    }

    private void initFields()
    {
        globalAccountName_ = "";
        enabled_ = false;
        excludeRules_ = Collections.emptyList();
        includeRules_ = Collections.emptyList();
    }

    /**
     * The message has no required fields, so the first check records 1 and every call returns
     * true.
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
        // Computing the total first caches each nested rule's size, so that size is already known
        // when writeMessage writes the rule's length prefix.
        getSerializedSize();
        // Presence is taken from the bit, not the value: with bit 2 set, enabled_ = false is still
        // written as field 2.
        if ((bitField0_ & 1) == 1)
            output.writeBytes(1, getGlobalAccountNameBytes());
        if ((bitField0_ & 2) == 2)
            output.writeBool(2, enabled_);
        // Each rule is written as its own field 3 or field 4 entry in list order, which is the
        // order the parser rebuilds.
        for (int i = 0; i < excludeRules_.size(); i++)
            output.writeMessage(3, excludeRules_.get(i));
        for (int i = 0; i < includeRules_.size(); i++)
            output.writeMessage(4, includeRules_.get(i));
        // Written last, so unknown data read during parsing survives a parse and write round trip.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Example: account name "ab" with bit 1 set adds 1 tag byte, 1 length byte and 2 data
        // bytes, for 4 in total; a present enabled flag adds 2.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBytesSize(1, getGlobalAccountNameBytes());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBoolSize(2, enabled_);
        for (int i = 0; i < excludeRules_.size(); i++)
            size += CodedOutputStream.computeMessageSize(3, excludeRules_.get(i));
        for (int i = 0; i < includeRules_.size(); i++)
            size += CodedOutputStream.computeMessageSize(4, includeRules_.get(i));
        size += getUnknownFields().getSerializedSize();
        // The cache is never cleared, so fields must not change after this first computation. A
        // later change made through the _access$ setters would not show up here, or in writeTo,
        // which relies on this value.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload passes its input straight to PARSER, so malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static PHPAgentProtobufs$EUMConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$EUMConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$EUMConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$EUMConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$EUMConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$EUMConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$EUMConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$EUMConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static PHPAgentProtobufs$EUMConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$EUMConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$EUMConfig$Builder newBuilder()
    {
        return PHPAgentProtobufs$EUMConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$EUMConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$EUMConfig$Builder newBuilder(PHPAgentProtobufs$EUMConfig prototype)
    {
        // Starts from an empty builder and merges the prototype's fields into it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$EUMConfig$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$EUMConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent builder; the second argument is passed as null.
        return new PHPAgentProtobufs$EUMConfig$Builder(parent, null);
    }

    /**
     * Package-private overloads that forward to the constructors above; the extra argument is
     * ignored.
     */
    PHPAgentProtobufs$EUMConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    PHPAgentProtobufs$EUMConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to code outside the class.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These setters assign the value without touching bitField0_. The caller must also set the
     * matching bit through _access$setBitField0, or hasGlobalAccountName stays false and writeTo
     * skips the value.
     */
    static Object _access$setGlobalAccountName(PHPAgentProtobufs$EUMConfig message, Object value)
    {
        message.globalAccountName_ = value;
        return value;
    }

    static Object _access$getGlobalAccountName(PHPAgentProtobufs$EUMConfig message)
    {
        return message.globalAccountName_;
    }

    static boolean _access$setEnabled(PHPAgentProtobufs$EUMConfig message, boolean value)
    {
        message.enabled_ = value;
        return value;
    }

    static boolean _access$getEnabled(PHPAgentProtobufs$EUMConfig message)
    {
        return message.enabled_;
    }

    /**
     * Stores the given list as is, without copying it or wrapping it read-only.
     */
    static List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> _access$setExcludeRules(PHPAgentProtobufs$EUMConfig message, List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> value)
    {
        message.excludeRules_ = value;
        return value;
    }

    static List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> _access$getExcludeRules(PHPAgentProtobufs$EUMConfig message)
    {
        return message.excludeRules_;
    }

    static List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> _access$setIncludeRules(PHPAgentProtobufs$EUMConfig message, List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> value)
    {
        message.includeRules_ = value;
        return value;
    }

    static List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> _access$getIncludeRules(PHPAgentProtobufs$EUMConfig message)
    {
        return message.includeRules_;
    }

    /**
     * Replaces the whole presence word rather than ORing into it, so pass 3 when both the account
     * name and the flag are present.
     */
    static int _access$setBitField0(PHPAgentProtobufs$EUMConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // After initFields the fields hold "", false and two empty lists, and bitField0_ stays 0,
        // so both has-methods return false.
        defaultInstance = new PHPAgentProtobufs$EUMConfig(true);
        defaultInstance.initFields();
    }
}
