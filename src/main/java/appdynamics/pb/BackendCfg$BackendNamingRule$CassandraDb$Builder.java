/*
 * Mutable builder for the CassandraDb message, which holds six optional expression-node fields:
 * cluster, keyspace, host, port, data center and rack. Each field lives either as a plain message
 * reference or, once a nested builder is requested, inside a SingleFieldBuilder. bitField0_
 * records which fields have been set. Setters, mergers and stream parsing all feed the same
 * per-field state, and buildPartial copies that state and the presence bits into a new message.
 * mergeFrom skips fields the source lacks, so a merge only overwrites or combines what the source
 * actually carries.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BackendCfg$BackendNamingRule$CassandraDb$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$CassandraDb$Builder>
    implements BackendCfg$BackendNamingRule$CassandraDbOrBuilder
{
    /**
     * Presence bits, one per field: 1 cluster, 2 keyspace, 4 host, 8 port, 16 data center, 32
     * rack. A set bit makes hasX report true even when the stored value equals the default
     * instance.
     */
    private int bitField0_;
    /**
     * Holds the cluster value only while clusterBuilder_ is null; once the field builder exists
     * this is set to null and must not be read directly.
     */
    private Instrumentation$ExpressionNode cluster_ = Instrumentation$ExpressionNode.getDefaultInstance();
    /**
     * Created lazily by getClusterFieldBuilder; when non-null it owns the cluster value and every
     * cluster accessor routes through it.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> clusterBuilder_;
    /**
     * The keyspace, host, port, data center and rack pairs below follow the same either-or
     * ownership as the cluster pair.
     */
    private Instrumentation$ExpressionNode keyspace_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> keyspaceBuilder_;
    private Instrumentation$ExpressionNode host_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> hostBuilder_;
    private Instrumentation$ExpressionNode port_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> portBuilder_;
    private Instrumentation$ExpressionNode dataCenter_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> dataCenterBuilder_;
    private Instrumentation$ExpressionNode rack_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> rackBuilder_;

    /**
     * Looks up this message type's descriptor by passing index 22 to BackendCfg.descriptorOf; the
     * accessor table below uses the same index, so the two must stay in step.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(22);
    }

    /**
     * Binds the reflective field accessors at index 22 to the message and builder classes, so
     * generic Message APIs such as the reflective merge can reach the typed getters and setters.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(22).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$CassandraDb.class, BackendCfg$BackendNamingRule$CassandraDb$Builder.class);
    }

    /**
     * Builder with no parent, reached through create().
     */
    private BackendCfg$BackendNamingRule$CassandraDb$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Child builder: the parent is adapted by BuilderParents.of and handed to the base builder,
     * which reports this builder's changes to it.
     */
    private BackendCfg$BackendNamingRule$CassandraDb$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-level entry that forwards to the parent constructor; the marker argument is ignored.
     */
    BackendCfg$BackendNamingRule$CassandraDb$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class's _access$alwaysUseFieldBuilders flag is on, creates all six field
     * builders at construction, which moves every value out of the plain fields; otherwise each is
     * made only on first request.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule$CassandraDb._access$alwaysUseFieldBuilders())
        {
            getClusterFieldBuilder();
            getKeyspaceFieldBuilder();
            getHostFieldBuilder();
            getPortFieldBuilder();
            getDataCenterFieldBuilder();
            getRackFieldBuilder();
        }
    }

    /**
     * Factory for a fresh builder with no parent; clone uses it.
     */
    static BackendCfg$BackendNamingRule$CassandraDb$Builder create()
    {
        return new BackendCfg$BackendNamingRule$CassandraDb$Builder();
    }

    /**
     * Resets each field to the default instance, or clears its field builder when one exists, and
     * drops its presence bit, so every hasX returns false afterwards. Field builders are kept
     * rather than discarded, so the either-or ownership stays intact.
     */
    @Override
    public BackendCfg$BackendNamingRule$CassandraDb$Builder clear()
    {
        super.clear();
        if (clusterBuilder_ == null)
            cluster_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            clusterBuilder_.clear();
        bitField0_ &= ~1;
        if (keyspaceBuilder_ == null)
            keyspace_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            keyspaceBuilder_.clear();
        bitField0_ &= ~2;
        if (hostBuilder_ == null)
            host_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            hostBuilder_.clear();
        bitField0_ &= ~4;
        if (portBuilder_ == null)
            port_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            portBuilder_.clear();
        bitField0_ &= ~8;
        if (dataCenterBuilder_ == null)
            dataCenter_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            dataCenterBuilder_.clear();
        bitField0_ &= ~16;
        if (rackBuilder_ == null)
            rack_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            rackBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a new builder; because merge only
     * copies fields whose presence bit is set, unset fields stay unset in the copy.
     */
    @Override
    public BackendCfg$BackendNamingRule$CassandraDb$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$CassandraDb getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$CassandraDb.getDefaultInstance();
    }

    /**
     * Unlike buildPartial, rejects a result whose own isInitialized check fails, throwing the
     * exception from newUninitializedMessageException.
     */
    @Override
    public BackendCfg$BackendNamingRule$CassandraDb build()
    {
        BackendCfg$BackendNamingRule$CassandraDb result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Every field value is copied into the result whether present or not, but only the presence
     * bits that were set carry over. For example, bitField0_ of 5 (1 + 4) gives a result where
     * hasCluster and hasHost are true and the other four read as defaults. A field builder is
     * built here, so later edits to it do not change the returned message.
     */
    @Override
    public BackendCfg$BackendNamingRule$CassandraDb buildPartial()
    {
        BackendCfg$BackendNamingRule$CassandraDb result = new BackendCfg$BackendNamingRule$CassandraDb(this, null);
        int from_bitField0_ = bitField0_;
        // Starts at zero and is filled bit by bit, so only the six known bits reach the message.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (clusterBuilder_ == null)
            BackendCfg$BackendNamingRule$CassandraDb._access$setCluster(result, cluster_);
        else
            BackendCfg$BackendNamingRule$CassandraDb._access$setCluster(result, clusterBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (keyspaceBuilder_ == null)
            BackendCfg$BackendNamingRule$CassandraDb._access$setKeyspace(result, keyspace_);
        else
            BackendCfg$BackendNamingRule$CassandraDb._access$setKeyspace(result, keyspaceBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (hostBuilder_ == null)
            BackendCfg$BackendNamingRule$CassandraDb._access$setHost(result, host_);
        else
            BackendCfg$BackendNamingRule$CassandraDb._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (portBuilder_ == null)
            BackendCfg$BackendNamingRule$CassandraDb._access$setPort(result, port_);
        else
            BackendCfg$BackendNamingRule$CassandraDb._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (dataCenterBuilder_ == null)
            BackendCfg$BackendNamingRule$CassandraDb._access$setDataCenter(result, dataCenter_);
        else
            BackendCfg$BackendNamingRule$CassandraDb._access$setDataCenter(result, dataCenterBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (rackBuilder_ == null)
            BackendCfg$BackendNamingRule$CassandraDb._access$setRack(result, rack_);
        else
            BackendCfg$BackendNamingRule$CassandraDb._access$setRack(result, rackBuilder_.build());
        // Presence bits are written last, after all six values are in place.
        BackendCfg$BackendNamingRule$CassandraDb._access$setBitField0(result, to_bitField0_);
        // Tells the base builder that a message was built from it.
        onBuilt();
        return result;
    }

    /**
     * Takes the typed path when the argument is a CassandraDb; any other Message falls back to the
     * base class's descriptor-driven merge.
     */
    @Override
    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergeFrom(Message other)
    {
        if (other instanceof BackendCfg$BackendNamingRule$CassandraDb)
            return mergeFrom((BackendCfg$BackendNamingRule$CassandraDb) other);
        super.mergeFrom(other);
        return this;
    }

    /**
     * An identity check against the default instance skips the whole merge, since that instance
     * carries no set fields. Otherwise each field present in the source is merged, not replaced,
     * into this builder, and the source's unknown fields are merged too.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergeFrom(BackendCfg$BackendNamingRule$CassandraDb other)
    {
        if (other == BackendCfg$BackendNamingRule$CassandraDb.getDefaultInstance())
            return this;
        if (other.hasCluster())
            mergeCluster(other.getCluster());
        if (other.hasKeyspace())
            mergeKeyspace(other.getKeyspace());
        if (other.hasHost())
            mergeHost(other.getHost());
        if (other.hasPort())
            mergePort(other.getPort());
        if (other.hasDataCenter())
            mergeDataCenter(other.getDataCenter());
        if (other.hasRack())
            mergeRack(other.getRack());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true unconditionally: the builder imposes no required-field check of its own.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. If parsing fails with
     * InvalidProtocolBufferException, the partly read message is still merged by the finally block
     * before the exception propagates, so a truncated input can leave some fields set.
     */
    @Override
    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendNamingRule$CassandraDb parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendNamingRule$CassandraDb.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // Captures whatever was decoded before the error so the finally block can keep it; the
            // cast assumes the unfinished message is a CassandraDb.
            parsedMessage = (BackendCfg$BackendNamingRule$CassandraDb) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Null when parsing failed with any other exception, in which case nothing is merged.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * Reads bit 1 only; it stays set even when the stored value is the default instance, for
     * example after setCluster with the default.
     */
    public boolean hasCluster()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the current value from whichever side owns it; in field-builder mode this is that
     * builder's current message.
     */
    public Instrumentation$ExpressionNode getCluster()
    {
        if (clusterBuilder_ == null)
            return cluster_;
        return clusterBuilder_.getMessage();
    }

    /**
     * Replaces cluster and sets bit 1. Null is rejected here only in plain mode; in field-builder
     * mode the value goes straight to setMessage.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder setCluster(Instrumentation$ExpressionNode value)
    {
        if (clusterBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            cluster_ = value;
            onChanged();
        }
        else
            clusterBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Builds builderForValue immediately, so later changes to that builder are not seen by this
     * one.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder setCluster(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (clusterBuilder_ == null)
        {
            cluster_ = builderForValue.build();
            onChanged();
        }
        else
            clusterBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * Combines value into the existing cluster. In plain mode a field-by-field merge happens only
     * when bit 1 is set and the current value is not the default instance; otherwise value is
     * stored as is. For example, on a fresh builder mergeCluster(v) stores v itself, while a
     * second mergeCluster(w) builds a new node from v merged with w.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergeCluster(Instrumentation$ExpressionNode value)
    {
        if (clusterBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && cluster_ != Instrumentation$ExpressionNode.getDefaultInstance())
                cluster_ = Instrumentation$ExpressionNode.newBuilder(cluster_).mergeFrom(value).buildPartial();
            else
                cluster_ = value;
            onChanged();
        }
        else
            clusterBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Puts the default instance back and drops bit 1; an existing field builder is cleared rather
     * than removed, so the field stays in field-builder mode.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder clearCluster()
    {
        if (clusterBuilder_ == null)
        {
            cluster_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            clusterBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks cluster present before returning a nested builder, so hasCluster is true even if the
     * caller never touches it. The call switches this field to field-builder mode for the rest of
     * this builder's life.
     */
    public Instrumentation$ExpressionNode$Builder getClusterBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getClusterFieldBuilder().getBuilder();
    }

    /**
     * Gives a read view without forcing a field builder into existence; in field-builder mode the
     * view comes from that builder rather than from cluster_.
     */
    public Instrumentation$ExpressionNodeOrBuilder getClusterOrBuilder()
    {
        if (clusterBuilder_ != null)
            return clusterBuilder_.getMessageOrBuilder();
        return cluster_;
    }

    /**
     * Lazily creates the field builder, seeded with the current cluster value, this builder as
     * parent and the current clean flag, then nulls cluster_ so the value has a single owner.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getClusterFieldBuilder()
    {
        if (clusterBuilder_ == null)
        {
            clusterBuilder_ = new SingleFieldBuilder<>(cluster_, getParentForChildren(), isClean());
            cluster_ = null;
        }
        return clusterBuilder_;
    }

    /**
     * Bit 2 tracks keyspace; the keyspace accessors mirror the cluster group using that bit.
     */
    public boolean hasKeyspace()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getKeyspace()
    {
        if (keyspaceBuilder_ == null)
            return keyspace_;
        return keyspaceBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder setKeyspace(Instrumentation$ExpressionNode value)
    {
        if (keyspaceBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            keyspace_ = value;
            onChanged();
        }
        else
            keyspaceBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder setKeyspace(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (keyspaceBuilder_ == null)
        {
            keyspace_ = builderForValue.build();
            onChanged();
        }
        else
            keyspaceBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * Same rule as mergeCluster on bit 2. After clearKeyspace the bit is off, so the next merge
     * stores its argument outright instead of merging it with the default.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergeKeyspace(Instrumentation$ExpressionNode value)
    {
        if (keyspaceBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && keyspace_ != Instrumentation$ExpressionNode.getDefaultInstance())
                keyspace_ = Instrumentation$ExpressionNode.newBuilder(keyspace_).mergeFrom(value).buildPartial();
            else
                keyspace_ = value;
            onChanged();
        }
        else
            keyspaceBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder clearKeyspace()
    {
        if (keyspaceBuilder_ == null)
        {
            keyspace_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            keyspaceBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Sets bit 2 before the nested builder exists, so bitField0_ gains 2 even if the caller leaves
     * that builder empty.
     */
    public Instrumentation$ExpressionNode$Builder getKeyspaceBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getKeyspaceFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getKeyspaceOrBuilder()
    {
        if (keyspaceBuilder_ != null)
            return keyspaceBuilder_.getMessageOrBuilder();
        return keyspace_;
    }

    /**
     * After this runs keyspace_ is null, which is why getKeyspace and getKeyspaceOrBuilder check
     * keyspaceBuilder_ first.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getKeyspaceFieldBuilder()
    {
        if (keyspaceBuilder_ == null)
        {
            keyspaceBuilder_ = new SingleFieldBuilder<>(keyspace_, getParentForChildren(), isClean());
            keyspace_ = null;
        }
        return keyspaceBuilder_;
    }

    /**
     * Bit 4; for example, a builder with only cluster and host set holds bitField0_ of 5 and
     * answers true here.
     */
    public boolean hasHost()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getHost()
    {
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    /**
     * The null check and onChanged happen only in plain mode; the presence bit is set in both
     * modes.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder setHost(Instrumentation$ExpressionNode value)
    {
        if (hostBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            host_ = value;
            onChanged();
        }
        else
            hostBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder setHost(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (hostBuilder_ == null)
        {
            host_ = builderForValue.build();
            onChanged();
        }
        else
            hostBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergeHost(Instrumentation$ExpressionNode value)
    {
        if (hostBuilder_ == null)
        {
            // When host is present but still the default instance, the identity test sends the
            // call to the replacement branch, which yields the same content as merging into an
            // empty node.
            if ((bitField0_ & 4) == 4 && host_ != Instrumentation$ExpressionNode.getDefaultInstance())
                host_ = Instrumentation$ExpressionNode.newBuilder(host_).mergeFrom(value).buildPartial();
            else
                host_ = value;
            onChanged();
        }
        else
            hostBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder clearHost()
    {
        if (hostBuilder_ == null)
        {
            host_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            hostBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getHostBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getHostFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder()
    {
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    /**
     * Same hand-off as the cluster field builder: the value moves into the new builder and host_
     * becomes null.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getHostFieldBuilder()
    {
        if (hostBuilder_ == null)
        {
            hostBuilder_ = new SingleFieldBuilder<>(host_, getParentForChildren(), isClean());
            host_ = null;
        }
        return hostBuilder_;
    }

    /**
     * Bit 8 marks the port expression as present.
     */
    public boolean hasPort()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder setPort(Instrumentation$ExpressionNode value)
    {
        if (portBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            port_ = value;
            onChanged();
        }
        else
            portBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * The built value is stored, not the builder, so the stored node is fixed at call time.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder setPort(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (portBuilder_ == null)
        {
            port_ = builderForValue.build();
            onChanged();
        }
        else
            portBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergePort(Instrumentation$ExpressionNode value)
    {
        if (portBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && port_ != Instrumentation$ExpressionNode.getDefaultInstance())
                port_ = Instrumentation$ExpressionNode.newBuilder(port_).mergeFrom(value).buildPartial();
            else
                port_ = value;
            onChanged();
        }
        else
            portBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * Clears bit 8 with &= ~8, leaving the other five presence bits untouched.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder clearPort()
    {
        if (portBuilder_ == null)
        {
            port_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            portBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getPortBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getPortFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder()
    {
        if (portBuilder_ != null)
            return portBuilder_.getMessageOrBuilder();
        return port_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getPortFieldBuilder()
    {
        if (portBuilder_ == null)
        {
            portBuilder_ = new SingleFieldBuilder<>(port_, getParentForChildren(), isClean());
            port_ = null;
        }
        return portBuilder_;
    }

    /**
     * Bit 16; in this builder only clear() and clearDataCenter remove it.
     */
    public boolean hasDataCenter()
    {
        return (bitField0_ & 16) == 16;
    }

    public Instrumentation$ExpressionNode getDataCenter()
    {
        if (dataCenterBuilder_ == null)
            return dataCenter_;
        return dataCenterBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder setDataCenter(Instrumentation$ExpressionNode value)
    {
        if (dataCenterBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            dataCenter_ = value;
            onChanged();
        }
        else
            dataCenterBuilder_.setMessage(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder setDataCenter(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (dataCenterBuilder_ == null)
        {
            dataCenter_ = builderForValue.build();
            onChanged();
        }
        else
            dataCenterBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    /**
     * With a field builder the merge is delegated to SingleFieldBuilder.mergeFrom; bit 16 is set
     * afterwards in either mode.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergeDataCenter(Instrumentation$ExpressionNode value)
    {
        if (dataCenterBuilder_ == null)
        {
            if ((bitField0_ & 16) == 16 && dataCenter_ != Instrumentation$ExpressionNode.getDefaultInstance())
                dataCenter_ = Instrumentation$ExpressionNode.newBuilder(dataCenter_).mergeFrom(value).buildPartial();
            else
                dataCenter_ = value;
            onChanged();
        }
        else
            dataCenterBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder clearDataCenter()
    {
        if (dataCenterBuilder_ == null)
        {
            dataCenter_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            dataCenterBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getDataCenterBuilder()
    {
        bitField0_ |= 16;
        onChanged();
        return getDataCenterFieldBuilder().getBuilder();
    }

    /**
     * Prefers the field builder's view when one exists, otherwise the stored node, which stays the
     * default instance until a set or merge.
     */
    public Instrumentation$ExpressionNodeOrBuilder getDataCenterOrBuilder()
    {
        if (dataCenterBuilder_ != null)
            return dataCenterBuilder_.getMessageOrBuilder();
        return dataCenter_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getDataCenterFieldBuilder()
    {
        if (dataCenterBuilder_ == null)
        {
            dataCenterBuilder_ = new SingleFieldBuilder<>(dataCenter_, getParentForChildren(), isClean());
            dataCenter_ = null;
        }
        return dataCenterBuilder_;
    }

    /**
     * Bit 32 is the highest presence bit here; buildPartial copies it last.
     */
    public boolean hasRack()
    {
        return (bitField0_ & 32) == 32;
    }

    public Instrumentation$ExpressionNode getRack()
    {
        if (rackBuilder_ == null)
            return rack_;
        return rackBuilder_.getMessage();
    }

    /**
     * In plain mode value is stored by reference, so rack_ points at the caller's node until a
     * later set, merge or clear replaces it.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder setRack(Instrumentation$ExpressionNode value)
    {
        if (rackBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            rack_ = value;
            onChanged();
        }
        else
            rackBuilder_.setMessage(value);
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendNamingRule$CassandraDb$Builder setRack(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (rackBuilder_ == null)
        {
            rack_ = builderForValue.build();
            onChanged();
        }
        else
            rackBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 32;
        return this;
    }

    /**
     * For example, with rack already set to a non-default node r, mergeRack(x) stores a fresh node
     * built from r merged with x, leaving r itself unchanged.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder mergeRack(Instrumentation$ExpressionNode value)
    {
        if (rackBuilder_ == null)
        {
            if ((bitField0_ & 32) == 32 && rack_ != Instrumentation$ExpressionNode.getDefaultInstance())
                rack_ = Instrumentation$ExpressionNode.newBuilder(rack_).mergeFrom(value).buildPartial();
            else
                rack_ = value;
            onChanged();
        }
        else
            rackBuilder_.mergeFrom(value);
        bitField0_ |= 32;
        return this;
    }

    /**
     * Leaves rackBuilder_ in place if it exists, so later reads still go through it.
     */
    public BackendCfg$BackendNamingRule$CassandraDb$Builder clearRack()
    {
        if (rackBuilder_ == null)
        {
            rack_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            rackBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    /**
     * Gives callers a way to edit the rack in place; edits made through the returned builder
     * appear in the next buildPartial.
     */
    public Instrumentation$ExpressionNode$Builder getRackBuilder()
    {
        bitField0_ |= 32;
        onChanged();
        return getRackFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getRackOrBuilder()
    {
        if (rackBuilder_ != null)
            return rackBuilder_.getMessageOrBuilder();
        return rack_;
    }

    /**
     * The last lazy hand-off; once every field builder exists, as after
     * maybeForceBuilderInitialization, all six plain fields are null.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getRackFieldBuilder()
    {
        if (rackBuilder_ == null)
        {
            rackBuilder_ = new SingleFieldBuilder<>(rack_, getParentForChildren(), isClean());
            rack_ = null;
        }
        return rackBuilder_;
    }

}
