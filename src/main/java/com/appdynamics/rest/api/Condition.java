/*
 * Holds one nested message whose bytes are all kept as unknown fields. Parsing goes through
 * ConditionParser into the stream constructor, which stores each field it reads in unknownFields,
 * and writeTo writes that set back out. Building goes the other way: EntryBuilder.buildPartial
 * passes the builder to the builder constructor, which takes the builder's unknown fields. Size
 * and initialization results are memoized on the immutable instance. One default instance, made in
 * the static block with an empty field set, is returned by every default-instance accessor, and
 * EntryBuilder skips it when merging.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.ObjectStreamException;

/**
 * No field of this message is known here: its descriptor is hidden and no caller reads a field,
 * so every byte it parses is kept as an unknown field and written back out unchanged. The nested
 * messages are named Entity, EntityGroup, EntityRef or Condition by their callers, and built with
 * EntryBuilder, ConditionBuilder, EntityBuilder or EntityRefBuilder; this is the fullest of those
 * names, so the others are its supertypes and every instance, default instance and builder handed
 * out is of this one kind.
 */
public final class Condition extends
        EntityRef implements
        ConditionOrBuilder {
    // Use Condition.newBuilder() to construct.
    private Condition(GeneratedMessage.Builder<?> builder) {
        // The base constructor takes the builder's state, and the unknown fields come from the
        // builder, so the built message carries whatever was merged into it.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Only the static block calls this, to make the default instance; the flag is ignored and the
     * field set starts empty.
     */
    private Condition(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty instance, also returned by Entity, EntityGroup and EntityRef under their own
     * names.
     */
    private static final Condition defaultInstance;

    public static Condition getDefaultInstance() {
        return defaultInstance;
    }

    public Condition getDefaultInstanceRef() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Condition(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // With the flag at zero, the loop reads tags until tag 0 or until parseUnknownField
        // returns false at an end-group tag; every other tag is stored as an unknown field.
        boolean loopGuard = DynamicRulesManager_Factory.loopGuard != 0;
        initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder =
                UnknownFieldSet.newBuilder();
        try {
            // Reads fields until the end tag or an unknown field that cannot be parsed.
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // readTag returns 0 at the end of the input, which ends the message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        if (loopGuard) {
                            break;
                        }
                        continue;
                    default:
                        break;
                }
                if (!parseUnknownField(input, unknownFieldsBuilder,
                        extensionRegistry, tag)) {
                    done = true;
                }
            } while (!loopGuard);
        } catch (InvalidProtocolBufferException e) {
            // Attaching this lets callers such as EntryBuilder.mergeFrom recover what was read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other I/O failures are rewrapped, so callers only see
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, after the catch has attached this, so the partial
            // message the caller receives already holds every field read before the error.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor buildDescriptor() {
        return RestApiProtos.getDescriptor0();
    }

    /**
     * The same accessor table, bound to Condition and EntryBuilder, serves both the message and
     * its builder for reflective access.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable0().ensureFieldAccessorsInitialized(Condition.class, EntryBuilder.class);
    }

    public static Parser<Condition> PARSER = new ConditionParser();

    public Parser<Condition> getParserForType() {
        return PARSER;
    }

    private void initFields() {
    }

    private static final long serialVersionUID = 0L;

    private byte memoizedIsInitialized = -1;

    /**
     * With no required fields the answer is always true; the byte caches it, with -1 meaning not
     * yet checked and 1 meaning initialized.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Called only to memoize the size before writing; its result is not used here.
        getSerializedSize();
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * The size is that of the unknown fields alone, computed once and cached, with -1 meaning not
     * yet computed. For example, unknown fields taking 12 bytes give 12 on every call, and an
     * empty message caches 0.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the base class's replacement object.
     */
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Each parseFrom overload delegates to PARSER, whose full parse runs the isInitialized check
     * after parsePartialFrom; for this message that check always passes.
     */
    public static Condition parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Condition parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Condition parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Condition parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Condition parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static Condition parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited forms first read a varint length prefix, then parse that many bytes.
     */
    public static Condition parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Condition parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Condition parseFrom(CodedInputStream input)
            throws java.io.IOException {
        return PARSER.parseFrom(input);
    }

    public static Condition parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Goes through EntryBuilder.createInstance, which returns a ConditionBuilder, so the result
     * fits every builder name.
     */
    public static EntryBuilder newBuilder() {
        return EntryBuilder.createInstance();
    }

    public EntryBuilder newBuilderInstance() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges in the prototype's unknown fields; a
     * default-instance prototype merges nothing.
     */
    public static EntryBuilder newBuilder(Condition prototype) {
        return newBuilder().mergeFromMessage(prototype);
    }

    public EntryBuilder toBuilderCopy() {
        return newBuilder(this);
    }

    /**
     * Used when this message is nested inside a parent builder; the parent is handed on to
     * EntryBuilder's parent constructor.
     */
    protected EntryBuilder newBuilderWithParent(
            BuilderParent parent) {
        EntryBuilder builder = new ConditionBuilder(parent);
        return builder;
    }

    @Override
    protected Message.Builder newBuilderForType(
            BuilderParent parent) {
        return newBuilderWithParent(parent);
    }

    /**
     * These overrides route the generic Message API to the typed methods above.
     */
    @Override
    public Message.Builder toBuilder() {
        return toBuilderCopy();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newBuilderInstance();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return getDefaultInstanceRef();
    }

    static {
        // The default instance is made before any caller can reach getDefaultInstance; initFields
        // has nothing to set.
        defaultInstance = new Condition(true);
        defaultInstance.initFields();
    }

    /**
     * Package-private entry for ConditionParser; the marker is passed as null and ignored.
     */
    Condition(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, BuilderTag paramBuilderFactory) throws InvalidProtocolBufferException {
        this(paramCodedInputStream, paramExtensionRegistryLite);
    }

    /**
     * Package-private entry for EntryBuilder.buildPartial; the marker is null and ignored.
     */
    Condition(GeneratedMessage.Builder paramBuilder, BuilderTag paramBuilderFactory) {
        this(paramBuilder);
    }

    /**
     * Read by EntryBuilder.maybeForceBuilderInitialization.
     */
    static boolean shouldUseBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }
}
