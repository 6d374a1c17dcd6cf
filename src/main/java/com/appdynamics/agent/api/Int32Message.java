/*
 * Immutable message with one optional int32 field, number 1, plus any unknown fields read from the
 * wire. Instances come from the stream-parsing constructor, reached through PARSER and the static
 * parseFrom and parseDelimitedFrom overloads, or from an Int32MessageBuilder, whose values are
 * written in through the package-level static setValue and setBitField. A presence bit in bitField
 * decides both hasValue and whether writeTo and getSerializedSize emit the field. The serialized
 * size and the initialization check are cached after their first call.
 */
package com.appdynamics.agent.api;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public  final class Int32Message extends
        GeneratedMessage
        implements Int32MessageOrBuilder {
    // Use Int32Message.newBuilder() to construct.
    private Int32Message(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        // The builder's unknown fields become this message's unknown fields.
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used for the default instance: the boolean is ignored, nothing is parsed, and the unknown
     * fields are empty.
     */
    private Int32Message(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared default: value 0, no presence bit, no unknown fields.
     */
    private static final Int32Message defaultInstance;
    public static Int32Message getDefaultInstance() {
        return defaultInstance;
    }

    public Int32Message getDefaultValue() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    /**
     * Reads tags until a stop. Tag 0 (end of input) stops, and so does a tag that
     * parseUnknownField declines. Tag 8, which is field 1 with varint wire type, (1 << 3) | 0,
     * sets bit 0x1 and reads an int32, so a later occurrence overwrites an earlier one. Any other
     * tag is kept as an unknown field. The do/while repeats while the flag reads false.
     */
    private Int32Message(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
        initFields();
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                int tag = input.readTag();
                readValue: {
                    switch (tag) {
                        // readTag returns 0 at end of input; setting done makes the next pass
                        // return.
                        case 0:
                            done = true;
                            if (flag != 0) {
                                break;
                            }
                            continue;
                        case 8:
                            break readValue;
                        default:
                            break;
                    }
                    // Unknown tags are kept so writeTo can reproduce them. A false result from
                    // parseUnknownField, as for an end-group tag, ends parsing.
                    if (parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        continue;
                    }
                    done = true;
                    if (flag == 0) {
                        continue;
                    }
                }
                bitField |= 0x00000001;
                value_ = input.readInt32();
            } while (flag == 0);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so a builder's mergeFrom can
            // recover what was read.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain IOExceptions are wrapped into InvalidProtocolBufferException with the same
            // message and the unfinished message attached.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields read before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        return ApiProto.getDescriptor();
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ApiProto.getFieldAccessorTable()
                .ensureFieldAccessorsInitialized(
                        Int32Message.class, com.appdynamics.agent.api.Int32MessageBuilder.class);
    }

    /**
     * Single parser instance that every static parse method and getParserForType delegate to.
     */
    public static Parser<Int32Message> PARSER = new Int32MessageParser();

    @java.lang.Override
    public Parser<Int32Message> getParserForType() {
        return PARSER;
    }

    /**
     * Bit 0x1 set means the value was read or set explicitly; value_ alone cannot say so, since 0
     * is also the default.
     */
    private int bitField;
    public static final int VALUE_FIELD_NUMBER = 1;
    private int value_;
    public boolean hasValue() {
        return ((bitField & 0x00000001) == 0x00000001);
    }
    public int getValue() {
        return value_;
    }

    private void initFields() {
        value_ = 0;
    }
    /**
     * -1 means not yet computed and 1 means initialized. With no required fields, the check always
     * ends in true and is then cached.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fills memoizedSerializedSize before writing; its return value is not used here.
        getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, value_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: with value 5 present, the size is 1 tag byte plus 1 varint byte, which is 2, plus
     * the unknown fields. A negative value is sign-extended to a ten-byte varint, giving 11. The
     * result is cached, and -1 means not yet computed.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(1, value_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * All parse overloads delegate to PARSER. parseDelimitedFrom first reads a varint length
     * prefix and returns null when the stream is already at its end.
     */
    public static com.appdynamics.agent.api.Int32Message parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.appdynamics.agent.api.Int32Message parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Int32Message parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static com.appdynamics.agent.api.Int32Message parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Int32Message parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }
    public static com.appdynamics.agent.api.Int32Message parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Int32Message parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static com.appdynamics.agent.api.Int32Message parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.appdynamics.agent.api.Int32Message parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }
    public static com.appdynamics.agent.api.Int32Message parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Builders are `Int32MessageBuilder` instances. `newBuilder(prototype)` starts from a copy of the
     * prototype's fields.
     */
    public static Int32MessageBuilder newBuilder() { return Int32MessageBuilder.create(); }
    public Int32MessageBuilder createBuilder() { return newBuilder(); }
    public static Int32MessageBuilder newBuilder(com.appdynamics.agent.api.Int32Message prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    /**
     * Starts a builder preloaded with this message's present fields; toBuilder goes through here.
     */
    public Int32MessageBuilder newBuilderFromThis() { return newBuilder(this); }
    protected Int32MessageBuilder newBuilder(
            BuilderParent parent) {
        // Creates a builder attached to parent, for use as a nested builder; the marker argument
        // is passed as null.
        Int32MessageBuilder builder = new Int32MessageBuilder(parent, null);
        return builder;
    }

    @java.lang.Override
    protected Message.Builder newBuilderForType(BuilderParent parent) {
        return newBuilder(parent);
    }

    @java.lang.Override
    public Message.Builder toBuilder() {
        return newBuilderFromThis();
    }

    @java.lang.Override
    public Message.Builder newBuilderForType() {
        return createBuilder();
    }

    @java.lang.Override
    public Message getDefaultInstanceForType() {
        return getDefaultValue();
    }

    // Package-level entry points used by the parser and the builder.
    Int32Message(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry,
            ConstructorMarker marker)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Exposes GeneratedMessage's alwaysUseFieldBuilders setting to the builders in this package.
     */
    static boolean shouldAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    Int32Message(com.google.protobuf.GeneratedMessage.Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    /**
     * Both helpers assign directly and return the value passed in. A value written after
     * getSerializedSize has run is not reflected in the cached size.
     */
    static int setValue(Int32Message message, int value) {
        message.value_ = value;
        return value;
    }

    static int setBitField(Int32Message message, int bitField) {
        message.bitField = bitField;
        return bitField;
    }

    static {
        // Built with the non-parsing constructor, after which initFields sets value_ to 0.
        // bitField stays 0, so hasValue is false on the default instance.
        defaultInstance = new Int32Message(true);
        defaultInstance.initFields();
    }
}
