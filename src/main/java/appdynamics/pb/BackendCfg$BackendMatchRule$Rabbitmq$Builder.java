/*
 * Mutable builder for a Rabbitmq message with four optional Common$StringMatchCondition fields:
 * host, port, routingKey and exchange. Each field lives either in a plain value field or, once its
 * getXxxFieldBuilder has been called, in a SingleFieldBuilder; after that switch the plain field
 * is null and every accessor reads through the field builder. bitField0_ tracks presence with bits
 * 1, 2, 4 and 8. The set and merge methods and getXxxBuilder turn a bit on, and clear turns it
 * off. buildPartial copies the values and bits into a new message through the Rabbitmq _access$
 * setters, and mergeFrom feeds parsed or existing messages back in field by field.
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

public final class BackendCfg$BackendMatchRule$Rabbitmq$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$Rabbitmq$Builder>
    implements BackendCfg$BackendMatchRule$RabbitmqOrBuilder
{
    /**
     * Presence bits: 1 for host, 2 for port, 4 for routingKey and 8 for exchange. buildPartial
     * copies them one for one into the built message.
     */
    private int bitField0_;
    /**
     * Holds host while no field builder exists. It starts as the shared default and becomes null
     * once getHostFieldBuilder takes over.
     */
    private Common$StringMatchCondition host_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Null until getHostFieldBuilder runs. Once created, it owns the value, so every host method
     * checks it before host_.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> hostBuilder_;
    private Common$StringMatchCondition port_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> portBuilder_;
    private Common$StringMatchCondition routingKey_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> routingKeyBuilder_;
    private Common$StringMatchCondition exchange_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> exchangeBuilder_;

    /**
     * Index 7 must match the index used for the field accessor table below.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(7);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(7).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$Rabbitmq.class, BackendCfg$BackendMatchRule$Rabbitmq$Builder.class);
    }

    private BackendCfg$BackendMatchRule$Rabbitmq$Builder()
    {
        // Starts with every field at the StringMatchCondition default and no presence bits set.
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendMatchRule$Rabbitmq$Builder(Object parent)
    {
        // Links this builder to its parent so that edits made here are reported upward.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    BackendCfg$BackendMatchRule$Rabbitmq$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        // Package-visible entry for creating a child builder; the marker argument only selects
        // this overload.
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the message class reports alwaysUseFieldBuilders, this creates all four field
        // builders at once, and the plain value fields are not used afterwards.
        if (BackendCfg$BackendMatchRule$Rabbitmq._access$alwaysUseFieldBuilders())
        {
            getHostFieldBuilder();
            getPortFieldBuilder();
            getRoutingKeyFieldBuilder();
            getExchangeFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$Rabbitmq$Builder create()
    {
        return new BackendCfg$BackendMatchRule$Rabbitmq$Builder();
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq$Builder clear()
    {
        super.clear();
        // An existing field builder is cleared in place rather than dropped, because host_ is null
        // once a field builder exists.
        if (hostBuilder_ == null)
            host_ = Common$StringMatchCondition.getDefaultInstance();
        else
            hostBuilder_.clear();
        // The presence bit is cleared whichever storage held the value.
        bitField0_ &= ~1;
        if (portBuilder_ == null)
            port_ = Common$StringMatchCondition.getDefaultInstance();
        else
            portBuilder_.clear();
        bitField0_ &= ~2;
        if (routingKeyBuilder_ == null)
            routingKey_ = Common$StringMatchCondition.getDefaultInstance();
        else
            routingKeyBuilder_.clear();
        bitField0_ &= ~4;
        if (exchangeBuilder_ == null)
            exchange_ = Common$StringMatchCondition.getDefaultInstance();
        else
            exchangeBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq$Builder clone()
    {
        // Copies through a built snapshot, so only the fields whose bit is set, plus the unknown
        // fields, reach the new builder.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$Rabbitmq.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq build()
    {
        // Unlike buildPartial, this throws the exception from newUninitializedMessageException
        // when the result reports itself uninitialized.
        BackendCfg$BackendMatchRule$Rabbitmq result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq buildPartial()
    {
        // Values are copied for all four fields whether or not they are set, so an unset field
        // still carries its default into the message. Only the presence bits decide what the has
        // methods and serialization see.
        BackendCfg$BackendMatchRule$Rabbitmq result = new BackendCfg$BackendMatchRule$Rabbitmq(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The bits are translated one for one; for example, bitField0_ = 5 (host and routingKey)
        // gives the message a mask of 5.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // With a field builder active, its build result is stored, since host_ is null in that
        // state.
        if (hostBuilder_ == null)
            BackendCfg$BackendMatchRule$Rabbitmq._access$setHost(result, host_);
        else
            BackendCfg$BackendMatchRule$Rabbitmq._access$setHost(result, hostBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (portBuilder_ == null)
            BackendCfg$BackendMatchRule$Rabbitmq._access$setPort(result, port_);
        else
            BackendCfg$BackendMatchRule$Rabbitmq._access$setPort(result, portBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        if (routingKeyBuilder_ == null)
            BackendCfg$BackendMatchRule$Rabbitmq._access$setRoutingKey(result, routingKey_);
        else
            BackendCfg$BackendMatchRule$Rabbitmq._access$setRoutingKey(result, routingKeyBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (exchangeBuilder_ == null)
            BackendCfg$BackendMatchRule$Rabbitmq._access$setExchange(result, exchange_);
        else
            BackendCfg$BackendMatchRule$Rabbitmq._access$setExchange(result, exchangeBuilder_.build());
        // The mask is written once, after all four values, so the message gets the final
        // combination.
        BackendCfg$BackendMatchRule$Rabbitmq._access$setBitField0(result, to_bitField0_);
        // Records that a message was built, so a later edit notifies the parent again.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq$Builder mergeFrom(Message other)
    {
        // A message of the same type takes the field-by-field path; any other message goes through
        // the base class's descriptor-driven merge.
        if (other instanceof BackendCfg$BackendMatchRule$Rabbitmq)
            return mergeFrom((BackendCfg$BackendMatchRule$Rabbitmq) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder mergeFrom(BackendCfg$BackendMatchRule$Rabbitmq other)
    {
        // Identity check: merging the shared default instance changes nothing, so the method
        // returns early.
        if (other == BackendCfg$BackendMatchRule$Rabbitmq.getDefaultInstance())
            return this;
        // Only fields set in other are merged, and each merge also turns on the matching presence
        // bit here.
        if (other.hasHost())
            mergeHost(other.getHost());
        if (other.hasPort())
            mergePort(other.getPort());
        if (other.hasRoutingKey())
            mergeRoutingKey(other.getRoutingKey());
        if (other.hasExchange())
            mergeExchange(other.getExchange());
        // Unknown fields from other are combined with the ones this builder already holds.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // Always true; build still calls the message's own isInitialized.
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$Rabbitmq$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        BackendCfg$BackendMatchRule$Rabbitmq parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendMatchRule$Rabbitmq.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message is taken from the exception, so the
            // finally block merges what was read before the error is rethrown.
            parsedMessage = (BackendCfg$BackendMatchRule$Rabbitmq) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // parsedMessage stays null if the exception carried no unfinished message, and then
            // nothing is merged.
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
        // hostBuilder_ is checked first because host_ is null once a field builder exists.
        if (hostBuilder_ == null)
            return host_;
        return hostBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder setHost(Common$StringMatchCondition value)
    {
        if (hostBuilder_ == null)
        {
            // A null value is rejected here; when a field builder exists, the value goes straight
            // to setMessage.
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

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder setHost(Common$StringMatchCondition$Builder builderForValue)
    {
        if (hostBuilder_ == null)
        {
            // The builder is built now, so later edits to builderForValue do not reach this field.
            host_ = builderForValue.build();
            onChanged();
        }
        else
            hostBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder mergeHost(Common$StringMatchCondition value)
    {
        if (hostBuilder_ == null)
        {
            // Merges only when host is already set to something other than the shared default.
            // Fields set in value then override, and the existing host keeps its other fields;
            // otherwise value replaces host_ outright.
            if ((bitField0_ & 1) == 1 && host_ != Common$StringMatchCondition.getDefaultInstance())
                host_ = Common$StringMatchCondition.newBuilder(host_).mergeFrom(value).buildPartial();
            else
                host_ = value;
            // Notifies a parent builder, if there is one, that this builder changed.
            onChanged();
        }
        else
            hostBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder clearHost()
    {
        if (hostBuilder_ == null)
        {
            host_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            hostBuilder_.clear();
        // Clears the bit after resetting, so hasHost is false and buildPartial passes on the
        // default.
        bitField0_ &= ~1;
        return this;
    }

    public Common$StringMatchCondition$Builder getHostBuilder()
    {
        // The bit is set before the builder is handed out, because the field counts as set even if
        // no edit is ever made through it.
        bitField0_ |= 1;
        onChanged();
        // Moves host to field-builder storage for the rest of this builder's life.
        return getHostFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getHostOrBuilder()
    {
        // Returns the live view when a field builder exists, so callers see edits still in
        // progress.
        if (hostBuilder_ != null)
            return hostBuilder_.getMessageOrBuilder();
        return host_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getHostFieldBuilder()
    {
        if (hostBuilder_ == null)
        {
            // Seeds the field builder with the current value, this builder's parent link and its
            // clean state, which together govern change notifications.
            hostBuilder_ = new SingleFieldBuilder<>(host_, getParentForChildren(), isClean());
            // From here on host_ stays null and every host method reads hostBuilder_.
            host_ = null;
        }
        return hostBuilder_;
    }

    public boolean hasPort()
    {
        // Port uses bit 2, and its methods follow the same pattern as host.
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getPort()
    {
        if (portBuilder_ == null)
            return port_;
        return portBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder setPort(Common$StringMatchCondition value)
    {
        if (portBuilder_ == null)
        {
            // The null check applies only while no port field builder exists.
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

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder setPort(Common$StringMatchCondition$Builder builderForValue)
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

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder mergePort(Common$StringMatchCondition value)
    {
        if (portBuilder_ == null)
        {
            // Same merge rule as host, keyed on bit 2 and the identity of the shared default.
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

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder clearPort()
    {
        if (portBuilder_ == null)
        {
            port_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            portBuilder_.clear();
        // Clears bit 2 so hasPort is false and buildPartial passes on the default.
        bitField0_ &= ~2;
        return this;
    }

    public Common$StringMatchCondition$Builder getPortBuilder()
    {
        // Bit 2 is set before the nested builder is returned.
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
            // After this, port_ is null and every port method reads portBuilder_.
            portBuilder_ = new SingleFieldBuilder<>(port_, getParentForChildren(), isClean());
            port_ = null;
        }
        return portBuilder_;
    }

    public boolean hasRoutingKey()
    {
        // routingKey uses bit 4 and follows the same pattern as host.
        return (bitField0_ & 4) == 4;
    }

    public Common$StringMatchCondition getRoutingKey()
    {
        if (routingKeyBuilder_ == null)
            return routingKey_;
        return routingKeyBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder setRoutingKey(Common$StringMatchCondition value)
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

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder setRoutingKey(Common$StringMatchCondition$Builder builderForValue)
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

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder mergeRoutingKey(Common$StringMatchCondition value)
    {
        if (routingKeyBuilder_ == null)
        {
            // Merges into an existing non-default routingKey; otherwise value replaces it.
            if ((bitField0_ & 4) == 4 && routingKey_ != Common$StringMatchCondition.getDefaultInstance())
                routingKey_ = Common$StringMatchCondition.newBuilder(routingKey_).mergeFrom(value).buildPartial();
            else
                routingKey_ = value;
            onChanged();
        }
        else
            routingKeyBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder clearRoutingKey()
    {
        if (routingKeyBuilder_ == null)
        {
            routingKey_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            routingKeyBuilder_.clear();
        // Clears bit 4, so the built message reports routingKey as absent.
        bitField0_ &= ~4;
        return this;
    }

    public Common$StringMatchCondition$Builder getRoutingKeyBuilder()
    {
        // Bit 4 is set before the nested builder is returned, even if no edit follows.
        bitField0_ |= 4;
        onChanged();
        return getRoutingKeyFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getRoutingKeyOrBuilder()
    {
        if (routingKeyBuilder_ != null)
            return routingKeyBuilder_.getMessageOrBuilder();
        return routingKey_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getRoutingKeyFieldBuilder()
    {
        if (routingKeyBuilder_ == null)
        {
            routingKeyBuilder_ = new SingleFieldBuilder<>(routingKey_, getParentForChildren(), isClean());
            // routingKey_ is null from here on; reads go through routingKeyBuilder_.
            routingKey_ = null;
        }
        return routingKeyBuilder_;
    }

    public boolean hasExchange()
    {
        // exchange uses bit 8 and follows the same pattern as host.
        return (bitField0_ & 8) == 8;
    }

    public Common$StringMatchCondition getExchange()
    {
        if (exchangeBuilder_ == null)
            return exchange_;
        return exchangeBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder setExchange(Common$StringMatchCondition value)
    {
        if (exchangeBuilder_ == null)
        {
            // The null check applies only while no exchange field builder exists.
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

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder setExchange(Common$StringMatchCondition$Builder builderForValue)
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

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder mergeExchange(Common$StringMatchCondition value)
    {
        if (exchangeBuilder_ == null)
        {
            // Merges into an existing non-default exchange; otherwise value replaces it.
            if ((bitField0_ & 8) == 8 && exchange_ != Common$StringMatchCondition.getDefaultInstance())
                exchange_ = Common$StringMatchCondition.newBuilder(exchange_).mergeFrom(value).buildPartial();
            else
                exchange_ = value;
            onChanged();
        }
        else
            exchangeBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public BackendCfg$BackendMatchRule$Rabbitmq$Builder clearExchange()
    {
        if (exchangeBuilder_ == null)
        {
            exchange_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            exchangeBuilder_.clear();
        // Clears bit 8, so the built message reports exchange as absent.
        bitField0_ &= ~8;
        return this;
    }

    public Common$StringMatchCondition$Builder getExchangeBuilder()
    {
        // Bit 8 is set before the nested builder is returned.
        bitField0_ |= 8;
        onChanged();
        return getExchangeFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getExchangeOrBuilder()
    {
        if (exchangeBuilder_ != null)
            return exchangeBuilder_.getMessageOrBuilder();
        return exchange_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getExchangeFieldBuilder()
    {
        if (exchangeBuilder_ == null)
        {
            exchangeBuilder_ = new SingleFieldBuilder<>(exchange_, getParentForChildren(), isClean());
            // exchange_ is null from here on; every exchange method reads exchangeBuilder_.
            exchange_ = null;
        }
        return exchangeBuilder_;
    }

}
