/*
 * Mutable builder for the Module message, which has two optional sub-conditions, name and version.
 * Each field lives either in a plain value (name_, version_) or, once a nested builder is
 * requested, in a SingleFieldBuilder, and every accessor first checks which slot is active.
 * Presence is kept in bitField0_ (bit 1 is name, bit 2 is version). buildPartial copies the values
 * and the mask into a new Module through Module's static _access$ setters. Input can be merged
 * from another Module, from any Message, or from a CodedInputStream parsed with Module.PARSER.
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

public final class BackendCfg$BackendMatchRule$Module$Builder extends GeneratedMessage.Builder<BackendCfg$BackendMatchRule$Module$Builder>
    implements BackendCfg$BackendMatchRule$ModuleOrBuilder
{
    /**
     * Set by the set*, merge* and get*Builder methods; cleared by clear and the clear* methods.
     */
    private int bitField0_;
    /**
     * Holds the name only while nameBuilder_ is null. getNameFieldBuilder sets it to null once the
     * nested builder takes over the value.
     */
    private Common$StringMatchCondition name_ = Common$StringMatchCondition.getDefaultInstance();
    /**
     * Created lazily. No shown code resets it to null, so once created it stays the holder of name
     * for the life of this builder.
     */
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> nameBuilder_;
    /**
     * Uses the same two-slot scheme as name_ and nameBuilder_, applied to version.
     */
    private Common$StringMatchCondition version_ = Common$StringMatchCondition.getDefaultInstance();
    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> versionBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return BackendCfg.descriptorOf(8);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return BackendCfg.fieldAccessorTableOf(8).ensureFieldAccessorsInitialized(BackendCfg$BackendMatchRule$Module.class, BackendCfg$BackendMatchRule$Module$Builder.class);
    }

    private BackendCfg$BackendMatchRule$Module$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private BackendCfg$BackendMatchRule$Module$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker is ignored; it only tells this package-visible signature apart from the private
     * one.
     */
    BackendCfg$BackendMatchRule$Module$Builder(Object parent, BackendCfg$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the library flag is on, both nested builders are created at once, so name_ and version_
     * become null straight away.
     */
    private void maybeForceBuilderInitialization()
    {
        if (BackendCfg$BackendMatchRule$Module._access$alwaysUseFieldBuilders())
        {
            getNameFieldBuilder();
            getVersionFieldBuilder();
        }
    }

    static BackendCfg$BackendMatchRule$Module$Builder create()
    {
        return new BackendCfg$BackendMatchRule$Module$Builder();
    }

    /**
     * Resets each field in whichever slot is active and clears both presence bits. A nested
     * builder is cleared, not discarded.
     */
    @Override
    public BackendCfg$BackendMatchRule$Module$Builder clear()
    {
        super.clear();
        if (nameBuilder_ == null)
            name_ = Common$StringMatchCondition.getDefaultInstance();
        else
            nameBuilder_.clear();
        bitField0_ &= ~1;
        if (versionBuilder_ == null)
            version_ = Common$StringMatchCondition.getDefaultInstance();
        else
            versionBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    @Override
    public BackendCfg$BackendMatchRule$Module$Builder clone()
    {
        // Copies by building a partial message and merging it into a new builder. Only fields
        // whose bits are set carry over, because mergeFrom skips absent fields.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public BackendCfg$BackendMatchRule$Module getDefaultInstanceForType()
    {
        return BackendCfg$BackendMatchRule$Module.getDefaultInstance();
    }

    @Override
    public BackendCfg$BackendMatchRule$Module build()
    {
        // Throws only when the built Module reports itself uninitialized; buildPartial skips that
        // check.
        BackendCfg$BackendMatchRule$Module result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Module buildPartial()
    {
        BackendCfg$BackendMatchRule$Module result = new BackendCfg$BackendMatchRule$Module(this, null);
        // Each value is copied whether or not its bit is set, but only the set bits reach the
        // result's mask. For example, after only setVersion, from_bitField0_ is 2 and
        // to_bitField0_ becomes 2, while name is copied as the default instance and hasName
        // reports false.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // While a nested builder is active, its current contents are built into the value that is
        // stored.
        if (nameBuilder_ == null)
            BackendCfg$BackendMatchRule$Module._access$setName(result, name_);
        else
            BackendCfg$BackendMatchRule$Module._access$setName(result, nameBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        if (versionBuilder_ == null)
            BackendCfg$BackendMatchRule$Module._access$setVersion(result, version_);
        else
            BackendCfg$BackendMatchRule$Module._access$setVersion(result, versionBuilder_.build());
        BackendCfg$BackendMatchRule$Module._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public BackendCfg$BackendMatchRule$Module$Builder mergeFrom(Message other)
    {
        // Input of the same type takes the field-aware merge; any other Message falls back to the
        // base class's generic merge.
        if (other instanceof BackendCfg$BackendMatchRule$Module)
            return mergeFrom((BackendCfg$BackendMatchRule$Module) other);
        super.mergeFrom(other);
        return this;
    }

    public BackendCfg$BackendMatchRule$Module$Builder mergeFrom(BackendCfg$BackendMatchRule$Module other)
    {
        // Identity check against the shared default instance: merging it would change nothing, so
        // the method returns at once.
        if (other == BackendCfg$BackendMatchRule$Module.getDefaultInstance())
            return this;
        // Only present fields are merged, so a field absent in other never erases a value already
        // held here.
        if (other.hasName())
            mergeName(other.getName());
        if (other.hasVersion())
            mergeVersion(other.getVersion());
        // Combines other's unknown fields with the ones this builder already holds.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * The builder checks no fields here, so it reports true.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public BackendCfg$BackendMatchRule$Module$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // If parsing fails partway, the finally block still merges whatever was read before the
        // exception is rethrown, so the builder keeps the partial data.
        BackendCfg$BackendMatchRule$Module parsedMessage = null;
        try
        {
            parsedMessage = BackendCfg$BackendMatchRule$Module.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // This is the partial message the parser attached to the exception; the null check
            // below covers the case where none was attached.
            parsedMessage = (BackendCfg$BackendMatchRule$Module) e.getUnfinishedMessage();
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

    public Common$StringMatchCondition getName()
    {
        // Reads from whichever slot is active. An unset name yields the default instance rather
        // than null.
        if (nameBuilder_ == null)
            return name_;
        return nameBuilder_.getMessage();
    }

    public BackendCfg$BackendMatchRule$Module$Builder setName(Common$StringMatchCondition value)
    {
        // Null is rejected here only on the plain-value path; when a nested builder exists, the
        // value goes to setMessage instead.
        if (nameBuilder_ == null)
        {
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

    /**
     * The given builder is built at call time, so later edits to builderForValue do not reach this
     * field.
     */
    public BackendCfg$BackendMatchRule$Module$Builder setName(Common$StringMatchCondition$Builder builderForValue)
    {
        if (nameBuilder_ == null)
        {
            name_ = builderForValue.build();
            onChanged();
        }
        else
            nameBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    public BackendCfg$BackendMatchRule$Module$Builder mergeName(Common$StringMatchCondition value)
    {
        if (nameBuilder_ == null)
        {
            // Merges field by field only when name is already present and not the shared default
            // instance; otherwise the value replaces it outright. For example, with name unset,
            // mergeName(v) leaves name_ as v and sets bit 1.
            if ((bitField0_ & 1) == 1 && name_ != Common$StringMatchCondition.getDefaultInstance())
                name_ = Common$StringMatchCondition.newBuilder(name_).mergeFrom(value).buildPartial();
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
     * Restores the default instance and clears bit 1, so hasName turns false.
     */
    public BackendCfg$BackendMatchRule$Module$Builder clearName()
    {
        if (nameBuilder_ == null)
        {
            name_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            nameBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks name present before any edit is made and moves name into the nested-builder slot for
     * good. Edits made on the returned builder appear in the next build.
     */
    public Common$StringMatchCondition$Builder getNameBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getNameFieldBuilder().getBuilder();
    }

    public Common$StringMatchConditionOrBuilder getNameOrBuilder()
    {
        if (nameBuilder_ != null)
            return nameBuilder_.getMessageOrBuilder();
        return name_;
    }

    private SingleFieldBuilder<Common$StringMatchCondition, Common$StringMatchCondition$Builder, Common$StringMatchConditionOrBuilder> getNameFieldBuilder()
    {
        if (nameBuilder_ == null)
        {
            // Seeds the nested builder with the current value and the clean flag, then nulls name_
            // so that only the nested builder holds the value.
            nameBuilder_ = new SingleFieldBuilder<>(name_, getParentForChildren(), isClean());
            name_ = null;
        }
        return nameBuilder_;
    }

    public boolean hasVersion()
    {
        return (bitField0_ & 2) == 2;
    }

    public Common$StringMatchCondition getVersion()
    {
        if (versionBuilder_ == null)
            return version_;
        return versionBuilder_.getMessage();
    }

    /**
     * Follows the same null rule as setName: the check applies only while no nested builder
     * exists.
     */
    public BackendCfg$BackendMatchRule$Module$Builder setVersion(Common$StringMatchCondition value)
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
        bitField0_ |= 2;
        return this;
    }

    public BackendCfg$BackendMatchRule$Module$Builder setVersion(Common$StringMatchCondition$Builder builderForValue)
    {
        if (versionBuilder_ == null)
        {
            version_ = builderForValue.build();
            onChanged();
        }
        else
            versionBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 2;
        return this;
    }

    /**
     * Follows the same rule as mergeName, using bit 2: a present, non-default version is merged
     * into, and otherwise it is replaced.
     */
    public BackendCfg$BackendMatchRule$Module$Builder mergeVersion(Common$StringMatchCondition value)
    {
        if (versionBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2 && version_ != Common$StringMatchCondition.getDefaultInstance())
                version_ = Common$StringMatchCondition.newBuilder(version_).mergeFrom(value).buildPartial();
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
     * Restores the default instance and clears bit 2, so hasVersion turns false.
     */
    public BackendCfg$BackendMatchRule$Module$Builder clearVersion()
    {
        if (versionBuilder_ == null)
        {
            version_ = Common$StringMatchCondition.getDefaultInstance();
            onChanged();
        }
        else
            versionBuilder_.clear();
        bitField0_ &= ~2;
        return this;
    }

    /**
     * Works like getNameBuilder: it sets bit 2 and moves version into the nested builder for good.
     */
    public Common$StringMatchCondition$Builder getVersionBuilder()
    {
        bitField0_ |= 2;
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
            // Hands the current version to the nested builder and nulls version_, so there is only
            // one holder.
            versionBuilder_ = new SingleFieldBuilder<>(version_, getParentForChildren(), isClean());
            version_ = null;
        }
        return versionBuilder_;
    }

}
