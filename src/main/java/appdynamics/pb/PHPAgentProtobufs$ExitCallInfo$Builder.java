/*
 * A mutable builder for the ExitCallInfo message: an exit point type, a subtype string, two
 * repeated lists of name-value pairs and a display name. Each list lives either as a plain List
 * or, once a nested builder is requested or alwaysUseFieldBuilders holds, inside a
 * RepeatedFieldBuilder that takes over its contents. Because of this, every list method branches
 * on which form is active. buildPartial copies the state into a new message through the message's
 * _access$ helpers and remaps the presence bits. The mergeFrom overloads fold in another message
 * or a parsed stream.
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

public final class PHPAgentProtobufs$ExitCallInfo$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$ExitCallInfo$Builder>
    implements PHPAgentProtobufs$ExitCallInfoOrBuilder
{
    /**
     * Bit 1 marks exitPointType as set, bit 2 marks exitPointSubtype as set, bit 4 means
     * identifyingProperties_ is a private mutable list, bit 8 means the same for
     * optionalProperties_, and bit 16 marks displayName as set.
     */
    private int bitField0_;
    /**
     * buildPartial copies this value into the message even when bit 1 is clear; the message then
     * just has its presence bit off.
     */
    private EPType$ExitPointType exitPointType_ = EPType$ExitPointType.EXIT_HTTP;
    /**
     * Holds either a String or a UTF-8 ByteString; the two getters convert on demand and store the
     * converted form back here.
     */
    private Object exitPointSubtype_ = "";
    /**
     * Starts as the shared immutable empty list; ensureIdentifyingPropertiesIsMutable copies it
     * before any edit, and it is null while identifyingPropertiesBuilder_ owns the contents.
     */
    private List<Common$NameValuePair> identifyingProperties_ = Collections.emptyList();
    /**
     * Non-null only in field-builder mode, where it holds the list contents in place of
     * identifyingProperties_.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> identifyingPropertiesBuilder_;
    private List<Common$NameValuePair> optionalProperties_ = Collections.emptyList();
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> optionalPropertiesBuilder_;
    private ByteString displayName_ = ByteString.EMPTY;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(0);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(0).ensureFieldAccessorsInitialized(PHPAgentProtobufs$ExitCallInfo.class, PHPAgentProtobufs$ExitCallInfo$Builder.class);
    }

    private PHPAgentProtobufs$ExitCallInfo$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$ExitCallInfo$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument is ignored; it only distinguishes this package-private overload.
     */
    PHPAgentProtobufs$ExitCallInfo$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * With alwaysUseFieldBuilders on, both lists move into RepeatedFieldBuilders at construction,
     * so all later list edits go through them.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$ExitCallInfo._access$alwaysUseFieldBuilders())
        {
            getIdentifyingPropertiesFieldBuilder();
            getOptionalPropertiesFieldBuilder();
        }
    }

    static PHPAgentProtobufs$ExitCallInfo$Builder create()
    {
        return new PHPAgentProtobufs$ExitCallInfo$Builder();
    }

    /**
     * Resets every field to the same defaults as its initializer and drops its bit; an active list
     * builder is emptied in place rather than discarded, so it still holds that list.
     */
    @Override
    public PHPAgentProtobufs$ExitCallInfo$Builder clear()
    {
        super.clear();
        exitPointType_ = EPType$ExitPointType.EXIT_HTTP;
        bitField0_ &= ~1;
        exitPointSubtype_ = "";
        bitField0_ &= ~2;
        if (identifyingPropertiesBuilder_ == null)
        {
            identifyingProperties_ = Collections.emptyList();
            bitField0_ &= ~4;
        }
        else
            identifyingPropertiesBuilder_.clear();
        if (optionalPropertiesBuilder_ == null)
        {
            optionalProperties_ = Collections.emptyList();
            bitField0_ &= ~8;
        }
        else
            optionalPropertiesBuilder_.clear();
        displayName_ = ByteString.EMPTY;
        bitField0_ &= ~16;
        return this;
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo$Builder clone()
    {
        // Copies through a partial build; buildPartial freezes the plain lists and clears bits 4
        // and 8, so the next edit on either builder makes its own copy first.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$ExitCallInfo.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo build()
    {
        PHPAgentProtobufs$ExitCallInfo result = buildPartial();
        // Only build runs this check; callers that want to skip it use buildPartial.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo buildPartial()
    {
        // The null marker only selects the message's package-private builder-taking constructor.
        PHPAgentProtobufs$ExitCallInfo result = new PHPAgentProtobufs$ExitCallInfo(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Builder bits are remapped into message bits, because the message's presence bits count
        // only the three singular fields.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$ExitCallInfo._access$setExitPointType(result, exitPointType_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$ExitCallInfo._access$setExitPointSubtype(result, exitPointSubtype_);
        if (identifyingPropertiesBuilder_ == null)
        {
            // Freezes the list and clears bit 4 so the message and this builder can share it; the
            // next edit here copies it first through ensureIdentifyingPropertiesIsMutable.
            if ((bitField0_ & 4) == 4)
            {
                identifyingProperties_ = Collections.unmodifiableList(identifyingProperties_);
                bitField0_ &= ~4;
            }
            PHPAgentProtobufs$ExitCallInfo._access$setIdentifyingProperties(result, identifyingProperties_);
        }
        else
            PHPAgentProtobufs$ExitCallInfo._access$setIdentifyingProperties(result, identifyingPropertiesBuilder_.build());
        if (optionalPropertiesBuilder_ == null)
        {
            if ((bitField0_ & 8) == 8)
            {
                optionalProperties_ = Collections.unmodifiableList(optionalProperties_);
                bitField0_ &= ~8;
            }
            PHPAgentProtobufs$ExitCallInfo._access$setOptionalProperties(result, optionalProperties_);
        }
        else
            PHPAgentProtobufs$ExitCallInfo._access$setOptionalProperties(result, optionalPropertiesBuilder_.build());
        // Builder bit 16 becomes message bit 4; for example, builder bits 1 | 16 = 17 become
        // message bits 1 | 4 = 5, and bit 2 is clear because the subtype was never set.
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$ExitCallInfo._access$setDisplayName(result, displayName_);
        PHPAgentProtobufs$ExitCallInfo._access$setBitField0(result, to_bitField0_);
        // Tells the base builder that a message was built, so the next change is again reported to
        // any parent through onChanged.
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo$Builder mergeFrom(Message other)
    {
        // A same-type message takes the typed merge below; any other message goes to the
        // superclass's reflective field-by-field merge.
        if (other instanceof PHPAgentProtobufs$ExitCallInfo)
            return mergeFrom((PHPAgentProtobufs$ExitCallInfo) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder mergeFrom(PHPAgentProtobufs$ExitCallInfo other)
    {
        // Identity check: merging the shared default instance would change nothing, so it returns
        // at once.
        if (other == PHPAgentProtobufs$ExitCallInfo.getDefaultInstance())
            return this;
        if (other.hasExitPointType())
            setExitPointType(other.getExitPointType());
        if (other.hasExitPointSubtype())
        {
            // Copies the stored object as is, String or ByteString, rather than calling a getter
            // that would convert it.
            bitField0_ |= 2;
            exitPointSubtype_ = PHPAgentProtobufs$ExitCallInfo._access$getExitPointSubtype(other);
            onChanged();
        }
        if (identifyingPropertiesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$ExitCallInfo._access$getIdentifyingProperties(other).isEmpty())
            {
                // If this list is empty, it shares other's list and clears bit 4 so that list is
                // copied before any later edit; otherwise it appends to a private copy, so [a]
                // merged with [b, c] gives [a, b, c].
                if (identifyingProperties_.isEmpty())
                {
                    identifyingProperties_ = PHPAgentProtobufs$ExitCallInfo._access$getIdentifyingProperties(other);
                    bitField0_ &= ~4;
                }
                else
                {
                    ensureIdentifyingPropertiesIsMutable();
                    identifyingProperties_.addAll(PHPAgentProtobufs$ExitCallInfo._access$getIdentifyingProperties(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$ExitCallInfo._access$getIdentifyingProperties(other).isEmpty())
        {
            // An empty field builder is disposed so the plain list can share other's list without
            // copying; it is recreated at once only when alwaysUseFieldBuilders holds.
            if (identifyingPropertiesBuilder_.isEmpty())
            {
                identifyingPropertiesBuilder_.dispose();
                identifyingPropertiesBuilder_ = null;
                identifyingProperties_ = PHPAgentProtobufs$ExitCallInfo._access$getIdentifyingProperties(other);
                bitField0_ &= ~4;
                identifyingPropertiesBuilder_ = PHPAgentProtobufs$ExitCallInfo._access$alwaysUseFieldBuilders() ? getIdentifyingPropertiesFieldBuilder() : null;
            }
            else
                identifyingPropertiesBuilder_.addAllMessages(PHPAgentProtobufs$ExitCallInfo._access$getIdentifyingProperties(other));
        }
        if (optionalPropertiesBuilder_ == null)
        {
            if (!PHPAgentProtobufs$ExitCallInfo._access$getOptionalProperties(other).isEmpty())
            {
                if (optionalProperties_.isEmpty())
                {
                    optionalProperties_ = PHPAgentProtobufs$ExitCallInfo._access$getOptionalProperties(other);
                    bitField0_ &= ~8;
                }
                else
                {
                    ensureOptionalPropertiesIsMutable();
                    optionalProperties_.addAll(PHPAgentProtobufs$ExitCallInfo._access$getOptionalProperties(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$ExitCallInfo._access$getOptionalProperties(other).isEmpty())
        {
            if (optionalPropertiesBuilder_.isEmpty())
            {
                optionalPropertiesBuilder_.dispose();
                optionalPropertiesBuilder_ = null;
                optionalProperties_ = PHPAgentProtobufs$ExitCallInfo._access$getOptionalProperties(other);
                bitField0_ &= ~8;
                optionalPropertiesBuilder_ = PHPAgentProtobufs$ExitCallInfo._access$alwaysUseFieldBuilders() ? getOptionalPropertiesFieldBuilder() : null;
            }
            else
                optionalPropertiesBuilder_.addAllMessages(PHPAgentProtobufs$ExitCallInfo._access$getOptionalProperties(other));
        }
        // setDisplayName also sets bit 16, so a merged display name counts as set here.
        if (other.hasDisplayName())
            setDisplayName(other.getDisplayName());
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always true; this builder checks none of its fields.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$ExitCallInfo$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // If parsing fails, the finally block still merges the partly read message before the
        // exception propagates, so fields read before the failure remain in this builder.
        PHPAgentProtobufs$ExitCallInfo parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$ExitCallInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$ExitCallInfo) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasExitPointType()
    {
        return (bitField0_ & 1) == 1;
    }

    public EPType$ExitPointType getExitPointType()
    {
        return exitPointType_;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder setExitPointType(EPType$ExitPointType value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        exitPointType_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder clearExitPointType()
    {
        bitField0_ &= ~1;
        exitPointType_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance().getExitPointType();
        onChanged();
        return this;
    }

    public boolean hasExitPointSubtype()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes a stored ByteString once with toStringUtf8 and keeps the String, so later calls
     * return it without decoding again.
     */
    public String getExitPointSubtype()
    {
        Object ref = exitPointSubtype_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            exitPointSubtype_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a stored String once to UTF-8 and keeps the ByteString for later calls.
     */
    public ByteString getExitPointSubtypeBytes()
    {
        Object ref = exitPointSubtype_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            exitPointSubtype_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder setExitPointSubtype(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        exitPointSubtype_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder clearExitPointSubtype()
    {
        bitField0_ &= ~2;
        // Restores the default instance's subtype, which is the empty string set by that message's
        // defaults.
        exitPointSubtype_ = PHPAgentProtobufs$ExitCallInfo.getDefaultInstance().getExitPointSubtype();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given; getExitPointSubtype decodes them on its next call.
     */
    public PHPAgentProtobufs$ExitCallInfo$Builder setExitPointSubtypeBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        exitPointSubtype_ = value;
        onChanged();
        return this;
    }

    /**
     * Copies at most once until the list is frozen again, since bit 4 means the current list is
     * already private; without this, set, add or remove would hit an unmodifiable or shared list.
     */
    private void ensureIdentifyingPropertiesIsMutable()
    {
        if ((bitField0_ & 4) != 4)
        {
            identifyingProperties_ = new ArrayList<>(identifyingProperties_);
            bitField0_ |= 4;
        }
    }

    /**
     * In plain-list mode, callers get an unmodifiable view, so they cannot change the builder
     * through it.
     */
    public List<Common$NameValuePair> getIdentifyingPropertiesList()
    {
        if (identifyingPropertiesBuilder_ == null)
            return Collections.unmodifiableList(identifyingProperties_);
        return identifyingPropertiesBuilder_.getMessageList();
    }

    public int getIdentifyingPropertiesCount()
    {
        if (identifyingPropertiesBuilder_ == null)
            return identifyingProperties_.size();
        return identifyingPropertiesBuilder_.getCount();
    }

    public Common$NameValuePair getIdentifyingProperties(int index)
    {
        if (identifyingPropertiesBuilder_ == null)
            return identifyingProperties_.get(index);
        return identifyingPropertiesBuilder_.getMessage(index);
    }

    /**
     * In plain-list mode null is rejected here; in field-builder mode the value goes straight to
     * RepeatedFieldBuilder.setMessage.
     */
    public PHPAgentProtobufs$ExitCallInfo$Builder setIdentifyingProperties(int index, Common$NameValuePair value)
    {
        if (identifyingPropertiesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureIdentifyingPropertiesIsMutable();
            identifyingProperties_.set(index, value);
            onChanged();
        }
        else
            identifyingPropertiesBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * Builds builderForValue right away, so later edits to that builder do not reach this list.
     */
    public PHPAgentProtobufs$ExitCallInfo$Builder setIdentifyingProperties(int index, Common$NameValuePair$Builder builderForValue)
    {
        if (identifyingPropertiesBuilder_ == null)
        {
            ensureIdentifyingPropertiesIsMutable();
            identifyingProperties_.set(index, builderForValue.build());
            onChanged();
        }
        else
            identifyingPropertiesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder addIdentifyingProperties(Common$NameValuePair value)
    {
        if (identifyingPropertiesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureIdentifyingPropertiesIsMutable();
            identifyingProperties_.add(value);
            onChanged();
        }
        else
            identifyingPropertiesBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder addIdentifyingProperties(Common$NameValuePair$Builder builderForValue)
    {
        if (identifyingPropertiesBuilder_ == null)
        {
            ensureIdentifyingPropertiesIsMutable();
            identifyingProperties_.add(builderForValue.build());
            onChanged();
        }
        else
            identifyingPropertiesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder addAllIdentifyingProperties(Iterable<? extends Common$NameValuePair> values)
    {
        if (identifyingPropertiesBuilder_ == null)
        {
            ensureIdentifyingPropertiesIsMutable();
            GeneratedMessage.Builder.addAll(values, identifyingProperties_);
            onChanged();
        }
        else
            identifyingPropertiesBuilder_.addAllMessages(values);
        return this;
    }

    /**
     * In plain-list mode, returns to the shared empty list and clears bit 4; an active field
     * builder is emptied in place instead.
     */
    public PHPAgentProtobufs$ExitCallInfo$Builder clearIdentifyingProperties()
    {
        if (identifyingPropertiesBuilder_ == null)
        {
            identifyingProperties_ = Collections.emptyList();
            bitField0_ &= ~4;
            onChanged();
        }
        else
            identifyingPropertiesBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder removeIdentifyingProperties(int index)
    {
        if (identifyingPropertiesBuilder_ == null)
        {
            ensureIdentifyingPropertiesIsMutable();
            identifyingProperties_.remove(index);
            onChanged();
        }
        else
            identifyingPropertiesBuilder_.remove(index);
        return this;
    }

    /**
     * Moves the list into field-builder mode if it is not there already, then returns the nested
     * builder at index, whose edits appear in the next build.
     */
    public Common$NameValuePair$Builder getIdentifyingPropertiesBuilder(int index)
    {
        return getIdentifyingPropertiesFieldBuilder().getBuilder(index);
    }

    public Common$NameValuePairOrBuilder getIdentifyingPropertiesOrBuilder(int index)
    {
        if (identifyingPropertiesBuilder_ == null)
            return identifyingProperties_.get(index);
        return identifyingPropertiesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getIdentifyingPropertiesOrBuilderList()
    {
        if (identifyingPropertiesBuilder_ != null)
            return identifyingPropertiesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(identifyingProperties_);
    }

    /**
     * Appends an entry starting from NameValuePair's default instance and returns its builder,
     * switching the list into field-builder mode.
     */
    public Common$NameValuePair$Builder addIdentifyingPropertiesBuilder()
    {
        return getIdentifyingPropertiesFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder> getIdentifyingPropertiesBuilderList()
    {
        return getIdentifyingPropertiesFieldBuilder().getBuilderList();
    }

    /**
     * Hands the current list to a new RepeatedFieldBuilder, passing bit 4 so it knows whether it
     * may modify the list in place, then nulls the plain list because the field builder now owns
     * the contents.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getIdentifyingPropertiesFieldBuilder()
    {
        if (identifyingPropertiesBuilder_ == null)
        {
            identifyingPropertiesBuilder_ = new RepeatedFieldBuilder<>(identifyingProperties_, (bitField0_ & 4) == 4, getParentForChildren(), isClean());
            identifyingProperties_ = null;
        }
        return identifyingPropertiesBuilder_;
    }

    /**
     * Same copy-once scheme as the identifying list, keyed on bit 8.
     */
    private void ensureOptionalPropertiesIsMutable()
    {
        if ((bitField0_ & 8) != 8)
        {
            optionalProperties_ = new ArrayList<>(optionalProperties_);
            bitField0_ |= 8;
        }
    }

    public List<Common$NameValuePair> getOptionalPropertiesList()
    {
        if (optionalPropertiesBuilder_ == null)
            return Collections.unmodifiableList(optionalProperties_);
        return optionalPropertiesBuilder_.getMessageList();
    }

    public int getOptionalPropertiesCount()
    {
        if (optionalPropertiesBuilder_ == null)
            return optionalProperties_.size();
        return optionalPropertiesBuilder_.getCount();
    }

    public Common$NameValuePair getOptionalProperties(int index)
    {
        if (optionalPropertiesBuilder_ == null)
            return optionalProperties_.get(index);
        return optionalPropertiesBuilder_.getMessage(index);
    }

    /**
     * Each optional-properties method below mirrors its identifying-properties counterpart,
     * switching on optionalPropertiesBuilder_ and using bit 8.
     */
    public PHPAgentProtobufs$ExitCallInfo$Builder setOptionalProperties(int index, Common$NameValuePair value)
    {
        if (optionalPropertiesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureOptionalPropertiesIsMutable();
            optionalProperties_.set(index, value);
            onChanged();
        }
        else
            optionalPropertiesBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder setOptionalProperties(int index, Common$NameValuePair$Builder builderForValue)
    {
        if (optionalPropertiesBuilder_ == null)
        {
            ensureOptionalPropertiesIsMutable();
            optionalProperties_.set(index, builderForValue.build());
            onChanged();
        }
        else
            optionalPropertiesBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder addOptionalProperties(Common$NameValuePair value)
    {
        if (optionalPropertiesBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureOptionalPropertiesIsMutable();
            optionalProperties_.add(value);
            onChanged();
        }
        else
            optionalPropertiesBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder addOptionalProperties(Common$NameValuePair$Builder builderForValue)
    {
        if (optionalPropertiesBuilder_ == null)
        {
            ensureOptionalPropertiesIsMutable();
            optionalProperties_.add(builderForValue.build());
            onChanged();
        }
        else
            optionalPropertiesBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder addAllOptionalProperties(Iterable<? extends Common$NameValuePair> values)
    {
        if (optionalPropertiesBuilder_ == null)
        {
            ensureOptionalPropertiesIsMutable();
            GeneratedMessage.Builder.addAll(values, optionalProperties_);
            onChanged();
        }
        else
            optionalPropertiesBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder clearOptionalProperties()
    {
        if (optionalPropertiesBuilder_ == null)
        {
            optionalProperties_ = Collections.emptyList();
            bitField0_ &= ~8;
            onChanged();
        }
        else
            optionalPropertiesBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$ExitCallInfo$Builder removeOptionalProperties(int index)
    {
        if (optionalPropertiesBuilder_ == null)
        {
            ensureOptionalPropertiesIsMutable();
            optionalProperties_.remove(index);
            onChanged();
        }
        else
            optionalPropertiesBuilder_.remove(index);
        return this;
    }

    public Common$NameValuePair$Builder getOptionalPropertiesBuilder(int index)
    {
        return getOptionalPropertiesFieldBuilder().getBuilder(index);
    }

    public Common$NameValuePairOrBuilder getOptionalPropertiesOrBuilder(int index)
    {
        if (optionalPropertiesBuilder_ == null)
            return optionalProperties_.get(index);
        return optionalPropertiesBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends Common$NameValuePairOrBuilder> getOptionalPropertiesOrBuilderList()
    {
        if (optionalPropertiesBuilder_ != null)
            return optionalPropertiesBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(optionalProperties_);
    }

    public Common$NameValuePair$Builder addOptionalPropertiesBuilder()
    {
        return getOptionalPropertiesFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
    }

    public List<Common$NameValuePair$Builder> getOptionalPropertiesBuilderList()
    {
        return getOptionalPropertiesFieldBuilder().getBuilderList();
    }

    /**
     * Same handoff as getIdentifyingPropertiesFieldBuilder: bit 8 tells the new builder whether
     * the list is already a private copy.
     */
    private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getOptionalPropertiesFieldBuilder()
    {
        if (optionalPropertiesBuilder_ == null)
        {
            optionalPropertiesBuilder_ = new RepeatedFieldBuilder<>(optionalProperties_, (bitField0_ & 8) == 8, getParentForChildren(), isClean());
            optionalProperties_ = null;
        }
        return optionalPropertiesBuilder_;
    }

    public boolean hasDisplayName()
    {
        return (bitField0_ & 16) == 16;
    }

    /**
     * Stored only as a ByteString, so unlike the subtype it has no String form or conversion.
     */
    public ByteString getDisplayName()
    {
        return displayName_;
    }

    /**
     * Sets bit 16 and keeps the value as given; buildPartial later maps this bit to message bit 4.
     */
    public PHPAgentProtobufs$ExitCallInfo$Builder setDisplayName(ByteString value)
    {
        bitField0_ |= 16;
        displayName_ = value;
        onChanged();
        return this;
    }

    /**
     * Restores ByteString.EMPTY directly, the same value the field initializer and clear use.
     */
    public PHPAgentProtobufs$ExitCallInfo$Builder clearDisplayName()
    {
        bitField0_ &= ~16;
        displayName_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

}
