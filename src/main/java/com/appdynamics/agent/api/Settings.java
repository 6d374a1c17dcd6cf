/*
 * Holds a settings message with two optional nested messages, primary and secondary, each guarded
 * by a bit in bitField. Bytes come in through PARSER, which runs the stream constructor.
 * SettingsBuilder fills a message through the builder constructor and the package-level setters.
 * Once the message is handed out its fields and unknown-field set do not change, so isInitialized
 * and getSerializedSize cache their results. writeTo and getSerializedSize check the same bits in
 * tag order and then add the unknown fields, so the bytes written always match the size reported.
 */
package com.appdynamics.agent.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Immutable message built by {@link SettingsBuilder}: primary (1, {@link Primary}) and secondary
 * (2, {@link InstanceConfig}), each optional with a presence bit (0x1, 0x2). The tags follow the
 * order in which the builder hands the fields over.
 */
public final class Settings extends GeneratedMessage implements SettingsOrBuilder
{
    /**
     * Created once in the static block with both bits clear; getDefaultInstance and
     * getDefaultInstanceForType both return this single instance.
     */
    private static final Settings defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * parsePartialFrom skips the isInitialized check; the inherited parseFrom methods of
     * AbstractParser add that check on top.
     */
    public static Parser<Settings> PARSER = new AbstractParser<Settings>()
    {
        public Settings parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return new Settings(input, extensionRegistry);
        }
    };
    /**
     * Presence mask: 0x1 for primary, 0x2 for secondary. A field whose bit is clear is neither
     * written nor counted in the size.
     */
    private int bitField;
    public static final int PRIMARY_FIELD_NUMBER = 1;
    private Primary primary;
    public static final int SECONDARY_FIELD_NUMBER = 2;
    private InstanceConfig secondary;
    /**
     * -1 means not yet computed and 1 means true; isInitialized stores 1 on its first call because
     * the message declares no required fields.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the cached size stays valid because the builder fills
     * the fields before the message is handed out.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * initFields is needed because the noInit constructor leaves primary and secondary null;
     * afterwards they hold the nested default instances.
     */
    static
    {
        defaultInstance = new Settings(true);
        defaultInstance.initFields();
    }

    /**
     * Takes only the unknown fields from the builder; the field values are not read here and
     * arrive through the package-level setters.
     */
    private Settings(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    // Package-level entry point used by SettingsBuilder.buildPartial.
    Settings(GeneratedMessage.Builder<?> builder, BuilderAccess access)
    {
        this(builder);
    }

    /**
     * Only the static block uses this constructor; noInit is ignored, and the caller must run
     * initFields.
     */
    private Settings(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Settings getDefaultInstance()
    {
        return defaultInstance;
    }

    public Settings getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is field 2, both
     * length-delimited (wire type 2).
     */
    private Settings(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        // Every continue jumps to the loop test limit == 0. With limit zero the loop reads tags
        // until tag 0 (end of input) or a tag that parseUnknownField declines; the done check at
        // the top then returns.
        int limit = DynamicRulesManager_Factory.initialObjectLimit;
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                int tag = input.readTag();
                // Leaving readPrimary runs the primary read, and with limit zero the continue
                // after it skips the secondary read; leaving readSecondary goes straight to the
                // secondary read.
                readSecondary: {
                    readPrimary: {
                        switch (tag) {
                        case 0:
                            done = true;
                            if (limit != 0) {
                                break;
                            }
                            continue;
                        case 10:
                            break readPrimary;
                        case 18:
                            break readSecondary;
                        default:
                            break;
                        }
                        // Any other tag is kept in the unknown-field set; a false return, such as
                        // for an end-group tag, stops parsing.
                        if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        if (limit == 0) {
                            continue;
                        }
                    }
                    // A message field that occurs twice on the wire is merged, not replaced.
                    PrimaryBuilder primaryBuilder = null;
                    // Bit 0x1 set means an earlier tag 10 has already filled primary.
                    if ((this.bitField & 0x1) == 1) {
                        primaryBuilder = this.primary.toBuilder();
                    }
                    this.primary = input.readMessage(Primary.PARSER, extensionRegistry);
                    if (primaryBuilder != null) {
                        primaryBuilder.mergeFrom(this.primary);
                        this.primary = primaryBuilder.buildPartial();
                    }
                    this.bitField |= 1;
                    if (limit == 0) {
                        continue;
                    }
                }
                // Same rule as for primary: a second tag 18 is merged into the secondary read
                // earlier through ConfigBuilder2.mergeFromConfig.
                ConfigBuilder2 secondaryBuilder = null;
                if ((this.bitField & 0x2) == 2) {
                    secondaryBuilder = this.secondary.toBuilder();
                }
                this.secondary = input.readMessage(InstanceConfig.PARSER, extensionRegistry);
                if (secondaryBuilder != null) {
                    secondaryBuilder.mergeFromConfig(this.secondary);
                    this.secondary = secondaryBuilder.buildPartial();
                }
                this.bitField |= 2;
            } while (limit == 0);
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets a builder's mergeFrom keep the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped so that callers see a single exception type.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even an unfinished message carries the unknown
            // fields gathered so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ApiProto.getSettingsDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // ensureFieldAccessorsInitialized binds the reflective accessors to the Settings and
        // SettingsBuilder methods on first use.
        return ApiProto.getSettingsFieldAccessorTable().ensureFieldAccessorsInitialized(Settings.class, SettingsBuilder.class);
    }

    public Parser<Settings> getParserForType()
    {
        return PARSER;
    }

    public boolean hasPrimary()
    {
        return (this.bitField & 0x1) == 1;
    }

    /**
     * For a parsed message or the default message with bit 0x1 clear, this is Primary's default
     * instance set by initFields.
     */
    public Primary getPrimary()
    {
        return this.primary;
    }

    /**
     * The stored message serves as its own read-only view.
     */
    public PrimaryOrBuilder getPrimaryOrBuilder()
    {
        return this.primary;
    }

    public boolean hasSecondary()
    {
        return (this.bitField & 0x2) == 2;
    }

    public InstanceConfig getSecondary()
    {
        return this.secondary;
    }

    public InstanceConfigOrBuilder getSecondaryOrBuilder()
    {
        return this.secondary;
    }

    private void initFields()
    {
        this.primary = Primary.getDefaultInstance();
        this.secondary = InstanceConfig.getDefaultInstance();
    }

    /**
     * A cached byte of 1 is the only value ever stored, so this always returns true.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException
    {
        // Computes and caches the sizes first, because writeMessage writes each nested message's
        // length in front of it and takes that length from the nested getSerializedSize.
        getSerializedSize();
        if ((this.bitField & 0x1) == 1) {
            output.writeMessage(1, this.primary);
        }
        if ((this.bitField & 0x2) == 2) {
            output.writeMessage(2, this.secondary);
        }
        // Unknown fields go last, after the known fields in tag order.
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Example: with only primary set and a primary body of 3 bytes, computeMessageSize(1, ...)
        // gives 1 byte for tag 10, 1 byte for the length 3 and 3 bytes for the body, 5 in all.
        size = 0;
        if ((this.bitField & 0x1) == 1) {
            size += CodedOutputStream.computeMessageSize(1, this.primary);
        }
        if ((this.bitField & 0x2) == 2) {
            size += CodedOutputStream.computeMessageSize(2, this.secondary);
        }
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Java serialization goes through the superclass replacement, which stores the message as its
     * serialized bytes.
     */
    protected Object writeReplace() throws ObjectStreamException
    {
        return super.writeReplace();
    }

    public static Settings parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Settings parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Settings parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static Settings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Settings parseFrom(InputStream input) throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Settings parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, so several messages can share one stream; returns null
     * if the stream is already at its end.
     */
    public static Settings parseDelimitedFrom(InputStream input) throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Settings parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Settings parseFrom(CodedInputStream input) throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static Settings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static SettingsBuilder newBuilder()
    {
        return SettingsBuilder.createBuilder();
    }

    public SettingsBuilder newBuilderForType()
    {
        return newBuilder();
    }

    public static SettingsBuilder newBuilder(Settings prototype)
    {
        return newBuilder().mergeFromMessage(prototype);
    }

    public SettingsBuilder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * The runtime calls this when a Settings field of another message is edited through that
     * message's builder; the parent ties the new builder to it.
     */
    protected SettingsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        SettingsBuilder builder = new SettingsBuilder(parent, null);
        return builder;
    }

    // Exposes the protected alwaysUseFieldBuilders flag to the builder.
    static boolean useFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Package-level setters through which the builder fills a freshly created message before
     * handing it out.
     */
    static Primary setPrimary(Settings message, Primary value)
    {
        // Stores the value without touching bitField; setBitField must also be called, or the
        // field is never written.
        message.primary = value;
        return value;
    }

    static InstanceConfig setSecondary(Settings message, InstanceConfig value)
    {
        message.secondary = value;
        return value;
    }

    static int setBitField(Settings message, int bitField)
    {
        // Replaces the whole mask: 0x3 marks both fields present, and 0x2 marks only secondary.
        message.bitField = bitField;
        return bitField;
    }
}
