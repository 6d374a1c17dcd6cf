/*
 * Represents an immutable protocol buffer message with a required int64 timestamp (field 1), a
 * repeated list of DeployItem readings (field 2) and an optional DeployConfig header (field 3).
 * The private stream constructor reads tags until the end of input, overwriting the timestamp,
 * appending readings and merging repeated header occurrences into one, with anything else kept as
 * unknown fields; every parseFrom variant reaches it through PARSER. Builders fill instances
 * through the package-level static setters and the builder constructor. isInitialized,
 * getSerializedSize and writeTo all read bitField, where bit value 1 marks the timestamp and bit
 * value 2 the header, and the first two cache their results.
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

public final class TimedBatch extends GeneratedMessage implements DeployBatchOrBuilder {
    public static final int HEADER_FIELD_NUMBER = 3;
    public static final int READINGS_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final TimedBatch defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Bit value 1 means the timestamp was set and bit value 2 means the header was set; readings
     * have no bit because their presence is the list size.
     */
    private int bitField;
    /**
     * Defaults to the DeployConfig default instance rather than null, so getHeader returns that
     * instance when hasHeader is false.
     */
    private DeployConfig header;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private List<DeployItem> readings;
    /**
     * Defaults to 0, so hasTimestamp is the only way to tell an explicit 0 from an absent value.
     */
    private long timestamp;
    private final UnknownFieldSet unknownFields;
    public static Parser<TimedBatch> PARSER = new TimedBatchParser();

    static {
        // The no-init constructor leaves every field unset, so initFields must run before this
        // shared instance is used.
        defaultInstance = new TimedBatch(true);
        defaultInstance.initFields();
    }

    // Field accessors used by the builder
    static List setReadingsField(TimedBatch message, List value) {
        message.readings = value;
        return value;
    }

    static List getReadingsField(TimedBatch message) {
        return message.readings;
    }

    static DeployConfig setHeaderField(TimedBatch message, DeployConfig value) {
        message.header = value;
        return value;
    }

    static int setBitField(TimedBatch message, int value) {
        message.bitField = value;
        return value;
    }

    static long setTimestampField(TimedBatch message, long value) {
        message.timestamp = value;
        return value;
    }

    private TimedBatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        super();
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        initFields();
        // Bit value 2 here marks that readings now holds a private ArrayList that the finally
        // block must wrap.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                int tag = input.readTag();
                // Tag 8 falls through to the timestamp, tag 18 to the readings, tag 26 to the header
                toHeader: {
                    toReadings: {
                        toTimestamp: {
                            switch (tag) {
                                case 0:
                                    done = true;
                                    if (controlFlag) {
                                        break;
                                    }
                                    continue;
                                case 8:
                                    break toTimestamp;
                                case 18:
                                    break toReadings;
                                case 26:
                                    break toHeader;
                                default:
                                    break;
                            }
                            // Returns true after storing an unrecognized field, or false on an
                            // end-group tag, which ends the parse.
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            if (!controlFlag) {
                                continue;
                            }
                        }
                        this.bitField |= 1;
                        // A later timestamp tag overwrites an earlier one, so the last value in
                        // the input wins.
                        this.timestamp = input.readInt64();
                        if (!controlFlag) {
                            continue;
                        }
                    }
                    // Only the first readings tag allocates a list; every later one appends to it.
                    if ((mutable_bitField0_ & 2) != 2) {
                        this.readings = new ArrayList<>();
                        mutable_bitField0_ |= 2;
                    }
                    this.readings.add(input.readMessage(DeployItem.PARSER, extensionRegistry));
                    if (!controlFlag) {
                        continue;
                    }
                }
                DeployConfigBuilder subBuilder = null;
                // When a header was already read, the new occurrence is merged into it instead of
                // replacing it: set fields of the second header override the first, and repeated
                // fields are concatenated.
                if ((this.bitField & 2) == 2) {
                    subBuilder = this.header.toDeployConfigBuilder();
                }
                this.header = (DeployConfig) input.readMessage(DeployConfig.PARSER, extensionRegistry);
                if (subBuilder != null) {
                    subBuilder.mergeFromValue(this.header);
                    // buildPartial is used so a merged header lacking required fields does not
                    // throw during parsing.
                    this.header = subBuilder.buildPartial();
                }
                this.bitField |= 2;
            } while (!controlFlag);
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly parsed message so the caller can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on normal completion too, making readings unmodifiable and fixing unknownFields
            // on every exit.
            if ((mutable_bitField0_ & 2) == 2) {
                this.readings = Collections.unmodifiableList(this.readings);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    private TimedBatch(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Only unknown fields come from the builder here; timestamp, readings, header and bitField
        // are assigned through the static setters.
        this.unknownFields = builder.getUnknownFields();
    }

    private TimedBatch(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static TimedBatch getDefaultInstance() {
        return defaultInstance;
    }

    public TimedBatch defaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getTimedBatchDescriptor();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table ties this message to DeployBatchBuilder for reflection-based field
        // access; ensureFieldAccessorsInitialized is called on each lookup so the table is ready
        // before use.
        return ProtoDescriptors.getTimedBatchFieldAccessorTable().ensureFieldAccessorsInitialized(TimedBatch.class, DeployBatchBuilder.class);
    }

    @Override
    public Parser<TimedBatch> getParserForType() {
        return PARSER;
    }

    public boolean hasTimestamp() {
        return (this.bitField & 1) == 1;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public List<DeployItem> getReadingsList() {
        // The list is unmodifiable once parsed, or the shared empty list, so callers cannot change
        // the message through it.
        return this.readings;
    }

    public List<? extends DeployItemOrBuilder> getReadingOrBuilderList() {
        return this.readings;
    }

    public int getReadingsCount() {
        return this.readings.size();
    }

    public DeployItem getReadings(int index) {
        return this.readings.get(index);
    }

    public DeployItemOrBuilder getReadingOrBuilder(int index) {
        return this.readings.get(index);
    }

    public boolean hasHeader() {
        return (this.bitField & 2) == 2;
    }

    public DeployConfig getHeader() {
        return this.header;
    }

    public DeployConfigOrBuilder getHeaderOrBuilder() {
        return this.header;
    }

    /**
     * Gives every field a non-null default so getters work on a message that carried none of its
     * fields.
     */
    private void initFields() {
        this.timestamp = 0L;
        this.readings = Collections.emptyList();
        this.header = DeployConfig.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // A cached 0 or 1 is returned at once without checking the timestamp again.
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // Only the timestamp is required; readings and the header are not checked, so a header
        // missing its own required fields still passes.
        if (!hasTimestamp()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
        // Computing the size first fills the memoized sizes of nested readings and the header,
        // which writeMessage uses for their length prefixes.
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt64(1, this.timestamp);
        }
        // Output follows field-number order: timestamp, each reading, the header when its bit is
        // set, then unknown fields.
        for (int i = 0; i < this.readings.size(); i++) {
            output.writeMessage(2, this.readings.get(i));
            if (controlFlag) {
                break;
            }
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(3, this.header);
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
            // For a timestamp of 100 this adds 1 tag byte plus 1 varint byte, giving 2; any
            // negative timestamp takes a 10-byte varint, giving 11.
            size2 = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
        }
        for (int i = 0; i < this.readings.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(2, this.readings.get(i));
            if (controlFlag) {
                break;
            }
        }
        if ((this.bitField & 2) == 2) {
            // The header counts only when its bit is set, matching the condition in writeTo so the
            // computed size equals the bytes written.
            size2 += CodedOutputStream.computeMessageSize(3, this.header);
        }
        int size3 = size2 + getUnknownFields().getSerializedSize();
        // The total is cached; later calls return it without walking the fields again.
        this.memoizedSerializedSize = size3;
        return size3;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        // Delegates Java serialization to the superclass replacement object.
        return super.writeReplace();
    }

    public static TimedBatch parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TimedBatch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimedBatch parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static TimedBatch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static TimedBatch parseFrom(InputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TimedBatch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message, so a stream can carry several batches in
     * sequence.
     */
    public static TimedBatch parseDelimitedFrom(InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static TimedBatch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static TimedBatch parseFrom(CodedInputStream input) throws IOException {
        return PARSER.parseFrom(input);
    }

    public static TimedBatch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static DeployBatchBuilder newBuilder() {
        return DeployBatchBuilder.createEmpty();
    }

    public DeployBatchBuilder newTimedBatchBuilder() {
        return newBuilder();
    }

    public static DeployBatchBuilder newBuilderFrom(TimedBatch prototype) {
        // Starts from an empty builder and merges every field of prototype into it.
        return newBuilder().mergeFromRecord(prototype);
    }

    public DeployBatchBuilder toTimedBatchBuilder() {
        return newBuilderFrom(this);
    }

    protected DeployBatchBuilder newChildBuilder(GeneratedMessage.BuilderParent parent) {
        // The null second argument only selects this constructor; changes are reported to parent.
        return new DeployBatchBuilder(parent, null);
    }

    @Override
    protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return newChildBuilder(parent);
    }

    @Override
    public Message.Builder toBuilder() {
        return toTimedBatchBuilder();
    }

    @Override
    public Message.Builder newBuilderForType() {
        return newTimedBatchBuilder();
    }

    @Override
    public Message getDefaultInstanceForType() {
        return defaultInstanceForType();
    }

    TimedBatch(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BatchBuildTag tag) throws InvalidProtocolBufferException {
        // Package-visible constructor that forwards to the private stream constructor; the tag is
        // not used.
        this(input, extensionRegistry);
    }

    static boolean fieldBuildersEnabled() {
        // Returns the inherited alwaysUseFieldBuilders setting, as fieldBuildersAlwaysUsed does.
        return alwaysUseFieldBuilders;
    }

    TimedBatch(GeneratedMessage.Builder builder, BatchBuildTag tag) {
        this(builder);
    }

    static boolean fieldBuildersAlwaysUsed() {
        return alwaysUseFieldBuilders;
    }
}
