/*
 * Mutable builder for the regex-capture message. It holds an input expression node, a regex kept
 * as either a String or a UTF-8 ByteString, and a list of integer group indices. buildPartial
 * passes every current field value to a new message but copies only the input and regex presence
 * bits. It then makes its own group list read-only, so that a later edit in the builder copies the
 * list instead of changing the one the message holds. Once getInputBuilder or forced
 * initialization creates inputBuilder_, the nested node lives there and input_ stays null.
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

public final class Instrumentation$Operator$RegexCapture$Builder extends GeneratedMessage.Builder<Instrumentation$Operator$RegexCapture$Builder>
    implements Instrumentation$Operator$RegexCaptureOrBuilder
{
    /**
     * Bit 1 means input is set and bit 2 means regex is set. Bit 4 means regexGroups_ is this
     * builder's own ArrayList and may be changed in place. Bit 4 is not a presence flag and never
     * reaches the built message.
     */
    private int bitField0_;
    /**
     * Holds the node only while inputBuilder_ is null. getInputFieldBuilder moves it into the
     * field builder and nulls this field.
     */
    private Instrumentation$ExpressionNode input_ = Instrumentation$ExpressionNode.getDefaultInstance();
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> inputBuilder_;
    /**
     * Either a String or a ByteString. getRegex and getRegexBytes convert and cache in place, so
     * the stored type can flip between reads.
     */
    private Object regex_ = "";
    /**
     * Starts as the shared immutable empty list. ensureRegexGroupsIsMutable swaps in an ArrayList
     * copy before any in-place change.
     */
    private List<Integer> regexGroups_ = Collections.emptyList();

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.OPERATOR_REGEX_CAPTURE);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.OPERATOR_REGEX_CAPTURE).ensureFieldAccessorsInitialized(Instrumentation$Operator$RegexCapture.class, Instrumentation$Operator$RegexCapture$Builder.class);
    }

    private Instrumentation$Operator$RegexCapture$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$Operator$RegexCapture$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * The marker argument only picks this package-visible overload and is otherwise unused. The
     * message's newBuilderForType(parent) calls it with null.
     */
    Instrumentation$Operator$RegexCapture$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When the message class's alwaysUseFieldBuilders flag is on, this creates the nested field
     * builder up front, so input is always edited through inputBuilder_.
     */
    private void maybeForceBuilderInitialization()
    {
        if (Instrumentation$Operator$RegexCapture._access$alwaysUseFieldBuilders())
        {
            getInputFieldBuilder();
        }
    }

    static Instrumentation$Operator$RegexCapture$Builder create()
    {
        return new Instrumentation$Operator$RegexCapture$Builder();
    }

    @Override
    public Instrumentation$Operator$RegexCapture$Builder clear()
    {
        super.clear();
        // Resets whichever holder of input is active. An existing inputBuilder_ is cleared, not
        // dropped.
        if (inputBuilder_ == null)
            input_ = Instrumentation$ExpressionNode.getDefaultInstance();
        else
            inputBuilder_.clear();
        bitField0_ &= ~1;
        regex_ = "";
        bitField0_ &= ~2;
        // Replacing the list instead of calling clear() on it also works when the list is
        // immutable or held by a built message.
        regexGroups_ = Collections.emptyList();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public Instrumentation$Operator$RegexCapture$Builder clone()
    {
        // Copies by building a partial message and merging it into a fresh builder that has no
        // parent. buildPartial also freezes this builder's group list, so this builder's next
        // group edit copies first.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$Operator$RegexCapture getDefaultInstanceForType()
    {
        return Instrumentation$Operator$RegexCapture.getDefaultInstance();
    }

    @Override
    public Instrumentation$Operator$RegexCapture build()
    {
        // The message's isInitialized always returns true, so build behaves exactly like
        // buildPartial.
        Instrumentation$Operator$RegexCapture result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$Operator$RegexCapture buildPartial()
    {
        Instrumentation$Operator$RegexCapture result = new Instrumentation$Operator$RegexCapture(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // The input and regex values are assigned whether set or not. Only the copied presence
        // bits decide what hasInput and hasRegex report.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        // inputBuilder_.build() yields the nested node as it stands at this moment.
        if (inputBuilder_ == null)
            Instrumentation$Operator$RegexCapture._access$setInput(result, input_);
        else
            Instrumentation$Operator$RegexCapture._access$setInput(result, inputBuilder_.build());
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        Instrumentation$Operator$RegexCapture._access$setRegex(result, regex_);
        // If the builder owns a mutable list, it is wrapped read-only and bit 4 is cleared. The
        // next group edit therefore copies, and the list the message receives is not changed
        // through this builder.
        if ((bitField0_ & 4) == 4)
        {
            regexGroups_ = Collections.unmodifiableList(regexGroups_);
            bitField0_ &= ~4;
        }
        Instrumentation$Operator$RegexCapture._access$setRegexGroups(result, regexGroups_);
        Instrumentation$Operator$RegexCapture._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$Operator$RegexCapture$Builder mergeFrom(Message other)
    {
        // Messages of the same type take the field-by-field path below. Any other Message goes
        // through the base class's descriptor-driven merge.
        if (other instanceof Instrumentation$Operator$RegexCapture)
            return mergeFrom((Instrumentation$Operator$RegexCapture) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$Operator$RegexCapture$Builder mergeFrom(Instrumentation$Operator$RegexCapture other)
    {
        // This is an identity check against the shared default instance, since merging that
        // instance would change nothing.
        if (other == Instrumentation$Operator$RegexCapture.getDefaultInstance())
            return this;
        // The nested input is merged recursively through mergeInput rather than replaced.
        if (other.hasInput())
            mergeInput(other.getInput());
        // A regex that is set in other replaces this builder's regex. The raw String or ByteString
        // is taken without any conversion.
        if (other.hasRegex())
        {
            bitField0_ |= 2;
            regex_ = Instrumentation$Operator$RegexCapture._access$getRegex(other);
            onChanged();
        }
        // Groups are appended, not replaced. For example, [1] merged with [2, 3] gives [1, 2, 3].
        if (!Instrumentation$Operator$RegexCapture._access$getRegexGroups(other).isEmpty())
        {
            // With nothing to keep, the builder adopts other's list directly and clears bit 4. Any
            // later edit then copies the list instead of changing other's.
            if (regexGroups_.isEmpty())
            {
                regexGroups_ = Instrumentation$Operator$RegexCapture._access$getRegexGroups(other);
                bitField0_ &= ~4;
            }
            else
            {
                ensureRegexGroupsIsMutable();
                regexGroups_.addAll(Instrumentation$Operator$RegexCapture._access$getRegexGroups(other));
            }
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field is checked, so the builder always counts as complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public Instrumentation$Operator$RegexCapture$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        // Parses a whole RegexCapture from the stream and merges it. On a parse error, the finally
        // block still merges the fields read so far before the exception propagates.
        Instrumentation$Operator$RegexCapture parsedMessage = null;
        try
        {
            parsedMessage = Instrumentation$Operator$RegexCapture.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // The unfinished message is the one the parsing constructor had partly filled when it
            // failed.
            parsedMessage = (Instrumentation$Operator$RegexCapture) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasInput()
    {
        return (bitField0_ & 1) == 1;
    }

    /**
     * Reads from whichever holder is active. After getInputFieldBuilder runs, input_ is null and
     * only inputBuilder_ has the value.
     */
    public Instrumentation$ExpressionNode getInput()
    {
        if (inputBuilder_ == null)
            return input_;
        return inputBuilder_.getMessage();
    }

    /**
     * The null check guards only the plain path. When inputBuilder_ exists, the value goes
     * straight to setMessage.
     */
    public Instrumentation$Operator$RegexCapture$Builder setInput(Instrumentation$ExpressionNode value)
    {
        if (inputBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            input_ = value;
            onChanged();
        }
        else
            inputBuilder_.setMessage(value);
        bitField0_ |= 1;
        return this;
    }

    /**
     * builderForValue is built at call time, so edits made to it afterwards are not seen here.
     */
    public Instrumentation$Operator$RegexCapture$Builder setInput(Instrumentation$ExpressionNode$Builder builderForValue)
    {
        if (inputBuilder_ == null)
        {
            input_ = builderForValue.build();
            onChanged();
        }
        else
            inputBuilder_.setMessage(builderForValue.build());
        bitField0_ |= 1;
        return this;
    }

    /**
     * Merges field by field only when input is set and is not the default instance. Otherwise
     * value simply replaces it; for example, a fresh builder followed by mergeInput(x) holds x
     * itself.
     */
    public Instrumentation$Operator$RegexCapture$Builder mergeInput(Instrumentation$ExpressionNode value)
    {
        if (inputBuilder_ == null)
        {
            if ((bitField0_ & 1) == 1 && input_ != Instrumentation$ExpressionNode.getDefaultInstance())
                input_ = Instrumentation$ExpressionNode.newBuilder(input_).mergeFrom(value).buildPartial();
            else
                input_ = value;
            onChanged();
        }
        else
            inputBuilder_.mergeFrom(value);
        bitField0_ |= 1;
        return this;
    }

    public Instrumentation$Operator$RegexCapture$Builder clearInput()
    {
        if (inputBuilder_ == null)
        {
            input_ = Instrumentation$ExpressionNode.getDefaultInstance();
            onChanged();
        }
        else
            inputBuilder_.clear();
        bitField0_ &= ~1;
        return this;
    }

    /**
     * Marks input as set before the caller edits anything, and moves this builder onto the
     * field-builder path from then on. Edits to the returned builder show up in getInput.
     */
    public Instrumentation$ExpressionNode$Builder getInputBuilder()
    {
        bitField0_ |= 1;
        onChanged();
        return getInputFieldBuilder().getBuilder();
    }

    public Instrumentation$ExpressionNodeOrBuilder getInputOrBuilder()
    {
        if (inputBuilder_ != null)
            return inputBuilder_.getMessageOrBuilder();
        return input_;
    }

    /**
     * Lazily moves input_ into a SingleFieldBuilder and nulls input_, so that only one holder is
     * live at a time.
     */
    private SingleFieldBuilder<Instrumentation$ExpressionNode, Instrumentation$ExpressionNode$Builder, Instrumentation$ExpressionNodeOrBuilder> getInputFieldBuilder()
    {
        if (inputBuilder_ == null)
        {
            inputBuilder_ = new SingleFieldBuilder<>(input_, getParentForChildren(), isClean());
            input_ = null;
        }
        return inputBuilder_;
    }

    public boolean hasRegex()
    {
        return (bitField0_ & 2) == 2;
    }

    /**
     * Decodes a ByteString on first read and caches the resulting String in its place. For
     * example, setRegexBytes followed by getRegex leaves regex_ as a String.
     */
    public String getRegex()
    {
        Object ref = regex_;
        if (!(ref instanceof String))
        {
            String s = ((ByteString) ref).toStringUtf8();
            regex_ = s;
            return s;
        }
        return (String) ref;
    }

    /**
     * The inverse of getRegex: it encodes the String as UTF-8 and caches the ByteString in its
     * place.
     */
    public ByteString getRegexBytes()
    {
        Object ref = regex_;
        if (ref instanceof String)
        {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            regex_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public Instrumentation$Operator$RegexCapture$Builder setRegex(String value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        regex_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets to the default instance's regex, which initFields sets to the empty string.
     */
    public Instrumentation$Operator$RegexCapture$Builder clearRegex()
    {
        bitField0_ &= ~2;
        regex_ = Instrumentation$Operator$RegexCapture.getDefaultInstance().getRegex();
        onChanged();
        return this;
    }

    public Instrumentation$Operator$RegexCapture$Builder setRegexBytes(ByteString value)
    {
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 2;
        regex_ = value;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write. When bit 4 is clear, regexGroups_ may be the shared empty list, a read-only
     * wrapper or another message's list, so it is copied into a new ArrayList once before the
     * first in-place change.
     */
    private void ensureRegexGroupsIsMutable()
    {
        if ((bitField0_ & 4) != 4)
        {
            regexGroups_ = new ArrayList<>(regexGroups_);
            bitField0_ |= 4;
        }
    }

    /**
     * Returns a read-only view of the list object held right now. If a later edit first copies the
     * list, this view does not see that edit.
     */
    public List<Integer> getRegexGroupsList()
    {
        return Collections.unmodifiableList(regexGroups_);
    }

    public int getRegexGroupsCount()
    {
        return regexGroups_.size();
    }

    /**
     * Unboxes the stored Integer. An index outside 0 to count-1 throws from List.get.
     */
    public int getRegexGroups(int index)
    {
        return regexGroups_.get(index);
    }

    public Instrumentation$Operator$RegexCapture$Builder setRegexGroups(int index, int value)
    {
        ensureRegexGroupsIsMutable();
        regexGroups_.set(index, value);
        onChanged();
        return this;
    }

    public Instrumentation$Operator$RegexCapture$Builder addRegexGroups(int value)
    {
        ensureRegexGroupsIsMutable();
        regexGroups_.add(value);
        onChanged();
        return this;
    }

    /**
     * Copies the list first if needed, then appends the values in iteration order.
     */
    public Instrumentation$Operator$RegexCapture$Builder addAllRegexGroups(Iterable<? extends Integer> values)
    {
        ensureRegexGroupsIsMutable();
        GeneratedMessage.Builder.addAll(values, regexGroups_);
        onChanged();
        return this;
    }

    /**
     * Drops the list instead of emptying it, so a list held by a built message is left as it is.
     */
    public Instrumentation$Operator$RegexCapture$Builder clearRegexGroups()
    {
        regexGroups_ = Collections.emptyList();
        bitField0_ &= ~4;
        onChanged();
        return this;
    }

}
