/*
 * Builds RuleSet2 messages field by field: a singular RuleConfig2 ("first"), a singular Policy
 * ("second") and a repeated list of Filter2 ("items"). Each field is held either as a plain value
 * or, once a nested builder is requested, by a protobuf SingleFieldBuilder or
 * RepeatedFieldBuilder; the plain field is then set to null and every accessor checks the builder
 * reference first. bitField0 is shared across all methods. It records which singular fields are
 * present and whether the items list is a private mutable copy. buildPartial snapshots this state
 * into a RuleSet2, and mergeValue and the stream mergeFrom fold other messages back in.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleSetBuilder4
  extends GeneratedMessage.Builder<RuleSetBuilder4>
  implements RuleSetOrBuilder3
{
  /**
   * Bit 0x1 means "first" is set and bit 0x2 means "second" is set. Bit 0x4 means items is an
   * ArrayList owned by this builder that may be changed in place; when 0x4 is clear the list may
   * be shared or immutable and must be copied before any edit.
   */
  private int bitField0;
  /**
   * Holds the value only while firstBuilder is null; getFirstFieldBuilder hands it to the builder
   * and sets this field to null.
   */
  private RuleConfig2 first = RuleConfig2.getDefaultInstance();
  private SingleFieldBuilder<RuleConfig2, SettingsBuilder2, RuleConfigOrBuilder3> firstBuilder;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getRuleSetDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the reflective field accessors of the shared table to RuleSet2 and this builder class
    // before the table is returned for reflection-based access.
    return ConfigProto.getRuleSetFieldAccessorTable().ensureFieldAccessorsInitialized(RuleSet2.class, RuleSetBuilder4.class);
  }

  private RuleSetBuilder4()
  {
    
    initFields();
  }

  private RuleSetBuilder4(Object parent) {
    super(BuilderParents.of(parent));
    
    initFields();
  }
  private void initFields() {
    // When the message class forces field builders, all three nested builders are created up
    // front, so the plain fields are null from the start and every later call takes the builder
    // branch.
    if (RuleSet2.shouldForceFieldBuilders()) {
      getFirstFieldBuilder();
      getSecondFieldBuilder();
      getItemsFieldBuilder();
    }
  }

  private static RuleSetBuilder4 create() {
    return new RuleSetBuilder4();
  }

  @Override
  public RuleSetBuilder4 clear()
  {
    // Resets each field to its default through whichever representation is active, then drops the
    // matching presence or ownership bit.
    int gl = DynamicRulesManager_Factory.gl;super.clear();
    if (this.firstBuilder == null) {
      this.first = RuleConfig2.getDefaultInstance();
      if (gl != 0)
        this.firstBuilder.clear();
    }
    else {
      this.firstBuilder.clear();
    }
    // -2 is all ones except bit 0x1, so this clears only "first" present; for example bitField0 7
    // becomes 6.
    this.bitField0 &= -2;
    if (this.secondBuilder == null) {
      this.second = Policy.getDefaultInstance();
      if (gl != 0)
        this.secondBuilder.clear();
    }
    else {
      this.secondBuilder.clear();
    }
    // -3 clears only bit 0x2; continuing the example, 6 becomes 4.
    this.bitField0 &= -3;
    if (this.itemsBuilder == null) {
      this.items = Collections.emptyList();
      // The shared empty list is immutable, so the ownership bit must go too; otherwise a later
      // add would try to change it in place.
      this.bitField0 &= -5;
      if (gl != 0)
        this.itemsBuilder.clear();
    }
    else {
      this.itemsBuilder.clear();
    }
    return this;
  }

  @Override
  public RuleSetBuilder4 clone()
  {
    // buildPartial skips the initialization check, so a clone can be taken of a builder that
    // build() would reject. Merging into a fresh builder copies the snapshot rather than sharing
    // this builder's state.
    return create().mergeValue(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.getRuleSetDescriptor();
  }

  @Override
  public RuleSet2 getDefaultInstanceForType()
  {
    return RuleSet2.getDefaultInstance();
  }

  @Override
  public RuleSet2 build()
  {
    RuleSet2 result = buildPartial();
    // The result is checked only after it is built, so an incomplete message is reported with the
    // partially built instance attached to the exception.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RuleSet2 buildPartial()
  {
    int gl = DynamicRulesManager_Factory.gl;RuleSet2 result = new RuleSet2(this, null);
    // Only the presence bits 0x1 and 0x2 are carried into the message; 0x4 is builder-side
    // bookkeeping. For example bitField0 7 yields to_bitField0_ 3, and 4 yields 0.
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    // The field value is copied even when its presence bit is clear. In that case it is the
    // default instance, and presence is conveyed only by the bits set at the end.
    if (this.firstBuilder == null) {
      RuleSet2.setFirstField(result, this.first);
      if (gl != 0)
        RuleSet2.setFirstField(result, (RuleConfig2)this.firstBuilder.build());
    }
    else {
      RuleSet2.setFirstField(result, (RuleConfig2)this.firstBuilder.build());
    }
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 2;
    }
    if (this.secondBuilder == null) {
      RuleSet2.setSecondField(result, this.second);
      if (gl != 0)
        RuleSet2.setSecondField(result, (Policy)this.secondBuilder.build());
    }
    else {
      RuleSet2.setSecondField(result, (Policy)this.secondBuilder.build());
    }
    if (this.itemsBuilder == null) {
      // The list now becomes shared with the result, so it is wrapped read-only and the ownership
      // bit is cleared. The next edit on this builder then copies it instead of changing the built
      // message.
      if ((this.bitField0 & 0x4) == 4) {
        this.items = Collections.unmodifiableList(this.items);
        this.bitField0 &= -5;
      }
      RuleSet2.setItemsField(result, this.items);
      if (gl != 0)
        RuleSet2.setItemsField(result, this.itemsBuilder.build());
    }
    else {
      RuleSet2.setItemsField(result, this.itemsBuilder.build());
    }
    RuleSet2.setBitField(result, to_bitField0_);
    // Tells the base builder that a message was built, so later edits are again reported to any
    // parent builder.
    onBuilt();
    return result;
  }

  @Override
  public RuleSetBuilder4 mergeFrom(Message other)
  {
    // A RuleSet2 takes the typed field-by-field merge; any other Message type falls back to the
    // reflective merge of the base class.
    if ((other instanceof RuleSet2)) {
      return mergeValue((RuleSet2)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RuleSetBuilder4 mergeValue(RuleSet2 other) {
    // Merging the default instance changes nothing, so it returns at once without touching
    // presence bits or unknown fields.
    int gl = DynamicRulesManager_Factory.gl;if (other == RuleSet2.getDefaultInstance()) {
      return this;
    }
    // Singular message fields are merged only when set in the other message, so an unset field
    // there never clears a value here.
    if (other.hasFirst()) {
      mergeFirst(other.getFirst());
    }
    if (other.hasSecond()) {
      mergeSecond(other.getSecond());
    }
    if (this.itemsBuilder == null) {
      // When the other message has no items, only its unknown fields remain to merge.
      if (RuleSet2.itemsOf(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // An empty local list is replaced by the other message's list without copying. Clearing bit
      // 0x4 marks it as not owned, so the first later edit copies it.
      if (this.items.isEmpty()) {
        this.items = RuleSet2.itemsOf(other);
        this.bitField0 &= -5;
        if (gl != 0) {
          ensureItemsIsMutable();
          this.items.addAll(RuleSet2.itemsOf(other));
        }
      }
      else {
        // Otherwise the local list is copied if needed and the other items appended; for example 2
        // local items plus 3 incoming gives 5, in that order.
        ensureItemsIsMutable();
        this.items.addAll(RuleSet2.itemsOf(other));
      }
      onChanged();
      if (gl == 0) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    if (!RuleSet2.itemsOf(other).isEmpty()) {
      // An empty repeated builder is discarded and the incoming list adopted directly. A new
      // builder is recreated only when the message class asks for field builders, so the list may
      // fall back to plain mode here.
      if (this.itemsBuilder.isEmpty()) {
        this.itemsBuilder.dispose();
        this.itemsBuilder = null;
        this.items = RuleSet2.itemsOf(other);
        this.bitField0 &= -5;
        this.itemsBuilder = 
          (RuleSet2.shouldUseFieldBuilders() ? 
          getItemsFieldBuilder() : null);
        if (gl != 0)
          this.itemsBuilder.addAllMessages(RuleSet2.itemsOf(other));
      }
      else {
        this.itemsBuilder.addAllMessages(RuleSet2.itemsOf(other));
      }
    }
    // Unknown fields are merged last on every path that reaches here.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized()
  {
    // Always reports true, so build() relies only on the check made on the built RuleSet2.
    return true;
  }

  @Override
  public RuleSetBuilder4 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    RuleSet2 parsedMessage = null;
    try {
      parsedMessage = (RuleSet2)RuleSet2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly parsed message is taken from the exception. The finally block
      // merges it before the exception propagates, so fields read before the error are kept in
      // this builder.
      parsedMessage = (RuleSet2)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeValue(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasFirst()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public RuleConfig2 getFirst() {
    if (this.firstBuilder == null) {
      return this.first;
    }
    // In builder mode the builder's current message is returned, which reflects any edits made
    // through getFirstBuilder.
    return (RuleConfig2)this.firstBuilder.getMessage();
  }

  public RuleSetBuilder4 setFirst(RuleConfig2 value) {
    int gl = DynamicRulesManager_Factory.gl;if (this.firstBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.first = value;
      onChanged();
      if (gl != 0)
        this.firstBuilder.setMessage(value);
    }
    else
      this.firstBuilder.setMessage(value);
    this.bitField0 |= 1;
    return this;
  }

  public RuleSetBuilder4 setFirst(SettingsBuilder2 builderForValue) {
    int gl = DynamicRulesManager_Factory.gl;if (this.firstBuilder == null) {
      // The passed builder is built at once, so later changes to it do not reach this builder.
      this.first = builderForValue.build();
      onChanged();
      if (gl != 0)
        this.firstBuilder.setMessage(builderForValue.build());
    }
    else
      this.firstBuilder.setMessage(builderForValue.build());
    this.bitField0 |= 1;
    return this;
  }

  public RuleSetBuilder4 mergeFirst(RuleConfig2 value) {
    int gl = DynamicRulesManager_Factory.gl;if (this.firstBuilder == null) {
      // A real merge happens only when "first" is both marked present and not the default
      // instance; otherwise the incoming value simply replaces it. The merge runs through a
      // RuleConfig2 builder seeded with the current value and is finished with buildPartial, so no
      // initialization check runs.
      if (((this.bitField0 & 0x1) == 1) && (this.first != RuleConfig2.getDefaultInstance()))
      {
        this.first = 
          RuleConfig2.newBuilder(this.first).mergeSettings(
          value).buildPartial();
        if (gl != 0)
          this.first = value;
      }
      else {
        this.first = value;
      }
      onChanged();
      if (gl != 0)
        this.firstBuilder.mergeFrom(value);
    }
    else {
      this.firstBuilder.mergeFrom(value);
    }
    this.bitField0 |= 1;
    return this;
  }

  public RuleSetBuilder4 clearFirst() {
    int gl = DynamicRulesManager_Factory.gl;if (this.firstBuilder == null) {
      this.first = RuleConfig2.getDefaultInstance();
      onChanged();
      if (gl != 0)
        this.firstBuilder.clear();
    }
    else {
      this.firstBuilder.clear();
    }
    this.bitField0 &= -2;
    return this;
  }

  public SettingsBuilder2 getFirstBuilder() {
    // The field is marked present before the nested builder is handed out, because the caller is
    // expected to edit it. This also switches "first" into builder mode for the rest of this
    // builder's life.
    this.bitField0 |= 1;
    onChanged();
    return (SettingsBuilder2)getFirstFieldBuilder().getBuilder();
  }

  public RuleConfigOrBuilder3 getFirstOrBuilder()
  {
    if (this.firstBuilder != null) {
      return (RuleConfigOrBuilder3)this.firstBuilder.getMessageOrBuilder();
    }
    return this.first;
  }

  private SingleFieldBuilder<RuleConfig2, SettingsBuilder2, RuleConfigOrBuilder3> getFirstFieldBuilder()
  {
    if (this.firstBuilder == null) {
      // The new SingleFieldBuilder starts from the current value and reports changes to this
      // builder's parent-for-children. Nulling the plain field afterwards leaves the builder as
      // the only owner of the value.
      this.firstBuilder = new SingleFieldBuilder(
        this.first, 
        getParentForChildren(), 
        isClean());
      this.first = null;
    }
    return this.firstBuilder;
  }

  /**
   * Follows the same value-or-builder scheme as "first", with presence kept in bit 0x2.
   */
  private Policy second = Policy.getDefaultInstance();
  private SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> secondBuilder;

  public boolean hasSecond() { return (this.bitField0 & 0x2) == 2; }

  public Policy getSecond()
  {
    if (this.secondBuilder == null) {
      return this.second;
    }
    return (Policy)this.secondBuilder.getMessage();
  }

  public RuleSetBuilder4 setSecond(Policy value) {
    int gl = DynamicRulesManager_Factory.gl;if (this.secondBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.second = value;
      onChanged();
      if (gl != 0)
        this.secondBuilder.setMessage(value);
    }
    else
      this.secondBuilder.setMessage(value);
    this.bitField0 |= 2;
    return this;
  }

  public RuleSetBuilder4 setSecond(RuleSetBuilder5 builderForValue) {
    int gl = DynamicRulesManager_Factory.gl;if (this.secondBuilder == null) {
      this.second = builderForValue.build();
      onChanged();
      if (gl != 0)
        this.secondBuilder.setMessage(builderForValue.build());
    }
    else
      this.secondBuilder.setMessage(builderForValue.build());
    this.bitField0 |= 2;
    return this;
  }

  public RuleSetBuilder4 mergeSecond(Policy value) {
    int gl = DynamicRulesManager_Factory.gl;if (this.secondBuilder == null) {
      // Like mergeFirst, it merges only into a set, non-default value and otherwise replaces it;
      // the merge goes through Policy's builder mergeFrom4 and buildPartial.
      if (((this.bitField0 & 0x2) == 2) && (this.second != Policy.getDefaultInstance()))
      {
        this.second = 
          Policy.newBuilder(this.second).mergeFrom4(
          value).buildPartial();
        if (gl != 0)
          this.second = value;
      }
      else {
        this.second = value;
      }
      onChanged();
      if (gl != 0)
        this.secondBuilder.mergeFrom(value);
    }
    else {
      this.secondBuilder.mergeFrom(value);
    }
    this.bitField0 |= 2;
    return this;
  }

  public RuleSetBuilder4 clearSecond() {
    int gl = DynamicRulesManager_Factory.gl;if (this.secondBuilder == null) {
      this.second = Policy.getDefaultInstance();
      onChanged();
      if (gl != 0)
        this.secondBuilder.clear();
    }
    else {
      this.secondBuilder.clear();
    }
    this.bitField0 &= -3;
    return this;
  }

  public RuleSetBuilder5 getSecondBuilder() {
    // Marks "second" present and switches it into builder mode, as getFirstBuilder does for
    // "first".
    this.bitField0 |= 2;
    onChanged();
    return (RuleSetBuilder5)getSecondFieldBuilder().getBuilder();
  }

  public PolicyOrBuilder getSecondOrBuilder()
  {
    if (this.secondBuilder != null) {
      return (PolicyOrBuilder)this.secondBuilder.getMessageOrBuilder();
    }
    return this.second;
  }

  private SingleFieldBuilder<Policy, RuleSetBuilder5, PolicyOrBuilder> getSecondFieldBuilder()
  {
    if (this.secondBuilder == null) {
      this.secondBuilder = new SingleFieldBuilder(
        this.second, 
        getParentForChildren(), 
        isClean());
      this.second = null;
    }
    return this.secondBuilder;
  }

  /**
   * Starts as the shared immutable empty list; bit 0x4 is set only once ensureItemsIsMutable has
   * replaced it with an owned ArrayList.
   */
  private List<Filter2> items = Collections.emptyList();
  private RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> itemsBuilder;

  /**
   * Copy-on-write: a list that is not owned (shared, empty or adopted from another message) is
   * copied into a new ArrayList before the first edit, and the bit is set so later edits skip the
   * copy.
   */
  private void ensureItemsIsMutable() { if ((this.bitField0 & 0x4) != 4) {
      this.items = new ArrayList(this.items);
      this.bitField0 |= 4;
    }
  }

  public List<Filter2> getItemsList() {
    if (this.itemsBuilder == null) {
      // The read-only wrapper keeps callers from changing the builder's list through the returned
      // view.
      return Collections.unmodifiableList(this.items);
    }
    return this.itemsBuilder.getMessageList();
  }

  public int getItemsCount() {
    if (this.itemsBuilder == null) {
      return this.items.size();
    }
    return this.itemsBuilder.getCount();
  }

  public Filter2 getItems(int index) {
    if (this.itemsBuilder == null) {
      return (Filter2)this.items.get(index);
    }
    return (Filter2)this.itemsBuilder.getMessage(index);
  }

  public RuleSetBuilder4 setItems(int index, Filter2 value) {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      // ArrayList.set throws IndexOutOfBoundsException for an index outside 0 to size-1; the copy
      // made just before stays in place either way.
      this.items.set(index, value);
      onChanged();
      if (gl != 0)
        this.itemsBuilder.setMessage(index, value);
    }
    else {
      this.itemsBuilder.setMessage(index, value);
    }
    return this;
  }

  public RuleSetBuilder4 setItems(int index, RequestInfoBuilder builderForValue) {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      this.items.set(index, builderForValue.build());
      onChanged();
      if (gl != 0)
        this.itemsBuilder.setMessage(index, builderForValue.build());
    }
    else {
      this.itemsBuilder.setMessage(index, builderForValue.build());
    }
    return this;
  }

  public RuleSetBuilder4 addItems(Filter2 value) {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items.add(value);
      onChanged();
      if (gl != 0)
        this.itemsBuilder.addMessage(value);
    }
    else {
      this.itemsBuilder.addMessage(value);
    }
    return this;
  }

  public RuleSetBuilder4 addItems(int index, Filter2 value) {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      // Inserting at an index shifts that item and any later ones up by one; an index equal to the
      // size appends.
      this.items.add(index, value);
      onChanged();
      if (gl != 0)
        this.itemsBuilder.addMessage(index, value);
    }
    else {
      this.itemsBuilder.addMessage(index, value);
    }
    return this;
  }

  public RuleSetBuilder4 addItems(RequestInfoBuilder builderForValue) {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      this.items.add(builderForValue.build());
      onChanged();
      if (gl != 0)
        this.itemsBuilder.addMessage(builderForValue.build());
    }
    else {
      this.itemsBuilder.addMessage(builderForValue.build());
    }
    return this;
  }

  public RuleSetBuilder4 addItems(int index, RequestInfoBuilder builderForValue) {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      this.items.add(index, builderForValue.build());
      onChanged();
      if (gl != 0)
        this.itemsBuilder.addMessage(index, builderForValue.build());
    }
    else {
      this.itemsBuilder.addMessage(index, builderForValue.build());
    }
    return this;
  }

  public RuleSetBuilder4 addAllItems(Iterable<? extends Filter2> values) {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      // Appends every element of values to the owned list in iteration order.
      GeneratedMessage.Builder.addAll(values, this.items);
      onChanged();
      if (gl != 0)
        this.itemsBuilder.addAllMessages(values);
    }
    else {
      this.itemsBuilder.addAllMessages(values);
    }
    return this;
  }

  public RuleSetBuilder4 clearItems() {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      // Clearing goes back to the shared immutable empty list, so the ownership bit must be
      // cleared with it.
      this.items = Collections.emptyList();
      this.bitField0 &= -5;
      onChanged();
      if (gl != 0)
        this.itemsBuilder.clear();
    }
    else {
      this.itemsBuilder.clear();
    }
    return this;
  }

  public RuleSetBuilder4 removeItems(int index) {
    int gl = DynamicRulesManager_Factory.gl;if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      // Removing by index shifts later items down by one; for example removing index 0 from three
      // items leaves the old items 1 and 2 at 0 and 1.
      this.items.remove(index);
      onChanged();
      if (gl != 0)
        this.itemsBuilder.remove(index);
    }
    else {
      this.itemsBuilder.remove(index);
    }
    return this;
  }

  public RequestInfoBuilder getItemsBuilder(int index) {
    // Requesting an element builder switches the whole list into builder mode permanently.
    return (RequestInfoBuilder)getItemsFieldBuilder().getBuilder(index);
  }

  public FilterOrBuilder getItemsOrBuilder(int index)
  {
    if (this.itemsBuilder == null) {
      return (FilterOrBuilder)this.items.get(index);
    }
    return (FilterOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
  }

  public List<? extends FilterOrBuilder> getItemsOrBuilderList()
  {
    if (this.itemsBuilder != null) {
      return this.itemsBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.items);
  }

  public RequestInfoBuilder addItemsBuilder()
  {
    // Appends a default Filter2 and returns its builder; edits made through it show up in the list
    // and in later builds.
    return (RequestInfoBuilder)getItemsFieldBuilder().addBuilder(
      Filter2.getDefaultInstance());
  }

  public RequestInfoBuilder addItemsBuilder(int index)
  {
    return (RequestInfoBuilder)getItemsFieldBuilder().addBuilder(
      index, Filter2.getDefaultInstance());
  }

  public List<RequestInfoBuilder> getItemsBuilderList()
  {
    return getItemsFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<Filter2, RequestInfoBuilder, FilterOrBuilder> getItemsFieldBuilder()
  {
    if (this.itemsBuilder == null) {
      // The RepeatedFieldBuilder receives the current list and whether this builder owns it, which
      // tells it whether it may change that list in place or must copy it first. The plain list is
      // then nulled so the builder is its only holder.
      this.itemsBuilder = new RepeatedFieldBuilder(
        this.items, 
        (this.bitField0 & 0x4) == 4, 
        getParentForChildren(), 
        isClean());
      this.items = null;
    }
    return this.itemsBuilder;
  }

  static RuleSetBuilder4 createBuilder() {
    return create();
  }

  // Package-level constructor; the second argument is an unused marker.
  RuleSetBuilder4(Object parent, ConfigProtoAccess access) {
    this(parent);
  }

  // RuleSetOrBuilder3's numbered names for the same fields
  public boolean hasField1() {
    return hasFirst();
  }

  public RuleConfig2 getField1() {
    return getFirst();
  }

  /**
   * The numbered names count each field's OrBuilder view as a separate number: 1 and 2 map to
   * "first", 3 and 4 to "second", and 5 to the items list.
   */
  public RuleConfigOrBuilder3 getField2() {
    return getFirstOrBuilder();
  }

  public boolean hasField3() {
    return hasSecond();
  }

  public Policy getField3() {
    return getSecond();
  }

  public PolicyOrBuilder getField4() {
    return getSecondOrBuilder();
  }

  /**
   * Same unmodifiable or builder-backed view that getItemsList returns.
   */
  public List<Filter2> getField5List() {
    return getItemsList();
  }

  public Filter2 getField5(int index) {
    return getItems(index);
  }

  public int getField5Count() {
    return getItemsCount();
  }

  public List<? extends FilterOrBuilder> getField5OrBuilderList() {
    return getItemsOrBuilderList();
  }

  public FilterOrBuilder getField5OrBuilder(int index) {
    return getItemsOrBuilder(index);
  }
}
