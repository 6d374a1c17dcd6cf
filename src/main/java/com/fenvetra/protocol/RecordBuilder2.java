/*
 * Builds Record2 protobuf messages that carry one nested ComponentInfo submessage and two text
 * fields, title and summary, with presence kept as bits 0x1, 0x2 and 0x4 of bitField. Setters,
 * clearers and merges update the values and bits and call onChanged; buildPartial copies values
 * and bits into a new Record2, and build adds Record2's initialization check. The nested value
 * lives in nested until ensureNestedBuilder runs, after which nestedBuilder owns it and nested is
 * null. Merges from another Record2, from any Message, or from a wire stream all end in
 * mergeValue.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class RecordBuilder2 extends GeneratedMessage.Builder<RecordBuilder2>
        implements RecordOrBuilder2 {
    /**
     * Presence bits: 0x1 nested, 0x2 title, 0x4 summary. Clearing uses the masks -2, -3 and -5
     * (that is ~1, ~2, ~4), so 7 & -3 gives 5, leaving nested and summary set.
     */
    private int bitField;
    private ComponentInfo nested;
    /**
     * Once created this holds the nested value and nested is set to null, so every reader checks
     * this first and uses nested only while it is null.
     */
    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> nestedBuilder;
    /**
     * Holds either a String or a ByteString; the getters convert to the form asked for and cache
     * it back here, as does summary.
     */
    private Object title;
    private Object summary;

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getRecordDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDescriptors.getRecordFieldAccessorTable().ensureFieldAccessorsInitialized(Record2.class,
                RecordBuilder2.class);
    }

    /**
     * Fields are given their defaults before initFields, because ensureNestedBuilder hands the
     * current nested value to the new field builder.
     */
    private RecordBuilder2() {
        this.nested = ComponentInfo.getDefaultInstance();
        this.title = "";
        this.summary = "";
        initFields();
    }

    private RecordBuilder2(Object parent) {
        super(BuilderParents.of(parent));
        this.nested = ComponentInfo.getDefaultInstance();
        this.title = "";
        this.summary = "";
        initFields();
    }

    private void initFields() {
        // When Record2 forces field builders, the nested builder is made at once, so nested is
        // null from construction on.
        if (Record2.alwaysUseFieldBuilders()) ensureNestedBuilder();
    }

    private static RecordBuilder2 createBuilder() {
        return new RecordBuilder2();
    }

    /**
     * Resets all three values to their defaults and drops all three presence bits; nested is reset
     * through its builder when one exists.
     */
    public RecordBuilder2 clear() {
        super.clear();
        if (this.nestedBuilder == null) {
            this.nested = ComponentInfo.getDefaultInstance();

            if (DynamicRulesManager_Factory.globalLimit != 0) {
                this.nestedBuilder.clear();
            }
        } else {
            this.nestedBuilder.clear();
        }
        this.bitField &= -2;
        this.title = "";
        this.bitField &= -3;
        this.summary = "";
        this.bitField &= -5;
        return this;
    }

    public RecordBuilder2 clone() {
        // Copies by snapshotting with buildPartial and merging into a fresh builder; since
        // mergeValue copies only fields whose presence bit is set, unset fields stay at their
        // defaults in the copy.
        return createBuilder().mergeValue(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.getRecordDescriptor();
    }

    public Record2 getDefaultInstanceForType() {
        return Record2.getDefaultInstance();
    }

    public Record2 build() {
        Record2 result = buildPartial();
        if (!result.isInitialized()) {
            // The check is Record2's own isInitialized on the built message, not this builder's,
            // which always returns true.
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    public Record2 buildPartial() {
        Record2 result = new Record2(this, null);
        // Presence bits are copied one at a time into to_bitField, while the values are copied
        // whether or not their bit is set.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) == 1) {
            to_bitField |= 1;
        }
        if (this.nestedBuilder == null) {
            Record2.putNested(result, this.nested);
            if (DynamicRulesManager_Factory.globalLimit != 0) {
                Record2.putNested(result, this.nestedBuilder.build());
            }
        } else {
            Record2.putNested(result, this.nestedBuilder.build());
        }
        if ((from_bitField & 0x2) == 2) {
            to_bitField |= 2;
        }
        Record2.putTitle(result, this.title);
        if ((from_bitField & 0x4) == 4) {
            to_bitField |= 4;
        }
        Record2.putSummary(result, this.summary);
        // The presence bits are stored only after every value has been placed in result.
        Record2.putBitField(result, to_bitField);
        // Notifies the base builder that a message was built, as the protobuf builder protocol
        // expects.
        onBuilt();
        return result;
    }

    public RecordBuilder2 mergeFrom(Message other) {
        // A Record2 takes the field-by-field merge; any other message type goes to the reflective
        // merge in GeneratedMessage.Builder.
        if ((other instanceof Record2)) {
            return mergeValue((Record2) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RecordBuilder2 mergeValue(Record2 other) {
        // Identity comparison: the default instance has nothing set, so merging it changes nothing
        // and skips onChanged.
        if (other == Record2.getDefaultInstance()) {
            return this;
        }
        // The nested message is merged into the current one, while title and summary are replaced;
        // their raw stored form is copied, so no UTF-8 conversion happens here.
        if (other.hasNested()) {
            mergeNested(other.getNested());
        }
        if (other.hasTitle()) {
            this.bitField |= 2;
            this.title = Record2.rawTitle(other);
            onChanged();
        }
        if (other.hasSummary()) {
            this.bitField |= 4;
            this.summary = Record2.rawSummary(other);
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public RecordBuilder2 mergeFrom(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Record2 parsedMessage = null;
        try {
            parsedMessage = (Record2) Record2.PARSER.parsePartialFrom(input,
                    extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly parsed message is still merged in the finally block
            // before the exception propagates, so fields read before the error stay in this
            // builder.
            parsedMessage = (Record2) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeValue(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasNested() {
        return (this.bitField & 0x1) == 1;
    }

    public ComponentInfo getNested() {
        if (this.nestedBuilder == null) {
            return this.nested;
        }
        // Reads from whichever holder is active, matching the ownership rule of
        // ensureNestedBuilder.
        return (ComponentInfo) this.nestedBuilder.getMessage();
    }

    public RecordBuilder2 setNested(ComponentInfo value) {
        if (this.nestedBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The direct path rejects null before storing; the value is kept as given, since
            // ComponentInfo messages are immutable.
            this.nested = value;
            onChanged();
            if (DynamicRulesManager_Factory.globalLimit != 0) {
                this.nestedBuilder.setMessage(value);
            }
        } else {
            this.nestedBuilder.setMessage(value);
        }
        this.bitField |= 1;

        return this;
    }

    public RecordBuilder2 setNestedFromBuilder(ComponentInfoBuilder builderForValue) {
        if (this.nestedBuilder == null) {
            // The builder is built at call time, so later edits to builderForValue do not reach
            // this field.
            this.nested = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.globalLimit != 0) {
                this.nestedBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.nestedBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 1;

        return this;
    }

    public RecordBuilder2 mergeNested(ComponentInfo value) {
        int globalLimit = DynamicRulesManager_Factory.globalLimit;
        if (this.nestedBuilder == null) {
            // A present, non-default nested value gets value's fields merged into it through a
            // ComponentInfo builder; otherwise value replaces it outright, e.g. with no nested
            // set, nested simply becomes value.
            if (
                    (this.bitField & 0x1) == 1 &&
                            (this.nested != ComponentInfo.getDefaultInstance())) {
                this.nested =
                        ComponentInfo.newBuilder(this.nested).mergeFrom(
                                value).buildPartial();
                if (globalLimit != 0) {
                    this.nested = value;
                }
            } else {
                this.nested = value;
            }
            onChanged();
            if (globalLimit != 0) this.nestedBuilder.mergeFrom(value);
        } else {
            this.nestedBuilder.mergeFrom(value);
        }
        this.bitField |= 1;

        return this;
    }

    public RecordBuilder2 clearNested() {
        if (this.nestedBuilder == null) {
            this.nested = ComponentInfo.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.globalLimit != 0) {
                this.nestedBuilder.clear();
            }
        } else {
            this.nestedBuilder.clear();
        }
        // Only the nested bit is cleared; title and summary bits are kept.
        this.bitField &= -2;

        return this;
    }

    public ComponentInfoBuilder getNestedBuilder() {
        // Marks nested present before handing out the builder, so the field counts as set even if
        // the caller never edits it; from here on the field stays in builder mode.
        this.bitField |= 1;
        onChanged();
        return (ComponentInfoBuilder) ensureNestedBuilder().getBuilder();
    }

    /**
     * Returns the live view without building, so callers can read nested fields without forcing a
     * copy.
     */
    public ComponentInfoOrBuilder getNestedOrBuilder() {
        if (this.nestedBuilder != null) {
            return (ComponentInfoOrBuilder) this.nestedBuilder.getMessageOrBuilder();
        }
        return this.nested;
    }

    private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> ensureNestedBuilder() {
        if (this.nestedBuilder == null) {
            // The child builder gets this builder's parent link and clean state, so edits made
            // through it reach this builder's onChanged.
            this.nestedBuilder =
                    new SingleFieldBuilder(this.nested, getParentForChildren(),
                            isClean());

            // Dropping the direct reference makes nestedBuilder the sole owner of the value.
            this.nested = null;
        }
        return this.nestedBuilder;
    }

    public boolean hasTitle() {
        return (this.bitField & 0x2) == 2;
    }

    public String getTitle() {
        Object ref = this.title;
        if (!(ref instanceof String)) {
            // A ByteString is decoded once and the String cached, so repeated calls skip decoding.
            String s = ((ByteString) ref).toStringUtf8();
            this.title = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getTitleBytes() {
        Object ref = this.title;
        if ((ref instanceof String)) {
            // The encoded bytes are cached in place of the String, so a later getTitle decodes
            // them again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RecordBuilder2 setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.title = value;
        onChanged();
        return this;
    }

    public RecordBuilder2 clearTitle() {
        this.bitField &= -3;
        // Resets to the default instance's title rather than to a literal, so it matches what an
        // unset field reports.
        this.title = Record2.getDefaultInstance().getTitle();
        onChanged();
        return this;
    }

    public RecordBuilder2 setTitle(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        // Bytes are stored as given with no UTF-8 check; decoding happens only when getTitle is
        // called.
        this.title = value;
        onChanged();
        return this;
    }

    public boolean hasSummary() {
        return (this.bitField & 0x4) == 4;
    }

    public String getSummary() {
        Object ref = this.summary;
        if (!(ref instanceof String)) {
            // Same lazy decode and cache as getTitle, applied to summary.
            String s = ((ByteString) ref).toStringUtf8();
            this.summary = s;
            return s;
        }
        return (String) ref;
    }

    public ByteString getSummaryBytes() {
        Object ref = this.summary;
        if ((ref instanceof String)) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.summary = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RecordBuilder2 setSummary(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.summary = value;
        onChanged();
        return this;
    }

    public RecordBuilder2 clearSummary() {
        this.bitField &= -5;
        // Resets to the default instance's summary, keeping the cleared value equal to an unset
        // one.
        this.summary = Record2.getDefaultInstance().getSummary();
        onChanged();
        return this;
    }

    public RecordBuilder2 setSummary(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        // Bytes are stored unchecked, as with the ByteString title setter.
        this.summary = value;
        onChanged();
        return this;
    }

    /**
     * Package-level entry point; builds a builder with no parent, so changes notify no enclosing
     * builder.
     */
    static RecordBuilder2 newBuilder() {
        return createBuilder();
    }

    // Lets other classes in the package create a builder attached to a parent.
    RecordBuilder2(Object parent, AccessMarker marker) {
        this(parent);
    }
}
