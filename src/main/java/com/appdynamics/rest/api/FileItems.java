/*
 * Defines an immutable protobuf message with an optional string fileName as field 1 and a repeated
 * list of Entity messages as field 2. Instances come from the builder constructor, from the stream
 * constructor that PARSER reaches through the static parseFrom methods, or from the shared default
 * instance. Output goes through getSerializedSize, which computes and memoizes the byte count, and
 * then writeTo, which writes fields in field-number order followed by any retained unknown fields.
 * Bit 0 of bitField0_ records whether fileName was set, and the package-level static accessors at
 * the end read and write the private fields directly.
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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FileItems
        extends GeneratedMessage
        implements GroupOrBuilder {
    private FileItems(GeneratedMessage.Builder<?> builder)
    {
        // Keeps the builder's unknown fields so that writeTo and getSerializedSize carry them
        // through unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Leaves fileName_ and items_ null; the static block below runs initFields right after
     * construction, so the default instance reports an empty name and an empty list.
     */
    private FileItems(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final FileItems defaultInstance = new FileItems(true);
    static {
        defaultInstance.initFields();
    }
    public static FileItems getDefaultInstanceValue()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private FileItems(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        // singlePass is read once from a shared static flag; when it is true, the do-while loop
        // stops after handling a single tag instead of reading to the end.
        boolean singlePass = DynamicRulesManager_Factory.singlePass;initFields();int mutable_bitField0_ = 0;
        // Fields with unrecognized tags are collected here and become this message's unknownFields
        // in the finally block.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            // Reads tagged fields until the end tag or a field that cannot be kept as unknown.
            boolean done = false;
            do {
                if (done) {
                    break;
                }
                // readTag returns 0 at the end of the input, which the switch treats as the normal
                // end of the message.
                int tag = input.readTag();
                readItem: {
                    readFileName: {
                        // A tag is the field number shifted left three bits OR the wire type, so
                        // 10 = (1 << 3) | 2 is fileName as length-delimited bytes and 18 = (2 <<
                        // 3) | 2 is one length-delimited Entity.
                        switch (tag)
                        {
                            case 0:
                                done = true;
                                if (singlePass) {
                                    break;
                                }
                                continue;
                            case 10:
                                break readFileName;
                            case 18:
                                break readItem;
                            default:
                                break;
                        }
                        // parseUnknownField stores the field and returns true; it returns false on
                        // an end-group tag, which ends parsing here.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        {
                            continue;
                        }
                        done = true;
                        if (!singlePass)
                        {
                            continue;
                        }
                    }
                    // Sets the presence bit before reading; readBytes keeps the raw bytes so UTF-8
                    // decoding is deferred to getFileName.
                    this.bitField0_ |= 1;
                    this.fileName_ = input.readBytes();
                    if (!singlePass) {
                        continue;
                    }
                }
                // The first Entity read replaces the shared Collections.emptyList from initFields,
                // which rejects add, with a fresh ArrayList; bit 1 (value 2) of the local mask
                // records that this happened.
                if ((mutable_bitField0_ & 0x2) != 2)
                {
                    this.items_ = new ArrayList();
                    mutable_bitField0_ |= 2;
                }
                // Each Entity is parsed by Entity.PARSER from its own length-delimited slice, so
                // repeated tag 18 entries append in stream order.
                this.items_.add(input.readMessage(Entity.PARSER, extensionRegistry));
            } while (!singlePass);
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches the partly read message to the exception so a caller can see what was
            // parsed before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on success and failure alike; only a list this parse created is wrapped as
            // unmodifiable, so the shared empty list is left as it is.
            if ((mutable_bitField0_ & 0x2) == 2) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return RestApiProtos.getDescriptor14();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflection accessor table to FileItems and GroupBuilder, setting up the
        // accessors on first use.
        return RestApiProtos.getAccessorTable14().ensureFieldAccessorsInitialized(FileItems.class, GroupBuilder.class);
    }

    public static Parser<FileItems> PARSER = new ExitPointHeapMetric();
    private int bitField0_;
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below convert between them and cache
     * whichever form they produce.
     */
    private Object fileName_;

    public Parser<FileItems> getParserForType()
    {
        return PARSER;
    }

    public boolean hasFileName()
    {
        return (this.bitField0_ & 0x1) == 1;
    }

    public String getFileName()
    {
        // A ByteString is decoded on each call until it proves valid UTF-8; only then is the
        // decoded String cached, so bytes that are not valid UTF-8 stay stored as read.
        Object ref = this.fileName_;
        if ((ref instanceof String)) {
            return (String)ref;
        }
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.fileName_ = s;
        }
        return s;
    }
    public ByteString getFileNameBytes() {
        Object ref = this.fileName_;
        if ((ref instanceof String)) {
            // Encodes once and caches the ByteString, so later writeTo and getSerializedSize calls
            // reuse it without encoding again.
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.fileName_ = b;
            return b;
        }
        return (ByteString)ref;
    }

    /**
     * items_ is either the shared empty list or an unmodifiable list, so the getters below hand it
     * out directly and callers cannot change it.
     */
    public static final int ITEMS_FIELD_NUMBER = 2; private List<Entity> items_;
    public List<Entity> getItemsList() { return this.items_; }

    public List<? extends EntityOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }
    public int getItemsCount() {
        return this.items_.size();
    }
    public Entity getItems(int index) {
        return this.items_.get(index);
    }
    public EntityOrBuilder getItemsOrBuilder(int index) {
        return this.items_.get(index);
    }
    private void initFields() {
        this.fileName_ = "";
        this.items_ = Collections.emptyList();
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true; the message is immutable, so the
     * first answer is kept.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        boolean singlePass = DynamicRulesManager_Factory.singlePass;byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // fileName is required: without its presence bit the message is uninitialized whatever its
        // items hold.
        if (!hasFileName())
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Every nested Entity must also be initialized; with singlePass set, only the first one is
        // checked.
        for (int i = 0; i < getItemsCount(); i++)
        {
            if (!getItems(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (singlePass) {
                break;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException
    {
        // Computes and memoizes sizes first; writeMessage prefixes each Entity with its length,
        // taken from its getSerializedSize.
        boolean singlePass = DynamicRulesManager_Factory.singlePass;getSerializedSize();
        // The name is written only when its presence bit is set, so a message built without
        // fileName omits field 1 entirely.
        if ((this.bitField0_ & 0x1) == 1) {
            output.writeBytes(1, getFileNameBytes());
        }
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(2, this.items_.get(i));
            if (singlePass) {
                break;
            }
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    public int getSerializedSize()
    {
        boolean singlePass = DynamicRulesManager_Factory.singlePass;int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // For a fileName of "ab" this adds 1 tag byte, 1 length byte and 2 data bytes, giving 4.
        if ((this.bitField0_ & 0x1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getFileNameBytes());
        }
        for (int i = 0; i < this.items_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, this.items_.get(i));
            if (singlePass) {
                break;
            }
        }
        size += getUnknownFields().getSerializedSize();
        // The cached total stays valid because no field can change after construction.
        this.memoizedSerializedSize = size;
        return size;
    }
    private static final long serialVersionUID = 0L;
    protected Object writeReplace() throws ObjectStreamException {
        // Delegates to GeneratedMessage, which substitutes its own form for Java serialization.
        return super.writeReplace();
    }

    public static FileItems parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to PARSER and casts its result to FileItems.
        return (FileItems)PARSER.parseFrom(data);
    }
    public static FileItems parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileItems)PARSER.parseFrom(data, extensionRegistry);
    }
    public static FileItems parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (FileItems)PARSER.parseFrom(data);
    }
    public static FileItems parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (FileItems)PARSER.parseFrom(data, extensionRegistry);
    }
    public static FileItems parseFrom(InputStream input) throws IOException { return (FileItems)PARSER.parseFrom(input); }
    public static FileItems parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileItems)PARSER.parseFrom(input, extensionRegistry);
    }

    public static FileItems parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, so several messages can follow each other on one
        // stream.
        return (FileItems)PARSER.parseDelimitedFrom(input);
    }

    public static FileItems parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileItems)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static FileItems parseFrom(CodedInputStream input) throws IOException { return (FileItems)PARSER.parseFrom(input); }
    public static FileItems parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (FileItems)PARSER.parseFrom(input, extensionRegistry);
    }

    public static GroupBuilder newBuilder() { return GroupBuilder.newBuilder(); }
    public GroupBuilder newBuilderForTypeValue() { return newBuilder(); }
    public static GroupBuilder newBuilderFrom(FileItems prototype) {
        // Starts from an empty builder and merges every field of the prototype into it.
        return newBuilder().mergeFromInstance(prototype);
    }
    public GroupBuilder toBuilderValue() { return newBuilderFrom(this); }
    protected GroupBuilder newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
        // Creates a builder attached to a parent builder; the second argument is passed as null.
        return new GroupBuilder(parent, null);
    }

    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)   { return newBuilderWithParent(parent); }
    public Message.Builder toBuilder() { return toBuilderValue(); }
    public Message.Builder newBuilderForType() { return newBuilderForTypeValue(); }
    public Message getDefaultInstanceForType() { return getDefaultInstanceForTypeValue(); } public FileItems getDefaultInstanceForTypeValue() {
        return defaultInstance;
    }
    private final UnknownFieldSet unknownFields;
    /**
     * Package-level constructor that ignores its BuilderHelper argument and delegates to the
     * private stream constructor.
     */
    FileItems(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite, BuilderHelper paramBuilderHelper) throws InvalidProtocolBufferException { this(paramCodedInputStream, paramExtensionRegistryLite); } static boolean useFieldBuilders() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    } FileItems(GeneratedMessage.Builder paramBuilder, BuilderHelper paramBuilderHelper) {
        this(paramBuilder);
    } static Object setFileName(FileItems paramFileItems, Object paramObject) {
        // The static setters assign the private fields directly, without touching the presence
        // bit; setBitField replaces the whole bit mask.
        return paramFileItems.fileName_ = paramObject;
    }
    static List setItems(FileItems paramFileItems, List paramList) {
        return paramFileItems.items_ = paramList;
    }
    static int setBitField(FileItems paramFileItems, int paramInt) {
        return paramFileItems.bitField0_ = paramInt;
    }
    static Object getFileNameField(FileItems paramFileItems) {
        // The static getters return the raw field, which for fileName_ may still be a String or a
        // ByteString.
        return paramFileItems.fileName_;
    }
    static List getItemsField(FileItems paramFileItems) {
        return paramFileItems.items_;
    }
    static boolean useFieldBuildersFlag() {
        return GeneratedMessage.alwaysUseFieldBuilders;
    }
}
