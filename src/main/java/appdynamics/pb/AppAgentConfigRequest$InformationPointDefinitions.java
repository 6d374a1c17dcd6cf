/*
 * Holds a timestamp and a list of information point definitions as an immutable Protocol Buffers
 * message, and moves it to and from the wire format. Reading goes through PARSER into the private
 * stream constructor. That constructor loops over tags, sets the timestamp and its presence bit,
 * appends each nested definition, and keeps unrecognised fields in an UnknownFieldSet. Building
 * goes through the Builder, which creates an instance with the builder constructor and then fills
 * its fields with the static _access methods. Writing calls getSerializedSize first, then emits
 * field 1, each element of field 2 in list order, and the unknown fields.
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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppAgentConfigRequest$InformationPointDefinitions extends GeneratedMessage
        implements AppAgentConfigRequest$InformationPointDefinitionsOrBuilder {
    /**
     * Shared empty instance, created with the noInit constructor and then given default field
     * values by initFields in the static block.
     */
    private static final AppAgentConfigRequest$InformationPointDefinitions defaultInstance;
    /**
     * Bit 1 is set only when a timestamp was read or set by the builder, so hasTimestamp can tell
     * an explicit 0 from an absent value.
     */
    private int bitField0_;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    public static final int DEFINITIONS_FIELD_NUMBER = 2;
    /**
     * Starts as the shared empty list from initFields; after parsing with at least one entry it is
     * an ArrayList wrapped as unmodifiable.
     */
    private List<AppAgentConfigRequest$InformationPointDefinition> definitions_;
    private final UnknownFieldSet unknownFields;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0;
    public static Parser<AppAgentConfigRequest$InformationPointDefinitions> PARSER;

    static {
        PARSER = new AppAgentConfigRequest$InformationPointDefinitions$1();
        // The default instance skips reading input; initFields then sets the timestamp to 0 and
        // the list to the empty list, so its getters never see a null list.
        defaultInstance = new AppAgentConfigRequest$InformationPointDefinitions(true);
        defaultInstance.initFields();
    }

    /**
     * Reads fields until tag 0 or until parseUnknownField rejects a tag. A repeated timestamp
     * overwrites the earlier one, so the last one wins, while each definitions entry appends.
     */
    private AppAgentConfigRequest$InformationPointDefinitions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        boolean breakLoops = DynamicRulesManager_Factory.breakLoops;
        initFields();
        // Bit 2 records that definitions_ has been replaced by a fresh ArrayList, because the list
        // set by initFields is the immutable empty list and cannot be appended to.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // A tag is the field number shifted left three bits ORed with the wire type: field
                // 1 as a varint gives (1<<3)|0 = 8, and field 2 as length-delimited gives (2<<3)|2
                // = 18.
                int tag = input.readTag();
                // tag 0 ends the input, 8 carries the timestamp, 18 one definition
                readDefinition: {
                    readTimestamp: {
                        switch (tag) {
                            case 0:
                                done = true;
                                if (breakLoops) {
                                    break;
                                }
                                continue;
                            case 8:
                                break readTimestamp;
                            case 18:
                                break readDefinition;
                            default:
                                break;
                        }
                        // Any other tag, including field 1 or 2 with an unexpected wire type, is
                        // kept in the unknown field set, so writeTo emits it again.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                        // A false return marks an end-group tag, which ends this message.
                        done = true;
                        if (!breakLoops) {
                            continue;
                        }
                    }
                    this.bitField0_ |= 1;
                    this.timestamp_ = input.readInt64();
                    if (!breakLoops) {
                        continue;
                    }
                }
                // The list is created only on the first definition, so a message without field 2
                // keeps the shared empty list.
                if ((mutable_bitField0_ & 2) != 2) {
                    this.definitions_ = new ArrayList();
                    mutable_bitField0_ |= 2;
                }
                this.definitions_.add(input.readMessage(AppAgentConfigRequest$InformationPointDefinition.PARSER, extensionRegistry));
            } while (!breakLoops);
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so a caller such as a builder's mergeFrom can
            // still use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure is turned into an InvalidProtocolBufferException that also
            // carries the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even a partial message has an unmodifiable
            // definitions list and a built unknown field set. The bit check skips wrapping when
            // the shared empty list is still in place.
            if ((mutable_bitField0_ & 2) == 2) {
                this.definitions_ = Collections.unmodifiableList(this.definitions_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Used by the Builder; the field values and bitField0_ are filled in afterwards through the
     * static _access methods.
     */
    private AppAgentConfigRequest$InformationPointDefinitions(GeneratedMessage.Builder<?> builder) {
        super((GeneratedMessage.Builder) builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; fields keep Java defaults until the static block calls
     * initFields.
     */
    private AppAgentConfigRequest$InformationPointDefinitions(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static AppAgentConfigRequest$InformationPointDefinitions getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return AppAgentConfigRequest._access$7400();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AppAgentConfigRequest._access$7500().ensureFieldAccessorsInitialized(AppAgentConfigRequest$InformationPointDefinitions.class, AppAgentConfigRequest$InformationPointDefinitions$Builder.class);
    }

    public Parser<AppAgentConfigRequest$InformationPointDefinitions> getParserForType() {
        return PARSER;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * Returns 0 both when the timestamp is absent and when it was explicitly 0; hasTimestamp tells
     * the two apart.
     */
    public long getTimestamp() {
        return this.timestamp_;
    }

    /**
     * Returns the internal list itself, not a copy; after parsing it is an unmodifiable wrapper.
     */
    public List<AppAgentConfigRequest$InformationPointDefinition> getDefinitionsList() {
        return this.definitions_;
    }

    public List<? extends AppAgentConfigRequest$InformationPointDefinitionOrBuilder> getDefinitionsOrBuilderList() {
        return this.definitions_;
    }

    public int getDefinitionsCount() {
        return this.definitions_.size();
    }

    public AppAgentConfigRequest$InformationPointDefinition getDefinitions(int index) {
        return this.definitions_.get(index);
    }

    public AppAgentConfigRequest$InformationPointDefinitionOrBuilder getDefinitionsOrBuilder(int index) {
        return this.definitions_.get(index);
    }

    private void initFields() {
        this.timestamp_ = 0;
        this.definitions_ = Collections.emptyList();
    }

    /**
     * Memoised after the first call. It walks the definitions and stores and returns false at the
     * first one that is not initialized; an empty list gives true.
     */
    public final boolean isInitialized() {
        boolean breakLoops = DynamicRulesManager_Factory.breakLoops;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized == (byte) 1) {
                return true;
            }
            return false;
        }
        int i = 0;
        while (i < getDefinitionsCount()) {
            if (!getDefinitions(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (breakLoops) {
                break;
            } else {
                i++;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        boolean breakLoops = DynamicRulesManager_Factory.breakLoops;
        // Called first so the sizes of this message and its nested definitions are computed and
        // cached before writeMessage writes their length prefixes.
        getSerializedSize();
        // Field 1 is written only when its presence bit is set, so an unset timestamp takes no
        // bytes.
        if ((this.bitField0_ & 1) == 1) {
            output.writeInt64(1, this.timestamp_);
        }
        int i = 0;
        while (i < this.definitions_.size()) {
            output.writeMessage(2, this.definitions_.get(i));
            i++;
            if (breakLoops) {
                break;
            }
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * Sums the bytes of each present field plus the unknown fields and caches the total. Example:
     * timestamp 1000 takes one tag byte plus two varint bytes, so 3. One definition whose own size
     * is 5 takes a tag byte, a one-byte length and 5 bytes, so 7. With no unknown fields the total
     * is 10.
     */
    public int getSerializedSize() {
        boolean breakLoops = DynamicRulesManager_Factory.breakLoops;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp_);
        }
        int i = 0;
        while (i < this.definitions_.size()) {
            size += CodedOutputStream.computeMessageSize(2, this.definitions_.get(i));
            i++;
            if (breakLoops) {
                break;
            }
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * The parseFrom and parseDelimitedFrom overloads all delegate to PARSER; the delimited forms
     * first read a varint length and then that many bytes.
     */
    public static AppAgentConfigRequest$InformationPointDefinitions parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseFrom(data);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseFrom(data, extensionRegistry);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseFrom(InputStream input) throws IOException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseDelimitedFrom(InputStream input) throws IOException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseDelimitedFrom(input);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseFrom(CodedInputStream input) throws IOException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseFrom(input);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AppAgentConfigRequest$InformationPointDefinitions) PARSER.parseFrom(input, extensionRegistry);
    }

    public static AppAgentConfigRequest$InformationPointDefinitions$Builder newBuilder() {
        return AppAgentConfigRequest$InformationPointDefinitions$Builder._access$7700();
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts a fresh builder and merges the prototype's fields into it; later builder changes
     * leave the prototype untouched.
     */
    public static AppAgentConfigRequest$InformationPointDefinitions$Builder newBuilder(AppAgentConfigRequest$InformationPointDefinitions prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public AppAgentConfigRequest$InformationPointDefinitions$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * Creates a builder tied to the given parent, used when this message is edited as a nested
     * field of another builder.
     */
    @Override
    protected AppAgentConfigRequest$InformationPointDefinitions$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new AppAgentConfigRequest$InformationPointDefinitions$Builder(parent, null);
    }

    /**
     * Package-level pass-through to the private stream constructor; the marker argument only
     * selects this overload.
     */
    AppAgentConfigRequest$InformationPointDefinitions(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentConfigRequest$1 accessMarker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Exposes the inherited alwaysUseFieldBuilders flag to the Builder.
     */
    static boolean _access$7900() {
        return alwaysUseFieldBuilders;
    }

    AppAgentConfigRequest$InformationPointDefinitions(GeneratedMessage.Builder builder, AppAgentConfigRequest$1 accessMarker) {
        this(builder);
    }

    /**
     * Static setters let the Builder fill an instance from buildPartial, and each returns the
     * value it stored. Assigning timestamp_ does not set bit 1, so the caller must also set
     * bitField0_ through _access$8302.
     */
    static long _access$8102(AppAgentConfigRequest$InformationPointDefinitions definitions, long timestamp_) {
        definitions.timestamp_ = timestamp_;
        return timestamp_;
    }

    static List _access$8202(AppAgentConfigRequest$InformationPointDefinitions definitions, List definitions_) {
        definitions.definitions_ = definitions_;
        return definitions_;
    }

    static int _access$8302(AppAgentConfigRequest$InformationPointDefinitions definitions, int bitField0_) {
        definitions.bitField0_ = bitField0_;
        return bitField0_;
    }

    /**
     * Gives the Builder the current list itself, not a copy.
     */
    static List _access$8200(AppAgentConfigRequest$InformationPointDefinitions definitions) {
        return definitions.definitions_;
    }

    static boolean _access$8400() {
        return alwaysUseFieldBuilders;
    }
}
