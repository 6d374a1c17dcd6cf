/*
 * Builds an ErrorConfig message from one optional ErrorDetection sub-message and three repeated
 * lists: ignored exceptions, ignored messages and HTTP status codes. Each field works in one of
 * two modes. It is either a plain value or list held directly, or a SingleFieldBuilder or
 * RepeatedFieldBuilder created lazily by the get...FieldBuilder methods, after which the plain
 * field is set to null and every accessor goes through the field builder. bitField0_ mixes two
 * meanings: bit 1 marks ErrorDetection present, while bits 2, 4 and 8 mark that the matching list
 * is this builder's own mutable ArrayList. buildPartial freezes the lists, and mergeFrom adopts or
 * appends another message's lists.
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

public final class PHPAgentProtobufs$ErrorConfig$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ErrorConfig$Builder>
    implements PHPAgentProtobufs$ErrorConfigOrBuilder
{
    /**
     * Example: a value of 3 means ErrorDetection is set and ignoredExceptions_ is a private
     * ArrayList, while ignoredMessages_ and httpStatusCodes_ may still be shared, immutable lists.
     */
    private int bitField0_;
    /**
     * Starts as the default instance. It becomes null once errorDetectionBuilder_ is created, and
     * from then on only the field builder holds the value.
     */
    private PHPAgentProtobufs$ErrorDetection errorDetection_ = PHPAgentProtobufs$ErrorDetection.getDefaultInstance();
    private SingleFieldBuilder<PHPAgentProtobufs$ErrorDetection, PHPAgentProtobufs$ErrorDetection$Builder, PHPAgentProtobufs$ErrorDetectionOrBuilder> errorDetectionBuilder_;
    /**
     * Each list starts as the shared immutable empty list. The matching ensure...IsMutable method
     * copies it into an ArrayList before the first write.
     */
    private List<PHPAgentProtobufs$IgnoredException> ignoredExceptions_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$IgnoredException, PHPAgentProtobufs$IgnoredException$Builder, PHPAgentProtobufs$IgnoredExceptionOrBuilder> ignoredExceptionsBuilder_;
    private List<PHPAgentProtobufs$IgnoredMessage> ignoredMessages_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$IgnoredMessage, PHPAgentProtobufs$IgnoredMessage$Builder, PHPAgentProtobufs$IgnoredMessageOrBuilder> ignoredMessagesBuilder_;
    private List<PHPAgentProtobufs$HttpStatusCode> httpStatusCodes_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$HttpStatusCode, PHPAgentProtobufs$HttpStatusCode$Builder, PHPAgentProtobufs$HttpStatusCodeOrBuilder> httpStatusCodesBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(15);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(15).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ErrorConfig.class, PHPAgentProtobufs$ErrorConfig$Builder.class);
    }

    private PHPAgentProtobufs$ErrorConfig$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ErrorConfig$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$ErrorConfig$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When GeneratedMessage's alwaysUseFieldBuilders flag is on, all four field builders are
     * created up front, so every accessor takes the field-builder branch from the start.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ErrorConfig._access$alwaysUseFieldBuilders())
        {
            getErrorDetectionFieldBuilder();
            getIgnoredExceptionsFieldBuilder();
            getIgnoredMessagesFieldBuilder();
            getHttpStatusCodesFieldBuilder();
        }
    }

    static PHPAgentProtobufs$ErrorConfig$Builder create()
    {
        return new PHPAgentProtobufs$ErrorConfig$Builder();
    }

    /**
     * Bit 1 is cleared on both paths. A list bit is cleared only on the plain-list path, because a
     * RepeatedFieldBuilder's clear manages its own list.
     */
    @Override
    public PHPAgentProtobufs$ErrorConfig$Builder clear()
    {
        super.clear();
        if (errorDetectionBuilder_ == null)
            errorDetection_ = PHPAgentProtobufs$ErrorDetection.getDefaultInstance();
        else
            errorDetectionBuilder_.clear();
        bitField0_ &= ~1;
        if (ignoredExceptionsBuilder_ == null)
        {
            ignoredExceptions_ = Collections.emptyList();
            bitField0_ &= ~2;
        }
        else
            ignoredExceptionsBuilder_.clear();
        if (ignoredMessagesBuilder_ == null)
        {
            ignoredMessages_ = Collections.emptyList();
            bitField0_ &= ~4;
        }
        else
            ignoredMessagesBuilder_.clear();
        if (httpStatusCodesBuilder_ == null)
        {
            httpStatusCodes_ = Collections.emptyList();
            bitField0_ &= ~8;
        }
        else
            httpStatusCodesBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig$Builder clone()
    {
        // Copies through a built snapshot. The lists are frozen by buildPartial and then adopted
        // or appended by mergeFrom.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ErrorConfig.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig build()
    {
        PHPAgentProtobufs$ErrorConfig result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig buildPartial()
    {
        // Only bit 1 reaches the message. The lists carry no presence bit, since an empty list
        // stands for an absent repeated field.
        PHPAgentProtobufs$ErrorConfig result = new PHPAgentProtobufs$ErrorConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // The value is copied even when bit 1 is clear, so the message then holds the default
        // ErrorDetection and reports it absent.
        if (errorDetectionBuilder_ == null)
            PHPAgentProtobufs$ErrorConfig._access$setErrorDetection(result, errorDetection_);
        else
            PHPAgentProtobufs$ErrorConfig._access$setErrorDetection(result, errorDetectionBuilder_.build());
        if (ignoredExceptionsBuilder_ == null)
        {
            // Wraps this builder's own list as unmodifiable and clears bit 2, so the builder
            // treats the list as shared from now on. Example: add A, build (the message gets [A]),
            // add B. ensureIgnoredExceptionsIsMutable copies the list, so the builder holds [A, B]
            // while the message keeps [A].
            if ((bitField0_ & 2) == 2)
            {
                ignoredExceptions_ = Collections.unmodifiableList(ignoredExceptions_);
                bitField0_ &= ~2;
            }
            PHPAgentProtobufs$ErrorConfig._access$setIgnoredExceptions(result, ignoredExceptions_);
        }
        else
            PHPAgentProtobufs$ErrorConfig._access$setIgnoredExceptions(result, ignoredExceptionsBuilder_.build());
        if (ignoredMessagesBuilder_ == null)
        {
            if ((bitField0_ & 4) == 4)
            {
                ignoredMessages_ = Collections.unmodifiableList(ignoredMessages_);
                bitField0_ &= ~4;
            }
            PHPAgentProtobufs$ErrorConfig._access$setIgnoredMessages(result, ignoredMessages_);
        }
        else
            PHPAgentProtobufs$ErrorConfig._access$setIgnoredMessages(result, ignoredMessagesBuilder_.build());
        if (httpStatusCodesBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8)
            {
                httpStatusCodes_ = Collections.unmodifiableList(httpStatusCodes_);
                bitField0_ &= ~8;
            }
            PHPAgentProtobufs$ErrorConfig._access$setHttpStatusCodes(result, httpStatusCodes_);
        }
        else
            PHPAgentProtobufs$ErrorConfig._access$setHttpStatusCodes(result, httpStatusCodesBuilder_.build());
        PHPAgentProtobufs$ErrorConfig._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$ErrorConfig)
            return mergeFrom((PHPAgentProtobufs$ErrorConfig) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder mergeFrom(PHPAgentProtobufs$ErrorConfig other)
    {
        // Identity check: merging the default instance changes nothing.
        if (other == PHPAgentProtobufs$ErrorConfig.getDefaultInstance())
            return this;
        // ErrorDetection is merged field by field through mergeErrorDetection rather than
        // replaced.
        if (other.hasErrorDetection())
            mergeErrorDetection(other.getErrorDetection());
        // List merge rule: if this list is empty, other's list is adopted directly and bit 2 is
        // cleared so the list is copied before any write. Otherwise this list is made private and
        // other's entries are appended. Example: [A] merged with [B, C] gives [A, B, C].
        if (ignoredExceptionsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$ErrorConfig._access$getIgnoredExceptions(other).isEmpty())
            {
                if (ignoredExceptions_.isEmpty())
                {
                    ignoredExceptions_ = PHPAgentProtobufs$ErrorConfig._access$getIgnoredExceptions(other);
                    bitField0_ &= ~2;
                }
                else
                {
                    ensureIgnoredExceptionsIsMutable();
                    ignoredExceptions_.addAll(PHPAgentProtobufs$ErrorConfig._access$getIgnoredExceptions(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$ErrorConfig._access$getIgnoredExceptions(other).isEmpty())
        {
            // In field-builder mode with no entries, the field builder is discarded so other's
            // list can be adopted without copying. A new field builder is created only if
            // alwaysUseFieldBuilders is set. With entries present, other's messages are appended.
            if (ignoredExceptionsBuilder_.isEmpty())
            {
                ignoredExceptionsBuilder_.dispose();
                ignoredExceptionsBuilder_ = null;
                ignoredExceptions_ = PHPAgentProtobufs$ErrorConfig._access$getIgnoredExceptions(other);
                bitField0_ &= ~2;
                ignoredExceptionsBuilder_ = PHPAgentProtobufs$ErrorConfig._access$alwaysUseFieldBuilders() ? getIgnoredExceptionsFieldBuilder() : null;
            }
            else
                ignoredExceptionsBuilder_.addAllMessages(PHPAgentProtobufs$ErrorConfig._access$getIgnoredExceptions(other));
        }
        // Same rule for ignored messages, with bit 4 marking ownership.
        if (ignoredMessagesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$ErrorConfig._access$getIgnoredMessages(other).isEmpty())
            {
                if (ignoredMessages_.isEmpty())
                {
                    ignoredMessages_ = PHPAgentProtobufs$ErrorConfig._access$getIgnoredMessages(other);
                    bitField0_ &= ~4;
                }
                else
                {
                    ensureIgnoredMessagesIsMutable();
                    ignoredMessages_.addAll(PHPAgentProtobufs$ErrorConfig._access$getIgnoredMessages(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$ErrorConfig._access$getIgnoredMessages(other).isEmpty())
        {
            if (ignoredMessagesBuilder_.isEmpty())
            {
                ignoredMessagesBuilder_.dispose();
                ignoredMessagesBuilder_ = null;
                ignoredMessages_ = PHPAgentProtobufs$ErrorConfig._access$getIgnoredMessages(other);
                bitField0_ &= ~4;
                ignoredMessagesBuilder_ = PHPAgentProtobufs$ErrorConfig._access$alwaysUseFieldBuilders() ? getIgnoredMessagesFieldBuilder() : null;
            }
            else
                ignoredMessagesBuilder_.addAllMessages(PHPAgentProtobufs$ErrorConfig._access$getIgnoredMessages(other));
        }
        // Same rule for HTTP status codes, with bit 8 marking ownership.
        if (httpStatusCodesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$ErrorConfig._access$getHttpStatusCodes(other).isEmpty())
            {
                if (httpStatusCodes_.isEmpty())
                {
                    httpStatusCodes_ = PHPAgentProtobufs$ErrorConfig._access$getHttpStatusCodes(other);
                    bitField0_ &= ~8;
                }
                else
                {
                    ensureHttpStatusCodesIsMutable();
                    httpStatusCodes_.addAll(PHPAgentProtobufs$ErrorConfig._access$getHttpStatusCodes(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$ErrorConfig._access$getHttpStatusCodes(other).isEmpty())
        {
            if (httpStatusCodesBuilder_.isEmpty())
            {
                httpStatusCodesBuilder_.dispose();
                httpStatusCodesBuilder_ = null;
                httpStatusCodes_ = PHPAgentProtobufs$ErrorConfig._access$getHttpStatusCodes(other);
                bitField0_ &= ~8;
                httpStatusCodesBuilder_ = PHPAgentProtobufs$ErrorConfig._access$alwaysUseFieldBuilders() ? getHttpStatusCodesFieldBuilder() : null;
            }
            else
                httpStatusCodesBuilder_.addAllMessages(PHPAgentProtobufs$ErrorConfig._access$getHttpStatusCodes(other));
        }
        // Unknown fields from other are merged in as well, so they survive into the next build.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * The builder reports itself initialized unconditionally.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // The finally block merges any partially parsed message, taken from the exception, before
        // the error propagates. After a failure the builder can therefore hold the entries read
        // before the bad input.
        PHPAgentProtobufs$ErrorConfig parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ErrorConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$ErrorConfig) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasErrorDetection()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Reads through the field builder once it exists. If the field was never set, this returns the
     * default instance.
     */
    public PHPAgentProtobufs$ErrorDetection getErrorDetection()
    {
        if (errorDetectionBuilder_ == null)
            return errorDetection_;
        return errorDetectionBuilder_.getMessage();
    }

    /**
     * Null is rejected only on the plain-value path. In both modes bit 1 is set afterwards, so the
     * field counts as present.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder setErrorDetection(PHPAgentProtobufs$ErrorDetection value)
    {
        if (errorDetectionBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            errorDetection_ = value;
            onChanged();
        }
        else
            errorDetectionBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * The given builder is built immediately, so later edits to it do not reach this field.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder setErrorDetection(PHPAgentProtobufs$ErrorDetection$Builder builderForValue)
    {
        if (errorDetectionBuilder_ == null)
        {
            errorDetection_ = builderForValue.build();
            onChanged();
        }
        else
            errorDetectionBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * Merges into the current value only when the field is set and not the default instance.
     * Otherwise value replaces it outright. Example: when the field is unset, merging V stores V
     * itself. When the field is set to X, the result is a new message built from X with V's
     * present fields applied on top.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder mergeErrorDetection(PHPAgentProtobufs$ErrorDetection value)
    {
        if (errorDetectionBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && errorDetection_ != PHPAgentProtobufs$ErrorDetection.getDefaultInstance())
                errorDetection_ = PHPAgentProtobufs$ErrorDetection.newBuilder(errorDetection_).mergeFrom(value).buildPartial();
            else
                errorDetection_ = value;
            onChanged();
        }
        else
            errorDetectionBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * Restores the default instance and clears bit 1. On the field-builder path the builder keeps
     * existing but is reset.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder clearErrorDetection()
    {
        if (errorDetectionBuilder_ == null)
        {
            errorDetection_ = PHPAgentProtobufs$ErrorDetection.getDefaultInstance();
            onChanged();
        }
        else
            errorDetectionBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks the field present before any edit, so fetching this builder alone makes the next build
     * include ErrorDetection. It also switches the field to field-builder mode for the rest of
     * this builder's life.
     */
    public PHPAgentProtobufs$ErrorDetection$Builder getErrorDetectionBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getErrorDetectionFieldBuilder().getBuilder();
    }

    /**
     * Returns the live nested builder's view when one exists, so callers can read without forcing
     * a build.
     */
    public PHPAgentProtobufs$ErrorDetectionOrBuilder getErrorDetectionOrBuilder()
    {
        if (errorDetectionBuilder_ != null)
            return errorDetectionBuilder_.getMessageOrBuilder();
        return errorDetection_;
    }

    /**
     * Seeds the SingleFieldBuilder with the current value and then nulls the plain field, so no
     * stale copy can be read after the switch.
     */
    private SingleFieldBuilder<PHPAgentProtobufs$ErrorDetection, PHPAgentProtobufs$ErrorDetection$Builder, PHPAgentProtobufs$ErrorDetectionOrBuilder> getErrorDetectionFieldBuilder()
    {
        if (errorDetectionBuilder_ == null)
        {
            errorDetectionBuilder_ = new SingleFieldBuilder<>(errorDetection_, getParentForChildren(), isClean());
            errorDetection_ = null;
        }
        return errorDetectionBuilder_;
    }

    /**
     * Copies the list once, the first time it is written after being shared, empty or frozen by
     * buildPartial. Later writes hit the same ArrayList until the next build.
     */
    private void ensureIgnoredExceptionsIsMutable()
    {
        if ((bitField0_ & 2) != 2)
        {
            ignoredExceptions_ = new ArrayList<>(ignoredExceptions_);
            bitField0_ |= 2;
        }
    }

    /**
     * Returns an unmodifiable view, so callers cannot change the list without going through the
     * add, set or remove methods.
     */
    public List<PHPAgentProtobufs$IgnoredException> getIgnoredExceptionsList()
    {
        if (ignoredExceptionsBuilder_ == null)
            return Collections.unmodifiableList(ignoredExceptions_);
        return ignoredExceptionsBuilder_.getMessageList();
    }

    public int getIgnoredExceptionsCount()
    {
        if (ignoredExceptionsBuilder_ == null)
            return ignoredExceptions_.size();
        return ignoredExceptionsBuilder_.getCount();
    }

    public PHPAgentProtobufs$IgnoredException getIgnoredExceptions(int index)
    {
        if (ignoredExceptionsBuilder_ == null)
            return ignoredExceptions_.get(index);
        return ignoredExceptionsBuilder_.getMessage(index);
    }

    /**
     * ArrayList.set throws IndexOutOfBoundsException when index is outside 0 to count minus one.
     * That check happens after the copy, so a bad index can still leave bit 2 set.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder setIgnoredExceptions(int index, PHPAgentProtobufs$IgnoredException value)
    {
        if (ignoredExceptionsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureIgnoredExceptionsIsMutable();
            ignoredExceptions_.set(index, value);
            onChanged();
        }
        else
            ignoredExceptionsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * The builder is built at call time. Later changes to builderForValue are not reflected in the
     * stored entry.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder setIgnoredExceptions(int index, PHPAgentProtobufs$IgnoredException$Builder builderForValue)
    {
        if (ignoredExceptionsBuilder_ == null)
        {
            ensureIgnoredExceptionsIsMutable();
            ignoredExceptions_.set(index, builderForValue.build());
            onChanged();
        }
        else
            ignoredExceptionsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends at the end. On the plain-list path null is rejected before the list is copied.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder addIgnoredExceptions(PHPAgentProtobufs$IgnoredException value)
    {
        if (ignoredExceptionsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureIgnoredExceptionsIsMutable();
            ignoredExceptions_.add(value);
            onChanged();
        }
        else
            ignoredExceptionsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder addIgnoredExceptions(PHPAgentProtobufs$IgnoredException$Builder builderForValue)
    {
        if (ignoredExceptionsBuilder_ == null)
        {
            ensureIgnoredExceptionsIsMutable();
            ignoredExceptions_.add(builderForValue.build());
            onChanged();
        }
        else
            ignoredExceptionsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * The whole iterable is appended in iteration order after ensuring the list is this builder's
     * own.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder addAllIgnoredExceptions(Iterable<? extends PHPAgentProtobufs$IgnoredException> values)
    {
        if (ignoredExceptionsBuilder_ == null)
        {
            ensureIgnoredExceptionsIsMutable();
            GeneratedMessage.Builder.addAll(values, ignoredExceptions_);
            onChanged();
        }
        else
            ignoredExceptionsBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Returns to the shared empty list and clears bit 2, so the next write copies again.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder clearIgnoredExceptions()
    {
        if (ignoredExceptionsBuilder_ == null)
        {
            ignoredExceptions_ = Collections.emptyList();
            bitField0_ &= ~2;
            onChanged();
        }
        else
            ignoredExceptionsBuilder_.clear();
        return this;
    }

    /**
     * ArrayList.remove shifts later entries down by one. Example: removing index 0 from [A, B, C]
     * leaves [B, C].
     */
    public PHPAgentProtobufs$ErrorConfig$Builder removeIgnoredExceptions(int index)
    {
        if (ignoredExceptionsBuilder_ == null)
        {
            ensureIgnoredExceptionsIsMutable();
            ignoredExceptions_.remove(index);
            onChanged();
        }
        else
            ignoredExceptionsBuilder_.remove(index);
        return this;
    }

    /**
     * Switches the field to field-builder mode. Edits made through the returned builder show up in
     * the next build.
     */
    public PHPAgentProtobufs$IgnoredException$Builder getIgnoredExceptionsBuilder(int index)
    {
        return getIgnoredExceptionsFieldBuilder().getBuilder(index);
    }

    /**
     * Reads an entry without building it. In plain-list mode the stored message serves as its own
     * view.
     */
    public PHPAgentProtobufs$IgnoredExceptionOrBuilder getIgnoredExceptionsOrBuilder(int index)
    {
        if (ignoredExceptionsBuilder_ == null)
            return ignoredExceptions_.get(index);
        return ignoredExceptionsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$IgnoredExceptionOrBuilder> getIgnoredExceptionsOrBuilderList()
    {
        if (ignoredExceptionsBuilder_ != null)
            return ignoredExceptionsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(ignoredExceptions_);
    }

    /**
     * Appends a default IgnoredException entry and returns its builder, so the new entry is filled
     * in place.
     */
    public PHPAgentProtobufs$IgnoredException$Builder addIgnoredExceptionsBuilder()
    {
        return getIgnoredExceptionsFieldBuilder().addBuilder(PHPAgentProtobufs$IgnoredException.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$IgnoredException$Builder> getIgnoredExceptionsBuilderList()
    {
        return getIgnoredExceptionsFieldBuilder().getBuilderList();
    }

    /**
     * Passes bit 2 as the ownership flag, which tells the RepeatedFieldBuilder whether it may
     * change the list in place or must copy it first. Nulling the plain list afterwards leaves the
     * field builder as the only holder.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$IgnoredException, PHPAgentProtobufs$IgnoredException$Builder, PHPAgentProtobufs$IgnoredExceptionOrBuilder> getIgnoredExceptionsFieldBuilder()
    {
        if (ignoredExceptionsBuilder_ == null)
        {
            ignoredExceptionsBuilder_ = new RepeatedFieldBuilder<>(ignoredExceptions_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
            ignoredExceptions_ = null;
        }
        return ignoredExceptionsBuilder_;
    }

    /**
     * Same copy-once rule for ignored messages, using bit 4.
     */
    private void ensureIgnoredMessagesIsMutable()
    {
        if ((bitField0_ & 4) != 4)
        {
            ignoredMessages_ = new ArrayList<>(ignoredMessages_);
            bitField0_ |= 4;
        }
    }

    public List<PHPAgentProtobufs$IgnoredMessage> getIgnoredMessagesList()
    {
        if (ignoredMessagesBuilder_ == null)
            return Collections.unmodifiableList(ignoredMessages_);
        return ignoredMessagesBuilder_.getMessageList();
    }

    public int getIgnoredMessagesCount()
    {
        if (ignoredMessagesBuilder_ == null)
            return ignoredMessages_.size();
        return ignoredMessagesBuilder_.getCount();
    }

    public PHPAgentProtobufs$IgnoredMessage getIgnoredMessages(int index)
    {
        if (ignoredMessagesBuilder_ == null)
            return ignoredMessages_.get(index);
        return ignoredMessagesBuilder_.getMessage(index);
    }

    /**
     * Replaces the entry at index. Null is rejected only on the plain-list path, and an index
     * outside the list throws.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder setIgnoredMessages(int index, PHPAgentProtobufs$IgnoredMessage value)
    {
        if (ignoredMessagesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureIgnoredMessagesIsMutable();
            ignoredMessages_.set(index, value);
            onChanged();
        }
        else
            ignoredMessagesBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder setIgnoredMessages(int index, PHPAgentProtobufs$IgnoredMessage$Builder builderForValue)
    {
        if (ignoredMessagesBuilder_ == null)
        {
            ensureIgnoredMessagesIsMutable();
            ignoredMessages_.set(index, builderForValue.build());
            onChanged();
        }
        else
            ignoredMessagesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder addIgnoredMessages(PHPAgentProtobufs$IgnoredMessage value)
    {
        if (ignoredMessagesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureIgnoredMessagesIsMutable();
            ignoredMessages_.add(value);
            onChanged();
        }
        else
            ignoredMessagesBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder addIgnoredMessages(PHPAgentProtobufs$IgnoredMessage$Builder builderForValue)
    {
        if (ignoredMessagesBuilder_ == null)
        {
            ensureIgnoredMessagesIsMutable();
            ignoredMessages_.add(builderForValue.build());
            onChanged();
        }
        else
            ignoredMessagesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Appends every element in iteration order after making the list private.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder addAllIgnoredMessages(Iterable<? extends PHPAgentProtobufs$IgnoredMessage> values)
    {
        if (ignoredMessagesBuilder_ == null)
        {
            ensureIgnoredMessagesIsMutable();
            GeneratedMessage.Builder.addAll(values, ignoredMessages_);
            onChanged();
        }
        else
            ignoredMessagesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Returns to the shared empty list and clears bit 4.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder clearIgnoredMessages()
    {
        if (ignoredMessagesBuilder_ == null)
        {
            ignoredMessages_ = Collections.emptyList();
            bitField0_ &= ~4;
            onChanged();
        }
        else
            ignoredMessagesBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder removeIgnoredMessages(int index)
    {
        if (ignoredMessagesBuilder_ == null)
        {
            ensureIgnoredMessagesIsMutable();
            ignoredMessages_.remove(index);
            onChanged();
        }
        else
            ignoredMessagesBuilder_.remove(index);
        return this;
    }

    /**
     * Switches ignored messages to field-builder mode.
     */
    public PHPAgentProtobufs$IgnoredMessage$Builder getIgnoredMessagesBuilder(int index)
    {
        return getIgnoredMessagesFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$IgnoredMessageOrBuilder getIgnoredMessagesOrBuilder(int index)
    {
        if (ignoredMessagesBuilder_ == null)
            return ignoredMessages_.get(index);
        return ignoredMessagesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$IgnoredMessageOrBuilder> getIgnoredMessagesOrBuilderList()
    {
        if (ignoredMessagesBuilder_ != null)
            return ignoredMessagesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(ignoredMessages_);
    }

    /**
     * Appends a default IgnoredMessage entry and returns its builder for editing in place.
     */
    public PHPAgentProtobufs$IgnoredMessage$Builder addIgnoredMessagesBuilder()
    {
        return getIgnoredMessagesFieldBuilder().addBuilder(PHPAgentProtobufs$IgnoredMessage.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$IgnoredMessage$Builder> getIgnoredMessagesBuilderList()
    {
        return getIgnoredMessagesFieldBuilder().getBuilderList();
    }

    /**
     * Bit 4 tells the RepeatedFieldBuilder whether the current list already belongs to this
     * builder.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$IgnoredMessage, PHPAgentProtobufs$IgnoredMessage$Builder, PHPAgentProtobufs$IgnoredMessageOrBuilder> getIgnoredMessagesFieldBuilder()
    {
        if (ignoredMessagesBuilder_ == null)
        {
            ignoredMessagesBuilder_ = new RepeatedFieldBuilder<>(ignoredMessages_, (bitField0_ & 4) == 4, getParentForChildren(), isClean());
            ignoredMessages_ = null;
        }
        return ignoredMessagesBuilder_;
    }

    /**
     * Same copy-once rule for HTTP status codes, using bit 8.
     */
    private void ensureHttpStatusCodesIsMutable()
    {
        if ((bitField0_ & 8) != 8)
        {
            httpStatusCodes_ = new ArrayList<>(httpStatusCodes_);
            bitField0_ |= 8;
        }
    }

    public List<PHPAgentProtobufs$HttpStatusCode> getHttpStatusCodesList()
    {
        if (httpStatusCodesBuilder_ == null)
            return Collections.unmodifiableList(httpStatusCodes_);
        return httpStatusCodesBuilder_.getMessageList();
    }

    public int getHttpStatusCodesCount()
    {
        if (httpStatusCodesBuilder_ == null)
            return httpStatusCodes_.size();
        return httpStatusCodesBuilder_.getCount();
    }

    public PHPAgentProtobufs$HttpStatusCode getHttpStatusCodes(int index)
    {
        if (httpStatusCodesBuilder_ == null)
            return httpStatusCodes_.get(index);
        return httpStatusCodesBuilder_.getMessage(index);
    }

    /**
     * Replaces the entry at index. Null is rejected only on the plain-list path, and an
     * out-of-range index throws from ArrayList.set.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder setHttpStatusCodes(int index, PHPAgentProtobufs$HttpStatusCode value)
    {
        if (httpStatusCodesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureHttpStatusCodesIsMutable();
            httpStatusCodes_.set(index, value);
            onChanged();
        }
        else
            httpStatusCodesBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder setHttpStatusCodes(int index, PHPAgentProtobufs$HttpStatusCode$Builder builderForValue)
    {
        if (httpStatusCodesBuilder_ == null)
        {
            ensureHttpStatusCodesIsMutable();
            httpStatusCodes_.set(index, builderForValue.build());
            onChanged();
        }
        else
            httpStatusCodesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Appends at the end. With a field builder present, the message goes to addMessage instead.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder addHttpStatusCodes(PHPAgentProtobufs$HttpStatusCode value)
    {
        if (httpStatusCodesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureHttpStatusCodesIsMutable();
            httpStatusCodes_.add(value);
            onChanged();
        }
        else
            httpStatusCodesBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$ErrorConfig$Builder addHttpStatusCodes(PHPAgentProtobufs$HttpStatusCode$Builder builderForValue)
    {
        if (httpStatusCodesBuilder_ == null)
        {
            ensureHttpStatusCodesIsMutable();
            httpStatusCodes_.add(builderForValue.build());
            onChanged();
        }
        else
            httpStatusCodesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Appends every element in iteration order after making the list private.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder addAllHttpStatusCodes(Iterable<? extends PHPAgentProtobufs$HttpStatusCode> values)
    {
        if (httpStatusCodesBuilder_ == null)
        {
            ensureHttpStatusCodesIsMutable();
            GeneratedMessage.Builder.addAll(values, httpStatusCodes_);
            onChanged();
        }
        else
            httpStatusCodesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * Returns to the shared empty list and clears bit 8, so a later add copies once more.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder clearHttpStatusCodes()
    {
        if (httpStatusCodesBuilder_ == null)
        {
            httpStatusCodes_ = Collections.emptyList();
            bitField0_ &= ~8;
            onChanged();
        }
        else
            httpStatusCodesBuilder_.clear();
        return this;
    }

    /**
     * Removes the entry at index and shifts later entries down by one.
     */
    public PHPAgentProtobufs$ErrorConfig$Builder removeHttpStatusCodes(int index)
    {
        if (httpStatusCodesBuilder_ == null)
        {
            ensureHttpStatusCodesIsMutable();
            httpStatusCodes_.remove(index);
            onChanged();
        }
        else
            httpStatusCodesBuilder_.remove(index);
        return this;
    }

    /**
     * Switches HTTP status codes to field-builder mode and returns the builder for the entry at
     * index.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder getHttpStatusCodesBuilder(int index)
    {
        return getHttpStatusCodesFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$HttpStatusCodeOrBuilder getHttpStatusCodesOrBuilder(int index)
    {
        if (httpStatusCodesBuilder_ == null)
            return httpStatusCodes_.get(index);
        return httpStatusCodesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$HttpStatusCodeOrBuilder> getHttpStatusCodesOrBuilderList()
    {
        if (httpStatusCodesBuilder_ != null)
            return httpStatusCodesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(httpStatusCodes_);
    }

    /**
     * Appends a default HttpStatusCode entry and returns its builder, so the entry appears in the
     * next build.
     */
    public PHPAgentProtobufs$HttpStatusCode$Builder addHttpStatusCodesBuilder()
    {
        return getHttpStatusCodesFieldBuilder().addBuilder(PHPAgentProtobufs$HttpStatusCode.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$HttpStatusCode$Builder> getHttpStatusCodesBuilderList()
    {
        return getHttpStatusCodesFieldBuilder().getBuilderList();
    }

    /**
     * Bit 8 tells the RepeatedFieldBuilder whether it owns the list. The plain list is then
     * nulled, so the field builder is the only holder.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$HttpStatusCode, PHPAgentProtobufs$HttpStatusCode$Builder, PHPAgentProtobufs$HttpStatusCodeOrBuilder> getHttpStatusCodesFieldBuilder()
    {
        if (httpStatusCodesBuilder_ == null)
        {
            httpStatusCodesBuilder_ = new RepeatedFieldBuilder<>(httpStatusCodes_, (bitField0_ & 8) == 8, getParentForChildren(), isClean());
            httpStatusCodes_ = null;
        }
        return httpStatusCodesBuilder_;
    }

}
