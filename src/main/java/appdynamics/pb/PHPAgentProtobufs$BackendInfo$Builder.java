/*
 * Mutable builder for the BackendInfo message, which holds two repeated sub-message fields:
 * registered backends and foreign registered backends. Each field lives either in a plain list or,
 * once a nested element builder is needed, in a RepeatedFieldBuilder; whichever of the pair is
 * non-null decides the path every accessor takes. Bits 1 and 2 of bitField0_ record whether the
 * matching plain list is a private ArrayList this builder may edit, so lists shared with built or
 * merged messages are copied before the first write. buildPartial hands the current lists to a new
 * message, and mergeFrom folds another message or parsed bytes into this builder.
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

public final class PHPAgentProtobufs$BackendInfo$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$BackendInfo$Builder>
    implements PHPAgentProtobufs$BackendInfoOrBuilder
{
    /**
     * Ownership flags for the plain lists. Bit 1 set means registeredBackends_ is this builder's
     * own ArrayList, and bit 2 means the same for foreignRegisteredBackends_. A clear bit means
     * the list may be shared and must be copied before any edit.
     */
    private int bitField0_;
    /**
     * Plain storage for field 1 while registeredBackendsBuilder_ is null. It starts as the shared
     * immutable empty list with bit 1 clear, and is set to null once the field builder takes over.
     */
    private List<PHPAgentProtobufs$RegisteredBackendInfo> registeredBackends_ = Collections.emptyList();
    /**
     * Once created, this holds field 1 instead of registeredBackends_ and stays in use unless
     * mergeFrom disposes it; it is what hands out nested element builders.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$RegisteredBackendInfo, PHPAgentProtobufs$RegisteredBackendInfo$Builder, PHPAgentProtobufs$RegisteredBackendInfoOrBuilder> registeredBackendsBuilder_;
    /**
     * Same scheme as registeredBackends_ for field 2, guarded by bit 2 and replaced by
     * foreignRegisteredBackendsBuilder_ once that exists.
     */
    private List<PHPAgentProtobufs$ForeignRegisteredBackend> foreignRegisteredBackends_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$ForeignRegisteredBackend, PHPAgentProtobufs$ForeignRegisteredBackend$Builder, PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder> foreignRegisteredBackendsBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Uses the same descriptor index as the message class, so builder and message describe one
        // type.
        return PHPAgentProtobufs.descriptorOf(6);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the reflective field accessors to this message and builder class pair.
        return PHPAgentProtobufs.fieldAccessorTableOf(6).ensureFieldAccessorsInitialized(PHPAgentProtobufs$BackendInfo.class, PHPAgentProtobufs$BackendInfo$Builder.class);
    }

    private PHPAgentProtobufs$BackendInfo$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$BackendInfo$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Package-visible entry used by the message's newBuilderForType(parent), which passes null as
     * marker; marker is ignored and construction is delegated.
     */
    PHPAgentProtobufs$BackendInfo$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the message class forces field builders, both RepeatedFieldBuilders are created
        // here, so every accessor afterwards takes the field-builder path.
        if (PHPAgentProtobufs$BackendInfo._access$alwaysUseFieldBuilders())
        {
            getRegisteredBackendsFieldBuilder();
            getForeignRegisteredBackendsFieldBuilder();
        }
    }

    static PHPAgentProtobufs$BackendInfo$Builder create()
    {
        return new PHPAgentProtobufs$BackendInfo$Builder();
    }

    @Override
    public PHPAgentProtobufs$BackendInfo$Builder clear()
    {
        super.clear();
        // Each field is reset in whichever storage is active. Resetting the plain list to the
        // shared empty list also clears its ownership bit, so the next add copies it into a fresh
        // ArrayList.
        if (registeredBackendsBuilder_ == null)
        {
            registeredBackends_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            registeredBackendsBuilder_.clear();
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            foreignRegisteredBackends_ = Collections.emptyList();
            bitField0_ &= ~2;
        }
        else
            foreignRegisteredBackendsBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$BackendInfo$Builder clone()
    {
        // Builds a partial message from the current state and merges it into a fresh builder. The
        // fresh builder's lists start empty, so it adopts the message's lists with their ownership
        // bits clear, and either builder copies before editing, which keeps the two independent.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$BackendInfo getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$BackendInfo.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$BackendInfo build()
    {
        // Missing required fields would throw here, but this message's isInitialized always
        // returns true, so build returns the same result as buildPartial.
        PHPAgentProtobufs$BackendInfo result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$BackendInfo buildPartial()
    {
        // The builder constructor only takes unknown fields; both repeated fields are set
        // afterwards through the message's static accessors.
        PHPAgentProtobufs$BackendInfo result = new PHPAgentProtobufs$BackendInfo(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // With a field builder active, its build() supplies the list instead of the plain field.
        if (registeredBackendsBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1)
            {
                // Freezes the owned list and clears bit 1, so the message and this builder now
                // share one unmodifiable list. A later edit goes through
                // ensureRegisteredBackendsIsMutable, which copies first. For example, after two
                // adds and a build, a third add copies the two elements into a new ArrayList, and
                // the built message still holds two.
                registeredBackends_ = Collections.unmodifiableList(registeredBackends_);
                bitField0_ &= ~1;
            }
            PHPAgentProtobufs$BackendInfo._access$setRegisteredBackends(result, registeredBackends_);
        }
        else
            PHPAgentProtobufs$BackendInfo._access$setRegisteredBackends(result, registeredBackendsBuilder_.build());
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            // Field 2 is handed over the same way, using bit 2.
            if ((bitField0_ & 2) == 2)
            {
                foreignRegisteredBackends_ = Collections.unmodifiableList(foreignRegisteredBackends_);
                bitField0_ &= ~2;
            }
            PHPAgentProtobufs$BackendInfo._access$setForeignRegisteredBackends(result, foreignRegisteredBackends_);
        }
        else
            PHPAgentProtobufs$BackendInfo._access$setForeignRegisteredBackends(result, foreignRegisteredBackendsBuilder_.build());
        // The message gets 0 because neither repeated field has a presence bit; the builder's bits
        // only track list ownership.
        PHPAgentProtobufs$BackendInfo._access$setBitField0(result, to_bitField0_);
        // Notifies the base builder that a message was produced from the current state.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$BackendInfo$Builder mergeFrom(Message other)
    {
        // A message of the same type takes the typed merge below; any other message falls back to
        // the base class's reflective merge.
        if (other instanceof PHPAgentProtobufs$BackendInfo)
            return mergeFrom((PHPAgentProtobufs$BackendInfo) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder mergeFrom(PHPAgentProtobufs$BackendInfo other)
    {
        // Merging the shared default instance does nothing, and the check is by identity, because
        // that instance has empty lists and no unknown fields.
        if (other == PHPAgentProtobufs$BackendInfo.getDefaultInstance())
            return this;
        if (registeredBackendsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$BackendInfo._access$getRegisteredBackends(other).isEmpty())
            {
                // If this builder holds nothing yet, it adopts the other message's list without
                // copying and clears bit 1, so a later edit copies it. Otherwise its own list is
                // made mutable and the other elements are appended after the existing ones; for
                // example, merging [a, b] into [c] gives [c, a, b].
                if (registeredBackends_.isEmpty())
                {
                    registeredBackends_ = PHPAgentProtobufs$BackendInfo._access$getRegisteredBackends(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    ensureRegisteredBackendsIsMutable();
                    registeredBackends_.addAll(PHPAgentProtobufs$BackendInfo._access$getRegisteredBackends(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$BackendInfo._access$getRegisteredBackends(other).isEmpty())
        {
            // An empty field builder is disposed and replaced by the other message's list
            // directly, which avoids per-element copies. A new field builder is recreated only
            // when field builders are forced; otherwise the plain-list path resumes.
            if (registeredBackendsBuilder_.isEmpty())
            {
                registeredBackendsBuilder_.dispose();
                registeredBackendsBuilder_ = null;
                registeredBackends_ = PHPAgentProtobufs$BackendInfo._access$getRegisteredBackends(other);
                bitField0_ &= ~1;
                registeredBackendsBuilder_ = PHPAgentProtobufs$BackendInfo._access$alwaysUseFieldBuilders() ? getRegisteredBackendsFieldBuilder() : null;
            }
            else
                registeredBackendsBuilder_.addAllMessages(PHPAgentProtobufs$BackendInfo._access$getRegisteredBackends(other));
        }
        // Field 2 follows the same merge rules as field 1, using bit 2 and its own field builder.
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$BackendInfo._access$getForeignRegisteredBackends(other).isEmpty())
            {
                if (foreignRegisteredBackends_.isEmpty())
                {
                    foreignRegisteredBackends_ = PHPAgentProtobufs$BackendInfo._access$getForeignRegisteredBackends(other);
                    bitField0_ &= ~2;
                }
                else
                {
                    ensureForeignRegisteredBackendsIsMutable();
                    foreignRegisteredBackends_.addAll(PHPAgentProtobufs$BackendInfo._access$getForeignRegisteredBackends(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$BackendInfo._access$getForeignRegisteredBackends(other).isEmpty())
        {
            if (foreignRegisteredBackendsBuilder_.isEmpty())
            {
                foreignRegisteredBackendsBuilder_.dispose();
                foreignRegisteredBackendsBuilder_ = null;
                foreignRegisteredBackends_ = PHPAgentProtobufs$BackendInfo._access$getForeignRegisteredBackends(other);
                bitField0_ &= ~2;
                foreignRegisteredBackendsBuilder_ = PHPAgentProtobufs$BackendInfo._access$alwaysUseFieldBuilders() ? getForeignRegisteredBackendsFieldBuilder() : null;
            }
            else
                foreignRegisteredBackendsBuilder_.addAllMessages(PHPAgentProtobufs$BackendInfo._access$getForeignRegisteredBackends(other));
        }
        // The other message's unknown fields are merged in as well, after both repeated fields.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No field of this message is required, so the builder always reports itself complete.
        return true;
    }

    @Override
    public PHPAgentProtobufs$BackendInfo$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$BackendInfo parsedMessage = null;
        try
        {
            // Parses a whole BackendInfo from the stream and then merges it. On a parse error, the
            // partly read message from the exception is still merged in the finally block before
            // the exception is rethrown, so fields read before the error are kept.
            parsedMessage = PHPAgentProtobufs$BackendInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$BackendInfo) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    private void ensureRegisteredBackendsIsMutable()
    {
        // Copy-on-write step before every edit of the plain list. When bit 1 is clear, the list
        // may be the shared empty list, an unmodifiable list from buildPartial or one adopted from
        // another message, so it is copied into a new ArrayList and bit 1 is set.
        if ((bitField0_ & 1) != 1)
        {
            registeredBackends_ = new ArrayList<>(registeredBackends_);
            bitField0_ |= 1;
        }
    }

    public List<PHPAgentProtobufs$RegisteredBackendInfo> getRegisteredBackendsList()
    {
        // Returns an unmodifiable view so callers cannot edit the list around the ownership bit.
        if (registeredBackendsBuilder_ == null)
            return Collections.unmodifiableList(registeredBackends_);
        return registeredBackendsBuilder_.getMessageList();
    }

    public int getRegisteredBackendsCount()
    {
        if (registeredBackendsBuilder_ == null)
            return registeredBackends_.size();
        return registeredBackendsBuilder_.getCount();
    }

    /**
     * The index must be within 0 to count minus 1 of whichever storage is active.
     */
    public PHPAgentProtobufs$RegisteredBackendInfo getRegisteredBackends(int index)
    {
        if (registeredBackendsBuilder_ == null)
            return registeredBackends_.get(index);
        return registeredBackendsBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$BackendInfo$Builder setRegisteredBackends(int index, PHPAgentProtobufs$RegisteredBackendInfo value)
    {
        if (registeredBackendsBuilder_ == null)
        {
            // On the plain-list path a null value throws before anything changes; on the
            // field-builder path the value goes straight to setMessage.
            if (value == null)
                throw new NullPointerException();
            ensureRegisteredBackendsIsMutable();
            registeredBackends_.set(index, value);
            onChanged();
        }
        else
            registeredBackendsBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder setRegisteredBackends(int index, PHPAgentProtobufs$RegisteredBackendInfo$Builder builderForValue)
    {
        // builderForValue is built at this call, so the stored element is a snapshot and later
        // changes to that builder do not reach this list.
        if (registeredBackendsBuilder_ == null)
        {
            ensureRegisteredBackendsIsMutable();
            registeredBackends_.set(index, builderForValue.build());
            onChanged();
        }
        else
            registeredBackendsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder addRegisteredBackends(PHPAgentProtobufs$RegisteredBackendInfo value)
    {
        if (registeredBackendsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureRegisteredBackendsIsMutable();
            registeredBackends_.add(value);
            onChanged();
        }
        else
            registeredBackendsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder addRegisteredBackends(PHPAgentProtobufs$RegisteredBackendInfo$Builder builderForValue)
    {
        if (registeredBackendsBuilder_ == null)
        {
            ensureRegisteredBackendsIsMutable();
            registeredBackends_.add(builderForValue.build());
            onChanged();
        }
        else
            registeredBackendsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder addAllRegisteredBackends(Iterable<? extends PHPAgentProtobufs$RegisteredBackendInfo> values)
    {
        if (registeredBackendsBuilder_ == null)
        {
            ensureRegisteredBackendsIsMutable();
            // Appends each element of values, in iteration order, to the now-owned list through
            // the base-class helper.
            GeneratedMessage.Builder.addAll(values, registeredBackends_);
            onChanged();
        }
        else
            registeredBackendsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder clearRegisteredBackends()
    {
        if (registeredBackendsBuilder_ == null)
        {
            // Points back at the shared empty list instead of clearing in place, since the current
            // list may be shared with a built message; bit 1 is cleared to match.
            registeredBackends_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            registeredBackendsBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder removeRegisteredBackends(int index)
    {
        if (registeredBackendsBuilder_ == null)
        {
            ensureRegisteredBackendsIsMutable();
            // Later elements shift down by one, as with List.remove(int).
            registeredBackends_.remove(index);
            onChanged();
        }
        else
            registeredBackendsBuilder_.remove(index);
        return this;
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder getRegisteredBackendsBuilder(int index)
    {
        // Asking for an element builder switches field 1 to the field-builder path for good,
        // unless a later merge into an empty field builder drops it.
        return getRegisteredBackendsFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$RegisteredBackendInfoOrBuilder getRegisteredBackendsOrBuilder(int index)
    {
        if (registeredBackendsBuilder_ == null)
            return registeredBackends_.get(index);
        return registeredBackendsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$RegisteredBackendInfoOrBuilder> getRegisteredBackendsOrBuilderList()
    {
        if (registeredBackendsBuilder_ != null)
            return registeredBackendsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(registeredBackends_);
    }

    public PHPAgentProtobufs$RegisteredBackendInfo$Builder addRegisteredBackendsBuilder()
    {
        // Appends a default-valued element and returns its builder, which stays tied to this list.
        return getRegisteredBackendsFieldBuilder().addBuilder(PHPAgentProtobufs$RegisteredBackendInfo.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$RegisteredBackendInfo$Builder> getRegisteredBackendsBuilderList()
    {
        return getRegisteredBackendsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$RegisteredBackendInfo, PHPAgentProtobufs$RegisteredBackendInfo$Builder, PHPAgentProtobufs$RegisteredBackendInfoOrBuilder> getRegisteredBackendsFieldBuilder()
    {
        if (registeredBackendsBuilder_ == null)
        {
            // Hands the current list to the field builder along with its ownership flag, so a
            // shared list is still copied before the field builder changes it. The plain field is
            // then nulled, so no accessor can read stale data.
            registeredBackendsBuilder_ = new RepeatedFieldBuilder<>(registeredBackends_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            registeredBackends_ = null;
        }
        return registeredBackendsBuilder_;
    }

    private void ensureForeignRegisteredBackendsIsMutable()
    {
        // Same copy-on-write rule as ensureRegisteredBackendsIsMutable, applied to field 2 with
        // bit 2.
        if ((bitField0_ & 2) != 2)
        {
            foreignRegisteredBackends_ = new ArrayList<>(foreignRegisteredBackends_);
            bitField0_ |= 2;
        }
    }

    public List<PHPAgentProtobufs$ForeignRegisteredBackend> getForeignRegisteredBackendsList()
    {
        if (foreignRegisteredBackendsBuilder_ == null)
            return Collections.unmodifiableList(foreignRegisteredBackends_);
        return foreignRegisteredBackendsBuilder_.getMessageList();
    }

    public int getForeignRegisteredBackendsCount()
    {
        if (foreignRegisteredBackendsBuilder_ == null)
            return foreignRegisteredBackends_.size();
        return foreignRegisteredBackendsBuilder_.getCount();
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend getForeignRegisteredBackends(int index)
    {
        if (foreignRegisteredBackendsBuilder_ == null)
            return foreignRegisteredBackends_.get(index);
        return foreignRegisteredBackendsBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$BackendInfo$Builder setForeignRegisteredBackends(int index, PHPAgentProtobufs$ForeignRegisteredBackend value)
    {
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            // Accessors for field 2 mirror those for field 1. Null values throw on the plain-list
            // path, element builders are snapshotted by build(), and plain-list edits go through
            // the copy-on-write step first.
            if (value == null)
                throw new NullPointerException();
            ensureForeignRegisteredBackendsIsMutable();
            foreignRegisteredBackends_.set(index, value);
            onChanged();
        }
        else
            foreignRegisteredBackendsBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder setForeignRegisteredBackends(int index, PHPAgentProtobufs$ForeignRegisteredBackend$Builder builderForValue)
    {
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            ensureForeignRegisteredBackendsIsMutable();
            foreignRegisteredBackends_.set(index, builderForValue.build());
            onChanged();
        }
        else
            foreignRegisteredBackendsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder addForeignRegisteredBackends(PHPAgentProtobufs$ForeignRegisteredBackend value)
    {
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureForeignRegisteredBackendsIsMutable();
            foreignRegisteredBackends_.add(value);
            onChanged();
        }
        else
            foreignRegisteredBackendsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder addForeignRegisteredBackends(PHPAgentProtobufs$ForeignRegisteredBackend$Builder builderForValue)
    {
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            ensureForeignRegisteredBackendsIsMutable();
            foreignRegisteredBackends_.add(builderForValue.build());
            onChanged();
        }
        else
            foreignRegisteredBackendsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder addAllForeignRegisteredBackends(Iterable<? extends PHPAgentProtobufs$ForeignRegisteredBackend> values)
    {
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            ensureForeignRegisteredBackendsIsMutable();
            GeneratedMessage.Builder.addAll(values, foreignRegisteredBackends_);
            onChanged();
        }
        else
            foreignRegisteredBackendsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder clearForeignRegisteredBackends()
    {
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            // Resets to the shared empty list and clears bit 2 rather than clearing in place,
            // because the list may be shared with a built message.
            foreignRegisteredBackends_ = Collections.emptyList();
            bitField0_ &= ~2;
            onChanged();
        }
        else
            foreignRegisteredBackendsBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$BackendInfo$Builder removeForeignRegisteredBackends(int index)
    {
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            ensureForeignRegisteredBackendsIsMutable();
            foreignRegisteredBackends_.remove(index);
            onChanged();
        }
        else
            foreignRegisteredBackendsBuilder_.remove(index);
        return this;
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder getForeignRegisteredBackendsBuilder(int index)
    {
        // Switches field 2 to its field builder, as getRegisteredBackendsBuilder does for field 1.
        return getForeignRegisteredBackendsFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder getForeignRegisteredBackendsOrBuilder(int index)
    {
        if (foreignRegisteredBackendsBuilder_ == null)
            return foreignRegisteredBackends_.get(index);
        return foreignRegisteredBackendsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder> getForeignRegisteredBackendsOrBuilderList()
    {
        if (foreignRegisteredBackendsBuilder_ != null)
            return foreignRegisteredBackendsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(foreignRegisteredBackends_);
    }

    public PHPAgentProtobufs$ForeignRegisteredBackend$Builder addForeignRegisteredBackendsBuilder()
    {
        // Appends a default-valued element to field 2 and returns its live builder.
        return getForeignRegisteredBackendsFieldBuilder().addBuilder(PHPAgentProtobufs$ForeignRegisteredBackend.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$ForeignRegisteredBackend$Builder> getForeignRegisteredBackendsBuilderList()
    {
        return getForeignRegisteredBackendsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$ForeignRegisteredBackend, PHPAgentProtobufs$ForeignRegisteredBackend$Builder, PHPAgentProtobufs$ForeignRegisteredBackendOrBuilder> getForeignRegisteredBackendsFieldBuilder()
    {
        if (foreignRegisteredBackendsBuilder_ == null)
        {
            // Passes ownership bit 2 along with the list and then nulls the plain field, mirroring
            // getRegisteredBackendsFieldBuilder.
            foreignRegisteredBackendsBuilder_ = new RepeatedFieldBuilder<>(foreignRegisteredBackends_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
            foreignRegisteredBackends_ = null;
        }
        return foreignRegisteredBackendsBuilder_;
    }

}
