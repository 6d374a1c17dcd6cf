/*
 * Assembles HTTP match rule messages from four optional string-match conditions: host, port, query
 * string and url, with presence bits 1, 2, 4 and 8 in bitField0_. Each field lives as a plain
 * message in its underscore slot until its nested builder is requested. From then on a
 * SingleFieldBuilder owns it, which is why every accessor checks the builder first. Set replaces a
 * field, merge combines it with an existing non-default value, and clear restores the default and
 * drops the bit. buildPartial moves the values and the presence mask into a new message through
 * that message's static _access$ methods.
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

public final class BackendCfg$BackendMatchRule$HTTP$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$HTTP$Builder>
    implements BackendCfg$BackendMatchRule$HTTPOrBuilder
{
    /**
     * Bits are 1 host, 2 port, 4 queryString and 8 url. For example, port and url set gives 2 | 8
     * = 10.
     */
    private int bitField0_;
    private Common$StringMatchCondition host_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Null until getHostFieldBuilder runs. After that it holds the value and host_ is null.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> hostBuilder_;
    private Common$StringMatchCondition port_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> portBuilder_;
    private Common$StringMatchCondition queryString_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> queryStringBuilder_;
    private Common$StringMatchCondition url_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> urlBuilder_;

    /**
     * Uses index 3, the same index internalGetFieldAccessorTable passes for this type.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(3);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(3).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$HTTP.class, BackendCfg$BackendMatchRule$HTTP$Builder.class);
    }

    private BackendCfg$BackendMatchRule$HTTP$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendMatchRule$HTTP$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is never read; it only makes this constructor reachable with package
     * access.
     */
    BackendCfg$BackendMatchRule$HTTP$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the shared flag is on, all four nested builders are created at once, and each field
     * moves out of its plain slot.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule$HTTP._access$alwaysUseFieldBuilders())
        {
            getHostFieldBuilder();
            getPortFieldBuilder();
            getQueryStringFieldBuilder();
            getUrlFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$HTTP$Builder create()
    {
        return new BackendCfg$BackendMatchRule$HTTP$Builder();
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP$Builder clear()
    {
        // For each field, an existing nested builder is cleared in place rather than discarded. In
        // every case the field's presence bit is then removed.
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
        if (queryStringBuilder_ == null)
            queryString_ = Common$StringMatchCondition.getDefaultInstance();
        else
            queryStringBuilder_.clear();
        bitField0_ &= ~4;
        if (urlBuilder_ == null)
            url_ = Common$StringMatchCondition.getDefaultInstance();
        else
            urlBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP$Builder clone()
    {
        // Snapshots the current state with buildPartial and merges it into a fresh builder. The
        // result starts with plain field values rather than with this builder's nested builders.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$HTTP.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP build()
    {
        // Throws if the built message reports that it is not initialized; buildPartial skips that
        // check.
        BackendCfg$BackendMatchRule$HTTP result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP buildPartial()
    {
        // All four values are handed to the message whether or not their bit is set, and only
        // to_bitField0_ decides which ones it reports as present. Example: with only bit 4 set,
        // the message receives all four values but a mask of 4.
        BackendCfg$BackendMatchRule$HTTP result = new BackendCfg$BackendMatchRule$HTTP(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // If a nested builder exists it is built here, so its pending edits are included.
        if (hostBuilder_ == null)
            BackendCfg$BackendMatchRule$HTTP._access$setHost(result, host_);
        else
            BackendCfg$BackendMatchRule$HTTP._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (portBuilder_ == null)
            BackendCfg$BackendMatchRule$HTTP._access$setPort(result, port_);
        else
            BackendCfg$BackendMatchRule$HTTP._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (queryStringBuilder_ == null)
            BackendCfg$BackendMatchRule$HTTP._access$setQueryString(result, queryString_);
        else
            BackendCfg$BackendMatchRule$HTTP._access$setQueryString(result, queryStringBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (urlBuilder_ == null)
            BackendCfg$BackendMatchRule$HTTP._access$setUrl(result, url_);
        else
            BackendCfg$BackendMatchRule$HTTP._access$setUrl(result, urlBuilder_.build());
        // Presence is written last, as one whole mask.
        BackendCfg$BackendMatchRule$HTTP._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP$Builder mergeFrom(Message other)
    {
        // A message of this exact type takes the typed merge. Any other Message falls back to the
        // superclass's descriptor-based merge.
        if (other instanceof BackendCfg$BackendMatchRule$HTTP)
            return mergeFrom((BackendCfg$BackendMatchRule$HTTP) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$HTTP$Builder mergeFrom(BackendCfg$BackendMatchRule$HTTP other)
    {
        // Identity check against the default instance: merging it would change nothing, so the
        // work is skipped.
        if (other == BackendCfg$BackendMatchRule$HTTP.getDefaultInstance())
            return this;
        // Only fields present in other are merged; absent ones leave this builder unchanged.
        if (other.hasHost())
            mergeHost(other.getHost());
        if (other.hasPort())
            mergePort(other.getPort());
        if (other.hasQueryString())
            mergeQueryString(other.getQueryString());
        if (other.hasUrl())
            mergeUrl(other.getUrl());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No field is checked, so this always reports true.
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$HTTP$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule$HTTP parsedMessage = null;
        try
        {
            // On a parse error, the partial message is taken from the exception. The finally block
            // still merges it before the exception propagates, so this builder keeps everything
            // read up to the failure.
            parsedMessage = BackendCfg$BackendMatchRule$HTTP.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (BackendCfg$BackendMatchRule$HTTP) e.getUnfinishedMessage();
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
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    /**
     * Replaces host outright and marks it present. On the plain path a null value throws
     * NullPointerException; on the nested path the value goes to setMessage unchecked here.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder setHost(Common$StringMatchCondition value)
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
        bitField0_ |= 1;
        return this;
    }

    /**
     * Builds builderForValue immediately, so later edits to that builder do not reach this one.
     * build throws if the value is not initialized.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder setHost(Common$StringMatchCondition$Builder builderForValue)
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
     * If host is already present and is not the shared default, value is merged into it through a
     * new builder. Otherwise value is simply stored: an unset host merged with V leaves host_ = V.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder mergeHost(Common$StringMatchCondition value)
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
     * Restores the default condition and drops bit 1, keeping hostBuilder_ if it exists.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder clearHost()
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
     * Marks host present even if nothing is changed afterwards, and moves host into hostBuilder_
     * for good.
     */
    public Common$StringMatchCondition$Builder getHostBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getHostFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        // When a nested builder exists, returns its live view, so reads see edits that have not
        // been built yet.
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getHostFieldBuilder()
    {
        if (hostBuilder_ == null)
        {
            // The current value seeds the nested builder, which takes ownership. host_ is set to
            // null so only one holder remains.
            hostBuilder_ = new SingleFieldBuilder<>(host_, getParentForChildren(), isClean());
            host_ = null;
        }
        return hostBuilder_;
    }

    public boolean hasPort()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    /**
     * Port follows the same set rules as host, using bit 2.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder setPort(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$HTTP$Builder setPort(Common$StringMatchCondition$Builder builderForValue)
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
     * Uses the same rule as mergeHost: merge into an existing non-default port, otherwise take
     * value as it is.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder mergePort(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$HTTP$Builder clearPort()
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
     * Marks port present and returns its nested builder, creating it on the first call.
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

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getPortFieldBuilder()
    {
        if (portBuilder_ == null)
        {
            // From here on port lives only in portBuilder_, and port_ stays null.
            portBuilder_ = new SingleFieldBuilder<>(port_, getParentForChildren(), isClean());
            port_ = null;
        }
        return portBuilder_;
    }

    public boolean hasQueryString()
    {
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getQueryString()
    {
        if (queryStringBuilder_ == null)
            return queryString_;
        return queryStringBuilder_.getMessage();
    }

    /**
     * Replaces the query string and sets bit 4. A null value throws on the plain path, as for
     * host.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder setQueryString(Common$StringMatchCondition value)
    {
        if (queryStringBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            queryString_ = value;
            onChanged();
        }
        else
            queryStringBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$HTTP$Builder setQueryString(Common$StringMatchCondition$Builder builderForValue)
    {
        if (queryStringBuilder_ == null)
        {
            queryString_ = builderForValue.build();
            onChanged();
        }
        else
            queryStringBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * Merges into an existing non-default query string, or stores value directly when none is
     * present.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder mergeQueryString(Common$StringMatchCondition value)
    {
        if (queryStringBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && queryString_ != Common$StringMatchCondition.getDefaultInstance())
                queryString_ = Common$StringMatchCondition.newBuilder(queryString_).mergeFrom(value).buildPartial();
            else
                queryString_ = value;
            onChanged();
        }
        else
            queryStringBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * Resets the query string to the default and clears bit 4, so hasQueryString turns false.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder clearQueryString()
    {
        if (queryStringBuilder_ == null)
        {
            queryString_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            queryStringBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Like the other nested-builder getters, this sets the presence bit before handing out the
     * builder.
     */
    public Common$StringMatchCondition$Builder getQueryStringBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getQueryStringFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getQueryStringOrBuilder()
    {
        if (queryStringBuilder_ != null)
            return queryStringBuilder_.getMessageOrBuilder();
        return queryString_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getQueryStringFieldBuilder()
    {
        if (queryStringBuilder_ == null)
        {
            // The query string moves into its nested builder, and queryString_ becomes null.
            queryStringBuilder_ = new SingleFieldBuilder<>(queryString_, getParentForChildren(), isClean());
            queryString_ = null;
        }
        return queryStringBuilder_;
    }

    /**
     * Url uses bit 8, the highest of the four bits.
     */
    public boolean hasUrl()
    {
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getUrl()
    {
        if (urlBuilder_ == null)
            return url_;
        return urlBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$HTTP$Builder setUrl(Common$StringMatchCondition value)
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
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$HTTP$Builder setUrl(Common$StringMatchCondition$Builder builderForValue)
    {
        if (urlBuilder_ == null)
        {
            url_ = builderForValue.build();
            onChanged();
        }
        else
            urlBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$HTTP$Builder mergeUrl(Common$StringMatchCondition value)
    {
        if (urlBuilder_ == null)
        {
            // The identity check against the default means a url explicitly set to the default is
            // replaced rather than merged; the result is the same either way.
            if ((bitField0_ & 8) == 8 && url_ != Common$StringMatchCondition.getDefaultInstance())
                url_ = Common$StringMatchCondition.newBuilder(url_).mergeFrom(value).buildPartial();
            else
                url_ = value;
            onChanged();
        }
        else
            urlBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * Clearing keeps urlBuilder_ if it exists, so later reads still go through it, which now holds
     * the default.
     */
    public BackendCfg$BackendMatchRule$HTTP$Builder clearUrl()
    {
        if (urlBuilder_ == null)
        {
            url_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            urlBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    /**
     * Requesting the builder marks url present at once, so a built message reports hasUrl even if
     * the builder is never edited.
     */
    public Common$StringMatchCondition$Builder getUrlBuilder()
    {
        bitField0_ |= 8;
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
            // url_ becomes null here. getUrl and getUrlOrBuilder test urlBuilder_ first, so they
            // never read that null.
            urlBuilder_ = new SingleFieldBuilder<>(url_, getParentForChildren(), isClean());
            url_ = null;
        }
        return urlBuilder_;
    }

}
