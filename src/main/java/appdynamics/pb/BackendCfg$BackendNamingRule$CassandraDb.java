/*
 * Immutable protocol-buffer message with six optional sub-messages of type
 * Instrumentation$ExpressionNode, numbered 1 to 6 on the wire: cluster, keyspace, host, port,
 * dataCenter and rack. A message is filled in one of two ways. The private stream constructor
 * reads tags until the input ends, or the builder constructor copies only the unknown fields and
 * the package-level _access$ setters supply the field values and presence bits. bitField0_ keeps
 * one presence bit per field, and the has* methods, writeTo and getSerializedSize all test it, so
 * a field left at its default instance is never written. getSerializedSize caches its total, and
 * writeTo calls it before writing anything.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BackendCfg$BackendNamingRule$CassandraDb extends GeneratedMessage
    implements BackendCfg$BackendNamingRule$CassandraDbOrBuilder
{
    /**
     * Shared empty message, created in the static block with every field set to the ExpressionNode
     * default instance and no presence bit set; both getDefaultInstance methods return this same
     * object.
     */
    private static final BackendCfg$BackendNamingRule$CassandraDb defaultInstance;
    /**
     * Fields read from the wire whose tags this class does not handle, kept so that writeTo and
     * getSerializedSize emit them again after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parser shared by every parseFrom and parseDelimitedFrom overload below and returned by
     * getParserForType.
     */
    public static Parser<BackendCfg$BackendNamingRule$CassandraDb> PARSER = new BackendCfg$BackendNamingRule$CassandraDb$1();
    /**
     * Presence mask with bit value 2^(field number - 1): cluster 1, keyspace 2, host 4, port 8,
     * dataCenter 16, rack 32; for example, a message holding only host and rack has the mask 4 |
     * 32 = 36.
     */
    private int bitField0_;
    public static final int CLUSTER_FIELD_NUMBER = 1;
    private Instrumentation$ExpressionNode cluster_;
    public static final int KEYSPACE_FIELD_NUMBER = 2;
    private Instrumentation$ExpressionNode keyspace_;
    public static final int HOST_FIELD_NUMBER = 3;
    private Instrumentation$ExpressionNode host_;
    public static final int PORT_FIELD_NUMBER = 4;
    private Instrumentation$ExpressionNode port_;
    public static final int DATA_CENTER_FIELD_NUMBER = 5;
    private Instrumentation$ExpressionNode dataCenter_;
    public static final int RACK_FIELD_NUMBER = 6;
    private Instrumentation$ExpressionNode rack_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize runs; after that it holds the byte count that getSerializedSize
     * returns without recomputing.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Copies only the unknown fields from the builder; the six field references stay null and
     * bitField0_ stays 0 until the _access$ setters below assign them.
     */
    BackendCfg$BackendNamingRule$CassandraDb(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the shared default instance; the static block calls initFields right after
     * this, so the fields do not stay null.
     */
    private BackendCfg$BackendNamingRule$CassandraDb(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendNamingRule$CassandraDb getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendNamingRule$CassandraDb getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Each handled tag is (field number << 3) | 2, where 2 is the length-delimited wire type; for
     * example, host is field 3, so 3 * 8 + 2 = 26. If a field occurs more than once in the input,
     * the later occurrence is merged into the earlier value instead of replacing it.
     */
    private BackendCfg$BackendNamingRule$CassandraDb(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Runs before reading so that any field missing from the input reads as the default
        // instance rather than null.
        initFields();
        int mutable_bitField0_ = 0;
        // Gathers fields with unhandled tags; it is built into this.unknownFields in the finally
        // block.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                int tag = input.readTag();
                switch (tag)
                {
                // readTag returns 0 when the input is exhausted, which ends the loop.
                case 0:
                    done = true;
                    break;
                default:
                    // Unhandled tags are stored in unknownFields; a false result, returned for an
                    // end-group tag, stops the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 = field 1 (cluster) << 3 | 2.
                case 10:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    // Bit 1 is already set, so cluster was read before; its earlier value goes
                    // into a builder so the new value can be merged on top of it.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = cluster_.toBuilder();
                    cluster_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(cluster_);
                        cluster_ = subBuilder.buildPartial();
                    }
                    // Marks cluster present even when the embedded message is empty.
                    bitField0_ |= 1;
                    break;
                }
                // Tag 18 = field 2 (keyspace); it is merged the same way as cluster, using bit 2.
                case 18:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = keyspace_.toBuilder();
                    keyspace_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(keyspace_);
                        keyspace_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                // Tag 26 = field 3 (host), using bit 4.
                case 26:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = host_.toBuilder();
                    host_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(host_);
                        host_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                // Tag 34 = field 4 (port), using bit 8.
                case 34:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = port_.toBuilder();
                    port_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(port_);
                        port_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                // Tag 42 = field 5 (dataCenter), using bit 16.
                case 42:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = dataCenter_.toBuilder();
                    dataCenter_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(dataCenter_);
                        dataCenter_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                // Tag 50 = field 6 (rack), using bit 32.
                case 50:
                {
                    Instrumentation$ExpressionNode$Builder subBuilder = null;
                    if ((bitField0_ & 32) == 32)
                        subBuilder = rack_.toBuilder();
                    rack_ = input.readMessage(Instrumentation$ExpressionNode.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(rack_);
                        rack_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 32;
                    break;
                }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Attaches this partly read message to the exception, so a caller can still recover
            // the fields read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Any other I/O error is rethrown as InvalidProtocolBufferException, carrying the same
            // partly read message.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and on failure alike, so even a message attached to an exception has
            // a built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Descriptor comes from BackendCfg by index 22; internalGetFieldAccessorTable uses the
        // same index, so the two must stay in step.
        return BackendCfg.descriptorOf(22);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective field accessors to this class and its builder class before the
        // table is returned.
        return BackendCfg.fieldAccessorTableOf(22).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$CassandraDb.class, BackendCfg$BackendNamingRule$CassandraDb$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendNamingRule$CassandraDb> getParserForType()
    {
        return PARSER;
    }

    /**
     * Tests bit 1. A parsed message without cluster still returns the default instance from
     * getCluster, because initFields ran first.
     */
    public boolean hasCluster()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getCluster()
    {
        return cluster_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getClusterOrBuilder()
    {
        // A built message holds no nested builder, so the OrBuilder view is the stored message
        // itself; the other OrBuilder getters work the same way.
        return cluster_;
    }

    /**
     * Tests bit 2 (keyspace).
     */
    public boolean hasKeyspace()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getKeyspace()
    {
        return keyspace_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getKeyspaceOrBuilder()
    {
        return keyspace_;
    }

    /**
     * Tests bit 4 (host).
     */
    public boolean hasHost()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getHost()
    {
        return host_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder()
    {
        return host_;
    }

    /**
     * Tests bit 8 (port).
     */
    public boolean hasPort()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getPort()
    {
        return port_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder()
    {
        return port_;
    }

    /**
     * Tests bit 16 (dataCenter).
     */
    public boolean hasDataCenter()
    {
        return (bitField0_ & 16) == 16;
    }

    public Instrumentation$ExpressionNode getDataCenter()
    {
        return dataCenter_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getDataCenterOrBuilder()
    {
        return dataCenter_;
    }

    /**
     * Tests bit 32 (rack).
     */
    public boolean hasRack()
    {
        return (bitField0_ & 32) == 32;
    }

    public Instrumentation$ExpressionNode getRack()
    {
        return rack_;
    }

    public Instrumentation$ExpressionNodeOrBuilder getRackOrBuilder()
    {
        return rack_;
    }

    /**
     * Sets all six fields to the ExpressionNode default instance; no presence bit is changed.
     */
    private void initFields()
    {
        cluster_ = Instrumentation$ExpressionNode.getDefaultInstance();
        keyspace_ = Instrumentation$ExpressionNode.getDefaultInstance();
        host_ = Instrumentation$ExpressionNode.getDefaultInstance();
        port_ = Instrumentation$ExpressionNode.getDefaultInstance();
        dataCenter_ = Instrumentation$ExpressionNode.getDefaultInstance();
        rack_ = Instrumentation$ExpressionNode.getDefaultInstance();
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        // Computing the total first also makes computeMessageSize ask each nested message for its
        // size, so the length prefixes are known before writing starts.
        getSerializedSize();
        // Only fields whose presence bit is set are written, in field-number order, followed by
        // the unknown fields.
        if ((bitField0_ & 1) == 1)
            output.writeMessage(1, cluster_);
        if ((bitField0_ & 2) == 2)
            output.writeMessage(2, keyspace_);
        if ((bitField0_ & 4) == 4)
            output.writeMessage(3, host_);
        if ((bitField0_ & 8) == 8)
            output.writeMessage(4, port_);
        if ((bitField0_ & 16) == 16)
            output.writeMessage(5, dataCenter_);
        if ((bitField0_ & 32) == 32)
            output.writeMessage(6, rack_);
        getUnknownFields().writeTo(output);
    }

    /**
     * Each present field costs one tag byte, a varint length and its body; for example, a cluster
     * whose body is 3 bytes adds 1 + 1 + 3 = 5 bytes.
     */
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if ((bitField0_ & 1) == 1)
            size += CodedOutputStream.computeMessageSize(1, cluster_);
        if ((bitField0_ & 2) == 2)
            size += CodedOutputStream.computeMessageSize(2, keyspace_);
        if ((bitField0_ & 4) == 4)
            size += CodedOutputStream.computeMessageSize(3, host_);
        if ((bitField0_ & 8) == 8)
            size += CodedOutputStream.computeMessageSize(4, port_);
        if ((bitField0_ & 16) == 16)
            size += CodedOutputStream.computeMessageSize(5, dataCenter_);
        if ((bitField0_ & 32) == 32)
            size += CodedOutputStream.computeMessageSize(6, rack_);
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        // Delegates to GeneratedMessage, which supplies the object that Java serialization writes
        // in place of this message.
        return super.writeReplace();
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        // Each static overload delegates to PARSER. The delimited variants first read a varint
        // length prefix and return null if the stream is already at its end.
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendNamingRule$CassandraDb$Builder newBuilder()
    {
        // Returns an empty builder; the instance method newBuilderForType returns the same kind of
        // builder.
        return BackendCfg$BackendNamingRule$CassandraDb$Builder.create();
    }

    @Override
    public BackendCfg$BackendNamingRule$CassandraDb$Builder newBuilderForType()
    {
        return newBuilder();
    }

    public static BackendCfg$BackendNamingRule$CassandraDb$Builder newBuilder(BackendCfg$BackendNamingRule$CassandraDb prototype)
    {
        // Starts a fresh builder and merges the prototype's present fields and unknown fields into
        // it.
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendNamingRule$CassandraDb$Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected BackendCfg$BackendNamingRule$CassandraDb$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        // Creates a builder tied to a parent builder, for use when this message is edited as part
        // of another message.
        return new BackendCfg$BackendNamingRule$CassandraDb$Builder(parent, null);
    }

    /**
     * Package-visible entry to the private stream constructor; the extra argument is ignored.
     */
    BackendCfg$BackendNamingRule$CassandraDb(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Package-visible entry to the builder constructor; the extra argument is ignored.
     */
    BackendCfg$BackendNamingRule$CassandraDb(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    static boolean _access$alwaysUseFieldBuilders()
    {
        // Exposes GeneratedMessage's alwaysUseFieldBuilders flag to the builder classes in this
        // package.
        return alwaysUseFieldBuilders;
    }

    /**
     * Assigns the field directly and returns the value. No presence bit changes here; the mask is
     * set separately through _access$setBitField0. The other _access$ setters and getters below
     * follow the same pattern.
     */
    static Instrumentation$ExpressionNode _access$setCluster(BackendCfg$BackendNamingRule$CassandraDb message, Instrumentation$ExpressionNode value)
    {
        message.cluster_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getCluster(BackendCfg$BackendNamingRule$CassandraDb message)
    {
        return message.cluster_;
    }

    static Instrumentation$ExpressionNode _access$setKeyspace(BackendCfg$BackendNamingRule$CassandraDb message, Instrumentation$ExpressionNode value)
    {
        message.keyspace_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getKeyspace(BackendCfg$BackendNamingRule$CassandraDb message)
    {
        return message.keyspace_;
    }

    static Instrumentation$ExpressionNode _access$setHost(BackendCfg$BackendNamingRule$CassandraDb message, Instrumentation$ExpressionNode value)
    {
        message.host_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getHost(BackendCfg$BackendNamingRule$CassandraDb message)
    {
        return message.host_;
    }

    static Instrumentation$ExpressionNode _access$setPort(BackendCfg$BackendNamingRule$CassandraDb message, Instrumentation$ExpressionNode value)
    {
        message.port_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getPort(BackendCfg$BackendNamingRule$CassandraDb message)
    {
        return message.port_;
    }

    static Instrumentation$ExpressionNode _access$setDataCenter(BackendCfg$BackendNamingRule$CassandraDb message, Instrumentation$ExpressionNode value)
    {
        message.dataCenter_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getDataCenter(BackendCfg$BackendNamingRule$CassandraDb message)
    {
        return message.dataCenter_;
    }

    static Instrumentation$ExpressionNode _access$setRack(BackendCfg$BackendNamingRule$CassandraDb message, Instrumentation$ExpressionNode value)
    {
        message.rack_ = value;
        return value;
    }

    static Instrumentation$ExpressionNode _access$getRack(BackendCfg$BackendNamingRule$CassandraDb message)
    {
        return message.rack_;
    }

    /**
     * Replaces the whole presence mask at once instead of OR-ing bits into it.
     */
    static int _access$setBitField0(BackendCfg$BackendNamingRule$CassandraDb message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    static
    {
        // The default instance is created and its fields initialised before PARSER or any accessor
        // can hand it out.
        defaultInstance = new BackendCfg$BackendNamingRule$CassandraDb(true);
        defaultInstance.initFields();
    }
}
