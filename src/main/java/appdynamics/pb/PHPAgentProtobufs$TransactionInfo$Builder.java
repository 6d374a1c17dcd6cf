/*
 * Collects the two repeated fields of a TransactionInfo, registeredBTs and
 * blackListedAndExcludedBTs, and turns them into an immutable message through build or
 * buildPartial. Each list is held in one of two modes. In plain mode it is a List that is copied
 * on write, guarded by a bit in bitField0_. Once a nested element builder is requested, a
 * RepeatedFieldBuilder takes over the list and the plain field is set to null. Every accessor and
 * mutator checks which mode is active and branches on it. Merging from another message or from a
 * wire stream appends to the lists rather than replacing them.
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

public final class PHPAgentProtobufs$TransactionInfo$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$TransactionInfo$Builder>
    implements PHPAgentProtobufs$TransactionInfoOrBuilder
{
    /**
     * Bit 1 set means registeredBTs_ is an ArrayList owned by this builder that may be changed in
     * place; bit 2 means the same for blackListedAndExcludedBTs_. A cleared bit means the list may
     * be shared (the empty constant, another message's list, or one already handed to a built
     * message), so it must be copied before any change.
     */
    private int bitField0_;
    /**
     * Starts as the shared immutable empty list, is replaced by a private ArrayList on the first
     * mutation, and is set to null once registeredBTsBuilder_ takes over.
     */
    private List<PHPAgentProtobufs$RegisteredBT> registeredBTs_ = Collections.emptyList();
    /**
     * Null until an element builder is requested or field builders are forced; while non-null it
     * holds the only live copy of the list.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$RegisteredBT, PHPAgentProtobufs$RegisteredBT$Builder, PHPAgentProtobufs$RegisteredBTOrBuilder> registeredBTsBuilder_;
    /**
     * Same two-mode storage as registeredBTs_, governed by bit 2 of bitField0_ and by
     * blackListedAndExcludedBTsBuilder_.
     */
    private List<PHPAgentProtobufs$BTInfo> blackListedAndExcludedBTs_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$BTInfo, PHPAgentProtobufs$BTInfo$Builder, PHPAgentProtobufs$BTInfoOrBuilder> blackListedAndExcludedBTsBuilder_;

    /**
     * Looks up the descriptor in the enclosing PHPAgentProtobufs registry; the message class uses
     * the same index, so builder and message report one type.
     */
    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(10);
    }

    /**
     * Binds reflective field access to this builder and its message class;
     * ensureFieldAccessorsInitialized does the binding on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(10).ensureFieldAccessorsInitialized(PHPAgentProtobufs$TransactionInfo.class, PHPAgentProtobufs$TransactionInfo$Builder.class);
    }

    private PHPAgentProtobufs$TransactionInfo$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$TransactionInfo$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; it gives this package-private constructor a signature
     * distinct from the private one it forwards to.
     */
    PHPAgentProtobufs$TransactionInfo$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class says field builders must always be used, both RepeatedFieldBuilders
     * are created up front, so every later call takes the builder branch instead of the plain-list
     * branch.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$TransactionInfo._access$alwaysUseFieldBuilders())
        {
            getRegisteredBTsFieldBuilder();
            getBlackListedAndExcludedBTsFieldBuilder();
        }
    }

    static PHPAgentProtobufs$TransactionInfo$Builder create()
    {
        return new PHPAgentProtobufs$TransactionInfo$Builder();
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo$Builder clear()
    {
        // Each list goes back to the shared empty list with its ownership bit cleared. If a field
        // builder already exists, that builder is emptied but kept, so the field stays in builder
        // mode.
        super.clear();
        if (registeredBTsBuilder_ == null)
        {
            registeredBTs_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            registeredBTsBuilder_.clear();
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            blackListedAndExcludedBTs_ = Collections.emptyList();
            bitField0_ &= ~2;
        }
        else
            blackListedAndExcludedBTsBuilder_.clear();
        return this;
    }

    /**
     * Copies by building a partial message and merging it into a new builder. buildPartial clears
     * this builder's ownership bits, so both builders then share the same unmodifiable lists and
     * each one copies before its own next change.
     */
    @Override
    public PHPAgentProtobufs$TransactionInfo$Builder clone()
    {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$TransactionInfo.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo build()
    {
        // The message's isInitialized returns true, so in practice this throw is not reached and
        // build returns the same result as buildPartial.
        PHPAgentProtobufs$TransactionInfo result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo buildPartial()
    {
        // Hands each list to the new message. In plain mode an owned list is wrapped as
        // unmodifiable and its bit is cleared, so this builder stops changing what the message now
        // holds; a later add goes through ensure…IsMutable and copies first. In builder mode, the
        // RepeatedFieldBuilder's build produces the list.
        PHPAgentProtobufs$TransactionInfo result = new PHPAgentProtobufs$TransactionInfo(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (registeredBTsBuilder_ == null)
        {
            // Wrap only when this builder owns an ArrayList; an unowned list is already the empty
            // constant or another message's list and is passed through unchanged.
            if ((bitField0_ & 1) == 1)
            {
                registeredBTs_ = Collections.unmodifiableList(registeredBTs_);
                bitField0_ &= ~1;
            }
            PHPAgentProtobufs$TransactionInfo._access$setRegisteredBTs(result, registeredBTs_);
        }
        else
            PHPAgentProtobufs$TransactionInfo._access$setRegisteredBTs(result, registeredBTsBuilder_.build());
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            if ((bitField0_ & 2) == 2)
            {
                blackListedAndExcludedBTs_ = Collections.unmodifiableList(blackListedAndExcludedBTs_);
                bitField0_ &= ~2;
            }
            PHPAgentProtobufs$TransactionInfo._access$setBlackListedAndExcludedBTs(result, blackListedAndExcludedBTs_);
        }
        else
            PHPAgentProtobufs$TransactionInfo._access$setBlackListedAndExcludedBTs(result, blackListedAndExcludedBTsBuilder_.build());
        // Repeated fields carry no presence bits, so the message's bitField0_ receives
        // to_bitField0_ with its starting value of 0.
        PHPAgentProtobufs$TransactionInfo._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo$Builder mergeFrom(Message other)
    {
        // A TransactionInfo takes the typed merge below; any other message type goes through the
        // superclass's reflective field-by-field merge.
        if (other instanceof PHPAgentProtobufs$TransactionInfo)
            return mergeFrom((PHPAgentProtobufs$TransactionInfo) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder mergeFrom(PHPAgentProtobufs$TransactionInfo other)
    {
        // Merging the default instance adds nothing, so it returns at once. Otherwise other's
        // entries are appended after this builder's entries for both lists, and then unknown
        // fields are merged.
        if (other == PHPAgentProtobufs$TransactionInfo.getDefaultInstance())
            return this;
        if (registeredBTsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$TransactionInfo._access$getRegisteredBTs(other).isEmpty())
            {
                // When this list is empty, other's list is adopted without copying and the
                // ownership bit is cleared, so a later mutation copies it first. Otherwise the
                // list is made private and the entries are appended. Example: this builder holds
                // [A] and other holds [B, C]; ensureRegisteredBTsIsMutable copies [A], and addAll
                // gives [A, B, C].
                if (registeredBTs_.isEmpty())
                {
                    registeredBTs_ = PHPAgentProtobufs$TransactionInfo._access$getRegisteredBTs(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    ensureRegisteredBTsIsMutable();
                    registeredBTs_.addAll(PHPAgentProtobufs$TransactionInfo._access$getRegisteredBTs(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$TransactionInfo._access$getRegisteredBTs(other).isEmpty())
        {
            // An empty field builder is discarded and other's list is adopted directly. It is
            // recreated only when field builders are forced, and then getRegisteredBTsFieldBuilder
            // wraps the adopted list as not owned, because bit 1 was just cleared.
            if (registeredBTsBuilder_.isEmpty())
            {
                registeredBTsBuilder_.dispose();
                registeredBTsBuilder_ = null;
                registeredBTs_ = PHPAgentProtobufs$TransactionInfo._access$getRegisteredBTs(other);
                bitField0_ &= ~1;
                registeredBTsBuilder_ = PHPAgentProtobufs$TransactionInfo._access$alwaysUseFieldBuilders() ? getRegisteredBTsFieldBuilder() : null;
            }
            else
                registeredBTsBuilder_.addAllMessages(PHPAgentProtobufs$TransactionInfo._access$getRegisteredBTs(other));
        }
        // Same adopt-or-append logic for the second list, guarded by bit 2 and
        // blackListedAndExcludedBTsBuilder_.
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$TransactionInfo._access$getBlackListedAndExcludedBTs(other).isEmpty())
            {
                if (blackListedAndExcludedBTs_.isEmpty())
                {
                    blackListedAndExcludedBTs_ = PHPAgentProtobufs$TransactionInfo._access$getBlackListedAndExcludedBTs(other);
                    bitField0_ &= ~2;
                }
                else
                {
                    ensureBlackListedAndExcludedBTsIsMutable();
                    blackListedAndExcludedBTs_.addAll(PHPAgentProtobufs$TransactionInfo._access$getBlackListedAndExcludedBTs(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$TransactionInfo._access$getBlackListedAndExcludedBTs(other).isEmpty())
        {
            if (blackListedAndExcludedBTsBuilder_.isEmpty())
            {
                blackListedAndExcludedBTsBuilder_.dispose();
                blackListedAndExcludedBTsBuilder_ = null;
                blackListedAndExcludedBTs_ = PHPAgentProtobufs$TransactionInfo._access$getBlackListedAndExcludedBTs(other);
                bitField0_ &= ~2;
                blackListedAndExcludedBTsBuilder_ = PHPAgentProtobufs$TransactionInfo._access$alwaysUseFieldBuilders() ? getBlackListedAndExcludedBTsFieldBuilder() : null;
            }
            else
                blackListedAndExcludedBTsBuilder_.addAllMessages(PHPAgentProtobufs$TransactionInfo._access$getBlackListedAndExcludedBTs(other));
        }
        // Unknown fields from other are combined with this builder's own unknown fields, not
        // swapped in for them.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true without inspecting either list or their elements.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$TransactionInfo$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$TransactionInfo parsedMessage = null;
        try
        {
            // Parses a complete TransactionInfo from the stream and then merges it in, so fields
            // already in the builder are kept and the parsed entries are appended.
            parsedMessage = PHPAgentProtobufs$TransactionInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message carried by the exception is still merged
            // by the finally block before the exception propagates, so entries read before the
            // failure stay in the builder.
            parsedMessage = (PHPAgentProtobufs$TransactionInfo) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    private void ensureRegisteredBTsIsMutable()
    {
        // Copy-on-write step. If bit 1 is clear, the current list (possibly the empty constant or
        // a list shared with a message) is copied into a new ArrayList and the bit is set; later
        // calls then do nothing until the bit is cleared again.
        if ((bitField0_ & 1) != 1)
        {
            registeredBTs_ = new ArrayList<>(registeredBTs_);
            bitField0_ |= 1;
        }
    }

    public List<PHPAgentProtobufs$RegisteredBT> getRegisteredBTsList()
    {
        // Plain mode returns an unmodifiable view, so callers cannot change the list behind the
        // ownership bit; builder mode returns the field builder's message list.
        if (registeredBTsBuilder_ == null)
            return Collections.unmodifiableList(registeredBTs_);
        return registeredBTsBuilder_.getMessageList();
    }

    public int getRegisteredBTsCount()
    {
        if (registeredBTsBuilder_ == null)
            return registeredBTs_.size();
        return registeredBTsBuilder_.getCount();
    }

    public PHPAgentProtobufs$RegisteredBT getRegisteredBTs(int index)
    {
        // No bounds check here; an out-of-range index fails inside List.get or the field builder.
        if (registeredBTsBuilder_ == null)
            return registeredBTs_.get(index);
        return registeredBTsBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$TransactionInfo$Builder setRegisteredBTs(int index, PHPAgentProtobufs$RegisteredBT value)
    {
        if (registeredBTsBuilder_ == null)
        {
            // Null is rejected before the list is copied, so a rejected call leaves the builder
            // unchanged.
            if (value == null)
                throw new NullPointerException();
            ensureRegisteredBTsIsMutable();
            registeredBTs_.set(index, value);
            onChanged();
        }
        else
            registeredBTsBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder setRegisteredBTs(int index, PHPAgentProtobufs$RegisteredBT$Builder builderForValue)
    {
        if (registeredBTsBuilder_ == null)
        {
            ensureRegisteredBTsIsMutable();
            // builderForValue is built at this moment, so later changes to that builder do not
            // reach this list.
            registeredBTs_.set(index, builderForValue.build());
            onChanged();
        }
        else
            registeredBTsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder addRegisteredBTs(PHPAgentProtobufs$RegisteredBT value)
    {
        if (registeredBTsBuilder_ == null)
        {
            // Same null check before copying as in setRegisteredBTs.
            if (value == null)
                throw new NullPointerException();
            ensureRegisteredBTsIsMutable();
            registeredBTs_.add(value);
            onChanged();
        }
        else
            registeredBTsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder addRegisteredBTs(PHPAgentProtobufs$RegisteredBT$Builder builderForValue)
    {
        if (registeredBTsBuilder_ == null)
        {
            ensureRegisteredBTsIsMutable();
            registeredBTs_.add(builderForValue.build());
            onChanged();
        }
        else
            registeredBTsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder addAllRegisteredBTs(Iterable<? extends PHPAgentProtobufs$RegisteredBT> values)
    {
        if (registeredBTsBuilder_ == null)
        {
            ensureRegisteredBTsIsMutable();
            // GeneratedMessage.Builder.addAll appends the elements of values to the list, which is
            // private at this point.
            GeneratedMessage.Builder.addAll(values, registeredBTs_);
            onChanged();
        }
        else
            registeredBTsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder clearRegisteredBTs()
    {
        if (registeredBTsBuilder_ == null)
        {
            // Plain mode returns to the shared empty list and clears bit 1, so nothing is copied
            // until the next add.
            registeredBTs_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            registeredBTsBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder removeRegisteredBTs(int index)
    {
        if (registeredBTsBuilder_ == null)
        {
            ensureRegisteredBTsIsMutable();
            // Removing shifts later elements down by one index, in either mode.
            registeredBTs_.remove(index);
            onChanged();
        }
        else
            registeredBTsBuilder_.remove(index);
        return this;
    }

    public PHPAgentProtobufs$RegisteredBT$Builder getRegisteredBTsBuilder(int index)
    {
        // Asking for an element builder switches the field to builder mode. Later edits to the
        // returned builder show up in this builder's list and in the next build.
        return getRegisteredBTsFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$RegisteredBTOrBuilder getRegisteredBTsOrBuilder(int index)
    {
        // Plain mode returns the stored message itself; builder mode returns either a message or a
        // builder view, without forcing the switch to builder mode.
        if (registeredBTsBuilder_ == null)
            return registeredBTs_.get(index);
        return registeredBTsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$RegisteredBTOrBuilder> getRegisteredBTsOrBuilderList()
    {
        // Builder mode is tested first here, the reverse order of the other accessors, with the
        // same outcome.
        if (registeredBTsBuilder_ != null)
            return registeredBTsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(registeredBTs_);
    }

    public PHPAgentProtobufs$RegisteredBT$Builder addRegisteredBTsBuilder()
    {
        // Appends an element that starts as RegisteredBT's default instance and returns its
        // builder; this also forces builder mode.
        return getRegisteredBTsFieldBuilder().addBuilder(PHPAgentProtobufs$RegisteredBT.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$RegisteredBT$Builder> getRegisteredBTsBuilderList()
    {
        return getRegisteredBTsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$RegisteredBT, PHPAgentProtobufs$RegisteredBT$Builder, PHPAgentProtobufs$RegisteredBTOrBuilder> getRegisteredBTsFieldBuilder()
    {
        // Creates the RepeatedFieldBuilder from the current list. Bit 1 tells it whether the list
        // is privately owned, which decides whether it must copy before changing the list. It also
        // receives this builder as parent and the current clean state.
        if (registeredBTsBuilder_ == null)
        {
            registeredBTsBuilder_ = new RepeatedFieldBuilder<>(registeredBTs_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            // Nulling the plain field means every access to registeredBTs_ must first check that
            // registeredBTsBuilder_ is null.
            registeredBTs_ = null;
        }
        return registeredBTsBuilder_;
    }

    private void ensureBlackListedAndExcludedBTsIsMutable()
    {
        // Copy-on-write for blackListedAndExcludedBTs_, using bit 2 of bitField0_ the way bit 1
        // serves registeredBTs_.
        if ((bitField0_ & 2) != 2)
        {
            blackListedAndExcludedBTs_ = new ArrayList<>(blackListedAndExcludedBTs_);
            bitField0_ |= 2;
        }
    }

    public List<PHPAgentProtobufs$BTInfo> getBlackListedAndExcludedBTsList()
    {
        // Unmodifiable view in plain mode, the field builder's list in builder mode, as with
        // registeredBTs.
        if (blackListedAndExcludedBTsBuilder_ == null)
            return Collections.unmodifiableList(blackListedAndExcludedBTs_);
        return blackListedAndExcludedBTsBuilder_.getMessageList();
    }

    public int getBlackListedAndExcludedBTsCount()
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
            return blackListedAndExcludedBTs_.size();
        return blackListedAndExcludedBTsBuilder_.getCount();
    }

    public PHPAgentProtobufs$BTInfo getBlackListedAndExcludedBTs(int index)
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
            return blackListedAndExcludedBTs_.get(index);
        return blackListedAndExcludedBTsBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$TransactionInfo$Builder setBlackListedAndExcludedBTs(int index, PHPAgentProtobufs$BTInfo value)
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            // Null is rejected before copying, so a failed call changes nothing.
            if (value == null)
                throw new NullPointerException();
            ensureBlackListedAndExcludedBTsIsMutable();
            blackListedAndExcludedBTs_.set(index, value);
            onChanged();
        }
        else
            blackListedAndExcludedBTsBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder setBlackListedAndExcludedBTs(int index, PHPAgentProtobufs$BTInfo$Builder builderForValue)
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            ensureBlackListedAndExcludedBTsIsMutable();
            // Stores a snapshot built from builderForValue at this moment.
            blackListedAndExcludedBTs_.set(index, builderForValue.build());
            onChanged();
        }
        else
            blackListedAndExcludedBTsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder addBlackListedAndExcludedBTs(PHPAgentProtobufs$BTInfo value)
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureBlackListedAndExcludedBTsIsMutable();
            blackListedAndExcludedBTs_.add(value);
            onChanged();
        }
        else
            blackListedAndExcludedBTsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder addBlackListedAndExcludedBTs(PHPAgentProtobufs$BTInfo$Builder builderForValue)
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            ensureBlackListedAndExcludedBTsIsMutable();
            blackListedAndExcludedBTs_.add(builderForValue.build());
            onChanged();
        }
        else
            blackListedAndExcludedBTsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder addAllBlackListedAndExcludedBTs(Iterable<? extends PHPAgentProtobufs$BTInfo> values)
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            ensureBlackListedAndExcludedBTsIsMutable();
            // Bulk append into the now-private list; in builder mode the field builder appends
            // instead.
            GeneratedMessage.Builder.addAll(values, blackListedAndExcludedBTs_);
            onChanged();
        }
        else
            blackListedAndExcludedBTsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder clearBlackListedAndExcludedBTs()
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            // Back to the shared empty list with bit 2 cleared; in builder mode the existing field
            // builder is emptied and kept.
            blackListedAndExcludedBTs_ = Collections.emptyList();
            bitField0_ &= ~2;
            onChanged();
        }
        else
            blackListedAndExcludedBTsBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$TransactionInfo$Builder removeBlackListedAndExcludedBTs(int index)
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            ensureBlackListedAndExcludedBTsIsMutable();
            blackListedAndExcludedBTs_.remove(index);
            onChanged();
        }
        else
            blackListedAndExcludedBTsBuilder_.remove(index);
        return this;
    }

    public PHPAgentProtobufs$BTInfo$Builder getBlackListedAndExcludedBTsBuilder(int index)
    {
        // Forces builder mode for this list; edits to the returned element builder flow into later
        // builds.
        return getBlackListedAndExcludedBTsFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$BTInfoOrBuilder getBlackListedAndExcludedBTsOrBuilder(int index)
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
            return blackListedAndExcludedBTs_.get(index);
        return blackListedAndExcludedBTsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$BTInfoOrBuilder> getBlackListedAndExcludedBTsOrBuilderList()
    {
        if (blackListedAndExcludedBTsBuilder_ != null)
            return blackListedAndExcludedBTsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(blackListedAndExcludedBTs_);
    }

    public PHPAgentProtobufs$BTInfo$Builder addBlackListedAndExcludedBTsBuilder()
    {
        // Appends a BTInfo default instance as a new element and returns its builder, forcing
        // builder mode.
        return getBlackListedAndExcludedBTsFieldBuilder().addBuilder(PHPAgentProtobufs$BTInfo.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$BTInfo$Builder> getBlackListedAndExcludedBTsBuilderList()
    {
        return getBlackListedAndExcludedBTsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$BTInfo, PHPAgentProtobufs$BTInfo$Builder, PHPAgentProtobufs$BTInfoOrBuilder> getBlackListedAndExcludedBTsFieldBuilder()
    {
        if (blackListedAndExcludedBTsBuilder_ == null)
        {
            // Hands the list and its ownership flag (bit 2) to the new field builder, then nulls
            // the plain field so all later access goes through the builder.
            blackListedAndExcludedBTsBuilder_ = new RepeatedFieldBuilder<>(blackListedAndExcludedBTs_, (bitField0_ & 2) == 2, getParentForChildren(), isClean());
            blackListedAndExcludedBTs_ = null;
        }
        return blackListedAndExcludedBTsBuilder_;
    }

}
