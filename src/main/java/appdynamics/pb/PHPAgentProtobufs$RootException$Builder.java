/*
 * Mutable builder for RootException, which has an optional root Exception, a repeated list of
 * cause Exceptions and an optional int count. Each message field is held either as a plain value
 * or, once a nested builder is asked for, inside a SingleFieldBuilder or RepeatedFieldBuilder.
 * After that switch the plain field is set to null and every call routes through the field
 * builder. buildPartial copies whichever storage is active into a new RootException through its
 * _access$ setters and translates presence bits. mergeFrom(CodedInputStream) parses a whole
 * message first and then merges it.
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

public final class PHPAgentProtobufs$RootException$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$RootException$Builder>
    implements PHPAgentProtobufs$RootExceptionOrBuilder
{
    /**
     * Bit 1 means root is set and bit 4 means count is set. Bit 2 does not mean presence: it means
     * causes_ is this builder's own ArrayList and may be changed in place.
     */
    private int bitField0_;
    /**
     * Holds the root value only while rootBuilder_ is null.
     */
    private PHPAgentProtobufs$Exception root_ = PHPAgentProtobufs$Exception.getDefaultInstance();
    /**
     * Once created, this owns the root value and root_ stays null.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$Exception, PHPAgentProtobufs$Exception$Builder, PHPAgentProtobufs$ExceptionOrBuilder> rootBuilder_;
    /**
     * Until ensureCausesIsMutable copies it, this may be the shared empty list or a list taken
     * from another message, which must not be changed.
     */
    private List<PHPAgentProtobufs$Exception> causes_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$Exception, PHPAgentProtobufs$Exception$Builder, PHPAgentProtobufs$ExceptionOrBuilder> causesBuilder_;
    private int count_ = 0;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(27);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(27).ensureFieldAccessorsInitialized(PHPAgentProtobufs$RootException.class, PHPAgentProtobufs$RootException$Builder.class);
    }

    private PHPAgentProtobufs$RootException$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$RootException$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$RootException$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the flag is on, both field builders are created at once instead of on first request.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$RootException._access$alwaysUseFieldBuilders())
        {
            getRootFieldBuilder();
            getCausesFieldBuilder();
        }
    }

    static PHPAgentProtobufs$RootException$Builder create()
    {
        return new PHPAgentProtobufs$RootException$Builder();
    }

    /**
     * Resets each field in whichever storage is active. The causes bit is cleared only in list
     * mode, because the empty list is shared and must be copied before any add.
     */
    @Override
    public PHPAgentProtobufs$RootException$Builder clear()
    {
        super.clear();
        if (rootBuilder_ == null)
            root_ = PHPAgentProtobufs$Exception.getDefaultInstance();
        else
            rootBuilder_.clear();
        bitField0_ &= ~1;
        if (causesBuilder_ == null)
        {
            causes_ = Collections.emptyList();
            bitField0_ &= ~2;
        }
        else
            causesBuilder_.clear();
        count_ = 0;
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public PHPAgentProtobufs$RootException$Builder clone()
    {
        // buildPartial gives up ownership of causes_ (clearing bit 2), so after a clone the next
        // change in this builder copies the list again.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$RootException getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$RootException.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$RootException build()
    {
        // The result is checked after building, and an exception is thrown if it reports itself
        // uninitialized.
        PHPAgentProtobufs$RootException result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$RootException buildPartial()
    {
        // Builder bits map to message bits 1→1 and 4→2. Example: root and count set (0b101) gives
        // the message 0b011, because causes has no presence bit.
        PHPAgentProtobufs$RootException result = new PHPAgentProtobufs$RootException(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // The root reference is passed whether or not bit 1 is set. Presence is decided by the
        // copied bit alone.
        if (rootBuilder_ == null)
            PHPAgentProtobufs$RootException._access$setRoot(result, root_);
        else
            PHPAgentProtobufs$RootException._access$setRoot(result, rootBuilder_.build());
        if (causesBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2)
            {
                // The message gets a read-only wrapper, and bit 2 is cleared so the next builder
                // change copies the list instead of altering the one the message holds.
                causes_ = Collections.unmodifiableList(causes_);
                bitField0_ &= ~2;
            }
            PHPAgentProtobufs$RootException._access$setCauses(result, causes_);
        }
        else
            PHPAgentProtobufs$RootException._access$setCauses(result, causesBuilder_.build());
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$RootException._access$setCount(result, count_);
        PHPAgentProtobufs$RootException._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$RootException$Builder mergeFrom(Message other)
    {
        // A message of the same type takes the field-by-field path below. Any other type falls
        // back to the superclass's reflective merge.
        if (other instanceof PHPAgentProtobufs$RootException)
            return mergeFrom((PHPAgentProtobufs$RootException) other);
        super.mergeFrom(other);
        return this;
    }

    /**
     * Root is merged field by field, causes are appended, count is overwritten only when other has
     * it set, and unknown fields are merged. Merging the default instance changes nothing.
     */
    public PHPAgentProtobufs$RootException$Builder mergeFrom(PHPAgentProtobufs$RootException other)
    {
        if (other == PHPAgentProtobufs$RootException.getDefaultInstance())
            return this;
        if (other.hasRoot())
            mergeRoot(other.getRoot());
        if (causesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$RootException._access$getCauses(other).isEmpty())
            {
                // With no causes of its own, the builder adopts other's list without copying it
                // and marks it not owned, so any later change copies it first.
                if (causes_.isEmpty())
                {
                    causes_ = PHPAgentProtobufs$RootException._access$getCauses(other);
                    bitField0_ &= ~2;
                }
                else
                {
                    ensureCausesIsMutable();
                    causes_.addAll(PHPAgentProtobufs$RootException._access$getCauses(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$RootException._access$getCauses(other).isEmpty())
        {
            // An empty field builder is discarded so other's list can be adopted without copying.
            // A new field builder is recreated only if the flag forces field builders.
            if (causesBuilder_.isEmpty())
            {
                causesBuilder_.dispose();
                causesBuilder_ = null;
                causes_ = PHPAgentProtobufs$RootException._access$getCauses(other);
                bitField0_ &= ~2;
                causesBuilder_ = PHPAgentProtobufs$RootException._access$alwaysUseFieldBuilders() ? getCausesFieldBuilder() : null;
            }
            else
                causesBuilder_.addAllMessages(PHPAgentProtobufs$RootException._access$getCauses(other));
        }
        if (other.hasCount())
            setCount(other.getCount());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * RootException has no required fields.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$RootException$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // On a parse error, the part read before the failure is merged in the finally block and
        // then the exception is rethrown. Other I/O errors leave parsedMessage null, so nothing is
        // merged.
        PHPAgentProtobufs$RootException parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$RootException.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$RootException) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasRoot()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Returns the default Exception when root was never set.
     */
    public PHPAgentProtobufs$Exception getRoot()
    {
        if (rootBuilder_ == null)
            return root_;
        return rootBuilder_.getMessage();
    }

    /**
     * A null value is rejected directly in plain mode. In builder mode the check is left to the
     * field builder.
     */
    public PHPAgentProtobufs$RootException$Builder setRoot(PHPAgentProtobufs$Exception value)
    {
        if (rootBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            root_ = value;
            onChanged();
        }
        else
            rootBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder setRoot(PHPAgentProtobufs$Exception$Builder builderForValue)
    {
        if (rootBuilder_ == null)
        {
            // build() on the supplied builder may throw if that Exception is uninitialized.
            root_ = builderForValue.build();
            onChanged();
        }
        else
            rootBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * If root is already set to something other than the default, value is merged field by field
     * into it. Otherwise value simply becomes root. Example: on an unset builder, merging X stores
     * X itself.
     */
    public PHPAgentProtobufs$RootException$Builder mergeRoot(PHPAgentProtobufs$Exception value)
    {
        if (rootBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && root_ != PHPAgentProtobufs$Exception.getDefaultInstance())
                root_ = PHPAgentProtobufs$Exception.newBuilder(root_).mergeFrom(value).buildPartial();
            else
                root_ = value;
            onChanged();
        }
        else
            rootBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder clearRoot()
    {
        if (rootBuilder_ == null)
        {
            root_ = PHPAgentProtobufs$Exception.getDefaultInstance();
            onChanged();
        }
        else
            rootBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Switches root to builder mode for the rest of this builder's life and marks root present
     * even if the returned builder is never edited.
     */
    public PHPAgentProtobufs$Exception$Builder getRootBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getRootFieldBuilder().getBuilder();
    }

    public PHPAgentProtobufs$ExceptionOrBuilder getRootOrBuilder()
    {
        if (rootBuilder_ != null)
            return rootBuilder_.getMessageOrBuilder();
        return root_;
    }

    private SingleFieldBuilder<PHPAgentProtobufs$Exception, PHPAgentProtobufs$Exception$Builder, PHPAgentProtobufs$ExceptionOrBuilder> getRootFieldBuilder()
    {
        if (rootBuilder_ == null)
        {
            // The current value is handed to the field builder, and root_ is nulled so only one
            // copy is live.
            rootBuilder_ = new SingleFieldBuilder<>(root_, getParentForChildren(), isClean());
            root_ = null;
        }
        return rootBuilder_;
    }

    /**
     * Copy-on-write step: a list this builder does not own (bit 2 clear) is copied into a new
     * ArrayList before the first change.
     */
    private void ensureCausesIsMutable()
    {
        if ((bitField0_ & 2) != 2)
        {
            causes_ = new ArrayList<>(causes_);
            bitField0_ |= 2;
        }
    }

    public List<PHPAgentProtobufs$Exception> getCausesList()
    {
        // In list mode this returns a read-only view, so callers cannot bypass the copy-on-write
        // rule.
        if (causesBuilder_ == null)
            return Collections.unmodifiableList(causes_);
        return causesBuilder_.getMessageList();
    }

    public int getCausesCount()
    {
        if (causesBuilder_ == null)
            return causes_.size();
        return causesBuilder_.getCount();
    }

    public PHPAgentProtobufs$Exception getCauses(int index)
    {
        // An index outside 0..count-1 throws from the underlying list or field builder.
        if (causesBuilder_ == null)
            return causes_.get(index);
        return causesBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$RootException$Builder setCauses(int index, PHPAgentProtobufs$Exception value)
    {
        if (causesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureCausesIsMutable();
            causes_.set(index, value);
            onChanged();
        }
        else
            causesBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder setCauses(int index, PHPAgentProtobufs$Exception$Builder builderForValue)
    {
        if (causesBuilder_ == null)
        {
            ensureCausesIsMutable();
            causes_.set(index, builderForValue.build());
            onChanged();
        }
        else
            causesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder addCauses(PHPAgentProtobufs$Exception value)
    {
        if (causesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureCausesIsMutable();
            causes_.add(value);
            onChanged();
        }
        else
            causesBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder addCauses(PHPAgentProtobufs$Exception$Builder builderForValue)
    {
        if (causesBuilder_ == null)
        {
            ensureCausesIsMutable();
            causes_.add(builderForValue.build());
            onChanged();
        }
        else
            causesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder addAllCauses(Iterable<? extends PHPAgentProtobufs$Exception> values)
    {
        if (causesBuilder_ == null)
        {
            ensureCausesIsMutable();
            // Copies the given values into the builder's own list, so later changes to the
            // caller's collection are not seen.
            GeneratedMessage.Builder.addAll(values, causes_);
            onChanged();
        }
        else
            causesBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder clearCauses()
    {
        if (causesBuilder_ == null)
        {
            // Returns to the shared empty list, which the builder no longer owns, so bit 2 is
            // cleared.
            causes_ = Collections.emptyList();
            bitField0_ &= ~2;
            onChanged();
        }
        else
            causesBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder removeCauses(int index)
    {
        if (causesBuilder_ == null)
        {
            ensureCausesIsMutable();
            causes_.remove(index);
            onChanged();
        }
        else
            causesBuilder_.remove(index);
        return this;
    }

    /**
     * Switches causes to builder mode, after which causes_ stays null.
     */
    public PHPAgentProtobufs$Exception$Builder getCausesBuilder(int index)
    {
        return getCausesFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$ExceptionOrBuilder getCausesOrBuilder(int index)
    {
        if (causesBuilder_ == null)
            return causes_.get(index);
        return causesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$ExceptionOrBuilder> getCausesOrBuilderList()
    {
        if (causesBuilder_ != null)
            return causesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(causes_);
    }

    public PHPAgentProtobufs$Exception$Builder addCausesBuilder()
    {
        // Appends an empty Exception and returns a builder for it, so the list grows by one even
        // if that builder is never edited.
        return getCausesFieldBuilder().addBuilder(PHPAgentProtobufs$Exception.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$Exception$Builder> getCausesBuilderList()
    {
        return getCausesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$Exception, PHPAgentProtobufs$Exception$Builder, PHPAgentProtobufs$ExceptionOrBuilder> getCausesFieldBuilder()
    {
        if (causesBuilder_ == null)
        {
            // Passes whether the list is owned (bit 2), so the field builder knows whether it must
            // copy the list before changing it.
            causesBuilder_ = new RepeatedFieldBuilder<>(causes_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
            causes_ = null;
        }
        return causesBuilder_;
    }

    public boolean hasCount()
    {
        return (bitField0_ & 4) == 4;
    }

    public int getCount()
    {
        return count_;
    }

    /**
     * The bit is set even when value is 0, so an explicit zero counts as present. clearCount
     * removes the bit.
     */
    public PHPAgentProtobufs$RootException$Builder setCount(int value)
    {
        bitField0_ |= 4;
        count_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$RootException$Builder clearCount()
    {
        bitField0_ &= ~4;
        count_ = 0;
        onChanged();
        return this;
    }

}
