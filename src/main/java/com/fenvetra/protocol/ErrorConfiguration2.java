/*
 * Holds an immutable configuration message with fifteen fields and converts it to and from the
 * protobuf wire format. The fields are two repeated string lists, five repeated nested-message
 * lists (rules, filters, mappings, exclusions, overrides), six booleans and two 32-bit integers.
 * Input comes through the parseFrom overloads and PARSER into the stream constructor, which
 * appends repeated values in wire order, records singular presence in bitField0_, and then freezes
 * every list it filled. writeTo and getSerializedSize walk the fields in tag order, writing every
 * list element but only the singular fields whose bit is set. SettingsMessageBuilder is the
 * builder type, and package-level static set and Of methods give direct field access.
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
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by SettingsMessageBuilder. Its fields, in the order the builder hands them over, carry tags primaryStrings 1, secondaryStrings 2, rules 3, filters 4, mappings 5, strictMode 6, verbose 7, enabled 8, exclusions 9, debug 10, overrides 11, timeoutMillis 12, retryCount 13, fallbackEnabled 14, cacheEnabled 15.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class ErrorConfiguration2 extends GeneratedMessage implements ErrorConfigurationOrBuilder {
    /**
     * Shared empty message, built in the static block at the end of the class.
     */
    private static final ErrorConfiguration2 defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Entry point for every parseFrom overload; parsePartialFrom only runs the stream constructor.
     */
    public static Parser<ErrorConfiguration2> PARSER = new AbstractParser<ErrorConfiguration2>() {
        public ErrorConfiguration2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ErrorConfiguration2(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the eight singular fields: 0x1 strictMode, 0x2 verbose, 0x4 enabled, 0x8
     * debug, 0x10 timeoutMillis, 0x20 retryCount, 0x40 fallbackEnabled and 0x80 cacheEnabled.
     * Repeated fields have no bit.
     */
    private int bitField0_;
    public static final int PRIMARYSTRINGS_FIELD_NUMBER = 1;
    /**
     * Held as a LazyStringList, which stores elements as raw bytes and turns them into Strings
     * when they are read. The parse loop adds raw bytes here.
     */
    private LazyStringList primaryStrings;
    public static final int SECONDARYSTRINGS_FIELD_NUMBER = 2;
    private LazyStringList secondaryStrings;
    public static final int RULES_FIELD_NUMBER = 3;
    private List<RuleMessage> rules;
    public static final int FILTERS_FIELD_NUMBER = 4;
    private List<FilterMessage> filters;
    public static final int MAPPINGS_FIELD_NUMBER = 5;
    private List<DynamicRule> mappings;
    public static final int STRICTMODE_FIELD_NUMBER = 6;
    private boolean strictMode;
    public static final int VERBOSE_FIELD_NUMBER = 7;
    private boolean verbose;
    public static final int ENABLED_FIELD_NUMBER = 8;
    private boolean enabled;
    public static final int EXCLUSIONS_FIELD_NUMBER = 9;
    /**
     * exclusions and overrides share the Detail2 type but are separate fields with tags 9 and 11.
     */
    private List<Detail2> exclusions;
    public static final int DEBUG_FIELD_NUMBER = 10;
    private boolean debug;
    public static final int OVERRIDES_FIELD_NUMBER = 11;
    private List<Detail2> overrides;
    public static final int TIMEOUTMILLIS_FIELD_NUMBER = 12;
    private int timeoutMillis;
    public static final int RETRYCOUNT_FIELD_NUMBER = 13;
    private int retryCount;
    public static final int FALLBACKENABLED_FIELD_NUMBER = 14;
    private boolean fallbackEnabled;
    public static final int CACHEENABLED_FIELD_NUMBER = 15;
    private boolean cacheEnabled;
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, where -1 means not yet computed. It is never reset, so fields
     * must not change after it is filled.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: only unknownFields is copied here, and the other fields keep their Java
     * defaults until assigned.
     */
    private ErrorConfiguration2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Same as the builder constructor; the marker argument is ignored and only selects this
     * overload.
     */
    ErrorConfiguration2(GeneratedMessage.Builder<?> builder, RuleBuilderParent marker) {
        this(builder);
    }

    /**
     * Used only for defaultInstance. Lists stay null until the static block calls initFields.
     */
    private ErrorConfiguration2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ErrorConfiguration2 getDefaultInstance() {
        return defaultInstance;
    }

    public ErrorConfiguration2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag. Each tag is the field number
     * times 8 plus the wire type. Tags 10 to 42 are fields 1 to 5 as length-delimited values, 48
     * is field 6 as a varint, 74 and 90 are fields 9 and 11 length-delimited, and 120 is field 15
     * as a varint.
     */
    private ErrorConfiguration2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // One bit per repeated field, set when this parse first replaces its list with a mutable
        // one. The bits are 0x1 primaryStrings, 0x2 secondaryStrings, 0x4 rules, 0x8 filters, 0x10
        // mappings, 0x20 exclusions and 0x40 overrides. They are separate from bitField0_.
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
                    case 10:
                        // The starting value is the shared LazyStringArrayList.EMPTY, so the first
                        // string must switch to a new list before anything is added.
                        if ((mutableBits & 0x1) != 0x1) {
                            primaryStrings = new LazyStringArrayList();
                            mutableBits |= 0x1;
                        }
                        // The raw bytes are stored, and decoding to a String waits until an
                        // element is read as a String.
                        primaryStrings.add(input.readBytes());
                        break;
                    case 18:
                        if ((mutableBits & 0x2) != 0x2) {
                            secondaryStrings = new LazyStringArrayList();
                            mutableBits |= 0x2;
                        }
                        secondaryStrings.add(input.readBytes());
                        break;
                    case 26:
                        if ((mutableBits & 0x4) != 0x4) {
                            rules = new ArrayList<RuleMessage>();
                            mutableBits |= 0x4;
                        }
                        // Each tag 26 adds one RuleMessage, so two rules on the wire give a list
                        // of two in the same order.
                        rules.add(input.readMessage(RuleMessage.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x8) != 0x8) {
                            filters = new ArrayList<FilterMessage>();
                            mutableBits |= 0x8;
                        }
                        filters.add(input.readMessage(FilterMessage.PARSER, extensionRegistry));
                        break;
                    case 42:
                        if ((mutableBits & 0x10) != 0x10) {
                            mappings = new ArrayList<DynamicRule>();
                            mutableBits |= 0x10;
                        }
                        mappings.add(input.readMessage(DynamicRule.PARSER, extensionRegistry));
                        break;
                    case 48:
                        // A repeated tag 48 overwrites strictMode, so the last value on the wire
                        // wins; the same holds for every singular field below.
                        bitField0_ |= 0x1;
                        strictMode = input.readBool();
                        break;
                    case 56:
                        bitField0_ |= 0x2;
                        verbose = input.readBool();
                        break;
                    case 64:
                        bitField0_ |= 0x4;
                        enabled = input.readBool();
                        break;
                    case 74:
                        if ((mutableBits & 0x20) != 0x20) {
                            exclusions = new ArrayList<Detail2>();
                            mutableBits |= 0x20;
                        }
                        // Tag 74 fills exclusions and tag 90 fills overrides. Both parse with
                        // Detail2.PARSER but go into different lists.
                        exclusions.add(input.readMessage(Detail2.PARSER, extensionRegistry));
                        break;
                    case 80:
                        bitField0_ |= 0x8;
                        debug = input.readBool();
                        break;
                    case 90:
                        if ((mutableBits & 0x40) != 0x40) {
                            overrides = new ArrayList<Detail2>();
                            mutableBits |= 0x40;
                        }
                        overrides.add(input.readMessage(Detail2.PARSER, extensionRegistry));
                        break;
                    case 96:
                        bitField0_ |= 0x10;
                        // readInt32 accepts the 10-byte varint form that negative values use on
                        // the wire.
                        timeoutMillis = input.readInt32();
                        break;
                    case 104:
                        bitField0_ |= 0x20;
                        retryCount = input.readInt32();
                        break;
                    case 112:
                        bitField0_ |= 0x40;
                        fallbackEnabled = input.readBool();
                        break;
                    case 120:
                        bitField0_ |= 0x80;
                        cacheEnabled = input.readBool();
                        break;
                    default:
                        // Unrecognised tags are kept in unknownFields and written back after the
                        // known fields. A false result means an end-group tag was read, which ends
                        // this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so the caller can see what was parsed before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so that every parse failure reaches the caller as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Wraps only the lists this parse created; the untouched ones still hold the shared
            // read-only empties. This runs on the error paths too, so an unfinished message is
            // wrapped as well.
            if ((mutableBits & 0x1) == 0x1) {
                // The field's LazyStringList type needs a read-only wrapper of the same type,
                // which Collections.unmodifiableList does not return. writeTo and the Bytes
                // getters rely on its getByteString.
                primaryStrings = new UnmodifiableLazyStringList(primaryStrings);
            }
            if ((mutableBits & 0x2) == 0x2) {
                secondaryStrings = new UnmodifiableLazyStringList(secondaryStrings);
            }
            if ((mutableBits & 0x4) == 0x4) {
                rules = Collections.unmodifiableList(rules);
            }
            if ((mutableBits & 0x8) == 0x8) {
                filters = Collections.unmodifiableList(filters);
            }
            if ((mutableBits & 0x10) == 0x10) {
                mappings = Collections.unmodifiableList(mappings);
            }
            if ((mutableBits & 0x20) == 0x20) {
                exclusions = Collections.unmodifiableList(exclusions);
            }
            if ((mutableBits & 0x40) == 0x40) {
                overrides = Collections.unmodifiableList(overrides);
            }
            // Set here because the field is final and must be assigned on every exit, including
            // the rethrows above.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    ErrorConfiguration2(CodedInputStream input, ExtensionRegistryLite extensionRegistry, RuleBuilderParent marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return SettingsMessageBuilder.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RuleProtos.getErrorConfigurationFieldAccessorTable().ensureFieldAccessorsInitialized(ErrorConfiguration2.class, SettingsMessageBuilder.class);
    }

    public Parser<ErrorConfiguration2> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list without copying it; after a parse it is read-only.
     */
    public List<String> getPrimaryStringsList() {
        return primaryStrings;
    }

    public int getPrimaryStringsCount() {
        return primaryStrings.size();
    }

    /**
     * Decodes one element to a String. Valid indexes run from 0 to getPrimaryStringsCount() - 1;
     * any other index makes the list throw.
     */
    public String getPrimaryStrings(int index) {
        return primaryStrings.get(index);
    }

    /**
     * Returns the element's raw bytes, the same ones writeTo emits, with no conversion through
     * String.
     */
    public ByteString getPrimaryStringsBytes(int index) {
        return primaryStrings.getByteString(index);
    }

    public List<String> getSecondaryStringsList() {
        return secondaryStrings;
    }

    public int getSecondaryStringsCount() {
        return secondaryStrings.size();
    }

    public String getSecondaryStrings(int index) {
        return secondaryStrings.get(index);
    }

    public ByteString getSecondaryStringsBytes(int index) {
        return secondaryStrings.getByteString(index);
    }

    public List<RuleMessage> getRulesList() {
        return rules;
    }

    /**
     * Counts every element, duplicates included; an absent field gives 0.
     */
    public int getRulesCount() {
        return rules.size();
    }

    public RuleMessage getRules(int index) {
        return rules.get(index);
    }

    public RuleMessageOrBuilder getRulesOrBuilder(int index) {
        return (RuleMessageOrBuilder) (Object) rules.get(index);
    }

    public List<? extends RuleMessageOrBuilder> getRulesOrBuilderList() {
        return (List<? extends RuleMessageOrBuilder>) (List) rules;
    }

    public List<FilterMessage> getFiltersList() {
        return filters;
    }

    public int getFiltersCount() {
        return filters.size();
    }

    public FilterMessage getFilters(int index) {
        return filters.get(index);
    }

    public FilterMessageOrBuilder getFiltersOrBuilder(int index) {
        return filters.get(index);
    }

    public List<? extends FilterMessageOrBuilder> getFiltersOrBuilderList() {
        return filters;
    }

    public List<DynamicRule> getMappingsList() {
        return mappings;
    }

    public int getMappingsCount() {
        return mappings.size();
    }

    public DynamicRule getMappings(int index) {
        return mappings.get(index);
    }

    public DynamicRuleOrBuilder getMappingsOrBuilder(int index) {
        return mappings.get(index);
    }

    public List<? extends DynamicRuleOrBuilder> getMappingsOrBuilderList() {
        return mappings;
    }

    /**
     * hasStrictMode tells an explicit false from an unset field, while isStrictMode returns false
     * in both cases.
     */
    public boolean hasStrictMode() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public boolean hasVerbose() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Holds the tag 9 elements in wire order; getOverridesList holds the tag 11 elements the same
     * way.
     */
    public List<Detail2> getExclusionsList() {
        return exclusions;
    }

    public int getExclusionsCount() {
        return exclusions.size();
    }

    public Detail2 getExclusions(int index) {
        return exclusions.get(index);
    }

    public DetailOrBuilder2 getExclusionsOrBuilder(int index) {
        return exclusions.get(index);
    }

    public List<? extends DetailOrBuilder2> getExclusionsOrBuilderList() {
        return exclusions;
    }

    public boolean hasDebug() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public boolean isDebug() {
        return debug;
    }

    public List<Detail2> getOverridesList() {
        return overrides;
    }

    public int getOverridesCount() {
        return overrides.size();
    }

    public Detail2 getOverrides(int index) {
        return overrides.get(index);
    }

    public DetailOrBuilder2 getOverridesOrBuilder(int index) {
        return overrides.get(index);
    }

    public List<? extends DetailOrBuilder2> getOverridesOrBuilderList() {
        return overrides;
    }

    /**
     * getTimeoutMillis returns 0 when this is false, so only this check tells a zero that was sent
     * from a missing value.
     */
    public boolean hasTimeoutMillis() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Same pattern as timeoutMillis, using bit 0x20.
     */
    public boolean hasRetryCount() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean hasFallbackEnabled() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    /**
     * Bit 0x80 is the highest presence bit in use.
     */
    public boolean hasCacheEnabled() {
        return (bitField0_ & 0x80) == 0x80;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * Defaults that getters return for unset fields. The lists start as shared read-only empties,
     * so any code that adds to them must first replace them, as the parse loop does.
     */
    private void initFields() {
        primaryStrings = LazyStringArrayList.EMPTY;
        secondaryStrings = LazyStringArrayList.EMPTY;
        rules = Collections.emptyList();
        filters = Collections.emptyList();
        mappings = Collections.emptyList();
        strictMode = false;
        verbose = false;
        enabled = false;
        exclusions = Collections.emptyList();
        debug = false;
        overrides = Collections.emptyList();
        timeoutMillis = 0;
        retryCount = 0;
        fallbackEnabled = false;
        cacheEnabled = false;
    }

    /**
     * No field is required, so this always returns true; the byte only caches that result.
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
     * Fills the size cache first, then writes in tag order 1 to 15 with repeated and singular
     * fields mixed by number. A list with n elements writes n tagged entries. Singular fields go
     * out only when their presence bit is set, even if the value is false or 0.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        for (int i = 0; i < primaryStrings.size(); i++) {
            output.writeBytes(1, primaryStrings.getByteString(i));
        }
        for (int i = 0; i < secondaryStrings.size(); i++) {
            output.writeBytes(2, secondaryStrings.getByteString(i));
        }
        for (int i = 0; i < rules.size(); i++) {
            output.writeMessage(3, rules.get(i));
        }
        for (int i = 0; i < filters.size(); i++) {
            output.writeMessage(4, filters.get(i));
        }
        for (int i = 0; i < mappings.size(); i++) {
            output.writeMessage(5, mappings.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBool(6, strictMode);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(7, verbose);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBool(8, enabled);
        }
        for (int i = 0; i < exclusions.size(); i++) {
            output.writeMessage(9, exclusions.get(i));
        }
        if ((bitField0_ & 0x8) == 0x8) {
            output.writeBool(10, debug);
        }
        for (int i = 0; i < overrides.size(); i++) {
            output.writeMessage(11, overrides.get(i));
        }
        if ((bitField0_ & 0x10) == 0x10) {
            output.writeInt32(12, timeoutMillis);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            output.writeInt32(13, retryCount);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            output.writeBool(14, fallbackEnabled);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            output.writeBool(15, cacheEnabled);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        {
            // Field 1 strings are sized without tags, then one tag byte per element is added
            // because tag 10 fits in one byte. Example: elements "ab" and "xyz" give (1+2) + (1+3)
            // = 7 data bytes plus 2 tag bytes, 9 bytes in total.
            int dataSize = 0;
            for (int i = 0; i < primaryStrings.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(primaryStrings.getByteString(i));
            }
            size += dataSize;
            size += 1 * primaryStrings.size();
        }
        {
            // Same sizing for field 2, whose tag 18 also fits in one byte.
            int dataSize = 0;
            for (int i = 0; i < secondaryStrings.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(secondaryStrings.getByteString(i));
            }
            size += dataSize;
            size += 1 * secondaryStrings.size();
        }
        // For each element, computeMessageSize counts the tag, the length prefix and the nested
        // message's own size.
        for (int i = 0; i < rules.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, rules.get(i));
        }
        for (int i = 0; i < filters.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, filters.get(i));
        }
        for (int i = 0; i < mappings.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, mappings.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBoolSize(6, strictMode);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(7, verbose);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBoolSize(8, enabled);
        }
        for (int i = 0; i < exclusions.size(); i++) {
            size += CodedOutputStream.computeMessageSize(9, exclusions.get(i));
        }
        if ((bitField0_ & 0x8) == 0x8) {
            size += CodedOutputStream.computeBoolSize(10, debug);
        }
        for (int i = 0; i < overrides.size(); i++) {
            size += CodedOutputStream.computeMessageSize(11, overrides.get(i));
        }
        if ((bitField0_ & 0x10) == 0x10) {
            // Example: timeoutMillis 1000 takes 1 tag byte plus 2 varint bytes, so 3 bytes; a
            // negative value takes 11.
            size += CodedOutputStream.computeInt32Size(12, timeoutMillis);
        }
        if ((bitField0_ & 0x20) == 0x20) {
            size += CodedOutputStream.computeInt32Size(13, retryCount);
        }
        if ((bitField0_ & 0x40) == 0x40) {
            size += CodedOutputStream.computeBoolSize(14, fallbackEnabled);
        }
        if ((bitField0_ & 0x80) == 0x80) {
            size += CodedOutputStream.computeBoolSize(15, cacheEnabled);
        }
        // Unknown fields kept from parsing are counted last, matching the order writeTo uses.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    public static ErrorConfiguration2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ErrorConfiguration2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ErrorConfiguration2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ErrorConfiguration2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ErrorConfiguration2 parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ErrorConfiguration2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ErrorConfiguration2 parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ErrorConfiguration2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ErrorConfiguration2 parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ErrorConfiguration2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SettingsMessageBuilder newBuilder() {
        return SettingsMessageBuilder.newInstance();
    }

    public SettingsMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's set fields and list elements into a fresh builder; toBuilder does
     * this for the current message.
     */
    public static SettingsMessageBuilder newBuilder(ErrorConfiguration2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public SettingsMessageBuilder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Child builder for nested editing; the null cast only selects the constructor overload.
     */
    protected SettingsMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new SettingsMessageBuilder(parent, (RuleObject) null);
    }

    /**
     * All six of these methods return the same inherited alwaysUseFieldBuilders flag; only their
     * names differ.
     */
    static boolean shouldUseExclusionsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseFiltersFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseMappingsFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseOverridesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    static boolean shouldUseRulesFieldBuilder() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Stores the given list by reference. Unlike the parse path, no read-only wrapper is applied
     * here.
     */
    static LazyStringList setPrimaryStrings(ErrorConfiguration2 message, LazyStringList value) {
        message.primaryStrings = value;
        return value;
    }

    static LazyStringList setSecondaryStrings(ErrorConfiguration2 message, LazyStringList value) {
        message.secondaryStrings = value;
        return value;
    }

    static List<RuleMessage> setRules(ErrorConfiguration2 message, List<RuleMessage> value) {
        message.rules = value;
        return value;
    }

    static List<FilterMessage> setFilters(ErrorConfiguration2 message, List<FilterMessage> value) {
        message.filters = value;
        return value;
    }

    static List<DynamicRule> setMappings(ErrorConfiguration2 message, List<DynamicRule> value) {
        message.mappings = value;
        return value;
    }

    /**
     * The singular writers leave bitField0_ alone, so a value set here reports as present only
     * once setPresenceBits sets its bit too. All of these writes must come before
     * getSerializedSize caches a size.
     */
    static boolean setStrictMode(ErrorConfiguration2 message, boolean value) {
        message.strictMode = value;
        return value;
    }

    static boolean setVerbose(ErrorConfiguration2 message, boolean value) {
        message.verbose = value;
        return value;
    }

    static boolean setEnabled(ErrorConfiguration2 message, boolean value) {
        message.enabled = value;
        return value;
    }

    static List<Detail2> setExclusions(ErrorConfiguration2 message, List<Detail2> value) {
        message.exclusions = value;
        return value;
    }

    static boolean setDebug(ErrorConfiguration2 message, boolean value) {
        message.debug = value;
        return value;
    }

    static List<Detail2> setOverrides(ErrorConfiguration2 message, List<Detail2> value) {
        message.overrides = value;
        return value;
    }

    static int setTimeoutMillis(ErrorConfiguration2 message, int value) {
        message.timeoutMillis = value;
        return value;
    }

    static int setRetryCount(ErrorConfiguration2 message, int value) {
        message.retryCount = value;
        return value;
    }

    static boolean setFallbackEnabled(ErrorConfiguration2 message, boolean value) {
        message.fallbackEnabled = value;
        return value;
    }

    static boolean setCacheEnabled(ErrorConfiguration2 message, boolean value) {
        message.cacheEnabled = value;
        return value;
    }

    /**
     * Replaces the whole presence word. For example, to mark strictMode and timeoutMillis present
     * the value is 0x1 | 0x10 = 0x11.
     */
    static int setPresenceBits(ErrorConfiguration2 message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The Of readers return the live fields, the same objects the public list getters hand out.
     */
    static LazyStringList primaryStringsOf(ErrorConfiguration2 message) {
        return message.primaryStrings;
    }

    static LazyStringList secondaryStringsOf(ErrorConfiguration2 message) {
        return message.secondaryStrings;
    }

    static List<RuleMessage> rulesOf(ErrorConfiguration2 message) {
        return message.rules;
    }

    static List<FilterMessage> filtersOf(ErrorConfiguration2 message) {
        return message.filters;
    }

    static List<DynamicRule> mappingsOf(ErrorConfiguration2 message) {
        return message.mappings;
    }

    static List<Detail2> exclusionsOf(ErrorConfiguration2 message) {
        return message.exclusions;
    }

    static List<Detail2> overridesOf(ErrorConfiguration2 message) {
        return message.overrides;
    }

    static {
        // Runs after the static fields above are set up. initFields gives the default instance
        // empty lists, false flags and zero integers.
        defaultInstance = new ErrorConfiguration2(true);
        defaultInstance.initFields();
    }
}
