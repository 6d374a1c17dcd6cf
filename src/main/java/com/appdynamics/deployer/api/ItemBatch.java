/*
 * Holds an immutable protocol buffer message with a string name (field 1) and a repeated list of
 * Item messages (field 2). The private stream constructor turns bytes into an instance by looping
 * over tags until the end of input, filling name and items and keeping unrecognized fields in an
 * UnknownFieldSet; every parseFrom variant reaches it through PARSER. Builders fill a fresh
 * instance through the package-level static setters and the builder constructor. Validity,
 * serialized size and the name's String or ByteString form are computed lazily and cached in
 * fields, so those caches assume the fields keep their post-construction values.
 */
package com.appdynamics.deployer.api;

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

public final class ItemBatch extends GeneratedMessage implements ItemBatchOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    private static final ItemBatch defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Bit value 1 is set only when a name was read or built; hasName, writeTo and
     * getSerializedSize all test it, so a name left at "" with the bit clear is never written.
     */
    private int bitField;
    private List<Item> items;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; the first getSerializedSize call stores the real byte count here.
     */
    private int memoizedSerializedSize;
    /**
     * Holds either a String or a ByteString; getName and getNameBytes each convert on demand and
     * store the converted form back here.
     */
    private Object name;
    private final UnknownFieldSet unknownFields;
    public static Parser<ItemBatch> PARSER = new ItemBatchParser();

    static {
        // The no-init constructor leaves name and items null, so initFields must run before the
        // shared default instance is handed out with name "" and an empty items list.
        defaultInstance = new ItemBatch(true);
        defaultInstance.initFields();
    }

    // Field accessors used by the builder
    static List setItemsField(ItemBatch message, List value) {
        message.items = value;
        return value;
    }

    static List getItemsField(ItemBatch message) {
        return message.items;
    }

    static int setBitField(ItemBatch message, int value) {
        message.bitField = value;
        return value;
    }

    static Object setNameField(ItemBatch message, Object value) {
        message.name = value;
        return value;
    }

    static Object getNameField(ItemBatch message) {
        return message.name;
    }

    private ItemBatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Bit value 2 records that items was swapped from the shared empty list to a private
        // ArrayList during this parse, which tells the finally block to wrap it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // readTag returns 0 at the end of input, which the case 0 branch treats as
                // completion.
                int tag = input.readTag();
                // Tag 10 falls through to the name field, tag 18 to the items field
                toItems: {
                    toName: {
                        switch (tag) {
                            case 0:
                                done = true;
                                if (controlFlag) {
                                    break;
                                }
                                continue;
                            case 10:
                                break toName;
                            case 18:
                                break toItems;
                            default:
                                break;
                        }
                        // parseUnknownField stores the field and returns true, or returns false on
                        // an end-group tag, which stops parsing.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        if (!controlFlag) {
                            continue;
                        }
                    }
                    this.bitField |= 1;
                    // The raw bytes are kept undecoded; UTF-8 decoding is deferred to getName, and
                    // a repeated name tag simply overwrites the earlier value.
                    this.name = input.readBytes();
                    if (!controlFlag) {
                        continue;
                    }
                }
                // Only the first items tag allocates the list: with two items tags, the first
                // creates the ArrayList and sets bit 2, the second just appends.
                if ((mutable_bitField0_ & 2) != 2) {
                    this.items = new ArrayList<>();
                    mutable_bitField0_ |= 2;
                }
                this.items.add(input.readMessage(Item.PARSER, extensionRegistry));
            } while (!controlFlag);
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached to the exception so callers can inspect
            // what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This block also runs after the return on completion, so items becomes unmodifiable
            // and unknownFields is assigned on every exit path.
            if ((mutable_bitField0_ & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private ItemBatch(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Field values are not copied here; they arrive through the static setters, and only the
        // unknown fields are taken from the builder.
        this.unknownFields = builder.getUnknownFields();
    }

    private ItemBatch(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ItemBatch getDefaultInstance() {
        return defaultInstance;
    }

    public ItemBatch defaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getItemBatchDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getItemBatchFieldAccessorTable().ensureFieldAccessorsInitialized(ItemBatch.class, ItemBuilder.class);
    }

    @Override
    public Parser<ItemBatch> getParserForType() {
        return PARSER;
    }

    public boolean hasName() {
        return (this.bitField & 1) == 1;
    }

    /**
     * A String is returned directly; otherwise the bytes are decoded and the String is cached only
     * if they are valid UTF-8, so invalid bytes stay as a ByteString and are decoded again on each
     * call.
     */
    public String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.name = s;
        }
        return s;
    }

    /**
     * Encodes a cached String once and stores the ByteString back, so repeated serialization
     * reuses the same bytes.
     */
    public ByteString getNameBytes() {
        Object ref = this.name;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * After parsing this is either the unmodifiable list from the finally block or the shared
     * empty list, so callers cannot add to it.
     */
    public List<Item> getItemsList() {
        return this.items;
    }

    public List<? extends ItemOrBuilder> getItemOrBuilderList() {
        return this.items;
    }

    public int getItemsCount() {
        return this.items.size();
    }

    public Item getItems(int index) {
        return this.items.get(index);
    }

    public ItemOrBuilder getItemOrBuilder(int index) {
        return this.items.get(index);
    }

    private void initFields() {
        this.name = "";
        this.items = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        byte isInitialized = this.memoizedIsInitialized;
        // A cached answer of 0 or 1 is returned without rechecking the name or items.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // A missing name makes the message incomplete regardless of the items.
        if (!hasName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < getItemsCount(); i++) {
            // Any nested Item that is itself incomplete makes this batch incomplete, and the false
            // result is cached.
            if (!getItems(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
            if (controlFlag) {
                break;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        // Computing the size first fills the memoized sizes, including those of nested items that
        // writeMessage needs for their length prefixes.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeBytes(1, getNameBytes());
        }
        // Fields are written in field-number order, name first, then each item, then any unknown
        // fields kept from parsing.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, this.items.get(i));
            if (controlFlag) {
                break;
            }
        }
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if ((this.bitField & 1) == 1) {
            // For a name "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, giving 5.
            size2 = 0 + CodedOutputStream.computeBytesSize(1, getNameBytes());
        }
        for (int i = 0; i < this.items.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(2, this.items.get(i));
            if (controlFlag) {
                break;
            }
        }
        // Unknown fields count toward the size, so a message re-serialized after parsing keeps its
        // unrecognized data.
        int size3 = size2 + getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Java serialization goes through the superclass replacement object rather than these
        // fields directly.
        return super.writeReplace();
    }

    public static ItemBatch parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ItemBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ItemBatch parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemBatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message bytes, so several messages can be read one
     * after another from the same stream.
     */
    public static ItemBatch parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ItemBatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ItemBatch parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static ItemBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ItemBuilder newBuilder() {
        return ItemBuilder.create();
    }

    public ItemBuilder newItemBuilder() {
        return newBuilder();
    }

    public static ItemBuilder newBuilderFrom(ItemBatch prototype) {
        // The new builder starts empty and then copies every field of prototype by merging.
        return newBuilder().mergeFrom(prototype);
    }

    public ItemBuilder toItemBuilder() {
        return newBuilderFrom(this);
    }

    protected ItemBuilder newChildBuilder(GeneratedMessage.BuilderParent parent) {
        // A builder made here reports changes to parent; the null tag argument only selects the
        // constructor.
        return new ItemBuilder(parent, (BatchBuildTag) null);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newChildBuilder(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        return toItemBuilder();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newItemBuilder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return defaultInstanceForType();
    }

    ItemBatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BatchBuildTag tag) throws InvalidProtocolBufferException {
        // Package-visible entry to the private stream constructor; the tag argument is ignored.
        this(input, extensionRegistry);
    }

    static boolean fieldBuildersEnabled() {
        // Both this method and fieldBuildersAlwaysUsed return the inherited alwaysUseFieldBuilders
        // setting.
        return alwaysUseFieldBuilders;
    }

    ItemBatch(GeneratedMessage.Builder builder, BatchBuildTag tag) {
        this(builder);
    }

    static boolean fieldBuildersAlwaysUsed() {
        return alwaysUseFieldBuilders;
    }
}
