/*
 * Accumulates values for a BackendCfg$BackendMatchRule$DB message before it is frozen: six
 * optional Common$StringMatchCondition fields (host, port, url, database, vendor and version),
 * each with has, get, set, merge, clear and builder methods. A field lives either in its plain
 * slot such as host_ or, once its field builder has been made, in a SingleFieldBuilder such as
 * hostBuilder_ with the plain slot nulled, and every accessor checks the builder first. Presence
 * is kept in bitField0_. buildPartial copies every slot and the presence bits into a new DB
 * through its _access$ setters.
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

public final class BackendCfg$BackendMatchRule$DB$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$DB$Builder>
    implements BackendCfg$BackendMatchRule$DBOrBuilder
{
    /**
     * Presence bits: host 1, port 2, url 4, database 8, vendor 16, version 32. These are the same
     * bits the built DB receives.
     */
    private int bitField0_;
    /**
     * Each field has two slots, the plain value and its SingleFieldBuilder. Exactly one holds the
     * value, because creating the builder nulls the plain slot.
     */
    private Common$StringMatchCondition host_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> hostBuilder_;
    private Common$StringMatchCondition port_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> portBuilder_;
    private Common$StringMatchCondition url_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> urlBuilder_;
    private Common$StringMatchCondition database_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> databaseBuilder_;
    private Common$StringMatchCondition vendor_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> vendorBuilder_;
    private Common$StringMatchCondition version_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> versionBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Must use the same index 4 as internalGetFieldAccessorTable below.
        return BackendCfg.descriptorOf(4);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(4).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$DB.class, BackendCfg$BackendMatchRule$DB$Builder.class);
    }

    /**
     * Used by create() for a builder with no enclosing parent.
     */
    private BackendCfg$BackendMatchRule$DB$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Used for a builder nested in an enclosing builder; the parent object is wrapped by
     * BuilderParents.of before it is handed to the base class.
     */
    private BackendCfg$BackendMatchRule$DB$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; this overload only makes the private constructor reachable
     * from the package.
     */
    BackendCfg$BackendMatchRule$DB$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the shared flag is on, all six field builders are created up front. This moves every
     * value into its SingleFieldBuilder and nulls the plain slots.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule$DB._access$alwaysUseFieldBuilders())
        {
            getHostFieldBuilder();
            getPortFieldBuilder();
            getUrlFieldBuilder();
            getDatabaseFieldBuilder();
            getVendorFieldBuilder();
            getVersionFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$DB$Builder create()
    {
        return new BackendCfg$BackendMatchRule$DB$Builder();
    }

    /**
     * Resets each field in whichever slot holds it and clears its bit. Existing field builders are
     * kept and cleared rather than dropped.
     */
    @Override
    public BackendCfg$BackendMatchRule$DB$Builder clear()
    {
        super.clear();
        if (hostBuilder_ == null)
            host_ = Common$StringMatchCondition.getDefaultInstance();
        else
            hostBuilder_.clear();
        // For example, with bitField0_ at 5 (host and url set), clearing bit 1 here leaves 4, and
        // the url step below leaves 0.
        bitField0_ &= ~1;
        if (portBuilder_ == null)
            port_ = Common$StringMatchCondition.getDefaultInstance();
        else
            portBuilder_.clear();
        bitField0_ &= ~2;
        if (urlBuilder_ == null)
            url_ = Common$StringMatchCondition.getDefaultInstance();
        else
            urlBuilder_.clear();
        bitField0_ &= ~4;
        if (databaseBuilder_ == null)
            database_ = Common$StringMatchCondition.getDefaultInstance();
        else
            databaseBuilder_.clear();
        bitField0_ &= ~8;
        if (vendorBuilder_ == null)
            vendor_ = Common$StringMatchCondition.getDefaultInstance();
        else
            vendorBuilder_.clear();
        bitField0_ &= ~16;
        if (versionBuilder_ == null)
            version_ = Common$StringMatchCondition.getDefaultInstance();
        else
            versionBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$DB$Builder clone()
    {
        // Freezes the current state with buildPartial and merges it into a fresh builder, so the
        // clone shares no field builders with this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$DB getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$DB.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule$DB build()
    {
        // Same as buildPartial, except that a result failing its isInitialized check raises an
        // exception instead of being returned.
        BackendCfg$BackendMatchRule$DB result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$DB buildPartial()
    {
        // The message constructor takes only the unknown fields, and the rest is filled in below;
        // the null is the ignored marker.
        BackendCfg$BackendMatchRule$DB result = new BackendCfg$BackendMatchRule$DB(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Each value is copied whether or not its bit is set, so an unset field carries its
        // default instance and only the bit decides has on the result. With host and url set,
        // from_bitField0_ is 5 and the result also gets 5.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        if (hostBuilder_ == null)
            BackendCfg$BackendMatchRule$DB._access$setHost(result, host_);
        else
            BackendCfg$BackendMatchRule$DB._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (portBuilder_ == null)
            BackendCfg$BackendMatchRule$DB._access$setPort(result, port_);
        else
            BackendCfg$BackendMatchRule$DB._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (urlBuilder_ == null)
            BackendCfg$BackendMatchRule$DB._access$setUrl(result, url_);
        else
            BackendCfg$BackendMatchRule$DB._access$setUrl(result, urlBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (databaseBuilder_ == null)
            BackendCfg$BackendMatchRule$DB._access$setDatabase(result, database_);
        else
            BackendCfg$BackendMatchRule$DB._access$setDatabase(result, databaseBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (vendorBuilder_ == null)
            BackendCfg$BackendMatchRule$DB._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendMatchRule$DB._access$setVendor(result, vendorBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (versionBuilder_ == null)
            BackendCfg$BackendMatchRule$DB._access$setVersion(result, version_);
        else
            BackendCfg$BackendMatchRule$DB._access$setVersion(result, versionBuilder_.build());
        // Presence is written last, after all six values are in place.
        BackendCfg$BackendMatchRule$DB._access$setBitField0(result, to_bitField0_);
        // Lets the base class update its change tracking after a build.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$DB$Builder mergeFrom(Message other)
    {
        // A DB is merged field by field below; any other Message goes to the superclass's generic
        // merge.
        if (other instanceof BackendCfg$BackendMatchRule$DB)
            return mergeFrom((BackendCfg$BackendMatchRule$DB) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder mergeFrom(BackendCfg$BackendMatchRule$DB other)
    {
        // The default instance has nothing set, so an identity check skips merging it.
        if (other == BackendCfg$BackendMatchRule$DB.getDefaultInstance())
            return this;
        // Only fields set on other are merged, each through its merge method, so a field set here
        // but unset there keeps its value.
        if (other.hasHost())
            mergeHost(other.getHost());
        if (other.hasPort())
            mergePort(other.getPort());
        if (other.hasUrl())
            mergeUrl(other.getUrl());
        if (other.hasDatabase())
            mergeDatabase(other.getDatabase());
        if (other.hasVendor())
            mergeVendor(other.getVendor());
        if (other.hasVersion())
            mergeVersion(other.getVersion());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$DB$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule$DB parsedMessage = null;
        try
        {
            // The whole message is parsed first and then merged, rather than read directly into
            // this builder.
            parsedMessage = BackendCfg$BackendMatchRule$DB.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message carried by the exception is kept. The
            // finally block merges it before the exception propagates, so fields read before the
            // error stay in this builder.
            parsedMessage = (BackendCfg$BackendMatchRule$DB) e.getUnfinishedMessage();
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

    public Common$StringMatchCondition getHost()
    {
        // Once a field builder exists host_ is null, so the value must come from the builder.
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$DB$Builder setHost(Common$StringMatchCondition value)
    {
        if (hostBuilder_ == null)
        {
            // Null is rejected here on the plain path; on the builder path the value goes straight
            // to setMessage.
            if (value == null)
                throw new NullPointerException();
            host_ = value;
            // onChanged tells an enclosing builder, if there is one, that this builder changed.
            onChanged();
        }
        else
            hostBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder setHost(Common$StringMatchCondition$Builder builderForValue)
    {
        if (hostBuilder_ == null)
        {
            // The passed builder is built now, so later edits to it do not reach this field.
            host_ = builderForValue.build();
            onChanged();
        }
        else
            hostBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder mergeHost(Common$StringMatchCondition value)
    {
        if (hostBuilder_ == null)
        {
            // A field-wise merge happens only into a value that is both set and not the default
            // instance; otherwise the new value replaces the slot. With host unset, mergeHost(v)
            // stores v itself. With host set to a non-default a, the result is a copy of a with
            // v's set fields laid over it.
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

    public BackendCfg$BackendMatchRule$DB$Builder clearHost()
    {
        if (hostBuilder_ == null)
        {
            // Clearing resets the slot to the default instance instead of null, so getHost stays
            // non-null.
            host_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            hostBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    public Common$StringMatchCondition$Builder getHostBuilder()
    {
        // Marks host as present and changed before handing out the builder, because the caller may
        // edit the field through it without ever calling setHost.
        bitField0_ |= 1;
        onChanged();
        // After this call the field stays in builder mode for the life of this builder.
        return getHostFieldBuilder().getBuilder();
    }

    /**
     * Returns a view without building a message: the live builder's view when one exists,
     * otherwise host_.
     */
    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getHostFieldBuilder()
    {
        if (hostBuilder_ == null)
        {
            // The new field builder starts from the current host_ and reports to this builder
            // through getParentForChildren; isClean tells it whether this builder has unbuilt
            // changes.
            hostBuilder_ = new SingleFieldBuilder<>(host_, getParentForChildren(), isClean());
            // host_ is nulled so that from now on the field builder is the single holder of the
            // value.
            host_ = null;
        }
        return hostBuilder_;
    }

    public boolean hasPort()
    {
        // Port follows the host pattern with bit 2; a bitField0_ of 3 means host and port are both
        // set.
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$DB$Builder setPort(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$DB$Builder setPort(Common$StringMatchCondition$Builder builderForValue)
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

    public BackendCfg$BackendMatchRule$DB$Builder mergePort(Common$StringMatchCondition value)
    {
        if (portBuilder_ == null)
        {
            // A field-wise merge needs bit 2 set and port_ not the default instance; otherwise
            // value replaces port_.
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

    public BackendCfg$BackendMatchRule$DB$Builder clearPort()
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

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getPortFieldBuilder()
    {
        if (portBuilder_ == null)
        {
            portBuilder_ = new SingleFieldBuilder<>(port_, getParentForChildren(), isClean());
            port_ = null;
        }
        return portBuilder_;
    }

    public boolean hasUrl()
    {
        // Url uses bit 4; a bitField0_ of 6 means port and url are set and host is not.
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getUrl()
    {
        if (urlBuilder_ == null)
            return url_;
        return urlBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$DB$Builder setUrl(Common$StringMatchCondition value)
    {
        if (urlBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            url_ = value;
            onChanged();
        }
        else
            urlBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder setUrl(Common$StringMatchCondition$Builder builderForValue)
    {
        if (urlBuilder_ == null)
        {
            url_ = builderForValue.build();
            onChanged();
        }
        else
            urlBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder mergeUrl(Common$StringMatchCondition value)
    {
        if (urlBuilder_ == null)
        {
            // Under the same rule, merging into an unset url stores the given value as is.
            if ((bitField0_ & 4) == 4 && url_ != Common$StringMatchCondition.getDefaultInstance())
                url_ = Common$StringMatchCondition.newBuilder(url_).mergeFrom(value).buildPartial();
            else
                url_ = value;
            onChanged();
        }
        else
            urlBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder clearUrl()
    {
        if (urlBuilder_ == null)
        {
            url_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            urlBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public Common$StringMatchCondition$Builder getUrlBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getUrlFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getUrlOrBuilder()
    {
        if (urlBuilder_ != null)
            return urlBuilder_.getMessageOrBuilder();
        return url_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getUrlFieldBuilder()
    {
        if (urlBuilder_ == null)
        {
            urlBuilder_ = new SingleFieldBuilder<>(url_, getParentForChildren(), isClean());
            url_ = null;
        }
        return urlBuilder_;
    }

    public boolean hasDatabase()
    {
        // Database uses bit 8; with all six fields set, bitField0_ is 63.
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getDatabase()
    {
        if (databaseBuilder_ == null)
            return database_;
        return databaseBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$DB$Builder setDatabase(Common$StringMatchCondition value)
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
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder setDatabase(Common$StringMatchCondition$Builder builderForValue)
    {
        if (databaseBuilder_ == null)
        {
            database_ = builderForValue.build();
            onChanged();
        }
        else
            databaseBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder mergeDatabase(Common$StringMatchCondition value)
    {
        if (databaseBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && database_ != Common$StringMatchCondition.getDefaultInstance())
                database_ = Common$StringMatchCondition.newBuilder(database_).mergeFrom(value).buildPartial();
            else
                database_ = value;
            onChanged();
        }
        else
            databaseBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder clearDatabase()
    {
        if (databaseBuilder_ == null)
        {
            database_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            databaseBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    public Common$StringMatchCondition$Builder getDatabaseBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getDatabaseFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getDatabaseOrBuilder()
    {
        if (databaseBuilder_ != null)
            return databaseBuilder_.getMessageOrBuilder();
        return database_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getDatabaseFieldBuilder()
    {
        if (databaseBuilder_ == null)
        {
            // Created lazily here or up front by maybeForceBuilderInitialization, after which
            // database_ stays null.
            databaseBuilder_ = new SingleFieldBuilder<>(database_, getParentForChildren(), isClean());
            database_ = null;
        }
        return databaseBuilder_;
    }

    public boolean hasVendor()
    {
        // Vendor uses bit 16 here, unlike the vendor field of
        // BackendCfg$BackendMatchRule$CouchBaseDb, which uses bit 1.
        return (bitField0_ & 16) == 16;
    }

    public Common$StringMatchCondition getVendor()
    {
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$DB$Builder setVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            vendor_ = value;
            onChanged();
        }
        else
            vendorBuilder_.setMessage(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder setVendor(Common$StringMatchCondition$Builder builderForValue)
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = builderForValue.build();
            onChanged();
        }
        else
            vendorBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder mergeVendor(Common$StringMatchCondition value)
    {
        if (vendorBuilder_ == null)
        {
            if ((bitField0_ & 16) == 16 && vendor_ != Common$StringMatchCondition.getDefaultInstance())
                vendor_ = Common$StringMatchCondition.newBuilder(vendor_).mergeFrom(value).buildPartial();
            else
                vendor_ = value;
            onChanged();
        }
        else
            vendorBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder clearVendor()
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            vendorBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    public Common$StringMatchCondition$Builder getVendorBuilder()
    {
        bitField0_ |= 16;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getVendorOrBuilder()
    {
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            vendor_ = null;
        }
        return vendorBuilder_;
    }

    public boolean hasVersion()
    {
        // Version uses bit 32, the highest of the six, and clear() resets it last.
        return (bitField0_ & 32) == 32;
    }

    public Common$StringMatchCondition getVersion()
    {
        if (versionBuilder_ == null)
            return version_;
        return versionBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$DB$Builder setVersion(Common$StringMatchCondition value)
    {
        if (versionBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            version_ = value;
            onChanged();
        }
        else
            versionBuilder_.setMessage(value);
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder setVersion(Common$StringMatchCondition$Builder builderForValue)
    {
        if (versionBuilder_ == null)
        {
            version_ = builderForValue.build();
            onChanged();
        }
        else
            versionBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder mergeVersion(Common$StringMatchCondition value)
    {
        if (versionBuilder_ == null)
        {
            if ((bitField0_ & 32) == 32 && version_ != Common$StringMatchCondition.getDefaultInstance())
                version_ = Common$StringMatchCondition.newBuilder(version_).mergeFrom(value).buildPartial();
            else
                version_ = value;
            onChanged();
        }
        else
            versionBuilder_.mergeFrom(value);
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendMatchRule$DB$Builder clearVersion()
    {
        if (versionBuilder_ == null)
        {
            version_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            versionBuilder_.clear();
        // Clearing with &= ~32 leaves the other five bits untouched; 63 becomes 31.
        bitField0_ &= ~32;
        return this;
    }

    public Common$StringMatchCondition$Builder getVersionBuilder()
    {
        bitField0_ |= 32;
        onChanged();
        return getVersionFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getVersionOrBuilder()
    {
        if (versionBuilder_ != null)
            return versionBuilder_.getMessageOrBuilder();
        return version_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getVersionFieldBuilder()
    {
        if (versionBuilder_ == null)
        {
            versionBuilder_ = new SingleFieldBuilder<>(version_, getParentForChildren(), isClean());
            version_ = null;
        }
        return versionBuilder_;
    }

}
