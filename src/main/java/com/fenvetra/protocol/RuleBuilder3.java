/*
 * Builds Record3 protocol-buffer messages, which carry eight optional single-value fields (numbers
 * and strings) and two repeated fields: conditions of type Condition3, and children that are
 * Record3 themselves, so records form a tree edited through nested RuleBuilder3 instances. The
 * presence of each single-value field is tracked by one bit in bitField_. Each repeated field
 * lives either in a plain list or, once a nested builder is requested or forced, in a
 * RepeatedFieldBuilder; the plain list is then set to null. buildPartial copies the fields into a
 * new Record3 and freezes the plain lists it hands over, so builder and message can share them.
 * mergeRule and the two mergeFrom overloads lay another record over the current values. Many
 * list-path methods read DynamicRulesManager_Factory.branchFlag to decide whether to return right
 * after updating the plain list.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleBuilder3 extends GeneratedMessage.Builder<RuleBuilder3> implements RecordOrBuilder4 {
    /**
     * Bits 1 order, 2 depth, 4 threshold, 8 name, 16 className, 32 methodName, 64 weight, 128
     * description mark presence; bits 256 and 512 mean condition_ and child_ are private mutable
     * ArrayLists owned by this builder. Clearing uses the complement as a mask: -9 is ~8, so &= -9
     * drops only the name bit.
     */
    private int bitField_;
    /**
     * Holds either a String or a ByteString; the getters convert between the two on demand and
     * cache the converted form back here, as name_, methodName_ and description_ also do.
     */
    private Object className_;
    /**
     * Plain-list storage for children, used only while childBuilder_ is null; getChildFieldBuilder
     * hands it to the field builder and sets this to null, after which every child access goes
     * through childBuilder_.
     */
    private List<Record3> child_;
    /**
     * Created lazily by getChildFieldBuilder; its element builders are RuleBuilder3 instances,
     * which is how nested records are edited in place.
     */
    private RepeatedFieldBuilder<Record3, RuleBuilder3, RecordOrBuilder4> childBuilder_;
    /**
     * Same ownership scheme as child_, guarded by bit 256 instead of 512.
     */
    private List<Condition3> condition_;
    private RepeatedFieldBuilder<Condition3, CounterBuilder2, ConditionOrBuilder2> conditionBuilder_;
    private int depth_;
    private Object description_;
    private Object methodName_;
    private Object name_;
    private int order_;
    private int threshold_;
    private int weight_;

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.recordDescriptor();
    }

    /**
     * Binds the reflective field accessors to Record3 and this builder class on first use; the
     * generic path of mergeFrom(Message) through the superclass relies on this table.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.recordFieldAccessorTable().ensureFieldAccessorsInitialized(Record3.class, RuleBuilder3.class);
    }

    /**
     * Strings start empty and both lists start as the shared immutable empty list with bits 256
     * and 512 clear, so the first mutation of either list copies it into a fresh ArrayList.
     */
    private RuleBuilder3() {
        this.name_ = "";
        this.className_ = "";
        this.methodName_ = "";
        this.description_ = "";
        this.condition_ = Collections.emptyList();
        this.child_ = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private RuleBuilder3(Object parent) {
        // The superclass receives the parent from BuilderParents.of; the field defaults set below
        // match the no-argument constructor.
        super(BuilderParents.of(parent));
        this.name_ = "";
        this.className_ = "";
        this.methodName_ = "";
        this.description_ = "";
        this.condition_ = Collections.emptyList();
        this.child_ = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    /**
     * When Record3.forceFieldBuilders() is true, both repeated fields move into
     * RepeatedFieldBuilder form at construction instead of waiting for the first builder access.
     */
    private void maybeForceBuilderInitialization() {
        if (Record3.forceFieldBuilders()) {
            getConditionFieldBuilder();
            getChildFieldBuilder();
        }
    }

    private static RuleBuilder3 create() {
        return new RuleBuilder3();
    }

    @Override
    public RuleBuilder3 clear() {
        // The flag is read once at entry; when it is zero, each list branch below only resets the
        // plain list, and a field builder is cleared only if one already exists.
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        // The superclass clear also drops the unknown fields it holds, so the builder matches a
        // fresh one apart from keeping any field builders.
        super.clear();
        this.order_ = 0;
        // Each value is zeroed or emptied and its presence bit dropped, so every has-method
        // reports false afterwards.
        this.bitField_ &= -2;
        this.depth_ = 0;
        this.bitField_ &= -3;
        this.threshold_ = 0;
        this.bitField_ &= -5;
        this.name_ = "";
        this.bitField_ &= -9;
        this.className_ = "";
        this.bitField_ &= -17;
        this.methodName_ = "";
        this.bitField_ &= -33;
        this.weight_ = 0;
        this.bitField_ &= -65;
        this.description_ = "";
        this.bitField_ &= -129;
        // Without a field builder the list reverts to the shared empty list and loses its
        // ownership bit; an existing RepeatedFieldBuilder is instead emptied in place and kept.
        if (this.conditionBuilder_ == null) {
            this.condition_ = Collections.emptyList();
            this.bitField_ &= -257;
            if (branchFlag != 0) {
                this.conditionBuilder_.clear();
            }
        } else {
            this.conditionBuilder_.clear();
        }
        // Children are reset the same way; with the flag at zero and no field builder the method
        // returns here.
        if (this.childBuilder_ == null) {
            this.child_ = Collections.emptyList();
            this.bitField_ &= -513;
            if (branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.clear();
        return this;
    }

    @Override
    public RuleBuilder3 clone() {
        // Snapshots this builder with buildPartial and merges the snapshot into a fresh builder.
        // As a side effect buildPartial freezes this builder's plain lists, so later edits here
        // copy them first and never reach the clone.
        return create().mergeRule(buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.recordDescriptor();
    }

    @Override
    public Record3 getDefaultInstanceForType() {
        return Record3.getDefaultInstance();
    }

    @Override
    public Record3 build() {
        // Unlike buildPartial, throws the uninitialized-message exception when the built record
        // reports itself not initialized; this builder's own isInitialized always returns true, so
        // the record's check is the one that counts.
        Record3 result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public Record3 buildPartial() {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        Record3 result = new Record3(this, null);
        // Only the eight presence bits are carried into to_bitField; for example bitField_ = 265
        // (order, name and owned conditions) gives to_bitField 9. Values are assigned whether or
        // not their bit is set, so unset fields carry their zero or default string.
        int from_bitField = this.bitField_;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField = 0 | 1;
        }
        Record3.assignOrder(result, this.order_);
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        Record3.assignDepth(result, this.depth_);
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        Record3.assignThreshold(result, this.threshold_);
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        Record3.assignName(result, this.name_);
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        Record3.assignClassName(result, this.className_);
        if ((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }
        Record3.assignMethodName(result, this.methodName_);
        if ((from_bitField & 64) == 64) {
            to_bitField |= 64;
        }
        Record3.assignWeight(result, this.weight_);
        if ((from_bitField & 128) == 128) {
            to_bitField |= 128;
        }
        Record3.assignDescription(result, this.description_);
        // Before handing over the plain list it is wrapped as unmodifiable and bit 256 is dropped,
        // so the record and the builder share one list that neither can change; the builder's next
        // mutation copies it through ensureConditionIsMutable. With a field builder, build()
        // produces the list instead.
        if (this.conditionBuilder_ == null) {
            if ((this.bitField_ & 256) == 256) {
                this.condition_ = Collections.unmodifiableList(this.condition_);
                this.bitField_ &= -257;
            }
            Record3.assignConditions(result, this.condition_);
            if (branchFlag != 0) {
                Record3.assignConditions(result, this.conditionBuilder_.build());
            }
        } else {
            Record3.assignConditions(result, this.conditionBuilder_.build());
        }
        // Children are handed over with the same freeze-and-share step, guarded by bit 512.
        if (this.childBuilder_ == null) {
            if ((this.bitField_ & 512) == 512) {
                this.child_ = Collections.unmodifiableList(this.child_);
                this.bitField_ &= -513;
            }
            Record3.assignChildren(result, this.child_);
            if (branchFlag != 0) {
                Record3.assignChildren(result, this.childBuilder_.build());
            }
        } else {
            Record3.assignChildren(result, this.childBuilder_.build());
        }
        // Presence bits are stored on the record only after every field is assigned, then onBuilt
        // is signalled to the superclass.
        Record3.assignBitField(result, to_bitField);
        onBuilt();
        return result;
    }

    @Override
    public RuleBuilder3 mergeFrom(Message other) {
        // Records of the same type take the direct field-by-field merge; any other Message goes
        // through the superclass's reflective merge, which uses the accessor table.
        if (other instanceof Record3) {
            return mergeRule((Record3) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RuleBuilder3 mergeRule(Record3 other) {
        int branchFlag = DynamicRulesManager_Factory.branchFlag;
        // Merging the default instance would change nothing, so the identity check returns at
        // once, skipping even the unknown-field merge.
        if (other == Record3.getDefaultInstance()) {
            return this;
        }
        // Single-value fields are merged only when present in other, through the setters so bits
        // are set and onChanged fires; absent fields keep this builder's values. If other has only
        // depth 3, depth_ becomes 3 and order_ is untouched.
        if (other.hasOrder()) {
            setOrder(other.getOrder());
        }
        if (other.hasDepth()) {
            setDepth(other.getDepth());
        }
        if (other.hasThreshold()) {
            setThreshold(other.getThreshold());
        }
        // String fields set their bit by hand and store the value from Record3.nameValue as it is,
        // bypassing the null check in setName; the same holds for the other three string fields
        // below.
        if (other.hasName()) {
            this.bitField_ |= 8;
            this.name_ = Record3.nameValue(other);
            onChanged();
        }
        if (other.hasClassName()) {
            this.bitField_ |= 16;
            this.className_ = Record3.classNameValue(other);
            onChanged();
        }
        if (other.hasMethodName()) {
            this.bitField_ |= 32;
            this.methodName_ = Record3.methodNameValue(other);
            onChanged();
        }
        if (other.hasWeight()) {
            setWeight(other.getWeight());
        }
        if (other.hasDescription()) {
            this.bitField_ |= 128;
            this.description_ = Record3.descriptionValue(other);
            onChanged();
        }
        // The labeled block lets the plain-list path skip the field-builder path: break conditions
        // jumps straight to the children merge.
        conditions:
        {
            if (this.conditionBuilder_ == null) {
                if (Record3.conditionsOf(other).isEmpty()) {
                    break conditions;
                }
                // An empty own list adopts other's list as it is, with bit 256 dropped so it stays
                // shared until the next mutation copies it; otherwise this list is made mutable
                // and other's conditions are appended after the existing ones, e.g. [a] merged
                // with [b, c] gives [a, b, c].
                if (this.condition_.isEmpty()) {
                    this.condition_ = Record3.conditionsOf(other);
                    this.bitField_ &= -257;
                    if (branchFlag != 0) {
                        ensureConditionIsMutable();
                        this.condition_.addAll(Record3.conditionsOf(other));
                    }
                } else {
                    ensureConditionIsMutable();
                    this.condition_.addAll(Record3.conditionsOf(other));
                }
                onChanged();
                if (branchFlag == 0) {
                    break conditions;
                }
            }
            if (!Record3.conditionsOf(other).isEmpty()) {
                // An empty field builder is disposed of and replaced by other's list directly; a
                // new builder is built over that list only when
                // Record3.conditionFieldBuildersEnabled() is true, otherwise the plain-list mode
                // resumes. A non-empty builder appends other's messages after its own.
                if (this.conditionBuilder_.isEmpty()) {
                    this.conditionBuilder_.dispose();
                    this.conditionBuilder_ = null;
                    this.condition_ = Record3.conditionsOf(other);
                    this.bitField_ &= -257;
                    this.conditionBuilder_ = Record3.conditionFieldBuildersEnabled() ? getConditionFieldBuilder() : null;
                    if (branchFlag != 0) {
                        RepeatedFieldBuilder<Condition3, CounterBuilder2, ConditionOrBuilder2> repeatedFieldBuilder = this.conditionBuilder_;
                        repeatedFieldBuilder.addAllMessages(Record3.conditionsOf(other));
                    }
                } else {
                    RepeatedFieldBuilder<Condition3, CounterBuilder2, ConditionOrBuilder2> repeatedFieldBuilder2 = this.conditionBuilder_;
                    repeatedFieldBuilder2.addAllMessages(Record3.conditionsOf(other));
                }
            }
        }
        // Children merge the same way as conditions: adopt other's list when this one is empty,
        // append otherwise. Every return path from here merges other's unknown fields last.
        if (this.childBuilder_ == null) {
            if (Record3.childrenOf(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            if (this.child_.isEmpty()) {
                this.child_ = Record3.childrenOf(other);
                this.bitField_ &= -513;
                if (branchFlag != 0) {
                    ensureChildIsMutable();
                    this.child_.addAll(Record3.childrenOf(other));
                }
            } else {
                ensureChildIsMutable();
                this.child_.addAll(Record3.childrenOf(other));
            }
            onChanged();
            if (branchFlag == 0) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // Field-builder path for children, mirroring the conditions branch including the optional
        // recreation through Record3.childFieldBuildersEnabled().
        if (!Record3.childrenOf(other).isEmpty()) {
            if (this.childBuilder_.isEmpty()) {
                this.childBuilder_.dispose();
                this.childBuilder_ = null;
                this.child_ = Record3.childrenOf(other);
                this.bitField_ &= -513;
                this.childBuilder_ = Record3.childFieldBuildersEnabled() ? getChildFieldBuilder() : null;
                if (branchFlag != 0) {
                    RepeatedFieldBuilder<Record3, RuleBuilder3, RecordOrBuilder4> repeatedFieldBuilder3 = this.childBuilder_;
                    repeatedFieldBuilder3.addAllMessages(Record3.childrenOf(other));
                }
            } else {
                RepeatedFieldBuilder<Record3, RuleBuilder3, RecordOrBuilder4> repeatedFieldBuilder4 = this.childBuilder_;
                repeatedFieldBuilder4.addAllMessages(Record3.childrenOf(other));
            }
        }
        // Unknown fields from other are merged after the known ones on every path past the
        // default-instance check.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RuleBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Record3 parsedMessage = null;
        try {
            // parsePartialFrom reads without enforcing required fields, so a record missing them
            // still merges here.
            parsedMessage = (Record3) Record3.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed record is taken from the exception before rethrowing, so the
            // finally block can still merge it.
            parsedMessage = (Record3) e.getUnfinishedMessage();
            throw e;
        } finally {
            // Whatever was read before a failure is still merged.
            if (parsedMessage != null) {
                mergeRule(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public boolean hasOrder() {
        // Presence is separate from the value: after setOrder(0) this returns true while getOrder
        // returns 0, the same value an unset field gives.
        return (this.bitField_ & 1) == 1;
    }

    @Override
    public int getOrder() {
        return this.order_;
    }

    public RuleBuilder3 setOrder(int value) {
        this.bitField_ |= 1;
        this.order_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder3 clearOrder() {
        // Drops bit 1 and zeros the value; the same pattern with masks -3, -5 and -65 serves
        // depth, threshold and weight.
        this.bitField_ &= -2;
        this.order_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasDepth() {
        return (this.bitField_ & 2) == 2;
    }

    @Override
    public int getDepth() {
        return this.depth_;
    }

    public RuleBuilder3 setDepth(int value) {
        this.bitField_ |= 2;
        this.depth_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder3 clearDepth() {
        this.bitField_ &= -3;
        this.depth_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasThreshold() {
        return (this.bitField_ & 4) == 4;
    }

    @Override
    public int getThreshold() {
        return this.threshold_;
    }

    public RuleBuilder3 setThreshold(int value) {
        this.bitField_ |= 4;
        this.threshold_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder3 clearThreshold() {
        this.bitField_ &= -5;
        this.threshold_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasName() {
        return (this.bitField_ & 8) == 8;
    }

    @Override
    public String getName() {
        // Decodes a stored ByteString as UTF-8 once and caches the String in name_. getNameBytes
        // does the reverse conversion, so calls that alternate between the two convert every time.
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.name_ = s;
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            // The encoded bytes replace the String in name_, so further byte requests return the
            // same ByteString without encoding again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder3 setName(String value) {
        // Null is rejected, but an empty string is accepted and still sets bit 8, so hasName is
        // true for "".
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField_ |= 8;
        this.name_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder3 clearName() {
        this.bitField_ &= -9;
        // Resets to the default instance's name value rather than a literal, keeping the builder
        // consistent with Record3's own default.
        this.name_ = Record3.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public RuleBuilder3 setName(ByteString value) {
        // The bytes are stored without UTF-8 checks here; decoding happens only when getName is
        // next called.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField_ |= 8;
        this.name_ = value;
        onChanged();
        return this;
    }

    @Override
    public boolean hasClassName() {
        return (this.bitField_ & 16) == 16;
    }

    @Override
    public String getClassName() {
        Object ref = this.className_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.className_ = s;
        return s;
    }

    @Override
    public ByteString getClassNameBytes() {
        Object ref = this.className_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.className_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder3 setClassName(String value) {
        // Sets bit 16 even for an empty string; null throws before any state changes.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField_ |= 16;
        this.className_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder3 clearClassName() {
        // Resets to the default instance's className and drops bit 16.
        this.bitField_ &= -17;
        this.className_ = Record3.getDefaultInstance().getClassName();
        onChanged();
        return this;
    }

    public RuleBuilder3 setClassName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField_ |= 16;
        this.className_ = value;
        onChanged();
        return this;
    }

    @Override
    public boolean hasMethodName() {
        return (this.bitField_ & 32) == 32;
    }

    @Override
    public String getMethodName() {
        // Same caching scheme as getName, on methodName_.
        Object ref = this.methodName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.methodName_ = s;
        return s;
    }

    @Override
    public ByteString getMethodNameBytes() {
        Object ref = this.methodName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.methodName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder3 setMethodName(String value) {
        // Null throws; any other value, including "", sets bit 32.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField_ |= 32;
        this.methodName_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder3 clearMethodName() {
        this.bitField_ &= -33;
        this.methodName_ = Record3.getDefaultInstance().getMethodName();
        onChanged();
        return this;
    }

    public RuleBuilder3 setMethodName(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField_ |= 32;
        this.methodName_ = value;
        onChanged();
        return this;
    }

    @Override
    public boolean hasWeight() {
        return (this.bitField_ & 64) == 64;
    }

    @Override
    public int getWeight() {
        return this.weight_;
    }

    public RuleBuilder3 setWeight(int value) {
        this.bitField_ |= 64;
        this.weight_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder3 clearWeight() {
        this.bitField_ &= -65;
        this.weight_ = 0;
        onChanged();
        return this;
    }

    @Override
    public boolean hasDescription() {
        return (this.bitField_ & 128) == 128;
    }

    @Override
    public String getDescription() {
        // Same caching scheme as getName, on description_.
        Object ref = this.description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.description_ = s;
        return s;
    }

    @Override
    public ByteString getDescriptionBytes() {
        Object ref = this.description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RuleBuilder3 setDescription(String value) {
        // Null throws; any other value sets bit 128.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField_ |= 128;
        this.description_ = value;
        onChanged();
        return this;
    }

    public RuleBuilder3 clearDescription() {
        this.bitField_ &= -129;
        this.description_ = Record3.getDefaultInstance().getDescription();
        onChanged();
        return this;
    }

    public RuleBuilder3 setDescription(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField_ |= 128;
        this.description_ = value;
        onChanged();
        return this;
    }

    /**
     * Copy-on-write: the current list, which may be shared with a built record or adopted from a
     * merged one, is copied into a new ArrayList once and bit 256 set, so later edits reuse that
     * copy. Needs plain-list mode, since condition_ is null once a field builder exists.
     */
    private void ensureConditionIsMutable() {
        if ((this.bitField_ & 256) != 256) {
            this.condition_ = new ArrayList(this.condition_);
            this.bitField_ |= 256;
        }
    }

    @Override
    public List<Condition3> getConditionList() {
        if (this.conditionBuilder_ == null) {
            // Returns a read-only view of the plain list; with a field builder, the builder's own
            // message list is returned instead.
            return Collections.unmodifiableList(this.condition_);
        }
        return this.conditionBuilder_.getMessageList();
    }

    @Override
    public int getConditionCount() {
        if (this.conditionBuilder_ == null) {
            return this.condition_.size();
        }
        return this.conditionBuilder_.getCount();
    }

    @Override
    public Condition3 getCondition(int index) {
        if (this.conditionBuilder_ == null) {
            return this.condition_.get(index);
        }
        return this.conditionBuilder_.getMessage(index);
    }

    public RuleBuilder3 setCondition(int index, Condition3 value) {
        // In plain-list mode a null value is rejected and the index must lie within the list, else
        // List.set throws; the method returns here when the flag is zero. With a field builder the
        // call goes to setMessage.
        if (this.conditionBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionIsMutable();
            this.condition_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.setMessage(index, value);
        return this;
    }

    public RuleBuilder3 setCondition(int index, CounterBuilder2 builderForValue) {
        if (this.conditionBuilder_ == null) {
            ensureConditionIsMutable();
            // builderForValue is built immediately, so later edits to that builder are not
            // reflected in the stored condition.
            this.condition_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public RuleBuilder3 addCondition(Condition3 value) {
        if (this.conditionBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionIsMutable();
            // Appends to the owned copy; with a field builder, addMessage appends instead.
            this.condition_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.addMessage(value);
        return this;
    }

    public RuleBuilder3 addCondition(int index, Condition3 value) {
        if (this.conditionBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureConditionIsMutable();
            // Inserts before the element now at index, shifting later ones right; index may equal
            // the count to append.
            this.condition_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.addMessage(index, value);
        return this;
    }

    public RuleBuilder3 addCondition(CounterBuilder2 builderForValue) {
        if (this.conditionBuilder_ == null) {
            ensureConditionIsMutable();
            // The builder is built at the call, storing a snapshot of its current state.
            this.condition_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public RuleBuilder3 addCondition(int index, CounterBuilder2 builderForValue) {
        if (this.conditionBuilder_ == null) {
            ensureConditionIsMutable();
            this.condition_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    public RuleBuilder3 addAllConditions(Iterable<? extends Condition3> values) {
        if (this.conditionBuilder_ == null) {
            ensureConditionIsMutable();
            // Copies every element of values into the owned list after the existing ones, keeping
            // their iteration order.
            GeneratedMessage.Builder.addAll(values, this.condition_);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.addAllMessages(values);
        return this;
    }

    public RuleBuilder3 clearConditions() {
        if (this.conditionBuilder_ == null) {
            // Plain-list mode reverts to the shared empty list and drops bit 256; a field builder
            // is kept and emptied.
            this.condition_ = Collections.emptyList();
            this.bitField_ &= -257;
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.clear();
        return this;
    }

    public RuleBuilder3 removeCondition(int index) {
        if (this.conditionBuilder_ == null) {
            ensureConditionIsMutable();
            // Removes the element at index and shifts later ones left; an out-of-range index
            // throws from List.remove.
            this.condition_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.conditionBuilder_.remove(index);
        return this;
    }

    public CounterBuilder2 getConditionBuilder(int index) {
        // Forces the switch to field-builder mode for good: afterwards condition_ is null and
        // every other condition method takes the builder path.
        return getConditionFieldBuilder().getBuilder(index);
    }

    @Override
    public ConditionOrBuilder2 getConditionOrBuilder(int index) {
        if (this.conditionBuilder_ == null) {
            // In plain-list mode the stored Condition3 itself serves as the read-only view.
            return this.condition_.get(index);
        }
        return this.conditionBuilder_.getMessageOrBuilder(index);
    }

    @Override
    public List<? extends ConditionOrBuilder2> getConditionOrBuilderList() {
        if (this.conditionBuilder_ != null) {
            return this.conditionBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.condition_);
    }

    public CounterBuilder2 addConditionBuilder() {
        // Appends a builder seeded with the default Condition3 and returns it for in-place
        // editing; its edits appear in the next buildPartial.
        return getConditionFieldBuilder().addBuilder(Condition3.getDefaultInstance());
    }

    public CounterBuilder2 addConditionBuilder(int index) {
        return getConditionFieldBuilder().addBuilder(index, Condition3.getDefaultInstance());
    }

    public List<CounterBuilder2> getConditionBuilderList() {
        // Also forces field-builder mode; the returned builders are live, so edits through them
        // change what the next build produces.
        return getConditionFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Condition3, CounterBuilder2, ConditionOrBuilder2> getConditionFieldBuilder() {
        if (this.conditionBuilder_ == null) {
            // The current list and its ownership bit go to the new RepeatedFieldBuilder, so it
            // knows whether it may change that list or must copy it first; condition_ is then
            // nulled so the builder becomes the only copy.
            this.conditionBuilder_ = new RepeatedFieldBuilder<>(this.condition_, (this.bitField_ & 256) == 256, getParentForChildren(), isClean());
            this.condition_ = null;
        }
        return this.conditionBuilder_;
    }

    /**
     * Same copy-on-write step as ensureConditionIsMutable, guarded by bit 512 for child_.
     */
    private void ensureChildIsMutable() {
        if ((this.bitField_ & 512) != 512) {
            this.child_ = new ArrayList(this.child_);
            this.bitField_ |= 512;
        }
    }

    @Override
    public List<Record3> getChildList() {
        if (this.childBuilder_ == null) {
            // Read-only view of the plain child list, or the field builder's message list once
            // that exists.
            return Collections.unmodifiableList(this.child_);
        }
        return this.childBuilder_.getMessageList();
    }

    @Override
    public int getChildCount() {
        if (this.childBuilder_ == null) {
            // Counts from whichever storage is active, so the result is right before and after the
            // switch to field-builder mode.
            return this.child_.size();
        }
        return this.childBuilder_.getCount();
    }

    @Override
    public Record3 getChild(int index) {
        if (this.childBuilder_ == null) {
            return this.child_.get(index);
        }
        return this.childBuilder_.getMessage(index);
    }

    public RuleBuilder3 setChild(int index, Record3 value) {
        // Null is rejected in plain-list mode; an out-of-range index throws from List.set.
        if (this.childBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChildIsMutable();
            this.child_.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.setMessage(index, value);
        return this;
    }

    public RuleBuilder3 setChild(int index, RuleBuilder3 builderForValue) {
        if (this.childBuilder_ == null) {
            ensureChildIsMutable();
            // The child builder is built at the call, so the stored child is a snapshot; the flag
            // decides whether to return after the list step.
            this.child_.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.setMessage(index, builderForValue.build());
        return this;
    }

    public RuleBuilder3 addChild(RuleBuilder3 builderForValue) {
        if (this.childBuilder_ == null) {
            ensureChildIsMutable();
            // Appends a snapshot of the given builder's current record.
            this.child_.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.addMessage(builderForValue.build());
        return this;
    }

    public RuleBuilder3 addChild(Record3 value) {
        if (this.childBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChildIsMutable();
            // Appends the record itself after a null check.
            this.child_.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.addMessage(value);
        return this;
    }

    public RuleBuilder3 addChild(int index, Record3 value) {
        if (this.childBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChildIsMutable();
            // Inserts at index, shifting later children right; index may equal the count.
            this.child_.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.addMessage(index, value);
        return this;
    }

    public RuleBuilder3 addChild(int index, RuleBuilder3 builderForValue) {
        if (this.childBuilder_ == null) {
            ensureChildIsMutable();
            // Inserts a snapshot built from builderForValue at index.
            this.child_.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.addMessage(index, builderForValue.build());
        return this;
    }

    public RuleBuilder3 addAllChildren(Iterable<? extends Record3> values) {
        if (this.childBuilder_ == null) {
            ensureChildIsMutable();
            // Appends every record from values in order after the existing children.
            GeneratedMessage.Builder.addAll(values, this.child_);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.addAllMessages(values);
        return this;
    }

    public RuleBuilder3 clearChildren() {
        if (this.childBuilder_ == null) {
            // Plain-list mode reverts to the shared empty list; a field builder is kept and
            // emptied.
            this.child_ = Collections.emptyList();
            this.bitField_ &= -513;
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.clear();
        return this;
    }

    public RuleBuilder3 removeChild(int index) {
        if (this.childBuilder_ == null) {
            ensureChildIsMutable();
            // Removes the child at index, shifting later ones left.
            this.child_.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.branchFlag == 0) {
                return this;
            }
        }
        this.childBuilder_.remove(index);
        return this;
    }

    public RuleBuilder3 getChildBuilder(int index) {
        // Returns a nested RuleBuilder3 for the child at index and moves children into
        // field-builder mode for good; edits through it show up at the next build.
        return getChildFieldBuilder().getBuilder(index);
    }

    @Override
    public RecordOrBuilder4 getChildOrBuilder(int index) {
        if (this.childBuilder_ == null) {
            // In plain-list mode the stored Record3 itself serves as the read-only view.
            return this.child_.get(index);
        }
        return this.childBuilder_.getMessageOrBuilder(index);
    }

    @Override
    public List<? extends RecordOrBuilder4> getChildOrBuilderList() {
        if (this.childBuilder_ != null) {
            return this.childBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.child_);
    }

    public RuleBuilder3 addChildBuilder() {
        // Appends a nested builder seeded with the default Record3, which is how a subtree is
        // grown in place.
        return getChildFieldBuilder().addBuilder(Record3.getDefaultInstance());
    }

    public RuleBuilder3 addChildBuilder(int index) {
        return getChildFieldBuilder().addBuilder(index, Record3.getDefaultInstance());
    }

    public List<RuleBuilder3> getChildBuilderList() {
        // Forces field-builder mode for children and returns the live nested builders.
        return getChildFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilder<Record3, RuleBuilder3, RecordOrBuilder4> getChildFieldBuilder() {
        if (this.childBuilder_ == null) {
            // Hands child_ and its bit-512 ownership flag to the new builder, then nulls child_ so
            // the builder is the only copy.
            this.childBuilder_ = new RepeatedFieldBuilder<>(this.child_, (this.bitField_ & 512) == 512, getParentForChildren(), isClean());
            this.child_ = null;
        }
        return this.childBuilder_;
    }

    static RuleBuilder3 newInstance() {
        // Package-level entry point to the private no-argument constructor.
        return create();
    }

    // The marker parameter only tells this constructor apart from the private one.
    RuleBuilder3(Object parent, ConstructorMarker marker) {
        // Delegates to the parent-taking constructor so nested builders start with the same field
        // defaults.
        this(parent);
    }
}
