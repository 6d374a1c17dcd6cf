/*
 * Collects field values for an Entry4 message and produces it through build or buildPartial, using
 * the same scheme as OptionsBuilder. The two nested message fields, HeaderInfo and Filter2, are
 * held either as plain values or in SingleFieldBuilders created lazily. A long sequence is stored
 * directly. The name is stored as an Object that holds either a String or a UTF-8 ByteString and
 * is converted on demand. Presence of the four fields is kept in bitField bits 1, 2, 4 and 8,
 * which buildPartial copies onto the message. Merging from an Entry4, a generic Message or a coded
 * stream all ends in mergeRecord.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class RecordBuilder3 extends GeneratedMessage.Builder<RecordBuilder3>
   implements Entry4OrBuilder {
    /**
     * Presence bits: 1 is first, 2 is second, 4 is sequence and 8 is name.
     */
    private int bitField;
    /**
     * Set to null once firstBuilder exists; until then it holds the nested value.
     */
    private HeaderInfo first = HeaderInfo.getDefaultInstance();
    private SingleFieldBuilder<HeaderInfo, HeaderInfoBuilder, HeaderInfoOrBuilder> firstBuilder;
    private Filter2 second = Filter2.getDefaultInstance();
    private SingleFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> secondBuilder;
    private long sequence;
    /**
     * Holds a String or a ByteString; whichever form a getter converts to is stored back here.
     */
    private Object name = "";

    public static final Descriptor getDescriptor() {
        return ProtoDescriptors.B();
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access for Entry4 to this builder class; the accessor table is
        // initialized on first use.
        return ProtoDescriptors.C().ensureFieldAccessorsInitialized(Entry4.class, RecordBuilder3.class);
    }

    private RecordBuilder3() {
        this.initFields();
    }

    private RecordBuilder3(Object parent) {
        super(BuilderParents.of(parent));
        this.initFields();
    }

    // Creates the nested field builders up front when the message class requires it.
    private void initFields() {
        if(Entry4.alwaysUseFieldBuilders()) {
            this.getFirstFieldBuilder();
            this.getSecondFieldBuilder();
        }

    }

    private static RecordBuilder3 newBuilder() {
        return new RecordBuilder3();
    }

    @Override
    public RecordBuilder3 clear() {
        // Resets all four fields and their bits. Nested fields are reset in whichever form is
        // active, and a nested builder is cleared, not dropped.
        int gl = DynamicRulesManager_Factory.gl;
        super.clear();
        if(this.firstBuilder == null) {
            this.first = HeaderInfo.getDefaultInstance();
            if(gl != 0) {
                this.firstBuilder.clear();
            }
        } else {
            this.firstBuilder.clear();
        }

        // -2 clears bit 1 only; -3, -5 and -9 below clear bits 2, 4 and 8 in turn.
        this.bitField &= -2;
        if(this.secondBuilder == null) {
            this.second = Filter2.getDefaultInstance();
            if(gl != 0) {
                this.secondBuilder.clear();
            }
        } else {
            this.secondBuilder.clear();
        }

        this.bitField &= -3;
        this.sequence = 0L;
        this.bitField &= -5;
        this.name = "";
        this.bitField &= -9;
        return this;
    }

    @Override
    public RecordBuilder3 clone() {
        // Copies by merging a partial build of this state into a fresh builder that has no parent.
        return newBuilder().mergeRecord(this.buildPartial());
    }

    public Descriptor getDescriptorForType() {
        return ProtoDescriptors.B();
    }

    @Override
    public Entry4 getDefaultInstanceForType() {
        return Entry4.getDefaultInstance();
    }

    @Override
    public Entry4 build() {
        // Throws if the built message reports itself uninitialized; buildPartial skips this check.
        Entry4 result = this.buildPartial();
        if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public Entry4 buildPartial() {
        int gl = DynamicRulesManager_Factory.gl;
        Entry4 result = new Entry4(this, null);
        // Each presence bit is copied over singly. A mask of 0b1001 (first and name) stays 0b1001
        // on the result.
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }

        if(this.firstBuilder == null) {
            // Values are copied whether or not their bit is set; the final mask decides presence.
            Entry4.setFirst(result, this.first);
            if(gl != 0) {
                Entry4.setFirst(result, (HeaderInfo)this.firstBuilder.build());
            }
        } else {
            // When the nested builder is active, its build() output is used, so edits made through
            // it are kept.
            Entry4.setFirst(result, (HeaderInfo)this.firstBuilder.build());
        }

        if((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }

        if(this.secondBuilder == null) {
            Entry4.setSecond(result, this.second);
            if(gl != 0) {
                Entry4.setSecond(result, (Filter2)this.secondBuilder.build());
            }
        } else {
            Entry4.setSecond(result, (Filter2)this.secondBuilder.build());
        }

        if((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }

        Entry4.setSequence(result, this.sequence);
        if((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }

        // The name is passed in its stored form, String or ByteString, with no conversion.
        Entry4.setName(result, this.name);
        Entry4.setBitField(result, to_bitField);
        this.onBuilt();
        return result;
    }

    @Override
    public RecordBuilder3 mergeFrom(Message other) {
        // Entry4 takes the typed merge; other message types use the base class's reflective merge.
        return other instanceof Entry4?this.mergeRecord((Entry4)other):super.mergeFrom(other);
    }

    public RecordBuilder3 mergeRecord(Entry4 other) {
        // The identity check skips only the shared default instance; an empty but distinct Entry4
        // goes through each test below.
        if(other == Entry4.getDefaultInstance()) {
            return this;
        } else {
            if(other.hasFirst()) {
                // Nested fields are combined with the existing ones, while sequence and name
                // overwrite. Fields absent from other are left unchanged.
                this.mergeFirst(other.getFirst());
            }

            if(other.hasSecond()) {
                this.mergeSecond(other.getSecond());
            }

            if(other.hasSequence()) {
                this.setSequence(other.getSequence());
            }

            if(other.hasName()) {
                // The raw stored form is copied through getNameRaw, so no UTF-8 conversion happens
                // during the merge. The bit is raised directly because the raw value is an Object
                // and neither setName overload accepts it.
                this.bitField |= 8;
                this.name = Entry4.getNameRaw(other);
                this.onChanged();
            }

            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
    }

    /**
     * Reports the builder as initialized in any state.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RecordBuilder3 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Entry4 parsedMessage = null;

        // On a parse error the partly parsed message is recovered from the exception and merged in
        // the finally block before the exception propagates, so the fields read so far are kept.
        try {
            parsedMessage = (Entry4)Entry4.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Entry4)e.getUnfinishedMessage();
            throw e;
        } finally {
            if(parsedMessage != null) {
                this.mergeRecord(parsedMessage);
            }

        }

        return this;
    }

    public boolean hasFirst() {
        return (this.bitField & 1) == 1;
    }

    public HeaderInfo getFirst() {
        return this.firstBuilder == null?this.first:(HeaderInfo)this.firstBuilder.getMessage();
    }

    /**
     * Replaces the nested value and raises bit 1. In the plain form null throws
     * NullPointerException.
     */
    public RecordBuilder3 setFirst(HeaderInfo value) {
        if(this.firstBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }

            this.first = value;
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.firstBuilder.setMessage(value);
            }
        } else {
            this.firstBuilder.setMessage(value);
        }

        this.bitField |= 1;
        return this;
    }

    /**
     * Builds builderForValue when this is called; later edits to it are not reflected.
     */
    public RecordBuilder3 setFirst(HeaderInfoBuilder builderForValue) {
        if(this.firstBuilder == null) {
            this.first = builderForValue.build();
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.firstBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.firstBuilder.setMessage(builderForValue.build());
        }

        this.bitField |= 1;
        return this;
    }

    public RecordBuilder3 mergeFirst(HeaderInfo value) {
        int gl = DynamicRulesManager_Factory.gl;
        if(this.firstBuilder == null) {
            // When first is present and not the shared default, value is merged onto it, so its
            // set fields override and the others remain. Otherwise value replaces it outright.
            if((this.bitField & 1) == 1 && this.first != HeaderInfo.getDefaultInstance()) {
                this.first = HeaderInfo.toBuilder(this.first).mergeFrom(value).buildPartial();
                if(gl != 0) {
                    this.first = value;
                }
            } else {
                this.first = value;
            }

            this.onChanged();
            if(gl != 0) {
                this.firstBuilder.mergeFrom(value);
            }
        } else {
            this.firstBuilder.mergeFrom(value);
        }

        this.bitField |= 1;
        return this;
    }

    public RecordBuilder3 clearFirst() {
        if(this.firstBuilder == null) {
            this.first = HeaderInfo.getDefaultInstance();
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.firstBuilder.clear();
            }
        } else {
            this.firstBuilder.clear();
        }

        this.bitField &= -2;
        return this;
    }

    /**
     * Raises bit 1 and switches first to builder form so the caller can edit it in place.
     */
    public HeaderInfoBuilder getFirstBuilder() {
        this.bitField |= 1;
        this.onChanged();
        return (HeaderInfoBuilder)this.getFirstFieldBuilder().getBuilder();
    }

    public HeaderInfoOrBuilder getFirstOrBuilder() {
        // Read-only view that does not create the nested builder.
        return (HeaderInfoOrBuilder)(this.firstBuilder != null?(HeaderInfoOrBuilder)this.firstBuilder.getMessageOrBuilder():this.first);
    }

    // Switches the field to a lazily created nested builder; the plain value is dropped afterwards.
    private SingleFieldBuilder<HeaderInfo, HeaderInfoBuilder, HeaderInfoOrBuilder> getFirstFieldBuilder() {
        if(this.firstBuilder == null) {
            // The new nested builder starts from the current value and uses getParentForChildren
            // and the current isClean state.
            this.firstBuilder = new SingleFieldBuilder(this.first, this.getParentForChildren(), this.isClean());
            this.first = null;
        }

        return this.firstBuilder;
    }

    public boolean hasSecond() {
        return (this.bitField & 2) == 2;
    }

    public Filter2 getSecond() {
        return this.secondBuilder == null?this.second:(Filter2)this.secondBuilder.getMessage();
    }

    /**
     * Follows the same rules as setFirst, using presence bit 2.
     */
    public RecordBuilder3 setSecond(Filter2 value) {
        if(this.secondBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }

            this.second = value;
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.secondBuilder.setMessage(value);
            }
        } else {
            this.secondBuilder.setMessage(value);
        }

        this.bitField |= 2;
        return this;
    }

    public RecordBuilder3 setSecond(RequestInfoBuilder builderForValue) {
        if(this.secondBuilder == null) {
            this.second = builderForValue.build();
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.secondBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.secondBuilder.setMessage(builderForValue.build());
        }

        this.bitField |= 2;
        return this;
    }

    public RecordBuilder3 mergeSecond(Filter2 value) {
        int gl = DynamicRulesManager_Factory.gl;
        if(this.secondBuilder == null) {
            // Same combine-or-replace rule as mergeFirst, applied to second.
            if((this.bitField & 2) == 2 && this.second != Filter2.getDefaultInstance()) {
                this.second = Filter2.toBuilder(this.second).mergeFrom(value).buildPartial();
                if(gl != 0) {
                    this.second = value;
                }
            } else {
                this.second = value;
            }

            this.onChanged();
            if(gl != 0) {
                this.secondBuilder.mergeFrom(value);
            }
        } else {
            this.secondBuilder.mergeFrom(value);
        }

        this.bitField |= 2;
        return this;
    }

    public RecordBuilder3 clearSecond() {
        if(this.secondBuilder == null) {
            this.second = Filter2.getDefaultInstance();
            this.onChanged();
            if(DynamicRulesManager_Factory.gl != 0) {
                this.secondBuilder.clear();
            }
        } else {
            this.secondBuilder.clear();
        }

        this.bitField &= -3;
        return this;
    }

    /**
     * Raises bit 2 and switches second to builder form.
     */
    public RequestInfoBuilder getSecondBuilder() {
        this.bitField |= 2;
        this.onChanged();
        return (RequestInfoBuilder)this.getSecondFieldBuilder().getBuilder();
    }

    public FilterOrBuilder getSecondOrBuilder() {
        return (FilterOrBuilder)(this.secondBuilder != null?(FilterOrBuilder)this.secondBuilder.getMessageOrBuilder():this.second);
    }

    /**
     * Creates secondBuilder from the plain value on first use and nulls the plain field; later
     * calls return the same builder.
     */
    private SingleFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> getSecondFieldBuilder() {
        if(this.secondBuilder == null) {
            this.secondBuilder = new SingleFieldBuilder(this.second, this.getParentForChildren(), this.isClean());
            this.second = null;
        }

        return this.secondBuilder;
    }

    public boolean hasSequence() {
        return (this.bitField & 4) == 4;
    }

    public long getSequence() {
        return this.sequence;
    }

    /**
     * Raises bit 4 even when value is 0; only clearSequence lowers it.
     */
    public RecordBuilder3 setSequence(long value) {
        this.bitField |= 4;
        this.sequence = value;
        this.onChanged();
        return this;
    }

    public RecordBuilder3 clearSequence() {
        this.bitField &= -5;
        this.sequence = 0L;
        this.onChanged();
        return this;
    }

    public boolean hasName() {
        return (this.bitField & 8) == 8;
    }

    // The name is held either as a String or as UTF-8 bytes and converted on demand.
    public String getName() {
        // A stored ByteString is decoded as UTF-8 and the String replaces it, so the next call
        // returns the String without decoding again. For example, bytes 0x61 0x62 become "ab" and
        // are cached.
        Object ref = this.name;
        if(!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.name = s;
            return s;
        } else {
            return (String)ref;
        }
    }

    public ByteString getNameBytes() {
        // Performs the reverse conversion and caches the bytes, so alternating calls to getName
        // and getNameBytes flip the stored form each time.
        Object ref = this.name;
        if(ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.name = b;
            return b;
        } else {
            return (ByteString)ref;
        }
    }

    /**
     * Rejects null; otherwise stores the String and raises bit 8.
     */
    public RecordBuilder3 setName(String value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 8;
            this.name = value;
            this.onChanged();
            return this;
        }
    }

    public RecordBuilder3 clearName() {
        this.bitField &= -9;
        // Resets the name to the default message's name, read through Entry4.getDefaultInstance(),
        // while clear() assigns "" directly.
        this.name = Entry4.getDefaultInstance().getName();
        this.onChanged();
        return this;
    }

    /**
     * The bytes are stored without any check that they are valid UTF-8; conversion happens only
     * when getName is called.
     */
    public RecordBuilder3 setName(ByteString value) {
        if(value == null) {
            throw new NullPointerException();
        } else {
            this.bitField |= 8;
            this.name = value;
            this.onChanged();
            return this;
        }
    }

    /**
     * Package-private entry point to the private no-argument constructor.
     */
    static RecordBuilder3 newInstance() {
        return newBuilder();
    }

    /**
     * The helper argument is not read; construction is the same as with parent alone.
     */
    RecordBuilder3(Object parent, BuilderHelper helper) {
        this(parent);
    }

}
