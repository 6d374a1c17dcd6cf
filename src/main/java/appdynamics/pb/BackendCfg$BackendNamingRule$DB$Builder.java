/*
 * Mutable builder for the DB message, with six optional ExpressionNode fields: host, port, url,
 * database, vendor and version, using presence bits 1, 2, 4, 8, 16 and 32. Each field is stored as
 * a plain message until its field builder is first requested. After that the value lives inside a
 * SingleFieldBuilder and the plain reference is set to null, so every accessor checks the field
 * builder first. Setters, merges and clears update both the value and its bit. buildPartial copies
 * the values and the bits into a new DB through DB's _access$ methods, and build also checks
 * isInitialized. Stream input is parsed with DB.PARSER, and the result is merged in, even a
 * partial result on error.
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

public final class BackendCfg$BackendNamingRule$DB$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$DB$Builder>
    implements BackendCfg$BackendNamingRule$DBOrBuilder
{
    /**
     * Presence bits: 1 host, 2 port, 4 url, 8 database, 16 vendor, 32 version.
     */
    private int bitField0_;
    /**
     * Plain storage for host while hostBuilder_ is null; getHostFieldBuilder sets it to null when
     * the field builder takes over. The other five fields use the same pairing.
     */
    private Instrumentation$ExpressionNode host_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> hostBuilder_;
    private Instrumentation$ExpressionNode port_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> portBuilder_;
    private Instrumentation$ExpressionNode url_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> urlBuilder_;
    private Instrumentation$ExpressionNode database_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> databaseBuilder_;
    private Instrumentation$ExpressionNode vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> vendorBuilder_;
    private Instrumentation$ExpressionNode version_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> versionBuilder_;

    /**
     * Uses the same BackendCfg entry as the DB message's accessor table, so reflection on the
     * builder and on the message agree.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(14);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(14).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$DB.class, BackendCfg$BackendNamingRule$DB$Builder.class);
    }

    /**
     * Private constructor; the package creates builders through create().
     */
    private BackendCfg$BackendNamingRule$DB$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Constructor for a builder nested under a parent; the parent is wrapped by BuilderParents.of
     * before it is passed to the superclass.
     */
    private BackendCfg$BackendNamingRule$DB$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible entry to the parent constructor; the marker argument is ignored.
     */
    BackendCfg$BackendNamingRule$DB$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the flag is on, all six field builders are created at once, so every value moves into
     * its SingleFieldBuilder during construction.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule$DB._access$alwaysUseFieldBuilders())
        {
            getHostFieldBuilder();
            getPortFieldBuilder();
            getUrlFieldBuilder();
            getDatabaseFieldBuilder();
            getVendorFieldBuilder();
            getVersionFieldBuilder();
        }
    }

    static BackendCfg$BackendNamingRule$DB$Builder create()
    {
        return new BackendCfg$BackendNamingRule$DB$Builder();
    }

    /**
     * Resets each field to the ExpressionNode default instance, or clears its field builder, and
     * drops that field's bit, leaving none of the six bits set.
     */
    @Override
    public BackendCfg$BackendNamingRule$DB$Builder clear()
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
        if (urlBuilder_ == null)
            url_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            urlBuilder_.clear();
        bitField0_ &= ~4;
        if (databaseBuilder_ == null)
            database_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            databaseBuilder_.clear();
        bitField0_ &= ~8;
        if (vendorBuilder_ == null)
            vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            vendorBuilder_.clear();
        bitField0_ &= ~16;
        if (versionBuilder_ == null)
            version_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            versionBuilder_.clear();
        bitField0_ &= ~32;
        return this;
    }

    @Override
    public BackendCfg$BackendNamingRule$DB$Builder clone()
    {
        // Snapshots the current state with buildPartial and merges it into a new builder. Only the
        // present fields carry over, so the clone reports the same has-values.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$DB getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$DB.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendNamingRule$DB build()
    {
        BackendCfg$BackendNamingRule$DB result = buildPartial();
        // The builder's own isInitialized returns true, so this check depends entirely on the
        // built message's isInitialized.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$DB buildPartial()
    {
        // Every field value is copied into the result whether or not its bit is set, but a bit is
        // copied only when it is set. Example: with bitField0_ = 5 (host and url), to_bitField0_
        // becomes 5, and the other four fields carry whatever this builder holds, by default the
        // ExpressionNode default instance.
        BackendCfg$BackendNamingRule$DB result = new BackendCfg$BackendNamingRule$DB(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // Once a field builder exists, the value comes from its build(), not from the plain field,
        // which is null by then.
        if (hostBuilder_ == null)
            BackendCfg$BackendNamingRule$DB._access$setHost(result, host_);
        else
            BackendCfg$BackendNamingRule$DB._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (portBuilder_ == null)
            BackendCfg$BackendNamingRule$DB._access$setPort(result, port_);
        else
            BackendCfg$BackendNamingRule$DB._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (urlBuilder_ == null)
            BackendCfg$BackendNamingRule$DB._access$setUrl(result, url_);
        else
            BackendCfg$BackendNamingRule$DB._access$setUrl(result, urlBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (databaseBuilder_ == null)
            BackendCfg$BackendNamingRule$DB._access$setDatabase(result, database_);
        else
            BackendCfg$BackendNamingRule$DB._access$setDatabase(result, databaseBuilder_.build());
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        if (vendorBuilder_ == null)
            BackendCfg$BackendNamingRule$DB._access$setVendor(result, vendor_);
        else
            BackendCfg$BackendNamingRule$DB._access$setVendor(result, vendorBuilder_.build());
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        if (versionBuilder_ == null)
            BackendCfg$BackendNamingRule$DB._access$setVersion(result, version_);
        else
            BackendCfg$BackendNamingRule$DB._access$setVersion(result, versionBuilder_.build());
        // The mask is installed last, in one step, after all six values are in place.
        BackendCfg$BackendNamingRule$DB._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$DB$Builder mergeFrom(Message other)
    {
        // Messages of any other type go through the superclass's generic merge.
        if (other instanceof BackendCfg$BackendNamingRule$DB)
            return mergeFrom((BackendCfg$BackendNamingRule$DB) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendNamingRule$DB$Builder mergeFrom(BackendCfg$BackendNamingRule$DB other)
    {
        // Identity check: merging the shared default instance adds nothing, so the builder is
        // returned unchanged.
        if (other == BackendCfg$BackendNamingRule$DB.getDefaultInstance())
            return this;
        // Only the fields present in other are merged, and each goes through its merge method, so
        // nested values combine instead of being overwritten.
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
        // The unknown fields of other are merged into this builder's unknown fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No required fields exist at builder level, so this always reports true.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendNamingRule$DB$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendNamingRule$DB parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendNamingRule$DB.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the partly read message is taken from the exception; the finally
            // block merges it before the exception propagates, so the fields read before the error
            // stay in the builder.
            parsedMessage = (BackendCfg$BackendNamingRule$DB) e.getUnfinishedMessage();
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
     * Reads through the field builder once one exists, because host_ is null from then on.
     */
    public Instrumentation$ExpressionNode getHost()
    {
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$DB$Builder setHost(Instrumentation$ExpressionNode value)
    {
        // The explicit null check runs only in plain mode; in builder mode the value goes straight
        // to setMessage.
        if (hostBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            host_ = value;
            // Notifies the parent builder, if there is one, that this builder changed.
            onChanged();
        }
        else
            hostBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$DB$Builder setHost(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (hostBuilder_ == null)
        {
            // Builds a snapshot of the given builder; later changes to builderForValue are not
            // seen here.
            host_ = builderForValue.build();
            onChanged();
        }
        else
            hostBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$DB$Builder mergeHost(Instrumentation$ExpressionNode value)
    {
        if (hostBuilder_ == null)
        {
            // Merges only into a host that is both present and not the shared default instance;
            // otherwise the value simply replaces it. Example: host unset, so host_ becomes value;
            // host set to node A, so the result is A with value's set subfields applied on top.
            if ((bitField0_ & 1) == 1 && host_ != Instrumentation$ExpressionNode.getDefaultInstance())
                host_ = Instrumentation$ExpressionNode.newBuilder(host_).mergeFrom(value).buildPartial();
            else
                host_ = value;
            onChanged();
        }
        else
            hostBuilder_.mergeFrom(value);
        // Any merge leaves host present, even when value is the default instance.
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$DB$Builder clearHost()
    {
        if (hostBuilder_ == null)
        {
            // Clearing resets the value and the bit but keeps an existing field builder; once
            // created, it stays in use.
            host_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            hostBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getHostBuilder()
    {
        // Requesting the nested builder marks host present immediately, even if nothing is edited
        // through it.
        bitField0_ |= 1;
        onChanged();
        // Switches host to field-builder mode for good; edits made through the returned builder
        // show up in getHost and in buildPartial.
        return getHostFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder()
    {
        // Returns a read view without building a message when a field builder exists.
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getHostFieldBuilder()
    {
        if (hostBuilder_ == null)
        {
            // The field builder takes the current value, this builder's parent link for children
            // and its clean state. host_ is then set to null, so the SingleFieldBuilder is the
            // only holder of the value.
            hostBuilder_ = new SingleFieldBuilder<>(host_, getParentForChildren(), isClean());
            host_ = null;
        }
        return hostBuilder_;
    }

    public boolean hasPort()
    {
        // Port uses bit 2 and the same split between plain field and field builder as host; the
        // port methods below follow the host ones step for step.
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$DB$Builder setPort(Instrumentation$ExpressionNode value)
    {
        if (portBuilder_ == null)
        {
            // As for host, the null check covers only plain mode.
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

    public BackendCfg$BackendNamingRule$DB$Builder setPort(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$DB$Builder mergePort(Instrumentation$ExpressionNode value)
    {
        if (portBuilder_ == null)
        {
            // Merges into an existing non-default port; otherwise the value replaces it.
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

    public BackendCfg$BackendNamingRule$DB$Builder clearPort()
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

    public Instrumentation$ExpressionNode$Builder getPortBuilder()
    {
        // Marks port present, then switches it to field-builder mode.
        bitField0_ |= 2;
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
            // Hands port_ to the new field builder and sets the plain reference to null.
            portBuilder_ = new SingleFieldBuilder<>(port_, getParentForChildren(), isClean());
            port_ = null;
        }
        return portBuilder_;
    }

    public boolean hasUrl()
    {
        // url uses bit 4 and follows the same pattern as host.
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getUrl()
    {
        if (urlBuilder_ == null)
            return url_;
        return urlBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$DB$Builder setUrl(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$DB$Builder setUrl(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$DB$Builder mergeUrl(Instrumentation$ExpressionNode value)
    {
        if (urlBuilder_ == null)
        {
            // Merges into an existing non-default url; otherwise the value replaces it.
            if ((bitField0_ & 4) == 4 && url_ != Instrumentation$ExpressionNode.getDefaultInstance())
                url_ = Instrumentation$ExpressionNode.newBuilder(url_).mergeFrom(value).buildPartial();
            else
                url_ = value;
            onChanged();
        }
        else
            urlBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$DB$Builder clearUrl()
    {
        if (urlBuilder_ == null)
        {
            url_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            urlBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getUrlBuilder()
    {
        // Marks url present before the field builder is created or returned.
        bitField0_ |= 4;
        onChanged();
        return getUrlFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getUrlOrBuilder()
    {
        if (urlBuilder_ != null)
            return urlBuilder_.getMessageOrBuilder();
        return url_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getUrlFieldBuilder()
    {
        if (urlBuilder_ == null)
        {
            // url_ is set to null once urlBuilder_ owns the value.
            urlBuilder_ = new SingleFieldBuilder<>(url_, getParentForChildren(), isClean());
            url_ = null;
        }
        return urlBuilder_;
    }

    public boolean hasDatabase()
    {
        // database uses bit 8 and follows the same pattern as host.
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getDatabase()
    {
        if (databaseBuilder_ == null)
            return database_;
        return databaseBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$DB$Builder setDatabase(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$DB$Builder setDatabase(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$DB$Builder mergeDatabase(Instrumentation$ExpressionNode value)
    {
        if (databaseBuilder_ == null)
        {
            // Merges into an existing non-default database; otherwise the value replaces it.
            if ((bitField0_ & 8) == 8 && database_ != Instrumentation$ExpressionNode.getDefaultInstance())
                database_ = Instrumentation$ExpressionNode.newBuilder(database_).mergeFrom(value).buildPartial();
            else
                database_ = value;
            onChanged();
        }
        else
            databaseBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendNamingRule$DB$Builder clearDatabase()
    {
        if (databaseBuilder_ == null)
        {
            database_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            databaseBuilder_.clear();
        // Only bit 8 is dropped; the other presence bits are untouched.
        bitField0_ &= ~8;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getDatabaseBuilder()
    {
        // Marks database present, then switches it to field-builder mode.
        bitField0_ |= 8;
        onChanged();
        return getDatabaseFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getDatabaseOrBuilder()
    {
        if (databaseBuilder_ != null)
            return databaseBuilder_.getMessageOrBuilder();
        return database_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getDatabaseFieldBuilder()
    {
        if (databaseBuilder_ == null)
        {
            databaseBuilder_ = new SingleFieldBuilder<>(database_, getParentForChildren(), isClean());
            database_ = null;
        }
        return databaseBuilder_;
    }

    public boolean hasVendor()
    {
        // vendor uses bit 16 and follows the same pattern as host.
        return (bitField0_ & 16) == 16;
    }

    public Instrumentation$ExpressionNode getVendor()
    {
        if (vendorBuilder_ == null)
            return vendor_;
        return vendorBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$DB$Builder setVendor(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$DB$Builder setVendor(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$DB$Builder mergeVendor(Instrumentation$ExpressionNode value)
    {
        if (vendorBuilder_ == null)
        {
            // Merges into an existing non-default vendor; otherwise the value replaces it.
            if ((bitField0_ & 16) == 16 && vendor_ != Instrumentation$ExpressionNode.getDefaultInstance())
                vendor_ = Instrumentation$ExpressionNode.newBuilder(vendor_).mergeFrom(value).buildPartial();
            else
                vendor_ = value;
            onChanged();
        }
        else
            vendorBuilder_.mergeFrom(value);
        bitField0_ |= 16;
        return this;
    }

    public BackendCfg$BackendNamingRule$DB$Builder clearVendor()
    {
        if (vendorBuilder_ == null)
        {
            vendor_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            vendorBuilder_.clear();
        bitField0_ &= ~16;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getVendorBuilder()
    {
        // Marks vendor present before the field builder is returned.
        bitField0_ |= 16;
        onChanged();
        return getVendorFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder()
    {
        if (vendorBuilder_ != null)
            return vendorBuilder_.getMessageOrBuilder();
        return vendor_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getVendorFieldBuilder()
    {
        if (vendorBuilder_ == null)
        {
            // vendor_ is set to null once vendorBuilder_ owns the value.
            vendorBuilder_ = new SingleFieldBuilder<>(vendor_, getParentForChildren(), isClean());
            vendor_ = null;
        }
        return vendorBuilder_;
    }

    public boolean hasVersion()
    {
        // version uses bit 32, the highest of the six, and follows the same pattern as host.
        return (bitField0_ & 32) == 32;
    }

    public Instrumentation$ExpressionNode getVersion()
    {
        if (versionBuilder_ == null)
            return version_;
        return versionBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$DB$Builder setVersion(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$DB$Builder setVersion(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$DB$Builder mergeVersion(Instrumentation$ExpressionNode value)
    {
        if (versionBuilder_ == null)
        {
            // Merges into an existing non-default version; otherwise the value replaces it.
            if ((bitField0_ & 32) == 32 && version_ != Instrumentation$ExpressionNode.getDefaultInstance())
                version_ = Instrumentation$ExpressionNode.newBuilder(version_).mergeFrom(value).buildPartial();
            else
                version_ = value;
            onChanged();
        }
        else
            versionBuilder_.mergeFrom(value);
        bitField0_ |= 32;
        return this;
    }

    public BackendCfg$BackendNamingRule$DB$Builder clearVersion()
    {
        if (versionBuilder_ == null)
        {
            version_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            versionBuilder_.clear();
        // Only bit 32 is dropped; the value returns to the default instance or its field builder
        // is cleared.
        bitField0_ &= ~32;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getVersionBuilder()
    {
        // Marks version present, then switches it to field-builder mode.
        bitField0_ |= 32;
        onChanged();
        return getVersionFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getVersionOrBuilder()
    {
        if (versionBuilder_ != null)
            return versionBuilder_.getMessageOrBuilder();
        return version_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getVersionFieldBuilder()
    {
        if (versionBuilder_ == null)
        {
            // Last lazy switch: version_ is set to null, and all later reads go through
            // versionBuilder_.
            versionBuilder_ = new SingleFieldBuilder<>(version_, getParentForChildren(), isClean());
            version_ = null;
        }
        return versionBuilder_;
    }

}
