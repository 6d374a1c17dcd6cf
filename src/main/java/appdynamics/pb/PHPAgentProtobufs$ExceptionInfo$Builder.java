/*
 * Mutable builder for ExceptionInfo, which holds two repeated fields: a list of RootException
 * messages and a list of StackTrace messages. Each list is kept in one of two modes. In the first
 * it is a plain list field, copied into a private ArrayList before its first edit. In the second
 * it is a RepeatedFieldBuilder, created on demand when nested builders are requested; after that
 * the plain list is null and every accessor goes through the field builder. Bits 1 and 2 of
 * bitField0_ record whether this builder owns a mutable copy of each list, not field presence.
 * buildPartial hands the lists to the new message as unmodifiable views.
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

public final class PHPAgentProtobufs$ExceptionInfo$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ExceptionInfo$Builder>
    implements PHPAgentProtobufs$ExceptionInfoOrBuilder
{
    /**
     * Bit 1 means exceptions_ is a private ArrayList owned by this builder. Bit 2 means the same
     * for stackTraces_. A cleared bit means the list may be shared and must be copied before
     * editing.
     */
    private int bitField0_;
    /**
     * Starts as the shared immutable empty list. The first edit replaces it through
     * ensureExceptionsIsMutable.
     */
    private List<PHPAgentProtobufs$RootException> exceptions_ = Collections.emptyList();
    /**
     * Null until nested builders are needed. Once created it holds the elements, and exceptions_
     * is set to null.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$RootException, PHPAgentProtobufs$RootException$Builder, PHPAgentProtobufs$RootExceptionOrBuilder> exceptionsBuilder_;
    private List<PHPAgentProtobufs$StackTrace> stackTraces_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$StackTrace, PHPAgentProtobufs$StackTrace$Builder, PHPAgentProtobufs$StackTraceOrBuilder> stackTracesBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(28);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(28).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ExceptionInfo.class, PHPAgentProtobufs$ExceptionInfo$Builder.class);
    }

    private PHPAgentProtobufs$ExceptionInfo$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ExceptionInfo$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$ExceptionInfo$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the base class forces field builders, both lists switch to field-builder mode at
     * construction.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ExceptionInfo._access$alwaysUseFieldBuilders())
        {
            getExceptionsFieldBuilder();
            getStackTracesFieldBuilder();
        }
    }

    static PHPAgentProtobufs$ExceptionInfo$Builder create()
    {
        return new PHPAgentProtobufs$ExceptionInfo$Builder();
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo$Builder clear()
    {
        super.clear();
        // In list mode, the list is reset to the shared empty list and ownership is dropped. In
        // builder mode, the field builder empties itself.
        if (exceptionsBuilder_ == null)
        {
            exceptions_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            exceptionsBuilder_.clear();
        if (stackTracesBuilder_ == null)
        {
            stackTraces_ = Collections.emptyList();
            bitField0_ &= ~2;
        }
        else
            stackTracesBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder. The new
        // builder starts out sharing the built lists and copies them on its first edit.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ExceptionInfo.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo build()
    {
        PHPAgentProtobufs$ExceptionInfo result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo buildPartial()
    {
        PHPAgentProtobufs$ExceptionInfo result = new PHPAgentProtobufs$ExceptionInfo(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (exceptionsBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1)
            {
                // The list is wrapped and ownership is dropped, so a later edit on this builder
                // copies the list instead of changing the one now held by the built message.
                exceptions_ = Collections.unmodifiableList(exceptions_);
                bitField0_ &= ~1;
            }
            PHPAgentProtobufs$ExceptionInfo._access$setExceptions(result, exceptions_);
        }
        else
            PHPAgentProtobufs$ExceptionInfo._access$setExceptions(result, exceptionsBuilder_.build());
        if (stackTracesBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2)
            {
                stackTraces_ = Collections.unmodifiableList(stackTraces_);
                bitField0_ &= ~2;
            }
            PHPAgentProtobufs$ExceptionInfo._access$setStackTraces(result, stackTraces_);
        }
        else
            PHPAgentProtobufs$ExceptionInfo._access$setStackTraces(result, stackTracesBuilder_.build());
        // Always 0, since neither repeated field has a presence bit. Emptiness is what signals an
        // unset list.
        PHPAgentProtobufs$ExceptionInfo._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo$Builder mergeFrom(Message other)
    {
        // Same-type messages take the typed merge below. Any other Message uses the base class's
        // descriptor-driven merge.
        if (other instanceof PHPAgentProtobufs$ExceptionInfo)
            return mergeFrom((PHPAgentProtobufs$ExceptionInfo) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder mergeFrom(PHPAgentProtobufs$ExceptionInfo other)
    {
        // Identity check against the default instance, whose lists are empty, so merging it would
        // change nothing.
        if (other == PHPAgentProtobufs$ExceptionInfo.getDefaultInstance())
            return this;
        if (exceptionsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$ExceptionInfo._access$getExceptions(other).isEmpty())
            {
                // If this builder's list is empty, it adopts other's list without copying and
                // clears the ownership bit, so the shared list is copied on the first edit.
                // Otherwise the lists are concatenated: 2 existing exceptions plus 3 from other
                // gives 5, in that order.
                if (exceptions_.isEmpty())
                {
                    exceptions_ = PHPAgentProtobufs$ExceptionInfo._access$getExceptions(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    ensureExceptionsIsMutable();
                    exceptions_.addAll(PHPAgentProtobufs$ExceptionInfo._access$getExceptions(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$ExceptionInfo._access$getExceptions(other).isEmpty())
        {
            if (exceptionsBuilder_.isEmpty())
            {
                // An empty field builder is discarded, and other's list is adopted as in list
                // mode. A new field builder is made only when the base class forces field
                // builders.
                exceptionsBuilder_.dispose();
                exceptionsBuilder_ = null;
                exceptions_ = PHPAgentProtobufs$ExceptionInfo._access$getExceptions(other);
                bitField0_ &= ~1;
                exceptionsBuilder_ = PHPAgentProtobufs$ExceptionInfo._access$alwaysUseFieldBuilders() ? getExceptionsFieldBuilder() : null;
            }
            else
                exceptionsBuilder_.addAllMessages(PHPAgentProtobufs$ExceptionInfo._access$getExceptions(other));
        }
        if (stackTracesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$ExceptionInfo._access$getStackTraces(other).isEmpty())
            {
                if (stackTraces_.isEmpty())
                {
                    stackTraces_ = PHPAgentProtobufs$ExceptionInfo._access$getStackTraces(other);
                    bitField0_ &= ~2;
                }
                else
                {
                    ensureStackTracesIsMutable();
                    stackTraces_.addAll(PHPAgentProtobufs$ExceptionInfo._access$getStackTraces(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$ExceptionInfo._access$getStackTraces(other).isEmpty())
        {
            if (stackTracesBuilder_.isEmpty())
            {
                stackTracesBuilder_.dispose();
                stackTracesBuilder_ = null;
                stackTraces_ = PHPAgentProtobufs$ExceptionInfo._access$getStackTraces(other);
                bitField0_ &= ~2;
                stackTracesBuilder_ = PHPAgentProtobufs$ExceptionInfo._access$alwaysUseFieldBuilders() ? getStackTracesFieldBuilder() : null;
            }
            else
                stackTracesBuilder_.addAllMessages(PHPAgentProtobufs$ExceptionInfo._access$getStackTraces(other));
        }
        // Unknown fields from other are merged as well, after both lists.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ExceptionInfo$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$ExceptionInfo parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ExceptionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partial message carried by the exception is merged in the
            // finally block, keeping the elements read before the error, and then the exception is
            // rethrown.
            parsedMessage = (PHPAgentProtobufs$ExceptionInfo) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    private void ensureExceptionsIsMutable()
    {
        // Copies into a new ArrayList only when not already owned. Repeated edits therefore copy
        // at most once until buildPartial or a merge hands the list away again.
        if ((bitField0_ & 1) != 1)
        {
            exceptions_ = new ArrayList<>(exceptions_);
            bitField0_ |= 1;
        }
    }

    /**
     * In list mode, callers get a read-only view of the current list rather than the list itself.
     */
    public List<PHPAgentProtobufs$RootException> getExceptionsList()
    {
        if (exceptionsBuilder_ == null)
            return Collections.unmodifiableList(exceptions_);
        return exceptionsBuilder_.getMessageList();
    }

    public int getExceptionsCount()
    {
        if (exceptionsBuilder_ == null)
            return exceptions_.size();
        return exceptionsBuilder_.getCount();
    }

    public PHPAgentProtobufs$RootException getExceptions(int index)
    {
        if (exceptionsBuilder_ == null)
            return exceptions_.get(index);
        return exceptionsBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder setExceptions(int index, PHPAgentProtobufs$RootException value)
    {
        if (exceptionsBuilder_ == null)
        {
            // In list mode a null element throws NullPointerException. An index outside 0 to size
            // minus 1 throws from the list's set.
            if (value == null)
                throw new NullPointerException();
            ensureExceptionsIsMutable();
            exceptions_.set(index, value);
            onChanged();
        }
        else
            exceptionsBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * Stores the message built from builderForValue at call time. Later changes to that builder
     * are not seen here.
     */
    public PHPAgentProtobufs$ExceptionInfo$Builder setExceptions(int index, PHPAgentProtobufs$RootException$Builder builderForValue)
    {
        if (exceptionsBuilder_ == null)
        {
            ensureExceptionsIsMutable();
            exceptions_.set(index, builderForValue.build());
            onChanged();
        }
        else
            exceptionsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder addExceptions(PHPAgentProtobufs$RootException value)
    {
        if (exceptionsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureExceptionsIsMutable();
            exceptions_.add(value);
            onChanged();
        }
        else
            exceptionsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder addExceptions(PHPAgentProtobufs$RootException$Builder builderForValue)
    {
        if (exceptionsBuilder_ == null)
        {
            ensureExceptionsIsMutable();
            exceptions_.add(builderForValue.build());
            onChanged();
        }
        else
            exceptionsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Every element of values is appended after the existing ones, in iteration order.
     */
    public PHPAgentProtobufs$ExceptionInfo$Builder addAllExceptions(Iterable<? extends PHPAgentProtobufs$RootException> values)
    {
        if (exceptionsBuilder_ == null)
        {
            ensureExceptionsIsMutable();
            GeneratedMessage.Builder.addAll(values, exceptions_);
            onChanged();
        }
        else
            exceptionsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder clearExceptions()
    {
        if (exceptionsBuilder_ == null)
        {
            exceptions_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            exceptionsBuilder_.clear();
        return this;
    }

    /**
     * Removing shifts later elements down by one. An index out of range throws from the list's
     * remove.
     */
    public PHPAgentProtobufs$ExceptionInfo$Builder removeExceptions(int index)
    {
        if (exceptionsBuilder_ == null)
        {
            ensureExceptionsIsMutable();
            exceptions_.remove(index);
            onChanged();
        }
        else
            exceptionsBuilder_.remove(index);
        return this;
    }

    /**
     * Switches exceptions permanently to field-builder mode and returns an editable builder for
     * the element at index.
     */
    public PHPAgentProtobufs$RootException$Builder getExceptionsBuilder(int index)
    {
        return getExceptionsFieldBuilder().getBuilder(index);
    }

    /**
     * Avoids switching modes: in list mode the stored message is returned as its read-only view.
     */
    public PHPAgentProtobufs$RootExceptionOrBuilder getExceptionsOrBuilder(int index)
    {
        if (exceptionsBuilder_ == null)
            return exceptions_.get(index);
        return exceptionsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$RootExceptionOrBuilder> getExceptionsOrBuilderList()
    {
        if (exceptionsBuilder_ != null)
            return exceptionsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(exceptions_);
    }

    /**
     * Appends a default RootException and returns its builder. Edits to that builder show up in
     * this list and in the next build.
     */
    public PHPAgentProtobufs$RootException$Builder addExceptionsBuilder()
    {
        return getExceptionsFieldBuilder().addBuilder(PHPAgentProtobufs$RootException.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$RootException$Builder> getExceptionsBuilderList()
    {
        return getExceptionsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$RootException, PHPAgentProtobufs$RootException$Builder, PHPAgentProtobufs$RootExceptionOrBuilder> getExceptionsFieldBuilder()
    {
        if (exceptionsBuilder_ == null)
        {
            // The field builder takes over the current list, along with whether this builder owns
            // it, the parent for change notices and isClean(). exceptions_ is then nulled, which
            // is why every accessor checks exceptionsBuilder_ first.
            exceptionsBuilder_ = new RepeatedFieldBuilder<>(exceptions_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            exceptions_ = null;
        }
        return exceptionsBuilder_;
    }

    private void ensureStackTracesIsMutable()
    {
        // Same copy-on-first-edit rule as for exceptions, using ownership bit 2.
        if ((bitField0_ & 2) != 2)
        {
            stackTraces_ = new ArrayList<>(stackTraces_);
            bitField0_ |= 2;
        }
    }

    /**
     * Read-only view in list mode. In builder mode, the field builder's current message list.
     */
    public List<PHPAgentProtobufs$StackTrace> getStackTracesList()
    {
        if (stackTracesBuilder_ == null)
            return Collections.unmodifiableList(stackTraces_);
        return stackTracesBuilder_.getMessageList();
    }

    public int getStackTracesCount()
    {
        if (stackTracesBuilder_ == null)
            return stackTraces_.size();
        return stackTracesBuilder_.getCount();
    }

    public PHPAgentProtobufs$StackTrace getStackTraces(int index)
    {
        if (stackTracesBuilder_ == null)
            return stackTraces_.get(index);
        return stackTracesBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder setStackTraces(int index, PHPAgentProtobufs$StackTrace value)
    {
        if (stackTracesBuilder_ == null)
        {
            // In list mode a null StackTrace throws NullPointerException before any copy is made.
            if (value == null)
                throw new NullPointerException();
            ensureStackTracesIsMutable();
            stackTraces_.set(index, value);
            onChanged();
        }
        else
            stackTracesBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder setStackTraces(int index, PHPAgentProtobufs$StackTrace$Builder builderForValue)
    {
        if (stackTracesBuilder_ == null)
        {
            ensureStackTracesIsMutable();
            stackTraces_.set(index, builderForValue.build());
            onChanged();
        }
        else
            stackTracesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder addStackTraces(PHPAgentProtobufs$StackTrace value)
    {
        if (stackTracesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureStackTracesIsMutable();
            stackTraces_.add(value);
            onChanged();
        }
        else
            stackTracesBuilder_.addMessage(value);
        return this;
    }

    /**
     * Appends the message built from builderForValue at call time. Later edits to that builder are
     * not reflected.
     */
    public PHPAgentProtobufs$ExceptionInfo$Builder addStackTraces(PHPAgentProtobufs$StackTrace$Builder builderForValue)
    {
        if (stackTracesBuilder_ == null)
        {
            ensureStackTracesIsMutable();
            stackTraces_.add(builderForValue.build());
            onChanged();
        }
        else
            stackTracesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder addAllStackTraces(Iterable<? extends PHPAgentProtobufs$StackTrace> values)
    {
        if (stackTracesBuilder_ == null)
        {
            ensureStackTracesIsMutable();
            GeneratedMessage.Builder.addAll(values, stackTraces_);
            onChanged();
        }
        else
            stackTracesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * In list mode, goes back to the shared empty list and drops ownership bit 2.
     */
    public PHPAgentProtobufs$ExceptionInfo$Builder clearStackTraces()
    {
        if (stackTracesBuilder_ == null)
        {
            stackTraces_ = Collections.emptyList();
            bitField0_ &= ~2;
            onChanged();
        }
        else
            stackTracesBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$ExceptionInfo$Builder removeStackTraces(int index)
    {
        if (stackTracesBuilder_ == null)
        {
            ensureStackTracesIsMutable();
            stackTraces_.remove(index);
            onChanged();
        }
        else
            stackTracesBuilder_.remove(index);
        return this;
    }

    /**
     * Forces field-builder mode for stack traces, then returns the editable builder at index.
     */
    public PHPAgentProtobufs$StackTrace$Builder getStackTracesBuilder(int index)
    {
        return getStackTracesFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$StackTraceOrBuilder getStackTracesOrBuilder(int index)
    {
        if (stackTracesBuilder_ == null)
            return stackTraces_.get(index);
        return stackTracesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$StackTraceOrBuilder> getStackTracesOrBuilderList()
    {
        if (stackTracesBuilder_ != null)
            return stackTracesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(stackTraces_);
    }

    public PHPAgentProtobufs$StackTrace$Builder addStackTracesBuilder()
    {
        // Appends a default StackTrace and returns its builder, whose edits carry into the next
        // build.
        return getStackTracesFieldBuilder().addBuilder(PHPAgentProtobufs$StackTrace.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$StackTrace$Builder> getStackTracesBuilderList()
    {
        return getStackTracesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$StackTrace, PHPAgentProtobufs$StackTrace$Builder, PHPAgentProtobufs$StackTraceOrBuilder> getStackTracesFieldBuilder()
    {
        if (stackTracesBuilder_ == null)
        {
            // Hands the current list and its ownership state to a new field builder. stackTraces_
            // is then set to null, so later access must go through stackTracesBuilder_.
            stackTracesBuilder_ = new RepeatedFieldBuilder<>(stackTraces_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
            stackTraces_ = null;
        }
        return stackTracesBuilder_;
    }

}
