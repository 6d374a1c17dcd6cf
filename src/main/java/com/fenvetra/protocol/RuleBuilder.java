/*
 * Collects the fields of a Rule3 message and turns them into one through build or buildPartial.
 * Each setter stores a value and sets its presence bit in bitField0_. buildPartial copies all
 * values into the message together with exactly those bits, and mergeFrom overwrites only the
 * fields that the other message has. The three string fields keep either text or UTF-8 bytes and
 * convert on demand. The repeated tag list is shared with its source until first changed, with bit
 * 0x10000 marking a private mutable copy that buildPartial hands over read-only.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolStringList;
import java.io.IOException;

/**
 * Builder of Rule3. Presence of each singular field is tracked in bitField0_ (0x1 name, 0x2 startTime, 0x4 endTime, 0x8 kind, 0x10 duration, 0x20 offset, 0x40 size, 0x80 label, 0x100 count, 0x200 limit, 0x400 mode, 0x800 flag, 0x1000 total, 0x2000 retries, 0x4000 retryCount, 0x8000 config, 0x20000 owner, 0x40000 scope, 0x80000 scopeId, 0x100000 priority, 0x200000 weight).
 */
public final class RuleBuilder extends GeneratedMessage.Builder<RuleBuilder> implements SpanRecordOrBuilder {
    /**
     * Besides the presence bits listed above, bit 0x10000 means tag_ is this builder's own mutable
     * list, rather than one shared with a message or the empty constant.
     */
    private int bitField0_;
    /**
     * The string fields name_, label_ and owner_ hold either a String or a ByteString, and their
     * getters convert lazily.
     */
    private Object name_ = "";
    private long startTime_ = 0L;
    private boolean endTime_ = false;
    private int kind_ = 0;
    private long duration_ = 0L;
    private long offset_ = 0L;
    private boolean size_ = false;
    private Object label_ = "";
    private long count_ = 0L;
    private int limit_ = 0;
    private int mode_ = 0;
    private boolean flag_ = false;
    private long total_ = 0L;
    private boolean retries_ = false;
    private int retryCount_ = 0;
    /**
     * Starts as TimedRecord's default instance, which mergeConfig treats as having nothing to
     * merge into.
     */
    private TimedRecord config_ = TimedRecord.getDefaultInstance();
    /**
     * Starts as the shared empty constant; ensureTagIsMutable copies it before the first change.
     */
    private LazyStringList tag_ = LazyStringArrayList.EMPTY;
    private Object owner_ = "";
    private boolean scope_ = false;
    private long scopeId_ = 0L;
    private long priority_ = 0L;
    private long weight_ = 0L;

    public static final Descriptors.Descriptor getDescriptor() {
        return Rule3.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return Rule3.getFieldAccessorTable().ensureFieldAccessorsInitialized(Rule3.class, RuleBuilder.class);
    }

    private RuleBuilder() {
    }

    /**
     * Constructor for a builder nested in a parent; the parent is adapted by BuilderParents.of
     * before the library receives it.
     */
    RuleBuilder(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleBuilder create() {
        return new RuleBuilder();
    }

    /**
     * Returns every field to its default and clears all bits, including tag ownership, so the next
     * tag edit starts from a new list.
     */
    public RuleBuilder clear() {
        super.clear();
        name_ = "";
        startTime_ = 0L;
        endTime_ = false;
        kind_ = 0;
        duration_ = 0L;
        offset_ = 0L;
        size_ = false;
        label_ = "";
        count_ = 0L;
        limit_ = 0;
        mode_ = 0;
        flag_ = false;
        total_ = 0L;
        retries_ = false;
        retryCount_ = 0;
        config_ = TimedRecord.getDefaultInstance();
        tag_ = LazyStringArrayList.EMPTY;
        owner_ = "";
        scope_ = false;
        scopeId_ = 0L;
        priority_ = 0L;
        weight_ = 0L;
        bitField0_ = 0;
        return this;
    }

    /**
     * Copies through a built snapshot. buildPartial also drops this builder's tag ownership, so
     * the clone and the original each copy the tag list before changing it.
     */
    public RuleBuilder clone() {
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return Rule3.getDescriptor();
    }

    public Rule3 getDefaultInstanceForType() {
        return Rule3.getDefaultInstance();
    }

    /**
     * Throws if the built message reports that it is not initialized; otherwise returns the
     * buildPartial result.
     */
    public Rule3 build() {
        Rule3 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Copies each value into a new Rule3 and carries over exactly the presence bits set here. For
     * example, after setName and setKind, bitField0_ is 0x1 | 0x8 = 0x9 and the message gets 0x9.
     * A value whose bit is clear is still copied but reads as absent.
     */
    public Rule3 buildPartial() {
        Rule3 result = new Rule3(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.name_ = name_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.startTime_ = startTime_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.endTime_ = endTime_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.kind_ = kind_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.duration_ = duration_;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.offset_ = offset_;
        if ((from_bitField0_ & 0x40) == 0x40) {
            to_bitField0_ |= 0x40;
        }
        result.size_ = size_;
        if ((from_bitField0_ & 0x80) == 0x80) {
            to_bitField0_ |= 0x80;
        }
        result.label_ = label_;
        if ((from_bitField0_ & 0x100) == 0x100) {
            to_bitField0_ |= 0x100;
        }
        result.count_ = count_;
        if ((from_bitField0_ & 0x200) == 0x200) {
            to_bitField0_ |= 0x200;
        }
        result.limit_ = limit_;
        if ((from_bitField0_ & 0x400) == 0x400) {
            to_bitField0_ |= 0x400;
        }
        result.mode_ = mode_;
        if ((from_bitField0_ & 0x800) == 0x800) {
            to_bitField0_ |= 0x800;
        }
        result.flag_ = flag_;
        if ((from_bitField0_ & 0x1000) == 0x1000) {
            to_bitField0_ |= 0x1000;
        }
        result.total_ = total_;
        if ((from_bitField0_ & 0x2000) == 0x2000) {
            to_bitField0_ |= 0x2000;
        }
        result.retries_ = retries_;
        if ((from_bitField0_ & 0x4000) == 0x4000) {
            to_bitField0_ |= 0x4000;
        }
        result.retryCount_ = retryCount_;
        if ((from_bitField0_ & 0x8000) == 0x8000) {
            to_bitField0_ |= 0x8000;
        }
        result.config_ = config_;
        // Bit 0x10000 marks ownership, not presence, so it is tested on the live field and never
        // copied to the message.
        if ((bitField0_ & 0x10000) == 0x10000) {
            // Hands the message a read-only view and gives up ownership, so a later addTag copies
            // the list first and leaves the built message unchanged.
            tag_ = tag_.getUnmodifiableView();
            bitField0_ &= ~0x10000;
        }
        result.tag_ = tag_;
        if ((from_bitField0_ & 0x20000) == 0x20000) {
            to_bitField0_ |= 0x20000;
        }
        result.owner_ = owner_;
        if ((from_bitField0_ & 0x40000) == 0x40000) {
            to_bitField0_ |= 0x40000;
        }
        result.scope_ = scope_;
        if ((from_bitField0_ & 0x80000) == 0x80000) {
            to_bitField0_ |= 0x80000;
        }
        result.scopeId_ = scopeId_;
        if ((from_bitField0_ & 0x100000) == 0x100000) {
            to_bitField0_ |= 0x100000;
        }
        result.priority_ = priority_;
        if ((from_bitField0_ & 0x200000) == 0x200000) {
            to_bitField0_ |= 0x200000;
        }
        result.weight_ = weight_;
        // Stored after all values are in place.
        result.bitField0_ = to_bitField0_;
        // Lets the library update its change tracking for any parent builder.
        onBuilt();
        return result;
    }

    /**
     * A Rule3 goes through the typed merge; any other message type goes through the library's
     * field-by-field merge.
     */
    public RuleBuilder mergeFrom(Message other) {
        if (other instanceof Rule3) {
            return mergeFrom((Rule3) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Overwrites only the fields present in other, merges config, and appends tags and unknown
     * fields; fields absent in other keep this builder's values.
     */
    public RuleBuilder mergeFrom(Rule3 other) {
        // Identity check: merging the shared default adds nothing.
        if (other == Rule3.getDefaultInstance()) {
            return this;
        }
        if (other.hasName()) {
            bitField0_ |= 0x1;
            // Copies the stored String or ByteString form directly without decoding; label and
            // owner below do the same.
            name_ = other.name_;
            onChanged();
        }
        if (other.hasStartTime()) {
            setStartTime(other.getStartTime());
        }
        if (other.hasEndTime()) {
            setEndTime(other.getEndTime());
        }
        if (other.hasKind()) {
            setKind(other.getKind());
        }
        if (other.hasDuration()) {
            setDuration(other.getDuration());
        }
        if (other.hasOffset()) {
            setOffset(other.getOffset());
        }
        if (other.hasSize()) {
            setSize(other.getSize());
        }
        if (other.hasLabel()) {
            bitField0_ |= 0x80;
            label_ = other.label_;
            onChanged();
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasLimit()) {
            setLimit(other.getLimit());
        }
        if (other.hasMode()) {
            setMode(other.getMode());
        }
        if (other.hasFlag()) {
            setFlag(other.getFlag());
        }
        if (other.hasTotal()) {
            setTotal(other.getTotal());
        }
        if (other.hasRetries()) {
            setRetries(other.getRetries());
        }
        if (other.hasRetryCount()) {
            setRetryCount(other.getRetryCount());
        }
        // Config is merged field by field rather than replaced; see mergeConfig.
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (!other.tag_.isEmpty()) {
            // An empty list here adopts other's list without copying, and ownership is cleared so
            // the first later edit copies it, leaving other unchanged.
            if (tag_.isEmpty()) {
                tag_ = other.tag_;
                bitField0_ &= ~0x10000;
            } else {
                // Otherwise the list is copied if not yet owned, then appended to; a builder
                // holding a, merged with other holding b and c, ends with a, b, c.
                ensureTagIsMutable();
                tag_.addAll(other.tag_);
            }
            onChanged();
        }
        if (other.hasOwner()) {
            bitField0_ |= 0x20000;
            owner_ = other.owner_;
            onChanged();
        }
        if (other.hasScope()) {
            setScope(other.getScope());
        }
        if (other.hasScopeId()) {
            setScopeId(other.getScopeId());
        }
        if (other.hasPriority()) {
            setPriority(other.getPriority());
        }
        if (other.hasWeight()) {
            setWeight(other.getWeight());
        }
        // Unknown fields from other are appended, not replaced.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Always true, since no field is required.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole message and then merges it. On a parse error the partial message is merged in
     * the finally block before the exception propagates, so fields read before the error are kept.
     */
    public RuleBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Rule3 parsedMessage = null;
        try {
            parsedMessage = Rule3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // May be null if the error carried no partial message; the null check below then skips
            // the merge.
            parsedMessage = (Rule3) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x1) == 0x1;
    }

    /**
     * Decodes a ByteString on read and caches the String only when the bytes are valid UTF-8.
     * Invalid bytes are kept so getNameBytes still returns them exactly, and each such call
     * decodes again.
     */
    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    /**
     * Converts a String to UTF-8 bytes and caches the bytes in its place; a later getName decodes
     * them again.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Rejects null; otherwise stores the String, sets bit 0x1 and signals the change through
     * onChanged.
     */
    public RuleBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        name_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without validation; UTF-8 is checked only when getName reads them.
     */
    public RuleBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        name_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearName() {
        bitField0_ &= ~0x1;
        // Resets to the default instance's name and clears presence, so hasName becomes false.
        name_ = Rule3.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasStartTime() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Returns 0 when unset; hasStartTime tells an explicit 0 apart, and the other scalar getters
     * work the same way.
     */
    public long getStartTime() {
        return startTime_;
    }

    public RuleBuilder setStartTime(long value) {
        bitField0_ |= 0x2;
        startTime_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearStartTime() {
        bitField0_ &= ~0x2;
        startTime_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasEndTime() {
        return (bitField0_ & 0x4) == 0x4;
    }

    public boolean getEndTime() {
        return endTime_;
    }

    public RuleBuilder setEndTime(boolean value) {
        bitField0_ |= 0x4;
        endTime_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearEndTime() {
        bitField0_ &= ~0x4;
        endTime_ = false;
        onChanged();
        return this;
    }

    public boolean hasKind() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public int getKind() {
        return kind_;
    }

    public RuleBuilder setKind(int value) {
        bitField0_ |= 0x8;
        kind_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearKind() {
        bitField0_ &= ~0x8;
        kind_ = 0;
        onChanged();
        return this;
    }

    public boolean hasDuration() {
        return (bitField0_ & 0x10) == 0x10;
    }

    public long getDuration() {
        return duration_;
    }

    public RuleBuilder setDuration(long value) {
        bitField0_ |= 0x10;
        duration_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearDuration() {
        bitField0_ &= ~0x10;
        duration_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasOffset() {
        return (bitField0_ & 0x20) == 0x20;
    }

    public long getOffset() {
        return offset_;
    }

    public RuleBuilder setOffset(long value) {
        bitField0_ |= 0x20;
        offset_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearOffset() {
        bitField0_ &= ~0x20;
        offset_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasSize() {
        return (bitField0_ & 0x40) == 0x40;
    }

    public boolean getSize() {
        return size_;
    }

    public RuleBuilder setSize(boolean value) {
        bitField0_ |= 0x40;
        size_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearSize() {
        bitField0_ &= ~0x40;
        size_ = false;
        onChanged();
        return this;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x80) == 0x80;
    }

    /**
     * Same lazy conversion and caching rule as getName, applied to label_.
     */
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    /**
     * Same byte caching as getNameBytes, applied to label_.
     */
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x80;
        label_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x80;
        label_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearLabel() {
        bitField0_ &= ~0x80;
        label_ = Rule3.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    public boolean hasCount() {
        return (bitField0_ & 0x100) == 0x100;
    }

    public long getCount() {
        return count_;
    }

    public RuleBuilder setCount(long value) {
        bitField0_ |= 0x100;
        count_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearCount() {
        bitField0_ &= ~0x100;
        count_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasLimit() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public int getLimit() {
        return limit_;
    }

    public RuleBuilder setLimit(int value) {
        bitField0_ |= 0x200;
        limit_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearLimit() {
        bitField0_ &= ~0x200;
        limit_ = 0;
        onChanged();
        return this;
    }

    public boolean hasMode() {
        return (bitField0_ & 0x400) == 0x400;
    }

    public int getMode() {
        return mode_;
    }

    public RuleBuilder setMode(int value) {
        bitField0_ |= 0x400;
        mode_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearMode() {
        bitField0_ &= ~0x400;
        mode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasFlag() {
        return (bitField0_ & 0x800) == 0x800;
    }

    public boolean getFlag() {
        return flag_;
    }

    public RuleBuilder setFlag(boolean value) {
        bitField0_ |= 0x800;
        flag_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearFlag() {
        bitField0_ &= ~0x800;
        flag_ = false;
        onChanged();
        return this;
    }

    public boolean hasTotal() {
        return (bitField0_ & 0x1000) == 0x1000;
    }

    public long getTotal() {
        return total_;
    }

    public RuleBuilder setTotal(long value) {
        bitField0_ |= 0x1000;
        total_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearTotal() {
        bitField0_ &= ~0x1000;
        total_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasRetries() {
        return (bitField0_ & 0x2000) == 0x2000;
    }

    public boolean getRetries() {
        return retries_;
    }

    public RuleBuilder setRetries(boolean value) {
        bitField0_ |= 0x2000;
        retries_ = value;
        onChanged();
        return this;
    }

    public boolean hasRetryCount() {
        return (bitField0_ & 0x4000) == 0x4000;
    }

    public int getRetryCount() {
        return retryCount_;
    }

    public RuleBuilder setRetryCount(int value) {
        bitField0_ |= 0x4000;
        retryCount_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearRetryCount() {
        bitField0_ &= ~0x4000;
        retryCount_ = 0;
        onChanged();
        return this;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x8000) == 0x8000;
    }

    public TimedRecord getConfig() {
        return config_;
    }

    /**
     * Returns the same stored config_ object as getConfig, typed as RangeOrBuilder.
     */
    public RangeOrBuilder getConfigOrBuilder() {
        return config_;
    }

    /**
     * Replaces config outright and marks it present; null is rejected.
     */
    public RuleBuilder setConfig(TimedRecord value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x8000;
        config_ = value;
        onChanged();
        return this;
    }

    /**
     * Combines with the current config when one is present and not the shared default, building
     * the merged TimedRecord partially so no initialization check runs. Otherwise value is taken
     * as given. Either way config ends up marked present.
     */
    public RuleBuilder mergeConfig(TimedRecord value) {
        if ((bitField0_ & 0x8000) == 0x8000 && config_ != TimedRecord.getDefaultInstance()) {
            config_ = TimedRecord.newBuilder(config_).mergeFrom(value).buildPartial();
        } else {
            config_ = value;
        }
        bitField0_ |= 0x8000;
        onChanged();
        return this;
    }

    public RuleBuilder clearConfig() {
        bitField0_ &= ~0x8000;
        config_ = TimedRecord.getDefaultInstance();
        onChanged();
        return this;
    }

    /**
     * Returns a read-only view; changes go through setTag, addTag and clearTag.
     */
    public ProtocolStringList getTagList() {
        return tag_.getUnmodifiableView();
    }

    public int getTagCount() {
        return tag_.size();
    }

    /**
     * Decodes the element as text; an index outside 0..count-1 throws from the list.
     */
    public String getTag(int index) {
        return tag_.get(index);
    }

    public ByteString getTagBytes(int index) {
        return tag_.getByteString(index);
    }

    /**
     * Copy-on-write: the first change copies the current list, whether it is the empty constant or
     * one adopted from a message, and marks it owned with bit 0x10000.
     */
    private void ensureTagIsMutable() {
        if ((bitField0_ & 0x10000) != 0x10000) {
            tag_ = new LazyStringArrayList(tag_);
            bitField0_ |= 0x10000;
        }
    }

    /**
     * Replaces an existing element; index must lie within the current size.
     */
    public RuleBuilder setTag(int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTagIsMutable();
        tag_.set(index, value);
        onChanged();
        return this;
    }

    public RuleBuilder addTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureTagIsMutable();
        tag_.add(value);
        onChanged();
        return this;
    }

    /**
     * Drops the list and its ownership instead of clearing a possibly shared list in place.
     */
    public RuleBuilder clearTag() {
        tag_ = LazyStringArrayList.EMPTY;
        bitField0_ &= ~0x10000;
        onChanged();
        return this;
    }

    public boolean hasOwner() {
        return (bitField0_ & 0x20000) == 0x20000;
    }

    /**
     * Same lazy conversion and caching rule as getName, applied to owner_.
     */
    public String getOwner() {
        Object ref = owner_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            owner_ = s;
        }
        return s;
    }

    public ByteString getOwnerBytes() {
        Object ref = owner_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            owner_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder setOwner(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x20000;
        owner_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearOwner() {
        bitField0_ &= ~0x20000;
        // Resets to the default instance's owner and clears bit 0x20000.
        owner_ = Rule3.getDefaultInstance().getOwner();
        onChanged();
        return this;
    }

    public boolean hasScope() {
        return (bitField0_ & 0x40000) == 0x40000;
    }

    public boolean getScope() {
        return scope_;
    }

    public RuleBuilder setScope(boolean value) {
        bitField0_ |= 0x40000;
        scope_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearScope() {
        bitField0_ &= ~0x40000;
        scope_ = false;
        onChanged();
        return this;
    }

    public boolean hasScopeId() {
        return (bitField0_ & 0x80000) == 0x80000;
    }

    public long getScopeId() {
        return scopeId_;
    }

    /**
     * Sets the value and bit 0x80000 together, like the other scalar setters.
     */
    public RuleBuilder setScopeId(long value) {
        bitField0_ |= 0x80000;
        scopeId_ = value;
        onChanged();
        return this;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x100000) == 0x100000;
    }

    public long getPriority() {
        return priority_;
    }

    public RuleBuilder setPriority(long value) {
        bitField0_ |= 0x100000;
        priority_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearPriority() {
        bitField0_ &= ~0x100000;
        priority_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasWeight() {
        return (bitField0_ & 0x200000) == 0x200000;
    }

    public long getWeight() {
        return weight_;
    }

    public RuleBuilder setWeight(long value) {
        bitField0_ |= 0x200000;
        weight_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder clearWeight() {
        bitField0_ &= ~0x200000;
        weight_ = 0L;
        onChanged();
        return this;
    }

    /**
     * Returns the same text as getName; getKindValue, getLimitValue and getModeValue below
     * likewise return the stored int unchanged.
     */
    public String getNameString() {
        return getName();
    }

    public int getKindValue() {
        return getKind();
    }

    public int getLimitValue() {
        return getLimit();
    }

    public int getModeValue() {
        return getMode();
    }

    /**
     * Returns the stored config under another name, typed as RangeOrBuilder.
     */
    public RangeOrBuilder getDetails() {
        return getConfig();
    }
}
