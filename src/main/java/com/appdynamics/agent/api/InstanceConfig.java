/*
 * Holds an immutable record of a nested ConfigSection, a flag, a count and a byte payload, and
 * converts it to and from the protobuf wire format. PARSER feeds the stream constructor, which
 * sets one presence bit per field it reads and keeps unrecognised tags as unknown fields.
 * getSerializedSize and writeTo emit only the fields whose bit is set, in tag order, and then
 * those unknown fields. ConfigBuilder2 creates messages through the package constructor and fills
 * them with the static setters before handing them out. Absent fields read as ConfigSection's
 * default instance, false, 0 and an empty ByteString.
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
 * Immutable message built by {@link ConfigBuilder2}: config (1, {@link ConfigSection}), enabled
 * (2, bool), count (3, int32) and payload (4, bytes), each optional with a presence bit (0x1 to
 * 0x8). The tags follow the order in which the builder hands the fields over.
 */
public final class InstanceConfig extends GeneratedMessage implements InstanceConfigOrBuilder
{
    /**
     * Shared empty message with every presence bit clear and the defaults set by initFields.
     */
    private static final InstanceConfig defaultInstance;
    private final UnknownFieldSet unknownFields;
    /**
     * Each parse builds a new message through the stream constructor; the library's parseFrom
     * wrappers add an initialization check, which always passes here.
     */
    public static Parser<InstanceConfig> PARSER = new AbstractParser<InstanceConfig>()
    {
        public InstanceConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return new InstanceConfig(input, extensionRegistry);
        }
    };
    /**
     * Presence bits: 0x1 config, 0x2 enabled, 0x4 count, 0x8 payload; for example 0x5 means only
     * config and count were present.
     */
    private int bitField;
    public static final int CONFIG_FIELD_NUMBER = 1;
    /**
     * initFields puts ConfigSection's default instance here, so getConfig returns a message rather
     * than null when no config was set.
     */
    private ConfigSection config;
    public static final int ENABLED_FIELD_NUMBER = 2;
    private boolean enabled;
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count;
    public static final int PAYLOAD_FIELD_NUMBER = 4;
    /**
     * initFields sets ByteString.EMPTY, so getPayload returns an empty value rather than null when
     * no payload was set.
     */
    private ByteString payload;
    /**
     * -1 until isInitialized first runs, then 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; the cached size is never recomputed, so the fields
     * must not change after the first size call.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    static
    {
        // The noInit constructor skips initFields, so it is called here to give the default
        // instance a default config and an empty payload instead of nulls.
        defaultInstance = new InstanceConfig(true);
        defaultInstance.initFields();
    }

    private InstanceConfig(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        // Only the unknown fields come from the builder; every other field stays at its Java
        // default until buildPartial fills it through the static setters.
        this.unknownFields = builder.getUnknownFields();
    }

    // Package-level entry point used by ConfigBuilder2.buildPartial.
    InstanceConfig(GeneratedMessage.Builder<?> builder, BuilderAccess access)
    {
        this(builder);
    }

    private InstanceConfig(boolean noInit)
    {
        // Used only for defaultInstance; config and payload stay null until initFields runs.
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static InstanceConfig getDefaultInstance()
    {
        return defaultInstance;
    }

    public InstanceConfig getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    private InstanceConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        // The loop shape depends on this value; with initialObjectLimit at zero each pass reads
        // one tag and one field and goes round again until tag 0 or an unparseable unknown field
        // sets done.
        int limit = DynamicRulesManager_Factory.initialObjectLimit;
        // Defaults first, so fields absent from the input keep their default values rather than
        // null.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            do {
                if (done) {
                    return;
                }
                // A tag is field number times 8 plus wire type: 10 is field 1 length-delimited
                // (1*8+2), 16 field 2 varint, 24 field 3 varint, 34 field 4 length-delimited
                // (4*8+2); 0 means end of input.
                int tag = input.readTag();
                readPayload: {
                    readCount: {
                        readEnabled: {
                            readConfig: {
                                switch (tag) {
                                case 0:
                                    done = true;
                                    if (limit != 0) {
                                        break;
                                    }
                                    continue;
                                case 10:
                                    break readConfig;
                                case 16:
                                    break readEnabled;
                                case 24:
                                    break readCount;
                                case 34:
                                    break readPayload;
                                default:
                                    break;
                                }
                                // Any other tag, or a known field with an unexpected wire type, is
                                // kept in unknownFields for writeTo; a false return, on an
                                // end-group tag, ends the parse.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = true;
                                if (limit == 0) {
                                    continue;
                                }
                            }
                            // A config that occurs twice on the wire is merged field by field,
                            // not replaced.
                            PayloadBuilder subBuilder = null;
                            // The old value goes into a builder before the new one is read,
                            // because readMessage replaces this.config; mergeFrom then lets the
                            // later occurrence's set fields win, and buildPartial adds no
                            // initialization check.
                            if ((this.bitField & 0x1) == 1) {
                                subBuilder = this.config.toBuilder();
                            }
                            // Reads a length prefix and parses exactly that many bytes with
                            // ConfigSection's parser.
                            this.config = input.readMessage(ConfigSection.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.config);
                                this.config = subBuilder.buildPartial();
                            }
                            this.bitField |= 1;
                            if (limit == 0) {
                                continue;
                            }
                        }
                        this.bitField |= 2;
                        // Any nonzero varint reads as true.
                        this.enabled = input.readBool();
                        if (limit == 0) {
                            continue;
                        }
                    }
                    this.bitField |= 4;
                    // Read as an int32 varint; a negative count takes 10 bytes on the wire.
                    this.count = input.readInt32();
                    if (limit == 0) {
                        continue;
                    }
                }
                this.bitField |= 8;
                // A second payload on the wire replaces the first rather than appending to it.
                this.payload = input.readBytes();
            } while (limit == 0);
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so a caller can keep what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O errors are wrapped into the one protobuf exception type, still carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unknown fields read so far are attached
            // either way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return ApiProto.getConfigDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return ApiProto.getConfigFieldAccessorTable().ensureFieldAccessorsInitialized(InstanceConfig.class, ConfigBuilder2.class);
    }

    public Parser<InstanceConfig> getParserForType()
    {
        return PARSER;
    }

    public boolean hasConfig()
    {
        return (this.bitField & 0x1) == 1;
    }

    public ConfigSection getConfig()
    {
        return this.config;
    }

    public ConfigSectionOrBuilder getConfigOrBuilder()
    {
        // An immutable message serves as its own read view, so the same object is returned as from
        // getConfig.
        return this.config;
    }

    public boolean hasEnabled()
    {
        return (this.bitField & 0x2) == 2;
    }

    public boolean getEnabled()
    {
        return this.enabled;
    }

    public boolean hasCount()
    {
        return (this.bitField & 0x4) == 4;
    }

    public int getCount()
    {
        return this.count;
    }

    public boolean hasPayload()
    {
        return (this.bitField & 0x8) == 8;
    }

    public ByteString getPayload()
    {
        return this.payload;
    }

    private void initFields()
    {
        this.config = ConfigSection.getDefaultInstance();
        this.enabled = false;
        this.count = 0;
        this.payload = ByteString.EMPTY;
    }

    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        // No field is required and the nested config is not checked, so this always caches 1 and
        // returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException
    {
        // The size pass runs first so the sizes, including the nested config's, are cached before
        // writeMessage writes config's length prefix.
        getSerializedSize();
        // Each field is written only when its presence bit is set, so an explicit false, 0 or
        // empty payload still appears when its bit is on.
        if ((this.bitField & 0x1) == 1) {
            // Writes tag 10, the config's size as a varint, then the config's own bytes.
            output.writeMessage(1, this.config);
        }
        if ((this.bitField & 0x2) == 2) {
            output.writeBool(2, this.enabled);
        }
        if ((this.bitField & 0x4) == 4) {
            output.writeInt32(3, this.count);
        }
        if ((this.bitField & 0x8) == 8) {
            output.writeBytes(4, this.payload);
        }
        getUnknownFields().writeTo(output);
    }

    public int getSerializedSize()
    {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 0x1) == 1) {
            // Example: a 7-byte config adds 1 tag byte, 1 length byte and 7 data bytes, 9 in all;
            // enabled always adds 2; a 300-byte payload adds 1 + 2 + 300 = 303, since 300 needs
            // two varint bytes.
            size += CodedOutputStream.computeMessageSize(1, this.config);
        }
        if ((this.bitField & 0x2) == 2) {
            size += CodedOutputStream.computeBoolSize(2, this.enabled);
        }
        if ((this.bitField & 0x4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.count);
        }
        if ((this.bitField & 0x8) == 8) {
            size += CodedOutputStream.computeBytesSize(4, this.payload);
        }
        // Unknown fields from parsing are counted so the total matches what writeTo emits.
        size += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    protected Object writeReplace() throws ObjectStreamException
    {
        // Java serialization goes through the superclass replacement, which stores the message in
        // its encoded form.
        return super.writeReplace();
    }

    public static InstanceConfig parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static InstanceConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InstanceConfig parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static InstanceConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InstanceConfig parseFrom(InputStream input) throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static InstanceConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static InstanceConfig parseDelimitedFrom(InputStream input) throws IOException
    {
        // Reads a varint length prefix, then exactly that many bytes; returns null when the stream
        // is already at its end.
        return PARSER.parseDelimitedFrom(input);
    }

    public static InstanceConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static InstanceConfig parseFrom(CodedInputStream input) throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static InstanceConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ConfigBuilder2 newBuilder()
    {
        return ConfigBuilder2.createBuilder();
    }

    public ConfigBuilder2 newBuilderForType()
    {
        return newBuilder();
    }

    public static ConfigBuilder2 newBuilder(InstanceConfig prototype)
    {
        // Copies the prototype's set fields into a fresh builder and leaves the prototype
        // unchanged.
        return newBuilder().mergeFromConfig(prototype);
    }

    public ConfigBuilder2 toBuilder()
    {
        return newBuilder(this);
    }

    protected ConfigBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // The builder reports its changes to the given parent, which lets a builder nested inside
        // another builder notify it.
        ConfigBuilder2 builder = new ConfigBuilder2(parent, null);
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
    static ConfigSection setConfig(InstanceConfig message, ConfigSection value)
    {
        // Stores the reference as given, without copying; the presence bit is set separately
        // through setBitField.
        message.config = value;
        return value;
    }

    static boolean setEnabled(InstanceConfig message, boolean value)
    {
        message.enabled = value;
        return value;
    }

    static int setCount(InstanceConfig message, int value)
    {
        message.count = value;
        return value;
    }

    static ByteString setPayload(InstanceConfig message, ByteString value)
    {
        message.payload = value;
        return value;
    }

    static int setBitField(InstanceConfig message, int bitField)
    {
        // Replaces the whole presence word, so the caller must pass every bit it wants set at
        // once.
        message.bitField = bitField;
        return bitField;
    }
}
