/*
 * Mutable builder for the CassandraDb message, whose six fields (cluster, keyspace, host, port,
 * data center and rack) are each a StringMatchCondition. A field lives either in a plain value or,
 * once a nested builder has been asked for, in a SingleFieldBuilder that takes over from then on.
 * bitField0_ records which fields were set. Setters and mergers change a value and raise its bit,
 * and clearers reset both. buildPartial copies the values and bits into a new message through the
 * message class's static access helpers, and stream merges defer to the message's PARSER.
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

public final class BackendCfg$BackendMatchRule$CassandraDb$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$CassandraDb$Builder>
    implements BackendCfg$BackendMatchRule$CassandraDbOrBuilder
{
    /**
     * Presence bits, one per field: 1 cluster, 2 keyspace, 4 host, 8 port, 16 data center, 32
     * rack. For example, 5 means cluster and host were set and nothing else.
     */
    private int bitField0_;
    /**
     * Plain storage for cluster, used only while clusterBuilder_ is null. It starts as the shared
     * default instance and is set to null once the field builder takes over.
     */
    private Common$StringMatchCondition cluster_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Created lazily by getClusterFieldBuilder. Once non-null it holds the authoritative cluster
     * value, and no shown code sets it back to null.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> clusterBuilder_;
    /**
     * The other five fields follow the same plain-value-or-field-builder scheme as cluster, using
     * bits 2, 4, 8, 16 and 32 in declaration order.
     */
    private Common$StringMatchCondition keyspace_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> keyspaceBuilder_;
    private Common$StringMatchCondition host_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> hostBuilder_;
    private Common$StringMatchCondition port_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> portBuilder_;
    private Common$StringMatchCondition dataCenter_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> dataCenterBuilder_;
    private Common$StringMatchCondition rack_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> rackBuilder_;

    /**
     * Uses the same descriptor index as the message class's getDescriptor, so builder and message
     * describe one type; the two must change together.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(12);
    }

    /**
     * Prepares the reflection accessor table for this message and builder class pair on first use;
     * descriptor-driven get, set and merge calls go through it.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(12).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$CassandraDb.class, BackendCfg$BackendMatchRule$CassandraDb$Builder.class);
    }

    /**
     * Used by create(); a builder made this way has no parent to notify of changes.
     */
    private BackendCfg$BackendMatchRule$CassandraDb$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Nested form: the base builder receives a parent obtained from the given object, and
     * onChanged calls are reported to it.
     */
    private BackendCfg$BackendMatchRule$CassandraDb$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Entry point for the message's newBuilderForType(parent); it only delegates to the parent
     * constructor.
     */
    BackendCfg$BackendMatchRule$CassandraDb$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class reports alwaysUseFieldBuilders, all six field builders are created up
     * front, so every field starts in builder form; otherwise each is created only on demand.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule$CassandraDb._access$alwaysUseFieldBuilders())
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
     * Factory behind the message's newBuilder(); returns an empty builder with every bit clear.
     */
    static BackendCfg$BackendMatchRule$CassandraDb$Builder create()
    {
        return new BackendCfg$BackendMatchRule$CassandraDb$Builder();
    }

    /**
     * Resets the base state, then returns each field to the default instance (or empties its field
     * builder) and drops its bit; afterwards every has* method returns false.
     */
    @Override
    public BackendCfg$BackendMatchRule$CassandraDb$Builder clear()
    {
        super.clear();
        // A field builder must be cleared in place rather than replaced, because cluster_ is null
        // in that mode and getCluster reads from the builder.
        if (clusterBuilder_ == null)
            cluster_ = Common$StringMatchCondition.getDefaultInstance();
        else
            clusterBuilder_.clear();
        bitField0_ &= ~1;
        if (keyspaceBuilder_ == null)
            keyspace_ = Common$StringMatchCondition.getDefaultInstance();
        else
            keyspaceBuilder_.clear();
        bitField0_ &= ~2;
        if (hostBuilder_ == null)
            host_ = Common$StringMatchCondition.getDefaultInstance();
        else
            hostBuilder_.clear();
        bitField0_ &= ~4;
        if (portBuilder_ == null)
            port_ = Common$StringMatchCondition.getDefaultInstance();
        else
            portBuilder_.clear();
        bitField0_ &= ~8;
        if (dataCenterBuilder_ == null)
            dataCenter_ = Common$StringMatchCondition.getDefaultInstance();
        else
            dataCenterBuilder_.clear();
        bitField0_ &= ~16;
        if (rackBuilder_ == null)
            rack_ = Common$StringMatchCondition.getDefaultInstance();
        else
            rackBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    /**
     * Copies through a snapshot: buildPartial captures the current state and a fresh parentless
     * builder merges it, carrying over only fields whose bits are set, plus unknown fields.
     */
    @Override
    public BackendCfg$BackendMatchRule$CassandraDb$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$CassandraDb getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$CassandraDb.getDefaultInstance();
    }

    /**
     * buildPartial plus an initialization check. The message's isInitialized always returns true,
     * so for this type the exception branch is not reached.
     */
    @Override
    public BackendCfg$BackendMatchRule$CassandraDb build()
    {
        BackendCfg$BackendMatchRule$CassandraDb result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Each of the six values is copied whether or not its bit is set, so unset fields carry the
     * default instance into the message; only the copied bits decide has* and what is serialized.
     */
    @Override
    public BackendCfg$BackendMatchRule$CassandraDb buildPartial()
    {
        BackendCfg$BackendMatchRule$CassandraDb result = new BackendCfg$BackendMatchRule$CassandraDb(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence is copied bit by bit. With bitField0_ = 12 (host and port), only the tests for
        // 4 and 8 succeed, and to_bitField0_ ends as 12.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // In builder mode the result receives the nested builder's built message, not the builder
        // itself.
        if (clusterBuilder_ == null)
            BackendCfg$BackendMatchRule$CassandraDb._access$setCluster(result, cluster_);
        else
            BackendCfg$BackendMatchRule$CassandraDb._access$setCluster(result, clusterBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (keyspaceBuilder_ == null)
            BackendCfg$BackendMatchRule$CassandraDb._access$setKeyspace(result, keyspace_);
        else
            BackendCfg$BackendMatchRule$CassandraDb._access$setKeyspace(result, keyspaceBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (hostBuilder_ == null)
            BackendCfg$BackendMatchRule$CassandraDb._access$setHost(result, host_);
        else
            BackendCfg$BackendMatchRule$CassandraDb._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (portBuilder_ == null)
            BackendCfg$BackendMatchRule$CassandraDb._access$setPort(result, port_);
        else
            BackendCfg$BackendMatchRule$CassandraDb._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (dataCenterBuilder_ == null)
            BackendCfg$BackendMatchRule$CassandraDb._access$setDataCenter(result, dataCenter_);
        else
            BackendCfg$BackendMatchRule$CassandraDb._access$setDataCenter(result, dataCenterBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (rackBuilder_ == null)
            BackendCfg$BackendMatchRule$CassandraDb._access$setRack(result, rack_);
        else
            BackendCfg$BackendMatchRule$CassandraDb._access$setRack(result, rackBuilder_.build());
        // The bits are installed last, after all six values, through the message's static setter
        // because the field is private to that class.
        BackendCfg$BackendMatchRule$CassandraDb._access$setBitField0(result, to_bitField0_);
        // Tells the base builder that a message has been produced from its current state.
        onBuilt();
        return result;
    }

    /**
     * A CassandraDb takes the field-by-field path below; any other Message falls back to the base
     * class's descriptor-driven merge.
     */
    @Override
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergeFrom(Message other)
    {
        if (other instanceof BackendCfg$BackendMatchRule$CassandraDb)
            return mergeFrom((BackendCfg$BackendMatchRule$CassandraDb) other);
        super.mergeFrom(other);
        return this;
    }

    /**
     * For every field set in other, the value is merged into this builder's, with a nested merge
     * when both sides hold one. Fields unset in other are left alone, and other's unknown fields
     * are appended. The shared default instance has nothing set, so it returns at once.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergeFrom(BackendCfg$BackendMatchRule$CassandraDb other)
    {
        if (other == BackendCfg$BackendMatchRule$CassandraDb.getDefaultInstance())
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
        // Unknown fields are merged even when no known field was present.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field of this message is required, so a builder always counts as complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. If parsing fails, the finally block
     * still merges the partly read message before the exception leaves, so the builder keeps
     * everything read up to the error.
     */
    @Override
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule$CassandraDb parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendMatchRule$CassandraDb.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The parsing constructor attaches itself as the unfinished message, so this cast
            // receives a CassandraDb or null.
            parsedMessage = (BackendCfg$BackendMatchRule$CassandraDb) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // Skips the merge when nothing was recovered, for example when the exception carried
            // no unfinished message.
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * Presence comes from bit 1 alone; a value equal to the default still counts as present once
     * it has been set.
     */
    public boolean hasCluster()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the plain value or the field builder's current message. When cluster is unset this
     * is the default instance rather than null, because cluster_ is nulled only after the builder
     * takes over.
     */
    public Common$StringMatchCondition getCluster()
    {
        if (clusterBuilder_ == null)
            return cluster_;
        return clusterBuilder_.getMessage();
    }

    /**
     * Replaces the value and marks it present. In plain mode a null value throws
     * NullPointerException before any state changes; in builder mode the value is handed to the
     * field builder.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setCluster(Common$StringMatchCondition value)
    {
        if (clusterBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            cluster_ = value;
            // Reports the change to a parent builder, if there is one.
            onChanged();
        }
        else
            clusterBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * builderForValue is built immediately, so later edits to that builder do not affect this
     * field.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setCluster(Common$StringMatchCondition$Builder builderForValue)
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
     * If cluster is already present with a non-default value, the two are combined by
     * StringMatchCondition's merge rules; otherwise value simply replaces it. For example, with
     * bit 1 clear, mergeCluster(v) stores v as it is and sets bit 1.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergeCluster(Common$StringMatchCondition value)
    {
        if (clusterBuilder_ == null)
        {
            // The identity test against the default instance avoids merging into an empty value,
            // where replacement gives the same result.
            if ((bitField0_ & 1) == 1 && cluster_ != Common$StringMatchCondition.getDefaultInstance())
                cluster_ = Common$StringMatchCondition.newBuilder(cluster_).mergeFrom(value).buildPartial();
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
     * Restores the default and drops bit 1. In builder mode the field builder is emptied but kept,
     * so the field stays in builder form.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder clearCluster()
    {
        if (clusterBuilder_ == null)
        {
            cluster_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            clusterBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks cluster present and moves the field into builder form for good. Because the bit is
     * raised before any edit, even an untouched returned builder makes hasCluster true. Edits made
     * through it show up in later getCluster and build calls.
     */
    public Common$StringMatchCondition$Builder getClusterBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getClusterFieldBuilder().getBuilder();
    }

    /**
     * Avoids building a message: in builder form it returns the builder's live view, otherwise the
     * stored value.
     */
    public Common$StringMatchConditionOrBuilder getClusterOrBuilder()
    {
        if (clusterBuilder_ != null)
            return clusterBuilder_.getMessageOrBuilder();
        return cluster_;
    }

    /**
     * Moves the current value into a new SingleFieldBuilder with this builder as its parent,
     * passing this builder's current clean state. Nulling cluster_ afterwards leaves the field
     * builder as the only holder, which the null checks in the other cluster accessors depend on.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getClusterFieldBuilder()
    {
        if (clusterBuilder_ == null)
        {
            clusterBuilder_ = new SingleFieldBuilder<>(cluster_, getParentForChildren(), isClean());
            cluster_ = null;
        }
        return clusterBuilder_;
    }

    /**
     * Keyspace uses bit 2 and the same accessor pattern as cluster.
     */
    public boolean hasKeyspace()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * While keyspaceBuilder_ is null, keyspace_ holds the value, so this branch never returns the
     * nulled plain field.
     */
    public Common$StringMatchCondition getKeyspace()
    {
        if (keyspaceBuilder_ == null)
            return keyspace_;
        return keyspaceBuilder_.getMessage();
    }

    /**
     * On a fresh builder, setKeyspace(k) turns bitField0_ from 0 to 2, and getKeyspace then
     * returns k.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setKeyspace(Common$StringMatchCondition value)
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

    /**
     * Stores a snapshot built from the given builder; the caller's builder stays independent.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setKeyspace(Common$StringMatchCondition$Builder builderForValue)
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
     * If keyspace was set to a non-default a and mergeKeyspace(b) is called, the stored value
     * becomes a merged with b rather than b alone.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergeKeyspace(Common$StringMatchCondition value)
    {
        if (keyspaceBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && keyspace_ != Common$StringMatchCondition.getDefaultInstance())
                keyspace_ = Common$StringMatchCondition.newBuilder(keyspace_).mergeFrom(value).buildPartial();
            else
                keyspace_ = value;
            onChanged();
        }
        else
            keyspaceBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * With bitField0_ = 3, clearing keyspace leaves 1, so cluster stays present.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder clearKeyspace()
    {
        if (keyspaceBuilder_ == null)
        {
            keyspace_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            keyspaceBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Bit 2 is set and the change reported before the nested builder is created, so hasKeyspace is
     * already true when the caller receives it.
     */
    public Common$StringMatchCondition$Builder getKeyspaceBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getKeyspaceFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getKeyspaceOrBuilder()
    {
        if (keyspaceBuilder_ != null)
            return keyspaceBuilder_.getMessageOrBuilder();
        return keyspace_;
    }

    /**
     * After this runs, keyspace_ is null and every keyspace accessor reads through
     * keyspaceBuilder_.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getKeyspaceFieldBuilder()
    {
        if (keyspaceBuilder_ == null)
        {
            keyspaceBuilder_ = new SingleFieldBuilder<>(keyspace_, getParentForChildren(), isClean());
            keyspace_ = null;
        }
        return keyspaceBuilder_;
    }

    /**
     * Host uses bit 4.
     */
    public boolean hasHost()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getHost()
    {
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    /**
     * Setting host on a builder that already has cluster (bitField0_ = 1) gives bitField0_ = 5.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setHost(Common$StringMatchCondition value)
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

    /**
     * The given builder's current contents are frozen into host_ at this call.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setHost(Common$StringMatchCondition$Builder builderForValue)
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

    /**
     * Replacement, not merging, also happens when host holds the default instance with bit 4 set,
     * since the identity test treats that as empty.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergeHost(Common$StringMatchCondition value)
    {
        if (hostBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && host_ != Common$StringMatchCondition.getDefaultInstance())
                host_ = Common$StringMatchCondition.newBuilder(host_).mergeFrom(value).buildPartial();
            else
                host_ = value;
            onChanged();
        }
        else
            hostBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * Only bit 4 is cleared; for bitField0_ = 7 the result is 3.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder clearHost()
    {
        if (hostBuilder_ == null)
        {
            host_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            hostBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Returns a builder tied to this one; changes through it are reported upward via the field
     * builder's parent link.
     */
    public Common$StringMatchCondition$Builder getHostBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getHostFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    /**
     * Hands host_ to a new field builder and nulls the plain field.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getHostFieldBuilder()
    {
        if (hostBuilder_ == null)
        {
            hostBuilder_ = new SingleFieldBuilder<>(host_, getParentForChildren(), isClean());
            host_ = null;
        }
        return hostBuilder_;
    }

    /**
     * Port uses bit 8.
     */
    public boolean hasPort()
    {
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    /**
     * Port is a StringMatchCondition like the other fields, not a number; the same null rule
     * applies in plain mode.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setPort(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$CassandraDb$Builder setPort(Common$StringMatchCondition$Builder builderForValue)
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

    /**
     * When bit 8 is set and port_ is non-default, a new message is assembled from port_ merged
     * with value.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergePort(Common$StringMatchCondition value)
    {
        if (portBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && port_ != Common$StringMatchCondition.getDefaultInstance())
                port_ = Common$StringMatchCondition.newBuilder(port_).mergeFrom(value).buildPartial();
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
     * For bitField0_ = 15 (first four fields), clearing port leaves 7.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder clearPort()
    {
        if (portBuilder_ == null)
        {
            port_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            portBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    /**
     * The returned builder stays connected, so later port edits need no further setter calls.
     */
    public Common$StringMatchCondition$Builder getPortBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getPortFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getPortOrBuilder()
    {
        if (portBuilder_ != null)
            return portBuilder_.getMessageOrBuilder();
        return port_;
    }

    /**
     * Creates the port field builder at most once per builder.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getPortFieldBuilder()
    {
        if (portBuilder_ == null)
        {
            portBuilder_ = new SingleFieldBuilder<>(port_, getParentForChildren(), isClean());
            port_ = null;
        }
        return portBuilder_;
    }

    /**
     * Data center uses bit 16.
     */
    public boolean hasDataCenter()
    {
        return (bitField0_ & 16) == 16;
    }

    public Common$StringMatchCondition getDataCenter()
    {
        if (dataCenterBuilder_ == null)
            return dataCenter_;
        return dataCenterBuilder_.getMessage();
    }

    /**
     * From an empty builder, setDataCenter gives bitField0_ = 16.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setDataCenter(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$CassandraDb$Builder setDataCenter(Common$StringMatchCondition$Builder builderForValue)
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
     * Merging into an absent data center simply adopts value.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergeDataCenter(Common$StringMatchCondition value)
    {
        if (dataCenterBuilder_ == null)
        {
            if ((bitField0_ & 16) == 16 && dataCenter_ != Common$StringMatchCondition.getDefaultInstance())
                dataCenter_ = Common$StringMatchCondition.newBuilder(dataCenter_).mergeFrom(value).buildPartial();
            else
                dataCenter_ = value;
            onChanged();
        }
        else
            dataCenterBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    /**
     * Only bit 16 is removed; the value goes back to the default instance or the field builder is
     * emptied.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder clearDataCenter()
    {
        if (dataCenterBuilder_ == null)
        {
            dataCenter_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            dataCenterBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    /**
     * Raising bit 16 here means buildPartial will mark data center present even if no edit
     * follows.
     */
    public Common$StringMatchCondition$Builder getDataCenterBuilder()
    {
        bitField0_ |= 16;
        onChanged();
        return getDataCenterFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getDataCenterOrBuilder()
    {
        if (dataCenterBuilder_ != null)
            return dataCenterBuilder_.getMessageOrBuilder();
        return dataCenter_;
    }

    /**
     * Moves dataCenter_ into builder form and nulls the plain field.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getDataCenterFieldBuilder()
    {
        if (dataCenterBuilder_ == null)
        {
            dataCenterBuilder_ = new SingleFieldBuilder<>(dataCenter_, getParentForChildren(), isClean());
            dataCenter_ = null;
        }
        return dataCenterBuilder_;
    }

    /**
     * Rack uses bit 32, the highest bit in use.
     */
    public boolean hasRack()
    {
        return (bitField0_ & 32) == 32;
    }

    public Common$StringMatchCondition getRack()
    {
        if (rackBuilder_ == null)
            return rack_;
        return rackBuilder_.getMessage();
    }

    /**
     * With all six fields set, bitField0_ reaches 63 (1+2+4+8+16+32).
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder setRack(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$CassandraDb$Builder setRack(Common$StringMatchCondition$Builder builderForValue)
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
     * A second mergeRack on a present non-default rack combines both values instead of dropping
     * the first.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder mergeRack(Common$StringMatchCondition value)
    {
        if (rackBuilder_ == null)
        {
            if ((bitField0_ & 32) == 32 && rack_ != Common$StringMatchCondition.getDefaultInstance())
                rack_ = Common$StringMatchCondition.newBuilder(rack_).mergeFrom(value).buildPartial();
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
     * For bitField0_ = 63, clearing rack leaves 31.
     */
    public BackendCfg$BackendMatchRule$CassandraDb$Builder clearRack()
    {
        if (rackBuilder_ == null)
        {
            rack_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            rackBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    /**
     * Switches rack to builder form and marks it present.
     */
    public Common$StringMatchCondition$Builder getRackBuilder()
    {
        bitField0_ |= 32;
        onChanged();
        return getRackFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getRackOrBuilder()
    {
        if (rackBuilder_ != null)
            return rackBuilder_.getMessageOrBuilder();
        return rack_;
    }

    /**
     * Moves rack_ into its field builder; this is the last of the six lazy switches that
     * maybeForceBuilderInitialization can trigger up front.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getRackFieldBuilder()
    {
        if (rackBuilder_ == null)
        {
            rackBuilder_ = new SingleFieldBuilder<>(rack_, getParentForChildren(), isClean());
            rack_ = null;
        }
        return rackBuilder_;
    }

}
