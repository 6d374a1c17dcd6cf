/*
 * Builds ApiRequestData protobuf messages from four text fields, a boolean, two ints and a
 * repeated list of TaggedStrings rules. Each singular field's presence is one bit in bitField0,
 * and bit 128 records whether the builder owns a private, mutable copy of the rules list. Rules
 * live either in a plain list or, once getRulesFieldBuilder runs, in a RepeatedFieldBuilder, so
 * every rules method first checks which mode is active. buildPartial copies the values and
 * presence bits into a new message, both merge paths fold other messages in through
 * mergeFromConfig, and isInitialized requires all seven singular fields to be set.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceConfigBuilder extends GeneratedMessage.Builder<ServiceConfigBuilder> implements ApiRequestDataOrBuilder {
    /**
     * Presence bits: 1 name, 2 hostName, 4 pattern, 8 label, 16 enabled, 32 priority, 64 limit;
     * 128 means the rules list is a private mutable copy rather than a shared or read-only one.
     */
    private int bitField0;
    /**
     * Holds either a String or a ByteString; the getters convert lazily and cache whichever form
     * was last asked for, and the same holds for the next three text fields.
     */
    private Object name = "";
    private Object hostName = "";
    private Object pattern = "";
    private Object label = "";
    private boolean enabled;
    private int priority;
    private int limit;
    /**
     * Used only while rulesFieldBuilder is null; starts as the shared empty list, so it must be
     * copied before any mutation.
     */
    private List<TaggedStrings> rules = Collections.emptyList();
    /**
     * Once created, this replaces the rules field (which is set to null), and all rule reads and
     * writes go through it.
     */
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> rulesFieldBuilder;
    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor17();
    }
    /**
     * Binds the descriptor's fields to the accessors of ApiRequestData and this builder for
     * reflective access; the table is initialised on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable17().ensureFieldAccessorsInitialized(ApiRequestData.class, ServiceConfigBuilder.class);
    }
    private ServiceConfigBuilder() {
        this.maybeForceBuilderInitialization();
    }
    private ServiceConfigBuilder(Object parent) {
        super(BuilderParents.of(parent));
        this.maybeForceBuilderInitialization();
    }
    /**
     * When the message class asks for field builders to always be used, the rules builder is
     * created up front instead of on first nested-builder access.
     */
    private void maybeForceBuilderInitialization() {
        if(ApiRequestData.isAlwaysUseFieldBuilders()) {
            this.getRulesFieldBuilder();
        }
    }
    private static ServiceConfigBuilder create() {
        return new ServiceConfigBuilder();
    }
    /**
     * Resets each field and clears its presence bit; each mask is the complement of the bit, for
     * example -2 is ~1 and -33 is ~32.
     */
    public ServiceConfigBuilder clear() {
        super.clear();
        this.name = "";
        this.bitField0 &= -2;
        this.hostName = "";
        this.bitField0 &= -3;
        this.pattern = "";
        this.bitField0 &= -5;
        this.label = "";
        this.bitField0 &= -9;
        this.enabled = false;
        this.bitField0 &= -17;
        this.priority = 0;
        this.bitField0 &= -33;
        this.limit = 0;
        this.bitField0 &= -65;
        // In plain-list mode the list goes back to the shared empty list, and clearing bit 128
        // (mask -129) forces a copy before the next add.
        if(this.rulesFieldBuilder == null) {
            this.rules = Collections.emptyList();
            this.bitField0 &= -129;
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.clear();
        return this;
    }
    /**
     * Goes through buildPartial, so a builder that is missing required fields can still be cloned;
     * the rules list ends up shared until one side mutates it.
     */
    public ServiceConfigBuilder clone() {
        return create().mergeFromConfig(this.buildPartial());
    }
    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor17();
    }
    public ApiRequestData getDefaultInstanceForType() {
        return ApiRequestData.getDefaultInstance();
    }
    /**
     * Same as buildPartial, but throws when any required field is unset or any rule is itself
     * uninitialized.
     */
    public ApiRequestData build() {
        ApiRequestData result = this.buildPartial();
        if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    /**
     * The new message gets every current value, whether set or not, while toBits copies only the
     * presence bits 1 to 64; for example, with name and limit set, fromBits 65 gives toBits 65.
     */
    public ApiRequestData buildPartial() {
        ApiRequestData result = new ApiRequestData(this, null);
        int fromBits = this.bitField0;
        int toBits = 0;
        if((fromBits & 1) == 1) {
            toBits |= 1;
        }
        ApiRequestData.setFirstText(result, this.name);
        if((fromBits & 2) == 2) {
            toBits |= 2;
        }
        ApiRequestData.setSecondText(result, this.hostName);
        if((fromBits & 4) == 4) {
            toBits |= 4;
        }
        ApiRequestData.setThirdText(result, this.pattern);
        if((fromBits & 8) == 8) {
            toBits |= 8;
        }
        ApiRequestData.setFourthText(result, this.label);
        if((fromBits & 16) == 16) {
            toBits |= 16;
        }
        ApiRequestData.setFlag(result, this.enabled);
        if((fromBits & 32) == 32) {
            toBits |= 32;
        }
        ApiRequestData.setPrimaryCount(result, this.priority);
        if((fromBits & 64) == 64) {
            toBits |= 64;
        }
        ApiRequestData.setSecondaryCount(result, this.limit);
        // The plain list is frozen and handed to the message as is; clearing bit 128 makes the
        // next edit here copy it, so the built message never sees later changes.
        if(this.rulesFieldBuilder == null) {
            if((this.bitField0 & 128) == 128) {
                this.rules = Collections.unmodifiableList(this.rules);
                this.bitField0 &= -129;
            }
            ApiRequestData.setItems(result, this.rules);
            if(DynamicRulesManager_Factory.B) {
                ApiRequestData.setItems(result, this.rulesFieldBuilder.build());
            }
        }
        else {
            ApiRequestData.setItems(result, this.rulesFieldBuilder.build());
        }
        // Bit 128 is never copied, because list ownership only has meaning inside the builder.
        ApiRequestData.setBitField0(result, toBits);
        this.onBuilt();
        return result;
    }
    /**
     * Messages of the same type take the field-wise fast path; any other Message is merged
     * reflectively by the superclass.
     */
    public ServiceConfigBuilder mergeFrom(Message message) {
        if(message instanceof ApiRequestData) {
            return this.mergeFromConfig(((ApiRequestData)message));
        }
        super.mergeFrom(message);
        return this;
    }
    /**
     * Singular fields that are set in other overwrite ours, repeated rules are appended, and
     * unknown fields are merged last.
     */
    public ServiceConfigBuilder mergeFromConfig(ApiRequestData other) {
        boolean flag = DynamicRulesManager_Factory.B;
        // The default instance has no fields set, so merging it would change nothing.
        if(other == ApiRequestData.getDefaultInstance()) {
            return this;
        }
        // Text values are stored in the form read from other, with no conversion; the bool and int
        // fields go through their setters, which also set the bit and call onChanged.
        if(other.hasFirstText()) {
            this.bitField0 |= 1;
            this.name = ApiRequestData.readFirstText(other);
            this.onChanged();
        }
        if(other.hasSecondText()) {
            this.bitField0 |= 2;
            this.hostName = ApiRequestData.readSecondText(other);
            this.onChanged();
        }
        if(other.hasThirdText()) {
            this.bitField0 |= 4;
            this.pattern = ApiRequestData.readThirdText(other);
            this.onChanged();
        }
        if(other.hasFourthText()) {
            this.bitField0 |= 8;
            this.label = ApiRequestData.readFourthText(other);
            this.onChanged();
        }
        if(other.hasFlag()) {
            this.setEnabled(other.getFlag());
        }
        if(other.hasPrimaryCount()) {
            this.setPriority(other.getPrimaryCount());
        }
        if(other.hasSecondaryCount()) {
            this.setLimit(other.getSecondaryCount());
        }
        // Plain-list mode: an empty incoming list leaves the rules untouched and goes straight to
        // merging unknown fields.
        if(this.rulesFieldBuilder == null) {
            if(ApiRequestData.readItems(other).isEmpty()) {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // When our list is empty, the incoming list is adopted by reference instead of copied;
            // clearing bit 128 makes any later edit copy it first, so other is never mutated.
            if(this.rules.isEmpty()) {
                this.rules = ApiRequestData.readItems(other);
                this.bitField0 &= -129;
                if(flag) {
                    this.ensureRulesIsMutable();
                    this.rules.addAll(ApiRequestData.readItems(other));
                }
            }
            else {
                this.ensureRulesIsMutable();
                this.rules.addAll(ApiRequestData.readItems(other));
            }
            this.onChanged();
            if(!flag) {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // Field-builder mode: an empty builder is dropped and replaced by other's list, and a new
        // builder is made only if the message class always uses field builders; otherwise the
        // messages are appended.
        if(!ApiRequestData.readItems(other).isEmpty()) {
            if(this.rulesFieldBuilder.isEmpty()) {
                this.rulesFieldBuilder.dispose();
                this.rulesFieldBuilder = null;
                this.rules = ApiRequestData.readItems(other);
                this.bitField0 &= -129;
                this.rulesFieldBuilder = ApiRequestData.isFieldBuilderAlwaysUsed() ? this.getRulesFieldBuilder() : null;
                if(flag) {
                    this.rulesFieldBuilder.addAllMessages(ApiRequestData.readItems(other));
                }
            }
            else {
                this.rulesFieldBuilder.addAllMessages(ApiRequestData.readItems(other));
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }
    /**
     * All seven singular fields are required, so any single missing one fails; after that, each
     * rule must report itself initialized.
     */
    public final boolean isInitialized() {
        boolean flag = DynamicRulesManager_Factory.B;
        if(!this.hasName()) {
            return false;
        }
        if(!this.hasHostName()) {
            return false;
        }
        if(!this.hasPattern()) {
            return false;
        }
        if(!this.hasLabel()) {
            return false;
        }
        if(!this.hasEnabled()) {
            return false;
        }
        if(!this.hasPriority()) {
            return false;
        }
        if(!this.hasLimit()) {
            return false;
        }
        // Reads through getRulesCount and getRules, which work in either list mode.
        for(int index = 0; index < this.getRulesCount(); ++index) {
            if(!this.getRules(index).isInitialized()) {
                return false;
            }
            if(flag) {
                break;
            }
        }
        return true;
    }
    /**
     * Parses a complete message from the stream and then merges it, so fields already set here
     * that the stream omits keep their values.
     */
    public ServiceConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ApiRequestData parsed = null;
        try {
            parsed = (ApiRequestData)ApiRequestData.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch(InvalidProtocolBufferException e) {
            // The partly parsed message is kept so that the finally block still merges whatever
            // was read before the error, and only then is the exception rethrown.
            parsed = (ApiRequestData)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if(parsed != null) {
                this.mergeFromConfig(parsed);
            }
        }
        return this;
    }
    public boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }
    /**
     * Decodes the stored bytes as UTF-8 on first call and caches the String, so repeated calls
     * decode only once.
     */
    public String getName() {
        Object ref = this.name;
        if(!(ref instanceof String)) {
            String str = ((ByteString)ref).toStringUtf8();
            this.name = str;
            return str;
        }
        return (String)ref;
    }
    /**
     * Encodes to UTF-8 and caches the ByteString, so a later serialisation can reuse it; getName
     * would switch the cache back.
     */
    public ByteString getNameBytes() {
        Object ref = this.name;
        if((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((((String)ref)));
            this.name = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    /**
     * Null is rejected up front so that the field never holds null and the getters' casts stay
     * valid.
     */
    public ServiceConfigBuilder setName(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.name = s;
        this.onChanged();
        return this;
    }
    /**
     * Uses the default instance's value rather than a literal, so a cleared field reads the same
     * as an unset one in a fresh message.
     */
    public ServiceConfigBuilder clearName() {
        this.bitField0 &= -2;
        this.name = ApiRequestData.getDefaultInstance().getFirstText();
        this.onChanged();
        return this;
    }
    /**
     * Stores the bytes as given with no UTF-8 check; decoding happens only when getName is called.
     */
    public ServiceConfigBuilder setNameBytes(ByteString value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 1;
        this.name = value;
        this.onChanged();
        return this;
    }
    public boolean hasHostName() {
        return (this.bitField0 & 2) == 2;
    }
    /**
     * Same lazy decode-and-cache as getName, for bit 2.
     */
    public String getHostName() {
        Object ref = this.hostName;
        if(!(ref instanceof String)) {
            String str = ((ByteString)ref).toStringUtf8();
            this.hostName = str;
            return str;
        }
        return (String)ref;
    }
    public ByteString getHostNameBytes() {
        Object ref = this.hostName;
        if((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((((String)ref)));
            this.hostName = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    /**
     * Sets presence bit 2; null is rejected for the same reason as in setName.
     */
    public ServiceConfigBuilder setHostName(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.hostName = s;
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder clearHostName() {
        this.bitField0 &= -3;
        this.hostName = ApiRequestData.getDefaultInstance().getSecondText();
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder setHostNameBytes(ByteString value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 2;
        this.hostName = value;
        this.onChanged();
        return this;
    }
    public boolean hasPattern() {
        return (this.bitField0 & 4) == 4;
    }
    /**
     * Same lazy decode-and-cache as getName, for bit 4.
     */
    public String getPattern() {
        Object ref = this.pattern;
        if(!(ref instanceof String)) {
            String str = ((ByteString)ref).toStringUtf8();
            this.pattern = str;
            return str;
        }
        return (String)ref;
    }
    public ByteString getPatternBytes() {
        Object ref = this.pattern;
        if((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((((String)ref)));
            this.pattern = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    public ServiceConfigBuilder setPattern(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.pattern = s;
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder clearPattern() {
        this.bitField0 &= -5;
        this.pattern = ApiRequestData.getDefaultInstance().getThirdText();
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder setPatternBytes(ByteString value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 4;
        this.pattern = value;
        this.onChanged();
        return this;
    }
    public boolean hasLabel() {
        return (this.bitField0 & 8) == 8;
    }
    /**
     * Same lazy decode-and-cache as getName, for bit 8.
     */
    public String getLabel() {
        Object ref = this.label;
        if(!(ref instanceof String)) {
            String str = ((ByteString)ref).toStringUtf8();
            this.label = str;
            return str;
        }
        return (String)ref;
    }
    public ByteString getLabelBytes() {
        Object ref = this.label;
        if((ref instanceof String)) {
            ByteString bytes = ByteString.copyFromUtf8((((String)ref)));
            this.label = bytes;
            return bytes;
        }
        return (ByteString)ref;
    }
    public ServiceConfigBuilder setLabel(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8;
        this.label = s;
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder clearLabel() {
        this.bitField0 &= -9;
        this.label = ApiRequestData.getDefaultInstance().getFourthText();
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder setLabelBytes(ByteString value) {
        if(value == null) {
            throw new NullPointerException();
        }
        this.bitField0 |= 8;
        this.label = value;
        this.onChanged();
        return this;
    }
    public boolean hasEnabled() {
        return (this.bitField0 & 16) == 16;
    }
    public boolean getEnabled() {
        return this.enabled;
    }
    /**
     * Sets bit 16 even for false, so hasEnabled can tell an explicit false from an unset field,
     * and isInitialized accepts it.
     */
    public ServiceConfigBuilder setEnabled(boolean z) {
        this.bitField0 |= 16;
        this.enabled = z;
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder clearEnabled() {
        this.bitField0 &= -17;
        this.enabled = false;
        this.onChanged();
        return this;
    }
    public boolean hasPriority() {
        return (this.bitField0 & 32) == 32;
    }
    public int getPriority() {
        return this.priority;
    }
    /**
     * A priority of 0 still sets bit 32, so it counts as present even though it matches the
     * cleared value.
     */
    public ServiceConfigBuilder setPriority(int value) {
        this.bitField0 |= 32;
        this.priority = value;
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder clearPriority() {
        this.bitField0 &= -33;
        this.priority = 0;
        this.onChanged();
        return this;
    }
    public boolean hasLimit() {
        return (this.bitField0 & 64) == 64;
    }
    public int getLimit() {
        return this.limit;
    }
    /**
     * As with priority, any value, including 0 or a negative one, marks the limit as present
     * through bit 64.
     */
    public ServiceConfigBuilder setLimit(int value) {
        this.bitField0 |= 64;
        this.limit = value;
        this.onChanged();
        return this;
    }
    public ServiceConfigBuilder clearLimit() {
        this.bitField0 &= -65;
        this.limit = 0;
        this.onChanged();
        return this;
    }
    /**
     * Copy-on-write: a list that is shared with a built message, the other message or the empty
     * singleton is copied once into an ArrayList, and bit 128 then stops further copies.
     */
    private void ensureRulesIsMutable() {
        if((this.bitField0 & 128) != 128) {
            this.rules = new ArrayList<>(this.rules);
            this.bitField0 |= 128;
        }
    }
    /**
     * Plain-list mode returns a read-only view; in builder mode the builder supplies the list.
     */
    public List<TaggedStrings> getRulesList() {
        if(this.rulesFieldBuilder == null) {
            return Collections.unmodifiableList(this.rules);
        }
        return this.rulesFieldBuilder.getMessageList();
    }
    public int getRulesCount() {
        if(this.rulesFieldBuilder == null) {
            return this.rules.size();
        }
        return this.rulesFieldBuilder.getCount();
    }
    /**
     * An index outside 0 to count-1 fails with the list's or builder's own index exception.
     */
    public TaggedStrings getRules(int index) {
        return this.rulesFieldBuilder == null ? this.rules.get(index) : ((TaggedStrings)this.rulesFieldBuilder.getMessage(index));
    }
    /**
     * Replaces the rule at an existing index; a null value is rejected before the list is copied
     * or changed.
     */
    public ServiceConfigBuilder setRules(int index, TaggedStrings value) {
        if(this.rulesFieldBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }
            this.ensureRulesIsMutable();
            this.rules.set(index, value);
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.setMessage(index, value);
        return this;
    }
    /**
     * The nested builder is built at call time, so later edits to builderForValue do not reach the
     * stored rule.
     */
    public ServiceConfigBuilder setRules(int index, RuleBuilder builderForValue) {
        if(this.rulesFieldBuilder == null) {
            this.ensureRulesIsMutable();
            this.rules.set(index, builderForValue.build());
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.setMessage(index, builderForValue.build());
        return this;
    }
    /**
     * Appends after ensuring the list is privately owned, and then notifies the parent through
     * onChanged.
     */
    public ServiceConfigBuilder addRules(TaggedStrings value) {
        if(this.rulesFieldBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }
            this.ensureRulesIsMutable();
            this.rules.add(value);
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.addMessage(value);
        return this;
    }
    /**
     * Inserts at index and shifts later rules up; index may equal the count to append.
     */
    public ServiceConfigBuilder addRules(int index, TaggedStrings value) {
        if(this.rulesFieldBuilder == null) {
            if(value == null) {
                throw new NullPointerException();
            }
            this.ensureRulesIsMutable();
            this.rules.add(index, value);
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.addMessage(index, value);
        return this;
    }
    /**
     * Appends a snapshot built from the given builder.
     */
    public ServiceConfigBuilder addRules(RuleBuilder builderForValue) {
        if(this.rulesFieldBuilder == null) {
            this.ensureRulesIsMutable();
            this.rules.add(builderForValue.build());
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.addMessage(builderForValue.build());
        return this;
    }
    public ServiceConfigBuilder addRules(int index, RuleBuilder builderForValue) {
        if(this.rulesFieldBuilder == null) {
            this.ensureRulesIsMutable();
            this.rules.add(index, builderForValue.build());
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.addMessage(index, builderForValue.build());
        return this;
    }
    /**
     * Copies the elements into the owned list; the iterable itself is not kept.
     */
    public ServiceConfigBuilder addAllRules(Iterable<? extends TaggedStrings> iterable) {
        if(this.rulesFieldBuilder == null) {
            this.ensureRulesIsMutable();
            GeneratedMessage.Builder.addAll(iterable, this.rules);
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.addAllMessages(iterable);
        return this;
    }
    /**
     * Plain-list mode drops back to the shared empty list instead of clearing a copy, and clears
     * the ownership bit.
     */
    public ServiceConfigBuilder clearRules() {
        if(this.rulesFieldBuilder == null) {
            this.rules = Collections.emptyList();
            this.bitField0 &= -129;
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.clear();
        return this;
    }
    /**
     * Shifts later rules down by one; the list is made mutable first, because it may be shared.
     */
    public ServiceConfigBuilder removeRules(int index) {
        if(this.rulesFieldBuilder == null) {
            this.ensureRulesIsMutable();
            this.rules.remove(index);
            this.onChanged();
            if(!DynamicRulesManager_Factory.B) {
                return this;
            }
        }
        this.rulesFieldBuilder.remove(index);
        return this;
    }
    /**
     * Calling this moves the rules into field-builder mode for good, so later edits to the
     * returned builder appear in the next build.
     */
    public RuleBuilder getRulesBuilder(int index) {
        return (RuleBuilder)this.getRulesFieldBuilder().getBuilder(index);
    }
    /**
     * Gives the stored message in plain-list mode and a live builder view in builder mode, without
     * forcing the mode switch.
     */
    public EntryOrBuilder getRulesOrBuilder(int index) {
        return this.rulesFieldBuilder == null ? this.rules.get(index) : ((EntryOrBuilder)this.rulesFieldBuilder.getMessageOrBuilder(index));
    }
    public List<? extends EntryOrBuilder> getRulesOrBuilderList() {
        return this.rulesFieldBuilder == null ? Collections.unmodifiableList(this.rules) : this.rulesFieldBuilder.getMessageOrBuilderList();
    }
    /**
     * Appends a default TaggedStrings and returns its builder; the entry's contents are set by
     * editing that builder.
     */
    public RuleBuilder addRulesBuilder() {
        return (RuleBuilder)this.getRulesFieldBuilder().addBuilder(TaggedStrings.getDefaultInstance());
    }
    public RuleBuilder addRulesBuilder(int index) {
        return (RuleBuilder)this.getRulesFieldBuilder().addBuilder(index, TaggedStrings.getDefaultInstance());
    }
    public List<RuleBuilder> getRulesBuilderList() {
        return this.getRulesFieldBuilder().getBuilderList();
    }
    /**
     * Lazily moves the rules into a RepeatedFieldBuilder, which reports changes to this builder's
     * parent.
     */
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> getRulesFieldBuilder() {
        if(this.rulesFieldBuilder == null) {
            // Passing the ownership bit tells the field builder whether it may modify the list in
            // place or must copy it first, and isClean seeds its change tracking.
            this.rulesFieldBuilder = new RepeatedFieldBuilder(this.rules, (this.bitField0 & 128) == 128, this.getParentForChildren(), this.isClean());
            // Clearing the plain list makes any code that still took the list path fail fast
            // instead of reading stale data.
            this.rules = null;
        }
        return this.rulesFieldBuilder;
    }
    /**
     * Package-level factory for a builder with no parent.
     */
    static ServiceConfigBuilder newInstance() {
        return ServiceConfigBuilder.create();
    }
    // Lets the message class reach the private parent constructor.
    ServiceConfigBuilder(Object parent, BuilderAccessTag tag) {
        this(parent);
    }
}
