/*
 * Message holding six optional StringMatchCondition fields numbered 1 to 6: cluster, keyspace,
 * host, port, data center and rack. Instances come from three places: the shared default instance
 * made in the static block, the builder's buildPartial (which fills the private fields through the
 * static _access$ helpers), and the stream-parsing constructor reached through PARSER. bitField0_
 * records which fields are present and drives has*, writeTo and getSerializedSize, while unset
 * fields hold StringMatchCondition's default instance. Serialized size and initialization state
 * are cached after their first computation.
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

public final class BackendCfg$BackendMatchRule$CassandraDb extends GeneratedMessage
    implements BackendCfg$BackendMatchRule$CassandraDbOrBuilder
{
    /**
     * Shared empty instance built in the static block; the builder's typed merge compares against
     * it by identity.
     */
    private static final BackendCfg$BackendMatchRule$CassandraDb defaultInstance;
    /**
     * Fields read from the wire whose numbers match none of the six, kept so that writeTo emits
     * them again.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Parser used by every parseFrom method, by getParserForType, and by the builder's stream
     * merge.
     */
    public static Parser<BackendCfg$BackendMatchRule$CassandraDb> PARSER = new BackendCfg$BackendMatchRule$CassandraDb$1();
    /**
     * Presence bits in the same layout as the builder's: 1 for cluster up to 32 for rack.
     */
    private int bitField0_;
    /**
     * Field numbers also appear inside wire tags as number << 3 | 2 for a length-delimited
     * message: field 1 gives tag 10, and field 6 gives 50.
     */
    public static final int CLUSTER_FIELD_NUMBER = 1;
    private Common$StringMatchCondition cluster_;
    public static final int KEYSPACE_FIELD_NUMBER = 2;
    private Common$StringMatchCondition keyspace_;
    public static final int HOST_FIELD_NUMBER = 3;
    private Common$StringMatchCondition host_;
    public static final int PORT_FIELD_NUMBER = 4;
    private Common$StringMatchCondition port_;
    public static final int DATA_CENTER_FIELD_NUMBER = 5;
    private Common$StringMatchCondition dataCenter_;
    public static final int RACK_FIELD_NUMBER = 6;
    private Common$StringMatchCondition rack_;
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs; afterwards it holds the computed byte count.
     */
    private int memoizedSerializedSize = -1;
    private static final long serialVersionUID = 0L;

    /**
     * Builder path: only unknown fields are taken here, and buildPartial fills the six values and
     * the bits afterwards through the access helpers.
     */
    BackendCfg$BackendMatchRule$CassandraDb(GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used for the default instance; it bypasses builder state and starts with an empty
     * unknown-field set.
     */
    private BackendCfg$BackendMatchRule$CassandraDb(boolean noInit)
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BackendCfg$BackendMatchRule$CassandraDb getDefaultInstance()
    {
        return defaultInstance;
    }

    @Override
    public BackendCfg$BackendMatchRule$CassandraDb getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input or an end-group tag, filling fields and presence bits as they
     * appear.
     */
    private BackendCfg$BackendMatchRule$CassandraDb(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        // Fields start as default instances so that absent fields never read as null.
        initFields();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while (!done)
            {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    done = true;
                    break;
                // Although listed before the numbered cases, default is taken only when no label
                // matches, and every branch ends in break. Unknown tags go into unknownFields, and
                // a false return (an end-group tag) stops parsing.
                default:
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        done = true;
                    break;
                // Tag 10 is field 1 with wire type 2: (1 << 3) | 2.
                case 10:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    // A repeated occurrence of field 1 is merged into the earlier value instead of
                    // replacing it, following the protobuf rule for embedded messages.
                    if ((bitField0_ & 1) == 1)
                        subBuilder = cluster_.toBuilder();
                    cluster_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(cluster_);
                        cluster_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                }
                // Tag 18 is (2 << 3) | 2, keyspace, handled the same way as cluster.
                case 18:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2)
                        subBuilder = keyspace_.toBuilder();
                    keyspace_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(keyspace_);
                        keyspace_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                }
                // Tags 26, 34, 42 and 50 are fields 3 to 6 by the same formula; each merges with
                // an earlier occurrence and sets its own bit.
                case 26:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4)
                        subBuilder = host_.toBuilder();
                    host_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(host_);
                        host_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                }
                case 34:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8)
                        subBuilder = port_.toBuilder();
                    port_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(port_);
                        port_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                }
                case 42:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 16) == 16)
                        subBuilder = dataCenter_.toBuilder();
                    dataCenter_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
                    if (subBuilder != null)
                    {
                        subBuilder.mergeFrom(dataCenter_);
                        dataCenter_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 16;
                    break;
                }
                case 50:
                {
                    Common$StringMatchCondition$Builder subBuilder = null;
                    if ((bitField0_ & 32) == 32)
                        subBuilder = rack_.toBuilder();
                    rack_ = input.readMessage(Common$StringMatchCondition.PARSER, extensionRegistry);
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
            // The partly filled message travels with the exception, which is what the builder's
            // stream merge recovers.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Other I/O errors are rewrapped so callers see only InvalidProtocolBufferException,
            // again with the partial message attached.
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even a partial message has its unknown fields
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Looks up this type's descriptor in BackendCfg by index; the builder uses the same index.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(12);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(12).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$CassandraDb.class, BackendCfg$BackendMatchRule$CassandraDb$Builder.class);
    }

    @Override
    public Parser<BackendCfg$BackendMatchRule$CassandraDb> getParserForType()
    {
        return PARSER;
    }

    /**
     * Presence test for cluster on bit 1; the getters that follow return stored values directly,
     * which is the default instance when a field was never set.
     */
    public boolean hasCluster()
    {
        return (bitField0_ & 1) == 1;
    }

    public Common$StringMatchCondition getCluster()
    {
        return cluster_;
    }

    /**
     * A built message is its own OrBuilder view, since it has no live nested builder.
     */
    public Common$StringMatchConditionOrBuilder getClusterOrBuilder()
    {
        return cluster_;
    }

    public boolean hasKeyspace()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getKeyspace()
    {
        return keyspace_;
    }

    public Common$StringMatchConditionOrBuilder getKeyspaceOrBuilder()
    {
        return keyspace_;
    }

    public boolean hasHost()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getHost()
    {
        return host_;
    }

    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        return host_;
    }

    public boolean hasPort()
    {
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getPort()
    {
        return port_;
    }

    public Common$StringMatchConditionOrBuilder getPortOrBuilder()
    {
        return port_;
    }

    public boolean hasDataCenter()
    {
        return (bitField0_ & 16) == 16;
    }

    public Common$StringMatchCondition getDataCenter()
    {
        return dataCenter_;
    }

    public Common$StringMatchConditionOrBuilder getDataCenterOrBuilder()
    {
        return dataCenter_;
    }

    public boolean hasRack()
    {
        return (bitField0_ & 32) == 32;
    }

    public Common$StringMatchCondition getRack()
    {
        return rack_;
    }

    public Common$StringMatchConditionOrBuilder getRackOrBuilder()
    {
        return rack_;
    }

    /**
     * Called by the parsing constructor and the static block before any field can be read.
     */
    private void initFields()
    {
        cluster_ = Common$StringMatchCondition.getDefaultInstance();
        keyspace_ = Common$StringMatchCondition.getDefaultInstance();
        host_ = Common$StringMatchCondition.getDefaultInstance();
        port_ = Common$StringMatchCondition.getDefaultInstance();
        dataCenter_ = Common$StringMatchCondition.getDefaultInstance();
        rack_ = Common$StringMatchCondition.getDefaultInstance();
    }

    /**
     * No field is required, so the answer is always true; the memo only avoids repeating the
     * check.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Calling getSerializedSize first fills the cached sizes that the length-prefixed nested
     * writes use. Fields are written in number order, only those whose bit is set, followed by the
     * unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException
    {
        getSerializedSize();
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
     * Sums each present field's tag, length prefix and body, plus the unknown fields. For example,
     * a cluster whose body is 5 bytes costs 1 tag byte + 1 length byte + 5 = 7. The total is
     * cached for later calls.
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

    /**
     * Java serialization goes through the base class's replacement object.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException
    {
        return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which runs the parsing constructor; the
     * byte-based forms throw InvalidProtocolBufferException on malformed data.
     */
    public static BackendCfg$BackendMatchRule$CassandraDb parseFrom(ByteString data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$CassandraDb parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$CassandraDb parseFrom(byte[] data)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static BackendCfg$BackendMatchRule$CassandraDb parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$CassandraDb parseFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$CassandraDb parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static BackendCfg$BackendMatchRule$CassandraDb parseFrom(CodedInputStream input)
        throws IOException
    {
        return PARSER.parseFrom(input);
    }

    public static BackendCfg$BackendMatchRule$CassandraDb parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * The delimited form reads a varint length prefix first, so several messages can follow one
     * another in a single stream.
     */
    public static BackendCfg$BackendMatchRule$CassandraDb parseDelimitedFrom(InputStream input)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static BackendCfg$BackendMatchRule$CassandraDb parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * Returns an empty builder with every bit clear.
     */
    public static BackendCfg$BackendMatchRule$CassandraDb$Builder newBuilder()
    {
        return BackendCfg$BackendMatchRule$CassandraDb$Builder.create();
    }

    @Override
    public BackendCfg$BackendMatchRule$CassandraDb$Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Copies only the fields whose bits are set in prototype, plus its unknown fields.
     */
    public static BackendCfg$BackendMatchRule$CassandraDb$Builder newBuilder(BackendCfg$BackendMatchRule$CassandraDb prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public BackendCfg$BackendMatchRule$CassandraDb$Builder toBuilder()
    {
        return newBuilder(this);
    }

    /**
     * Builder for nested use, wired to a parent that receives change notifications.
     */
    @Override
    protected BackendCfg$BackendMatchRule$CassandraDb$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
        return new BackendCfg$BackendMatchRule$CassandraDb$Builder(parent, null);
    }

    /**
     * Package-level entry used by PARSER; it delegates to the private parsing constructor.
     */
    BackendCfg$BackendMatchRule$CassandraDb(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BackendCfg$DescriptorAssigner unused)
        throws InvalidProtocolBufferException
    {
        this(input, extensionRegistry);
    }

    /**
     * Package-level entry used by buildPartial; it delegates to the builder constructor.
     */
    BackendCfg$BackendMatchRule$CassandraDb(GeneratedMessage.Builder<?> builder, BackendCfg$DescriptorAssigner unused)
    {
        this(builder);
    }

    /**
     * Exposes the base class's alwaysUseFieldBuilders flag to the builder's
     * maybeForceBuilderInitialization.
     */
    static boolean _access$alwaysUseFieldBuilders()
    {
        return alwaysUseFieldBuilders;
    }

    /**
     * Static helpers let the builder write this class's private fields while assembling a message
     * in buildPartial; each setter returns the value it stored.
     */
    static Common$StringMatchCondition _access$setCluster(BackendCfg$BackendMatchRule$CassandraDb message, Common$StringMatchCondition value)
    {
        message.cluster_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getCluster(BackendCfg$BackendMatchRule$CassandraDb message)
    {
        return message.cluster_;
    }

    static Common$StringMatchCondition _access$setKeyspace(BackendCfg$BackendMatchRule$CassandraDb message, Common$StringMatchCondition value)
    {
        message.keyspace_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getKeyspace(BackendCfg$BackendMatchRule$CassandraDb message)
    {
        return message.keyspace_;
    }

    static Common$StringMatchCondition _access$setHost(BackendCfg$BackendMatchRule$CassandraDb message, Common$StringMatchCondition value)
    {
        message.host_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getHost(BackendCfg$BackendMatchRule$CassandraDb message)
    {
        return message.host_;
    }

    static Common$StringMatchCondition _access$setPort(BackendCfg$BackendMatchRule$CassandraDb message, Common$StringMatchCondition value)
    {
        message.port_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getPort(BackendCfg$BackendMatchRule$CassandraDb message)
    {
        return message.port_;
    }

    static Common$StringMatchCondition _access$setDataCenter(BackendCfg$BackendMatchRule$CassandraDb message, Common$StringMatchCondition value)
    {
        message.dataCenter_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getDataCenter(BackendCfg$BackendMatchRule$CassandraDb message)
    {
        return message.dataCenter_;
    }

    static Common$StringMatchCondition _access$setRack(BackendCfg$BackendMatchRule$CassandraDb message, Common$StringMatchCondition value)
    {
        message.rack_ = value;
        return value;
    }

    static Common$StringMatchCondition _access$getRack(BackendCfg$BackendMatchRule$CassandraDb message)
    {
        return message.rack_;
    }

    /**
     * Installs the presence bits; buildPartial calls it after all six values are in place.
     */
    static int _access$setBitField0(BackendCfg$BackendMatchRule$CassandraDb message, int value)
    {
        message.bitField0_ = value;
        return value;
    }

    /**
     * The default instance keeps bitField0_ at 0, so every has* returns false, while initFields
     * makes every getter return StringMatchCondition's default instance.
     */
    static
    {
        defaultInstance = new BackendCfg$BackendMatchRule$CassandraDb(true);
        defaultInstance.initFields();
    }
}
