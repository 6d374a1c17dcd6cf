/*
 * Holds one immutable registration request as a protocol buffer message: a node id, an account
 * key, and six repeated fields of transactions, backends, backend ids to resolve, service calls
 * and two lists of transaction ids. Bytes come in through PARSER, whose stream constructor fills
 * the fields tag by tag. Bytes go out through writeTo, which relies on the size that
 * getSerializedSize computes and caches. Other classes in the package fill a new instance through
 * the static _access$ setters, including the presence bits in bitField0_. Only nodeId is required:
 * isInitialized checks it, and the parseFrom helpers reject a message that lacks it.
 */
package appdynamics.pb;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.ServiceCall;
import com.google.protobuf.MessageOrBuilder;

import com.fenvetra.protocol.BackendInfo;
import com.fenvetra.protocol.BackendInfoOrBuilder;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.ServiceCallOrBuilder;
import com.fenvetra.protocol.MonitorConfigBuilder;
import com.fenvetra.protocol.ReportMessageBuilder;
import com.fenvetra.protocol.ServiceCallBuilder;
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
 * Message built by AppAgentObjectsRegistration$RegistrationRequest$Builder. Its fields, in the order the builder hands them over, carry tags nodeId 1, accountKey 2, transactionsToRegister 3, backendsToRegister 4, backendsToResolve 5, addsToRegister 6, eumAutoEnablePossibleBTs 7, eumAutoEnableImpossibleBTs 8.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AppAgentObjectsRegistration$RegistrationRequest extends GeneratedMessage implements AppAgentObjectsRegistration$RegistrationRequestOrBuilder {
    /**
     * Shared empty instance. The static block at the end makes it with the noInit constructor and
     * then runs initFields, so none of its presence bits are set.
     */
    private static final AppAgentObjectsRegistration$RegistrationRequest defaultInstance;
    /**
     * Fields read with tags this class does not handle; writeTo appends them after the known
     * fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Public and not final, so other code can reassign it. parsePartialFrom builds a message
     * straight from the stream, without the required-field check that AbstractParser.parseFrom
     * adds afterwards.
     */
    public static Parser<AppAgentObjectsRegistration$RegistrationRequest> PARSER = new AbstractParser<AppAgentObjectsRegistration$RegistrationRequest>() {
        public AppAgentObjectsRegistration$RegistrationRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentObjectsRegistration$RegistrationRequest(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 for nodeId and 0x2 for accountKey. Repeated fields have no bit, and an
     * empty list counts as absent.
     */
    private int bitField0_;
    public static final int NODEID_FIELD_NUMBER = 1;
    private long nodeId_;
    public static final int ACCOUNTKEY_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString. getAccountKey and getAccountKeyBytes switch it to the
     * form last asked for, and _access$802 can store either form.
     */
    private Object accountKey_;
    public static final int TRANSACTIONSTOREGISTER_FIELD_NUMBER = 3;
    private List<BusinessTransaction2> transactionsToRegister_;
    public static final int BACKENDSTOREGISTER_FIELD_NUMBER = 4;
    private List<BackendInfo> backendsToRegister_;
    public static final int BACKENDSTORESOLVE_FIELD_NUMBER = 5;
    private List<Long> backendsToResolve_;
    public static final int ADDSTOREGISTER_FIELD_NUMBER = 6;
    private List<ServiceCall> addsToRegister_;
    public static final int EUMAUTOENABLEPOSSIBLEBTS_FIELD_NUMBER = 7;
    private List<Long> eumAutoEnablePossibleBTs_;
    public static final int EUMAUTOENABLEIMPOSSIBLEBTS_FIELD_NUMBER = 8;
    private List<Long> eumAutoEnableImpossibleBTs_;
    /**
     * -1 means not yet checked, 0 means nodeId is missing, and 1 means the message is complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs, then the cached byte count.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Takes the builder's unknown fields as this message's own.
     */
    private AppAgentObjectsRegistration$RegistrationRequest(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; it only gives other classes in the package a way to call the
     * private constructor.
     */
    AppAgentObjectsRegistration$RegistrationRequest(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Skips field setup; the static block calls initFields on the result.
     */
    private AppAgentObjectsRegistration$RegistrationRequest(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentObjectsRegistration$RegistrationRequest getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentObjectsRegistration$RegistrationRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Starts from the initFields defaults, so any field absent from the input keeps its default.
     * It then reads tags until the end of input (tag 0), or until parseUnknownField reports an
     * end-group tag.
     */
    private AppAgentObjectsRegistration$RegistrationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        // Holds one local bit per repeated field: 0x1 transactions, 0x2 backends to register, 0x4
        // backends to resolve, 0x8 service calls, 0x10 possible ids and 0x20 impossible ids. A bit
        // is set once that field's shared empty list has been replaced by its own ArrayList.
        int mutableBits = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int wireTag = input.readTag();
                // Each tag is the field number times 8 plus the wire type. For example, 8 is field
                // 1 as a varint, 18 is field 2 as length-delimited bytes, and 26 is field 3 as an
                // embedded message.
                switch (wireTag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0_ |= 0x1;
                        nodeId_ = input.readInt64();
                        break;
                    case 18:
                        bitField0_ |= 0x2;
                        // The key is kept as raw bytes; decoding to UTF-8 waits until
                        // getAccountKey is first called.
                        accountKey_ = input.readBytes();
                        break;
                    case 26:
                        // When a repeated field appears more than once, each value is appended to
                        // the same list, which is allocated only on the first appearance.
                        if ((mutableBits & 0x1) != 0x1) {
                            transactionsToRegister_ = new ArrayList<BusinessTransaction2>();
                            mutableBits |= 0x1;
                        }
                        transactionsToRegister_.add(input.readMessage(BusinessTransaction2.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x2) != 0x2) {
                            backendsToRegister_ = new ArrayList<BackendInfo>();
                            mutableBits |= 0x2;
                        }
                        backendsToRegister_.add(input.readMessage(BackendInfo.PARSER, extensionRegistry));
                        break;
                    // Tag 40 carries one unpacked id, and tag 42 below is the packed form of the
                    // same field 5. Both append to one list, so input that mixes the two keeps the
                    // ids in arrival order.
                    case 40:
                        if ((mutableBits & 0x4) != 0x4) {
                            backendsToResolve_ = new ArrayList<Long>();
                            mutableBits |= 0x4;
                        }
                        backendsToResolve_.add(input.readInt64());
                        break;
                    case 42: {
                        // Caps reading at the packed block's length so the loop stops at its end;
                        // popLimit then restores the outer limit.
                        int limit = input.pushLimit(input.readRawVarint32());
                        // An empty packed block allocates nothing, leaving the shared empty list
                        // from initFields in place.
                        if ((mutableBits & 0x4) != 0x4 && input.getBytesUntilLimit() > 0) {
                            backendsToResolve_ = new ArrayList<Long>();
                            mutableBits |= 0x4;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            backendsToResolve_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 50:
                        if ((mutableBits & 0x8) != 0x8) {
                            addsToRegister_ = new ArrayList<ServiceCall>();
                            mutableBits |= 0x8;
                        }
                        addsToRegister_.add(input.readMessage(ServiceCall.PARSER, extensionRegistry));
                        break;
                    case 56:
                        if ((mutableBits & 0x10) != 0x10) {
                            eumAutoEnablePossibleBTs_ = new ArrayList<Long>();
                            mutableBits |= 0x10;
                        }
                        eumAutoEnablePossibleBTs_.add(input.readInt64());
                        break;
                    // Packed form of field 7, handled the same way as field 5: tag 56 and tag 58
                    // feed one list.
                    case 58: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x10) != 0x10 && input.getBytesUntilLimit() > 0) {
                            eumAutoEnablePossibleBTs_ = new ArrayList<Long>();
                            mutableBits |= 0x10;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            eumAutoEnablePossibleBTs_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    case 64:
                        if ((mutableBits & 0x20) != 0x20) {
                            eumAutoEnableImpossibleBTs_ = new ArrayList<Long>();
                            mutableBits |= 0x20;
                        }
                        eumAutoEnableImpossibleBTs_.add(input.readInt64());
                        break;
                    // Packed form of field 8, paired with the unpacked tag 64 above.
                    case 66: {
                        int limit = input.pushLimit(input.readRawVarint32());
                        if ((mutableBits & 0x20) != 0x20 && input.getBytesUntilLimit() > 0) {
                            eumAutoEnableImpossibleBTs_ = new ArrayList<Long>();
                            mutableBits |= 0x20;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            eumAutoEnableImpossibleBTs_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        // Fields with other numbers are stored in unknownFields; a false return,
                        // given on an end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so the caller can see what was decoded before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped as InvalidProtocolBufferException carrying the same
            // partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so even a partial message holds read-only lists
            // and a built unknown-field set.
            if ((mutableBits & 0x1) == 0x1) {
                transactionsToRegister_ = Collections.unmodifiableList(transactionsToRegister_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                backendsToRegister_ = Collections.unmodifiableList(backendsToRegister_);
            }
            if ((mutableBits & 0x4) == 0x4) {
                backendsToResolve_ = Collections.unmodifiableList(backendsToResolve_);
            }
            if ((mutableBits & 0x8) == 0x8) {
                addsToRegister_ = Collections.unmodifiableList(addsToRegister_);
            }
            if ((mutableBits & 0x10) == 0x10) {
                eumAutoEnablePossibleBTs_ = Collections.unmodifiableList(eumAutoEnablePossibleBTs_);
            }
            if ((mutableBits & 0x20) == 0x20) {
                eumAutoEnableImpossibleBTs_ = Collections.unmodifiableList(eumAutoEnableImpossibleBTs_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    AppAgentObjectsRegistration$RegistrationRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Delegates to the builder class, so the message and its builder report the same descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentObjectsRegistration$RegistrationRequest$Builder.getDescriptor();
    }

    /**
     * Binds the shared accessor table to this class and its builder for GeneratedMessage's
     * reflective field access.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentObjectsRegistration._access$100().ensureFieldAccessorsInitialized(AppAgentObjectsRegistration$RegistrationRequest.class, AppAgentObjectsRegistration$RegistrationRequest$Builder.class);
    }

    public Parser<AppAgentObjectsRegistration$RegistrationRequest> getParserForType() {
        return PARSER;
    }

    public boolean hasNodeId() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public long getNodeId() {
        return nodeId_;
    }

    public boolean hasAccountKey() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes the bytes on each call until they prove to be valid UTF-8, and only then caches the
     * String. Invalid bytes therefore stay stored, and getAccountKeyBytes still returns them
     * unchanged.
     */
    public String getAccountKey() {
        Object ref = accountKey_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            accountKey_ = s;
        }
        return s;
    }

    /**
     * Encodes a cached String as UTF-8 once and keeps the ByteString, which writeTo and
     * getSerializedSize then reuse.
     */
    public ByteString getAccountKeyBytes() {
        Object ref = accountKey_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            accountKey_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list without copying; after parsing, that list is unmodifiable.
     */
    public List<BusinessTransaction2> getTransactionsToRegisterList() {
        return transactionsToRegister_;
    }

    public BusinessTransaction2 getTransactionsToRegister(int index) {
        return transactionsToRegister_.get(index);
    }

    public int getTransactionsToRegisterCount() {
        return transactionsToRegister_.size();
    }

    /**
     * The same list as getTransactionsToRegisterList, typed as BusinessTransactionOrBuilder views.
     */
    public List<? extends BusinessTransactionOrBuilder> getTransactionsToRegisterOrBuilderList() {
        return transactionsToRegister_;
    }

    public BusinessTransactionOrBuilder getTransactionsToRegisterOrBuilder(int index) {
        return transactionsToRegister_.get(index);
    }

    public List<BackendInfo> getBackendsToRegisterList() {
        return backendsToRegister_;
    }

    public BackendInfo getBackendsToRegister(int index) {
        return backendsToRegister_.get(index);
    }

    public int getBackendsToRegisterCount() {
        return backendsToRegister_.size();
    }

    public List<? extends BackendInfoOrBuilder> getBackendsToRegisterOrBuilderList() {
        return backendsToRegister_;
    }

    public BackendInfoOrBuilder getBackendsToRegisterOrBuilder(int index) {
        return backendsToRegister_.get(index);
    }

    public List<Long> getBackendsToResolveList() {
        return backendsToResolve_;
    }

    public int getBackendsToResolveCount() {
        return backendsToResolve_.size();
    }

    /**
     * Unboxes the stored Long. The index must lie in 0 to count - 1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public long getBackendsToResolve(int index) {
        return backendsToResolve_.get(index);
    }

    public List<ServiceCall> getAddsToRegisterList() {
        return addsToRegister_;
    }

    public ServiceCall getAddsToRegister(int index) {
        return addsToRegister_.get(index);
    }

    public int getAddsToRegisterCount() {
        return addsToRegister_.size();
    }

    public List<? extends ServiceCallOrBuilder> getAddsToRegisterOrBuilderList() {
        return addsToRegister_;
    }

    public ServiceCallOrBuilder getAddsToRegisterOrBuilder(int index) {
        return addsToRegister_.get(index);
    }

    public List<Long> getEumAutoEnablePossibleBTsList() {
        return eumAutoEnablePossibleBTs_;
    }

    public int getEumAutoEnablePossibleBTsCount() {
        return eumAutoEnablePossibleBTs_.size();
    }

    public long getEumAutoEnablePossibleBTs(int index) {
        return eumAutoEnablePossibleBTs_.get(index);
    }

    public List<Long> getEumAutoEnableImpossibleBTsList() {
        return eumAutoEnableImpossibleBTs_;
    }

    public int getEumAutoEnableImpossibleBTsCount() {
        return eumAutoEnableImpossibleBTs_.size();
    }

    public long getEumAutoEnableImpossibleBTs(int index) {
        return eumAutoEnableImpossibleBTs_.get(index);
    }

    /**
     * Sets the defaults: node id 0, an empty account key and the shared empty lists. Presence bits
     * are left untouched here.
     */
    private void initFields() {
        nodeId_ = 0L;
        accountKey_ = "";
        transactionsToRegister_ = Collections.emptyList();
        backendsToRegister_ = Collections.emptyList();
        backendsToResolve_ = Collections.emptyList();
        addsToRegister_ = Collections.emptyList();
        eumAutoEnablePossibleBTs_ = Collections.emptyList();
        eumAutoEnableImpossibleBTs_ = Collections.emptyList();
    }

    /**
     * The result is memoized. Only nodeId is required, and the check does not look into the nested
     * messages.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasNodeId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches sizes first, including those of nested messages, which writeMessage
        // needs for their length prefixes.
        getSerializedSize();
        // Fields are written in ascending tag order, and the two optional ones only when their
        // presence bit is set.
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeInt64(1, nodeId_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBytes(2, getAccountKeyBytes());
        }
        for (int i = 0; i < transactionsToRegister_.size(); i++) {
            output.writeMessage(3, transactionsToRegister_.get(i));
        }
        for (int i = 0; i < backendsToRegister_.size(); i++) {
            output.writeMessage(4, backendsToRegister_.get(i));
        }
        // Ids are written with one tag per value (unpacked form), which the parser reads through
        // tags 40, 56 and 64.
        for (int i = 0; i < backendsToResolve_.size(); i++) {
            output.writeInt64(5, backendsToResolve_.get(i));
        }
        for (int i = 0; i < addsToRegister_.size(); i++) {
            output.writeMessage(6, addsToRegister_.get(i));
        }
        for (int i = 0; i < eumAutoEnablePossibleBTs_.size(); i++) {
            output.writeInt64(7, eumAutoEnablePossibleBTs_.get(i));
        }
        for (int i = 0; i < eumAutoEnableImpossibleBTs_.size(); i++) {
            output.writeInt64(8, eumAutoEnableImpossibleBTs_.get(i));
        }
        // Unknown fields kept from parsing are written last.
        getUnknownFields().writeTo(output);
    }

    /**
     * The sum is cached on the first call and returned unchanged afterwards.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeInt64Size(1, nodeId_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBytesSize(2, getAccountKeyBytes());
        }
        for (int i = 0; i < transactionsToRegister_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, transactionsToRegister_.get(i));
        }
        for (int i = 0; i < backendsToRegister_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, backendsToRegister_.get(i));
        }
        {
            // Example for backendsToResolve [1, 300]: 1 takes one varint byte and 300 takes two,
            // so dataSize is 3. Each value also needs a one-byte tag (5 << 3 = 40 fits in one
            // byte), giving 5 in total.
            int dataSize = 0;
            for (int i = 0; i < backendsToResolve_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(backendsToResolve_.get(i));
            }
            size += dataSize;
            size += 1 * backendsToResolve_.size();
        }
        for (int i = 0; i < addsToRegister_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, addsToRegister_.get(i));
        }
        {
            int dataSize = 0;
            for (int i = 0; i < eumAutoEnablePossibleBTs_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(eumAutoEnablePossibleBTs_.get(i));
            }
            size += dataSize;
            // Tags 7 << 3 = 56 and, below, 8 << 3 = 64 also fit in one byte, hence the factor 1.
            size += 1 * eumAutoEnablePossibleBTs_.size();
        }
        {
            int dataSize = 0;
            for (int i = 0; i < eumAutoEnableImpossibleBTs_.size(); i++) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(eumAutoEnableImpossibleBTs_.get(i));
            }
            size += dataSize;
            size += 1 * eumAutoEnableImpossibleBTs_.size();
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to GeneratedMessage, so Java serialization uses the form that superclass supplies.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The parseFrom overloads go through AbstractParser, which throws
     * InvalidProtocolBufferException when the result lacks nodeId.
     */
    public static AppAgentObjectsRegistration$RegistrationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentObjectsRegistration$RegistrationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentObjectsRegistration$RegistrationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentObjectsRegistration$RegistrationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads the stream to its end as one message.
     */
    public static AppAgentObjectsRegistration$RegistrationRequest parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentObjectsRegistration$RegistrationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentObjectsRegistration$RegistrationRequest parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentObjectsRegistration$RegistrationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then that many bytes. Returns null if the stream is
     * already at its end.
     */
    public static AppAgentObjectsRegistration$RegistrationRequest parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentObjectsRegistration$RegistrationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Gets a new empty builder from the builder class through _access$300.
     */
    public static AppAgentObjectsRegistration$RegistrationRequest$Builder newBuilder() {
        return AppAgentObjectsRegistration$RegistrationRequest$Builder._access$300();
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder through mergeFrom; toBuilder relies
     * on this.
     */
    public static AppAgentObjectsRegistration$RegistrationRequest$Builder newBuilder(AppAgentObjectsRegistration$RegistrationRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AppAgentObjectsRegistration$RegistrationRequest$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder attached to a parent builder; the null second argument is the unused
     * marker.
     */
    protected AppAgentObjectsRegistration$RegistrationRequest$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AppAgentObjectsRegistration$RegistrationRequest$Builder(parent, (AppAgentObjectsRegistration$1) null);
    }

    /**
     * This and the next three methods expose GeneratedMessage's alwaysUseFieldBuilders flag to
     * other classes in the package.
     */
    static boolean _access$1600() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$1700() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$1800() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$500() {
        return alwaysUseFieldBuilders;
    }

    /**
     * The _access$…02 methods write one private field of the given message and return the written
     * value, so other classes in the package can fill a new message.
     */
    static long _access$702(AppAgentObjectsRegistration$RegistrationRequest message, long value) {
        message.nodeId_ = value;
        return value;
    }

    static Object _access$802(AppAgentObjectsRegistration$RegistrationRequest message, Object value) {
        message.accountKey_ = value;
        return value;
    }

    static List<BusinessTransaction2> _access$902(AppAgentObjectsRegistration$RegistrationRequest message, List<BusinessTransaction2> value) {
        message.transactionsToRegister_ = value;
        return value;
    }

    static List<BackendInfo> _access$1002(AppAgentObjectsRegistration$RegistrationRequest message, List<BackendInfo> value) {
        message.backendsToRegister_ = value;
        return value;
    }

    static List<Long> _access$1102(AppAgentObjectsRegistration$RegistrationRequest message, List<Long> value) {
        message.backendsToResolve_ = value;
        return value;
    }

    static List<ServiceCall> _access$1202(AppAgentObjectsRegistration$RegistrationRequest message, List<ServiceCall> value) {
        message.addsToRegister_ = value;
        return value;
    }

    static List<Long> _access$1302(AppAgentObjectsRegistration$RegistrationRequest message, List<Long> value) {
        message.eumAutoEnablePossibleBTs_ = value;
        return value;
    }

    static List<Long> _access$1402(AppAgentObjectsRegistration$RegistrationRequest message, List<Long> value) {
        message.eumAutoEnableImpossibleBTs_ = value;
        return value;
    }

    /**
     * Replaces the presence bits all at once: 0x1 marks nodeId as set and 0x2 marks accountKey.
     */
    static int _access$1502(AppAgentObjectsRegistration$RegistrationRequest message, int value) {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The _access$…00 methods return a private field's raw value; for the account key this is
     * whichever String or ByteString form it currently holds.
     */
    static Object _access$800(AppAgentObjectsRegistration$RegistrationRequest message) {
        return message.accountKey_;
    }

    static List<BusinessTransaction2> _access$900(AppAgentObjectsRegistration$RegistrationRequest message) {
        return message.transactionsToRegister_;
    }

    static List<BackendInfo> _access$1000(AppAgentObjectsRegistration$RegistrationRequest message) {
        return message.backendsToRegister_;
    }

    static List<Long> _access$1100(AppAgentObjectsRegistration$RegistrationRequest message) {
        return message.backendsToResolve_;
    }

    static List<ServiceCall> _access$1200(AppAgentObjectsRegistration$RegistrationRequest message) {
        return message.addsToRegister_;
    }

    static List<Long> _access$1300(AppAgentObjectsRegistration$RegistrationRequest message) {
        return message.eumAutoEnablePossibleBTs_;
    }

    static List<Long> _access$1400(AppAgentObjectsRegistration$RegistrationRequest message) {
        return message.eumAutoEnableImpossibleBTs_;
    }

    static {
        // getDefaultInstance and getDefaultInstanceForType both return this single object.
        defaultInstance = new AppAgentObjectsRegistration$RegistrationRequest(true);
        defaultInstance.initFields();
    }
}
