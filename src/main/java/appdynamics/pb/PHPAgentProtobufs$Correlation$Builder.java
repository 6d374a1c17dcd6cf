/*
 * Mutable builder for a correlation message whose only field is a repeated list of component
 * links. The list lives in one of two forms. It is either a plain Java list in componentLinks_,
 * or, once nested builders are needed, a RepeatedFieldBuilder in componentLinksBuilder_; in that
 * case componentLinks_ is null, and most accessors branch on which form is active. Bit 0 of
 * bitField0_ records whether the plain list is a private ArrayList this builder may mutate. Lists
 * taken from other messages, or handed to a message by buildPartial, are shared and get copied on
 * first write.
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

public final class PHPAgentProtobufs$Correlation$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$Correlation$Builder>
    implements PHPAgentProtobufs$CorrelationOrBuilder
{
    /**
     * Only bit 0 is used: when set, componentLinks_ is an ArrayList owned by this builder and may
     * be mutated in place.
     */
    private int bitField0_;
    /**
     * Starts as the shared immutable empty list, so the first add must copy it; see
     * ensureComponentLinksIsMutable.
     */
    private List<PHPAgentProtobufs$ComponentLink> componentLinks_ = Collections.emptyList();
    /**
     * Null until nested builders are requested or forced; once created, it is the single source of
     * the list's contents.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$ComponentLink, PHPAgentProtobufs$ComponentLink$Builder, PHPAgentProtobufs$ComponentLinkOrBuilder> componentLinksBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(23);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(23).ensureFieldAccessorsInitialized(PHPAgentProtobufs$Correlation.class, PHPAgentProtobufs$Correlation$Builder.class);
    }

    private PHPAgentProtobufs$Correlation$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$Correlation$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$Correlation$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        // When the message class asks for field builders always, the repeated field builder is
        // created up front, so the builder starts in field-builder form.
        if (PHPAgentProtobufs$Correlation._access$alwaysUseFieldBuilders())
        {
            getComponentLinksFieldBuilder();
        }
    }

    static PHPAgentProtobufs$Correlation$Builder create()
    {
        return new PHPAgentProtobufs$Correlation$Builder();
    }

    @Override
    public PHPAgentProtobufs$Correlation$Builder clear()
    {
        super.clear();
        // In plain-list form, the list is replaced by the shared empty list and the ownership bit
        // is cleared. In field-builder form, the field builder is emptied but kept, so the builder
        // stays in that form.
        if (componentLinksBuilder_ == null)
        {
            componentLinks_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            componentLinksBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$Correlation$Builder clone()
    {
        // Copies by snapshotting the current contents with buildPartial and merging them into a
        // fresh builder; the snapshot gets no initialization check.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$Correlation getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$Correlation.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$Correlation build()
    {
        PHPAgentProtobufs$Correlation result = buildPartial();
        // This check is the only difference between build and buildPartial; it throws if the built
        // message reports itself uninitialized.
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$Correlation buildPartial()
    {
        PHPAgentProtobufs$Correlation result = new PHPAgentProtobufs$Correlation(this, null);
        int from_bitField0_ = bitField0_;
        // Stays zero, because the message's only field is repeated and has no presence bit to
        // copy.
        int to_bitField0_ = 0;
        if (componentLinksBuilder_ == null)
        {
            // An owned list is wrapped as unmodifiable and the bit is cleared. The message and
            // this builder then share the backing list, but any later edit through the builder
            // copies it first, so the built message stays unchanged.
            if ((bitField0_ & 1) == 1)
            {
                componentLinks_ = Collections.unmodifiableList(componentLinks_);
                bitField0_ &= ~1;
            }
            PHPAgentProtobufs$Correlation._access$setComponentLinks(result, componentLinks_);
        }
        else
            PHPAgentProtobufs$Correlation._access$setComponentLinks(result, componentLinksBuilder_.build());
        PHPAgentProtobufs$Correlation._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$Correlation$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$Correlation)
            return mergeFrom((PHPAgentProtobufs$Correlation) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$Correlation$Builder mergeFrom(PHPAgentProtobufs$Correlation other)
    {
        // Merging the default instance adds nothing, so the method returns at once, before
        // touching unknown fields.
        if (other == PHPAgentProtobufs$Correlation.getDefaultInstance())
            return this;
        if (componentLinksBuilder_ == null)
        {
            if (!PHPAgentProtobufs$Correlation._access$getComponentLinks(other).isEmpty())
            {
                // If this builder has no links yet, it adopts the other message's list without
                // copying and clears the bit, so the shared list is copied only if it is edited
                // later. Otherwise the other message's links are appended after the existing ones,
                // in order.
                if (componentLinks_.isEmpty())
                {
                    componentLinks_ = PHPAgentProtobufs$Correlation._access$getComponentLinks(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    ensureComponentLinksIsMutable();
                    componentLinks_.addAll(PHPAgentProtobufs$Correlation._access$getComponentLinks(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$Correlation._access$getComponentLinks(other).isEmpty())
        {
            // An empty field builder is disposed of and the other message's list is adopted, as in
            // the plain-list case. The field builder is recreated only when
            // always-use-field-builders is on; otherwise the builder drops back to plain-list
            // form.
            if (componentLinksBuilder_.isEmpty())
            {
                componentLinksBuilder_.dispose();
                componentLinksBuilder_ = null;
                componentLinks_ = PHPAgentProtobufs$Correlation._access$getComponentLinks(other);
                bitField0_ &= ~1;
                componentLinksBuilder_ = PHPAgentProtobufs$Correlation._access$alwaysUseFieldBuilders() ? getComponentLinksFieldBuilder() : null;
            }
            else
                componentLinksBuilder_.addAllMessages(PHPAgentProtobufs$Correlation._access$getComponentLinks(other));
        }
        // Unknown fields from the other message are merged too, so fields this message type does
        // not declare are kept.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * The builder checks no required fields, so it is always reported as initialized.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$Correlation$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$Correlation parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$Correlation.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the finally block still merges the partly read message before the
            // exception is rethrown, so links read before the error stay in this builder.
            parsedMessage = (PHPAgentProtobufs$Correlation) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    private void ensureComponentLinksIsMutable()
    {
        // Copy-on-write guard. For example, after mergeFrom adopts another message's list of 3
        // links, the bit is clear. The first add therefore copies those 3 links into a new
        // ArrayList, sets the bit, and appends a fourth without touching the other message.
        if ((bitField0_ & 1) != 1)
        {
            componentLinks_ = new ArrayList<>(componentLinks_);
            bitField0_ |= 1;
        }
    }

    public List<PHPAgentProtobufs$ComponentLink> getComponentLinksList()
    {
        // The plain list is wrapped so callers cannot modify the builder's storage directly; in
        // field-builder form, the field builder supplies its own view.
        if (componentLinksBuilder_ == null)
            return Collections.unmodifiableList(componentLinks_);
        return componentLinksBuilder_.getMessageList();
    }

    public int getComponentLinksCount()
    {
        if (componentLinksBuilder_ == null)
            return componentLinks_.size();
        return componentLinksBuilder_.getCount();
    }

    public PHPAgentProtobufs$ComponentLink getComponentLinks(int index)
    {
        if (componentLinksBuilder_ == null)
            return componentLinks_.get(index);
        return componentLinksBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$Correlation$Builder setComponentLinks(int index, PHPAgentProtobufs$ComponentLink value)
    {
        if (componentLinksBuilder_ == null)
        {
            // In plain-list form, null is rejected explicitly, because ArrayList would otherwise
            // accept it and store a null element.
            if (value == null)
                throw new NullPointerException();
            ensureComponentLinksIsMutable();
            componentLinks_.set(index, value);
            onChanged();
        }
        else
            componentLinksBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$Correlation$Builder setComponentLinks(int index, PHPAgentProtobufs$ComponentLink$Builder builderForValue)
    {
        if (componentLinksBuilder_ == null)
        {
            ensureComponentLinksIsMutable();
            // The argument builder is built immediately, so later edits to it do not change the
            // stored link.
            componentLinks_.set(index, builderForValue.build());
            onChanged();
        }
        else
            componentLinksBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$Correlation$Builder addComponentLinks(PHPAgentProtobufs$ComponentLink value)
    {
        if (componentLinksBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureComponentLinksIsMutable();
            componentLinks_.add(value);
            onChanged();
        }
        else
            componentLinksBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$Correlation$Builder addComponentLinks(PHPAgentProtobufs$ComponentLink$Builder builderForValue)
    {
        if (componentLinksBuilder_ == null)
        {
            ensureComponentLinksIsMutable();
            componentLinks_.add(builderForValue.build());
            onChanged();
        }
        else
            componentLinksBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$Correlation$Builder addAllComponentLinks(Iterable<? extends PHPAgentProtobufs$ComponentLink> values)
    {
        if (componentLinksBuilder_ == null)
        {
            ensureComponentLinksIsMutable();
            GeneratedMessage.Builder.addAll(values, componentLinks_);
            onChanged();
        }
        else
            componentLinksBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$Correlation$Builder clearComponentLinks()
    {
        if (componentLinksBuilder_ == null)
        {
            // The list is dropped rather than cleared in place, because it may be shared with a
            // built message.
            componentLinks_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            componentLinksBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$Correlation$Builder removeComponentLinks(int index)
    {
        if (componentLinksBuilder_ == null)
        {
            ensureComponentLinksIsMutable();
            componentLinks_.remove(index);
            onChanged();
        }
        else
            componentLinksBuilder_.remove(index);
        return this;
    }

    /**
     * Asking for an element builder switches this builder to field-builder form, since
     * getComponentLinksFieldBuilder creates the field builder on demand.
     */
    public PHPAgentProtobufs$ComponentLink$Builder getComponentLinksBuilder(int index)
    {
        return getComponentLinksFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$ComponentLinkOrBuilder getComponentLinksOrBuilder(int index)
    {
        if (componentLinksBuilder_ == null)
            return componentLinks_.get(index);
        return componentLinksBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$ComponentLinkOrBuilder> getComponentLinksOrBuilderList()
    {
        if (componentLinksBuilder_ != null)
            return componentLinksBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(componentLinks_);
    }

    public PHPAgentProtobufs$ComponentLink$Builder addComponentLinksBuilder()
    {
        // Appends a new default link and returns its builder; edits made through that builder show
        // up in this builder's list.
        return getComponentLinksFieldBuilder().addBuilder(PHPAgentProtobufs$ComponentLink.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$ComponentLink$Builder> getComponentLinksBuilderList()
    {
        return getComponentLinksFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$ComponentLink, PHPAgentProtobufs$ComponentLink$Builder, PHPAgentProtobufs$ComponentLinkOrBuilder> getComponentLinksFieldBuilder()
    {
        if (componentLinksBuilder_ == null)
        {
            // Hands the current list to the field builder along with whether this builder owns it,
            // so a shared list is copied before it is changed. Then componentLinks_ is set to null
            // so no code reads the stale plain list.
            componentLinksBuilder_ = new RepeatedFieldBuilder<>(componentLinks_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            componentLinks_ = null;
        }
        return componentLinksBuilder_;
    }

}
