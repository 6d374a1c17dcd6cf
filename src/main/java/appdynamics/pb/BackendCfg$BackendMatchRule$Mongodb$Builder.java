/*
 * Mutable builder for the BackendCfg$BackendMatchRule$Mongodb message, whose three optional
 * sub-messages host, port and database are each a Common$StringMatchCondition. Each field lives
 * either as a plain value or, once a nested builder is requested, inside a SingleFieldBuilder;
 * from then on the plain value is null and every accessor branches on which form exists. Presence
 * is tracked in bitField0_ with bit 1 for host, 2 for port and 4 for database. buildPartial copies
 * values and bits into a new message through that class's _access$ methods, and the mergeFrom
 * variants fold another message or parsed bytes into the current values.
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

public final class BackendCfg$BackendMatchRule$Mongodb$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$Mongodb$Builder>
    implements BackendCfg$BackendMatchRule$MongodbOrBuilder
{
    /**
     * Presence bits: 1 host, 2 port, 4 database; for example 5 means host and database are set and
     * port is not.
     */
    private int bitField0_;
    /**
     * Plain value used until getHostFieldBuilder moves it into hostBuilder_; after that it is null
     * and must not be read. The port_ and database_ pairs below follow the same rule.
     */
    private Common$StringMatchCondition host_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Created lazily; once non-null it holds the only copy of the host value.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> hostBuilder_;
    private Common$StringMatchCondition port_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> portBuilder_;
    private Common$StringMatchCondition database_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> databaseBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(9);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(9).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$Mongodb.class, BackendCfg$BackendMatchRule$Mongodb$Builder.class);
    }

    /**
     * Top-level builder with no parent; maybeForceBuilderInitialization may create all field
     * builders right away.
     */
    private BackendCfg$BackendMatchRule$Mongodb$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendMatchRule$Mongodb$Builder(Object parent)
    {
        // The parent object is wrapped by BuilderParents.of before being handed to
        // GeneratedMessage.Builder.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; it only makes the private parent constructor reachable
     * within the package, and callers may pass null.
     */
    BackendCfg$BackendMatchRule$Mongodb$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class reports alwaysUseFieldBuilders, all three SingleFieldBuilders are
     * created at once, so every later access takes the builder path.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule$Mongodb._access$alwaysUseFieldBuilders())
        {
            getHostFieldBuilder();
            getPortFieldBuilder();
            getDatabaseFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$Mongodb$Builder create()
    {
        return new BackendCfg$BackendMatchRule$Mongodb$Builder();
    }

    /**
     * Resets each field to its default, either directly or through its field builder, and clears
     * its bit; bitField0_ 7 becomes 0.
     */
    @Override
    public BackendCfg$BackendMatchRule$Mongodb$Builder clear()
    {
        super.clear();
        if (hostBuilder_ == null)
            host_ = Common$StringMatchCondition.getDefaultInstance();
        else
            hostBuilder_.clear();
        bitField0_ &= ~1;
        if (portBuilder_ == null)
            port_ = Common$StringMatchCondition.getDefaultInstance();
        else
            portBuilder_.clear();
        bitField0_ &= ~2;
        if (databaseBuilder_ == null)
            database_ = Common$StringMatchCondition.getDefaultInstance();
        else
            databaseBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb$Builder clone()
    {
        // Goes through a partial build and a fresh builder, so the clone keeps the same set fields
        // but no SingleFieldBuilder from this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$Mongodb.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb build()
    {
        // Only build checks initialization; buildPartial never throws for an unset field.
        BackendCfg$BackendMatchRule$Mongodb result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb buildPartial()
    {
        // Every field's value is copied whether set or not, but only the bits of set fields carry
        // over. For example, with only port set (bitField0_ 2) the result gets mask 2, with
        // default host and database. A field in builder mode is built, so its current nested state
        // is captured.
        BackendCfg$BackendMatchRule$Mongodb result = new BackendCfg$BackendMatchRule$Mongodb(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (hostBuilder_ == null)
            BackendCfg$BackendMatchRule$Mongodb._access$setHost(result, host_);
        else
            BackendCfg$BackendMatchRule$Mongodb._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (portBuilder_ == null)
            BackendCfg$BackendMatchRule$Mongodb._access$setPort(result, port_);
        else
            BackendCfg$BackendMatchRule$Mongodb._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (databaseBuilder_ == null)
            BackendCfg$BackendMatchRule$Mongodb._access$setDatabase(result, database_);
        else
            BackendCfg$BackendMatchRule$Mongodb._access$setDatabase(result, databaseBuilder_.build());
        BackendCfg$BackendMatchRule$Mongodb._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb$Builder mergeFrom(Message other)
    {
        // This message type takes the typed merge; any other Message falls back to the reflective
        // merge in GeneratedMessage.Builder.
        if (other instanceof BackendCfg$BackendMatchRule$Mongodb)
            return mergeFrom((BackendCfg$BackendMatchRule$Mongodb) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$Mongodb$Builder mergeFrom(BackendCfg$BackendMatchRule$Mongodb other)
    {
        // Merging the shared default instance changes nothing; the check is by identity, not by
        // content.
        if (other == BackendCfg$BackendMatchRule$Mongodb.getDefaultInstance())
            return this;
        // Only fields present in other are merged, and each merge* method folds the sub-message in
        // rather than replacing it.
        if (other.hasHost())
            mergeHost(other.getHost());
        if (other.hasPort())
            mergePort(other.getPort());
        if (other.hasDatabase())
            mergeDatabase(other.getDatabase());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No field of this message is required, so build never rejects a result for missing
        // fields.
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$Mongodb$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a whole message first and merges it afterwards. On a parse error the partly read
        // message is still merged in the finally block before the exception propagates, so the
        // builder keeps whatever was read.
        BackendCfg$BackendMatchRule$Mongodb parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendMatchRule$Mongodb.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (BackendCfg$BackendMatchRule$Mongodb) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasHost()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Once hostBuilder_ exists host_ is null, so the value must come from the field builder.
     */
    public Common$StringMatchCondition getHost()
    {
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Mongodb$Builder setHost(Common$StringMatchCondition value)
    {
        // The null check here covers only the plain-value path; in builder mode the value goes
        // straight to setMessage.
        if (hostBuilder_ == null)
        {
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

    /**
     * Stores builderForValue.build(), a snapshot; later changes to builderForValue do not reach
     * this builder.
     */
    public BackendCfg$BackendMatchRule$Mongodb$Builder setHost(Common$StringMatchCondition$Builder builderForValue)
    {
        if (hostBuilder_ == null)
        {
            host_ = builderForValue.build();
            onChanged();
        }
        else
            hostBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * If host is already set to something other than the shared default, value is merged into it
     * field by field; otherwise value replaces it outright. Either way bit 1 ends up set.
     */
    public BackendCfg$BackendMatchRule$Mongodb$Builder mergeHost(Common$StringMatchCondition value)
    {
        if (hostBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && host_ != Common$StringMatchCondition.getDefaultInstance())
                host_ = Common$StringMatchCondition.newBuilder(host_).mergeFrom(value).buildPartial();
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
     * Restores the default value and clears bit 1; the field builder, if any, stays in place and
     * is cleared instead.
     */
    public BackendCfg$BackendMatchRule$Mongodb$Builder clearHost()
    {
        if (hostBuilder_ == null)
        {
            host_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            hostBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks host present before returning the nested builder, even if the caller never changes it,
     * and switches host to builder mode for the rest of this builder's life.
     */
    public Common$StringMatchCondition$Builder getHostBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getHostFieldBuilder().getBuilder();
    }

    /**
     * Returns the live value or builder view without building, so no copy is made.
     */
    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    /**
     * Moves host_ into a new SingleFieldBuilder tied to this builder as parent and to its current
     * isClean state, then nulls host_ so only the field builder holds the value.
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

    public boolean hasPort()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Same two-form lookup as getHost, keyed on portBuilder_.
     */
    public Common$StringMatchCondition getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Mongodb$Builder setPort(Common$StringMatchCondition value)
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
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$Mongodb$Builder setPort(Common$StringMatchCondition$Builder builderForValue)
    {
        if (portBuilder_ == null)
        {
            port_ = builderForValue.build();
            onChanged();
        }
        else
            portBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * Same merge rule as mergeHost: a set, non-default port absorbs value field by field,
     * otherwise value replaces it; bit 2 is set afterwards.
     */
    public BackendCfg$BackendMatchRule$Mongodb$Builder mergePort(Common$StringMatchCondition value)
    {
        if (portBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && port_ != Common$StringMatchCondition.getDefaultInstance())
                port_ = Common$StringMatchCondition.newBuilder(port_).mergeFrom(value).buildPartial();
            else
                port_ = value;
            onChanged();
        }
        else
            portBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$Mongodb$Builder clearPort()
    {
        if (portBuilder_ == null)
        {
            port_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            portBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * As with host, asking for the nested builder marks port present (bit 2) at once.
     */
    public Common$StringMatchCondition$Builder getPortBuilder()
    {
        bitField0_ |= 2;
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
     * Moves port_ into portBuilder_ and nulls port_; from then on only portBuilder_ holds the port
     * value.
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

    public boolean hasDatabase()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Same two-form lookup as getHost, keyed on databaseBuilder_.
     */
    public Common$StringMatchCondition getDatabase()
    {
        if (databaseBuilder_ == null)
            return database_;
        return databaseBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Mongodb$Builder setDatabase(Common$StringMatchCondition value)
    {
        if (databaseBuilder_ == null)
        {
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

    public BackendCfg$BackendMatchRule$Mongodb$Builder setDatabase(Common$StringMatchCondition$Builder builderForValue)
    {
        if (databaseBuilder_ == null)
        {
            database_ = builderForValue.build();
            onChanged();
        }
        else
            databaseBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * Same merge rule as mergeHost, using bit 4; a database already set to a non-default value
     * absorbs value field by field.
     */
    public BackendCfg$BackendMatchRule$Mongodb$Builder mergeDatabase(Common$StringMatchCondition value)
    {
        if (databaseBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && database_ != Common$StringMatchCondition.getDefaultInstance())
                database_ = Common$StringMatchCondition.newBuilder(database_).mergeFrom(value).buildPartial();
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
     * Restores the default database and clears bit 4, so hasDatabase turns false while getDatabase
     * still returns a non-null default.
     */
    public BackendCfg$BackendMatchRule$Mongodb$Builder clearDatabase()
    {
        if (databaseBuilder_ == null)
        {
            database_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            databaseBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Marks database present (bit 4) before returning its nested builder.
     */
    public Common$StringMatchCondition$Builder getDatabaseBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getDatabaseFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getDatabaseOrBuilder()
    {
        if (databaseBuilder_ != null)
            return databaseBuilder_.getMessageOrBuilder();
        return database_;
    }

    /**
     * Moves database_ into databaseBuilder_ and nulls database_, the last field to switch to
     * builder mode on demand.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getDatabaseFieldBuilder()
    {
        if (databaseBuilder_ == null)
        {
            databaseBuilder_ = new SingleFieldBuilder<>(database_, getParentForChildren(), isClean());
            database_ = null;
        }
        return databaseBuilder_;
    }

}
