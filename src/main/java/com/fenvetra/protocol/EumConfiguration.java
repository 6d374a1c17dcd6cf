/*
 * Holds one immutable protocol-buffer message of nineteen fields and converts it to and from the
 * wire format. The parsing constructor reads tags in a loop. For each singular field it sees, it
 * sets a presence bit in bitField0_. It collects repeated values into lists that are frozen in a
 * finally block. writeTo and getSerializedSize walk the same presence bits and lists in ascending
 * tag order. Text fields are stored as either String or ByteString and switch between the two
 * forms lazily as getters run. The static assign and raw helpers let other classes in the package
 * write and read the fields directly.
 */
package com.fenvetra.protocol;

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
 * Message built by RuleSetBuilder3. Its fields, in the order the builder hands them over, carry tags header 1, enabled 2, name 3, title 4, key 5, active 6, visible 7, label 8, pattern 9, expression 10, ids 11, entries 12, excludes 13, source 14, recursive 15, scope 16, ordered 17, includes 18, overrides 19.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class EumConfiguration extends GeneratedMessage implements RuleSetOrBuilder {
    /**
     * Shared empty message returned by both default-instance getters; assigned only in the static
     * block at the end of the class, after initFields has filled it.
     */
    private static final EumConfiguration defaultInstance;
    /**
     * Fields whose tags the parsing switch does not handle, kept so writeTo can emit them again
     * after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Shared parser behind every parseFrom and parseDelimitedFrom overload; each call builds a
     * fresh message through the parsing constructor.
     */
    public static Parser<EumConfiguration> PARSER = new AbstractParser<EumConfiguration>() {
        public EumConfiguration parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new EumConfiguration(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for singular fields in ascending tag order: 0x1 header, 0x2 enabled, 0x4 name,
     * doubling up to 0x200 expression, then 0x400 source, 0x800 recursive, 0x1000 scope, 0x2000
     * ordered. Repeated fields have no bit; an empty list is how they show as absent.
     */
    private int bitField0_;
    public static final int HEADER_FIELD_NUMBER = 1;
    /**
     * Reset to ComponentInfo's default instance by initFields, so getHeader returns a usable
     * message even when hasHeader is false.
     */
    private ComponentInfo header;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled;
    public static final int NAME_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString; the getters convert between the two forms on demand
     * and cache the result. title, key, label, pattern, expression, source and scope behave the
     * same way.
     */
    private Object name;
    public static final int TITLE_FIELD_NUMBER = 4;
    private Object title;
    public static final int KEY_FIELD_NUMBER = 5;
    private Object key;
    public static final int ACTIVE_FIELD_NUMBER = 6;
    private boolean active;
    public static final int VISIBLE_FIELD_NUMBER = 7;
    private boolean visible;
    public static final int LABEL_FIELD_NUMBER = 8;
    private Object label;
    public static final int PATTERN_FIELD_NUMBER = 9;
    private Object pattern;
    public static final int EXPRESSION_FIELD_NUMBER = 10;
    private Object expression;
    public static final int IDS_FIELD_NUMBER = 11;
    /**
     * Boxed values; after parsing this is either the shared empty list or an unmodifiable wrapper,
     * so callers cannot add to it.
     */
    private List<Long> ids;
    public static final int ENTRIES_FIELD_NUMBER = 12;
    private List<Config4> entries;
    public static final int EXCLUDES_FIELD_NUMBER = 13;
    private List<Config4> excludes;
    public static final int SOURCE_FIELD_NUMBER = 14;
    private Object source;
    public static final int RECURSIVE_FIELD_NUMBER = 15;
    private boolean recursive;
    public static final int SCOPE_FIELD_NUMBER = 16;
    private Object scope;
    public static final int ORDERED_FIELD_NUMBER = 17;
    private boolean ordered;
    public static final int INCLUDES_FIELD_NUMBER = 18;
    private List<Config4> includes;
    public static final int OVERRIDES_FIELD_NUMBER = 19;
    private List<Config4> overrides;
    /**
     * -1 means not computed yet; the first isInitialized call stores 1 here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not computed. getSerializedSize stores its total here and returns it from then on,
     * so fields must be final before the first size request.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the builder's unknown fields. Other fields keep Java defaults (null, false, zero bits)
     * unless set afterwards, for example through the assign helpers.
     */
    private EumConfiguration(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Package-level overload that other classes can call; the marker argument is ignored and only
     * selects this signature.
     */
    EumConfiguration(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used only for the default instance. The flag is ignored, unknown fields are empty, and the
     * fields stay null until the static block calls initFields.
     */
    private EumConfiguration(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static EumConfiguration getDefaultInstance() {
        return defaultInstance;
    }

    public EumConfiguration getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream after setting all fields to defaults. A tag is (field
     * number << 3) | wire type, so 26 is field 3 length-delimited and 130 is field 16
     * length-delimited. A later occurrence of a singular field overwrites the earlier one, except
     * header, which merges.
     */
    private EumConfiguration(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Local flags mark which repeated lists have been replaced by a growable ArrayList: 0x1
        // ids, 0x2 entries, 0x4 excludes, 0x8 includes, 0x10 overrides. The first value of a list
        // allocates it, and the finally block uses the same flags to know which lists to freeze.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                switch (wireTag) {
                    // Tag 0 means the input or the current length limit is exhausted, which ends
                    // the loop normally.
                    case 0:
                        done = true;
                        break;
                    // If a header was already read, the new one is merged onto it field by field
                    // instead of replacing it, following the wire-format rule for repeated
                    // embedded messages.
                    case 10: {
                        ComponentInfo existing = null;
                        if ((bitField0_ & 0x1) == 0x1) {
                            existing = header;
                        }
                        header = input.readMessage(ComponentInfo.PARSER, extensionRegistry);
                        if (existing != null) {
                            header = ComponentInfo.newBuilder(existing).mergeFrom(header).buildPartial();
                        }
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16:
                        bitField0_ |= 0x2;
                        enabled = input.readBool();
                        break;
                    case 26:
                        bitField0_ |= 0x4;
                        // Stored as raw bytes without UTF-8 checking, so malformed text does not
                        // fail the parse; decoding waits until getName.
                        name = input.readBytes();
                        break;
                    case 34:
                        bitField0_ |= 0x8;
                        title = input.readBytes();
                        break;
                    case 42:
                        bitField0_ |= 0x10;
                        key = input.readBytes();
                        break;
                    case 48:
                        bitField0_ |= 0x20;
                        active = input.readBool();
                        break;
                    case 56:
                        bitField0_ |= 0x40;
                        visible = input.readBool();
                        break;
                    case 66:
                        bitField0_ |= 0x80;
                        label = input.readBytes();
                        break;
                    case 74:
                        bitField0_ |= 0x100;
                        pattern = input.readBytes();
                        break;
                    case 82:
                        bitField0_ |= 0x200;
                        expression = input.readBytes();
                        break;
                    // Unpacked form of ids: one varint value per tag 11.
                    case 88:
                        if ((mutableBits & 0x1) != 0x1) {
                            ids = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        ids.add(input.readInt64());
                        break;
                    case 90: {
                        // Packed form of ids: a length prefix followed by varints. The pushed
                        // limit confines reading to those bytes. The list is allocated only for a
                        // non-empty payload, so a zero-length packed field leaves ids as the
                        // shared empty list.
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x1) != 0x1 && input.getBytesUntilLimit() > 0) {
                            ids = new ArrayList<Long>();
                            mutableBits |= 0x1;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            ids.add(input.readInt64());
                        }
                        // Restores the outer limit so parsing resumes after the packed block.
                        input.popLimit(limit);
                        break;
                    }
                    case 98:
                        if ((mutableBits & 0x2) != 0x2) {
                            entries = new ArrayList<Config4>();
                            mutableBits |= 0x2;
                        }
                        // Each tag 12 holds one complete Config4 message; order of arrival is kept
                        // in the list.
                        entries.add(input.readMessage(Config4.PARSER, extensionRegistry));
                        break;
                    case 106:
                        if ((mutableBits & 0x4) != 0x4) {
                            excludes = new ArrayList<Config4>();
                            mutableBits |= 0x4;
                        }
                        excludes.add(input.readMessage(Config4.PARSER, extensionRegistry));
                        break;
                    case 114:
                        bitField0_ |= 0x400;
                        source = input.readBytes();
                        break;
                    case 120:
                        bitField0_ |= 0x800;
                        recursive = input.readBool();
                        break;
                    case 130:
                        bitField0_ |= 0x1000;
                        scope = input.readBytes();
                        break;
                    case 136:
                        bitField0_ |= 0x2000;
                        ordered = input.readBool();
                        break;
                    case 146:
                        if ((mutableBits & 0x8) != 0x8) {
                            includes = new ArrayList<Config4>();
                            mutableBits |= 0x8;
                        }
                        includes.add(input.readMessage(Config4.PARSER, extensionRegistry));
                        break;
                    case 154:
                        if ((mutableBits & 0x10) != 0x10) {
                            overrides = new ArrayList<Config4>();
                            mutableBits |= 0x10;
                        }
                        overrides.add(input.readMessage(Config4.PARSER, extensionRegistry));
                        break;
                    // Unrecognised tags go into the unknown-field set; a false return, as for an
                    // end-group tag, stops parsing.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message attached to an
            // exception has read-only lists.
            if ((mutableBits & 0x1) == 0x1) {
                ids = Collections.unmodifiableList(ids);
            }
            if ((mutableBits & 0x2) == 0x2) {
                entries = Collections.unmodifiableList(entries);
            }
            if ((mutableBits & 0x4) == 0x4) {
                excludes = Collections.unmodifiableList(excludes);
            }
            if ((mutableBits & 0x8) == 0x8) {
                includes = Collections.unmodifiableList(includes);
            }
            if ((mutableBits & 0x10) == 0x10) {
                overrides = Collections.unmodifiableList(overrides);
            }
            // Built here rather than earlier so the unknown fields gathered up to an error are
            // still kept.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    EumConfiguration(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to RuleSetBuilder3, so message and builder report the same descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return RuleSetBuilder3.getDescriptor();
    }

    /**
     * Binds reflective field access to this class and RuleSetBuilder3;
     * ensureFieldAccessorsInitialized sets up the table on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getEumConfigurationFieldAccessorTable().ensureFieldAccessorsInitialized(EumConfiguration.class, RuleSetBuilder3.class);
    }

    public Parser<EumConfiguration> getParserForType() {
        return PARSER;
    }

    /**
     * True only if tag 1 was parsed or bit 0x1 was set through assignBitField.
     */
    public boolean hasHeader() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public ComponentInfo getHeader() {
        return header;
    }

    /**
     * Returns the same message object as getHeader, typed through its read-only interface.
     */
    public ComponentInfoOrBuilder getHeaderOrBuilder() {
        return header;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean hasName() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Returns a cached String directly. Otherwise it decodes the bytes and caches the String only
     * when they are valid UTF-8. Invalid bytes are therefore decoded again, with replacement
     * characters, on every call, while getNameBytes still returns the exact original bytes.
     */
    public String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name = s;
        }
        return s;
    }

    /**
     * Reverse of getName: encodes a cached String to UTF-8 once and stores the ByteString in its
     * place, so writeTo and getSerializedSize reuse the same bytes. For example, "ab" becomes a
     * two-byte ByteString.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasTitle() {
        return (bitField0_ & 0x8) == 0x8;
    }

    /**
     * Same lazy caching as getName: a valid UTF-8 decode replaces the stored bytes with the
     * String.
     */
    public String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            title = s;
        }
        return s;
    }

    public ByteString getTitleBytes() {
        Object ref = title;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Same lazy caching as getName, keyed on bit 0x10 for presence through hasKey.
     */
    public String getKey() {
        Object ref = key;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            key = s;
        }
        return s;
    }

    public ByteString getKeyBytes() {
        Object ref = key;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasActive() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public boolean getActive() {
        return active;
    }

    public boolean hasVisible() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x80) == 0x80;
    }

    /**
     * Same lazy caching as getName; an unset label returns the empty string set by initFields.
     */
    public String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label = s;
        }
        return s;
    }

    public ByteString getLabelBytes() {
        Object ref = label;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasPattern() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public String getPattern() {
        Object ref = pattern;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            pattern = s;
        }
        return s;
    }

    public ByteString getPatternBytes() {
        Object ref = pattern;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            pattern = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasExpression() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public String getExpression() {
        Object ref = expression;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            expression = s;
        }
        return s;
    }

    public ByteString getExpressionBytes() {
        Object ref = expression;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            expression = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself rather than a copy; it is unmodifiable after parsing.
     */
    public List<Long> getIdsList() {
        return ids;
    }

    public int getIdsCount() {
        return ids.size();
    }

    /**
     * Unboxes the stored Long; an index outside 0 to getIdsCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public long getIds(int paramInt) {
        return ids.get(paramInt);
    }

    /**
     * Elements are full Config4 messages; the OrBuilder variants return the same objects typed as
     * ConfigOrBuilder6.
     */
    public List<Config4> getEntriesList() {
        return entries;
    }

    public int getEntriesCount() {
        return entries.size();
    }

    public Config4 getEntries(int paramInt) {
        return entries.get(paramInt);
    }

    public ConfigOrBuilder6 getEntriesOrBuilder(int paramInt) {
        return entries.get(paramInt);
    }

    public List<? extends ConfigOrBuilder6> getEntriesOrBuilderList() {
        return entries;
    }

    public List<Config4> getExcludesList() {
        return excludes;
    }

    public int getExcludesCount() {
        return excludes.size();
    }

    public Config4 getExcludes(int paramInt) {
        return excludes.get(paramInt);
    }

    public ConfigOrBuilder6 getExcludesOrBuilder(int paramInt) {
        return excludes.get(paramInt);
    }

    public List<? extends ConfigOrBuilder6> getExcludesOrBuilderList() {
        return excludes;
    }

    public boolean hasSource() {
        return (bitField0_ & 0x400) == 0x400;
    }

    public String getSource() {
        Object ref = source;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            source = s;
        }
        return s;
    }

    public ByteString getSourceBytes() {
        Object ref = source;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            source = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasRecursive() {
        return (bitField0_ & 0x800) == 0x800;
    }

    /**
     * Named with an "is" prefix unlike the other boolean getters, but backed by presence bit 0x800
     * the same way.
     */
    public boolean isRecursive() {
        return recursive;
    }

    public boolean hasScope() {
        return (bitField0_ & 0x1000) == 0x1000;
    }

    public String getScope() {
        Object ref = scope;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            scope = s;
        }
        return s;
    }

    public ByteString getScopeBytes() {
        Object ref = scope;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            scope = b;
            return b;
        }
        return (ByteString) ref;
    }

    public boolean hasOrdered() {
        return (bitField0_ & 0x2000) == 0x2000;
    }

    /**
     * Returns false when tag 17 was absent; use hasOrdered to tell absent from an explicit false.
     */
    public boolean isOrdered() {
        return ordered;
    }

    public List<Config4> getIncludesList() {
        return includes;
    }

    /**
     * Counts only Config4 entries from tag 18; unrelated to the entries or excludes lists.
     */
    public int getIncludesCount() {
        return includes.size();
    }

    public Config4 getIncludes(int paramInt) {
        return includes.get(paramInt);
    }

    public ConfigOrBuilder6 getIncludesOrBuilder(int paramInt) {
        return includes.get(paramInt);
    }

    public List<? extends ConfigOrBuilder6> getIncludesOrBuilderList() {
        return includes;
    }

    public List<Config4> getOverridesList() {
        return overrides;
    }

    public int getOverridesCount() {
        return overrides.size();
    }

    public Config4 getOverrides(int paramInt) {
        return overrides.get(paramInt);
    }

    public ConfigOrBuilder6 getOverridesOrBuilder(int paramInt) {
        return overrides.get(paramInt);
    }

    public List<? extends ConfigOrBuilder6> getOverridesOrBuilderList() {
        return overrides;
    }

    /**
     * Sets every field to its protobuf default: the default header, false, empty strings and
     * shared immutable empty lists. Presence bits are not touched, so these defaults still read as
     * absent through the presence checks.
     */
    private void initFields() {
        header = ComponentInfo.getDefaultInstance();
        enabled = false;
        name = "";
        title = "";
        key = "";
        active = false;
        visible = false;
        label = "";
        pattern = "";
        expression = "";
        ids = Collections.emptyList();
        entries = Collections.emptyList();
        excludes = Collections.emptyList();
        source = "";
        recursive = false;
        scope = "";
        ordered = false;
        includes = Collections.emptyList();
        overrides = Collections.emptyList();
    }

    /**
     * No field is required, so the check always passes; the result is cached as 1.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending tag order, skipping singular fields whose presence bit is clear.
     * ids are written unpacked, one tag 11 per value, although the parser also accepts the packed
     * form.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called first so this size and the nested message sizes are computed and cached before
        // any length prefix is written.
        getSerializedSize();
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeMessage(1, header);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(2, enabled);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(3, getNameBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBytes(4, getTitleBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeBytes(5, getKeyBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeBool(6, active);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBool(7, visible);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeBytes(8, getLabelBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            output.writeBytes(9, getPatternBytes());
        }
        if ((bitField0_ & 0x200) == 0x200) {
            output.writeBytes(10, getExpressionBytes());
        }
        for (int i = 0; i < ids.size(); i++) {
            output.writeInt64(11, ids.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(12, entries.get(i));
        }
        for (int i = 0; i < excludes.size(); i++) {
            output.writeMessage(13, excludes.get(i));
        }
        if ((bitField0_ & 0x400) == 0x400) {
            output.writeBytes(14, getSourceBytes());
        }
        if ((bitField0_ & 0x800) == 0x800) {
            output.writeBool(15, recursive);
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            output.writeBytes(16, getScopeBytes());
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            output.writeBool(17, ordered);
        }
        for (int i = 0; i < includes.size(); i++) {
            output.writeMessage(18, includes.get(i));
        }
        for (int i = 0; i < overrides.size(); i++) {
            output.writeMessage(19, overrides.get(i));
        }
        // Unknown fields go last, so tags this class does not handle survive a parse and write
        // round trip.
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the encoded size of every present field and repeated element, then caches the total.
     * For name = "ab", computeBytesSize(3, ...) gives 1 tag byte + 1 length byte + 2 data bytes =
     * 4.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeMessageSize(1, header);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(2, enabled);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(3, getNameBytes());
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBytesSize(4, getTitleBytes());
        }
        if ((bitField0_ & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getKeyBytes());
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeBoolSize(6, active);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(7, visible);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeBytesSize(8, getLabelBytes());
        }
        if ((bitField0_ & 0x100) == 0x100) {
            size += CodedOutputStream.computeBytesSize(9, getPatternBytes());
        }
        if ((bitField0_ & 0x200) == 0x200) {
            size += CodedOutputStream.computeBytesSize(10, getExpressionBytes());
        }
        {
            // Tag 11 with varint wire type is 88, which fits in one byte, hence one extra byte per
            // element below. For example, ids [1, 300] take 1 + 2 data bytes plus 2 tag bytes = 5;
            // a negative id takes 10 data bytes.
            int dataSize = 0;
            for (int i = 0; i < ids.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(ids.get(i));
            }
            size += dataSize;
            size += 1 * ids.size();
        }
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream.computeMessageSize(12, entries.get(i));
        }
        for (int i = 0; i < excludes.size(); i++) {
            size += CodedOutputStream.computeMessageSize(13, excludes.get(i));
        }
        if ((bitField0_ & 0x400) == 0x400) {
            size += CodedOutputStream.computeBytesSize(14, getSourceBytes());
        }
        if ((bitField0_ & 0x800) == 0x800) {
            size += CodedOutputStream.computeBoolSize(15, recursive);
        }
        if ((bitField0_ & 0x1000) == 0x1000) {
            size += CodedOutputStream.computeBytesSize(16, getScopeBytes());
        }
        if ((bitField0_ & 0x2000) == 0x2000) {
            size += CodedOutputStream.computeBoolSize(17, ordered);
        }
        for (int i = 0; i < includes.size(); i++) {
            size += CodedOutputStream.computeMessageSize(18, includes.get(i));
        }
        for (int i = 0; i < overrides.size(); i++) {
            size += CodedOutputStream.computeMessageSize(19, overrides.get(i));
        }
        // Includes the unknown fields because writeTo emits them too; the two totals must agree.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Defers to the inherited Java-serialization hook, which stands in the message's protobuf form
     * for the object.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER and reports malformed input as
     * InvalidProtocolBufferException.
     */
    public static EumConfiguration parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EumConfiguration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EumConfiguration parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static EumConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static EumConfiguration parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static EumConfiguration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static EumConfiguration parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static EumConfiguration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message, so several messages can follow one another
     * in one stream.
     */
    public static EumConfiguration parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static EumConfiguration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Builders come from RuleSetBuilder3.createInstance; the prototype overload then merges a
     * message's values into the fresh builder.
     */
    public static RuleSetBuilder3 newBuilder() {
        return RuleSetBuilder3.createInstance();
    }

    public RuleSetBuilder3 newBuilderForType() {
        return newBuilder();
    }

    public static RuleSetBuilder3 newBuilder(EumConfiguration prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RuleSetBuilder3 toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to a parent builder, so edits made while this message is a nested
     * field can be reported upward.
     */
    protected RuleSetBuilder3 newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new RuleSetBuilder3(parent, (AccessMarker) null);
    }

    /**
     * All five field-builder switches return the inherited alwaysUseFieldBuilders flag; none has
     * logic of its own.
     */
    static boolean useEntriesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useExcludesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean useIncludesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean useOverridesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Each assign helper writes one field directly and returns the value written. They do not
     * touch presence bits, so the matching bit must also be set through assignBitField for the
     * presence checks and writeTo to see a singular field.
     */
    static ComponentInfo assignHeader(EumConfiguration message, ComponentInfo value) {
        message.header = value;
        return value;
    }

    static boolean assignEnabled(EumConfiguration message, boolean value) {
        message.enabled = value;
        return value;
    }

    static Object assignName(EumConfiguration message, Object value) {
        message.name = value;
        return value;
    }

    static Object assignTitle(EumConfiguration message, Object value) {
        message.title = value;
        return value;
    }

    static Object assignKey(EumConfiguration message, Object value) {
        message.key = value;
        return value;
    }

    static boolean assignActive(EumConfiguration message, boolean value) {
        message.active = value;
        return value;
    }

    static boolean assignVisible(EumConfiguration message, boolean value) {
        message.visible = value;
        return value;
    }

    static Object assignLabel(EumConfiguration message, Object value) {
        message.label = value;
        return value;
    }

    static Object assignPattern(EumConfiguration message, Object value) {
        message.pattern = value;
        return value;
    }

    static Object assignExpression(EumConfiguration message, Object value) {
        message.expression = value;
        return value;
    }

    /**
     * Stores the list as given, without copying or wrapping; the getters and writeTo then use that
     * list directly.
     */
    static List<Long> assignIds(EumConfiguration message, List<Long> value) {
        message.ids = value;
        return value;
    }

    static List<Config4> assignEntries(EumConfiguration message, List<Config4> value) {
        message.entries = value;
        return value;
    }

    static List<Config4> assignExcludes(EumConfiguration message, List<Config4> value) {
        message.excludes = value;
        return value;
    }

    static Object assignSource(EumConfiguration message, Object value) {
        message.source = value;
        return value;
    }

    static boolean assignRecursive(EumConfiguration message, boolean value) {
        message.recursive = value;
        return value;
    }

    static Object assignScope(EumConfiguration message, Object value) {
        message.scope = value;
        return value;
    }

    static boolean assignOrdered(EumConfiguration message, boolean value) {
        message.ordered = value;
        return value;
    }

    static List<Config4> assignIncludes(EumConfiguration message, List<Config4> value) {
        message.includes = value;
        return value;
    }

    static List<Config4> assignOverrides(EumConfiguration message, List<Config4> value) {
        message.overrides = value;
        return value;
    }

    /**
     * Replaces all presence bits at once; the bit meanings are listed at the bitField0_ field.
     */
    static int assignBitField(EumConfiguration message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * Returns the stored list as is, so package code can copy it without going through the public
     * getters.
     */
    static List<Long> rawIds(EumConfiguration message) {
        return message.ids;
    }

    static List<Config4> rawEntries(EumConfiguration message) {
        return message.entries;
    }

    static List<Config4> rawExcludes(EumConfiguration message) {
        return message.excludes;
    }

    static List<Config4> rawIncludes(EumConfiguration message) {
        return message.includes;
    }

    static List<Config4> rawOverrides(EumConfiguration message) {
        return message.overrides;
    }

    /**
     * Returns the text field in whichever form is cached, String or ByteString, without forcing a
     * decode or encode.
     */
    static Object rawName(EumConfiguration message) {
        return message.name;
    }

    static Object rawTitle(EumConfiguration message) {
        return message.title;
    }

    static Object rawKey(EumConfiguration message) {
        return message.key;
    }

    static Object rawLabel(EumConfiguration message) {
        return message.label;
    }

    static Object rawPattern(EumConfiguration message) {
        return message.pattern;
    }

    static Object rawExpression(EumConfiguration message) {
        return message.expression;
    }

    static Object rawSource(EumConfiguration message) {
        return message.source;
    }

    static Object rawScope(EumConfiguration message) {
        return message.scope;
    }

    static {
        // Builds the shared empty message; initFields must run here because the boolean
        // constructor leaves every field null.
        defaultInstance = new EumConfiguration(true);
        defaultInstance.initFields();
    }
}
