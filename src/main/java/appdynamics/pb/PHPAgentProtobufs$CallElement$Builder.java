/*
 * Mutable builder for a CallElement. It holds class, method, file name, line number, type, time
 * taken and child count as scalar fields, plus two repeated lists of nested messages. Each scalar
 * has a presence bit in bitField0_ (1 through 64), while bits 128 and 256 record whether the
 * builder owns a private, editable copy of each list. A list lives either as a plain List or, once
 * a nested builder is requested, inside a RepeatedFieldBuilder, and every list method checks which
 * form is active. buildPartial passes values and bits to a new CallElement through its _access$
 * hooks and freezes the plain lists; the mergeFrom methods combine another message into this
 * builder.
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

public final class PHPAgentProtobufs$CallElement$Builder extends GeneratedMessage.Builder<PHPAgentProtobufs$CallElement$Builder>
    implements PHPAgentProtobufs$CallElementOrBuilder
{
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark klass, method, fileName, lineNumber, type, timeTaken and
     * numChildren as set. Bits 128 and 256 mean the builder owns its procCallElemBTData_ and
     * exitCalls_ list.
     */
    private int bitField0_;
    private ByteString klass_ = ByteString.EMPTY;
    private ByteString method_ = ByteString.EMPTY;
    private ByteString fileName_ = ByteString.EMPTY;
    private int lineNumber_ = 0;
    private PHPAgentProtobufs$CallElement$Type type_ = PHPAgentProtobufs$CallElement$Type.INTERNAL;
    private int timeTaken_ = 0;
    private int numChildren_ = 0;
    /**
     * Starts as the shared immutable empty list. It is copied into an ArrayList on the first edit,
     * setting bit 128, and becomes null once procCallElemBTDataBuilder_ takes over.
     */
    private List<PHPAgentProtobufs$ProcCallElemBTData> procCallElemBTData_ = Collections.emptyList();
    /**
     * Null until a nested builder is first needed. From then on it holds every entry and the plain
     * list is no longer used.
     */
    private RepeatedFieldBuilder<PHPAgentProtobufs$ProcCallElemBTData, PHPAgentProtobufs$ProcCallElemBTData$Builder, PHPAgentProtobufs$ProcCallElemBTDataOrBuilder> procCallElemBTDataBuilder_;
    /**
     * Follows the same rules as procCallElemBTData_, using ownership bit 256 and
     * exitCallsBuilder_.
     */
    private List<PHPAgentProtobufs$SnapshotExitCall> exitCalls_ = Collections.emptyList();
    private RepeatedFieldBuilder<PHPAgentProtobufs$SnapshotExitCall, PHPAgentProtobufs$SnapshotExitCall$Builder, PHPAgentProtobufs$SnapshotExitCallOrBuilder> exitCallsBuilder_;

    public static final Descriptors.Descriptor getDescriptor()
    {
        // Index 43 must match the index used in internalGetFieldAccessorTable.
        return PHPAgentProtobufs.descriptorOf(43);
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return PHPAgentProtobufs.fieldAccessorTableOf(43).ensureFieldAccessorsInitialized(PHPAgentProtobufs$CallElement.class, PHPAgentProtobufs$CallElement$Builder.class);
    }

    private PHPAgentProtobufs$CallElement$Builder()
    {
        maybeForceBuilderInitialization();
    }

    private PHPAgentProtobufs$CallElement$Builder(Object parent)
    {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    PHPAgentProtobufs$CallElement$Builder(Object parent, PHPAgentProtobufs$DescriptorAssigner marker)
    {
        this(parent);
    }

    /**
     * When alwaysUseFieldBuilders is on, both lists move into field builders right away, so the
     * plain-list branches below are not taken.
     */
    private void maybeForceBuilderInitialization()
    {
        if (PHPAgentProtobufs$CallElement._access$alwaysUseFieldBuilders())
        {
            getProcCallElemBTDataFieldBuilder();
            getExitCallsFieldBuilder();
        }
    }

    static PHPAgentProtobufs$CallElement$Builder create()
    {
        return new PHPAgentProtobufs$CallElement$Builder();
    }

    @Override
    public PHPAgentProtobufs$CallElement$Builder clear()
    {
        // super.clear resets inherited state, such as unknown fields, before each field returns to
        // its empty value and loses its bit.
        super.clear();
        klass_ = ByteString.EMPTY;
        bitField0_ &= ~1;
        method_ = ByteString.EMPTY;
        bitField0_ &= ~2;
        fileName_ = ByteString.EMPTY;
        bitField0_ &= ~4;
        lineNumber_ = 0;
        bitField0_ &= ~8;
        type_ = PHPAgentProtobufs$CallElement$Type.INTERNAL;
        bitField0_ &= ~16;
        timeTaken_ = 0;
        bitField0_ &= ~32;
        numChildren_ = 0;
        bitField0_ &= ~64;
        // A list held in a field builder is emptied in place. A plain list is swapped for the
        // shared empty one, and ownership is dropped.
        if (procCallElemBTDataBuilder_ == null)
        {
            procCallElemBTData_ = Collections.emptyList();
            bitField0_ &= ~128;
        }
        else
            procCallElemBTDataBuilder_.clear();
        if (exitCallsBuilder_ == null)
        {
            exitCalls_ = Collections.emptyList();
            bitField0_ &= ~256;
        }
        else
            exitCallsBuilder_.clear();
        return this;
    }

    @Override
    public PHPAgentProtobufs$CallElement$Builder clone()
    {
        // Copies by building a partial message and merging it into a new builder. buildPartial
        // freezes this builder's plain lists and drops ownership, and the empty clone adopts them
        // uncopied. The two builders then share the lists until one of them edits, at which point
        // that builder copies first.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    @Override
    public PHPAgentProtobufs$CallElement getDefaultInstanceForType()
    {
        return PHPAgentProtobufs$CallElement.getDefaultInstance();
    }

    @Override
    public PHPAgentProtobufs$CallElement build()
    {
        PHPAgentProtobufs$CallElement result = buildPartial();
        if (!result.isInitialized())
            throw newUninitializedMessageException(result);
        return result;
    }

    @Override
    public PHPAgentProtobufs$CallElement buildPartial()
    {
        // null fills the unused marker parameter.
        PHPAgentProtobufs$CallElement result = new PHPAgentProtobufs$CallElement(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Every scalar is copied whatever its bit, and only the bit decides hasX. Example: with
        // klass and lineNumber set, bitField0_ is 1 | 8 = 9 and to_bitField0_ ends as 9, while
        // method and the others carry their empty defaults. Bits 128 and 256 are never tested
        // here, so ownership never reaches the message.
        if ((from_bitField0_ & 1) == 1)
            to_bitField0_ |= 1;
        PHPAgentProtobufs$CallElement._access$setKlass(result, klass_);
        if ((from_bitField0_ & 2) == 2)
            to_bitField0_ |= 2;
        PHPAgentProtobufs$CallElement._access$setMethod(result, method_);
        if ((from_bitField0_ & 4) == 4)
            to_bitField0_ |= 4;
        PHPAgentProtobufs$CallElement._access$setFileName(result, fileName_);
        if ((from_bitField0_ & 8) == 8)
            to_bitField0_ |= 8;
        PHPAgentProtobufs$CallElement._access$setLineNumber(result, lineNumber_);
        if ((from_bitField0_ & 16) == 16)
            to_bitField0_ |= 16;
        PHPAgentProtobufs$CallElement._access$setType(result, type_);
        if ((from_bitField0_ & 32) == 32)
            to_bitField0_ |= 32;
        PHPAgentProtobufs$CallElement._access$setTimeTaken(result, timeTaken_);
        if ((from_bitField0_ & 64) == 64)
            to_bitField0_ |= 64;
        PHPAgentProtobufs$CallElement._access$setNumChildren(result, numChildren_);
        // When a field builder is active, its build() supplies the list instead of the plain
        // field.
        if (procCallElemBTDataBuilder_ == null)
        {
            // The list is frozen and ownership dropped before it is handed over, so a later add on
            // this builder copies the list instead of changing the built message.
            if ((bitField0_ & 128) == 128)
            {
                procCallElemBTData_ = Collections.unmodifiableList(procCallElemBTData_);
                bitField0_ &= ~128;
            }
            PHPAgentProtobufs$CallElement._access$setProcCallElemBTData(result, procCallElemBTData_);
        }
        else
            PHPAgentProtobufs$CallElement._access$setProcCallElemBTData(result, procCallElemBTDataBuilder_.build());
        if (exitCallsBuilder_ == null)
        {
            if ((bitField0_ & 256) == 256)
            {
                exitCalls_ = Collections.unmodifiableList(exitCalls_);
                bitField0_ &= ~256;
            }
            PHPAgentProtobufs$CallElement._access$setExitCalls(result, exitCalls_);
        }
        else
            PHPAgentProtobufs$CallElement._access$setExitCalls(result, exitCallsBuilder_.build());
        // Set last, replacing all of the result's presence bits in one step.
        PHPAgentProtobufs$CallElement._access$setBitField0(result, to_bitField0_);
        onBuilt();
        return result;
    }

    @Override
    public PHPAgentProtobufs$CallElement$Builder mergeFrom(Message other)
    {
        // Messages of any other type fall back to the library's generic field-by-field merge.
        if (other instanceof PHPAgentProtobufs$CallElement)
            return mergeFrom((PHPAgentProtobufs$CallElement) other);
        super.mergeFrom(other);
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder mergeFrom(PHPAgentProtobufs$CallElement other)
    {
        // Merging the default instance changes nothing, so it returns early.
        if (other == PHPAgentProtobufs$CallElement.getDefaultInstance())
            return this;
        // A scalar from other overwrites this builder's value only where other has it set. Fields
        // unset in other leave the current values alone.
        if (other.hasKlass())
            setKlass(other.getKlass());
        if (other.hasMethod())
            setMethod(other.getMethod());
        if (other.hasFileName())
            setFileName(other.getFileName());
        if (other.hasLineNumber())
            setLineNumber(other.getLineNumber());
        if (other.hasType())
            setType(other.getType());
        if (other.hasTimeTaken())
            setTimeTaken(other.getTimeTaken());
        if (other.hasNumChildren())
            setNumChildren(other.getNumChildren());
        if (procCallElemBTDataBuilder_ == null)
        {
            if (!PHPAgentProtobufs$CallElement._access$getProcCallElemBTData(other).isEmpty())
            {
                // If this builder has no entries yet, it adopts other's list without copying and
                // marks it not owned, so a later edit copies it first. Otherwise the entries are
                // appended: 2 existing plus 3 merged gives 5, in that order.
                if (procCallElemBTData_.isEmpty())
                {
                    procCallElemBTData_ = PHPAgentProtobufs$CallElement._access$getProcCallElemBTData(other);
                    bitField0_ &= ~128;
                }
                else
                {
                    ensureProcCallElemBTDataIsMutable();
                    procCallElemBTData_.addAll(PHPAgentProtobufs$CallElement._access$getProcCallElemBTData(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$CallElement._access$getProcCallElemBTData(other).isEmpty())
        {
            // An empty field builder is disposed of so the incoming list can be adopted uncopied.
            // It is recreated only when alwaysUseFieldBuilders requires it.
            if (procCallElemBTDataBuilder_.isEmpty())
            {
                procCallElemBTDataBuilder_.dispose();
                procCallElemBTDataBuilder_ = null;
                procCallElemBTData_ = PHPAgentProtobufs$CallElement._access$getProcCallElemBTData(other);
                bitField0_ &= ~128;
                procCallElemBTDataBuilder_ = PHPAgentProtobufs$CallElement._access$alwaysUseFieldBuilders() ? getProcCallElemBTDataFieldBuilder() : null;
            }
            else
                procCallElemBTDataBuilder_.addAllMessages(PHPAgentProtobufs$CallElement._access$getProcCallElemBTData(other));
        }
        if (exitCallsBuilder_ == null)
        {
            if (!PHPAgentProtobufs$CallElement._access$getExitCalls(other).isEmpty())
            {
                // Exit calls follow the same adopt-or-append rule as procCallElemBTData.
                if (exitCalls_.isEmpty())
                {
                    exitCalls_ = PHPAgentProtobufs$CallElement._access$getExitCalls(other);
                    bitField0_ &= ~256;
                }
                else
                {
                    ensureExitCallsIsMutable();
                    exitCalls_.addAll(PHPAgentProtobufs$CallElement._access$getExitCalls(other));
                }
                onChanged();
            }
        }
        else if (!PHPAgentProtobufs$CallElement._access$getExitCalls(other).isEmpty())
        {
            // Same disposal step as for procCallElemBTData, keyed on exitCallsBuilder_.
            if (exitCallsBuilder_.isEmpty())
            {
                exitCallsBuilder_.dispose();
                exitCallsBuilder_ = null;
                exitCalls_ = PHPAgentProtobufs$CallElement._access$getExitCalls(other);
                bitField0_ &= ~256;
                exitCallsBuilder_ = PHPAgentProtobufs$CallElement._access$alwaysUseFieldBuilders() ? getExitCallsFieldBuilder() : null;
            }
            else
                exitCallsBuilder_.addAllMessages(PHPAgentProtobufs$CallElement._access$getExitCalls(other));
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field is required, so the builder always reports itself ready to build.
     */
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public PHPAgentProtobufs$CallElement$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
    {
        PHPAgentProtobufs$CallElement parsedMessage = null;
        try
        {
            // parsePartialFrom does not check required fields, so incomplete data is still merged.
            parsedMessage = PHPAgentProtobufs$CallElement.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
            // On a parse error, the partly read message is taken from the exception and merged by
            // the finally block before the exception propagates. The builder therefore keeps
            // whatever was read.
            parsedMessage = (PHPAgentProtobufs$CallElement) e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            if (parsedMessage != null)
                mergeFrom(parsedMessage);
        }
        return this;
    }

    public boolean hasKlass()
    {
        return (bitField0_ & 1) == 1;
    }

    public ByteString getKlass()
    {
        return klass_;
    }

    /**
     * Each setter marks its field present and calls onChanged. The matching clear method undoes
     * both and restores the field's empty value.
     */
    public PHPAgentProtobufs$CallElement$Builder setKlass(ByteString value)
    {
        bitField0_ |= 1;
        klass_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearKlass()
    {
        bitField0_ &= ~1;
        klass_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasMethod()
    {
        return (bitField0_ & 2) == 2;
    }

    public ByteString getMethod()
    {
        return method_;
    }

    public PHPAgentProtobufs$CallElement$Builder setMethod(ByteString value)
    {
        bitField0_ |= 2;
        method_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearMethod()
    {
        bitField0_ &= ~2;
        method_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasFileName()
    {
        return (bitField0_ & 4) == 4;
    }

    public ByteString getFileName()
    {
        return fileName_;
    }

    public PHPAgentProtobufs$CallElement$Builder setFileName(ByteString value)
    {
        bitField0_ |= 4;
        fileName_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearFileName()
    {
        bitField0_ &= ~4;
        fileName_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasLineNumber()
    {
        return (bitField0_ & 8) == 8;
    }

    public int getLineNumber()
    {
        return lineNumber_;
    }

    public PHPAgentProtobufs$CallElement$Builder setLineNumber(int value)
    {
        bitField0_ |= 8;
        lineNumber_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearLineNumber()
    {
        bitField0_ &= ~8;
        lineNumber_ = 0;
        onChanged();
        return this;
    }

    public boolean hasType()
    {
        return (bitField0_ & 16) == 16;
    }

    public PHPAgentProtobufs$CallElement$Type getType()
    {
        return type_;
    }

    public PHPAgentProtobufs$CallElement$Builder setType(PHPAgentProtobufs$CallElement$Type value)
    {
        // A null type is rejected with NullPointerException before any state changes.
        if (value == null)
            throw new NullPointerException();
        bitField0_ |= 16;
        type_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearType()
    {
        bitField0_ &= ~16;
        // The cleared type takes whatever value the default CallElement reports, rather than a
        // literal.
        type_ = PHPAgentProtobufs$CallElement.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasTimeTaken()
    {
        return (bitField0_ & 32) == 32;
    }

    public int getTimeTaken()
    {
        return timeTaken_;
    }

    public PHPAgentProtobufs$CallElement$Builder setTimeTaken(int value)
    {
        bitField0_ |= 32;
        timeTaken_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearTimeTaken()
    {
        bitField0_ &= ~32;
        timeTaken_ = 0;
        onChanged();
        return this;
    }

    public boolean hasNumChildren()
    {
        return (bitField0_ & 64) == 64;
    }

    public int getNumChildren()
    {
        return numChildren_;
    }

    public PHPAgentProtobufs$CallElement$Builder setNumChildren(int value)
    {
        bitField0_ |= 64;
        numChildren_ = value;
        onChanged();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearNumChildren()
    {
        bitField0_ &= ~64;
        numChildren_ = 0;
        onChanged();
        return this;
    }

    /**
     * Copy on write: a list this builder does not own is copied into a new ArrayList first. That
     * covers the shared empty list, a list adopted from another message and one frozen by
     * buildPartial. Edits therefore never reach lists held elsewhere.
     */
    private void ensureProcCallElemBTDataIsMutable()
    {
        if ((bitField0_ & 128) != 128)
        {
            procCallElemBTData_ = new ArrayList<>(procCallElemBTData_);
            bitField0_ |= 128;
        }
    }

    public List<PHPAgentProtobufs$ProcCallElemBTData> getProcCallElemBTDataList()
    {
        // In plain form this returns a read-only view of the live list, which later edits on this
        // builder will show through.
        if (procCallElemBTDataBuilder_ == null)
            return Collections.unmodifiableList(procCallElemBTData_);
        return procCallElemBTDataBuilder_.getMessageList();
    }

    public int getProcCallElemBTDataCount()
    {
        if (procCallElemBTDataBuilder_ == null)
            return procCallElemBTData_.size();
        return procCallElemBTDataBuilder_.getCount();
    }

    public PHPAgentProtobufs$ProcCallElemBTData getProcCallElemBTData(int index)
    {
        if (procCallElemBTDataBuilder_ == null)
            return procCallElemBTData_.get(index);
        return procCallElemBTDataBuilder_.getMessage(index);
    }

    public PHPAgentProtobufs$CallElement$Builder setProcCallElemBTData(int index, PHPAgentProtobufs$ProcCallElemBTData value)
    {
        if (procCallElemBTDataBuilder_ == null)
        {
            // In plain form, a null value is rejected before the list is copied or changed.
            if (value == null)
                throw new NullPointerException();
            ensureProcCallElemBTDataIsMutable();
            procCallElemBTData_.set(index, value);
            onChanged();
        }
        else
            procCallElemBTDataBuilder_.setMessage(index, value);
        return this;
    }

    /**
     * The given builder is built at once, so later changes to it do not affect this entry.
     */
    public PHPAgentProtobufs$CallElement$Builder setProcCallElemBTData(int index, PHPAgentProtobufs$ProcCallElemBTData$Builder builderForValue)
    {
        if (procCallElemBTDataBuilder_ == null)
        {
            ensureProcCallElemBTDataIsMutable();
            procCallElemBTData_.set(index, builderForValue.build());
            onChanged();
        }
        else
            procCallElemBTDataBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder addProcCallElemBTData(PHPAgentProtobufs$ProcCallElemBTData value)
    {
        if (procCallElemBTDataBuilder_ == null)
        {
            if (value == null)
                throw new NullPointerException();
            ensureProcCallElemBTDataIsMutable();
            procCallElemBTData_.add(value);
            onChanged();
        }
        else
            procCallElemBTDataBuilder_.addMessage(value);
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder addProcCallElemBTData(PHPAgentProtobufs$ProcCallElemBTData$Builder builderForValue)
    {
        if (procCallElemBTDataBuilder_ == null)
        {
            ensureProcCallElemBTDataIsMutable();
            procCallElemBTData_.add(builderForValue.build());
            onChanged();
        }
        else
            procCallElemBTDataBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder addAllProcCallElemBTData(Iterable<? extends PHPAgentProtobufs$ProcCallElemBTData> values)
    {
        if (procCallElemBTDataBuilder_ == null)
        {
            ensureProcCallElemBTDataIsMutable();
            // The list is made owned first, then the values are appended in iteration order.
            GeneratedMessage.Builder.addAll(values, procCallElemBTData_);
            onChanged();
        }
        else
            procCallElemBTDataBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearProcCallElemBTData()
    {
        if (procCallElemBTDataBuilder_ == null)
        {
            procCallElemBTData_ = Collections.emptyList();
            bitField0_ &= ~128;
            onChanged();
        }
        else
            procCallElemBTDataBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder removeProcCallElemBTData(int index)
    {
        if (procCallElemBTDataBuilder_ == null)
        {
            ensureProcCallElemBTDataIsMutable();
            // An index out of range throws from List.remove, but only after the list has already
            // been copied and marked owned.
            procCallElemBTData_.remove(index);
            onChanged();
        }
        else
            procCallElemBTDataBuilder_.remove(index);
        return this;
    }

    /**
     * Asking for an entry's builder switches this field to builder form for good.
     */
    public PHPAgentProtobufs$ProcCallElemBTData$Builder getProcCallElemBTDataBuilder(int index)
    {
        return getProcCallElemBTDataFieldBuilder().getBuilder(index);
    }

    public PHPAgentProtobufs$ProcCallElemBTDataOrBuilder getProcCallElemBTDataOrBuilder(int index)
    {
        if (procCallElemBTDataBuilder_ == null)
            return procCallElemBTData_.get(index);
        return procCallElemBTDataBuilder_.getMessageOrBuilder(index);
    }

    public List<? extends PHPAgentProtobufs$ProcCallElemBTDataOrBuilder> getProcCallElemBTDataOrBuilderList()
    {
        if (procCallElemBTDataBuilder_ != null)
            return procCallElemBTDataBuilder_.getMessageOrBuilderList();
        return Collections.unmodifiableList(procCallElemBTData_);
    }

    public PHPAgentProtobufs$ProcCallElemBTData$Builder addProcCallElemBTDataBuilder()
    {
        // Appends a new entry that starts from the default message and returns its builder. This
        // also switches the field to builder form.
        return getProcCallElemBTDataFieldBuilder().addBuilder(PHPAgentProtobufs$ProcCallElemBTData.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$ProcCallElemBTData$Builder> getProcCallElemBTDataBuilderList()
    {
        return getProcCallElemBTDataFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$ProcCallElemBTData, PHPAgentProtobufs$ProcCallElemBTData$Builder, PHPAgentProtobufs$ProcCallElemBTDataOrBuilder> getProcCallElemBTDataFieldBuilder()
    {
        if (procCallElemBTDataBuilder_ == null)
        {
            // The field builder receives the current list, whether that list is owned, the parent
            // and the clean state. The plain field is then nulled, so no branch can read a stale
            // copy.
            procCallElemBTDataBuilder_ = new RepeatedFieldBuilder<>(procCallElemBTData_, (bitField0_ & 128) == 128, getParentForChildren(), isClean());
            procCallElemBTData_ = null;
        }
        return procCallElemBTDataBuilder_;
    }

    private void ensureExitCallsIsMutable()
    {
        // Same copy-on-write rule as for procCallElemBTData, using ownership bit 256.
        if ((bitField0_ & 256) != 256)
        {
            exitCalls_ = new ArrayList<>(exitCalls_);
            bitField0_ |= 256;
        }
    }

    public List<PHPAgentProtobufs$SnapshotExitCall> getExitCallsList()
    {
        // In plain form this returns a read-only view of the live exit-call list.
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

    public PHPAgentProtobufs$CallElement$Builder setExitCalls(int index, PHPAgentProtobufs$SnapshotExitCall value)
    {
        if (exitCallsBuilder_ == null)
        {
            // In plain form, a null exit call is rejected before the list is copied or changed.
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

    public PHPAgentProtobufs$CallElement$Builder setExitCalls(int index, PHPAgentProtobufs$SnapshotExitCall$Builder builderForValue)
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

    public PHPAgentProtobufs$CallElement$Builder addExitCalls(PHPAgentProtobufs$SnapshotExitCall value)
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

    public PHPAgentProtobufs$CallElement$Builder addExitCalls(PHPAgentProtobufs$SnapshotExitCall$Builder builderForValue)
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

    public PHPAgentProtobufs$CallElement$Builder addAllExitCalls(Iterable<? extends PHPAgentProtobufs$SnapshotExitCall> values)
    {
        if (exitCallsBuilder_ == null)
        {
            ensureExitCallsIsMutable();
            GeneratedMessage.Builder.addAll(values, exitCalls_);
            onChanged();
        }
        else
            exitCallsBuilder_.addAllMessages(values);
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder clearExitCalls()
    {
        if (exitCallsBuilder_ == null)
        {
            exitCalls_ = Collections.emptyList();
            bitField0_ &= ~256;
            onChanged();
        }
        else
            exitCallsBuilder_.clear();
        return this;
    }

    public PHPAgentProtobufs$CallElement$Builder removeExitCalls(int index)
    {
        if (exitCallsBuilder_ == null)
        {
            ensureExitCallsIsMutable();
            // As with procCallElemBTData, a bad index throws only after the list has been copied
            // and marked owned.
            exitCalls_.remove(index);
            onChanged();
        }
        else
            exitCallsBuilder_.remove(index);
        return this;
    }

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
        // Adds an entry starting from the default exit call and moves the field to builder form.
        return getExitCallsFieldBuilder().addBuilder(PHPAgentProtobufs$SnapshotExitCall.getDefaultInstance());
    }

    public List<PHPAgentProtobufs$SnapshotExitCall$Builder> getExitCallsBuilderList()
    {
        return getExitCallsFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<PHPAgentProtobufs$SnapshotExitCall, PHPAgentProtobufs$SnapshotExitCall$Builder, PHPAgentProtobufs$SnapshotExitCallOrBuilder> getExitCallsFieldBuilder()
    {
        if (exitCallsBuilder_ == null)
        {
            // Hands the current exit-call list and its ownership flag to the field builder, then
            // nulls the plain field.
            exitCallsBuilder_ = new RepeatedFieldBuilder<>(exitCalls_, (bitField0_ & 256) == 256, getParentForChildren(), isClean());
            exitCalls_ = null;
        }
        return exitCallsBuilder_;
    }

}
