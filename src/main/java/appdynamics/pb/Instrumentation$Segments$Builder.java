/*
 * Collects values for a Segments message: a Type enum, an int count and a repeated int list, with
 * bits in bitField0_. buildPartial copies the values and the first two presence bits into a new
 * message through its static accessors, and build also checks isInitialized, which here is always
 * true. The list is copy-on-write: bit 4 records whether the builder owns a private mutable
 * ArrayList, and each mutation calls ensureSelectedSegmentsIsMutable first. mergeFrom overwrites
 * the scalar fields that are set on the other message and appends its list entries.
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

public final class Instrumentation$Segments$Builder extends GeneratedMessage.Builder<Instrumentation$Segments$Builder>
    implements Instrumentation$SegmentsOrBuilder
{
    /**
     * Bit 1 means type is set and bit 2 means numSegments is set. Bit 4 means selectedSegments_ is
     * a mutable list owned by this builder; it is not a presence flag.
     */
    private int bitField0_;
    private Instrumentation$Segments$Type type_ = Instrumentation$Segments$Type.FIRST;
    private int numSegments_ = 0;
    /**
     * Starts as the shared immutable empty list and is replaced by an ArrayList on the first
     * mutation.
     */
    private List<Integer> selectedSegments_ = Collections.emptyList();

    public static final Descriptors.Descriptor getDescriptor()
    {
        return Instrumentation.descriptorOf(Instrumentation.SEGMENTS);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return Instrumentation.fieldAccessorTableOf(Instrumentation.SEGMENTS).ensureFieldAccessorsInitialized(Instrumentation$Segments.class, Instrumentation$Segments$Builder.class);
    }

    private Instrumentation$Segments$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private Instrumentation$Segments$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    Instrumentation$Segments$Builder(Object parent, Instrumentation$DescriptorAssigner marker)
    {
        this(parent);
    }

    private void maybeForceBuilderInitialization()
    {
        if (Instrumentation$Segments._access$alwaysUseFieldBuilders())
        {
        }
    }

    static Instrumentation$Segments$Builder create()
    {
        return new Instrumentation$Segments$Builder();
    }

    @Override
    public Instrumentation$Segments$Builder clear()
    {
        // Resets every field and its bit. With bit 4 cleared, the next list change starts from a
        // fresh copy of the empty list.
        super.clear();
        type_ = Instrumentation$Segments$Type.FIRST;
        bitField0_ &= ~1;
        numSegments_ = 0;
        bitField0_ &= ~2;
        selectedSegments_ = Collections.emptyList();
        bitField0_ &= ~4;
        return this;
    }

    @Override
    public Instrumentation$Segments$Builder clone()
    {
        // buildPartial freezes the list, so the clone and this builder share it read-only, and
        // each copies it on its next change.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public Instrumentation$Segments getDefaultInstanceForType()
    {
        return Instrumentation$Segments.getDefaultInstance();
    }

    @Override
    public Instrumentation$Segments build()
    {
        Instrumentation$Segments result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public Instrumentation$Segments buildPartial()
    {
        // The null argument only selects the package-level message constructor.
        Instrumentation$Segments result = new Instrumentation$Segments(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Type and count are always copied. Only the bits decide whether the message reports them
        // as set, so a cleared field is passed with its default value and its bit off.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        Instrumentation$Segments._access$setType(result, type_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        Instrumentation$Segments._access$setNumSegments(result, numSegments_);
        // If the builder owns a mutable list, it is wrapped read-only and ownership is dropped.
        // The message and builder then share one list, and the next builder change makes a copy
        // instead of altering the built message.
        if ((bitField0_ & 4) == 4)
        {
            selectedSegments_ = Collections.unmodifiableList(selectedSegments_);
            bitField0_ &= ~4;
        }
        Instrumentation$Segments._access$setSelectedSegments(result, selectedSegments_);
        // Only bits 1 and 2 are passed to the message, because the list has no presence bit.
        Instrumentation$Segments._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public Instrumentation$Segments$Builder mergeFrom(Message other)
    {
        // Messages of other types go through the generic descriptor-based merge.
        if (other instanceof Instrumentation$Segments)
            return mergeFrom((Instrumentation$Segments) other);
        super.mergeFrom(other);
        return this;
    }

    public Instrumentation$Segments$Builder mergeFrom(Instrumentation$Segments other)
    {
        // Merging the default instance would change nothing, so the method returns early.
        if (other == Instrumentation$Segments.getDefaultInstance())
            return this;
        // Scalars from other replace this builder's values only when they are set there. For
        // example, merging numSegments 3 onto 5 gives 3, while an unset count leaves 5.
        if (other.hasType())
            setType(other.getType());
        if (other.hasNumSegments())
            setNumSegments(other.getNumSegments());
        if (!Instrumentation$Segments._access$getSelectedSegments(other).isEmpty())
        {
            // An empty list here adopts other's list without copying, and clearing bit 4 makes a
            // later change copy it first, so other is left unchanged. Otherwise other's entries
            // are appended after the existing ones: [1,2] merged with [3] gives [1,2,3].
            if (selectedSegments_.isEmpty())
            {
                selectedSegments_ = Instrumentation$Segments._access$getSelectedSegments(other);
                bitField0_ &= ~4;
            }
            else
            {
                ensureSelectedSegmentsIsMutable();
                selectedSegments_.addAll(Instrumentation$Segments._access$getSelectedSegments(other));
            }
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized()
    {
        // No field is required, so build never throws for missing values.
        return true;
    }

    @Override
    public Instrumentation$Segments$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        Instrumentation$Segments parsedMessage = null;
        try
        {
            parsedMessage = Instrumentation$Segments.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message is still merged in the finally block
            // before the exception propagates, so the builder keeps everything read up to the
            // error.
            parsedMessage = (Instrumentation$Segments) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasType()
    {
        return (bitField0_ & 1) == 1;
    }

    public Instrumentation$Segments$Type getType()
    {
        return type_;
    }

    public Instrumentation$Segments$Builder setType(Instrumentation$Segments$Type value)
    {
        // Enum fields cannot be null; passing null throws before any state changes.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 1;
        type_ = value;
        onChanged();
        return this;
    }

    public Instrumentation$Segments$Builder clearType()
    {
        bitField0_ &= ~1;
        // Resets type to the default instance's value, and with bit 1 off, hasType reports false.
        type_ = Instrumentation$Segments.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasNumSegments()
    {
        return (bitField0_ & 2) == 2;
    }

    public int getNumSegments()
    {
        return numSegments_;
    }

    public Instrumentation$Segments$Builder setNumSegments(int value)
    {
        // Any int, including zero or a negative number, is stored as given and marks the field
        // set, so setting 0 still makes hasNumSegments true.
        bitField0_ |= 2;
        numSegments_ = value;
        onChanged();
        return this;
    }

    public Instrumentation$Segments$Builder clearNumSegments()
    {
        bitField0_ &= ~2;
        numSegments_ = 0;
        onChanged();
        return this;
    }

    private void ensureSelectedSegmentsIsMutable()
    {
        // Copies only when the builder does not yet own the list, so a run of mutations makes a
        // single copy.
        if ((bitField0_ & 4) != 4)
        {
            selectedSegments_ = new ArrayList<>(selectedSegments_);
            bitField0_ |= 4;
        }
    }

    public List<Integer> getSelectedSegmentsList()
    {
        // A read-only wrapper over the current list, not a copy, so later changes made to that
        // same list show through it.
        return Collections.unmodifiableList(selectedSegments_);
    }

    public int getSelectedSegmentsCount()
    {
        return selectedSegments_.size();
    }

    public int getSelectedSegments(int index)
    {
        // Throws IndexOutOfBoundsException when index is outside 0 to count minus one; the stored
        // Integer is unboxed.
        return selectedSegments_.get(index);
    }

    public Instrumentation$Segments$Builder setSelectedSegments(int index, int value)
    {
        ensureSelectedSegmentsIsMutable();
        // Follows the same index rule as the getter; it only replaces an entry and never grows the
        // list.
        selectedSegments_.set(index, value);
        onChanged();
        return this;
    }

    public Instrumentation$Segments$Builder addSelectedSegments(int value)
    {
        ensureSelectedSegmentsIsMutable();
        selectedSegments_.add(value);
        onChanged();
        return this;
    }

    public Instrumentation$Segments$Builder addAllSelectedSegments(Iterable<? extends Integer> values)
    {
        ensureSelectedSegmentsIsMutable();
        // Appends the values in iteration order after the existing entries.
        GeneratedMessage.Builder.addAll(values, selectedSegments_);
        onChanged();
        return this;
    }

    public Instrumentation$Segments$Builder clearSelectedSegments()
    {
        // Replaces the list instead of emptying it in place, so a list shared with a built message
        // is left untouched.
        selectedSegments_ = Collections.emptyList();
        bitField0_ &= ~4;
        onChanged();
        return this;
    }

}
