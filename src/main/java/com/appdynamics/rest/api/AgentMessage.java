/*
 * Carries one record of 27 optional scalar, string and nested-message fields plus a repeated list
 * of conditions, and converts it to and from the protobuf wire format. The stream constructor sets
 * defaults, then decodes each tag into its field and presence bit. It merges repeated occurrences
 * of the two nested messages and finally freezes the items list and unknown fields.
 * getSerializedSize and writeTo walk the fields in field-number order, emitting those whose bit is
 * set and every item. Package-level static assign and Of methods read and write the raw fields.
 */
package com.appdynamics.rest.api;
import com.google.protobuf.MessageOrBuilder;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by AgentMessageBuilder. Its fields, in the order the builder hands them over, carry tags name 1, displayName 2, hostName 3, className 4, methodName 5, signature 6, path 7, value 8, startTime 9, endTime 10, duration 11, uri 12, query 13, contentType 14, statusCode 15, success 16, errorMessage 17, threadId 18, enabled 19, tag 20, label 21, config 22, settings 23, active 24, recording 25, description 26, comment 27, items 28.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AgentMessage extends GeneratedMessage implements AgentMessageOrBuilder2 {
    /**
     * Default instance from the static block, with all fields at their initFields values and no
     * presence bits set.
     */
    private static final AgentMessage defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * parsePartialFrom builds a message straight from the stream. isInitialized always returns
     * true here, so the full parseFrom methods add no required-field rejection of their own.
     */
    public static Parser<AgentMessage> PARSER = new AbstractParser<AgentMessage>() {
        public AgentMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AgentMessage(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for fields 1 to 27, using bit n-1 for field n: 0x100 is startTime (field 9)
     * and 0x4000000 is comment (field 27). items has no bit.
     */
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Each string field holds either a String or the ByteString read from the wire. Its getters
     * convert between the two forms and cache the result in this same field.
     */
    private Object name_;
    public static final int DISPLAYNAME_FIELD_NUMBER = 2;
    private Object displayName_;
    public static final int HOSTNAME_FIELD_NUMBER = 3;
    private Object hostName_;
    public static final int CLASSNAME_FIELD_NUMBER = 4;
    private Object className_;
    public static final int METHODNAME_FIELD_NUMBER = 5;
    private Object methodName_;
    public static final int SIGNATURE_FIELD_NUMBER = 6;
    private Object signature_;
    public static final int PATH_FIELD_NUMBER = 7;
    private Object path_;
    public static final int VALUE_FIELD_NUMBER = 8;
    private Object value_;
    public static final int STARTTIME_FIELD_NUMBER = 9;
    private long startTime_;
    public static final int ENDTIME_FIELD_NUMBER = 10;
    private long endTime_;
    public static final int DURATION_FIELD_NUMBER = 11;
    private long duration_;
    public static final int URI_FIELD_NUMBER = 12;
    private Object uri_;
    public static final int QUERY_FIELD_NUMBER = 13;
    private Object query_;
    public static final int CONTENTTYPE_FIELD_NUMBER = 14;
    private Object contentType_;
    public static final int STATUSCODE_FIELD_NUMBER = 15;
    private long statusCode_;
    public static final int SUCCESS_FIELD_NUMBER = 16;
    private boolean success_;
    public static final int ERRORMESSAGE_FIELD_NUMBER = 17;
    private Object errorMessage_;
    public static final int THREADID_FIELD_NUMBER = 18;
    private long threadId_;
    public static final int ENABLED_FIELD_NUMBER = 19;
    private boolean enabled_;
    public static final int TAG_FIELD_NUMBER = 20;
    private Object tag_;
    public static final int LABEL_FIELD_NUMBER = 21;
    private Object label_;
    public static final int CONFIG_FIELD_NUMBER = 22;
    /**
     * After initFields the two nested fields hold their types' default instances rather than null.
     */
    private RecordMessage config_;
    public static final int SETTINGS_FIELD_NUMBER = 23;
    private RuleGroup2 settings_;
    public static final int ACTIVE_FIELD_NUMBER = 24;
    private boolean active_;
    public static final int RECORDING_FIELD_NUMBER = 25;
    private boolean recording_;
    public static final int DESCRIPTION_FIELD_NUMBER = 26;
    private Object description_;
    public static final int COMMENT_FIELD_NUMBER = 27;
    private Object comment_;
    public static final int ITEMS_FIELD_NUMBER = 28;
    /**
     * After parsing this is either the shared empty list or an unmodifiable wrapper; assignItems
     * can replace it with any list.
     */
    private List<Condition> items_;
    /**
     * -1 marks a result not yet computed; only 1 is ever stored here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs. It is never reset afterwards, so later assign calls
     * do not change the cached size.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Keeps only the builder's unknown fields and skips initFields. Each field stays null, zero or
     * false until an assign method sets it.
     */
    private AgentMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level entry to the private constructor; marker is unused.
     */
    AgentMessage(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only by the static block to make the default instance.
     */
    private AgentMessage(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AgentMessage getDefaultInstance() {
        return defaultInstance;
    }

    public AgentMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private AgentMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults come first: empty strings, zeros, false, default nested messages and an empty
        // items list.
        initFields();
        // Bit 0x1 is set once items_ has been replaced by a mutable ArrayList owned by this parse.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    // String tags are the field number times 8 plus 2, so name (field 1) is 10 and
                    // displayName (field 2) is 18. The raw bytes are stored and decoded only when
                    // a getter asks for a String.
                    case 10:
                        bitField0_ |= 0x1;
                        name_ = input.readBytes();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        displayName_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        hostName_ = input.readBytes();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        className_ = input.readBytes();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        methodName_ = input.readBytes();
                        break;
                    case 50:
                        bitField0_ |= 0x20;
                        signature_ = input.readBytes();
                        break;
                    case 58:
                        bitField0_ |= 0x40;
                        path_ = input.readBytes();
                        break;
                    case 66:
                        bitField0_ |= 0x80;
                        value_ = input.readBytes();
                        break;
                    // Tag 72 is field 9 with wire type 0, a varint read as a signed 64-bit value.
                    case 72:
                        bitField0_ |= 0x100;
                        startTime_ = input.readInt64();
                        break;
                    case 80:
                        bitField0_ |= 0x200;
                        endTime_ = input.readInt64();
                        break;
                    case 88:
                        bitField0_ |= 0x400;
                        duration_ = input.readInt64();
                        break;
                    case 98:
                        bitField0_ |= 0x800;
                        uri_ = input.readBytes();
                        break;
                    case 106:
                        bitField0_ |= 0x1000;
                        query_ = input.readBytes();
                        break;
                    case 114:
                        bitField0_ |= 0x2000;
                        contentType_ = input.readBytes();
                        break;
                    case 120:
                        bitField0_ |= 0x4000;
                        statusCode_ = input.readInt64();
                        break;
                    // From field 16 on, tags exceed 127 and take two bytes on the wire. readTag
                    // still returns the full value, here 16 * 8 = 128 for success.
                    case 128:
                        bitField0_ |= 0x8000;
                        success_ = input.readBool();
                        break;
                    case 138:
                        bitField0_ |= 0x10000;
                        errorMessage_ = input.readBytes();
                        break;
                    case 144:
                        bitField0_ |= 0x20000;
                        threadId_ = input.readInt64();
                        break;
                    case 152:
                        bitField0_ |= 0x40000;
                        enabled_ = input.readBool();
                        break;
                    case 162:
                        bitField0_ |= 0x80000;
                        tag_ = input.readBytes();
                        break;
                    case 170:
                        bitField0_ |= 0x100000;
                        label_ = input.readBytes();
                        break;
                    // Tag 178 is field 22. If config already appeared in this input, the new
                    // occurrence is merged into the earlier one through a builder instead of
                    // replacing it: set fields overwrite and repeated fields append.
                    case 178: {
                        RecordMessage existing = null;
                        if ((bitField0_ & 0x200000) == 0x200000) {
                            existing = config_;
                        }
                        config_ = input.readMessage(RecordMessage.PARSER, extensionRegistry);
                        if (existing != null) {
                            config_ = RecordMessage.newBuilder(existing).mergeFrom(config_).buildPartial();
                        }
                        bitField0_ |= 0x200000;
                        break;
                    }
                    // Tag 186 is settings (field 23), merged the same way when it repeats.
                    case 186: {
                        RuleGroup2 existing = null;
                        if ((bitField0_ & 0x400000) == 0x400000) {
                            existing = settings_;
                        }
                        settings_ = input.readMessage(RuleGroup2.PARSER, extensionRegistry);
                        if (existing != null) {
                            settings_ = RuleGroup2.newBuilder(existing).mergeFrom(settings_).buildPartial();
                        }
                        bitField0_ |= 0x400000;
                        break;
                    }
                    case 192:
                        bitField0_ |= 0x800000;
                        active_ = input.readBool();
                        break;
                    case 200:
                        bitField0_ |= 0x1000000;
                        recording_ = input.readBool();
                        break;
                    case 210:
                        bitField0_ |= 0x2000000;
                        description_ = input.readBytes();
                        break;
                    case 218:
                        bitField0_ |= 0x4000000;
                        comment_ = input.readBytes();
                        break;
                    // Tag 226 is field 28, and each occurrence adds one Condition. The list is
                    // created on the first occurrence so the shared empty list is never written
                    // to.
                    case 226:
                        if ((mutableBits & 0x1) != 0x1) {
                            items_ = new ArrayList<Condition>();
                            mutableBits |= 0x1;
                        }
                        items_.add(input.readMessage(Condition.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognised fields go to the unknown set; false comes back only for an
                        // end-group tag, which ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception; an IOException is wrapped the
            // same way.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs after success or failure, so a message attached to an exception also has a
            // read-only items list and its unknown fields.
            if ((mutableBits & 0x1) == 0x1) {
                items_ = Collections.unmodifiableList(items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Package-level entry to the stream constructor; marker is unused.
     */
    AgentMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * The descriptor comes from AgentMessageBuilder, while the accessor table below comes from
     * RestApiProtos.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AgentMessageBuilder.getDescriptor();
    }

    /**
     * Binds reflection accessors to this class and AgentMessageBuilder on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAgentMessageFieldAccessorTable().ensureFieldAccessorsInitialized(AgentMessage.class, AgentMessageBuilder.class);
    }

    public Parser<AgentMessage> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid. Otherwise
     * each call decodes again, and getNameBytes keeps returning the original bytes. The other
     * string getters in this class follow the same pattern on their own fields.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and stores the ByteString in its place. Every other bytes
     * getter here does the same, so a field's form depends on which getter ran last.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasDisplayName() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public String getDisplayName() {
        Object ref = displayName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            displayName_ = s;
        }
        return s;
    }

    public ByteString getDisplayNameBytes() {
        Object ref = displayName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            displayName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasHostName() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public String getHostName() {
        Object ref = hostName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            hostName_ = s;
        }
        return s;
    }

    public ByteString getHostNameBytes() {
        Object ref = hostName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            hostName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasClassName() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public String getClassName() {
        Object ref = className_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            className_ = s;
        }
        return s;
    }

    public ByteString getClassNameBytes() {
        Object ref = className_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            className_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasMethodName() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public String getMethodName() {
        Object ref = methodName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            methodName_ = s;
        }
        return s;
    }

    public ByteString getMethodNameBytes() {
        Object ref = methodName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            methodName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasSignature() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public String getSignature() {
        Object ref = signature_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            signature_ = s;
        }
        return s;
    }

    public ByteString getSignatureBytes() {
        Object ref = signature_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            signature_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasPath() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public String getPath() {
        Object ref = path_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            path_ = s;
        }
        return s;
    }

    public ByteString getPathBytes() {
        Object ref = path_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            path_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public String getValue() {
        Object ref = value_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            value_ = s;
        }
        return s;
    }

    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasStartTime() {
        return (bitField0_ & 0x100) == 0x100;
    }

    /**
     * Numeric and boolean getters return the stored value directly; while the presence bit is
     * clear that value is the initFields default, 0 or false.
     */
    public long getStartTime() {
        return startTime_;
    }

    public boolean hasEndTime() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public long getEndTime() {
        return endTime_;
    }

    public boolean hasDuration() {
        return (bitField0_ & 0x400) == 0x400;
    }

    public long getDuration() {
        return duration_;
    }

    public boolean hasUri() {
        return (bitField0_ & 0x800) == 0x800;
    }

    public String getUri() {
        Object ref = uri_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            uri_ = s;
        }
        return s;
    }

    public ByteString getUriBytes() {
        Object ref = uri_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            uri_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasQuery() {
        return (bitField0_ & 0x1000) == 0x1000;
    }

    public String getQuery() {
        Object ref = query_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            query_ = s;
        }
        return s;
    }

    public ByteString getQueryBytes() {
        Object ref = query_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            query_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasContentType() {
        return (bitField0_ & 0x2000) == 0x2000;
    }

    public String getContentType() {
        Object ref = contentType_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            contentType_ = s;
        }
        return s;
    }

    public ByteString getContentTypeBytes() {
        Object ref = contentType_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            contentType_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasStatusCode() {
        return (bitField0_ & 0x4000) == 0x4000;
    }

    /**
     * statusCode is stored as a signed 64-bit value and written with writeInt64, so a negative
     * value takes ten bytes on the wire.
     */
    public long getStatusCode() {
        return statusCode_;
    }

    public boolean hasSuccess() {
        return (bitField0_ & 0x8000) == 0x8000;
    }

    public boolean getSuccess() {
        return success_;
    }

    public boolean hasErrorMessage() {
        return (bitField0_ & 0x10000) == 0x10000;
    }

    /**
     * errorMessage is field 17 with tag 138 and presence bit 0x10000.
     */
    public String getErrorMessage() {
        Object ref = errorMessage_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            errorMessage_ = s;
        }
        return s;
    }

    public ByteString getErrorMessageBytes() {
        Object ref = errorMessage_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            errorMessage_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasThreadId() {
        return (bitField0_ & 0x20000) == 0x20000;
    }

    /**
     * threadId is field 18, bit 0x20000, read and written as a signed 64-bit varint.
     */
    public long getThreadId() {
        return threadId_;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x40000) == 0x40000;
    }

    public boolean getEnabled() {
        return enabled_;
    }

    public boolean hasTag() {
        return (bitField0_ & 0x80000) == 0x80000;
    }

    public String getTag() {
        Object ref = tag_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            tag_ = s;
        }
        return s;
    }

    public ByteString getTagBytes() {
        Object ref = tag_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            tag_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x100000) == 0x100000;
    }

    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x200000) == 0x200000;
    }

    /**
     * Returns the default RecordMessage rather than null when field 22 was never read; hasConfig
     * tells the two cases apart.
     */
    public RecordMessage getConfig() {
        return config_;
    }

    /**
     * Returns the same stored instance as getConfig, typed as the read-only view.
     */
    public ConfigMessageOrBuilder2 getConfigOrBuilder() {
        return config_;
    }

    public boolean hasSettings() {
        return (bitField0_ & 0x400000) == 0x400000;
    }

    /**
     * Returns RuleGroup2's default instance when field 23 is absent; hasSettings tells the cases
     * apart.
     */
    public RuleGroup2 getSettings() {
        return settings_;
    }

    public RuleGroupOrBuilder2 getSettingsOrBuilder() {
        return settings_;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x800000) == 0x800000;
    }

    public boolean getActive() {
        return active_;
    }

    public boolean hasRecording() {
        return (bitField0_ & 0x1000000) == 0x1000000;
    }

    public boolean getRecording() {
        return recording_;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x2000000) == 0x2000000;
    }

    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description_ = s;
        }
        return s;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasComment() {
        return (bitField0_ & 0x4000000) == 0x4000000;
    }

    public String getComment() {
        Object ref = comment_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            comment_ = s;
        }
        return s;
    }

    public ByteString getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            comment_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public List<Condition> getItemsList() {
        return items_;
    }

    /**
     * The OrBuilder list and element getters hand back the same Condition objects, typed as
     * read-only views.
     */
    public List<? extends ConditionOrBuilder> getItemsOrBuilderList() {
        return items_;
    }

    /**
     * Counts parsed or assigned items; the count is zero for the shared empty list.
     */
    public int getItemsCount() {
        return items_.size();
    }

    /**
     * Indexes the stored list directly; an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException.
     */
    public Condition getItems(int index) {
        return items_.get(index);
    }

    public ConditionOrBuilder getItemsOrBuilder(int index) {
        return items_.get(index);
    }

    /**
     * Sets values only and leaves bitField0_ untouched, so the has methods keep reporting false
     * until a field is read or assigned.
     */
    private void initFields() {
        name_ = "";
        displayName_ = "";
        hostName_ = "";
        className_ = "";
        methodName_ = "";
        signature_ = "";
        path_ = "";
        value_ = "";
        startTime_ = 0L;
        endTime_ = 0L;
        duration_ = 0L;
        uri_ = "";
        query_ = "";
        contentType_ = "";
        statusCode_ = 0L;
        success_ = false;
        errorMessage_ = "";
        threadId_ = 0L;
        enabled_ = false;
        tag_ = "";
        label_ = "";
        config_ = RecordMessage.getDefaultInstance();
        settings_ = RuleGroup2.getDefaultInstance();
        active_ = false;
        recording_ = false;
        description_ = "";
        comment_ = "";
        items_ = Collections.emptyList();
    }

    /**
     * No field here is required, so the result is always true. Nested config, settings and items
     * are not checked, and 0 is never stored.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache; writeMessage asks config, settings and each item for its own size
        // when writing its length prefix.
        getSerializedSize();
        // Fields go out in field-number order, each only when its presence bit is set. The bytes
        // getters used here may switch cached Strings to ByteString form.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getDisplayNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getHostNameBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getClassNameBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getMethodNameBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBytes(6, getSignatureBytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBytes(7, getPathBytes());
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeBytes(8, getValueBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeInt64(9, startTime_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeInt64(10, endTime_);
        }
        if ((bitField0_ & 0x400) == 0x400) {
            output.writeInt64(11, duration_);
        }
        if ((bitField0_ & 0x800) == 0x800) {
            output.writeBytes(12, getUriBytes());
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            output.writeBytes(13, getQueryBytes());
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            output.writeBytes(14, getContentTypeBytes());
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            output.writeInt64(15, statusCode_);
        }
        if ((bitField0_ & 0x8000) == 0x8000) {
            output.writeBool(16, success_);
        }
        if ((bitField0_ & 0x10000) == 0x10000) {
            output.writeBytes(17, getErrorMessageBytes());
        }
        if ((bitField0_ & 0x20000) == 0x20000) {
            output.writeInt64(18, threadId_);
        }
        if ((bitField0_ & 0x40000) == 0x40000) {
            output.writeBool(19, enabled_);
        }
        if ((bitField0_ & 0x80000) == 0x80000) {
            output.writeBytes(20, getTagBytes());
        }
        if ((bitField0_ & 0x100000) == 0x100000) {
            output.writeBytes(21, getLabelBytes());
        }
        if ((bitField0_ & 0x200000) == 0x200000) {
            // Nested messages are written as tag, length prefix and body.
            output.writeMessage(22, config_);
        }
        if ((bitField0_ & 0x400000) == 0x400000) {
            output.writeMessage(23, settings_);
        }
        if ((bitField0_ & 0x800000) == 0x800000) {
            output.writeBool(24, active_);
        }
        if ((bitField0_ & 0x1000000) == 0x1000000) {
            output.writeBool(25, recording_);
        }
        if ((bitField0_ & 0x2000000) == 0x2000000) {
            output.writeBytes(26, getDescriptionBytes());
        }
        if ((bitField0_ & 0x4000000) == 0x4000000) {
            output.writeBytes(27, getCommentBytes());
        }
        // Every item is written with its own tag 28; an empty list writes nothing.
        for (int i = 0; i < items_.size(); i++) {
            output.writeMessage(28, items_.get(i));
        }
        // Unknown fields go last, after all known fields.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            // computeBytesSize counts tag, length prefix and bytes, so a name of 3 ASCII
            // characters costs 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getDisplayNameBytes());
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getHostNameBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getClassNameBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getMethodNameBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(6, getSignatureBytes());
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(7, getPathBytes());
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeBytesSize(8, getValueBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeInt64Size(9, startTime_);
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeInt64Size(10, endTime_);
        }
        if ((bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeInt64Size(11, duration_);
        }
        if ((bitField0_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeBytesSize(12, getUriBytes());
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeBytesSize(13, getQueryBytes());
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            size += CodedOutputStream.computeBytesSize(14, getContentTypeBytes());
        }
        if ((bitField0_ & 0x4000) == 0x4000) {
            size += CodedOutputStream.computeInt64Size(15, statusCode_);
        }
        if ((bitField0_ & 0x8000) == 0x8000) {
            size += CodedOutputStream.computeBoolSize(16, success_);
        }
        if ((bitField0_ & 0x10000) == 0x10000) {
            // Fields 16 and up pay a two-byte tag, so an errorMessage of 3 ASCII bytes costs 2 + 1
            // + 3 = 6.
            size += CodedOutputStream.computeBytesSize(17, getErrorMessageBytes());
        }
        if ((bitField0_ & 0x20000) == 0x20000) {
            size += CodedOutputStream.computeInt64Size(18, threadId_);
        }
        if ((bitField0_ & 0x40000) == 0x40000) {
            size += CodedOutputStream.computeBoolSize(19, enabled_);
        }
        if ((bitField0_ & 0x80000) == 0x80000) {
            size += CodedOutputStream.computeBytesSize(20, getTagBytes());
        }
        if ((bitField0_ & 0x100000) == 0x100000) {
            size += CodedOutputStream.computeBytesSize(21, getLabelBytes());
        }
        if ((bitField0_ & 0x200000) == 0x200000) {
            // computeMessageSize adds the tag and length prefix to the nested message's own
            // serialized size.
            size += CodedOutputStream.computeMessageSize(22, config_);
        }
        if ((bitField0_ & 0x400000) == 0x400000) {
            size += CodedOutputStream.computeMessageSize(23, settings_);
        }
        if ((bitField0_ & 0x800000) == 0x800000) {
            size += CodedOutputStream.computeBoolSize(24, active_);
        }
        if ((bitField0_ & 0x1000000) == 0x1000000) {
            size += CodedOutputStream.computeBoolSize(25, recording_);
        }
        if ((bitField0_ & 0x2000000) == 0x2000000) {
            size += CodedOutputStream.computeBytesSize(26, getDescriptionBytes());
        }
        if ((bitField0_ & 0x4000000) == 0x4000000) {
            size += CodedOutputStream.computeBytesSize(27, getCommentBytes());
        }
        // Each item adds its own tag, length and body; message lists are never packed.
        for (int i = 0; i < items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(28, items_.get(i));
        }
        // Unknown fields are counted too, matching what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization uses the object returned by the superclass's writeReplace in place of
        // this message.
        return super.writeReplace();
    }

    public static AgentMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The full-parse overloads read the whole input. Because isInitialized is always true,
        // they fail only on malformed or unreadable input.
        return PARSER.parseFrom(data);
    }

    public static AgentMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgentMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AgentMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AgentMessage parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AgentMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AgentMessage parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AgentMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AgentMessage parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another in a stream. Returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static AgentMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AgentMessageBuilder newBuilder() {
        return AgentMessageBuilder.create();
    }

    public AgentMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    public static AgentMessageBuilder newBuilder(AgentMessage prototype) {
        // Starts from an empty builder and merges the prototype into it; toBuilder does this with
        // the current message.
        return newBuilder().mergeFrom(prototype);
    }

    public AgentMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    protected AgentMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to a parent; the null argument only selects the constructor.
        return new AgentMessageBuilder(parent, (BuilderHelper) null);
    }

    static boolean useFieldBuildersOnInit() {
        // Both methods return the same GeneratedMessage flag.
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuildersOnMerge() {
        return alwaysUseFieldBuilders;
    }

    static Object assignName(AgentMessage message, Object value) {
        // Each assign method writes one raw field and returns the value. None touches bitField0_,
        // so presence must be set through assignBitField. String fields accept either a String or
        // a ByteString, since the getters handle both forms.
        message.name_ = value;
        return value;
    }

    static Object assignDisplayName(AgentMessage message, Object value) {
        message.displayName_ = value;
        return value;
    }

    static Object assignHostName(AgentMessage message, Object value) {
        message.hostName_ = value;
        return value;
    }

    static Object assignClassName(AgentMessage message, Object value) {
        message.className_ = value;
        return value;
    }

    static Object assignMethodName(AgentMessage message, Object value) {
        message.methodName_ = value;
        return value;
    }

    static Object assignSignature(AgentMessage message, Object value) {
        message.signature_ = value;
        return value;
    }

    static Object assignPath(AgentMessage message, Object value) {
        message.path_ = value;
        return value;
    }

    static Object assignValue(AgentMessage message, Object value) {
        message.value_ = value;
        return value;
    }

    static long assignStartTime(AgentMessage message, long value) {
        message.startTime_ = value;
        return value;
    }

    static long assignEndTime(AgentMessage message, long value) {
        message.endTime_ = value;
        return value;
    }

    static long assignDuration(AgentMessage message, long value) {
        message.duration_ = value;
        return value;
    }

    static Object assignUri(AgentMessage message, Object value) {
        message.uri_ = value;
        return value;
    }

    static Object assignQuery(AgentMessage message, Object value) {
        message.query_ = value;
        return value;
    }

    static Object assignContentType(AgentMessage message, Object value) {
        message.contentType_ = value;
        return value;
    }

    static long assignStatusCode(AgentMessage message, long value) {
        message.statusCode_ = value;
        return value;
    }

    static boolean assignSuccess(AgentMessage message, boolean value) {
        message.success_ = value;
        return value;
    }

    static Object assignErrorMessage(AgentMessage message, Object value) {
        message.errorMessage_ = value;
        return value;
    }

    static long assignThreadId(AgentMessage message, long value) {
        message.threadId_ = value;
        return value;
    }

    static boolean assignEnabled(AgentMessage message, boolean value) {
        message.enabled_ = value;
        return value;
    }

    static Object assignTag(AgentMessage message, Object value) {
        message.tag_ = value;
        return value;
    }

    static Object assignLabel(AgentMessage message, Object value) {
        message.label_ = value;
        return value;
    }

    static RecordMessage assignConfig(AgentMessage message, RecordMessage value) {
        // assignConfig and assignSettings store the given instance as it is.
        message.config_ = value;
        return value;
    }

    static RuleGroup2 assignSettings(AgentMessage message, RuleGroup2 value) {
        message.settings_ = value;
        return value;
    }

    static boolean assignActive(AgentMessage message, boolean value) {
        message.active_ = value;
        return value;
    }

    static boolean assignRecording(AgentMessage message, boolean value) {
        message.recording_ = value;
        return value;
    }

    static Object assignDescription(AgentMessage message, Object value) {
        message.description_ = value;
        return value;
    }

    static Object assignComment(AgentMessage message, Object value) {
        message.comment_ = value;
        return value;
    }

    static List<Condition> assignItems(AgentMessage message, List<Condition> value) {
        // Stores the list object itself; writeTo and getSerializedSize iterate whatever list it
        // holds.
        message.items_ = value;
        return value;
    }

    static int assignBitField(AgentMessage message, int value) {
        // Replaces every presence bit at once. Passing 0x101 marks name (0x1) and startTime
        // (0x100) present and clears all others.
        message.bitField0_ = value;
        return value;
    }

    static Object nameOf(AgentMessage message) {
        // The Of methods return the raw stored form, a String or a ByteString, whichever a getter
        // cached last; no conversion happens here.
        return message.name_;
    }

    static Object displayNameOf(AgentMessage message) {
        return message.displayName_;
    }

    static Object hostNameOf(AgentMessage message) {
        return message.hostName_;
    }

    static Object classNameOf(AgentMessage message) {
        return message.className_;
    }

    static Object methodNameOf(AgentMessage message) {
        return message.methodName_;
    }

    static Object signatureOf(AgentMessage message) {
        return message.signature_;
    }

    static Object pathOf(AgentMessage message) {
        return message.path_;
    }

    static Object valueOf(AgentMessage message) {
        // Reads the value field; it takes an AgentMessage and has nothing to do with enum lookups.
        return message.value_;
    }

    static Object uriOf(AgentMessage message) {
        return message.uri_;
    }

    static Object queryOf(AgentMessage message) {
        return message.query_;
    }

    static Object contentTypeOf(AgentMessage message) {
        return message.contentType_;
    }

    static Object errorMessageOf(AgentMessage message) {
        return message.errorMessage_;
    }

    static Object tagOf(AgentMessage message) {
        return message.tag_;
    }

    static Object labelOf(AgentMessage message) {
        return message.label_;
    }

    static Object descriptionOf(AgentMessage message) {
        return message.description_;
    }

    static Object commentOf(AgentMessage message) {
        return message.comment_;
    }

    static List<Condition> itemsOf(AgentMessage message) {
        // Returns the list object itself, not a copy.
        return message.items_;
    }

    static {
        // initFields runs after construction because the noInit constructor sets only
        // unknownFields.
        defaultInstance = new AgentMessage(true);
        defaultInstance.initFields();
    }
}
