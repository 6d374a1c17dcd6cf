/*
 * Mutable builder for a stack trace, whose one repeated field is an ordered list of stack-trace
 * elements. The list takes one of two forms: a plain list in elements_, or a RepeatedFieldBuilder
 * in elementsBuilder_ once nested element builders are asked for, after which elements_ is null
 * and every accessor goes through the field builder. In list form, bit 1 of bitField0_ marks
 * elements_ as a private ArrayList this builder may change. When that bit is clear the list may be
 * shared, so each write copies it first.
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

public final class PHPAgentProtobufs$StackTrace$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$StackTrace$Builder>
    implements PHPAgentProtobufs$StackTraceOrBuilder
{
    private int bitField0_;
    /**
     * Starts as the shared empty list with bit 1 clear, so the first add copies it into an
     * ArrayList.
     */
    private List<PHPAgentProtobufs$StackTraceElement> elements_ = Collections.emptyList();
    /**
     * Null until a nested builder is requested; while non-null it is the only holder of the
     * elements.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$StackTraceElement, PHPAgentProtobufs$StackTraceElement$Builder, PHPAgentProtobufs$StackTraceElementOrBuilder> elementsBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        return PHPAgentProtobufs.descriptorOf(25);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(25).ensureFieldAccessorsInitialized(PHPAgentProtobufs$StackTrace.class, PHPAgentProtobufs$StackTrace$Builder.class);
    }

    private PHPAgentProtobufs$StackTrace$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$StackTrace$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$StackTrace$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$StackTrace._access$alwaysUseFieldBuilders())
        {
            getElementsFieldBuilder();
        }
    }

    static PHPAgentProtobufs$StackTrace$Builder create()
    {
        return new PHPAgentProtobufs$StackTrace$Builder();
    }

    @Override
    public PHPAgentProtobufs$StackTrace$Builder clear()
    {
        // The base clear drops unknown fields; the list is then reset in whichever form is active,
        // and field-builder form is kept if already in use.
        super.clear();
        if (elementsBuilder_ == null)
        {
            elements_ = Collections.emptyList();
            bitField0_ &= ~1;
        }
        else
            elementsBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$StackTrace$Builder clone()
    {
        // Builds a snapshot and merges it into a fresh builder; since buildPartial clears bit 1,
        // both builders then share a read-only list until one of them writes and copies it.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$StackTrace getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$StackTrace.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$StackTrace build()
    {
        // Throws only if the result reports itself uninitialized; StackTrace.isInitialized as
        // shown always returns true, so this yields the same message as buildPartial.
        PHPAgentProtobufs$StackTrace result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$StackTrace buildPartial()
    {
        PHPAgentProtobufs$StackTrace result = new PHPAgentProtobufs$StackTrace(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // In list form, a private list is wrapped read-only and bit 1 is cleared before the list
        // is handed over, so a later add copies instead of changing the built message. Example:
        // two adds leave bit 1 set, buildPartial gives the message a view of both, and a third add
        // copies into a new list of three while the message still sees two.
        if (elementsBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1)
            {
                elements_ = Collections.unmodifiableList(elements_);
                bitField0_ &= ~1;
            }
            PHPAgentProtobufs$StackTrace._access$setElements(result, elements_);
        }
        else
            PHPAgentProtobufs$StackTrace._access$setElements(result, elementsBuilder_.build());
        // The repeated list carries no presence bit, so the message's bit field is left at zero.
        PHPAgentProtobufs$StackTrace._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$StackTrace$Builder mergeFrom(Message other)
    {
        if (other instanceof PHPAgentProtobufs$StackTrace)
            return mergeFrom((PHPAgentProtobufs$StackTrace) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$StackTrace$Builder mergeFrom(PHPAgentProtobufs$StackTrace other)
    {
        // Merging the default instance does nothing (checked by identity); a different but empty
        // message still merges its unknown fields.
        if (other == PHPAgentProtobufs$StackTrace.getDefaultInstance())
            return this;
        if (elementsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$StackTrace._access$getElements(other).isEmpty())
            {
                // With nothing local, the other message's list is adopted by reference and bit 1
                // is cleared, so any later write copies it first instead of changing the other
                // message.
                if (elements_.isEmpty())
                {
                    elements_ = PHPAgentProtobufs$StackTrace._access$getElements(other);
                    bitField0_ &= ~1;
                }
                else
                {
                    // Otherwise the other elements are appended after the local ones, in order:
                    // local [a] merged with [b, c] gives [a, b, c].
                    ensureElementsIsMutable();
                    elements_.addAll(PHPAgentProtobufs$StackTrace._access$getElements(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$StackTrace._access$getElements(other).isEmpty())
        {
            // An empty field builder is discarded so that the other list can also be adopted by
            // reference; it is recreated only when the library forces field builders.
            if (elementsBuilder_.isEmpty())
            {
                elementsBuilder_.dispose();
                elementsBuilder_ = null;
                elements_ = PHPAgentProtobufs$StackTrace._access$getElements(other);
                bitField0_ &= ~1;
                elementsBuilder_ = PHPAgentProtobufs$StackTrace._access$alwaysUseFieldBuilders() ? getElementsFieldBuilder() : null;
            }
            else
                elementsBuilder_.addAllMessages(PHPAgentProtobufs$StackTrace._access$getElements(other));
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$StackTrace$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // If parsing fails partway, the finally block still merges the partly read message before
        // the exception propagates, so the fields read so far stay in this builder.
        PHPAgentProtobufs$StackTrace parsedMessage = null;
        try
        {
            parsedMessage = PHPAgentProtobufs$StackTrace.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            parsedMessage = (PHPAgentProtobufs$StackTrace) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    private void ensureElementsIsMutable()
    {
        // Copy-on-write: copies whatever list is held into a new ArrayList and claims it by
        // setting bit 1; a list that is already owned is left as it is.
        if ((bitField0_ & 1) != 1)
        {
            elements_ = new ArrayList<>(elements_);
            bitField0_ |= 1;
        }
    }

    public List<PHPAgentProtobufs$StackTraceElement> getElementsList()
    {
        // Returns a read-only view in list form, so callers can change the builder's list only
        // through its setters.
        if (elementsBuilder_ == null)
            return Collections.unmodifiableList(elements_);
        return elementsBuilder_.getMessageList();
    }

    public int getElementsCount()
    {
        if (elementsBuilder_ == null)
            return elements_.size();
        return elementsBuilder_.getCount();
    }

    public PHPAgentProtobufs$StackTraceElement getElements(int index)
    {
        if (elementsBuilder_ == null)
            return elements_.get(index);
        return elementsBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$StackTrace$Builder setElements(int index, PHPAgentProtobufs$StackTraceElement value)
    {
        if (elementsBuilder_ == null)
        {
            // In list form a null is rejected before the list is copied or changed, so it never
            // enters the list.
            if (value == null)
                throw new NullPointerException();
            ensureElementsIsMutable();
            elements_.set(index, value);
            onChanged();
        }
        else
            elementsBuilder_.setMessage(index, value);
        return this;
    }

    public PHPAgentProtobufs$StackTrace$Builder setElements(int index, PHPAgentProtobufs$StackTraceElement$Builder builderForValue)
    {
        if (elementsBuilder_ == null)
        {
            ensureElementsIsMutable();
            // The builder argument is built at once, so later changes to that builder do not reach
            // the stored element.
            elements_.set(index, builderForValue.build());
            onChanged();
        }
        else
            elementsBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$StackTrace$Builder addElements(PHPAgentProtobufs$StackTraceElement value)
    {
        if (elementsBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureElementsIsMutable();
            elements_.add(value);
            onChanged();
        }
        else
            elementsBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$StackTrace$Builder addElements(PHPAgentProtobufs$StackTraceElement$Builder builderForValue)
    {
        if (elementsBuilder_ == null)
        {
            ensureElementsIsMutable();
            elements_.add(builderForValue.build());
            onChanged();
        }
        else
            elementsBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$StackTrace$Builder addAllElements(Iterable<? extends PHPAgentProtobufs$StackTraceElement> values)
    {
        if (elementsBuilder_ == null)
        {
            ensureElementsIsMutable();
            GeneratedMessage.Builder.addAll(values, elements_);
            onChanged();
        }
        else
            elementsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$StackTrace$Builder clearElements()
    {
        if (elementsBuilder_ == null)
        {
            // Resets to the shared empty list rather than clearing in place, because the current
            // list may be shared; bit 1 is cleared to match.
            elements_ = Collections.emptyList();
            bitField0_ &= ~1;
            onChanged();
        }
        else
            elementsBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$StackTrace$Builder removeElements(int index)
    {
        if (elementsBuilder_ == null)
        {
            ensureElementsIsMutable();
            elements_.remove(index);
            onChanged();
        }
        else
            elementsBuilder_.remove(index);
        return this;
    }

    /**
     * Switches to field-builder form and returns the live builder for that element; edits to it
     * appear the next time this builder builds.
     */
    public PHPAgentProtobufs$StackTraceElement$Builder getElementsBuilder(int index)
    {
        return getElementsFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$StackTraceElementOrBuilder getElementsOrBuilder(int index)
    {
        if (elementsBuilder_ == null)
            return elements_.get(index);
        return elementsBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$StackTraceElementOrBuilder> getElementsOrBuilderList()
    {
        if (elementsBuilder_ != null)
            return elementsBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(elements_);
    }

    public PHPAgentProtobufs$StackTraceElement$Builder addElementsBuilder()
    {
        // Appends a new element builder that starts from the default instance and returns it for
        // filling in.
        return getElementsFieldBuilder().addBuilder(PHPAgentProtobufs$StackTraceElement.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$StackTraceElement$Builder> getElementsBuilderList()
    {
        return getElementsFieldBuilder().getBuilderList();
    }

    /**
     * Moves the list into a RepeatedFieldBuilder and tells it, through bit 1, whether the list is
     * privately owned and so may be changed in place. It also links the field builder to this
     * builder as its parent; elements_ is then nulled so that no path reads a stale list.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$StackTraceElement, PHPAgentProtobufs$StackTraceElement$Builder, PHPAgentProtobufs$StackTraceElementOrBuilder> getElementsFieldBuilder()
    {
        if (elementsBuilder_ == null)
        {
            elementsBuilder_ = new RepeatedFieldBuilder<>(elements_, (bitField0_ & 1) == 1, getParentForChildren(), isClean());
            elements_ = null;
        }
        return elementsBuilder_;
    }

}
