/*
 * Mutable builder that accumulates the four fields of a DataGatherer message and produces
 * immutable instances from them. Each setter records presence in bitField0_ (1 type, 2 gatherer
 * ID, 4 HTTP config, 8 method config), and buildPartial copies both the values and those bits into
 * a new message. Each nested config is held either as a plain message or, once a nested builder is
 * requested, inside a SingleFieldBuilder, and every accessor checks which form is active. Other
 * builders' messages, generic messages and input streams are folded in through the mergeFrom
 * overloads.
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

public final class PHPAgentProtobufs$DataGatherer$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$DataGatherer$Builder>
    implements PHPAgentProtobufs$DataGathererOrBuilder
{
    /**
     * Presence bits for the four fields; a field whose bit is clear is reported as absent by the
     * built message and skipped when it is serialized, even though its value is still copied.
     */
    private int bitField0_;
    /**
     * Defaults mirror the message's initFields, so an untouched builder reads the same values as
     * the default instance.
     */
    private PHPAgentProtobufs$DataGatherer$Type type_ = PHPAgentProtobufs$DataGatherer$Type.HTTP;
    private long gathererID_ = 0L;
    /**
     * Holds the HTTP config until getHttpDataGathererConfigFieldBuilder moves it into the field
     * builder below; after that move it stays null.
     */
    private PHPAgentProtobufs$HTTPDataGathererConfig httpDataGathererConfig_ = PHPAgentProtobufs$HTTPDataGathererConfig.getDefaultInstance();
    /**
     * Created lazily; once non-null it owns the HTTP config, and nothing in this class sets it
     * back to null.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$HTTPDataGathererConfig, PHPAgentProtobufs$HTTPDataGathererConfig$Builder, PHPAgentProtobufs$HTTPDataGathererConfigOrBuilder> httpDataGathererConfigBuilder_;
    /**
     * Plain holder for the method config, nulled in the same way once its field builder is
     * created.
     */
    private Instrumentation$MethodDataGathererConfig methodDataGathererConfig_ = Instrumentation$MethodDataGathererConfig.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$MethodDataGathererConfig, Instrumentation$MethodDataGathererConfig$Builder, Instrumentation$MethodDataGathererConfigOrBuilder> methodDataGathererConfigBuilder_;

    /**
     * Resolves the same descriptor as the message class, since both pass the same argument to
     * PHPAgentProtobufs.descriptorOf.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(19);
    }

    /**
     * Binds reflective field access to this message and builder pair;
     * ensureFieldAccessorsInitialized sets the table up on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(19).ensureFieldAccessorsInitialized(PHPAgentProtobufs$DataGatherer.class, PHPAgentProtobufs$DataGatherer$Builder.class);
    }

    private PHPAgentProtobufs$DataGatherer$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$DataGatherer$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible route that the message's newBuilderForType(parent) uses to create a builder
     * nested under a parent builder.
     */
    PHPAgentProtobufs$DataGatherer$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the library's alwaysUseFieldBuilders flag is on, creates both nested field builders up
     * front; otherwise they appear only when first requested.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$DataGatherer._access$alwaysUseFieldBuilders())
        {
            getHttpDataGathererConfigFieldBuilder();
            getMethodDataGathererConfigFieldBuilder();
        }
    }

    static PHPAgentProtobufs$DataGatherer$Builder create()
    {
        return new PHPAgentProtobufs$DataGatherer$Builder();
    }

    /**
     * Resets every field to its default and clears all four presence bits; an existing nested
     * field builder is cleared in place rather than dropped, so it remains the holder of that
     * field.
     */
    @Override
    public PHPAgentProtobufs$DataGatherer$Builder clear()
    {
        super.clear();
        type_ = PHPAgentProtobufs$DataGatherer$Type.HTTP;
        bitField0_ &= ~1;
        gathererID_ = 0L;
        bitField0_ &= ~2;
        if (httpDataGathererConfigBuilder_ == null)
            httpDataGathererConfig_ = PHPAgentProtobufs$HTTPDataGathererConfig.getDefaultInstance();
        else
            httpDataGathererConfigBuilder_.clear();
        bitField0_ &= ~4;
        if (methodDataGathererConfigBuilder_ == null)
            methodDataGathererConfig_ = Instrumentation$MethodDataGathererConfig.getDefaultInstance();
        else
            methodDataGathererConfigBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    /**
     * Copies through a built snapshot, so the clone shares no mutable nested builders with this
     * one.
     */
    @Override
    public PHPAgentProtobufs$DataGatherer$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$DataGatherer getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$DataGatherer.getDefaultInstance();
    }

    /**
     * The message's isInitialized returns true in every case because no field is required, so the
     * uninitialized exception is never thrown here.
     */
    @Override
    public PHPAgentProtobufs$DataGatherer build()
    {
        PHPAgentProtobufs$DataGatherer result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$DataGatherer buildPartial()
    {
        // Values are copied unconditionally; presence comes only from the bits gathered in
        // to_bitField0_. Example: after setGathererID(7) alone the source bits are 2, so the
        // result reports hasGathererID true and hasType false, yet getType still returns HTTP.
        PHPAgentProtobufs$DataGatherer result = new PHPAgentProtobufs$DataGatherer(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$DataGatherer._access$setType(result, type_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$DataGatherer._access$setGathererID(result, gathererID_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        // Reads from whichever holder is active; building the nested builder snapshots its current
        // state into the message.
        if (httpDataGathererConfigBuilder_ == null)
            PHPAgentProtobufs$DataGatherer._access$setHttpDataGathererConfig(result, httpDataGathererConfig_);
        else
            PHPAgentProtobufs$DataGatherer._access$setHttpDataGathererConfig(result, httpDataGathererConfigBuilder_.build());
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        if (methodDataGathererConfigBuilder_ == null)
            PHPAgentProtobufs$DataGatherer._access$setMethodDataGathererConfig(result, methodDataGathererConfig_);
        else
            PHPAgentProtobufs$DataGatherer._access$setMethodDataGathererConfig(result, methodDataGathererConfigBuilder_.build());
        PHPAgentProtobufs$DataGatherer._access$setBitField0(result, to_bitField0_);
        // Lets the base builder reset its change tracking after a build.
        onBuilt();
        return result;
    }

    /**
     * Dispatches to the typed overload when possible; other message types fall back to the
     * reflective merge in the base class.
     */
    @Override
    public PHPAgentProtobufs$DataGatherer$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$DataGatherer)
            return mergeFrom((PHPAgentProtobufs$DataGatherer) other);
        super.mergeFrom(other);
        return this;
    }

    /**
     * Copies only fields the source marks present, so unset fields never overwrite values here,
     * and nested configs are merged field by field rather than replaced. Merging the shared
     * default instance returns at once because it has nothing set.
     */
    public PHPAgentProtobufs$DataGatherer$Builder mergeFrom(PHPAgentProtobufs$DataGatherer other)
    {
        if (other == PHPAgentProtobufs$DataGatherer.getDefaultInstance())
            return this;
        if (other.hasType())
            setType(other.getType());
        if (other.hasGathererID())
            setGathererID(other.getGathererID());
        if (other.hasHttpDataGathererConfig())
            mergeHttpDataGathererConfig(other.getHttpDataGathererConfig());
        if (other.hasMethodDataGathererConfig())
            mergeMethodDataGathererConfig(other.getMethodDataGathererConfig());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No required fields exist, so a builder is complete in any state.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    /**
     * Parses a whole message from the stream, then merges it. On a parse error the partly read
     * message attached to the exception is still merged in the finally block before the exception
     * propagates, so fields read before the failure are kept.
     */
    @Override
    public PHPAgentProtobufs$DataGatherer$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$DataGatherer parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$DataGatherer.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$DataGatherer) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public PHPAgentProtobufs$DataGatherer$Type getType()
    {
        return type_;
    }

    /**
     * Null is rejected; an absent type is expressed through clearType instead.
     */
    public PHPAgentProtobufs$DataGatherer$Builder setType(PHPAgentProtobufs$DataGatherer$Type value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        type_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores the default type from the default instance and drops presence, so hasType turns
     * false while getType still returns HTTP.
     */
    public PHPAgentProtobufs$DataGatherer$Builder clearType()
    {
        bitField0_ &= ~1;
        type_ = PHPAgentProtobufs$DataGatherer.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasGathererID()
    {
        return (bitField0_ & 2) == 2;
    }

    public long getGathererID()
    {
        return gathererID_;
    }

    /**
     * Any long is accepted; setting 0 still marks the field present, unlike clearGathererID, so
     * the zero is serialized.
     */
    public PHPAgentProtobufs$DataGatherer$Builder setGathererID(long value)
    {
        bitField0_ |= 2;
        gathererID_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$DataGatherer$Builder clearGathererID()
    {
        bitField0_ &= ~2;
        gathererID_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasHttpDataGathererConfig()
    {
        return (bitField0_ & 4) == 4;
    }

    /**
     * Returns the plain field until a field builder exists, then the builder's current message.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig getHttpDataGathererConfig()
    {
        if (httpDataGathererConfigBuilder_ == null)
            return httpDataGathererConfig_;
        return httpDataGathererConfigBuilder_.getMessage();
    }

    /**
     * Without a field builder null is rejected here; with one, the value goes straight to
     * setMessage.
     */
    public PHPAgentProtobufs$DataGatherer$Builder setHttpDataGathererConfig(PHPAgentProtobufs$HTTPDataGathererConfig value)
    {
        if (httpDataGathererConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            httpDataGathererConfig_ = value;
            onChanged();
        }
        else
            httpDataGathererConfigBuilder_.setMessage(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * The given builder is built immediately, so later edits to it do not reach this field.
     */
    public PHPAgentProtobufs$DataGatherer$Builder setHttpDataGathererConfig(PHPAgentProtobufs$HTTPDataGathererConfig$Builder builderForValue)
    {
        if (httpDataGathererConfigBuilder_ == null)
        {
            httpDataGathererConfig_ = builderForValue.build();
            onChanged();
        }
        else
            httpDataGathererConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 4;
        return this;
    }

    /**
     * Merges rather than replaces when a non-default config is already present. Example: the
     * stored config has field A set and value sets only B, so the result has both A and B. If
     * nothing was present, or the stored value is the default instance, value is taken as is.
     */
    public PHPAgentProtobufs$DataGatherer$Builder mergeHttpDataGathererConfig(PHPAgentProtobufs$HTTPDataGathererConfig value)
    {
        if (httpDataGathererConfigBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4 && httpDataGathererConfig_ != PHPAgentProtobufs$HTTPDataGathererConfig.getDefaultInstance())
                httpDataGathererConfig_ = PHPAgentProtobufs$HTTPDataGathererConfig.newBuilder(httpDataGathererConfig_).mergeFrom(value).buildPartial();
            else
                httpDataGathererConfig_ = value;
            onChanged();
        }
        else
            httpDataGathererConfigBuilder_.mergeFrom(value);
        bitField0_ |= 4;
        return this;
    }

    /**
     * Drops presence as well as content; a field builder, if one exists, is cleared and stays in
     * place as the holder.
     */
    public PHPAgentProtobufs$DataGatherer$Builder clearHttpDataGathererConfig()
    {
        if (httpDataGathererConfigBuilder_ == null)
        {
            httpDataGathererConfig_ = PHPAgentProtobufs$HTTPDataGathererConfig.getDefaultInstance();
            onChanged();
        }
        else
            httpDataGathererConfigBuilder_.clear();
        bitField0_ &= ~4;
        return this;
    }

    /**
     * Marks the field present before handing out the nested builder, so even an untouched returned
     * builder makes the built message carry and serialize this config.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfig$Builder getHttpDataGathererConfigBuilder()
    {
        bitField0_ |= 4;
        onChanged();
        return getHttpDataGathererConfigFieldBuilder().getBuilder();
    }

    /**
     * Read-only view that avoids building the nested builder's message.
     */
    public PHPAgentProtobufs$HTTPDataGathererConfigOrBuilder getHttpDataGathererConfigOrBuilder()
    {
        if (httpDataGathererConfigBuilder_ != null)
            return httpDataGathererConfigBuilder_.getMessageOrBuilder();
        return httpDataGathererConfig_;
    }

    /**
     * Switches storage on first call: the current value seeds a new SingleFieldBuilder, which gets
     * this builder as its parent, and the plain field is nulled, so from then on every read and
     * write goes through the field builder.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$HTTPDataGathererConfig, PHPAgentProtobufs$HTTPDataGathererConfig$Builder, PHPAgentProtobufs$HTTPDataGathererConfigOrBuilder> getHttpDataGathererConfigFieldBuilder()
    {
        if (httpDataGathererConfigBuilder_ == null)
        {
            httpDataGathererConfigBuilder_ = new SingleFieldBuilder<>(httpDataGathererConfig_, getParentForChildren(), isClean());
            httpDataGathererConfig_ = null;
        }
        return httpDataGathererConfigBuilder_;
    }

    /**
     * The method config accessors below follow the HTTP config pattern exactly, using presence bit
     * 8.
     */
    public boolean hasMethodDataGathererConfig()
    {
        return (bitField0_ & 8) == 8;
    }

    public Instrumentation$MethodDataGathererConfig getMethodDataGathererConfig()
    {
        if (methodDataGathererConfigBuilder_ == null)
            return methodDataGathererConfig_;
        return methodDataGathererConfigBuilder_.getMessage();
    }

    public PHPAgentProtobufs$DataGatherer$Builder setMethodDataGathererConfig(Instrumentation$MethodDataGathererConfig value)
    {
        if (methodDataGathererConfigBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            methodDataGathererConfig_ = value;
            onChanged();
        }
        else
            methodDataGathererConfigBuilder_.setMessage(value);
        bitField0_ |= 8;
        return this;
    }

    public PHPAgentProtobufs$DataGatherer$Builder setMethodDataGathererConfig(Instrumentation$MethodDataGathererConfig$Builder builderForValue)
    {
        if (methodDataGathererConfigBuilder_ == null)
        {
            methodDataGathererConfig_ = builderForValue.build();
            onChanged();
        }
        else
            methodDataGathererConfigBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 8;
        return this;
    }

    /**
     * Same merge rule as mergeHttpDataGathererConfig: combines with a present non-default value,
     * otherwise replaces it.
     */
    public PHPAgentProtobufs$DataGatherer$Builder mergeMethodDataGathererConfig(Instrumentation$MethodDataGathererConfig value)
    {
        if (methodDataGathererConfigBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8 && methodDataGathererConfig_ != Instrumentation$MethodDataGathererConfig.getDefaultInstance())
                methodDataGathererConfig_ = Instrumentation$MethodDataGathererConfig.newBuilder(methodDataGathererConfig_).mergeFrom(value).buildPartial();
            else
                methodDataGathererConfig_ = value;
            onChanged();
        }
        else
            methodDataGathererConfigBuilder_.mergeFrom(value);
        bitField0_ |= 8;
        return this;
    }

    public PHPAgentProtobufs$DataGatherer$Builder clearMethodDataGathererConfig()
    {
        if (methodDataGathererConfigBuilder_ == null)
        {
            methodDataGathererConfig_ = Instrumentation$MethodDataGathererConfig.getDefaultInstance();
            onChanged();
        }
        else
            methodDataGathererConfigBuilder_.clear();
        bitField0_ &= ~8;
        return this;
    }

    /**
     * Sets bit 8 before returning the nested builder, so the field counts as present even if the
     * caller never edits it.
     */
    public Instrumentation$MethodDataGathererConfig$Builder getMethodDataGathererConfigBuilder()
    {
        bitField0_ |= 8;
        onChanged();
        return getMethodDataGathererConfigFieldBuilder().getBuilder();
    }

    public Instrumentation$MethodDataGathererConfigOrBuilder getMethodDataGathererConfigOrBuilder()
    {
        if (methodDataGathererConfigBuilder_ != null)
            return methodDataGathererConfigBuilder_.getMessageOrBuilder();
        return methodDataGathererConfig_;
    }

    /**
     * Same one-way switch to field-builder storage as for the HTTP config.
     */
    private SingleFieldBuilder<Instrumentation$MethodDataGathererConfig, Instrumentation$MethodDataGathererConfig$Builder, Instrumentation$MethodDataGathererConfigOrBuilder> getMethodDataGathererConfigFieldBuilder()
    {
        if (methodDataGathererConfigBuilder_ == null)
        {
            methodDataGathererConfigBuilder_ = new SingleFieldBuilder<>(methodDataGathererConfig_, getParentForChildren(), isClean());
            methodDataGathererConfig_ = null;
        }
        return methodDataGathererConfigBuilder_;
    }

}
