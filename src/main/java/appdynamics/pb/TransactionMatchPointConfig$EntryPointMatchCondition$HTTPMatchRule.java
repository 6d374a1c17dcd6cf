/*
 * Holds an HTTP match rule as a protobuf message: an optional HTTPMethod, three optional
 * string-match conditions for uri, host and port, and repeated params, cookies and headers
 * (KeyValueMatch) plus properties (NameValuePair). Data comes in through the stream constructor
 * that PARSER calls, or through a Builder, and is read by plain getters guarded by presence bits
 * in bitField0_. Output runs through getSerializedSize, which caches the byte count, and writeTo,
 * which emits fields in number order followed by unknown fields. A shared default instance built
 * in the static block backs getDefaultInstance, and static package-level helpers read and write
 * private fields directly.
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

public final class TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule extends GeneratedMessage
    implements TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder
{
    /**
     * Shared empty message returned by getDefaultInstance; no presence bit is set on it, so every
     * has-method returns false.
     */
    private static final TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule defaultInstance;
    /**
     * Fields that were read but not recognised, kept so that getSerializedSize and writeTo
     * reproduce them after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Its parsePartialFrom calls the package-level stream constructor below; every static
     * parseFrom and parseDelimitedFrom method here goes through it.
     */
    public static Parser<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> PARSER = new TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$1();
    /**
     * Presence mask for the singular fields: bit 1 method, 2 uri, 4 host, 8 port. Repeated fields
     * keep no bit here; an empty list means none were given.
     */
    private int bitField0_;
    public static final int METHOD_FIELD_NUMBER = 1;
    private TransactionMatchPointConfig$HTTPMethod method_;
    /**
     * Field numbers fix the wire tags as number << 3 | wire type: URI 2 as length-delimited (type
     * 2) gives tag 18, METHOD 1 as a varint (type 0) gives tag 8.
     */
    public static final int URI_FIELD_NUMBER = 2;
    private Common$StringMatchCondition uri_;
    public static final int HOST_FIELD_NUMBER = 3;
    private Common$StringMatchCondition host_;
    public static final int PORT_FIELD_NUMBER = 4;
    private Common$StringMatchCondition port_;
    public static final int PARAMS_FIELD_NUMBER = 5;
    private List<TransactionMatchPointConfig$KeyValueMatch> params_;
    public static final int COOKIES_FIELD_NUMBER = 6;
    private List<TransactionMatchPointConfig$KeyValueMatch> cookies_;
    public static final int HEADERS_FIELD_NUMBER = 7;
    private List<TransactionMatchPointConfig$KeyValueMatch> headers_;
    public static final int PROPERTIES_FIELD_NUMBER = 8;
    private List<Common$NameValuePair> properties_;
    /**
     * -1 means not yet checked and 1 means initialized; no field is required, so the only value
     * ever stored is 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builds from a Builder; unknown fields are taken from the builder rather than parsed.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for defaultInstance: it skips initFields and leaves the fields null, so the static
     * block must call initFields right after.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Decodes one message until tag 0 or an end-group tag, starting from the initFields defaults
     * so absent fields read as GET, default conditions and empty lists.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        initFields();
        // Records which repeated lists have been swapped for a fresh ArrayList, bits 16, 32, 64
        // and 128 for params, cookies, headers and properties; kept apart from bitField0_, which
        // holds presence of singular fields only.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at the end of input, which case 0 treats as normal completion.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                default:
                    // Unrecognised tags are copied into unknownFields; a false return, given for
                    // an end-group tag, stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 8 is field 1 as a varint (1 << 3 | 0).
                case 8:
                {
                    int rawValue = input.readEnum();
                    TransactionMatchPointConfig$HTTPMethod value = TransactionMatchPointConfig$HTTPMethod.valueOf(rawValue);
                    // An enum number with no HTTPMethod constant is kept as unknown varint field 1
                    // and leaves method unset, so hasMethod stays false while the raw number still
                    // survives re-serialization.
                    if (value == null)
                    {
                        unknownFields.mergeVarintField(1, rawValue);
                    }
                    else
                    {
                        bitField0_ |= 1;
                        method_ = value;
                    }
                    break;
                }
                case 18:
                {
                    // Tag 18 is field 2, length-delimited. If uri already appeared, the new record
                    // is merged into the earlier one, so fields set in the later record win and
                    // the rest carry over; buildPartial skips the initialization check.
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = uri_.toBuilder();
                    uri_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(uri_);
                        uri_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                case 26:
                {
                    // Same repeat-merge rule for host, tag 26 (3 << 3 | 2).
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = host_.toBuilder();
                    host_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(host_);
                        host_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    // Same repeat-merge rule for port, tag 34 (4 << 3 | 2).
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = port_.toBuilder();
                    port_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(port_);
                        port_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    // Tag 42 is field 5. The first element replaces the shared empty list from
                    // initFields with a new ArrayList; later ones append in wire order, so three
                    // param records give a list of three.
                    if ((mutable_bitField0_ & 16) != 16)
                    {
                        params_ = new ArrayList<>();
                        mutable_bitField0_ |= 16;
                    }
                    params_.add(input.readMessage(TransactionMatchPointConfig$KeyValueMatch.PARSER, extensionRegistry));
                    break;
                }
                case 50:
                {
                    // Tag 50, field 6: cookies, with the same first-element list rule.
                    if ((mutable_bitField0_ & 32) != 32)
                    {
                        cookies_ = new ArrayList<>();
                        mutable_bitField0_ |= 32;
                    }
                    cookies_.add(input.readMessage(TransactionMatchPointConfig$KeyValueMatch.PARSER, extensionRegistry));
                    break;
                }
                case 58:
                {
                    // Tag 58, field 7: headers, with the same list rule.
                    if ((mutable_bitField0_ & 64) != 64)
                    {
                        headers_ = new ArrayList<>();
                        mutable_bitField0_ |= 64;
                    }
                    headers_.add(input.readMessage(TransactionMatchPointConfig$KeyValueMatch.PARSER, extensionRegistry));
                    break;
                }
                case 66:
                {
                    // Tag 66, field 8: properties, decoded with the NameValuePair parser instead
                    // of KeyValueMatch.
                    if ((mutable_bitField0_ & 128) != 128)
                    {
                        properties_ = new ArrayList<>();
                        mutable_bitField0_ |= 128;
                    }
                    properties_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O failure is rethrown as the protocol exception type, with the partial
            // message attached as well.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even a partial message carries read-only lists
            // and its unknown fields; lists never touched keep the empty list from initFields.
            if ((mutable_bitField0_ & 16) == 16)
                params_ = Collections.unmodifiableList(params_);
            if ((mutable_bitField0_ & 32) == 32)
                cookies_ = Collections.unmodifiableList(cookies_);
            if ((mutable_bitField0_ & 64) == 64)
                headers_ = Collections.unmodifiableList(headers_);
            if ((mutable_bitField0_ & 128) == 128)
                properties_ = Collections.unmodifiableList(properties_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Descriptor obtained from the outer TransactionMatchPointConfig class, used by protobuf
     * reflection.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return TransactionMatchPointConfig._access$1400();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflection accessor table to this class and its Builder before returning it.
        return TransactionMatchPointConfig._access$1500().ensureFieldAccessorsInitialized(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.class, TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder.class);
    }

    @Override
    public Parser<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> getParserForType()
    {
        return PARSER;
    }

    public boolean hasMethod()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * In parsed and default messages an unset method reads as GET, so only hasMethod tells absent
     * from an explicit GET.
     */
    public TransactionMatchPointConfig$HTTPMethod getMethod()
    {
        return method_;
    }

    public boolean hasUri()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getUri()
    {
        return uri_;
    }

    /**
     * Returns uri_ itself, as the message type also serves as its own OrBuilder view.
     */
    public Common$StringMatchConditionOrBuilder getUriOrBuilder()
    {
        return uri_;
    }

    public boolean hasHost()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getHost()
    {
        return host_;
    }

    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        return host_;
    }

    public boolean hasPort()
    {
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getPort()
    {
        return port_;
    }

    public Common$StringMatchConditionOrBuilder getPortOrBuilder()
    {
        return port_;
    }

    /**
     * Returns the stored list without copying; after parsing it is unmodifiable, or the empty list
     * from initFields when no element was read.
     */
    public List<TransactionMatchPointConfig$KeyValueMatch> getParamsList()
    {
        return params_;
    }

    public int getParamsCount()
    {
        return params_.size();
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < getParamsCount().
     */
    public TransactionMatchPointConfig$KeyValueMatch getParams(int index)
    {
        return params_.get(index);
    }

    /**
     * Same list object as getParamsList, typed as the OrBuilder view.
     */
    public List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder> getParamsOrBuilderList()
    {
        return params_;
    }

    public TransactionMatchPointConfig$KeyValueMatchOrBuilder getParamsOrBuilder(int index)
    {
        return params_.get(index);
    }

    /**
     * Cookie, header and property accessors below follow the params pattern exactly.
     */
    public List<TransactionMatchPointConfig$KeyValueMatch> getCookiesList()
    {
        return cookies_;
    }

    public int getCookiesCount()
    {
        return cookies_.size();
    }

    public TransactionMatchPointConfig$KeyValueMatch getCookies(int index)
    {
        return cookies_.get(index);
    }

    public List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder> getCookiesOrBuilderList()
    {
        return cookies_;
    }

    public TransactionMatchPointConfig$KeyValueMatchOrBuilder getCookiesOrBuilder(int index)
    {
        return cookies_.get(index);
    }

    public List<TransactionMatchPointConfig$KeyValueMatch> getHeadersList()
    {
        return headers_;
    }

    public int getHeadersCount()
    {
        return headers_.size();
    }

    public TransactionMatchPointConfig$KeyValueMatch getHeaders(int index)
    {
        return headers_.get(index);
    }

    public List<? extends TransactionMatchPointConfig$KeyValueMatchOrBuilder> getHeadersOrBuilderList()
    {
        return headers_;
    }

    public TransactionMatchPointConfig$KeyValueMatchOrBuilder getHeadersOrBuilder(int index)
    {
        return headers_.get(index);
    }

    public List<Common$NameValuePair> getPropertiesList()
    {
        return properties_;
    }

    public int getPropertiesCount()
    {
        return properties_.size();
    }

    public Common$NameValuePair getProperties(int index)
    {
        return properties_.get(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList()
    {
        return properties_;
    }

    public Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index)
    {
        return properties_.get(index);
    }

    /**
     * Defaults shared by the parse constructor and the default instance; the lists start as the
     * immutable empty list, which the parse constructor replaces only when it reads an element.
     */
    private void initFields()
    {
        method_ = TransactionMatchPointConfig$HTTPMethod.GET;
        uri_ = Common$StringMatchCondition.getDefaultInstance();
        host_ = Common$StringMatchCondition.getDefaultInstance();
        port_ = Common$StringMatchCondition.getDefaultInstance();
        params_ = Collections.emptyList();
        cookies_ = Collections.emptyList();
        headers_ = Collections.emptyList();
        properties_ = Collections.emptyList();
    }

    /**
     * With no required fields the memo only saves work; the result is true on every call.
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
        // Computes and caches the sizes first, so size lookups made while writing find memoized
        // values.
        getSerializedSize();
        // Singular fields are written only when their presence bit is set, then repeated fields
        // element by element in field-number order, then unknown fields last.
        if ((bitField0_ & 1) == 1)
            output.writeEnum(1, method_.getNumber());
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, uri_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, host_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, port_);
        for (int i = 0; i < params_.size(); i++)
            output.writeMessage(5, params_.get(i));
        for (int i = 0; i < cookies_.size(); i++)
            output.writeMessage(6, cookies_.get(i));
        for (int i = 0; i < headers_.size(); i++)
            output.writeMessage(7, headers_.get(i));
        for (int i = 0; i < properties_.size(); i++)
            output.writeMessage(8, properties_.get(i));
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums tag, length prefix and body of each present field. Example: only uri set, to an empty
     * condition, gives 2 bytes (tag 18, length 0); a method with enum number under 128 adds 2
     * more.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeEnumSize(1, method_.getNumber());
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, uri_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, host_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, port_);
        for (int i = 0; i < params_.size(); i++)
            size += CodedOutputStream.computeMessageSize(5, params_.get(i));
        for (int i = 0; i < cookies_.size(); i++)
            size += CodedOutputStream.computeMessageSize(6, cookies_.get(i));
        for (int i = 0; i < headers_.size(); i++)
            size += CodedOutputStream.computeMessageSize(7, headers_.get(i));
        for (int i = 0; i < properties_.size(); i++)
            size += CodedOutputStream.computeMessageSize(8, properties_.get(i));
        size += getUnknownFields().getSerializedSize();
        // Cached for later calls, including the one at the start of writeTo.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization writes the replacement object the superclass supplies instead of this
        // instance's fields.
        return super.writeReplace();
    }

    /**
     * Each parseFrom form delegates to PARSER and fails with InvalidProtocolBufferException on
     * malformed data; since isInitialized is always true, no missing-field error can arise.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes as one message; returns null when
     * the stream is already at its end.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder newBuilder()
    {
        return TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder._access$1700();
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder via mergeFrom; toBuilder below does the
     * same with the current message.
     */
    public static TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder newBuilder(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The parent lets a nested builder report its changes to the builder that contains it.
        return new TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder(parent, null);
    }

    /**
     * Entry point for HTTPMatchRule$1.parsePartialFrom into the private stream constructor.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry, TransactionMatchPointConfig$1 unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Forwards to the Builder-based constructor above.
     */
    TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule(GeneratedMessage.Builder<?> builder, TransactionMatchPointConfig$1 unused)
    {
        this(builder);
    }

    /**
     * These five methods each return the inherited alwaysUseFieldBuilders flag unchanged.
     */
    static boolean _access$1900()
    {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$3000()
    {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$3100()
    {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$3200()
    {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$3300()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * The static helpers below write or read a private field of the given message directly, and
     * each setter returns the value it stored. None clears the memoized size, so writes belong
     * before the message is first sized or written.
     */
    static TransactionMatchPointConfig$HTTPMethod _access$2102(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, TransactionMatchPointConfig$HTTPMethod value)
    {
        message.method_ = value;
        return value;
    }

    static TransactionMatchPointConfig$HTTPMethod _access$getMethod(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message)
    {
        return message.method_;
    }

    static Common$StringMatchCondition _access$2202(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, Common$StringMatchCondition value)
    {
        message.uri_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getUri(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message)
    {
        return message.uri_;
    }

    static Common$StringMatchCondition _access$2302(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, Common$StringMatchCondition value)
    {
        message.host_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getHost(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message)
    {
        return message.host_;
    }

    static Common$StringMatchCondition _access$2402(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, Common$StringMatchCondition value)
    {
        message.port_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getPort(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message)
    {
        return message.port_;
    }

    /**
     * The given list is stored as is, with no copy and no unmodifiable wrapper.
     */
    static List<TransactionMatchPointConfig$KeyValueMatch> _access$2502(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, List<TransactionMatchPointConfig$KeyValueMatch> value)
    {
        message.params_ = value;
        return value;
    }

    static List<TransactionMatchPointConfig$KeyValueMatch> _access$2500(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message)
    {
        return message.params_;
    }

    static List<TransactionMatchPointConfig$KeyValueMatch> _access$2602(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, List<TransactionMatchPointConfig$KeyValueMatch> value)
    {
        message.cookies_ = value;
        return value;
    }

    static List<TransactionMatchPointConfig$KeyValueMatch> _access$2600(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message)
    {
        return message.cookies_;
    }

    static List<TransactionMatchPointConfig$KeyValueMatch> _access$2702(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, List<TransactionMatchPointConfig$KeyValueMatch> value)
    {
        message.headers_ = value;
        return value;
    }

    static List<TransactionMatchPointConfig$KeyValueMatch> _access$2700(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message)
    {
        return message.headers_;
    }

    static List<Common$NameValuePair> _access$2802(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, List<Common$NameValuePair> value)
    {
        message.properties_ = value;
        return value;
    }

    static List<Common$NameValuePair> _access$2800(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message)
    {
        return message.properties_;
    }

    /**
     * Overwrites the whole presence mask, so every has-method and writeTo follow the new bits;
     * value 6, for example, marks uri and host present and method and port absent.
     */
    static int _access$2902(TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Creates the default instance, then fills its defaults, since the noInit constructor leaves
     * every field null.
     */
    static
    {
        defaultInstance = new TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule(true);
        defaultInstance.initFields();
    }
}
