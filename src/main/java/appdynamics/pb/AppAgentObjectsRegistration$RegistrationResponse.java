/*
 * Holds an immutable protobuf message with eight repeated message lists and three optional scalars
 * (two booleans and a string). The private stream constructor behind PARSER reads it from the
 * wire; writeTo and getSerializedSize write it back. Parsing starts from initFields defaults, puts
 * each repeated field into a fresh ArrayList on its first entry, and records scalar presence in
 * bitField0_. A finally block then seals the lists as unmodifiable and builds the unknown fields.
 * Package-level static _access methods read and assign the private fields and the presence word
 * directly, outside the read-only accessor surface.
 */
package appdynamics.pb;
import com.google.protobuf.MessageOrBuilder;

import com.fenvetra.protocol.BackendInfo;
import com.fenvetra.protocol.BackendInfoOrBuilder;
import com.fenvetra.protocol.BusinessTransaction2;
import com.fenvetra.protocol.MonitorConfigBuilder;
import com.fenvetra.protocol.BusinessTransactionOrBuilder;
import com.fenvetra.protocol.ReportMessageBuilder;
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
 * Message built by AppAgentObjectsRegistration$RegistrationResponse$Builder. Its fields, in the order the builder hands them over, carry tags resolvedBackends 1, applicationDiagnosticDataGroups 2, unregisteredBackends 3, registeredBackends 4, invalidBackends 5, registeredTransactions 6, unRegisteredTransactions 7, invalidTransactions 8, btRegistrationAttempted 9, isSuccess 10, statusMessage 11.
 * The descriptor is hidden (empty), so only the wire paths (writeTo, parseFrom) and the accessors run.
 */
public final class AppAgentObjectsRegistration$RegistrationResponse extends GeneratedMessage implements AppAgentObjectsRegistration$RegistrationResponseOrBuilder {
    /**
     * Shared empty instance, built once in the static block with every field at its initFields
     * default; getDefaultInstance and getDefaultInstanceForType both return it.
     */
    private static final AppAgentObjectsRegistration$RegistrationResponse defaultInstance;
    /**
     * Tags the parser did not match are kept here, so writeTo re-emits them after the known fields
     * and getSerializedSize counts their bytes.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Every static parseFrom and parseDelimitedFrom overload goes through this parser.
     * parsePartialFrom only runs the stream constructor, so a failure mid-stream arrives as
     * InvalidProtocolBufferException carrying the partly read message.
     */
    public static Parser<AppAgentObjectsRegistration$RegistrationResponse> PARSER = new AbstractParser<AppAgentObjectsRegistration$RegistrationResponse>() {
        public AppAgentObjectsRegistration$RegistrationResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new AppAgentObjectsRegistration$RegistrationResponse(input, extensionRegistry);
        }
    };
    /**
     * Presence bits for the scalar fields only: 0x1 btRegistrationAttempted, 0x2 isSuccess, 0x4
     * statusMessage. Repeated fields have no bit; an empty list means nothing was sent.
     */
    private int bitField0_;
    public static final int RESOLVEDBACKENDS_FIELD_NUMBER = 1;
    private List<BackendInfo> resolvedBackends_;
    public static final int APPLICATIONDIAGNOSTICDATAGROUPS_FIELD_NUMBER = 2;
    private List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> applicationDiagnosticDataGroups_;
    public static final int UNREGISTEREDBACKENDS_FIELD_NUMBER = 3;
    private List<BackendInfo> unregisteredBackends_;
    public static final int REGISTEREDBACKENDS_FIELD_NUMBER = 4;
    private List<BackendInfo> registeredBackends_;
    public static final int INVALIDBACKENDS_FIELD_NUMBER = 5;
    private List<BackendInfo> invalidBackends_;
    public static final int REGISTEREDTRANSACTIONS_FIELD_NUMBER = 6;
    private List<BusinessTransaction2> registeredTransactions_;
    public static final int UNREGISTEREDTRANSACTIONS_FIELD_NUMBER = 7;
    private List<BusinessTransaction2> unRegisteredTransactions_;
    public static final int INVALIDTRANSACTIONS_FIELD_NUMBER = 8;
    private List<BusinessTransaction2> invalidTransactions_;
    public static final int BTREGISTRATIONATTEMPTED_FIELD_NUMBER = 9;
    private boolean btRegistrationAttempted_;
    public static final int ISSUCCESS_FIELD_NUMBER = 10;
    private boolean isSuccess_;
    public static final int STATUSMESSAGE_FIELD_NUMBER = 11;
    /**
     * Holds either a String or a ByteString. The parser stores raw bytes, and the two
     * statusMessage getters convert lazily and write the converted form back here.
     */
    private Object statusMessage_;
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; after that the stored total is returned without
     * recounting.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Only the unknown fields are taken from the builder here. Every other field keeps its Java
     * default until something assigns it, for example the static _access setters below.
     */
    private AppAgentObjectsRegistration$RegistrationResponse(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * The marker argument is ignored; this overload only lets other classes in the package reach
     * the private builder constructor.
     */
    AppAgentObjectsRegistration$RegistrationResponse(GeneratedMessage.Builder<?> builder, Object marker) {
        this(builder);
    }

    /**
     * Used by the static block to create defaultInstance. The lists stay null until initFields
     * runs right after it.
     */
    private AppAgentObjectsRegistration$RegistrationResponse(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentObjectsRegistration$RegistrationResponse getDefaultInstance() {
        return defaultInstance;
    }

    public AppAgentObjectsRegistration$RegistrationResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until readTag returns 0 at end of input, or until parseUnknownField
     * reports an end-group tag. Each tag is (field number << 3) | wire type, so tag 10 is field 1
     * with wire type 2 (length-delimited).
     */
    private AppAgentObjectsRegistration$RegistrationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first, so any field absent from the input reads as an empty list, false
        // or "" rather than null.
        initFields();
        // Bit n marks that the matching list has been replaced by a private ArrayList during this
        // parse: 0x1 resolvedBackends through 0x80 invalidTransactions. Without the check the
        // first add would hit the immutable empty list set by initFields.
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
                    // Entries of one repeated field may come interleaved with other fields; each
                    // is parsed as a nested message and appended in arrival order.
                    case 10:
                        if ((mutableBits & 0x1) != 0x1) {
                            resolvedBackends_ = new ArrayList<BackendInfo>();
                            mutableBits |= 0x1;
                        }
                        resolvedBackends_.add(input.readMessage(BackendInfo.PARSER, extensionRegistry));
                        break;
                    case 18:
                        if ((mutableBits & 0x2) != 0x2) {
                            applicationDiagnosticDataGroups_ = new ArrayList<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup>();
                            mutableBits |= 0x2;
                        }
                        applicationDiagnosticDataGroups_.add(input.readMessage(AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.PARSER, extensionRegistry));
                        break;
                    case 26:
                        if ((mutableBits & 0x4) != 0x4) {
                            unregisteredBackends_ = new ArrayList<BackendInfo>();
                            mutableBits |= 0x4;
                        }
                        unregisteredBackends_.add(input.readMessage(BackendInfo.PARSER, extensionRegistry));
                        break;
                    case 34:
                        if ((mutableBits & 0x8) != 0x8) {
                            registeredBackends_ = new ArrayList<BackendInfo>();
                            mutableBits |= 0x8;
                        }
                        registeredBackends_.add(input.readMessage(BackendInfo.PARSER, extensionRegistry));
                        break;
                    case 42:
                        if ((mutableBits & 0x10) != 0x10) {
                            invalidBackends_ = new ArrayList<BackendInfo>();
                            mutableBits |= 0x10;
                        }
                        invalidBackends_.add(input.readMessage(BackendInfo.PARSER, extensionRegistry));
                        break;
                    case 50:
                        if ((mutableBits & 0x20) != 0x20) {
                            registeredTransactions_ = new ArrayList<BusinessTransaction2>();
                            mutableBits |= 0x20;
                        }
                        registeredTransactions_.add(input.readMessage(BusinessTransaction2.PARSER, extensionRegistry));
                        break;
                    case 58:
                        if ((mutableBits & 0x40) != 0x40) {
                            unRegisteredTransactions_ = new ArrayList<BusinessTransaction2>();
                            mutableBits |= 0x40;
                        }
                        unRegisteredTransactions_.add(input.readMessage(BusinessTransaction2.PARSER, extensionRegistry));
                        break;
                    case 66:
                        if ((mutableBits & 0x80) != 0x80) {
                            invalidTransactions_ = new ArrayList<BusinessTransaction2>();
                            mutableBits |= 0x80;
                        }
                        invalidTransactions_.add(input.readMessage(BusinessTransaction2.PARSER, extensionRegistry));
                        break;
                    // Tag 72 is field 9 as a varint ((9 << 3) | 0). A repeated occurrence simply
                    // overwrites the earlier value; the presence bit stays set.
                    case 72:
                        bitField0_ |= 0x1;
                        btRegistrationAttempted_ = input.readBool();
                        break;
                    case 80:
                        bitField0_ |= 0x2;
                        isSuccess_ = input.readBool();
                        break;
                    // Tag 90 is field 11, length-delimited. The bytes are kept raw, and UTF-8
                    // decoding waits until getStatusMessage is called.
                    case 90:
                        bitField0_ |= 0x4;
                        statusMessage_ = input.readBytes();
                        break;
                    // Any other tag goes to parseUnknownField and is kept in the unknown set. That
                    // includes a known field number arriving with a different wire type, because
                    // the switch matches whole tags.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, wireTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped, so every parse failure reaches the caller as the same
            // exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure alike, so even a partial message
            // exposes read-only lists. Only lists created during this parse are wrapped; the
            // others are still the shared empty list.
            if ((mutableBits & 0x1) == 0x1) {
                resolvedBackends_ = Collections.unmodifiableList(resolvedBackends_);
            }
            if ((mutableBits & 0x2) == 0x2) {
                applicationDiagnosticDataGroups_ = Collections.unmodifiableList(applicationDiagnosticDataGroups_);
            }
            if ((mutableBits & 0x4) == 0x4) {
                unregisteredBackends_ = Collections.unmodifiableList(unregisteredBackends_);
            }
            if ((mutableBits & 0x8) == 0x8) {
                registeredBackends_ = Collections.unmodifiableList(registeredBackends_);
            }
            if ((mutableBits & 0x10) == 0x10) {
                invalidBackends_ = Collections.unmodifiableList(invalidBackends_);
            }
            if ((mutableBits & 0x20) == 0x20) {
                registeredTransactions_ = Collections.unmodifiableList(registeredTransactions_);
            }
            if ((mutableBits & 0x40) == 0x40) {
                unRegisteredTransactions_ = Collections.unmodifiableList(unRegisteredTransactions_);
            }
            if ((mutableBits & 0x80) == 0x80) {
                invalidTransactions_ = Collections.unmodifiableList(invalidTransactions_);
            }
            // The final unknownFields is assigned inside finally, so it is set on every exit path,
            // including a throw.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    AppAgentObjectsRegistration$RegistrationResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentObjectsRegistration$RegistrationResponse$Builder.getDescriptor();
    }

    /**
     * Supplies the reflection field table from the outer class. It is initialised lazily for this
     * message and builder pair on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentObjectsRegistration._access$4100().ensureFieldAccessorsInitialized(AppAgentObjectsRegistration$RegistrationResponse.class, AppAgentObjectsRegistration$RegistrationResponse$Builder.class);
    }

    public Parser<AppAgentObjectsRegistration$RegistrationResponse> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the stored list itself, with no copy. After parsing it is unmodifiable, or the
     * shared empty list when no entry arrived; for a builder-made message it is whatever list was
     * assigned.
     */
    public List<BackendInfo> getResolvedBackendsList() {
        return resolvedBackends_;
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < getResolvedBackendsCount(); the other
     * indexed getters below behave the same way.
     */
    public BackendInfo getResolvedBackends(int index) {
        return resolvedBackends_.get(index);
    }

    public int getResolvedBackendsCount() {
        return resolvedBackends_.size();
    }

    /**
     * Same list object, typed as the wider OrBuilder interface; no conversion or copying takes
     * place.
     */
    public List<? extends BackendInfoOrBuilder> getResolvedBackendsOrBuilderList() {
        return resolvedBackends_;
    }

    public BackendInfoOrBuilder getResolvedBackendsOrBuilder(int index) {
        return resolvedBackends_.get(index);
    }

    public List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> getApplicationDiagnosticDataGroupsList() {
        return applicationDiagnosticDataGroups_;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup getApplicationDiagnosticDataGroups(int index) {
        return applicationDiagnosticDataGroups_.get(index);
    }

    public int getApplicationDiagnosticDataGroupsCount() {
        return applicationDiagnosticDataGroups_.size();
    }

    public List<? extends AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder> getApplicationDiagnosticDataGroupsOrBuilderList() {
        return applicationDiagnosticDataGroups_;
    }

    public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder getApplicationDiagnosticDataGroupsOrBuilder(int index) {
        return applicationDiagnosticDataGroups_.get(index);
    }

    public List<BackendInfo> getUnregisteredBackendsList() {
        return unregisteredBackends_;
    }

    public BackendInfo getUnregisteredBackends(int index) {
        return unregisteredBackends_.get(index);
    }

    public int getUnregisteredBackendsCount() {
        return unregisteredBackends_.size();
    }

    public List<? extends BackendInfoOrBuilder> getUnregisteredBackendsOrBuilderList() {
        return unregisteredBackends_;
    }

    public BackendInfoOrBuilder getUnregisteredBackendsOrBuilder(int index) {
        return unregisteredBackends_.get(index);
    }

    public List<BackendInfo> getRegisteredBackendsList() {
        return registeredBackends_;
    }

    public BackendInfo getRegisteredBackends(int index) {
        return registeredBackends_.get(index);
    }

    public int getRegisteredBackendsCount() {
        return registeredBackends_.size();
    }

    public List<? extends BackendInfoOrBuilder> getRegisteredBackendsOrBuilderList() {
        return registeredBackends_;
    }

    public BackendInfoOrBuilder getRegisteredBackendsOrBuilder(int index) {
        return registeredBackends_.get(index);
    }

    public List<BackendInfo> getInvalidBackendsList() {
        return invalidBackends_;
    }

    public BackendInfo getInvalidBackends(int index) {
        return invalidBackends_.get(index);
    }

    public int getInvalidBackendsCount() {
        return invalidBackends_.size();
    }

    public List<? extends BackendInfoOrBuilder> getInvalidBackendsOrBuilderList() {
        return invalidBackends_;
    }

    public BackendInfoOrBuilder getInvalidBackendsOrBuilder(int index) {
        return invalidBackends_.get(index);
    }

    public List<BusinessTransaction2> getRegisteredTransactionsList() {
        return registeredTransactions_;
    }

    public BusinessTransaction2 getRegisteredTransactions(int index) {
        return registeredTransactions_.get(index);
    }

    public int getRegisteredTransactionsCount() {
        return registeredTransactions_.size();
    }

    public List<? extends BusinessTransactionOrBuilder> getRegisteredTransactionsOrBuilderList() {
        return registeredTransactions_;
    }

    public BusinessTransactionOrBuilder getRegisteredTransactionsOrBuilder(int index) {
        return registeredTransactions_.get(index);
    }

    public List<BusinessTransaction2> getUnRegisteredTransactionsList() {
        return unRegisteredTransactions_;
    }

    public BusinessTransaction2 getUnRegisteredTransactions(int index) {
        return unRegisteredTransactions_.get(index);
    }

    public int getUnRegisteredTransactionsCount() {
        return unRegisteredTransactions_.size();
    }

    public List<? extends BusinessTransactionOrBuilder> getUnRegisteredTransactionsOrBuilderList() {
        return unRegisteredTransactions_;
    }

    public BusinessTransactionOrBuilder getUnRegisteredTransactionsOrBuilder(int index) {
        return unRegisteredTransactions_.get(index);
    }

    public List<BusinessTransaction2> getInvalidTransactionsList() {
        return invalidTransactions_;
    }

    public BusinessTransaction2 getInvalidTransactions(int index) {
        return invalidTransactions_.get(index);
    }

    public int getInvalidTransactionsCount() {
        return invalidTransactions_.size();
    }

    public List<? extends BusinessTransactionOrBuilder> getInvalidTransactionsOrBuilderList() {
        return invalidTransactions_;
    }

    public BusinessTransactionOrBuilder getInvalidTransactionsOrBuilder(int index) {
        return invalidTransactions_.get(index);
    }

    /**
     * Reads presence bit 0x1. getBtRegistrationAttempted returns false both when the field is
     * absent and when false was sent, so only this method tells the two apart.
     */
    public boolean hasBtRegistrationAttempted() {
        return (bitField0_ & 0x1) == 0x1;
    }

    public boolean getBtRegistrationAttempted() {
        return btRegistrationAttempted_;
    }

    public boolean hasIsSuccess() {
        return (bitField0_ & 0x2) == 0x2;
    }

    public boolean getIsSuccess() {
        return isSuccess_;
    }

    public boolean hasStatusMessage() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Example: bytes that are valid UTF-8 are decoded once and cached back as a String. Invalid
     * bytes are decoded with replacement characters on every call and never cached, so
     * getStatusMessageBytes still returns the original bytes.
     */
    public String getStatusMessage() {
        Object ref = statusMessage_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            statusMessage_ = s;
        }
        return s;
    }

    /**
     * A String value is encoded once and cached as a ByteString, so repeated writeTo and
     * getSerializedSize calls do not re-encode. The field therefore switches between its String
     * and ByteString forms depending on which getter ran last.
     */
    public ByteString getStatusMessageBytes() {
        Object ref = statusMessage_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            statusMessage_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Gives every field a non-null default: shared immutable empty lists, false for both booleans
     * and "" for the status.
     */
    private void initFields() {
        resolvedBackends_ = Collections.emptyList();
        applicationDiagnosticDataGroups_ = Collections.emptyList();
        unregisteredBackends_ = Collections.emptyList();
        registeredBackends_ = Collections.emptyList();
        invalidBackends_ = Collections.emptyList();
        registeredTransactions_ = Collections.emptyList();
        unRegisteredTransactions_ = Collections.emptyList();
        invalidTransactions_ = Collections.emptyList();
        btRegistrationAttempted_ = false;
        isSuccess_ = false;
        statusMessage_ = "";
    }

    /**
     * Only the entries of applicationDiagnosticDataGroups are checked, and any entry reporting
     * false makes the whole message false. The answer is cached in memoizedIsInitialized, so it is
     * computed once.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        for (int i = 0; i < applicationDiagnosticDataGroups_.size(); i++) {
            if (!applicationDiagnosticDataGroups_.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the lists in tag order 1 to 8, each entry as its own length-delimited record, then
     * the scalars in tag order, then the unknown fields. A scalar is written only when its
     * presence bit is set, even if its value is false or "".
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it stores this message's size and, through
        // computeMessageSize, the sizes of nested messages, which writeMessage then needs for
        // length prefixes.
        getSerializedSize();
        for (int i = 0; i < resolvedBackends_.size(); i++) {
            output.writeMessage(1, resolvedBackends_.get(i));
        }
        for (int i = 0; i < applicationDiagnosticDataGroups_.size(); i++) {
            output.writeMessage(2, applicationDiagnosticDataGroups_.get(i));
        }
        for (int i = 0; i < unregisteredBackends_.size(); i++) {
            output.writeMessage(3, unregisteredBackends_.get(i));
        }
        for (int i = 0; i < registeredBackends_.size(); i++) {
            output.writeMessage(4, registeredBackends_.get(i));
        }
        for (int i = 0; i < invalidBackends_.size(); i++) {
            output.writeMessage(5, invalidBackends_.get(i));
        }
        for (int i = 0; i < registeredTransactions_.size(); i++) {
            output.writeMessage(6, registeredTransactions_.get(i));
        }
        for (int i = 0; i < unRegisteredTransactions_.size(); i++) {
            output.writeMessage(7, unRegisteredTransactions_.get(i));
        }
        for (int i = 0; i < invalidTransactions_.size(); i++) {
            output.writeMessage(8, invalidTransactions_.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            output.writeBool(9, btRegistrationAttempted_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            output.writeBool(10, isSuccess_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            output.writeBytes(11, getStatusMessageBytes());
        }
        // Unknown fields go last, so tags that were not recognised on parse are passed through
        // unchanged.
        getUnknownFields().writeTo(output);
    }

    /**
     * Example: with only isSuccess set and a statusMessage of "ok", the total is 2 for the bool (1
     * tag byte + 1 value byte) plus 4 for the string (1 tag + 1 length + 2 bytes) = 6.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < resolvedBackends_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, resolvedBackends_.get(i));
        }
        for (int i = 0; i < applicationDiagnosticDataGroups_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, applicationDiagnosticDataGroups_.get(i));
        }
        for (int i = 0; i < unregisteredBackends_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, unregisteredBackends_.get(i));
        }
        for (int i = 0; i < registeredBackends_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(4, registeredBackends_.get(i));
        }
        for (int i = 0; i < invalidBackends_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(5, invalidBackends_.get(i));
        }
        for (int i = 0; i < registeredTransactions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(6, registeredTransactions_.get(i));
        }
        for (int i = 0; i < unRegisteredTransactions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(7, unRegisteredTransactions_.get(i));
        }
        for (int i = 0; i < invalidTransactions_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(8, invalidTransactions_.get(i));
        }
        if ((bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeBoolSize(9, btRegistrationAttempted_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeBoolSize(10, isSuccess_);
        }
        if ((bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeBytesSize(11, getStatusMessageBytes());
        }
        size += getUnknownFields().getSerializedSize();
        // Stored so later calls, including the one at the top of writeTo, skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization writes the replacement object from GeneratedMessage.writeReplace instead
     * of these fields directly.
     */
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER; AbstractParser.parseFrom also rejects a result
     * whose isInitialized is false.
     */
    public static AppAgentObjectsRegistration$RegistrationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message, and returns null if the stream ends before
     * the first byte.
     */
    public static AppAgentObjectsRegistration$RegistrationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AppAgentObjectsRegistration$RegistrationResponse$Builder newBuilder() {
        return AppAgentObjectsRegistration$RegistrationResponse$Builder._access$4300();
    }

    public AppAgentObjectsRegistration$RegistrationResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges every set field of the prototype into it.
     */
    public static AppAgentObjectsRegistration$RegistrationResponse$Builder newBuilder(AppAgentObjectsRegistration$RegistrationResponse prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public AppAgentObjectsRegistration$RegistrationResponse$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder bound to a parent builder for nested editing; the null second argument
     * only selects the constructor overload.
     */
    protected AppAgentObjectsRegistration$RegistrationResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AppAgentObjectsRegistration$RegistrationResponse$Builder(parent, (AppAgentObjectsRegistration$1) null);
    }

    /**
     * Exposes the inherited GeneratedMessage alwaysUseFieldBuilders flag to the package; the nine
     * _access methods returning it are identical.
     */
    static boolean _access$4500() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$5900() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6000() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6100() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6200() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6300() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6400() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6500() {
        return alwaysUseFieldBuilders;
    }

    static boolean _access$6600() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Assigns the private field and returns the value. The list is stored as given, without
     * copying or wrapping, so the caller decides whether it is mutable.
     */
    static List<BackendInfo> _access$4702(AppAgentObjectsRegistration$RegistrationResponse message, List<BackendInfo> value) {
        message.resolvedBackends_ = value;
        return value;
    }

    static List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> _access$4802(AppAgentObjectsRegistration$RegistrationResponse message, List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> value) {
        message.applicationDiagnosticDataGroups_ = value;
        return value;
    }

    static List<BackendInfo> _access$4902(AppAgentObjectsRegistration$RegistrationResponse message, List<BackendInfo> value) {
        message.unregisteredBackends_ = value;
        return value;
    }

    static List<BackendInfo> _access$5002(AppAgentObjectsRegistration$RegistrationResponse message, List<BackendInfo> value) {
        message.registeredBackends_ = value;
        return value;
    }

    static List<BackendInfo> _access$5102(AppAgentObjectsRegistration$RegistrationResponse message, List<BackendInfo> value) {
        message.invalidBackends_ = value;
        return value;
    }

    static List<BusinessTransaction2> _access$5202(AppAgentObjectsRegistration$RegistrationResponse message, List<BusinessTransaction2> value) {
        message.registeredTransactions_ = value;
        return value;
    }

    static List<BusinessTransaction2> _access$5302(AppAgentObjectsRegistration$RegistrationResponse message, List<BusinessTransaction2> value) {
        message.unRegisteredTransactions_ = value;
        return value;
    }

    static List<BusinessTransaction2> _access$5402(AppAgentObjectsRegistration$RegistrationResponse message, List<BusinessTransaction2> value) {
        message.invalidTransactions_ = value;
        return value;
    }

    static boolean _access$5502(AppAgentObjectsRegistration$RegistrationResponse message, boolean value) {
        message.btRegistrationAttempted_ = value;
        return value;
    }

    static boolean _access$5602(AppAgentObjectsRegistration$RegistrationResponse message, boolean value) {
        message.isSuccess_ = value;
        return value;
    }

    static Object _access$5702(AppAgentObjectsRegistration$RegistrationResponse message, Object value) {
        message.statusMessage_ = value;
        return value;
    }

    /**
     * Replaces the whole presence word at once, setting or clearing all three scalar bits
     * together.
     */
    static int _access$5802(AppAgentObjectsRegistration$RegistrationResponse message, int value) {
        message.bitField0_ = value;
        return value;
    }

    static List<BackendInfo> _access$4700(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.resolvedBackends_;
    }

    static List<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup> _access$4800(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.applicationDiagnosticDataGroups_;
    }

    static List<BackendInfo> _access$4900(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.unregisteredBackends_;
    }

    static List<BackendInfo> _access$5000(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.registeredBackends_;
    }

    static List<BackendInfo> _access$5100(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.invalidBackends_;
    }

    static List<BusinessTransaction2> _access$5200(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.registeredTransactions_;
    }

    static List<BusinessTransaction2> _access$5300(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.unRegisteredTransactions_;
    }

    static List<BusinessTransaction2> _access$5400(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.invalidTransactions_;
    }

    /**
     * Returns the raw statusMessage value, which may be a String or a ByteString.
     */
    static Object _access$5700(AppAgentObjectsRegistration$RegistrationResponse message) {
        return message.statusMessage_;
    }

    static {
        // Order matters: the noInit constructor leaves the lists null, and initFields must follow
        // so that the default instance's getters return empty lists.
        defaultInstance = new AppAgentObjectsRegistration$RegistrationResponse(true);
        defaultInstance.initFields();
    }
}
