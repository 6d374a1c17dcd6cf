/*
 * Builds a Policy message that holds a nested ComponentInfo settings, three strings (name, label,
 * tag), a repeated string tags and a repeated ResponseInfo rules. The two message-typed fields
 * exist in one of two forms: a plain value (settings_, rules_) or a field builder created on
 * demand. Once that builder exists the plain field is set to null, and the accessors route through
 * the builder. In bitField0_, bits 0x1 to 0x8 are presence bits passed on to the built message.
 * Bits 0x10 and 0x20 mark tags_ and rules_ as this builder's own mutable copies. buildPartial
 * freezes those lists and drops those bits, so the next edit copies the list before writing.
 * mergeFrom4 combines another Policy field by field, and the stream mergeFrom parses a Policy and
 * then merges it through mergeFrom4. The getFieldN methods at the end forward to the named
 * accessors.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

    public final class RuleSetBuilder5 extends com.google.protobuf.GeneratedMessage.Builder<RuleSetBuilder5>
            implements PolicyOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
            return ConfigProto.getPolicyDescriptor();
        }

        /**
         * Binds the Policy message class and this builder class into the descriptor's accessor
         * table, which reflective get/set calls rely on.
         */
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ConfigProto.getPolicyFieldAccessorTable().ensureFieldAccessorsInitialized(Policy.class,
                    RuleSetBuilder5.class);
        }

        private RuleSetBuilder5() {
            maybeForceBuilderInitialization();
        }

        /**
         * As in the parentless constructor, except that the adapted parent is registered with the
         * superclass as the target of onChanged.
         */
        private RuleSetBuilder5(Object parent) {
            super(BuilderParents.of(parent));
            maybeForceBuilderInitialization();
        }

        /**
         * When Policy.alwaysUseFieldBuilders() is true, both field builders are created at once,
         * so settings_ and rules_ become null immediately and every later access takes the builder
         * branch.
         */
        private void maybeForceBuilderInitialization() {
            if (Policy.alwaysUseFieldBuilders()) {
                getSettingsFieldBuilder();
                getRulesFieldBuilder();
            }
        }

        private static RuleSetBuilder5 create() {
            return new RuleSetBuilder5();
        }

        @Override
        public RuleSetBuilder5 clear() {
            super.clear();
            // With no field builder the plain settings go back to the default instance; otherwise
            // the existing settings builder is cleared in place.
            if (settingsBuilder_ == null) {
                settings_ = ComponentInfo.getDefaultInstance();
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    settingsBuilder_.clear();
                }
            } else {
                settingsBuilder_.clear();
            }
            // Each string field is reset to "" and loses its presence bit, so hasName, hasLabel
            // and hasTag all report false.
            bitField0_ = (bitField0_ & ~0x00000001);
            name_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            label_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            tag_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            // Pointing tags_ back at the shared EMPTY list and dropping bit 0x10 means the next
            // write copies first and does not touch the shared list.
            tags_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000010);
            // Rules are reset either by swapping in an immutable empty list and dropping ownership
            // bit 0x20, or, once a RepeatedFieldBuilder exists, by clearing that builder.
            if (rulesBuilder_ == null) {
                rules_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                int gl = DynamicRulesManager_Factory.gl;
                if (gl == 0) {
                    return this;
                }
            }
            rulesBuilder_.clear();
            return this;
        }

        @Override
        public RuleSetBuilder5 clone() {
            // The clone is built by merging a buildPartial snapshot into a fresh builder. Repeated
            // fields are appended onto the clone's empty lists, so it starts with the same tags
            // and rules.
            return create().mergeFrom4(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ConfigProto.getPolicyDescriptor();
        }

        @Override
        public Policy getDefaultInstanceForType() {
            return Policy.getDefaultInstance();
        }

        @Override
        public Policy build() {
            Policy result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Example: after setName("a") and addTags("x"), bitField0_ is 0x12. to_bitField0_ becomes
         * 0x2, tags_ is wrapped and bit 0x10 is cleared, so the builder is left with bitField0_
         * 0x2.
         */
        @Override
        public Policy buildPartial() {
            int to_bitField0_;
            int from_bitField0_ = bitField0_;
            to_bitField0_ = 0;
            Policy result = new Policy(this, null);
            if ((from_bitField0_ & 0x00000001) == 0x00000001) {
                to_bitField0_ |= 0x00000001;
            }
            // The settings value comes from settings_ while no field builder exists and otherwise
            // from settingsBuilder_.build().
            if (settingsBuilder_ == null) {
                Policy.setSettingsValue(result, settings_);
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    Policy.setSettingsValue(result, settingsBuilder_.build());
                }
            } else {
                Policy.setSettingsValue(result, settingsBuilder_.build());
            }

            if ((from_bitField0_ & 0x00000002) == 0x00000002) {
                to_bitField0_ |= 0x00000002;
            }
            Policy.setNameValue(result, name_);

            if ((from_bitField0_ & 0x00000004) == 0x00000004) {
                to_bitField0_ |= 0x00000004;
            }
            Policy.setLabelValue(result, label_);

            if ((from_bitField0_ & 0x00000008) == 0x00000008) {
                to_bitField0_ |= 0x00000008;
            }
            Policy.setTagValue(result, tag_);

            // The list is frozen and its ownership bit is dropped, so the builder and the built
            // message share one read-only list. A later addTags copies it through
            // ensureTagsMutable, so the returned Policy keeps the tags it had.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                tags_ = new UnmodifiableLazyStringList(tags_);
                bitField0_ = (bitField0_ & ~0x00000010);
            }
            Policy.setTagsValue(result, tags_);

            // The same freeze-and-share step is applied to rules_. When rulesBuilder_ exists, its
            // build() supplies the list.
            if (rulesBuilder_ == null) {
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    rules_ = java.util.Collections.unmodifiableList(rules_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                Policy.setRulesValue(result, rules_);
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    Policy.setRulesValue(result, rulesBuilder_.build());
                }
            } else {
                Policy.setRulesValue(result, rulesBuilder_.build());
            }
            // Only bits 0x1 to 0x8 reach the message; 0x10 and 0x20 describe this builder's list
            // ownership and are never copied.
            Policy.setBitField(result, to_bitField0_);
            onBuilt();
            return result;
        }

        @Override
        public RuleSetBuilder5 mergeFrom(Message other) {
            if (other instanceof Policy) {
                return mergeFrom4((Policy) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Settings are merged recursively through mergeSettings, not replaced. The three strings
         * are copied in their stored form, String or ByteString, and overwrite this builder's
         * values only when the other message marks them present.
         */
        public RuleSetBuilder5 mergeFrom4(Policy other) {
            if (other == Policy.getDefaultInstance())
                return this;
            if (other.hasSettings()) {
                mergeSettings(other.getSettings());
            }
            if (other.hasName()) {
                bitField0_ |= 0x00000002;
                name_ = Policy.getNameValue(other);
                onChanged();
            }
            if (other.hasLabel()) {
                bitField0_ |= 0x00000004;
                label_ = Policy.getLabelValue(other);
                onChanged();
            }
            if (other.hasTag()) {
                bitField0_ |= 0x00000008;
                tag_ = Policy.getTagValue(other);
                onChanged();
            }
            // Tags are appended, never replaced. If this builder holds no tags, the other
            // message's list is adopted directly with bit 0x10 cleared, so a later write copies
            // it. Otherwise the list is made mutable and the other tags are added. Example: [a]
            // merged with [b, c] gives [a, b, c].
            if (!Policy.getTagsValue(other).isEmpty()) {
                int gl = 0;
                if (tags_.isEmpty()) {
                    tags_ = Policy.getTagsValue(other);
                    bitField0_ = (bitField0_ & ~0x00000010);
                    gl = DynamicRulesManager_Factory.gl;
                    if (gl != 0) {
                        ensureTagsMutable();
                        tags_.addAll(Policy.getTagsValue(other));
                    }
                } else {
                    ensureTagsMutable();
                    tags_.addAll(Policy.getTagsValue(other));
                }
                onChanged();
            }
            // Without a rules field builder, rules follow the same share-or-append rule as tags.
            // When the other message has no rules, only unknown fields are merged before
            // returning.
            if (rulesBuilder_ == null) {
                if (!Policy.getRulesValue(other).isEmpty()) {
                    if (rules_.isEmpty()) {
                        rules_ = Policy.getRulesValue(other);
                        bitField0_ = (bitField0_ & ~0x00000020);
                        int gl = DynamicRulesManager_Factory.gl;
                        if (gl != 0) {
                            ensureRulesMutable();
                            rules_.addAll(Policy.getRulesValue(other));
                        }
                    } else {
                        ensureRulesMutable();
                        rules_.addAll(Policy.getRulesValue(other));
                    }
                    onChanged();
                    if (DynamicRulesManager_Factory.gl == 0) {
                        mergeUnknownFields(other.getUnknownFields());
                        return this;
                    }
                } else {
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
            }
            // With a rules field builder, an empty builder is disposed and the other message's
            // list is adopted as plain rules_. A new field builder is recreated only if
            // Policy.alwaysUseFieldBuildersForMerge() is true. A non-empty builder gets the other
            // rules appended through addAllMessages.
            if (!Policy.getRulesValue(other).isEmpty()) {
                if (rulesBuilder_.isEmpty()) {
                    rulesBuilder_.dispose();
                    rulesBuilder_ = null;
                    rules_ = Policy.getRulesValue(other);
                    bitField0_ = (bitField0_ & ~0x00000020);
                    if (Policy.alwaysUseFieldBuildersForMerge()) {
                        rulesBuilder_ = getRulesFieldBuilder();
                    } else {
                        rulesBuilder_ = null;
                    }
                    int gl = DynamicRulesManager_Factory.gl;
                    if (gl != 0) {
                        rulesBuilder_.addAllMessages(Policy.getRulesValue(other));
                    }
                } else {
                    rulesBuilder_.addAllMessages(Policy.getRulesValue(other));
                }
            }
            // Keeps unrecognized wire fields from the other message.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * As with the label-only builders, a message read only partly before an
         * InvalidProtocolBufferException is merged in the finally block and the exception is then
         * rethrown. The builder therefore keeps every field decoded up to the error.
         */
        @Override
        public RuleSetBuilder5 mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Policy parsedMessage = null;
            try {
                parsedMessage = (Policy) Policy.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Policy) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom4(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bits: 0x1 settings, 0x2 name, 0x4 label, 0x8 tag (presence); 0x10 tags_ owned, 0x20
         * rules_ owned (mutability).
         */
        private int bitField0_;

        /**
         * Holds the value only until getSettingsFieldBuilder runs; after that it is null and
         * settingsBuilder_ holds the state.
         */
        private ComponentInfo settings_ = ComponentInfo.getDefaultInstance();

        private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder> settingsBuilder_;

        /**
         * Presence comes only from the bit, which setSettings, mergeSettings and
         * getSettingsBuilder set, so a default-valued settings can still count as present.
         */
        public boolean hasSettings() {
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        public ComponentInfo getSettings() {
            if (settingsBuilder_ == null) {
                return settings_;
            } else {
                return settingsBuilder_.getMessage();
            }
        }

        /**
         * The null check guards only the plain-field path; presence bit 0x1 is set after the value
         * is stored.
         */
        public RuleSetBuilder5 setSettings(ComponentInfo value) {
            int gl;
            if (settingsBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                settings_ = value;
                onChanged();
                gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    settingsBuilder_.setMessage(value);
                }
            } else {
                settingsBuilder_.setMessage(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * builderForValue is built at call time, so later changes to that builder do not reach
         * this one.
         */
        public RuleSetBuilder5 setSettings(ComponentInfoBuilder builderForValue) {
            int gl;
            if (settingsBuilder_ == null) {
                settings_ = builderForValue.build();
                onChanged();
                gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    settingsBuilder_.setMessage(builderForValue.build());
                }
            } else {
                settingsBuilder_.setMessage(builderForValue.build());
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * If settings are already present and differ from the default instance, the two are merged
         * field by field through a fresh ComponentInfo builder. Otherwise value replaces them
         * outright. Example: with settings absent, merging X leaves settings equal to X and sets
         * bit 0x1.
         */
        public RuleSetBuilder5 mergeSettings(ComponentInfo value) {
            int gl;
            if (settingsBuilder_ == null) {
                if (((bitField0_ & 0x00000001) == 0x00000001) &&
                        settings_ != ComponentInfo.getDefaultInstance()) {
                    settings_ =
                            ComponentInfo.newBuilder(settings_).mergeFrom(value).buildPartial();
                    gl = DynamicRulesManager_Factory.gl;
                    if (gl != 0) {
                        settings_ = value;
                    }
                } else {
                    settings_ = value;
                }
                onChanged();
                gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    settingsBuilder_.mergeFrom(value);
                }
            } else {
                settingsBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * The presence bit is dropped after either form is reset, so hasSettings reports false.
         */
        public RuleSetBuilder5 clearSettings() {
            if (settingsBuilder_ == null) {
                settings_ = ComponentInfo.getDefaultInstance();
                onChanged();
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    settingsBuilder_.clear();
                }
            } else {
                settingsBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        /**
         * Marks settings present and switches to the field builder before returning its nested
         * builder. Edits to the nested builder then show through getSettings, and hasSettings is
         * true even if the caller changes nothing.
         */
        public ComponentInfoBuilder getSettingsBuilder() {
            bitField0_ |= 0x00000001;
            onChanged();
            return getSettingsFieldBuilder().getBuilder();
        }

        /**
         * Returns the live read view from the field builder when one exists, otherwise the stored
         * message.
         */
        public ComponentInfoOrBuilder getSettingsOrBuilder() {
            if (settingsBuilder_ != null) {
                return settingsBuilder_.getMessageOrBuilder();
            } else {
                return settings_;
            }
        }

        /**
         * A one-way switch: the current settings_, the parent for children and the clean state
         * seed the SingleFieldBuilder, and settings_ is nulled. Every settings accessor checks
         * settingsBuilder_ first because of this.
         */
        private SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>
        getSettingsFieldBuilder() {
            if (settingsBuilder_ == null) {
                settingsBuilder_ = new SingleFieldBuilder<ComponentInfo, ComponentInfoBuilder, ComponentInfoOrBuilder>(
                        settings_,
                        getParentForChildren(),
                        isClean());
                settings_ = null;
            }
            return settingsBuilder_;
        }

        // holds either a String or a ByteString
        private Object name_ = "";

        public boolean hasName() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * A ByteString name is decoded once and the String is cached back into name_.
         */
        public String getName() {
            Object ref = name_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * A String name is encoded once and the ByteString is cached, so name_ holds whichever
         * form was last read.
         */
        public ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public RuleSetBuilder5 setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;
            onChanged();
            return this;
        }

        /**
         * Reset to the default instance's name, not a literal, so a cleared builder matches the
         * default message.
         */
        public RuleSetBuilder5 clearName() {
            bitField0_ = (bitField0_ & ~0x00000002);
            name_ = Policy.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        /**
         * Bytes are stored undecoded and turned into a String only on the first getName.
         */
        public RuleSetBuilder5 setName(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            name_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores either a String or a ByteString, with the same caching rules as name_; presence
         * bit 0x4.
         */
        private Object label_ = "";

        public boolean hasLabel() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        /**
         * Same lazy decode-and-cache as getName, applied to label_.
         */
        public String getLabel() {
            Object ref = label_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                label_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public RuleSetBuilder5 setLabel(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            label_ = value;
            onChanged();
            return this;
        }

        /**
         * Reset from the default instance, like clearName.
         */
        public RuleSetBuilder5 clearLabel() {
            bitField0_ = (bitField0_ & ~0x00000004);
            label_ = Policy.getDefaultInstance().getLabel();
            onChanged();
            return this;
        }

        public RuleSetBuilder5 setLabel(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            label_ = value;
            onChanged();
            return this;
        }

        /**
         * Stores either a String or a ByteString like name_; presence bit 0x8.
         */
        private Object tag_ = "";

        public boolean hasTag() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        /**
         * Same lazy decode-and-cache as getName, applied to tag_.
         */
        public String getTag() {
            Object ref = tag_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                tag_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getTagBytes() {
            Object ref = tag_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                tag_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public RuleSetBuilder5 setTag(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            tag_ = value;
            onChanged();
            return this;
        }

        /**
         * Reset from the default instance, like clearName.
         */
        public RuleSetBuilder5 clearTag() {
            bitField0_ = (bitField0_ & ~0x00000008);
            tag_ = Policy.getDefaultInstance().getTag();

            onChanged();
            return this;
        }

        public RuleSetBuilder5 setTag(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            tag_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts as the shared EMPTY list; bit 0x10 is set only while tags_ is a private copy made
         * by ensureTagsMutable.
         */
        private LazyStringList tags_ = LazyStringArrayList.EMPTY;

        /**
         * Copy-on-write: a shared list, whether EMPTY, frozen by buildPartial or adopted in a
         * merge, is copied into a new LazyStringArrayList before the first write. Every tag
         * mutator calls this first.
         */
        private void ensureTagsMutable() {
            if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                tags_ = new LazyStringArrayList(tags_);
                bitField0_ |= 0x00000010;
            }
        }

        /**
         * The view wraps the list object held at call time; if ensureTagsMutable later replaces
         * tags_, the view keeps showing the old list.
         */
        public java.util.List<String> getTagsList() {
            return java.util.Collections.unmodifiableList(tags_);
        }

        public int getTagsCount() {
            return tags_.size();
        }

        public String getTags(int index) {
            return tags_.get(index);
        }

        public ByteString getTagsBytes(int index) {
            // LazyStringList returns the element as a ByteString, converting if it was stored as a
            // String.
            return tags_.getByteString(index);
        }

        /**
         * Replaces an existing element only; the index must already be within the list.
         */
        public RuleSetBuilder5 setTags(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTagsMutable();
            tags_.set(index, value);
            onChanged();
            return this;
        }

        public RuleSetBuilder5 addTags(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTagsMutable();
            tags_.add(value);
            onChanged();
            return this;
        }

        /**
         * The list is made mutable first, and then the inherited addAll helper appends each
         * element.
         */
        public RuleSetBuilder5 addAllTags(
                Iterable<String> values) {
            ensureTagsMutable();
            addAll(values, tags_);
            onChanged();
            return this;
        }

        /**
         * Switches back to the shared EMPTY list without copying and drops ownership, so the next
         * write copies first.
         */
        public RuleSetBuilder5 clearTags() {
            tags_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000010);
            onChanged();
            return this;
        }

        /**
         * The bytes go into the LazyStringList as they are and are converted to a String only when
         * read through getTags.
         */
        public RuleSetBuilder5 addTags(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTagsMutable();
            tags_.add(value);
            onChanged();
            return this;
        }

        /**
         * Follows the same ownership rule as tags_ through bit 0x20, and becomes null once
         * rulesBuilder_ is created.
         */
        private java.util.List<ResponseInfo> rules_ =
                java.util.Collections.emptyList();

        /**
         * Copy-on-write for rules: a shared or immutable list is copied into a new ArrayList
         * before the first change.
         */
        private void ensureRulesMutable() {
            if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                rules_ = new java.util.ArrayList<ResponseInfo>(rules_);
                bitField0_ |= 0x00000020;
            }
        }

        private RepeatedFieldBuilder<ResponseInfo, ResponseInfoBuilder, ResponseInfoOrBuilder> rulesBuilder_;

        /**
         * Without a field builder this returns a read-only view of the current rules_; with one,
         * the builder supplies its message list.
         */
        public java.util.List<ResponseInfo> getRulesList() {
            if (rulesBuilder_ == null) {
                return java.util.Collections.unmodifiableList(rules_);
            } else {
                return rulesBuilder_.getMessageList();
            }
        }

        public int getRulesCount() {
            if (rulesBuilder_ == null) {
                return rules_.size();
            } else {
                return rulesBuilder_.getCount();
            }
        }

        public ResponseInfo getRules(int index) {
            if (rulesBuilder_ == null) {
                return rules_.get(index);
            } else {
                return rulesBuilder_.getMessage(index);
            }
        }

        /**
         * On the plain path, value must be non-null and index must be within 0 to size-1 of the
         * copied ArrayList.
         */
        public RuleSetBuilder5 setRules(
                int index, ResponseInfo value) {
            int gl;
            if (rulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRulesMutable();
                rules_.set(index, value);
                onChanged();
                gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.setMessage(index, value);
                }
            } else {
                rulesBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * builderForValue is built at the moment of the call; later edits to it do not reach this
         * list.
         */
        public RuleSetBuilder5 setRules(
                int index, ResponseInfoBuilder builderForValue) {
            if (rulesBuilder_ == null) {
                ensureRulesMutable();
                rules_.set(index, builderForValue.build());
                onChanged();
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.setMessage(index, builderForValue.build());
                }
            } else {
                rulesBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }

        public RuleSetBuilder5 addRules(ResponseInfo value) {
            if (rulesBuilder_ == null) {
                int gl;
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRulesMutable();
                rules_.add(value);
                onChanged();
                gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.addMessage(value);
                }
            } else {
                rulesBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * On the plain path, ArrayList.add shifts later elements up; index may equal the size to
         * append.
         */
        public RuleSetBuilder5 addRules(
                int index, ResponseInfo value) {
            if (rulesBuilder_ == null) {
                int gl;
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureRulesMutable();
                rules_.add(index, value);
                onChanged();
                gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.addMessage(index, value);
                }
            } else {
                rulesBuilder_.addMessage(index, value);
            }
            return this;
        }

        public RuleSetBuilder5 addRules(
                ResponseInfoBuilder builderForValue) {
            if (rulesBuilder_ == null) {
                ensureRulesMutable();
                rules_.add(builderForValue.build());
                onChanged();
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.addMessage(builderForValue.build());
                }
            } else {
                rulesBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }

        public RuleSetBuilder5 addRules(
                int index, ResponseInfoBuilder builderForValue) {
            if (rulesBuilder_ == null) {
                ensureRulesMutable();
                rules_.add(index, builderForValue.build());
                onChanged();
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.addMessage(index, builderForValue.build());
                }
            } else {
                rulesBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }

        /**
         * The list is made mutable first, and then the inherited addAll helper appends the values.
         */
        public RuleSetBuilder5 addAllRules(
                Iterable<? extends ResponseInfo> values) {
            if (rulesBuilder_ == null) {
                ensureRulesMutable();
                addAll(values, rules_);
                onChanged();
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.addAllMessages(values);
                }
            } else {
                rulesBuilder_.addAllMessages(values);
            }
            return this;
        }

        /**
         * Replaces the list with an immutable empty one and drops bit 0x20, so the next add copies
         * it first.
         */
        public RuleSetBuilder5 clearRules() {
            if (rulesBuilder_ == null) {
                rules_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.clear();
                }
            } else {
                rulesBuilder_.clear();
            }
            return this;
        }

        public RuleSetBuilder5 removeRules(int index) {
            if (rulesBuilder_ == null) {
                ensureRulesMutable();
                rules_.remove(index);
                onChanged();
                int gl = DynamicRulesManager_Factory.gl;
                if (gl != 0) {
                    rulesBuilder_.remove(index);
                }
            } else {
                rulesBuilder_.remove(index);
            }
            return this;
        }

        /**
         * Forces the switch to the field builder, after which rules_ stays null and only
         * rulesBuilder_ holds the rules.
         */
        public ResponseInfoBuilder getRulesBuilder(
                int index) {
            return getRulesFieldBuilder().getBuilder(index);
        }

        public ResponseInfoOrBuilder getRulesOrBuilder(
                int index) {
            if (rulesBuilder_ == null) {
                return rules_.get(index);
            } else {
                return rulesBuilder_.getMessageOrBuilder(index);
            }
        }

        public java.util.List<? extends ResponseInfoOrBuilder>
        getRulesOrBuilderList() {
            if (rulesBuilder_ != null) {
                return rulesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(rules_);
            }
        }

        /**
         * Appends a default ResponseInfo and returns its nested builder, which also forces the
         * switch to the field builder.
         */
        public ResponseInfoBuilder addRulesBuilder() {
            return getRulesFieldBuilder().addBuilder(
                    ResponseInfo.getDefaultInstance());
        }

        public ResponseInfoBuilder addRulesBuilder(
                int index) {
            return getRulesFieldBuilder().addBuilder(
                    index, ResponseInfo.getDefaultInstance());
        }

        public java.util.List<ResponseInfoBuilder>
        getRulesBuilderList() {
            return getRulesFieldBuilder().getBuilderList();
        }

        /**
         * The ownership flag tells the RepeatedFieldBuilder whether it may change rules_ in place
         * or must copy it first; rules_ is nulled after the handover.
         */
        private RepeatedFieldBuilder<ResponseInfo, ResponseInfoBuilder, ResponseInfoOrBuilder>
        getRulesFieldBuilder() {
            if (rulesBuilder_ == null) {
                rulesBuilder_ = new RepeatedFieldBuilder<ResponseInfo, ResponseInfoBuilder, ResponseInfoOrBuilder>(
                        rules_,
                        ((bitField0_ & 0x00000020) == 0x00000020),
                        getParentForChildren(),
                        isClean());
                rules_ = null;
            }
            return rulesBuilder_;
        }

        /**
         * Package-level entry point that creates a builder with no parent.
         */
        static RuleSetBuilder5 newBuilder() {
            return create();
        }

        RuleSetBuilder5(Object parent, AccessMarker marker) {
            this(parent);
        }

        // PolicyOrBuilder names the fields by position; they are the named accessors above.
        public boolean hasField1() { return hasSettings(); }
        public ComponentInfo getField1() { return getSettings(); }
        /**
         * Field2 is a second view of settings rather than a separate field, so each later number
         * runs one ahead: Field3 is name and Field7 is rules.
         */
        public ComponentInfoOrBuilder getField2() { return getSettingsOrBuilder(); }
        public boolean hasField3() { return hasName(); }
        public String getField3() { return getName(); }
        public ByteString getField3Bytes() { return getNameBytes(); }
        public boolean hasField4() { return hasLabel(); }
        public String getField4() { return getLabel(); }
        public ByteString getField4Bytes() { return getLabelBytes(); }
        public boolean hasField5() { return hasTag(); }
        public String getField5() { return getTag(); }
        public ByteString getField5Bytes() { return getTagBytes(); }
        /**
         * The Field6 methods read tags and the Field7 methods below read rules, each through the
         * named accessors and their builder or plain-list branches.
         */
        public java.util.List<String> getField6List() { return getTagsList(); }
        public int getField6Count() { return getTagsCount(); }
        public String getField6(int index) { return getTags(index); }
        public ByteString getField6Bytes(int index) { return getTagsBytes(index); }
        public java.util.List<ResponseInfo> getField7List() { return getRulesList(); }
        public ResponseInfo getField7(int index) { return getRules(index); }
        public int getField7Count() { return getRulesCount(); }
        public java.util.List<? extends ResponseInfoOrBuilder> getField7OrBuilderList() { return getRulesOrBuilderList(); }
        public ResponseInfoOrBuilder getField7OrBuilder(int index) { return getRulesOrBuilder(index); }
    }
