/*
 * Mutable builder for Rabbitmq messages with four optional expression-node fields, host, port,
 * routingKey and exchange, each tracked by a has-bit in bitField0_. Each field is held in one of
 * two forms: a plain message reference, or, once a nested builder is requested, a
 * SingleFieldBuilder that takes over the value while the plain reference is set to null. Setters,
 * mergers and clearers update whichever form is active and then adjust the has-bit. buildPartial
 * copies every field's current value into a new message and passes the has-bits across through the
 * message's _access$ setters.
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

public final class BackendCfg$BackendNamingRule$Rabbitmq$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$Rabbitmq$Builder>
    implements BackendCfg$BackendNamingRule$RabbitmqOrBuilder
{
    /**
     * Has-bits: 1 host, 2 port, 4 routingKey, 8 exchange. Only these bits decide which fields the
     * built message reports as set.
     */
    private int bitField0_;
    /**
     * Plain value, used until hostBuilder_ exists; after that it is null and hostBuilder_ holds
     * the value. The three field pairs below work the same way.
     */
    private Instrumentation$ExpressionNode host_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> hostBuilder_;
    private Instrumentation$ExpressionNode port_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> portBuilder_;
    private Instrumentation$ExpressionNode routingKey_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> routingKeyBuilder_;
    private Instrumentation$ExpressionNode exchange_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> exchangeBuilder_;

    /**
     * Uses the same index 17 as internalGetFieldAccessorTable; the two lookups must stay on the
     * same index.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(17);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(17).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$Rabbitmq.class, BackendCfg$BackendNamingRule$Rabbitmq$Builder.class);
    }

    private BackendCfg$BackendNamingRule$Rabbitmq$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Attaches this builder to a parent supplied by a containing message; the marker overload
     * below lets other package classes reach it.
     */
    private BackendCfg$BackendNamingRule$Rabbitmq$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    BackendCfg$BackendNamingRule$Rabbitmq$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the library's alwaysUseFieldBuilders flag is on, switches all four fields to
     * field-builder form at once instead of on the first getXBuilder call.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule$Rabbitmq._access$alwaysUseFieldBuilders())
        {
            getHostFieldBuilder();
            getPortFieldBuilder();
            getRoutingKeyFieldBuilder();
            getExchangeFieldBuilder();
        }
    }

    static BackendCfg$BackendNamingRule$Rabbitmq$Builder create()
    {
        return new BackendCfg$BackendNamingRule$Rabbitmq$Builder();
    }

    /**
     * Resets each field in its current form, either the default node or a cleared field builder,
     * and drops its has-bit; an existing field builder stays attached.
     */
    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder clear()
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
        if (routingKeyBuilder_ == null)
            routingKey_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            routingKeyBuilder_.clear();
        bitField0_ &= ~4;
        if (exchangeBuilder_ == null)
            exchange_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            exchangeBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder clone()
    {
        // Takes a snapshot through buildPartial and merges it into a new parentless builder, so
        // the copy shares no field builders with this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$Rabbitmq.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq build()
    {
        // Same as buildPartial, but throws if the result reports itself uninitialized.
        BackendCfg$BackendNamingRule$Rabbitmq result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq buildPartial()
    {
        // All four values are copied whether or not their has-bit is set; only the bits decide
        // what the message reports. Example: bitField0_ = 5 gives to_bitField0_ = 5, so host and
        // routingKey read as set while port and exchange read as unset.
        BackendCfg$BackendNamingRule$Rabbitmq result = new BackendCfg$BackendNamingRule$Rabbitmq(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // When a field builder is active, its build() supplies the nested message; otherwise the
        // stored reference is passed along as is.
        if (hostBuilder_ == null)
            BackendCfg$BackendNamingRule$Rabbitmq._access$setHost(result, host_);
        else
            BackendCfg$BackendNamingRule$Rabbitmq._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (portBuilder_ == null)
            BackendCfg$BackendNamingRule$Rabbitmq._access$setPort(result, port_);
        else
            BackendCfg$BackendNamingRule$Rabbitmq._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (routingKeyBuilder_ == null)
            BackendCfg$BackendNamingRule$Rabbitmq._access$setRoutingKey(result, routingKey_);
        else
            BackendCfg$BackendNamingRule$Rabbitmq._access$setRoutingKey(result, routingKeyBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (exchangeBuilder_ == null)
            BackendCfg$BackendNamingRule$Rabbitmq._access$setExchange(result, exchange_);
        else
            BackendCfg$BackendNamingRule$Rabbitmq._access$setExchange(result, exchangeBuilder_.build());
        // The has-bits are installed after all the values, in a single assignment.
        BackendCfg$BackendNamingRule$Rabbitmq._access$setBitField0(result, to_bitField0_);
        // Lets the library record that this builder's current state has been built.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder mergeFrom(Message other)
    {
        // Only a message of the same class takes the field-by-field path; any other Message goes
        // to the superclass's reflective merge.
        if (other instanceof BackendCfg$BackendNamingRule$Rabbitmq)
            return mergeFrom((BackendCfg$BackendNamingRule$Rabbitmq) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder mergeFrom(BackendCfg$BackendNamingRule$Rabbitmq other)
    {
        // Merging the shared default adds nothing, so the method returns early by identity.
        if (other == BackendCfg$BackendNamingRule$Rabbitmq.getDefaultInstance())
            return this;
        // Only fields set in other are merged, so unset fields in other never clear or overwrite
        // values here.
        if (other.hasHost())
            mergeHost(other.getHost());
        if (other.hasPort())
            mergePort(other.getPort());
        if (other.hasRoutingKey())
            mergeRoutingKey(other.getRoutingKey());
        if (other.hasExchange())
            mergeExchange(other.getExchange());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No field is required, so a builder is always ready to build.
        return true;
    }

    @Override
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // On a parse error the partially read message is still merged in the finally block before
        // the exception propagates, so fields read before the failure stay in this builder.
        BackendCfg$BackendNamingRule$Rabbitmq parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendNamingRule$Rabbitmq.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (BackendCfg$BackendNamingRule$Rabbitmq) e.getUnfinishedMessage();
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
     * Reads from whichever form holds the value; with a field builder active, the value comes from
     * its current message.
     */
    public Instrumentation$ExpressionNode getHost()
    {
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    /**
     * Replaces the node outright, unlike mergeHost. Without a field builder, a null value is
     * rejected before any state changes. The has-bit is set in either form.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder setHost(Instrumentation$ExpressionNode value)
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
     * Builds the passed builder immediately, so later edits to builderForValue do not reach this
     * field.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder setHost(Instrumentation$ExpressionNode$Builder builderForValue)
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
     * If host is already set to a non-default node, value is merged into a copy of it, so fields
     * set in value win and the others are kept; otherwise value replaces it. Example: with host
     * unset and value V, host_ becomes V and bit 1 is set.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder mergeHost(Instrumentation$ExpressionNode value)
    {
        if (hostBuilder_ == null)
        {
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
     * Restores the default node and clears bit 1; an active field builder is cleared rather than
     * discarded.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder clearHost()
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
     * Marks host as set before returning, because the caller is expected to edit it in place. It
     * also forces the switch to field-builder form, which then lasts for the life of this builder.
     */
    public Instrumentation$ExpressionNode$Builder getHostBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getHostFieldBuilder().getBuilder();
    }

    /**
     * Avoids building: returns the field builder's live view when one exists.
     */
    public Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder()
    {
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    /**
     * Creates the field builder on first use, seeded with the current host_, and nulls host_ so
     * the field builder is the only holder of the value from then on.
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
     * Port repeats the host pattern with has-bit 2.
     */
    public boolean hasPort()
    {
        return (bitField0_ & 2) == 2;
    }

    public Instrumentation$ExpressionNode getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder setPort(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder setPort(Instrumentation$ExpressionNode$Builder builderForValue)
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
     * Uses the same merge rule as mergeHost: merges into an existing non-default port, otherwise
     * replaces it.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder mergePort(Instrumentation$ExpressionNode value)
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

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder clearPort()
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
     * Sets bit 2 and moves port into field-builder form for good.
     */
    public Instrumentation$ExpressionNode$Builder getPortBuilder()
    {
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

    /**
     * Seeds portBuilder_ from port_ and then nulls port_, as for host.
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
     * Routing key follows the same pattern with has-bit 4.
     */
    public boolean hasRoutingKey()
    {
        return (bitField0_ & 4) == 4;
    }

    public Instrumentation$ExpressionNode getRoutingKey()
    {
        if (routingKeyBuilder_ == null)
            return routingKey_;
        return routingKeyBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder setRoutingKey(Instrumentation$ExpressionNode value)
    {
        if (routingKeyBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            routingKey_ = value;
            onChanged();
        }
        else
            routingKeyBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder setRoutingKey(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (routingKeyBuilder_ == null)
        {
            routingKey_ = builderForValue.build();
            onChanged();
        }
        else
            routingKeyBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * Merges into an existing non-default routing key, otherwise replaces it; bit 4 is set either
     * way.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder mergeRoutingKey(Instrumentation$ExpressionNode value)
    {
        if (routingKeyBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && routingKey_ != Instrumentation$ExpressionNode.getDefaultInstance())
                routingKey_ = Instrumentation$ExpressionNode.newBuilder(routingKey_).mergeFrom(value).buildPartial();
            else
                routingKey_ = value;
            onChanged();
        }
        else
            routingKeyBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder clearRoutingKey()
    {
        if (routingKeyBuilder_ == null)
        {
            routingKey_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            routingKeyBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Sets bit 4 before exposing the nested builder.
     */
    public Instrumentation$ExpressionNode$Builder getRoutingKeyBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getRoutingKeyFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getRoutingKeyOrBuilder()
    {
        if (routingKeyBuilder_ != null)
            return routingKeyBuilder_.getMessageOrBuilder();
        return routingKey_;
    }

    /**
     * Hands routingKey_ over to the new field builder and nulls it.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getRoutingKeyFieldBuilder()
    {
        if (routingKeyBuilder_ == null)
        {
            routingKeyBuilder_ = new SingleFieldBuilder<>(routingKey_, getParentForChildren(), isClean());
            routingKey_ = null;
        }
        return routingKeyBuilder_;
    }

    /**
     * Exchange follows the same pattern with has-bit 8, the highest bit in use.
     */
    public boolean hasExchange()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$ExpressionNode getExchange()
    {
        if (exchangeBuilder_ == null)
            return exchange_;
        return exchangeBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder setExchange(Instrumentation$ExpressionNode value)
    {
        if (exchangeBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            exchange_ = value;
            onChanged();
        }
        else
            exchangeBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendNamingRule$Rabbitmq$Builder setExchange(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (exchangeBuilder_ == null)
        {
            exchange_ = builderForValue.build();
            onChanged();
        }
        else
            exchangeBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    /**
     * Merges into an existing non-default exchange node, otherwise replaces it.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder mergeExchange(Instrumentation$ExpressionNode value)
    {
        if (exchangeBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && exchange_ != Instrumentation$ExpressionNode.getDefaultInstance())
                exchange_ = Instrumentation$ExpressionNode.newBuilder(exchange_).mergeFrom(value).buildPartial();
            else
                exchange_ = value;
            onChanged();
        }
        else
            exchangeBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    /**
     * Clears bit 8 and resets exchange in whichever form is active.
     */
    public BackendCfg$BackendNamingRule$Rabbitmq$Builder clearExchange()
    {
        if (exchangeBuilder_ == null)
        {
            exchange_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            exchangeBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    public Instrumentation$ExpressionNode$Builder getExchangeBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getExchangeFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getExchangeOrBuilder()
    {
        if (exchangeBuilder_ != null)
            return exchangeBuilder_.getMessageOrBuilder();
        return exchange_;
    }

    /**
     * Seeds the field builder from exchange_ and then nulls exchange_.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getExchangeFieldBuilder()
    {
        if (exchangeBuilder_ == null)
        {
            exchangeBuilder_ = new SingleFieldBuilder<>(exchange_, getParentForChildren(), isClean());
            exchange_ = null;
        }
        return exchangeBuilder_;
    }

}
