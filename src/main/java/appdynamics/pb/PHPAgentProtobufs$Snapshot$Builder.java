/*
 * Mutable builder for Snapshot messages, whose only content is a repeated list of exit calls plus
 * unknown fields. The list lives in one of two modes: a plain List in exitCalls_, shared
 * copy-on-write with messages and guarded by bit 1 of bitField0_, or a RepeatedFieldBuilder in
 * exitCallsBuilder_, created by the first nested-builder accessor, after which exitCalls_ is null
 * and every accessor delegates to it. buildPartial hands the list to a new Snapshot through
 * Snapshot's static _access$ setters, and mergeFrom reads other messages' lists back through
 * _access$getExitCalls.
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

public final class PHPAgentProtobufs$Snapshot$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$Snapshot$Builder>
    implements PHPAgentProtobufs$SnapshotOrBuilder
{
    /**
     * Only bit 1 is used here: set means exitCalls_ is this builder's own ArrayList and may be
     * changed in place; clear means it may be shared with a message or be the immutable empty
     * list, so it must be copied before any change.
     */
    private int bitField0_;
    private List<PHPAgentProtobufs$SnapshotExitCall> exitCalls_ = Collections.emptyList();
    /**
     * Null until getExitCallsFieldBuilder runs; once set, it owns the list and exitCalls_ is no
     * longer read.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$SnapshotExitCall, PHPAgentProtobufs$SnapshotExitCall$Builder, PHPAgentProtobufs$SnapshotExitCallOrBuilder> exitCallsBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(44);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(44).ensureFieldAccessorsInitialized(PHPAgentProtobufs$Snapshot.class, PHPAgentProtobufs$Snapshot$Builder.class);
    }

    private PHPAgentProtobufs$Snapshot$Builder()
    {
        maybeForceBuilderInitialization();
    }

    /**
     * Builder nested under a parent; Snapshot.newBuilderForType(parent) reaches it through the
     * package-visible overload below.
     */
    private PHPAgentProtobufs$Snapshot$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$Snapshot$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the library flag alwaysUseFieldBuilders is on, switch to field-builder mode at once
        // instead of on demand.
        if (PHPAgentProtobufs$Snapshot._access$alwaysUseFieldBuilders())
        {
            getExitCallsFieldBuilder();
        }
    }

    static PHPAgentProtobufs$Snapshot$Builder create()
    {
        return new PHPAgentProtobufs$Snapshot$Builder();
    }

    @Override
    public PHPAgentProtobufs$Snapshot$Builder clear()
    {
        super.clear();
        // In list mode, drop the list and the ownership bit; in builder mode the field builder
        // empties itself and stays in place.
        if (exitCallsBuilder_ == null)
        {
            exitCalls_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            exitCallsBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$Snapshot$Builder clone()
    {
        // In list mode buildPartial also freezes this builder's list and clears bit 1, so the
        // clone and this builder start out sharing one immutable list and each copies it on its
        // next edit.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$Snapshot getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$Snapshot.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$Snapshot build()
    {
        PHPAgentProtobufs$Snapshot result = buildPartial();
        // Snapshot.isInitialized always ends true, so for this type build never throws here and
        // returns what buildPartial made.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$Snapshot buildPartial()
    {
        PHPAgentProtobufs$Snapshot result = new PHPAgentProtobufs$Snapshot(this, null);
        int from_bitField0_ = bitField0_;
        // Stays 0: the only builder bit tracks list ownership, and Snapshot has no presence bits
        // to copy.
        int to_bitField0_ = 0;
        if (exitCallsBuilder_ == null)
        {
            // Freeze an owned list before handing it over and clear the bit, so a later edit to
            // this builder copies instead of changing the built message. Example: after two
            // addExitCalls calls bit 1 is set; buildPartial wraps the two-element list, the next
            // addExitCalls copies it into a new ArrayList, and the message still holds two
            // entries.
            if ((bitField0_ & 1) == 1)
            {
                exitCalls_ = Collections.unmodifiableList(exitCalls_);
                bitField0_ &= ~1;
            }
            PHPAgentProtobufs$Snapshot._access$setExitCalls(result, exitCalls_);
        }
        else
            PHPAgentProtobufs$Snapshot._access$setExitCalls(result, exitCallsBuilder_.build());
        PHPAgentProtobufs$Snapshot._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$Snapshot$Builder mergeFrom(Message other)
    {
        // Snapshot arguments take the typed merge below; any other Message goes through the
        // library's descriptor-driven merge.
        if (other instanceof PHPAgentProtobufs$Snapshot)
            return mergeFrom((PHPAgentProtobufs$Snapshot) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$Snapshot$Builder mergeFrom(PHPAgentProtobufs$Snapshot other)
    {
        // Identity check against the shared default instance, which has no exit calls and no
        // unknown fields, so merging it would change nothing.
        if (other == PHPAgentProtobufs$Snapshot.getDefaultInstance())
            return this;
        if (exitCallsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$Snapshot._access$getExitCalls(other).isEmpty())
            {
                // With nothing of our own, adopt the other message's list by reference and leave
                // bit 1 clear, deferring the copy until an edit; otherwise copy first and append,
                // keeping this builder's entries ahead of the other's.
                if (exitCalls_.isEmpty())
                {
                    exitCalls_ = PHPAgentProtobufs$Snapshot._access$getExitCalls(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    ensureExitCallsIsMutable();
                    exitCalls_.addAll(PHPAgentProtobufs$Snapshot._access$getExitCalls(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$Snapshot._access$getExitCalls(other).isEmpty())
        {
            // An empty field builder is thrown away and replaced by the other's list in plain
            // mode, the same cheap adoption as above; it is rebuilt at once only when
            // alwaysUseFieldBuilders is on.
            if (exitCallsBuilder_.isEmpty())
            {
                exitCallsBuilder_.dispose();
                exitCallsBuilder_ = null;
                exitCalls_ = PHPAgentProtobufs$Snapshot._access$getExitCalls(other);
                bitField0_ &= ~1;
                exitCallsBuilder_ = PHPAgentProtobufs$Snapshot._access$alwaysUseFieldBuilders() ? getExitCallsFieldBuilder() : null;
            }
            else
                exitCallsBuilder_.addAllMessages(PHPAgentProtobufs$Snapshot._access$getExitCalls(other));
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$Snapshot$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a whole Snapshot from the stream, then merges it; if parsing fails, the partly
        // read message carried by the exception is still merged in finally before the exception
        // propagates, so entries read before the error remain in this builder.
        PHPAgentProtobufs$Snapshot parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$Snapshot.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$Snapshot) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    /**
     * Copy-on-write gate called before every in-place list change: copies the list into a fresh
     * ArrayList unless bit 1 says it is already owned.
     */
    private void ensureExitCallsIsMutable()
    {
        if ((bitField0_ & 1) != 1)
        {
            exitCalls_ = new ArrayList<>(exitCalls_);
            bitField0_ |= 1;
        }
    }

    public List<PHPAgentProtobufs$SnapshotExitCall> getExitCallsList()
    {
        // Read-only view; in list mode it keeps reflecting the list it wraps until that list is
        // replaced by a copy.
        if (exitCallsBuilder_ == null)
            return Collections.unmodifiableList(exitCalls_);
        return exitCallsBuilder_.getMessageList();
    }

    public int getExitCallsCount()
    {
        if (exitCallsBuilder_ == null)
            return exitCalls_.size();
        return exitCallsBuilder_.getCount();
    }

    public PHPAgentProtobufs$SnapshotExitCall getExitCalls(int index)
    {
        if (exitCallsBuilder_ == null)
            return exitCalls_.get(index);
        return exitCallsBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$Snapshot$Builder setExitCalls(int index, PHPAgentProtobufs$SnapshotExitCall value)
    {
        if (exitCallsBuilder_ == null)
        {
            // The null check exists only in list mode; in builder mode the value goes straight to
            // RepeatedFieldBuilder.setMessage.
            if (value == null)
                throw new NullPointerException();
            ensureExitCallsIsMutable();
            exitCalls_.set(index, value);
            onChanged();
        }
        else
            exitCallsBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$Snapshot$Builder setExitCalls(int index, PHPAgentProtobufs$SnapshotExitCall$Builder builderForValue)
    {
        if (exitCallsBuilder_ == null)
        {
            ensureExitCallsIsMutable();
            exitCalls_.set(index, builderForValue.build());
            onChanged();
        }
        else
            exitCallsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$Snapshot$Builder addExitCalls(PHPAgentProtobufs$SnapshotExitCall value)
    {
        if (exitCallsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureExitCallsIsMutable();
            exitCalls_.add(value);
            onChanged();
        }
        else
            exitCallsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$Snapshot$Builder addExitCalls(PHPAgentProtobufs$SnapshotExitCall$Builder builderForValue)
    {
        if (exitCallsBuilder_ == null)
        {
            ensureExitCallsIsMutable();
            exitCalls_.add(builderForValue.build());
            onChanged();
        }
        else
            exitCallsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$Snapshot$Builder addAllExitCalls(Iterable<? extends PHPAgentProtobufs$SnapshotExitCall> values)
    {
        if (exitCallsBuilder_ == null)
        {
            ensureExitCallsIsMutable();
            // Runs after ensureExitCallsIsMutable, so values are appended to an owned list and
            // never to one shared with a built message.
            GeneratedMessage.Builder.addAll(values, exitCalls_);
            onChanged();
        }
        else
            exitCallsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$Snapshot$Builder clearExitCalls()
    {
        if (exitCallsBuilder_ == null)
        {
            // Replaces rather than clears the list, because it may be shared with a built message.
            exitCalls_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            exitCallsBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$Snapshot$Builder removeExitCalls(int index)
    {
        if (exitCallsBuilder_ == null)
        {
            ensureExitCallsIsMutable();
            exitCalls_.remove(index);
            onChanged();
        }
        else
            exitCallsBuilder_.remove(index);
        return this;
    }

    /**
     * Switches to field-builder mode, which only an empty-builder merge in mergeFrom undoes, then
     * returns a nested builder whose edits appear in the next build.
     */
    public PHPAgentProtobufs$SnapshotExitCall$Builder getExitCallsBuilder(int index)
    {
        return getExitCallsFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$SnapshotExitCallOrBuilder getExitCallsOrBuilder(int index)
    {
        if (exitCallsBuilder_ == null)
            return exitCalls_.get(index);
        return exitCallsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$SnapshotExitCallOrBuilder> getExitCallsOrBuilderList()
    {
        if (exitCallsBuilder_ != null)
            return exitCallsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(exitCalls_);
    }

    public PHPAgentProtobufs$SnapshotExitCall$Builder addExitCallsBuilder()
    {
        return getExitCallsFieldBuilder().addBuilder(PHPAgentProtobufs$SnapshotExitCall.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$SnapshotExitCall$Builder> getExitCallsBuilderList()
    {
        return getExitCallsFieldBuilder().getBuilderList();
    }

    /**
     * Hands the current list to a new RepeatedFieldBuilder with bit 1 as its mutability flag, so
     * an adopted or frozen list is not treated as owned, then nulls exitCalls_ so nothing reads
     * the stale list.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$SnapshotExitCall, PHPAgentProtobufs$SnapshotExitCall$Builder, PHPAgentProtobufs$SnapshotExitCallOrBuilder> getExitCallsFieldBuilder()
    {
        if (exitCallsBuilder_ == null)
        {
            exitCallsBuilder_ = new RepeatedFieldBuilder<>(exitCalls_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            exitCalls_ = null;
        }
        return exitCallsBuilder_;
    }

}
