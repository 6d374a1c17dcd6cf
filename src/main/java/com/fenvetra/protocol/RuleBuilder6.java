/*
 * Collects field values for a TagValueBuilder20 message and produces snapshots of them. Seven
 * string fields each hold either a String or a UTF-8 ByteString, and their getters convert between
 * the two on demand; two long fields and two repeated lists make up the rest of the state. Every
 * setter and clear method updates bitField0_ and calls onChanged. buildPartial copies values and
 * presence bits into the message, and mergeFrom lays the present fields of another message, or of
 * parsed input, over the current values and appends its list elements. The two lists are shared
 * with built messages and copied before the next write, so a built message never sees later edits.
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
import com.google.protobuf.Message;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of TagValueBuilder20. Presence of each singular field is tracked in bitField0_ (0x1 name, 0x2 label, 0x4 type, 0x8 timestamp, 0x10 comment, 0x20 source, 0x40 target, 0x200 priority).
 */
public final class RuleBuilder6 extends GeneratedMessage.Builder<RuleBuilder6> implements RecordOrBuilder6 {
    /**
     * Bits 0x80 and 0x100 are not presence bits: they mark that conditions_ or actions_ is a
     * private ArrayList this builder may write to, and buildPartial never copies them into the
     * message.
     */
    private int bitField0_;
    /**
     * The string fields swap between String and ByteString as getters run, so any code that reads
     * these fields directly must handle both types.
     */
    private Object name_ = "";
    private Object label_ = "";
    private Object type_ = "";
    private long timestamp_ = 0L;
    private Object comment_ = "";
    private Object source_ = "";
    private Object target_ = "";
    /**
     * Starts as the shared immutable empty list; a copy to an ArrayList is made before the first
     * write.
     */
    private List<Condition2> conditions_ = Collections.emptyList();
    private List<Action> actions_ = Collections.emptyList();
    private long priority_ = 0L;

    public static final Descriptors.Descriptor getDescriptor() {
        return TagValueBuilder20.getDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return TagValueBuilder20.getFieldAccessorTable().ensureFieldAccessorsInitialized(TagValueBuilder20.class, RuleBuilder6.class);
    }

    private RuleBuilder6() {
    }

    RuleBuilder6(Object parent) {
        super(BuilderParents.of(parent));
    }

    static RuleBuilder6 create() {
        return new RuleBuilder6();
    }

    public RuleBuilder6 clear() {
        // The lists are replaced rather than emptied in place, because they may be shared with a
        // built message.
        super.clear();
        name_ = "";
        label_ = "";
        type_ = "";
        timestamp_ = 0L;
        comment_ = "";
        source_ = "";
        target_ = "";
        conditions_ = Collections.emptyList();
        actions_ = Collections.emptyList();
        priority_ = 0L;
        bitField0_ = 0;
        return this;
    }

    public RuleBuilder6 clone() {
        // buildPartial freezes the current lists and the new builder adopts them by reference, so
        // each builder copies a list before its next write to it.
        return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return TagValueBuilder20.getDescriptor();
    }

    public TagValueBuilder20 getDefaultInstanceForType() {
        return TagValueBuilder20.getDefaultInstance();
    }

    public TagValueBuilder20 build() {
        TagValueBuilder20 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public TagValueBuilder20 buildPartial() {
        TagValueBuilder20 result = new TagValueBuilder20(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Presence bits are copied one at a time, but each value is copied whether or not its bit
        // is set, so an unset field hands its default to the message.
        if ((from_bitField0_ & 0x1) == 0x1) {
            to_bitField0_ |= 0x1;
        }
        result.name_ = name_;
        if ((from_bitField0_ & 0x2) == 0x2) {
            to_bitField0_ |= 0x2;
        }
        result.label_ = label_;
        if ((from_bitField0_ & 0x4) == 0x4) {
            to_bitField0_ |= 0x4;
        }
        result.type_ = type_;
        if ((from_bitField0_ & 0x8) == 0x8) {
            to_bitField0_ |= 0x8;
        }
        result.timestamp_ = timestamp_;
        if ((from_bitField0_ & 0x10) == 0x10) {
            to_bitField0_ |= 0x10;
        }
        result.comment_ = comment_;
        if ((from_bitField0_ & 0x20) == 0x20) {
            to_bitField0_ |= 0x20;
        }
        result.source_ = source_;
        if ((from_bitField0_ & 0x40) == 0x40) {
            to_bitField0_ |= 0x40;
        }
        result.target_ = target_;
        // A list this builder owns is frozen and its ownership bit cleared, so the message and the
        // builder share one unmodifiable list until the next write copies it. Example: two
        // addConditions calls leave an ArrayList of 2 with bit 0x80 set; after this step the
        // message holds both, and a third addConditions writes to a new list of 3 while the
        // message keeps 2.
        if ((bitField0_ & 0x80) == 0x80) {
            conditions_ = Collections.unmodifiableList(conditions_);
            bitField0_ &= ~0x80;
        }
        result.conditions_ = conditions_;
        // The same freeze step for actions_, using bit 0x100.
        if ((bitField0_ & 0x100) == 0x100) {
            actions_ = Collections.unmodifiableList(actions_);
            bitField0_ &= ~0x100;
        }
        result.actions_ = actions_;
        if ((from_bitField0_ & 0x200) == 0x200) {
            to_bitField0_ |= 0x200;
        }
        result.priority_ = priority_;
        // Only the presence bits gathered above reach the message; the two ownership bits are left
        // out.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    public RuleBuilder6 mergeFrom(Message other) {
        if (other instanceof TagValueBuilder20) {
            return mergeFrom((TagValueBuilder20) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleBuilder6 mergeFrom(TagValueBuilder20 other) {
        // Merging the shared default instance is skipped by an identity check.
        if (other == TagValueBuilder20.getDefaultInstance()) {
            return this;
        }
        // Each present singular field in other overwrites the value here, and its stored form,
        // String or ByteString, is taken over without conversion.
        if (other.hasName()) {
            bitField0_ |= 0x1;
            name_ = other.name_;
            onChanged();
        }
        if (other.hasLabel()) {
            bitField0_ |= 0x2;
            label_ = other.label_;
            onChanged();
        }
        if (other.hasType()) {
            bitField0_ |= 0x4;
            type_ = other.type_;
            onChanged();
        }
        if (other.hasTimestamp()) {
            // The numeric fields go through their setters, which set the bit and call onChanged
            // themselves.
            setTimestamp(other.getTimestamp());
        }
        if (other.hasComment()) {
            bitField0_ |= 0x10;
            comment_ = other.comment_;
            onChanged();
        }
        if (other.hasSource()) {
            bitField0_ |= 0x20;
            source_ = other.source_;
            onChanged();
        }
        if (other.hasTarget()) {
            bitField0_ |= 0x40;
            target_ = other.target_;
            onChanged();
        }
        // When this builder's list is empty it adopts other's list by reference and clears 0x80,
        // so the next write copies it rather than altering other; otherwise elements are appended
        // after the copy check. Example: builder [a] merged with other [b, c] gives [a, b, c].
        if (!other.conditions_.isEmpty()) {
            if (conditions_.isEmpty()) {
                conditions_ = other.conditions_;
                bitField0_ &= ~0x80;
            } else {
                ensureConditionsIsMutable();
                conditions_.addAll(other.conditions_);
            }
            onChanged();
        }
        if (!other.actions_.isEmpty()) {
            if (actions_.isEmpty()) {
                actions_ = other.actions_;
                bitField0_ &= ~0x100;
            } else {
                ensureActionsIsMutable();
                actions_.addAll(other.actions_);
            }
            onChanged();
        }
        if (other.hasPriority()) {
            setPriority(other.getPriority());
        }
        // Unknown fields are merged last, after every known field.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        // Reports true without checking any field.
        return true;
    }

    public RuleBuilder6 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        TagValueBuilder20 parsedMessage = null;
        try {
            parsedMessage = TagValueBuilder20.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is still merged in the finally block before the error is
            // rethrown, so the caller may find the builder partly updated.
            parsedMessage = (TagValueBuilder20) e.getUnfinishedMessage();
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

    public String getName() {
        Object ref = name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // The bytes are decoded on each call, but the String is cached only when they are valid
        // UTF-8; invalid bytes stay stored so that getNameBytes returns them unchanged.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            name_ = s;
        }
        return s;
    }

    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            // The encoded bytes replace the String, so repeated calls return the same object until
            // a String is stored again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder6 setName(String value) {
        // Null is rejected before any state changes, so a failed call leaves the presence bit and
        // value as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        name_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x1;
        name_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 clearName() {
        bitField0_ &= ~0x1;
        // The value is reset from the default instance and bit 0x1 is cleared, so hasName reports
        // false afterwards.
        name_ = TagValueBuilder20.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x2) == 0x2;
    }

    /**
     * Decodes and caches in the same way as getName.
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

    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder6 setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        label_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x2;
        label_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 clearLabel() {
        bitField0_ &= ~0x2;
        label_ = TagValueBuilder20.getDefaultInstance().getLabel();
        onChanged();
        return this;
    }

    public boolean hasType() {
        return (bitField0_ & 0x4) == 0x4;
    }

    /**
     * Decodes and caches in the same way as getName.
     */
    public String getType() {
        Object ref = type_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            type_ = s;
        }
        return s;
    }

    public ByteString getTypeBytes() {
        Object ref = type_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            type_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder6 setType(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x4;
        type_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 setTypeBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x4;
        type_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 clearType() {
        bitField0_ &= ~0x4;
        type_ = TagValueBuilder20.getDefaultInstance().getType();
        onChanged();
        return this;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x8) == 0x8;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    public RuleBuilder6 setTimestamp(long value) {
        bitField0_ |= 0x8;
        timestamp_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 clearTimestamp() {
        bitField0_ &= ~0x8;
        // Both the value and the bit are reset, so hasTimestamp tells an explicitly set 0 apart
        // from an unset field.
        timestamp_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasComment() {
        return (bitField0_ & 0x10) == 0x10;
    }

    /**
     * Decodes and caches in the same way as getName.
     */
    public String getComment() {
        Object ref = comment_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            comment_ = s;
        }
        return s;
    }

    public ByteString getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            comment_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder6 setComment(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x10;
        comment_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 clearComment() {
        bitField0_ &= ~0x10;
        comment_ = TagValueBuilder20.getDefaultInstance().getComment();
        onChanged();
        return this;
    }

    public boolean hasSource() {
        return (bitField0_ & 0x20) == 0x20;
    }

    /**
     * Decodes and caches in the same way as getName.
     */
    public String getSource() {
        Object ref = source_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            source_ = s;
        }
        return s;
    }

    public ByteString getSourceBytes() {
        Object ref = source_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            source_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder6 setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        source_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 setSourceBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x20;
        source_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 clearSource() {
        bitField0_ &= ~0x20;
        source_ = TagValueBuilder20.getDefaultInstance().getSource();
        onChanged();
        return this;
    }

    public boolean hasTarget() {
        return (bitField0_ & 0x40) == 0x40;
    }

    /**
     * Decodes and caches in the same way as getName.
     */
    public String getTarget() {
        Object ref = target_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            target_ = s;
        }
        return s;
    }

    public ByteString getTargetBytes() {
        Object ref = target_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            target_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder6 setTarget(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x40;
        target_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 clearTarget() {
        bitField0_ &= ~0x40;
        target_ = TagValueBuilder20.getDefaultInstance().getTarget();
        onChanged();
        return this;
    }

    public List<Condition2> getConditionsList() {
        // Returns a read-only view of the list held at this moment; once a write swaps in a copy,
        // an earlier view still shows the old list.
        return Collections.unmodifiableList(conditions_);
    }

    public int getConditionsCount() {
        return conditions_.size();
    }

    public Condition2 getConditions(int index) {
        // index must lie in 0 to count minus 1, or List.get throws IndexOutOfBoundsException.
        return conditions_.get(index);
    }

    public List<? extends ResponseOrBuilder> getConditionsOrBuilderList() {
        return Collections.unmodifiableList(conditions_);
    }

    public ResponseOrBuilder getConditionsOrBuilder(int index) {
        return conditions_.get(index);
    }

    private void ensureConditionsIsMutable() {
        // A copy is made only while bit 0x80 is clear, that is, when the list is the empty
        // default, one adopted from another message or one frozen by buildPartial; after that,
        // writes go to the private copy.
        if ((bitField0_ & 0x80) != 0x80) {
            conditions_ = new ArrayList<Condition2>(conditions_);
            bitField0_ |= 0x80;
        }
    }

    /**
     * Replaces an existing element only; ArrayList.set does not grow the list, so index must be
     * below getConditionsCount.
     */
    public RuleBuilder6 setConditions(int index, Condition2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureConditionsIsMutable();
        conditions_.set(index, value);
        onChanged();
        return this;
    }

    public RuleBuilder6 addConditions(Condition2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureConditionsIsMutable();
        conditions_.add(value);
        onChanged();
        return this;
    }

    public RuleBuilder6 addAllConditions(Iterable<? extends Condition2> values) {
        // The copy check runs first, and then the library helper appends the values in iteration
        // order.
        ensureConditionsIsMutable();
        AbstractMessageLite.Builder.addAll(values, conditions_);
        onChanged();
        return this;
    }

    public RuleBuilder6 clearConditions() {
        // The reference is dropped rather than the list cleared in place, since it may be shared
        // with a built message.
        conditions_ = Collections.emptyList();
        bitField0_ &= ~0x80;
        onChanged();
        return this;
    }

    public List<Action> getActionsList() {
        return Collections.unmodifiableList(actions_);
    }

    public int getActionsCount() {
        return actions_.size();
    }

    public Action getActions(int index) {
        return actions_.get(index);
    }

    public List<? extends RequestOrBuilder> getActionsOrBuilderList() {
        return Collections.unmodifiableList(actions_);
    }

    public RequestOrBuilder getActionsOrBuilder(int index) {
        return actions_.get(index);
    }

    private void ensureActionsIsMutable() {
        // The same copy-on-first-write rule as for conditions, keyed on bit 0x100.
        if ((bitField0_ & 0x100) != 0x100) {
            actions_ = new ArrayList<Action>(actions_);
            bitField0_ |= 0x100;
        }
    }

    public RuleBuilder6 setActions(int index, Action value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureActionsIsMutable();
        actions_.set(index, value);
        onChanged();
        return this;
    }

    public RuleBuilder6 addActions(Action value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureActionsIsMutable();
        actions_.add(value);
        onChanged();
        return this;
    }

    public RuleBuilder6 addAllActions(Iterable<? extends Action> values) {
        ensureActionsIsMutable();
        AbstractMessageLite.Builder.addAll(values, actions_);
        onChanged();
        return this;
    }

    public RuleBuilder6 clearActions() {
        // The reference is dropped rather than the list cleared, for the same sharing reason as
        // clearConditions.
        actions_ = Collections.emptyList();
        bitField0_ &= ~0x100;
        onChanged();
        return this;
    }

    public boolean hasPriority() {
        return (bitField0_ & 0x200) == 0x200;
    }

    public long getPriority() {
        return priority_;
    }

    public RuleBuilder6 setPriority(long value) {
        // Any value, 0 included, counts as present once it is set here.
        bitField0_ |= 0x200;
        priority_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder6 clearPriority() {
        bitField0_ &= ~0x200;
        // The value and bit 0x200 are both reset, so hasPriority reports false afterwards.
        priority_ = 0L;
        onChanged();
        return this;
    }

}
