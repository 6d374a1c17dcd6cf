/*
 * Protobuf builder for NameValuePairList, whose only field is a repeated list of
 * Common$NameValuePair messages. Elements live in a plain list while nameValuePairsBuilder is
 * null, or in a RepeatedFieldBuilder once getNameValuePairFieldBuilder creates one. When that
 * builder is created it takes over the list and sets the plain field to null, and accessors and
 * mutators then use it. In list mode, bit 0x1 of bitField0 means the list is a private ArrayList
 * this builder owns. Writers therefore copy through ensureNameValuePairsIsMutable first.
 * buildPartial gives the message an unmodifiable wrapper and drops the bit.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NameValuePairListBuilder extends GeneratedMessage.Builder<NameValuePairListBuilder> implements NameValuePairListOrBuilder {
  private int bitField0;
  /**
   * Used only while nameValuePairsBuilder is null. It may be the empty default or a list borrowed
   * from a merge source, so it is written only after ensureNameValuePairsIsMutable.
   */
  private List<Common$NameValuePair> nameValuePairs = Collections.emptyList();
  /**
   * Null until a builder-view accessor, or alwaysUseFieldBuilders at construction, creates it.
   * Once set, it holds the elements and nameValuePairs is null.
   */
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> nameValuePairsBuilder;
  
  public static final Descriptor getDescriptor() {
    return ProtoDescriptors2.getNameValuePairListDescriptor();
  }
  
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDescriptors2.getNameValuePairListFieldAccessorTable().ensureFieldAccessorsInitialized(NameValuePairList.class, NameValuePairListBuilder.class);
  }
  
  private NameValuePairListBuilder() {
    maybeForceBuilderInitialization();
  }
  
  private NameValuePairListBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization() {
    // When alwaysUseFieldBuilders returns true, a new builder starts in field-builder mode instead
    // of list mode.
    if (NameValuePairList.alwaysUseFieldBuilders())
      getNameValuePairFieldBuilder(); 
  }
  
  private static NameValuePairListBuilder create() {
    return new NameValuePairListBuilder();
  }
  
  public NameValuePairListBuilder clear() {
    // In list mode, the elements reset to the empty default and ownership is dropped. In
    // field-builder mode, the RepeatedFieldBuilder is cleared in place and that mode stays.
    super.clear();
    if (this.nameValuePairsBuilder == null) {
      this.nameValuePairs = Collections.emptyList();
      this.bitField0 &= 0xFFFFFFFE;
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.clear();
    return this;
  }
  
  public NameValuePairListBuilder clone() {
    // Rebuilds through a snapshot and a merge. In list mode, the original's list therefore becomes
    // shared read-only with the snapshot and is copied on its next write.
    return create().mergeFromProto(buildPartial());
  }
  
  public Descriptor getDescriptorForType() {
    return ProtoDescriptors2.getNameValuePairListDescriptor();
  }
  
  public NameValuePairList getDefaultInstanceForType() {
    return NameValuePairList.getDefaultInstance();
  }
  
  public NameValuePairList build() {
    NameValuePairList result = buildPartial();
    if (!result.isInitialized())
      throw newUninitializedMessageException(result); 
    return result;
  }
  
  public NameValuePairList buildPartial() {
    NameValuePairList result = new NameValuePairList(this, null);
    int from_bitField0_ = this.bitField0;
    if (this.nameValuePairsBuilder == null) {
      // The owned list is wrapped unmodifiable and bit 0x1 cleared, so the message keeps a
      // read-only list and the builder copies it before any later change.
      if ((this.bitField0 & 0x1) == 1) {
        this.nameValuePairs = Collections.unmodifiableList(this.nameValuePairs);
        this.bitField0 &= 0xFFFFFFFE;
      } 
      NameValuePairList.setNameValuePairsField(result, this.nameValuePairs);
      if (DynamicRulesManager_Factory.branchFlag != 0)
        NameValuePairList.setNameValuePairsField(result, this.nameValuePairsBuilder.build()); 
    } else {
      // RepeatedFieldBuilder.build assembles the list of built elements for the message.
      NameValuePairList.setNameValuePairsField(result, this.nameValuePairsBuilder.build());
    } 
    onBuilt();
    return result;
  }
  
  public NameValuePairListBuilder mergeFrom(Message other) {
    // A NameValuePairList takes the typed path; any other Message uses the base class's reflective
    // merge.
    if (other instanceof NameValuePairList)
      return mergeFromProto((NameValuePairList)other); 
    super.mergeFrom(other);
    return this;
  }
  
  public NameValuePairListBuilder mergeFromProto(NameValuePairList other) {
    int branchFlag = DynamicRulesManager_Factory.branchFlag;
    // Merging the shared default instance changes nothing, so the method returns before touching
    // unknown fields.
    if (other == NameValuePairList.getDefaultInstance())
      return this; 
    if (this.nameValuePairsBuilder == null) {
      // In list mode, an empty source only merges unknown fields. Otherwise, an empty local list
      // adopts the source list by reference with 0x1 clear, so the first write copies it.
      if (NameValuePairList.getNameValuePairsField(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      } 
      if (this.nameValuePairs.isEmpty()) {
        this.nameValuePairs = NameValuePairList.getNameValuePairsField(other);
        this.bitField0 &= 0xFFFFFFFE;
        if (branchFlag != 0) {
          ensureNameValuePairsIsMutable();
          this.nameValuePairs.addAll(NameValuePairList.getNameValuePairsField(other));
        } 
      } else {
        // A non-empty local list is copied if needed and the source elements are appended in
        // order: [a] merged with [b, c] gives [a, b, c].
        ensureNameValuePairsIsMutable();
        this.nameValuePairs.addAll(NameValuePairList.getNameValuePairsField(other));
      } 
      onChanged();
      if (branchFlag == 0) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      } 
    } 
    if (!NameValuePairList.getNameValuePairsField(other).isEmpty()) {
      // An empty field builder is disposed and replaced by the source list, which returns this
      // builder to list mode. This does not happen if alwaysUseFieldBuildersOnMerge asks for a new
      // field builder, which then wraps the adopted list.
      if (this.nameValuePairsBuilder.isEmpty()) {
        this.nameValuePairsBuilder.dispose();
        this.nameValuePairsBuilder = null;
        this.nameValuePairs = NameValuePairList.getNameValuePairsField(other);
        this.bitField0 &= 0xFFFFFFFE;
        this.nameValuePairsBuilder = NameValuePairList.alwaysUseFieldBuildersOnMerge() ? getNameValuePairFieldBuilder() : null;
        if (branchFlag != 0)
          this.nameValuePairsBuilder.addAllMessages(NameValuePairList.getNameValuePairsField(other)); 
      } else {
        // A non-empty field builder keeps its elements and appends the source messages after them.
        this.nameValuePairsBuilder.addAllMessages(NameValuePairList.getNameValuePairsField(other));
      } 
    } 
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  public NameValuePairListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    NameValuePairList parsedMessage = null;
    try {
      // If parsing fails, the partial message carried by the exception is merged in the finally
      // block before the exception is rethrown.
      parsedMessage = NameValuePairList.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (NameValuePairList)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFromProto(parsedMessage); 
    } 
    return this;
  }
  
  private void ensureNameValuePairsIsMutable() {
    // Copy-on-write guard for list mode. After the field builder takes over, nameValuePairs is
    // null and copying it would throw, so this belongs only on list-mode paths.
    if ((this.bitField0 & 0x1) != 1) {
      this.nameValuePairs = new ArrayList<Common$NameValuePair>(this.nameValuePairs);
      this.bitField0 |= 0x1;
    } 
  }
  
  public List<Common$NameValuePair> getNameValuePairList() {
    // List mode returns a read-only view; field-builder mode returns RepeatedFieldBuilder's
    // message list.
    if (this.nameValuePairsBuilder == null)
      return Collections.unmodifiableList(this.nameValuePairs); 
    return (List<Common$NameValuePair>)this.nameValuePairsBuilder.getMessageList();
  }
  
  public int getNameValuePairCount() {
    // Counts whichever store is active, so the result is the same before and after the mode
    // switch.
    if (this.nameValuePairsBuilder == null)
      return this.nameValuePairs.size(); 
    return this.nameValuePairsBuilder.getCount();
  }
  
  public Common$NameValuePair getNameValuePair(int index) {
    if (this.nameValuePairsBuilder == null)
      return this.nameValuePairs.get(index); 
    return (Common$NameValuePair)this.nameValuePairsBuilder.getMessage(index);
  }
  
  public NameValuePairListBuilder setNameValuePair(int index, Common$NameValuePair value) {
    // In list mode, null is rejected explicitly because ArrayList.set would store it. The index
    // must lie in 0..count-1.
    if (this.nameValuePairsBuilder == null) {
      if (value == null)
        throw new NullPointerException(); 
      ensureNameValuePairsIsMutable();
      this.nameValuePairs.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.setMessage(index, value);
    return this;
  }
  
  public NameValuePairListBuilder setNameValuePair(int index, Common$NameValuePair$Builder builderForValue) {
    // The stored element is builderForValue.build() at call time, so later edits to that builder
    // do not reach this list.
    if (this.nameValuePairsBuilder == null) {
      ensureNameValuePairsIsMutable();
      this.nameValuePairs.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.setMessage(index, builderForValue.build());
    return this;
  }
  
  public NameValuePairListBuilder addNameValuePair(Common$NameValuePair value) {
    // Appends at the end. The indexed overloads insert at an index from 0 to the count and shift
    // later elements right.
    if (this.nameValuePairsBuilder == null) {
      if (value == null)
        throw new NullPointerException(); 
      ensureNameValuePairsIsMutable();
      this.nameValuePairs.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.addMessage(value);
    return this;
  }
  
  public NameValuePairListBuilder addNameValuePair(int index, Common$NameValuePair value) {
    if (this.nameValuePairsBuilder == null) {
      if (value == null)
        throw new NullPointerException(); 
      ensureNameValuePairsIsMutable();
      this.nameValuePairs.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.addMessage(index, value);
    return this;
  }
  
  public NameValuePairListBuilder addNameValuePair(Common$NameValuePair$Builder builderForValue) {
    if (this.nameValuePairsBuilder == null) {
      ensureNameValuePairsIsMutable();
      this.nameValuePairs.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.addMessage(builderForValue.build());
    return this;
  }
  
  public NameValuePairListBuilder addNameValuePair(int index, Common$NameValuePair$Builder builderForValue) {
    if (this.nameValuePairsBuilder == null) {
      ensureNameValuePairsIsMutable();
      this.nameValuePairs.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.addMessage(index, builderForValue.build());
    return this;
  }
  
  public NameValuePairListBuilder addAllNameValuePairs(Iterable<? extends Common$NameValuePair> values) {
    // Appends every element of values in iteration order.
    if (this.nameValuePairsBuilder == null) {
      ensureNameValuePairsIsMutable();
      GeneratedMessage.Builder.addAll(values, this.nameValuePairs);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.addAllMessages(values);
    return this;
  }
  
  public NameValuePairListBuilder clearNameValuePairs() {
    // Same reset of the elements as clear, but unknown fields are kept.
    if (this.nameValuePairsBuilder == null) {
      this.nameValuePairs = Collections.emptyList();
      this.bitField0 &= 0xFFFFFFFE;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.clear();
    return this;
  }
  
  public NameValuePairListBuilder removeNameValuePair(int index) {
    // Removes the element and shifts later ones left; an index outside 0..count-1 throws.
    if (this.nameValuePairsBuilder == null) {
      ensureNameValuePairsIsMutable();
      this.nameValuePairs.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0)
        return this; 
    } 
    this.nameValuePairsBuilder.remove(index);
    return this;
  }
  
  public Common$NameValuePair$Builder getNameValuePairBuilder(int index) {
    // Any builder-view accessor forces field-builder mode, and the mode stays until mergeFromProto
    // replaces an empty field builder.
    return (Common$NameValuePair$Builder)getNameValuePairFieldBuilder().getBuilder(index);
  }
  
  public Common$NameValuePairOrBuilder getNameValuePairOrBuilder(int index) {
    // Reads from the active store without forcing the mode switch. In field-builder mode, it
    // returns the element's builder if one was handed out, otherwise the message.
    if (this.nameValuePairsBuilder == null)
      return this.nameValuePairs.get(index); 
    return (Common$NameValuePairOrBuilder)this.nameValuePairsBuilder.getMessageOrBuilder(index);
  }
  
  public List<? extends Common$NameValuePairOrBuilder> getNameValuePairOrBuilderList() {
    if (this.nameValuePairsBuilder != null)
      return this.nameValuePairsBuilder.getMessageOrBuilderList(); 
    return Collections.unmodifiableList(this.nameValuePairs);
  }
  
  public Common$NameValuePair$Builder addNameValuePairBuilder() {
    // Appends a default-valued element and returns its builder, so the caller fills it in place
    // and later builds see the edits.
    return (Common$NameValuePair$Builder)getNameValuePairFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
  }
  
  public Common$NameValuePair$Builder addNameValuePairBuilder(int index) {
    return (Common$NameValuePair$Builder)getNameValuePairFieldBuilder().addBuilder(index, Common$NameValuePair.getDefaultInstance());
  }
  
  public List<Common$NameValuePair$Builder> getNameValuePairBuilderList() {
    return getNameValuePairFieldBuilder().getBuilderList();
  }
  
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getNameValuePairFieldBuilder() {
    // Moves the elements into a RepeatedFieldBuilder on first use. It passes in the list, whether
    // this builder owns it (bit 0x1), the parent for change notifications and the isClean state.
    // nameValuePairs is then nulled so the list is no longer written directly.
    if (this.nameValuePairsBuilder == null) {
      this.nameValuePairsBuilder = new RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder>(this.nameValuePairs, ((this.bitField0 & 0x1) == 1), getParentForChildren(), isClean());
      this.nameValuePairs = null;
    } 
    return this.nameValuePairsBuilder;
  }
  
  static NameValuePairListBuilder newBuilder() {
    // Returns a fresh parentless builder with an empty list, in list mode unless
    // alwaysUseFieldBuilders applies.
    return create();
  }
  
  // The tag argument only tells this constructor apart from the private one.
  NameValuePairListBuilder(Object parent, AccessTag tag) {
    this(parent);
  }
}
