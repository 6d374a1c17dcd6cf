/*
 * Holds one immutable protocol buffer message with an optional session-ID flag, three repeated
 * string lists (cookie names, headers, session keys), a repeated list of nested request-parameter
 * messages, and two optional enable flags. Instances come from the static PARSER, whose stream
 * path ends in the private parsing constructor, or from a builder via the constructor that copies
 * its unknown fields. Presence of the three booleans is tracked in one has-bit mask, and that mask
 * drives both writeTo and getSerializedSize, so the two must stay in step. Encoded size and the
 * initialization check are computed once and cached in the instance.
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

public final class PHPAgentProtobufs$HTTPDataGathererConfig extends GeneratedMessage
    implements PHPAgentProtobufs$HTTPDataGathererConfigOrBuilder
{
    /**
     * Shared empty message created in the static block at the bottom; its has-bit mask is zero, so
     * every has method returns false and every list is empty.
     */
    private static final PHPAgentProtobufs$HTTPDataGathererConfig defaultInstance;
    /**
     * Fields read from the wire that this message does not recognise; writeTo writes them back out
     * so they survive a parse and write round trip.
     */
    private final UnknownFieldSet unknownFields;
    public static Parser<PHPAgentProtobufs$HTTPDataGathererConfig> PARSER = new PHPAgentProtobufs$HTTPDataGathererConfig$1();
    /**
     * Has-bits for the optional scalars: 1 marks gatherSessionID, 2 marks enabledForAnalytics, 4
     * marks enabledForApm. Repeated fields have no bit here because an empty list stands for
     * absence.
     */
    private int bitField0_;
    public static final int GATHER_SESSION_I_D_FIELD_NUMBER = 1;
    private boolean gatherSessionID_;
    public static final int COOKIE_NAMES_FIELD_NUMBER = 2;
    private LazyStringList cookieNames_;
    public static final int HEADERS_FIELD_NUMBER = 3;
    private LazyStringList headers_;
    public static final int SESSION_KEYS_FIELD_NUMBER = 4;
    private LazyStringList sessionKeys_;
    public static final int REQUEST_PARAMS_FIELD_NUMBER = 5;
    private List<PHPAgentProtobufs$HTTPRequestParameter> requestParams_;
    public static final int ENABLED_FOR_ANALYTICS_FIELD_NUMBER = 6;
    private boolean enabledForAnalytics_;
    public static final int ENABLED_FOR_APM_FIELD_NUMBER = 7;
    private boolean enabledForApm_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed. This works because an instance's
     * fields do not change after construction.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    PHPAgentProtobufs$HTTPDataGathererConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only to build the default instance; field values are set afterwards by initFields in
     * the static block.
     */
    private PHPAgentProtobufs$HTTPDataGathererConfig(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag. Each tag is the field number
     * shifted left by three plus the wire type, so 8 is field 1 as a varint and 18 is field 2 as
     * length-delimited bytes. When a scalar field repeats, the last value wins; repeated fields
     * append in arrival order.
     */
    private PHPAgentProtobufs$HTTPDataGathererConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Sets defaults first, so any field missing from the input keeps its default value.
        initFields();
        // Records which repeated lists have already been swapped for a fresh mutable list. The
        // defaults are shared empty instances, and appending to them would corrupt every other
        // message that uses them.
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
                    // parseUnknownField returns false when it meets an end-group tag, which ends
                    // this message. Any other unrecognised field is stored in the unknown-field
                    // builder.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                case 8:
                {
                    bitField0_ |= 1;
                    gatherSessionID_ = input.readBool();
                    break;
                }
                case 18:
                {
                    if ((mutable_bitField0_ & 2) != 2)
                    {
                        cookieNames_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 2;
                    }
                    cookieNames_.add(input.readBytes());
                    break;
                }
                case 26:
                {
                    if ((mutable_bitField0_ & 4) != 4)
                    {
                        headers_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 4;
                    }
                    headers_.add(input.readBytes());
                    break;
                }
                case 34:
                {
                    if ((mutable_bitField0_ & 8) != 8)
                    {
                        sessionKeys_ = new LazyStringArrayList();
                        mutable_bitField0_ |= 8;
                    }
                    sessionKeys_.add(input.readBytes());
                    break;
                }
                case 42:
                {
                    if ((mutable_bitField0_ & 16) != 16)
                    {
                        requestParams_ = new ArrayList<>();
                        mutable_bitField0_ |= 16;
                    }
                    // Reads a length-prefixed nested message with the same extension registry; a
                    // failure inside it propagates through the catch blocks below.
                    requestParams_.add(input.readMessage(PHPAgentProtobufs$HTTPRequestParameter.PARSER, extensionRegistry));
                    break;
                }
                case 48:
                {
                    bitField0_ |= 2;
                    enabledForAnalytics_ = input.readBool();
                    break;
                }
                case 56:
                {
                    bitField0_ |= 4;
                    enabledForApm_ = input.readBool();
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly filled message, so callers can inspect whatever was read before
            // the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O failures are rewrapped so that every parse error reaches the caller as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            if ((mutable_bitField0_ & 2) == 2)
                cookieNames_ = new UnmodifiableLazyStringList(cookieNames_);
            if ((mutable_bitField0_ & 4) == 4)
                headers_ = new UnmodifiableLazyStringList(headers_);
            if ((mutable_bitField0_ & 8) == 8)
                sessionKeys_ = new UnmodifiableLazyStringList(sessionKeys_);
            if ((mutable_bitField0_ & 16) == 16)
                requestParams_ = Collections.unmodifiableList(requestParams_);
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Looks up this type's descriptor in the enclosing PHPAgentProtobufs tables by index;
        // internalGetFieldAccessorTable uses the same index, and the two must match.
        return PHPAgentProtobufs.descriptorOf(18);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds reflective field access to this class and its builder class; the ensure call lets
        // the table be set up on first use.
        return PHPAgentProtobufs.fieldAccessorTableOf(18).ensureFieldAccessorsInitialized(PHPAgentProtobufs$HTTPDataGathererConfig.class, PHPAgentProtobufs$HTTPDataGathererConfig$Builder.class);
    }

    @Override
    public Parser<PHPAgentProtobufs$HTTPDataGathererConfig> getParserForType()
    {
        return PARSER;
    }

    public boolean hasGatherSessionID()
    {
        // True only when field 1 was read from the wire or set through the bit mask. A getter
        // returning false cannot tell an explicit false from an absent field.
        return (bitField0_ & 1) == 1;
    }

    public boolean getGatherSessionID()
    {
        return gatherSessionID_;
    }

    /**
     * Returns the internal list itself. After parsing it is an unmodifiable wrapper; if nothing
     * was read, it is the shared empty default.
     */
    public List<String> getCookieNamesList()
    {
        return cookieNames_;
    }

    public int getCookieNamesCount()
    {
        return cookieNames_.size();
    }

    /**
     * The lazy list converts stored bytes to a String on access. An index outside 0 to count minus
     * 1 throws IndexOutOfBoundsException.
     */
    public String getCookieNames(int index)
    {
        return cookieNames_.get(index);
    }

    /**
     * Returns the raw bytes for the element; writeTo and getSerializedSize use this form so no
     * String conversion is needed.
     */
    public ByteString getCookieNamesBytes(int index)
    {
        return cookieNames_.getByteString(index);
    }

    public List<String> getHeadersList()
    {
        return headers_;
    }

    public int getHeadersCount()
    {
        return headers_.size();
    }

    public String getHeaders(int index)
    {
        return headers_.get(index);
    }

    public ByteString getHeadersBytes(int index)
    {
        return headers_.getByteString(index);
    }

    public List<String> getSessionKeysList()
    {
        return sessionKeys_;
    }

    public int getSessionKeysCount()
    {
        return sessionKeys_.size();
    }

    public String getSessionKeys(int index)
    {
        return sessionKeys_.get(index);
    }

    public ByteString getSessionKeysBytes(int index)
    {
        return sessionKeys_.getByteString(index);
    }

    public List<PHPAgentProtobufs$HTTPRequestParameter> getRequestParamsList()
    {
        return requestParams_;
    }

    public int getRequestParamsCount()
    {
        return requestParams_.size();
    }

    public PHPAgentProtobufs$HTTPRequestParameter getRequestParams(int index)
    {
        return requestParams_.get(index);
    }

    /**
     * Returns the same list as getRequestParamsList, typed as the read-only interface; no copy is
     * made.
     */
    public List<? extends PHPAgentProtobufs$HTTPRequestParameterOrBuilder> getRequestParamsOrBuilderList()
    {
        return requestParams_;
    }

    public PHPAgentProtobufs$HTTPRequestParameterOrBuilder getRequestParamsOrBuilder(int index)
    {
        return requestParams_.get(index);
    }

    public boolean hasEnabledForAnalytics()
    {
        return (bitField0_ & 2) == 2;
    }

    public boolean getEnabledForAnalytics()
    {
        return enabledForAnalytics_;
    }

    public boolean hasEnabledForApm()
    {
        return (bitField0_ & 4) == 4;
    }

    public boolean getEnabledForApm()
    {
        return enabledForApm_;
    }

    private void initFields()
    {
        gatherSessionID_ = false;
        cookieNames_ = LazyStringArrayList.EMPTY;
        headers_ = LazyStringArrayList.EMPTY;
        sessionKeys_ = LazyStringArrayList.EMPTY;
        requestParams_ = Collections.emptyList();
        enabledForAnalytics_ = false;
        enabledForApm_ = false;
    }

    /**
     * The message has no required fields, so the first call caches 1 and every call returns true.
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
        // Computed first so that this message's size cache is filled before any bytes are written.
        getSerializedSize();
        // Scalars are written only when their has-bit is set, so an explicitly set false is
        // written and an unset field is not.
        if ((bitField0_ & 1) == 1)
            output.writeBool(1, gatherSessionID_);
        // Each element is written with its own tag in list order. An empty list writes nothing.
        for (int i = 0; i < cookieNames_.size(); i++)
            output.writeBytes(2, cookieNames_.getByteString(i));
        for (int i = 0; i < headers_.size(); i++)
            output.writeBytes(3, headers_.getByteString(i));
        for (int i = 0; i < sessionKeys_.size(); i++)
            output.writeBytes(4, sessionKeys_.getByteString(i));
        // writeMessage writes the nested message with a length prefix; an empty list writes
        // nothing.
        for (int i = 0; i < requestParams_.size(); i++)
            output.writeMessage(5, requestParams_.get(i));
        if ((bitField0_ & 2) == 2)
            output.writeBool(6, enabledForAnalytics_);
        if ((bitField0_ & 4) == 4)
            output.writeBool(7, enabledForApm_);
        // Unknown fields go last, after every known field, so unrecognised data is kept on output.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // A bool costs one tag byte plus one value byte, so each set flag adds 2.
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeBoolSize(1, gatherSessionID_);
        {
            int dataSize = 0;
            for (int i = 0; i < cookieNames_.size(); i++)
                dataSize += CodedOutputStream.computeBytesSizeNoTag(cookieNames_.getByteString(i));
            size += dataSize;
            // Field numbers below 16 encode their tag in one byte, so each element adds exactly
            // one more. A cookie name "ab" therefore costs 1 tag + 1 length + 2 data = 4 bytes.
            size += 1 * getCookieNamesList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < headers_.size(); i++)
                dataSize += CodedOutputStream.computeBytesSizeNoTag(headers_.getByteString(i));
            size += dataSize;
            size += 1 * getHeadersList().size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < sessionKeys_.size(); i++)
                dataSize += CodedOutputStream.computeBytesSizeNoTag(sessionKeys_.getByteString(i));
            size += dataSize;
            size += 1 * getSessionKeysList().size();
        }
        for (int i = 0; i < requestParams_.size(); i++)
            size += CodedOutputStream.computeMessageSize(5, requestParams_.get(i));
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeBoolSize(6, enabledForAnalytics_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeBoolSize(7, enabledForApm_);
        size += getUnknownFields().getSerializedSize();
        // Cached here; later calls, including the one at the start of writeTo, return this value
        // without walking the lists again.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Java serialization is handed to the superclass replacement rather than serializing these
        // fields directly.
        return super.writeReplace();
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Each parseFrom overload passes straight to PARSER; the overloads differ only in input
        // source and in whether an extension registry is supplied.
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseDelimitedFrom(InputStream input)
        throws IOException
    {
        // Reads a varint length first and then exactly that many bytes as one message, so several
        // messages can be read one after another from a single stream.
        return PARSER.parseDelimitedFrom(input);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig$Builder newBuilder()
    {
        // Starts from an empty builder; build the finished message from it.
        return PHPAgentProtobufs$HTTPDataGathererConfig$Builder.create();
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static PHPAgentProtobufs$HTTPDataGathererConfig$Builder newBuilder(PHPAgentProtobufs$HTTPDataGathererConfig prototype)
    {
        // Copies the prototype's set fields into a fresh builder; the prototype itself is not
        // changed.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder toBuilder()
    {
        // Gives a builder that starts as a copy of this message, the way to derive a changed
        // message from an immutable one.
        return newBuilder(this);
    }

    @Override
    protected PHPAgentProtobufs$HTTPDataGathererConfig$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent builder, for use when this message is edited as part
        // of an enclosing message.
        return new PHPAgentProtobufs$HTTPDataGathererConfig$Builder(parent, null);
    }

    /**
     * Delegates to the stream-parsing constructor, so parsing behaves the same whichever
     * constructor is called.
     */
    PHPAgentProtobufs$HTTPDataGathererConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry, PHPAgentProtobufs$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to the builder constructor, which takes over the builder's unknown fields.
     */
    PHPAgentProtobufs$HTTPDataGathererConfig(GeneratedMessage.Builder<?> builder, PHPAgentProtobufs$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the flag inherited from GeneratedMessage to code in the package outside this class.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * These static accessors give package code direct read and write access to private fields of a
     * given message. Each setter stores its value and returns the value it stored.
     */
    static boolean _access$setGatherSessionID(PHPAgentProtobufs$HTTPDataGathererConfig message, boolean value)
    {
        message.gatherSessionID_ = value;
        return value;
    }

    static boolean _access$getGatherSessionID(PHPAgentProtobufs$HTTPDataGathererConfig message)
    {
        return message.gatherSessionID_;
    }

    /**
     * Stores the list reference as given, with no wrapping or copy, so whatever list is passed
     * becomes the one the getters return.
     */
    static LazyStringList _access$setCookieNames(PHPAgentProtobufs$HTTPDataGathererConfig message, LazyStringList value)
    {
        message.cookieNames_ = value;
        return value;
    }

    static LazyStringList _access$getCookieNames(PHPAgentProtobufs$HTTPDataGathererConfig message)
    {
        return message.cookieNames_;
    }

    static LazyStringList _access$setHeaders(PHPAgentProtobufs$HTTPDataGathererConfig message, LazyStringList value)
    {
        message.headers_ = value;
        return value;
    }

    static LazyStringList _access$getHeaders(PHPAgentProtobufs$HTTPDataGathererConfig message)
    {
        return message.headers_;
    }

    static LazyStringList _access$setSessionKeys(PHPAgentProtobufs$HTTPDataGathererConfig message, LazyStringList value)
    {
        message.sessionKeys_ = value;
        return value;
    }

    static LazyStringList _access$getSessionKeys(PHPAgentProtobufs$HTTPDataGathererConfig message)
    {
        return message.sessionKeys_;
    }

    /**
     * As with the string lists, the caller's list becomes the message's own list without any copy.
     */
    static List<PHPAgentProtobufs$HTTPRequestParameter> _access$setRequestParams(PHPAgentProtobufs$HTTPDataGathererConfig message, List<PHPAgentProtobufs$HTTPRequestParameter> value)
    {
        message.requestParams_ = value;
        return value;
    }

    static List<PHPAgentProtobufs$HTTPRequestParameter> _access$getRequestParams(PHPAgentProtobufs$HTTPDataGathererConfig message)
    {
        return message.requestParams_;
    }

    static boolean _access$setEnabledForAnalytics(PHPAgentProtobufs$HTTPDataGathererConfig message, boolean value)
    {
        message.enabledForAnalytics_ = value;
        return value;
    }

    static boolean _access$getEnabledForAnalytics(PHPAgentProtobufs$HTTPDataGathererConfig message)
    {
        return message.enabledForAnalytics_;
    }

    static boolean _access$setEnabledForApm(PHPAgentProtobufs$HTTPDataGathererConfig message, boolean value)
    {
        message.enabledForApm_ = value;
        return value;
    }

    static boolean _access$getEnabledForApm(PHPAgentProtobufs$HTTPDataGathererConfig message)
    {
        return message.enabledForApm_;
    }

    /**
     * Replaces the whole has-bit mask at once. Bits 1, 2 and 4 must match the values meant for the
     * three optional booleans, or has methods and writeTo will disagree with the stored values.
     */
    static int _access$setBitField0(PHPAgentProtobufs$HTTPDataGathererConfig message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Builds the shared default once when the class loads; getDefaultInstance and
     * getDefaultInstanceForType both return it.
     */
    static
    {
        defaultInstance = new PHPAgentProtobufs$HTTPDataGathererConfig(true);
        defaultInstance.initFields();
    }
}
