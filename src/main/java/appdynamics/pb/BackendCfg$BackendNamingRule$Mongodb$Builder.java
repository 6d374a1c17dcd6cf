/*
 * Mutable builder for a Mongodb message with three optional expression fields: host, port and
 * database. Each field lives either as a plain message or, after a nested builder is requested,
 * inside a lazily created SingleFieldBuilder, while bitField0_ records which fields are present.
 * Callers edit through set, merge and clear methods and finish with build or buildPartial, which
 * copies values and presence bits into a new Mongodb through its static _access$ setters. Stream
 * input is parsed by Mongodb.PARSER and merged in, so fields that are already present are combined
 * rather than overwritten.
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

public final class BackendCfg$BackendNamingRule$Mongodb$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$Mongodb$Builder>
    implements BackendCfg$BackendNamingRule$MongodbOrBuilder
{
    /**
     * Presence flags: bit 1 is host, bit 2 is port, bit 4 is database. For example, after setting
     * host and database the value is 1 | 4 = 5.
     */
    private int bitField0_;
    /**
     * Holds host only while hostBuilder_ is null; once the field builder exists this is null, so
     * readers check the builder first.
     */
    private Instrumentation$ExpressionNode host_ = Instrumentation$ExpressionNode.getDefaultInstance();
    /**
     * Created on first use by getHostFieldBuilder; from then on it owns the host value.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> hostBuilder_;
    /**
     * Plain storage for port while portBuilder_ is null.
     */
    private Instrumentation$ExpressionNode port_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> portBuilder_;
    /**
     * Plain storage for database while databaseBuilder_ is null.
     */
    private Instrumentation$ExpressionNode database_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> databaseBuilder_;

    /**
     * Uses the same descriptor index as the Mongodb class, so the builder and the message agree on
     * their descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(19);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds reflective field access to this message and builder pair.
        return BackendCfg.fieldAccessorTableOf(19).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$Mongodb.class, BackendCfg$BackendNamingRule$Mongodb$Builder.class);
    }

    private BackendCfg$BackendNamingRule$Mongodb$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Builder nested under a parent builder; parent is wrapped before reaching the base class.
     */
    private BackendCfg$BackendNamingRule$Mongodb$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    BackendCfg$BackendNamingRule$Mongodb$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class asks for field builders up front, all three nested builders are
     * created now.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule$Mongodb._access$alwaysUseFieldBuilders())
        {
            getHostFieldBuilder();
            getPortFieldBuilder();
            getDatabaseFieldBuilder();
        }
    }

    static BackendCfg$BackendNamingRule$Mongodb$Builder create()
    {
        return new BackendCfg$BackendNamingRule$Mongodb$Builder();
    }

    /**
     * Resets each field to the default instance and clears its presence bit; existing nested
     * builders are cleared rather than dropped.
     */
    @Override
    public BackendCfg$BackendNamingRule$Mongodb$Builder clear()
    {
        super.clear();
        if (hostBuilder_ == null)
            host_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            hostBuilder_.clear();
        bitField0_ &= ~1;
        if (portBuilder_ == null)
            port_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            portBuilder_.clear();
        bitField0_ &= ~2;
        if (databaseBuilder_ == null)
            database_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            databaseBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public BackendCfg$BackendNamingRule$Mongodb$Builder clone()
    {
        // Copies the current state through buildPartial into a fresh builder, so the clone shares
        // no nested builders with this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$Mongodb getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$Mongodb.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendNamingRule$Mongodb build()
    {
        BackendCfg$BackendNamingRule$Mongodb result = buildPartial();
        // Mongodb's isInitialized returns true, so this check does not throw for this type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Copies each presence bit only when set, but copies all three values; for example, with only
     * port set, bitField0_ is 2 and host and database hold default instances.
     */
    @Override
    public BackendCfg$BackendNamingRule$Mongodb buildPartial()
    {
        BackendCfg$BackendNamingRule$Mongodb result = new BackendCfg$BackendNamingRule$Mongodb(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // A live nested builder is built at this point, so later edits to it leave the result
        // unchanged.
        if (hostBuilder_ == null)
            BackendCfg$BackendNamingRule$Mongodb._access$setHost(result, host_);
        else
            BackendCfg$BackendNamingRule$Mongodb._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (portBuilder_ == null)
            BackendCfg$BackendNamingRule$Mongodb._access$setPort(result, port_);
        else
            BackendCfg$BackendNamingRule$Mongodb._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (databaseBuilder_ == null)
            BackendCfg$BackendNamingRule$Mongodb._access$setDatabase(result, database_);
        else
            BackendCfg$BackendNamingRule$Mongodb._access$setDatabase(result, databaseBuilder_.build());
        // Presence bits are installed after all three values are assigned.
        BackendCfg$BackendNamingRule$Mongodb._access$setBitField0(result, to_bitField0_);
        // Tells the base builder that a message was built.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$Mongodb$Builder mergeFrom(Message other)
    {
        // The same type takes the typed merge; other messages use the base class's reflective
        // merge.
        if (other instanceof BackendCfg$BackendNamingRule$Mongodb)
            return mergeFrom((BackendCfg$BackendNamingRule$Mongodb) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendNamingRule$Mongodb$Builder mergeFrom(BackendCfg$BackendNamingRule$Mongodb other)
    {
        // Merging the default instance changes nothing, so it returns early by reference
        // comparison.
        if (other == BackendCfg$BackendNamingRule$Mongodb.getDefaultInstance())
            return this;
        // Only fields present in other are merged, and each is merged into the existing value
        // rather than replacing it.
        if (other.hasHost())
            mergeHost(other.getHost());
        if (other.hasPort())
            mergePort(other.getPort());
        if (other.hasDatabase())
            mergeDatabase(other.getDatabase());
        // Unknown fields from other are merged too, so data this version does not define survives.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Mongodb has no required fields, so the builder reports ready at all times.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendNamingRule$Mongodb$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Anything parsed before a failure is merged in the finally block, and the exception is
        // then rethrown.
        BackendCfg$BackendNamingRule$Mongodb parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendNamingRule$Mongodb.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The partly read message travels on the exception; taking it here lets the finally
            // block merge it.
            parsedMessage = (BackendCfg$BackendNamingRule$Mongodb) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * Bit 1 is host's presence flag.
     */
    public boolean hasHost()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the nested builder's current message if one exists, otherwise the stored value, the
     * default instance when unset.
     */
    public Instrumentation$ExpressionNode getHost()
    {
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$Mongodb$Builder setHost(Instrumentation$ExpressionNode value)
    {
        if (hostBuilder_ == null)
        {
            // Null is rejected only on the plain-value path; with a nested builder, setMessage
            // handles the argument.
            if (value == null)
                throw new NullPointerException();
            host_ = value;
            onChanged();
        }
        else
            hostBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$Mongodb$Builder setHost(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (hostBuilder_ == null)
        {
            // Builds the argument right away, so later edits to that builder do not reach host.
            host_ = builderForValue.build();
            onChanged();
        }
        else
            hostBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * Merges into a host that is already set and not the default; otherwise the value simply
     * replaces it.
     */
    public BackendCfg$BackendNamingRule$Mongodb$Builder mergeHost(Instrumentation$ExpressionNode value)
    {
        if (hostBuilder_ == null)
        {
            // A default or unset host has nothing to merge into, so direct assignment gives the
            // same result.
            if ((bitField0_ & 1) == 1 && host_ != Instrumentation$ExpressionNode.getDefaultInstance())
                host_ = Instrumentation$ExpressionNode.newBuilder(host_).mergeFrom(value).buildPartial();
            else
                host_ = value;
            onChanged();
        }
        else
            hostBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Restores the default host and clears bit 1, so hasHost becomes false.
     */
    public BackendCfg$BackendNamingRule$Mongodb$Builder clearHost()
    {
        if (hostBuilder_ == null)
        {
            host_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            hostBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks host present before returning the nested builder, even if the caller never edits it.
     */
    public Instrumentation$ExpressionNode$Builder getHostBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getHostFieldBuilder().getBuilder();
    }

    /**
     * Prefers the live builder so callers see edits that are not yet built.
     */
    public Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder()
    {
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    /**
     * On first call, moves host_ into a field builder parented to this builder, so nested edits
     * mark this builder changed; host_ is nulled so only the builder holds the value.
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
     * Bit 2 is port's presence flag.
     */
    public boolean hasPort()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Same builder-first lookup as getHost.
     */
    public Instrumentation$ExpressionNode getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$Mongodb$Builder setPort(Instrumentation$ExpressionNode value)
    {
        if (portBuilder_ == null)
        {
            // As with setHost, only the plain-value path checks for null.
            if (value == null)
                throw new NullPointerException();
            port_ = value;
            onChanged();
        }
        else
            portBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendNamingRule$Mongodb$Builder setPort(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (portBuilder_ == null)
        {
            // The argument is built now, detaching later edits from port.
            port_ = builderForValue.build();
            onChanged();
        }
        else
            portBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * Merges into an existing non-default port; otherwise the value replaces it.
     */
    public BackendCfg$BackendNamingRule$Mongodb$Builder mergePort(Instrumentation$ExpressionNode value)
    {
        if (portBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && port_ != Instrumentation$ExpressionNode.getDefaultInstance())
                port_ = Instrumentation$ExpressionNode.newBuilder(port_).mergeFrom(value).buildPartial();
            else
                port_ = value;
            onChanged();
        }
        else
            portBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * Restores the default port and clears bit 2.
     */
    public BackendCfg$BackendNamingRule$Mongodb$Builder clearPort()
    {
        if (portBuilder_ == null)
        {
            port_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            portBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Sets bit 2 before returning the builder, so port counts as present from then on.
     */
    public Instrumentation$ExpressionNode$Builder getPortBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getPortFieldBuilder().getBuilder();
    }

    /**
     * Returns the live builder view if there is one, else the stored message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder()
    {
        if (portBuilder_ != null)
            return portBuilder_.getMessageOrBuilder();
        return port_;
    }

    /**
     * Transfers port_ into a new field builder and nulls the plain field.
     */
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
     * Bit 4 is database's presence flag; the value is 4 rather than 3 because each field uses its
     * own bit.
     */
    public boolean hasDatabase()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Same builder-first lookup as the other getters.
     */
    public Instrumentation$ExpressionNode getDatabase()
    {
        if (databaseBuilder_ == null)
            return database_;
        return databaseBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$Mongodb$Builder setDatabase(Instrumentation$ExpressionNode value)
    {
        if (databaseBuilder_ == null)
        {
            // Only the plain-value path rejects null.
            if (value == null)
                throw new NullPointerException();
            database_ = value;
            onChanged();
        }
        else
            databaseBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$Mongodb$Builder setDatabase(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (databaseBuilder_ == null)
        {
            // Builds the argument immediately, so later edits to it do not reach database.
            database_ = builderForValue.build();
            onChanged();
        }
        else
            databaseBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * Merges into an existing non-default database; otherwise the value replaces it.
     */
    public BackendCfg$BackendNamingRule$Mongodb$Builder mergeDatabase(Instrumentation$ExpressionNode value)
    {
        if (databaseBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && database_ != Instrumentation$ExpressionNode.getDefaultInstance())
                database_ = Instrumentation$ExpressionNode.newBuilder(database_).mergeFrom(value).buildPartial();
            else
                database_ = value;
            onChanged();
        }
        else
            databaseBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * Restores the default database and clears bit 4.
     */
    public BackendCfg$BackendNamingRule$Mongodb$Builder clearDatabase()
    {
        if (databaseBuilder_ == null)
        {
            database_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            databaseBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Sets bit 4 before returning the builder, so database counts as present even if left
     * unedited.
     */
    public Instrumentation$ExpressionNode$Builder getDatabaseBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getDatabaseFieldBuilder().getBuilder();
    }

    /**
     * Returns the live builder view if there is one, else the stored message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getDatabaseOrBuilder()
    {
        if (databaseBuilder_ != null)
            return databaseBuilder_.getMessageOrBuilder();
        return database_;
    }

    /**
     * Moves database_ into a new field builder parented to this builder, then nulls the plain
     * field so the builder is its only holder.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getDatabaseFieldBuilder()
    {
        if (databaseBuilder_ == null)
        {
            databaseBuilder_ = new SingleFieldBuilder<>(database_, getParentForChildren(), isClean());
            database_ = null;
        }
        return databaseBuilder_;
    }

}
