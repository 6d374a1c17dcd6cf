/*
 * Mutable builder for a Module message with two optional expression fields, name and version. Each
 * field is held either as a plain message or, once a nested builder is requested, inside a lazily
 * created SingleFieldBuilder, and bitField0_ records which fields are present. Callers edit
 * through set, merge and clear methods, then call build or buildPartial, which hands the values
 * and presence bits to a new immutable Module through its static _access$ setters. Stream input is
 * parsed by Module.PARSER and then merged in, so fields already present are combined rather than
 * overwritten.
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

public final class BackendCfg$BackendNamingRule$Module$Builder extends GeneratedMessage.Builder<BackendCfg$BackendNamingRule$Module$Builder>
    implements BackendCfg$BackendNamingRule$ModuleOrBuilder
{
    /**
     * Presence flags: bit 1 marks name, bit 2 marks version. Set, merge and getXBuilder set a bit,
     * and clear or clearX removes it.
     */
    private int bitField0_;
    /**
     * Holds name only while nameBuilder_ is null; it becomes null once the field builder takes
     * over, so every reader checks nameBuilder_ first.
     */
    private Instrumentation$ExpressionNode name_ = Instrumentation$ExpressionNode.getDefaultInstance();
    /**
     * Created on first use by getNameFieldBuilder, after which it owns the name value.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> nameBuilder_;
    private Instrumentation$ExpressionNode version_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> versionBuilder_;

    /**
     * Uses the same descriptor index as the Module class, so message and builder report one
     * descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(18);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective accessor table to this message and builder pair so generic field
        // access and reflective merges work.
        return BackendCfg.fieldAccessorTableOf(18).ensureFieldAccessorsInitialized(BackendCfg$BackendNamingRule$Module.class, BackendCfg$BackendNamingRule$Module$Builder.class);
    }

    private BackendCfg$BackendNamingRule$Module$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Builder nested under a parent; parent is wrapped before being passed to the base builder.
     */
    private BackendCfg$BackendNamingRule$Module$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    BackendCfg$BackendNamingRule$Module$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class asks for field builders up front, both nested builders are created
     * now instead of on first access.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendNamingRule$Module._access$alwaysUseFieldBuilders())
        {
            getNameFieldBuilder();
            getVersionFieldBuilder();
        }
    }

    static BackendCfg$BackendNamingRule$Module$Builder create()
    {
        return new BackendCfg$BackendNamingRule$Module$Builder();
    }

    /**
     * Resets both fields to the default instance and drops their presence bits; a nested builder
     * that already exists is cleared and kept, not discarded.
     */
    @Override
    public BackendCfg$BackendNamingRule$Module$Builder clear()
    {
        super.clear();
        if (nameBuilder_ == null)
            name_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            nameBuilder_.clear();
        bitField0_ &= ~1;
        if (versionBuilder_ == null)
            version_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            versionBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public BackendCfg$BackendNamingRule$Module$Builder clone()
    {
        // Snapshots the current state with buildPartial and merges it into a fresh builder, so the
        // copy does not share nested builders with this one.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendNamingRule$Module getDefaultInstanceForType()
    {
        return BackendCfg$BackendNamingRule$Module.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendNamingRule$Module build()
    {
        BackendCfg$BackendNamingRule$Module result = buildPartial();
        // The Module's isInitialized returns true in every case, so this check does not throw for
        // this message type.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    /**
     * Copies each presence bit only if set, but copies both values regardless; for example, after
     * setName alone bitField0_ is 1, the result gets bit field 1, and version holds the default
     * instance.
     */
    @Override
    public BackendCfg$BackendNamingRule$Module buildPartial()
    {
        BackendCfg$BackendNamingRule$Module result = new BackendCfg$BackendNamingRule$Module(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // A live nested builder is built here, so later edits to it do not change this result.
        if (nameBuilder_ == null)
            BackendCfg$BackendNamingRule$Module._access$setName(result, name_);
        else
            BackendCfg$BackendNamingRule$Module._access$setName(result, nameBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (versionBuilder_ == null)
            BackendCfg$BackendNamingRule$Module._access$setVersion(result, version_);
        else
            BackendCfg$BackendNamingRule$Module._access$setVersion(result, versionBuilder_.build());
        BackendCfg$BackendNamingRule$Module._access$setBitField0(result, to_bitField0_);
        // Tells the base builder the message was built.
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendNamingRule$Module$Builder mergeFrom(Message other)
    {
        // A Module takes the typed field-by-field path; any other message falls back to the
        // reflective merge of the base class.
        if (other instanceof BackendCfg$BackendNamingRule$Module)
            return mergeFrom((BackendCfg$BackendNamingRule$Module) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendNamingRule$Module$Builder mergeFrom(BackendCfg$BackendNamingRule$Module other)
    {
        // Merging the default instance would change nothing, so it returns early.
        if (other == BackendCfg$BackendNamingRule$Module.getDefaultInstance())
            return this;
        // Sub-messages are merged into existing values rather than replacing them, and only fields
        // present in other are touched.
        if (other.hasName())
            mergeName(other.getName());
        if (other.hasVersion())
            mergeVersion(other.getVersion());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Module has no required fields, so a builder is always ready to build.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendNamingRule$Module$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Whatever was parsed before a failure is still merged in the finally block, and the error
        // is then rethrown.
        BackendCfg$BackendNamingRule$Module parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendNamingRule$Module.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The parser attaches the partly read message to the exception; it is taken here so
            // the finally block can merge it.
            parsedMessage = (BackendCfg$BackendNamingRule$Module) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasName()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the nested builder's current message when one exists, otherwise the stored value,
     * which is the default instance if unset.
     */
    public Instrumentation$ExpressionNode getName()
    {
        if (nameBuilder_ == null)
            return name_;
        return nameBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$Module$Builder setName(Instrumentation$ExpressionNode value)
    {
        if (nameBuilder_ == null)
        {
            // Null is rejected only on the plain-value path; with a nested builder the check is
            // left to setMessage.
            if (value == null)
                throw new NullPointerException();
            name_ = value;
            onChanged();
        }
        else
            nameBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendNamingRule$Module$Builder setName(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (nameBuilder_ == null)
        {
            // Builds the given builder right away, so later edits to that builder do not reach
            // this field.
            name_ = builderForValue.build();
            onChanged();
        }
        else
            nameBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * If name is already set to a non-default value, the new value is merged into it field by
     * field; otherwise it simply replaces the stored value.
     */
    public BackendCfg$BackendNamingRule$Module$Builder mergeName(Instrumentation$ExpressionNode value)
    {
        if (nameBuilder_ == null)
        {
            // A default or unset name has nothing to merge into, so assigning value directly gives
            // the same result more cheaply.
            if ((bitField0_ & 1) == 1 && name_ != Instrumentation$ExpressionNode.getDefaultInstance())
                name_ = Instrumentation$ExpressionNode.newBuilder(name_).mergeFrom(value).buildPartial();
            else
                name_ = value;
            onChanged();
        }
        else
            nameBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Restores the default value and clears presence bit 1, so hasName becomes false.
     */
    public BackendCfg$BackendNamingRule$Module$Builder clearName()
    {
        if (nameBuilder_ == null)
        {
            name_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            nameBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks name present before returning the nested builder, so hasName is true even if the
     * caller never edits it.
     */
    public Instrumentation$ExpressionNode$Builder getNameBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getNameFieldBuilder().getBuilder();
    }

    /**
     * Prefers the live nested builder so callers see edits not yet built.
     */
    public Instrumentation$ExpressionNodeOrBuilder getNameOrBuilder()
    {
        if (nameBuilder_ != null)
            return nameBuilder_.getMessageOrBuilder();
        return name_;
    }

    /**
     * On first call, moves name_ into a new field builder parented to this builder, so nested
     * edits mark this builder changed; name_ is then nulled so the builder is the only owner.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getNameFieldBuilder()
    {
        if (nameBuilder_ == null)
        {
            nameBuilder_ = new SingleFieldBuilder<>(name_, getParentForChildren(), isClean());
            name_ = null;
        }
        return nameBuilder_;
    }

    /**
     * Bit 2 is version's presence flag, kept apart from name's bit 1.
     */
    public boolean hasVersion()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Follows the same builder-first rule as getName.
     */
    public Instrumentation$ExpressionNode getVersion()
    {
        if (versionBuilder_ == null)
            return version_;
        return versionBuilder_.getMessage();
    }

    public BackendCfg$BackendNamingRule$Module$Builder setVersion(Instrumentation$ExpressionNode value)
    {
        if (versionBuilder_ == null)
        {
            // As with setName, only the plain-value path checks for null.
            if (value == null)
                throw new NullPointerException();
            version_ = value;
            onChanged();
        }
        else
            versionBuilder_.setMessage(value);
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendNamingRule$Module$Builder setVersion(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (versionBuilder_ == null)
        {
            // The builder argument is built now, detaching later edits from this field.
            version_ = builderForValue.build();
            onChanged();
        }
        else
            versionBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * Merges into an existing non-default version; otherwise the value replaces it.
     */
    public BackendCfg$BackendNamingRule$Module$Builder mergeVersion(Instrumentation$ExpressionNode value)
    {
        if (versionBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && version_ != Instrumentation$ExpressionNode.getDefaultInstance())
                version_ = Instrumentation$ExpressionNode.newBuilder(version_).mergeFrom(value).buildPartial();
            else
                version_ = value;
            onChanged();
        }
        else
            versionBuilder_.mergeFrom(value);
        bitField0_ |= 2;
        return this;
    }

    /**
     * Restores the default and clears bit 2.
     */
    public BackendCfg$BackendNamingRule$Module$Builder clearVersion()
    {
        if (versionBuilder_ == null)
        {
            version_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            versionBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Sets bit 2 before handing out the builder, so the field counts as present from then on.
     */
    public Instrumentation$ExpressionNode$Builder getVersionBuilder()
    {
        bitField0_ |= 2;
        onChanged();
        return getVersionFieldBuilder().getBuilder();
    }

    /**
     * Returns the live builder view when there is one, else the stored message.
     */
    public Instrumentation$ExpressionNodeOrBuilder getVersionOrBuilder()
    {
        if (versionBuilder_ != null)
            return versionBuilder_.getMessageOrBuilder();
        return version_;
    }

    /**
     * Transfers version_ into a new field builder and nulls the plain field, matching
     * getNameFieldBuilder.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getVersionFieldBuilder()
    {
        if (versionBuilder_ == null)
        {
            versionBuilder_ = new SingleFieldBuilder<>(version_, getParentForChildren(), isClean());
            version_ = null;
        }
        return versionBuilder_;
    }

}
