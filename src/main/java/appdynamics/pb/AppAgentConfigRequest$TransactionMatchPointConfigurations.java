/*
 * Holds a protobuf message with an optional int64 timestamp (field 1) and two repeated
 * nested-message fields: match-point configurations (field 2) and excluded entries (field 3). An
 * instance comes either from the stream-reading constructor, which the static parse methods reach
 * through PARSER, or from a builder, with the static methods at the end setting fields on a
 * message directly. Parsed lists are wrapped unmodifiable, and the initialization check and
 * serialized size are each computed once and cached. writeTo and getSerializedSize walk the fields
 * in the same order, and unknown fields kept from parsing are written back out.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentConfigRequest$TransactionMatchPointConfigurations extends GeneratedMessage
        implements AppAgentConfigRequest$TransactionMatchPointConfigurationsOrBuilder {
    /**
     * Built in the static block with timestamp 0 and empty lists; both getDefaultInstance and
     * getDefaultInstanceForType return this one shared object.
     */
    private static final AppAgentConfigRequest$TransactionMatchPointConfigurations defaultInstance;
    /**
     * Fields whose tags this class does not recognize, kept from parsing or taken from the builder
     * so writeTo can emit them again.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Assigned in the static block; every static parseFrom and parseDelimitedFrom method delegates
     * to it.
     */
    public static Parser<AppAgentConfigRequest$TransactionMatchPointConfigurations> PARSER;
    /**
     * Bit 0x1 records that the timestamp is present; it is set while parsing tag 8 or through
     * _access$12602, and read by hasTimestamp, writeTo and getSerializedSize.
     */
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    public static final int CONFIGURATIONS_FIELD_NUMBER = 2;
    private List<TransactionMatchPointConfig$MatchPointConfig> configurations_;
    public static final int EXCLUDEDTRANSACTIONS_FIELD_NUMBER = 3;
    private List<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT> excludedTransactions_;
    /**
     * -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize first runs; after that every call returns the cached value.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are taken from the builder here; no field values are read from it.
     */
    private AppAgentConfigRequest$TransactionMatchPointConfigurations(
            GeneratedMessage.Builder<?> builder) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = builder.getUnknownFields();
    }

    /**
     * The class is private, so the static block's defaultInstance is the only caller; fields keep
     * Java defaults until initFields runs there.
     */
    private AppAgentConfigRequest$TransactionMatchPointConfigurations(
            boolean noInit) {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    private AppAgentConfigRequest$TransactionMatchPointConfigurations(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Runs first so fields absent from the input read as 0 and empty lists rather than null.
        initFields();
        // Tracks which repeated lists this parse has replaced with a fresh ArrayList: 0x2 for
        // configurations, 0x4 for excluded entries.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // parseUnknownField stores the field in unknownFields and returns true; on
                    // false the loop stops. Case labels match by value, so placing default before
                    // the numbered cases does not change which branch runs.
                    default:
                        if (parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            break;
                        }
                        done = true;
                        break;
                    // A tag is field number shifted left 3 OR wire type: 8 = 1<<3|0, a varint for
                    // field 1.
                    case 8:
                        bitField0_ |= 1;
                        timestamp_ = input.readInt64();
                        break;
                    // 18 = 2<<3|2, a length-delimited message for field 2. The first occurrence
                    // swaps the shared empty list for a new ArrayList, and later ones append, so
                    // three field-2 records yield three entries in stream order.
                    case 18:
                        if ((mutable_bitField0_ & 0x2) != 2) {
                            configurations_ = new ArrayList();
                            mutable_bitField0_ |= 2;
                        }
                        configurations_.add(input.readMessage(
                                TransactionMatchPointConfig$MatchPointConfig.PARSER,
                                extensionRegistry));
                        break;
                    // 26 = 3<<3|2, field 3, handled like field 2 but with bit 0x4.
                    case 26:
                        if ((mutable_bitField0_ & 0x4) != 4) {
                            excludedTransactions_ = new ArrayList();
                            mutable_bitField0_ |= 4;
                        }
                        excludedTransactions_
                                .add(input
                                        .readMessage(
                                                AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT.PARSER,
                                                extensionRegistry));
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are rethrown as InvalidProtocolBufferException carrying the same
            // message and the partial message.
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so lists made during this parse
            // end up unmodifiable and the final unknownFields is assigned either way.
            if ((mutable_bitField0_ & 0x2) == 2) {
                configurations_ = Collections.unmodifiableList(configurations_);
            }
            if ((mutable_bitField0_ & 0x4) == 4) {
                excludedTransactions_ = Collections
                        .unmodifiableList(excludedTransactions_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest._access$10600();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$10700().ensureFieldAccessorsInitialized(AppAgentConfigRequest$TransactionMatchPointConfigurations.class, AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder.class);
    }

    public Parser<AppAgentConfigRequest$TransactionMatchPointConfigurations> getParserForType() {
        return PARSER;
    }

    /**
     * Tells an explicit 0 apart from an absent field, which getTimestamp alone cannot do.
     */
    public boolean hasTimestamp() {
        return (bitField0_ & 1) == 1;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * Returns the internal list itself, not a copy; after parsing it is unmodifiable.
     */
    public List<TransactionMatchPointConfig$MatchPointConfig> getConfigurationsList() {
        return configurations_;
    }

    /**
     * The same list object, typed as the OrBuilder view.
     */
    public List<? extends TransactionMatchPointConfig$MatchPointConfigOrBuilder> getConfigurationsOrBuilderList() {
        return configurations_;
    }

    public int getConfigurationsCount() {
        return configurations_.size();
    }

    /**
     * List.get throws IndexOutOfBoundsException when index is outside 0 to count minus 1.
     */
    public TransactionMatchPointConfig$MatchPointConfig getConfigurations(int index) {
        return configurations_.get(index);
    }

    public TransactionMatchPointConfig$MatchPointConfigOrBuilder getConfigurationsOrBuilder(int index) {
        return configurations_.get(index);
    }

    public List<AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT> getExcludedTransactionsList() {
        return excludedTransactions_;
    }

    public List<? extends AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder> getExcludedTransactionsOrBuilderList() {
        return excludedTransactions_;
    }

    public int getExcludedTransactionsCount() {
        return excludedTransactions_.size();
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBT getExcludedTransactions(int index) {
        return excludedTransactions_.get(index);
    }

    public AppAgentConfigRequest$TransactionMatchPointConfigurations$ExcludedBTOrBuilder getExcludedTransactionsOrBuilder(int index) {
        return excludedTransactions_.get(index);
    }

    /**
     * Collections.emptyList cannot be added to, which is why the parser swaps in an ArrayList
     * before the first add.
     */
    private void initFields() {
        timestamp_ = 0L;
        configurations_ = Collections.emptyList();
        excludedTransactions_ = Collections.emptyList();
    }

    /**
     * The answer is cached, so later calls skip the walk. Only configurations entries are checked;
     * one uninitialized entry makes the whole message report false.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        for (int i = 0; i < getConfigurationsCount(); ++i) {
            if (!getConfigurations(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size before any bytes are written; the returned value is not
        // used here.
        getSerializedSize();
        // An absent timestamp costs no bytes, while one explicitly set to 0 is still written.
        if ((bitField0_ & 1) == 1) {
            output.writeInt64(1, timestamp_);
        }
        // Each entry becomes its own tagged, length-prefixed record, in list order; fields go out
        // as 1, 2, 3, then unknown fields, the same order getSerializedSize sums them.
        for (int i = 0; i < configurations_.size(); ++i) {
            output.writeMessage(2, configurations_.get(i));
        }
        for (int i = 0; i < excludedTransactions_.size(); ++i) {
            output.writeMessage(3, excludedTransactions_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with timestamp 5 present and nothing else, computeInt64Size gives 1 tag byte plus 1
     * varint byte, so the cached size is 2.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
            size += CodedOutputStream
                    .computeInt64Size(1, timestamp_);
        }
        for (int i = 0; i < configurations_.size(); ++i) {
            size += CodedOutputStream
                    .computeMessageSize(2, configurations_.get(i));
        }
        for (int i = 0; i < excludedTransactions_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(3,
                    excludedTransactions_.get(i));
        }
        // Counted because writeTo emits the unknown fields too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The ByteString and byte[] variants throw only InvalidProtocolBufferException, while the
     * stream variants may also throw IOException.
     */
    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseFrom(
            ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseFrom(
            byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseFrom(
            InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then that many bytes as one message, so several messages
     * can share one stream.
     */
    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseDelimitedFrom(
            InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseFrom(
            CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder newBuilder() {
        // A fresh builder comes from a static method on the Builder class.
        return AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder._access$11900();
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder newBuilderForType() {
        return newBuilder();
    }

    public static AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder newBuilder(
            AppAgentConfigRequest$TransactionMatchPointConfigurations prototype) {
        // mergeFrom copies the prototype's fields into the new builder; toBuilder uses this with
        // the current message.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The builder is given the parent; the second constructor argument is null.
        AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder builder = new AppAgentConfigRequest$TransactionMatchPointConfigurations$Builder((GeneratedMessage.BuilderParent) parent,
                null);
        return builder;
    }

    // Accessors used by the parser and the builder.
    AppAgentConfigRequest$TransactionMatchPointConfigurations(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
            AppAgentConfigRequest$1 ignored) throws InvalidProtocolBufferException {
        // Delegates to the private stream constructor; the extra argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to code in this package.
     */
    static boolean _access$12100() {
        return alwaysUseFieldBuilders;
    }

    AppAgentConfigRequest$TransactionMatchPointConfigurations(GeneratedMessage.Builder builder,
            AppAgentConfigRequest$1 ignored) {
        this(builder);
    }

    /**
     * Writes timestamp_ directly and returns the value passed in; bitField0_ is not touched, so
     * presence is set separately through _access$12602.
     */
    static long _access$12302(AppAgentConfigRequest$TransactionMatchPointConfigurations message, long timestamp) {
        message.timestamp_ = timestamp;
        return timestamp;
    }

    /**
     * Replaces the list reference as given, without copying or wrapping it.
     */
    static List _access$12402(AppAgentConfigRequest$TransactionMatchPointConfigurations message,
            List configurations) {
        message.configurations_ = configurations;
        return configurations;
    }

    static List _access$12502(AppAgentConfigRequest$TransactionMatchPointConfigurations message,
            List excludedTransactions) {
        message.excludedTransactions_ = excludedTransactions;
        return excludedTransactions;
    }

    /**
     * Replaces the whole presence mask: 1 marks the timestamp present, 0 clears it.
     */
    static int _access$12602(AppAgentConfigRequest$TransactionMatchPointConfigurations message, int bitField0) {
        message.bitField0_ = bitField0;
        return bitField0;
    }

    /**
     * Returns the current list reference.
     */
    static List _access$12400(AppAgentConfigRequest$TransactionMatchPointConfigurations message) {
        return message.configurations_;
    }

    static boolean _access$12700() {
        return alwaysUseFieldBuilders;
    }

    static List _access$12500(AppAgentConfigRequest$TransactionMatchPointConfigurations message) {
        return message.excludedTransactions_;
    }

    static boolean _access$12800() {
        return alwaysUseFieldBuilders;
    }

    static {
        // PARSER is assigned before defaultInstance is built.
        PARSER = new AppAgentConfigRequest$TransactionMatchPointConfigurations$1();
        defaultInstance = new AppAgentConfigRequest$TransactionMatchPointConfigurations(
                true);
        // Needed because the noInit constructor leaves both lists null.
        defaultInstance.initFields();
    }
}
