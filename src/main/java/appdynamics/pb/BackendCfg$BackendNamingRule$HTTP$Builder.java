/*
 * Mutable builder for the HTTP naming-rule message, which has four optional nested expression
 * fields: host, port, query string and url. Each field has a presence bit in bitField0_. Each
 * value is held either as a plain message in its underscore field or, once a nested builder is
 * requested, inside a SingleFieldBuilder, so every accessor first checks which form is active.
 * Setters and merges raise the field's bit, and clear methods reset the value and drop it.
 * buildPartial copies values and bits into a new message, build adds the initialization check, and
 * the stream mergeFrom parses through the message's PARSER.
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

public final class BackendCfg$BackendNamingRule$HTTP$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$HTTP$Builder>
    implements BackendCfg$BackendNamingRule$HTTPOrBuilder
{
    /**
     * Presence bits: 1 = host, 2 = port, 4 = query string, 8 = url. A bit is raised by any set,
     * merge or get...Builder call and dropped by the matching clear.
     */
    private int bitField0_;
    /**
     * Plain storage for host while hostBuilder_ is null. It is set to null once the field builder
     * takes over, so read it only after checking hostBuilder_.
     */
    private Instrumentation$ExpressionNode host_ = Instrumentation$ExpressionNode.getDefaultInstance();
    /**
     * Created lazily by getHostFieldBuilder. Once non-null it alone owns the host value for the
     * rest of this builder's life.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> hostBuilder_;
    /**
     * Port, query string and url use the same two-form storage as host, with bits 2, 4 and 8.
     */
    private Instrumentation$ExpressionNode port_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> portBuilder_;
    private Instrumentation$ExpressionNode queryString_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> queryStringBuilder_;
    private Instrumentation$ExpressionNode url_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> urlBuilder_;

    /**
     * Returns the same descriptor as the message class, so reflection over builder and message
     * uses one schema.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(13);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective accessor table to this message and builder class pair, so generic
        // get and set by descriptor reach the typed methods below.
        return BackendCfg.fieldAccessorTableOf(13).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$HTTP.class, BackendCfg$BackendNamingRule$HTTP$Builder.class);
    }

    /**
     * Top-level builder with no parent, reached through create().
     */
    private BackendCfg$BackendNamingRule$HTTP$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Builder nested under a parent builder. The parent goes to the superclass so onChanged can
     * propagate edits upward.
     */
    private BackendCfg$BackendNamingRule$HTTP$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Reached from the message's newBuilderForType(parent), which passes null as the second
     * argument.
     */
    BackendCfg$BackendNamingRule$HTTP$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the superclass flag alwaysUseFieldBuilders is on, all four field builders are created
     * up front, moving each value out of its plain field. Otherwise they appear only on first
     * demand.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule$HTTP._access$alwaysUseFieldBuilders())
        {
            getHostFieldBuilder();
            getPortFieldBuilder();
            getQueryStringFieldBuilder();
            getUrlFieldBuilder();
        }
    }

    /**
     * Entry point behind the message's static newBuilder().
     */
    static BackendCfg$BackendNamingRule$HTTP$Builder create()
    {
        return new BackendCfg$BackendNamingRule$HTTP$Builder();
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP$Builder clear()
    {
        // The superclass clear resets the unknown fields. Each field is then reset in whichever
        // form is active and its bit dropped, so hasX reports false.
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
        if (queryStringBuilder_ == null)
            queryString_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            queryStringBuilder_.clear();
        bitField0_ &= ~4;
        if (urlBuilder_ == null)
            url_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            urlBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP$Builder clone()
    {
        // Copies by building a partial message, which skips the initialization check, and merging
        // it into a fresh builder. Only fields whose bits are set carry over, since the typed
        // mergeFrom checks hasX.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$HTTP.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP build()
    {
        // The message's isInitialized answers true on every call, so this check does not throw in
        // the code shown.
        BackendCfg$BackendNamingRule$HTTP result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP buildPartial()
    {
        // The message constructor takes only the unknown fields from this builder. The four values
        // and the bits are then written through the message's static _access$ setters.
        BackendCfg$BackendNamingRule$HTTP result = new BackendCfg$BackendNamingRule$HTTP(this, null);
        // Bits are copied one by one. For example, bitField0_ = 5 (host and query string) yields
        // to_bitField0_ = 5. All four values are assigned regardless, so an unset field carries
        // whatever this builder holds for it.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // With a field builder active, its build() supplies the value; otherwise the plain field
        // is used.
        if (hostBuilder_ == null)
            BackendCfg$BackendNamingRule$HTTP._access$setHost(result, host_);
        else
            BackendCfg$BackendNamingRule$HTTP._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (portBuilder_ == null)
            BackendCfg$BackendNamingRule$HTTP._access$setPort(result, port_);
        else
            BackendCfg$BackendNamingRule$HTTP._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (queryStringBuilder_ == null)
            BackendCfg$BackendNamingRule$HTTP._access$setQueryString(result, queryString_);
        else
            BackendCfg$BackendNamingRule$HTTP._access$setQueryString(result, queryStringBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (urlBuilder_ == null)
            BackendCfg$BackendNamingRule$HTTP._access$setUrl(result, url_);
        else
            BackendCfg$BackendNamingRule$HTTP._access$setUrl(result, urlBuilder_.build());
        // Presence bits go into the new message in one assignment after all four values are set.
        BackendCfg$BackendNamingRule$HTTP._access$setBitField0(result, to_bitField0_);
        // Marks the builder clean in the superclass, so later edits notify a parent again.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP$Builder mergeFrom(Message other)
    {
        // Same-type messages take the typed field-by-field path. Any other Message goes to the
        // superclass's reflective merge.
        if (other instanceof BackendCfg$BackendNamingRule$HTTP)
            return mergeFrom((BackendCfg$BackendNamingRule$HTTP) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder mergeFrom(BackendCfg$BackendNamingRule$HTTP other)
    {
        // Merging the shared default instance, compared by identity, would change nothing, so it
        // returns early.
        if (other == BackendCfg$BackendNamingRule$HTTP.getDefaultInstance())
            return this;
        // Only fields present in other are merged, and each nested value merges into any existing
        // one rather than replacing it. Unknown fields from other are merged in as well.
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

    /**
     * The message has no required fields, so the builder always reports itself complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendNamingRule$HTTP$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Stays null until parsing yields a message. The finally block merges whatever was
        // obtained, whether parsing succeeded or not.
        BackendCfg$BackendNamingRule$HTTP parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendNamingRule$HTTP.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error the partial message read so far is recovered from the exception and
            // merged in the finally block, and the error is still rethrown. The builder therefore
            // keeps the fields decoded before the failure.
            parsedMessage = (BackendCfg$BackendNamingRule$HTTP) e.getUnfinishedMessage();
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
        // Bit 1 records host presence independently of its value; a default-valued host can still
        // be present.
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$ExpressionNode getHost()
    {
        // Reads the active form: the plain field, or the field builder's current message.
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder setHost(Instrumentation$ExpressionNode value)
    {
        // Without a field builder the value is null-checked here and stored directly. Otherwise it
        // is handed to the field builder.
        if (hostBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            host_ = value;
            onChanged();
        }
        else
            hostBuilder_.setMessage(value);
        // The bit is raised even when value equals the default instance, so hasHost becomes true
        // and the field is serialized.
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder setHost(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (hostBuilder_ == null)
        {
            // The argument builder is built at call time, so later changes to it are not seen
            // here.
            host_ = builderForValue.build();
            onChanged();
        }
        else
            hostBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder mergeHost(Instrumentation$ExpressionNode value)
    {
        if (hostBuilder_ == null)
        {
            // Merges into the existing host only when it was set and is not the shared default;
            // otherwise the incoming value replaces it. E.g. host set to A then mergeHost(B) gives
            // A with B's set subfields overlaid, while mergeHost(B) on an unset host stores B
            // itself.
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

    public BackendCfg$BackendNamingRule$HTTP$Builder clearHost()
    {
        // Restores the default instance, or clears the field builder in place while keeping it
        // attached, and then drops bit 1.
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
     * Raises bit 1 before handing out the nested builder, so merely asking for it makes hasHost
     * true and puts host in the built message. The field also switches for good to field-builder
     * storage.
     */
    public Instrumentation$ExpressionNode$Builder getHostBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getHostFieldBuilder().getBuilder();
    }

    /**
     * Gives a read-only view without forcing the field builder into existence.
     */
    public Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder()
    {
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    /**
     * Creates the field builder once, seeding it with the current host_, this builder as parent
     * and the current clean state. host_ is nulled because the field builder is now the only
     * holder of the value.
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

    public boolean hasPort()
    {
        // Bit 2 tracks port. Port's accessors below follow host's pattern against portBuilder_.
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder setPort(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$HTTP$Builder setPort(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$HTTP$Builder mergePort(Instrumentation$ExpressionNode value)
    {
        if (portBuilder_ == null)
        {
            // Same merge-or-replace rule as host: an unset or default port is replaced by value
            // rather than merged into.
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

    public BackendCfg$BackendNamingRule$HTTP$Builder clearPort()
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
        // Asking for the port builder marks port present even if nothing is edited.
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
            // From here on port_ is null and every port accessor goes through portBuilder_.
            portBuilder_ = new SingleFieldBuilder<>(port_, getParentForChildren(), isClean());
            port_ = null;
        }
        return portBuilder_;
    }

    public boolean hasQueryString()
    {
        // Bit 4 tracks the query string, using the same pattern as host and port.
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getQueryString()
    {
        if (queryStringBuilder_ == null)
            return queryString_;
        return queryStringBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder setQueryString(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$HTTP$Builder setQueryString(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$HTTP$Builder mergeQueryString(Instrumentation$ExpressionNode value)
    {
        if (queryStringBuilder_ == null)
        {
            // Merges into an existing non-default query string; otherwise value replaces it.
            if ((bitField0_ & 4) == 4 && queryString_ != Instrumentation$ExpressionNode.getDefaultInstance())
                queryString_ = Instrumentation$ExpressionNode.newBuilder(queryString_).mergeFrom(value).buildPartial();
            else
                queryString_ = value;
            onChanged();
        }
        else
            queryStringBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder clearQueryString()
    {
        if (queryStringBuilder_ == null)
        {
            queryString_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            queryStringBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getQueryStringBuilder()
    {
        // Raising bit 4 here makes hasQueryString true as soon as the nested builder is handed
        // out.
        bitField0_ |= 4;
        onChanged();
        return getQueryStringFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getQueryStringOrBuilder()
    {
        if (queryStringBuilder_ != null)
            return queryStringBuilder_.getMessageOrBuilder();
        return queryString_;
    }

    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getQueryStringFieldBuilder()
    {
        if (queryStringBuilder_ == null)
        {
            // Moves the query string into the field builder and nulls the plain field.
            queryStringBuilder_ = new SingleFieldBuilder<>(queryString_, getParentForChildren(), isClean());
            queryString_ = null;
        }
        return queryStringBuilder_;
    }

    public boolean hasUrl()
    {
        // Bit 8 tracks url, the last of the four fields.
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getUrl()
    {
        if (urlBuilder_ == null)
            return url_;
        return urlBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder setUrl(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$HTTP$Builder setUrl(Instrumentation$ExpressionNode$Builder builderForValue)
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

    public BackendCfg$BackendNamingRule$HTTP$Builder mergeUrl(Instrumentation$ExpressionNode value)
    {
        if (urlBuilder_ == null)
        {
            // Merges into an existing non-default url; otherwise value replaces it.
            if ((bitField0_ & 8) == 8 && url_ != Instrumentation$ExpressionNode.getDefaultInstance())
                url_ = Instrumentation$ExpressionNode.newBuilder(url_).mergeFrom(value).buildPartial();
            else
                url_ = value;
            onChanged();
        }
        else
            urlBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendNamingRule$HTTP$Builder clearUrl()
    {
        if (urlBuilder_ == null)
        {
            url_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            urlBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getUrlBuilder()
    {
        // Raising bit 8 here makes hasUrl true as soon as the nested builder is handed out.
        bitField0_ |= 8;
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
            // Moves url into the field builder and nulls the plain field, so later reads must go
            // through urlBuilder_.
            urlBuilder_ = new SingleFieldBuilder<>(url_, getParentForChildren(), isClean());
            url_ = null;
        }
        return urlBuilder_;
    }

}
