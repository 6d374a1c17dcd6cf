/*
 * Builds Config6 messages for a protocol buffers schema, holding one nested RuleConfig2 value, a
 * repeated list of Rule4 items, three booleans, three repeated string lists and a title, with
 * presenceBits recording what was set. Values arrive through setters, through mergeFromConfig, or
 * through mergeFrom on a coded stream, which parses a Config6 and then merges it. buildPartial
 * copies every field into a new Config6 and freezes the lists, so the message and this builder
 * share them until the builder writes again. The nested value and the item list each live either
 * in a plain field or in a nested field builder. The get...FieldBuilder methods switch a field to
 * its nested builder on first use, after which the plain field is null and the nested builder is
 * the only source.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder6 extends
  GeneratedMessage.Builder<ConfigBuilder6>
        implements ConfigOrBuilder4 {
    // One bit per field, set when the field has been assigned.
    private int presenceBits;

    /**
     * Holds the nested value only while singleValueBuilder is null; getSingleValueFieldBuilder
     * sets it to null once it hands the value over.
     */
    private RuleConfig2 singleValue;
    /**
     * Once created, this owns the nested value, which is why every accessor checks it before
     * reading singleValue.
     */
    private SingleFieldBuilder<RuleConfig2, SettingsBuilder2, RuleConfigOrBuilder3> singleValueBuilder;
    /**
     * Used while itemsBuilder is null; until ensureItemsIsMutable copies it, it may be the shared
     * empty list or a list shared with a message.
     */
    private List<Rule4> items;
    /**
     * Once created, this holds the items and the items field is null.
     */
    private RepeatedFieldBuilder<Rule4, RuleBuilder5, RuleOrBuilder2> itemsBuilder;
    private boolean enabled;
    private boolean debug;
    private boolean strict;
    /**
     * Each of the three string lists starts as the shared empty list and is copied into a new
     * LazyStringArrayList on the first write, as tracked by its own presence bit.
     */
    private LazyStringList names;
    private LazyStringList tags;
    private LazyStringList labels;
    /**
     * Holds either a String or a ByteString; getTitle and getTitleBytes convert between the two
     * and store the converted form back here.
     */
    private Object title;

    public static final Descriptors.Descriptor getDescriptor() {
      return Config6.getDescriptor();
    }

    /**
     * Binds the reflective field accessors to Config6 and this builder class, so descriptor-driven
     * access reads and writes the same fields as the typed methods.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return ConfigProto.internalGetFieldAccessorTable().ensureFieldAccessorsInitialized(Config6.class, ConfigBuilder6.class);
    }

    /**
     * Both constructors start every field at its default, sharing the immutable empty instances.
     * When Config6.alwaysUseFieldBuilders() is true, they also create the nested builders at once.
     */
    private ConfigBuilder6() {
      singleValue = RuleConfig2.getDefaultInstance();
      items = Collections.emptyList();
      names = LazyStringArrayList.EMPTY;
      tags = LazyStringArrayList.EMPTY;
      labels = LazyStringArrayList.EMPTY;
      title = "";
      maybeForceBuilderInitialization();
    }

    private ConfigBuilder6(Object parent) {
      // The parent is adapted and passed to the superclass, so this builder, when nested, can
      // report its changes to the enclosing builder.
      super(BuilderParents.of(parent));
      singleValue = RuleConfig2.getDefaultInstance();
      items = Collections.emptyList();
      names = LazyStringArrayList.EMPTY;
      tags = LazyStringArrayList.EMPTY;
      labels = LazyStringArrayList.EMPTY;
      title = "";
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      if (Config6.alwaysUseFieldBuilders()) {
        getSingleValueFieldBuilder();
        getItemsFieldBuilder();
      }
    }

    private static ConfigBuilder6 create() {
      return new ConfigBuilder6();
    }

    /**
     * Resets every field and clears every presence bit, including the list-copy bits, so the next
     * write to any list starts from a fresh copy. An existing nested builder is cleared in place
     * instead of being dropped.
     */
    @Override
    public ConfigBuilder6 clear() {
      int flowGuard = DynamicRulesManager_Factory.flowGuard;
      super.clear();
      if (this.singleValueBuilder == null) {
        this.singleValue = RuleConfig2.getDefaultInstance();
        if (flowGuard != 0) {
          this.singleValueBuilder.clear();
        }
      } else {
        this.singleValueBuilder.clear();
      }
      // Bit 0x1 is cleared on both paths, so hasSingleValue is false after clear even when a
      // nested builder remains.
      this.presenceBits = (this.presenceBits & (~0x00000001));
      if (this.itemsBuilder == null) {
        this.items = Collections.emptyList();
        this.presenceBits = (this.presenceBits & (~0x00000002));
        if (flowGuard != 0) {
          this.itemsBuilder.clear();
        }
      } else {
        this.itemsBuilder.clear();
      }
      this.enabled = false;
      this.presenceBits = (this.presenceBits & (~0x00000004));
      this.debug = false;
      this.presenceBits = (this.presenceBits & (~0x00000008));
      this.strict = false;
      this.presenceBits = (this.presenceBits & (~0x00000010));
      this.names = LazyStringArrayList.EMPTY;
      this.presenceBits = (this.presenceBits & (~0x00000020));
      this.tags = LazyStringArrayList.EMPTY;
      this.presenceBits = (this.presenceBits & (~0x00000040));
      this.labels = LazyStringArrayList.EMPTY;
      this.presenceBits = (this.presenceBits & (~0x00000080));
      this.title = "";
      this.presenceBits = (this.presenceBits & (~0x00000100));
      return this;
    }

    /**
     * The copy is made by merging a partial build into a fresh builder. Because buildPartial
     * freezes the lists, the clone and this builder then share them, and each copies a list before
     * its own next write.
     */
    @Override
    public ConfigBuilder6 clone() {
      return create().mergeFromConfig(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return Config6.getDescriptor();
    }

    @Override
    public Config6 getDefaultInstanceForType() {
      return Config6.getDefaultInstance();
    }

    /**
     * Unlike buildPartial, this throws when the built message reports that it is not initialized.
     */
    @Override
    public Config6 build() {
      Config6 result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Reads every field into a new Config6. It also changes this builder, because the private list
     * copies are frozen and their copy bits are cleared.
     */
    @Override
    public Config6 buildPartial() {
      int flowGuard = DynamicRulesManager_Factory.flowGuard;
      Config6 result = new Config6(this, null);
      // The message has no bits for lists, so the two bit layouts differ: builder bits 0x1, 0x4,
      // 0x8, 0x10 and 0x100 become message bits 0x1, 0x2, 0x4, 0x8 and 0x10. For example, builder
      // bits 0x105 (nested value, enabled, title) give message bits 0x13.
      int from_bitField0_ = this.presenceBits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x00000001) == 0x00000001) {
        to_bitField0_ |= 0x00000001;
      }
      if (this.singleValueBuilder == null) {
        Config6.setSingleValue(result, this.singleValue);
        if (flowGuard != 0) {
          Config6.setSingleValue(result, this.singleValueBuilder.build());
        }
      } else {
        Config6.setSingleValue(result, this.singleValueBuilder.build());
      }
      if (this.itemsBuilder == null) {
        // A private copy is wrapped as unmodifiable and its copy bit is cleared. The message can
        // then keep this same list, and a later builder write copies it again instead of changing
        // the built message.
        if ((presenceBits & 0x00000002) == 0x00000002) {
          items = Collections.unmodifiableList(items);
          presenceBits = (presenceBits & ~0x00000002);
        }
        Config6.setItems(result, items);
        if (flowGuard != 0) {
          Config6.setItems(result, itemsBuilder.build());
        }
      } else {
        Config6.setItems(result, itemsBuilder.build());
      }
      if ((from_bitField0_ & 0x00000004) == 0x00000004) {
        to_bitField0_ |= 0x00000002;
      }
      Config6.setEnabled(result, enabled);
      if ((from_bitField0_ & 0x00000008) == 0x00000008) {
        to_bitField0_ |= 0x00000004;
      }
      Config6.setDebug(result, debug);
      if ((from_bitField0_ & 0x00000010) == 0x00000010) {
        to_bitField0_ |= 0x00000008;
      }
      Config6.setStrict(result, strict);
      // Same freezing as for items, so names, tags and labels are shared with the message until
      // the builder writes to one again.
      if ((presenceBits & 0x00000020) == 0x00000020) {
        names = new UnmodifiableLazyStringList(names);
        presenceBits = (presenceBits & ~0x00000020);
      }
      Config6.setNames(result, names);
      if ((presenceBits & 0x00000040) == 0x00000040) {
        tags = new UnmodifiableLazyStringList(tags);
        presenceBits = (presenceBits & ~0x00000040);
      }
      Config6.setTags(result, tags);
      if ((presenceBits & 0x00000080) == 0x00000080) {
        labels = new UnmodifiableLazyStringList(labels);
        presenceBits = (presenceBits & ~0x00000080);
      }
      Config6.setLabels(result, labels);
      if ((from_bitField0_ & 0x00000100) == 0x00000100) {
        to_bitField0_ |= 0x00000010;
      }
      Config6.setTitle(result, title);
      Config6.setBits(result, to_bitField0_);
      // Tells the superclass that a build happened, so the builder is treated as clean until the
      // next change.
      onBuilt();
      return result;
    }

    /**
     * A Config6 takes the field-by-field path below; any other message goes through the
     * superclass's descriptor-based merge.
     */
    @Override
    public ConfigBuilder6 mergeFrom(Message other) {
      if (other instanceof Config6) {
        return mergeFromConfig((Config6) other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * Follows merge rules: set scalars overwrite, the nested value merges field by field, repeated
     * fields append, and unknown fields are combined.
     */
    public ConfigBuilder6 mergeFromConfig(Config6 other) {
      int flowGuard = DynamicRulesManager_Factory.flowGuard;
      // This is an identity check against the shared default instance, which has nothing to merge.
      if (other == Config6.getDefaultInstance()) return this;
      if (other.hasSingleValue()) {
        mergeSingleValue(other.getSingleValue());
      }
      mergeItems: {
        if (itemsBuilder == null) {
          if (Config6.itemsOf(other).isEmpty()) {
            break mergeItems;
          }
          // When this builder has no items yet, the other list is adopted by reference with the
          // copy bit cleared, so nothing is copied unless this builder later writes. Otherwise the
          // local list is copied if needed and the other items are appended.
          if (items.isEmpty()) {
            items = Config6.itemsOf(other);
            presenceBits = (presenceBits & ~0x00000002);
            if (flowGuard != 0) {
              ensureItemsIsMutable();
              items.addAll(Config6.itemsOf(other));
            }
          } else {
            ensureItemsIsMutable();
            items.addAll(Config6.itemsOf(other));
          }
          onChanged();
          if (flowGuard == 0) {
            break mergeItems;
          }
        }
        if (!Config6.itemsOf(other).isEmpty()) {
          // An empty nested builder is disposed of and the other list is adopted the same way. A
          // nested builder is created again only when Config6.alwaysUseItemBuilders() is true.
          if (itemsBuilder.isEmpty()) {
            itemsBuilder.dispose();
            itemsBuilder = null;
            items = Config6.itemsOf(other);
            presenceBits = (presenceBits & ~0x00000002);
            itemsBuilder =
              Config6.alwaysUseItemBuilders() ?
                 getItemsFieldBuilder() : null;
            if (flowGuard != 0) {
              itemsBuilder.addAllMessages(Config6.itemsOf(other));
            }
          } else {
            itemsBuilder.addAllMessages(Config6.itemsOf(other));
          }
        }
      }
      // Each boolean is copied only when the other message has it set, so an unset field in the
      // other message never clears a value set here.
      if (other.hasEnabled()) {
        setEnabled(other.getEnabled());
      }
      if (other.hasDebug()) {
        setDebug(other.getDebug());
      }
      if (other.hasStrict()) {
        setStrict(other.getStrict());
      }
      // String lists append and never replace; an empty builder list adopts the other list without
      // copying, as the items do.
      if (!Config6.namesOf(other).isEmpty()) {
        if (names.isEmpty()) {
          names = Config6.namesOf(other);
          presenceBits = (presenceBits & ~0x00000020);
          if (flowGuard != 0) {
            ensureNamesIsMutable();
            names.addAll(Config6.namesOf(other));
          }
        } else {
          ensureNamesIsMutable();
          names.addAll(Config6.namesOf(other));
        }
        onChanged();
      }
      if (!Config6.tagsOf(other).isEmpty()) {
        if (tags.isEmpty()) {
          tags = Config6.tagsOf(other);
          this.presenceBits = (presenceBits & ~0x00000040);
          if (flowGuard != 0) {
            ensureTagsIsMutable();
            tags.addAll(Config6.tagsOf(other));
          }
        } else {
          ensureTagsIsMutable();
          tags.addAll(Config6.tagsOf(other));
        }
        onChanged();
      }
      if (!Config6.labelsOf(other).isEmpty()) {
        if (labels.isEmpty()) {
          labels = Config6.labelsOf(other);
          this.presenceBits = (presenceBits & ~0x00000080);
          if (flowGuard != 0) {
            ensureLabelsIsMutable();
            labels.addAll(Config6.labelsOf(other));
          }
        } else {
          ensureLabelsIsMutable();
          labels.addAll(Config6.labelsOf(other));
        }
        onChanged();
      }
      // Title is replaced outright when set, in whichever form, String or ByteString, the other
      // message holds it.
      if (other.hasTitle()) {
        presenceBits |= 0x00000100;
        title = Config6.titleOf(other);
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * The builder checks no required fields here and always reports true; build relies on the
     * message's own check.
     */
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public ConfigBuilder6 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Config6 parsedMessage = null;
      try {
        // Parsing is partial, so missing required fields do not fail here.
        parsedMessage = (Config6) Config6.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ipbe) {
        // The partially read message is kept so that the finally block can merge it.
        parsedMessage = (Config6) ipbe.getUnfinishedMessage();
        throw ipbe;
      } finally {
        // Because this runs in finally, the fields read before a parse error are already merged
        // into this builder when the exception reaches the caller.
        if (parsedMessage != null) {
          mergeFromConfig(parsedMessage);
        }
      }
      return this;
    }

    /**
     * True only after a set, a merge or getSingleValueBuilder, even if the value equals the
     * default.
     */
    public boolean hasSingleValue() {
      return ((presenceBits & 0x00000001) == 0x00000001);
    }

    /**
     * Returns the default instance while unset, never null.
     */
    public RuleConfig2 getSingleValue() {
      if (singleValueBuilder == null) {
        return singleValue;
      } else {
        return singleValueBuilder.getMessage();
      }
    }

    /**
     * A null value is rejected on the plain-field path before anything changes. Bit 0x1 is set on
     * both paths.
     */
    public ConfigBuilder6 setSingleValue(RuleConfig2 value) {
      if (singleValueBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        singleValue = value;
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard != 0) {
          singleValueBuilder.setMessage(value);
        }
      } else {
        singleValueBuilder.setMessage(value);
      }

      presenceBits |= 0x00000001;
      return this;
    }

    /**
     * The builder is built at the time of the call, so later edits to builderForValue do not reach
     * this field.
     */
    public ConfigBuilder6 setSingleValue(
        SettingsBuilder2 builderForValue) {
      if (singleValueBuilder == null) {
        singleValue = builderForValue.build();
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard != 0) {
          singleValueBuilder.setMessage(builderForValue.build());
        }
      } else {
        singleValueBuilder.setMessage(builderForValue.build());
      }

      presenceBits |= 0x00000001;
      return this;
    }

    /**
     * Merges into the existing value rather than replacing it. For example, if the current value
     * sets field a and the incoming value sets field b, the result has both; where both set the
     * same singular field, the incoming value wins.
     */
    public ConfigBuilder6 mergeSingleValue(RuleConfig2 value) {
      int flowGuard = DynamicRulesManager_Factory.flowGuard;
      if (singleValueBuilder == null) {
        // A field-wise merge happens only when a value was set and is not the default instance.
        // Otherwise the incoming value simply replaces the current one, which gives the same
        // result more cheaply.
        if (((presenceBits & 0x00000001) == 0x00000001)
            && singleValue != RuleConfig2.getDefaultInstance()) {
          singleValue = RuleConfig2.toBuilder(singleValue).mergeFrom(value)
              .buildPartial();
          if (flowGuard != 0) {
            singleValue = value;
          }
        } else {
          singleValue = value;
        }
        onChanged();
        if (flowGuard != 0) {
          singleValueBuilder.mergeFrom(value);
        }
      } else {
        singleValueBuilder.mergeFrom(value);
      }

      presenceBits |= 0x00000001;
      return this;
    }

    /**
     * Restores the default instance and clears bit 0x1. A nested builder is cleared in place.
     */
    public ConfigBuilder6 clearSingleValue() {
      if (singleValueBuilder == null) {
        singleValue = RuleConfig2.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard != 0) {
          singleValueBuilder.clear();
        }
      } else {
        singleValueBuilder.clear();
      }

      presenceBits = (presenceBits & ~0x00000001);
      return this;
    }

    /**
     * Marks the value as set even before any edit, and switches this field to its nested builder
     * for good, so singleValue stays null afterwards.
     */
    public SettingsBuilder2 getSingleValueBuilder() {
      presenceBits |= 0x00000001;
      onChanged();
      return getSingleValueFieldBuilder().getBuilder();
    }

    /**
     * Returns the live nested builder's view when one exists, so the result may change as that
     * builder is edited.
     */
    public RuleConfigOrBuilder3 getSingleValueOrBuilder() {
      if (singleValueBuilder != null) {
        return singleValueBuilder.getMessageOrBuilder();
      } else {
        return singleValue;
      }
    }

    /**
     * Creation hands the current value to the new nested builder, with this builder as the parent
     * for change notices.
     */
    private SingleFieldBuilder<RuleConfig2, SettingsBuilder2, RuleConfigOrBuilder3>
        getSingleValueFieldBuilder() {
      if (singleValueBuilder == null) {
        singleValueBuilder = new SingleFieldBuilder<RuleConfig2, SettingsBuilder2, RuleConfigOrBuilder3>(
                singleValue, getParentForChildren(), isClean());

        singleValue = null;
      }
      return singleValueBuilder;
    }

    /**
     * Copies the items into a new ArrayList only when bit 0x2 is clear, so a list shared with a
     * built message or with another message is never mutated.
     */
    private void ensureItemsIsMutable() {
      if ((presenceBits & 0x00000002) != 0x00000002) {
        items = new ArrayList<Rule4>(items);
        presenceBits = (presenceBits | 0x00000002);
      }
    }

    /**
     * Returns a read-only view; callers cannot modify the builder through it.
     */
    public List<Rule4> getItemsList() {
      if (itemsBuilder == null) {
        return Collections.unmodifiableList(items);
      } else {
        return itemsBuilder.getMessageList();
      }
    }

    public int getItemsCount() {
      if (itemsBuilder == null) {
        return items.size();
      } else {
        return itemsBuilder.getCount();
      }
    }

    /**
     * Indexes are checked by the underlying list or nested builder, so an index outside 0 to
     * count-1 throws IndexOutOfBoundsException.
     */
    public Rule4 getItems(int index) {
      if (itemsBuilder == null) {
        return items.get(index);
      } else {
        return itemsBuilder.getMessage(index);
      }
    }

    /**
     * With no nested builder, the value is stored in the local list after a copy-on-write check; a
     * null value is rejected before any change. Otherwise the nested builder takes it.
     */
    public ConfigBuilder6 setItems(
        int index, Rule4 value) {
      if (itemsBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.set(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.setMessage(index, value);
      return this;
    }

    /**
     * The given builder is built at the time of the call; its later edits are not seen.
     */
    public ConfigBuilder6 setItems(
        int index, RuleBuilder5 builderForValue) {
      if (itemsBuilder == null) {
        ensureItemsIsMutable();
        items.set(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.setMessage(index, builderForValue.build());
      return this;
    }

    /**
     * Appends at the end. The index overloads below insert before the given position, shifting
     * later items up.
     */
    public ConfigBuilder6 addItems(Rule4 value) {
      if (itemsBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(value);
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.addMessage(value);
      return this;
    }

    public ConfigBuilder6 addItems(
        int index, Rule4 value) {
      if (itemsBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        items.add(index, value);
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.addMessage(index, value);
      return this;
    }

    public ConfigBuilder6 addItems(
        RuleBuilder5 builderForValue) {
      if (itemsBuilder == null) {
        ensureItemsIsMutable();
        items.add(builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.addMessage(builderForValue.build());
      return this;
    }

    public ConfigBuilder6 addItems(
        int index, RuleBuilder5 builderForValue) {
      if (itemsBuilder == null) {
        ensureItemsIsMutable();
        items.add(index, builderForValue.build());
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.addMessage(index, builderForValue.build());
      return this;
    }

    /**
     * Copies the list if needed, then appends each element of values in iteration order.
     */
    public ConfigBuilder6 addAllItems(Iterable<? extends Rule4> values) {
      if (itemsBuilder == null) {
        ensureItemsIsMutable();
        GeneratedMessage.Builder.addAll(values, items);
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.addAllMessages(values);
      return this;
    }

    /**
     * Swaps in the shared empty list and clears the copy bit, so the next add copies again.
     */
    public ConfigBuilder6 clearItems() {
      if (itemsBuilder == null) {
        items = Collections.emptyList();
        presenceBits = (presenceBits & ~0x00000002);
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.clear();
      return this;
    }

    /**
     * Removes by position and shifts later items down.
     */
    public ConfigBuilder6 removeItems(int index) {
      if (itemsBuilder == null) {
        ensureItemsIsMutable();
        items.remove(index);
        onChanged();
        if (DynamicRulesManager_Factory.flowGuard == 0) return this;
      }
      itemsBuilder.remove(index);
      return this;
    }

    /**
     * Forces the nested builder into use, so from then on items is null and every item access goes
     * through itemsBuilder.
     */
    public RuleBuilder5 getItemsBuilder(
        int index) {
      return getItemsFieldBuilder().getBuilder(index);
    }

    /**
     * Without a nested builder, the stored Rule4 serves as its own read-only view.
     */
    public RuleOrBuilder2 getItemsOrBuilder(
        int index) {
      if (itemsBuilder == null) {
        return items.get(index);
      } else {
        return itemsBuilder.getMessageOrBuilder(index);
      }
    }

    public List<? extends RuleOrBuilder2>
         getItemsOrBuilderList() {
      if (itemsBuilder != null) {
        return itemsBuilder.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(items);
      }
    }

    /**
     * Appends a default Rule4 and returns its builder; edits made through it show up in the items.
     */
    public RuleBuilder5 addItemsBuilder() {
      return getItemsFieldBuilder().addBuilder(
              Rule4.getDefaultInstance());
    }

    public RuleBuilder5 addItemsBuilder(
        int index) {
      return getItemsFieldBuilder().addBuilder(
              index, Rule4.getDefaultInstance());
    }

    public List<RuleBuilder5>
         getItemsBuilderList() {
      return getItemsFieldBuilder().getBuilderList();
    }

    /**
     * Moves the item list into a RepeatedFieldBuilder and sets items to null.
     */
    private RepeatedFieldBuilder<Rule4, RuleBuilder5, RuleOrBuilder2>
        getItemsFieldBuilder() {
      if (itemsBuilder == null) {
        // The copy bit tells the nested builder whether the list is a private copy it may modify,
        // or one it must copy before writing.
        itemsBuilder = new RepeatedFieldBuilder<Rule4, RuleBuilder5, RuleOrBuilder2>(
                items, ((presenceBits & 0x00000002) == 0x00000002), getParentForChildren(), isClean());
        items = null;
      }
      return itemsBuilder;
    }

    /**
     * Each of the three booleans follows the same pattern: has tests its bit, set stores the value
     * and sets the bit, and clear resets to false and clears the bit.
     */
    public boolean hasEnabled() {
      return ((presenceBits & 0x00000004) == 0x00000004);
    }

    /**
     * Returns false while the field is unset, so hasEnabled is the only way to tell unset from an
     * explicit false.
     */
    public boolean getEnabled() {
      return enabled;
    }

    public ConfigBuilder6 setEnabled(boolean value) {
      this.presenceBits |= 0x00000004;
      enabled = value;
      onChanged();
      return this;
    }

    /**
     * Clearing also marks the builder as changed, even if the field was already unset.
     */
    public ConfigBuilder6 clearEnabled() {
      this.presenceBits = (presenceBits & ~0x00000004);
      enabled = false;
      onChanged();
      return this;
    }

    public boolean hasDebug() {
      return ((presenceBits & 0x00000008) == 0x00000008);
    }

    public boolean getDebug() {
      return debug;
    }

    public ConfigBuilder6 setDebug(boolean value) {
      this.presenceBits |= 0x00000008;
      debug = value;
      onChanged();
      return this;
    }

    public ConfigBuilder6 clearDebug() {
      this.presenceBits = (presenceBits & ~0x00000008);
      debug = false;
      onChanged();
      return this;
    }

    public boolean hasStrict() {
      return ((presenceBits & 0x00000010) == 0x00000010);
    }

    public boolean getStrict() {
      return strict;
    }

    public ConfigBuilder6 setStrict(boolean value) {
      this.presenceBits |= 0x00000010;
      strict = value;
      onChanged();
      return this;
    }

    public ConfigBuilder6 clearStrict() {
      this.presenceBits = (presenceBits & ~0x00000010);
      strict = false;
      onChanged();
      return this;
    }

    /**
     * Bit 0x20 means names is already a private LazyStringArrayList; without it, the list is
     * copied first so a shared list is not written to.
     */
    private void ensureNamesIsMutable() {
      if ((presenceBits & 0x00000020) != 0x00000020) {
        names = new LazyStringArrayList(names);
        presenceBits |= 0x00000020;
      }
    }

    /**
     * A read-only view of the current list. A later copy-on-write replaces the field, so a view
     * taken before that copy does not show writes made after it.
     */
    public List<String> getNamesList() {
      return Collections.unmodifiableList(names);
    }

    public int getNamesCount() {
      return names.size();
    }

    public String getNames(int index) {
      return names.get(index);
    }

    /**
     * Returns the UTF-8 bytes form of the element, converting it when it was stored as a String.
     */
    public ByteString getNamesBytes(int index) {
      return names.getByteString(index);
    }

    /**
     * A null value is rejected before any copy is made.
     */
    public ConfigBuilder6 setNames(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNamesIsMutable();
      names.set(index, value);
      onChanged();
      return this;
    }

    public ConfigBuilder6 addNames(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNamesIsMutable();
      names.add(value);
      onChanged();
      return this;
    }

    /**
     * Copies first if needed, then appends every element of values.
     */
    public ConfigBuilder6 addAllNames(Iterable<String> values) {
      ensureNamesIsMutable();
      GeneratedMessage.Builder.addAll(values, names);
      onChanged();
      return this;
    }

    /**
     * Swaps in the shared empty list rather than emptying the current one, which may be shared
     * with a built message.
     */
    public ConfigBuilder6 clearNames() {
      names = LazyStringArrayList.EMPTY;
      presenceBits = (presenceBits & ~0x00000020);
      onChanged();
      return this;
    }

    /**
     * Stores the raw bytes; they are decoded to a String only when read through getNames.
     */
    public ConfigBuilder6 addNamesBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNamesIsMutable();
      names.add(value);
      onChanged();
      return this;
    }

    /**
     * Same copy-on-write rule as for names, using bit 0x40.
     */
    private void ensureTagsIsMutable() {
      if ((presenceBits & 0x00000040) != 0x00000040) {
        tags = new LazyStringArrayList(tags);
        presenceBits |= 0x00000040;
      }
    }

    /**
     * A read-only view, subject to the same copy-on-write caveat as getNamesList.
     */
    public List<String> getTagsList() {
      return Collections.unmodifiableList(tags);
    }

    public int getTagsCount() {
      return tags.size();
    }

    public String getTags(int index) {
      return tags.get(index);
    }

    public ByteString getTagsBytes(int index) {
      return tags.getByteString(index);
    }

    /**
     * Rejects null, copies if needed, then replaces the element at index.
     */
    public ConfigBuilder6 setTags(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags.set(index, value);
      onChanged();
      return this;
    }

    public ConfigBuilder6 addTags(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags.add(value);
      onChanged();
      return this;
    }

    public ConfigBuilder6 addAllTags(Iterable<String> values) {
      ensureTagsIsMutable();
      GeneratedMessage.Builder.addAll(values, tags);
      onChanged();
      return this;
    }

    /**
     * Replaces the field with the shared empty list and clears bit 0x40.
     */
    public ConfigBuilder6 clearTags() {
      tags = LazyStringArrayList.EMPTY;
      presenceBits = (presenceBits & ~0x00000040);
      onChanged();
      return this;
    }

    /**
     * Stores the bytes form directly, to be decoded when read as a String.
     */
    public ConfigBuilder6 addTagsBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTagsIsMutable();
      tags.add(value);
      onChanged();
      return this;
    }

    /**
     * Same copy-on-write rule, using bit 0x80.
     */
    private void ensureLabelsIsMutable() {
      if ((presenceBits & 0x00000080) != 0x00000080) {
        labels = new LazyStringArrayList(labels);
        presenceBits |= 0x00000080;
      }
    }

    /**
     * A read-only view of the labels, with the same caveat about later copies.
     */
    public List<String> getLabelsList() {
      return Collections.unmodifiableList(labels);
    }

    public int getLabelsCount() {
      return labels.size();
    }

    public String getLabels(int index) {
      return labels.get(index);
    }

    public ByteString getLabelsBytes(int index) {
      return labels.getByteString(index);
    }

    /**
     * Rejects null, copies if needed, then replaces the element at index.
     */
    public ConfigBuilder6 setLabels(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLabelsIsMutable();
      labels.set(index, value);
      onChanged();
      return this;
    }

    public ConfigBuilder6 addLabels(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLabelsIsMutable();
      labels.add(value);
      onChanged();
      return this;
    }

    /**
     * Copies first if needed, then appends all values.
     */
    public ConfigBuilder6 addAllLabels(Iterable<String> values) {
      ensureLabelsIsMutable();
      GeneratedMessage.Builder.addAll(values, labels);
      onChanged();
      return this;
    }

    /**
     * Replaces the field with the shared empty list and clears bit 0x80.
     */
    public ConfigBuilder6 clearLabels() {
      labels = LazyStringArrayList.EMPTY;
      presenceBits = (presenceBits & ~0x00000080);
      onChanged();
      return this;
    }

    /**
     * Stores the bytes form directly, to be decoded later.
     */
    public ConfigBuilder6 addLabelsBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureLabelsIsMutable();
      labels.add(value);
      onChanged();
      return this;
    }

    /**
     * Tracks whether a title was set; the empty string that the constructors store does not set
     * the bit.
     */
    public boolean hasTitle() {
      return ((presenceBits & 0x00000100) == 0x00000100);
    }

    /**
     * A stored ByteString is decoded as UTF-8 and the resulting String is cached in title. For
     * example, after setTitleBytes with the UTF-8 bytes of "abc", the first call stores and
     * returns "abc", and later calls return it without decoding again.
     */
    public String getTitle() {
      java.lang.Object ref = title;
      if (!(ref instanceof String)) {
        String s = ((ByteString) ref).toStringUtf8();
        title = s;
        return s;
      } else {
        return (String) ref;
      }
    }

    /**
     * The reverse of getTitle: a String is encoded once as UTF-8, and the resulting ByteString
     * replaces it in title.
     */
    public ByteString getTitleBytes() {
      Object ref = title;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        title = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Rejects null before the bit is set, so a failed call leaves hasTitle unchanged.
     */
    public ConfigBuilder6 setTitle(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x00000100;
      title = value;
      onChanged();
      return this;
    }

    /**
     * Resets to the default instance's title rather than to a literal, and clears bit 0x100.
     */
    public ConfigBuilder6 clearTitle() {
      presenceBits = (presenceBits & ~0x00000100);
      title = Config6.getDefaultInstance().getTitle();
      onChanged();
      return this;
    }

    /**
     * The bytes are stored without any check on their content; they are decoded as UTF-8 only when
     * read through getTitle.
     */
    public ConfigBuilder6 setTitleBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      presenceBits |= 0x00000100;
      title = value;
      onChanged();
      return this;
    }

  /**
   * Package-level entry point that returns a fresh, unparented builder.
   */
  static ConfigBuilder6 newBuilderInstance() {
    return create();
  }

  /**
   * The marker parameter only sets this overload apart from the private constructor, which
   * receives the parent.
   */
  ConfigBuilder6(Object builderParent,
      BuilderMarker builderMarker) {
    this(builderParent);
  }
}
