/*
 * Builds NodeProperties2 protobuf messages that hold a sequence number and a repeated list of
 * name-value pair messages. bitField0 is shared across methods: bit 0x1 marks the sequence number
 * as set, and bit 0x2 marks pairs_ as this builder's own mutable ArrayList rather than a presence
 * flag. The pairs live either in pairs_ or, after getPairsFieldBuilder first runs, in
 * pairsBuilder_, with pairs_ nulled; the list accessors read whichever holder is active.
 * buildPartial freezes the list and passes only bit 0x1 to the message, and mergeFrom appends
 * another message's pairs after this builder's.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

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

public final class PairBatchBuilder extends GeneratedMessage.Builder<PairBatchBuilder>
  implements NodePropertiesOrBuilder
{
  /**
   * -2 clears only bit 0x1 and -3 clears only bit 0x2.
   */
  private int bitField0;
  private long sequenceNumber_;
  /**
   * Starts as the immutable empty list; ensurePairsIsMutable replaces it with an ArrayList copy
   * before the first change.
   */
  private List<Common$NameValuePair> pairs_ = Collections.emptyList();
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> pairsBuilder_;

  public static final Descriptors.Descriptor descriptor()
  {
    return ProtoDescriptors.nodePropertiesDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // ensureFieldAccessorsInitialized sets up the reflective accessors that link the message class
    // and this builder class the first time it is called.
    return ProtoDescriptors.nodePropertiesFieldAccessorTable().ensureFieldAccessorsInitialized(NodeProperties2.class, PairBatchBuilder.class);
  }

  private PairBatchBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private PairBatchBuilder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    // When this is true, the pairs field builder is created at construction rather than on first
    // use.
    if (NodeProperties2.useFieldBuilders())
      getPairsFieldBuilder();
  }

  private static PairBatchBuilder create()
  {
    return new PairBatchBuilder();
  }

  @Override
  public PairBatchBuilder clear() {
    // Resets the sequence number with bit 0x1, then empties the pairs either through the field
    // builder or by restoring the empty list with bit 0x2 cleared.
    super.clear();
    this.sequenceNumber_ = 0L;
    this.bitField0 &= -2;
    if (this.pairsBuilder_ == null) {
      this.pairs_ = Collections.emptyList();
      this.bitField0 &= -3;
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.clear();
    return this;
  }

  @Override
  public PairBatchBuilder clone()
  {
    // Copies by building a partial message from the current state and merging it into a fresh
    // builder.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ProtoDescriptors.nodePropertiesDescriptor();
  }

  @Override
  public NodeProperties2 getDefaultInstanceForType()
  {
    return NodeProperties2.getDefaultInstance();
  }

  @Override
  public NodeProperties2 build() {
    NodeProperties2 result = buildPartial();
    // Unlike buildPartial, this rejects a result that reports itself uninitialized.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public NodeProperties2 buildPartial() {
    NodeProperties2 result = new NodeProperties2(this, null);
    int from_bitField0_ = this.bitField0;
    // Only bit 0x1 reaches the message; bit 0x2 is about this builder's list. Example: bitField0
    // 0x3 becomes 0x1 in the message.
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    NodeProperties2.setSequenceNumber(result, this.sequenceNumber_);
    if (this.pairsBuilder_ == null) {
      // Freezing the list and clearing bit 0x2 lets the message keep the same list object. A later
      // edit here must first pass ensurePairsIsMutable, which copies the list.
      if ((this.bitField0 & 0x2) == 2) {
        this.pairs_ = Collections.unmodifiableList(this.pairs_);
        this.bitField0 &= -3;
      }
      NodeProperties2.setPairs(result, this.pairs_);
      if (DynamicRulesManager_Factory.flag) {
        NodeProperties2.setPairs(result, this.pairsBuilder_.build());
      }
    }
    else {
      NodeProperties2.setPairs(result, this.pairsBuilder_.build());
    }
    NodeProperties2.setBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public PairBatchBuilder mergeFrom(Message other) {
    // A NodeProperties2 goes to the typed merge below; any other message type falls back to the
    // library's generic descriptor-based merge.
    if ((other instanceof NodeProperties2)) {
      return mergeFrom((NodeProperties2)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public PairBatchBuilder mergeFrom(NodeProperties2 other) {
    int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
    // Merging the default instance is detected by identity and changes nothing.
    if (other == NodeProperties2.getDefaultInstance()) return this;
    if (other.hasSequenceNumber()) {
      setSequenceNumber(other.getSequenceNumber());
    }
    // Without a field builder there are three cases. An empty incoming list changes only unknown
    // fields. An empty local list adopts other's list with bit 0x2 cleared. Otherwise other's
    // pairs are appended after the local ones. Example: 1 local pair plus 2 incoming gives 3.
    if (this.pairsBuilder_ == null) {
      if (NodeProperties2.pairsOf(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      if (this.pairs_.isEmpty()) {
        // Share the other message's list; ensurePairsIsMutable copies it before any change
        this.pairs_ = NodeProperties2.pairsOf(other);
        this.bitField0 &= -3;
        if (flag != 0) {
          ensurePairsIsMutable();
          this.pairs_.addAll(NodeProperties2.pairsOf(other));
        }
      } else {
        ensurePairsIsMutable();
        this.pairs_.addAll(NodeProperties2.pairsOf(other));
      }
      onChanged();
      if (flag == 0) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // With a field builder, an empty one is disposed and replaced by other's list, recreated only
    // when alwaysUseFieldBuilders() is true. A non-empty one gets other's pairs appended.
    if (!NodeProperties2.pairsOf(other).isEmpty()) {
      if (this.pairsBuilder_.isEmpty()) {
        this.pairsBuilder_.dispose();
        this.pairsBuilder_ = null;
        this.pairs_ = NodeProperties2.pairsOf(other);
        this.bitField0 &= -3;

        this.pairsBuilder_ = (NodeProperties2.alwaysUseFieldBuilders() ? getPairsFieldBuilder() : null);

        if (flag != 0) {
          this.pairsBuilder_.addAllMessages(NodeProperties2.pairsOf(other));
        }
      }
      else
      {
        this.pairsBuilder_.addAllMessages(NodeProperties2.pairsOf(other));
      }
    }

    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * The builder reports itself initialized whatever fields are set.
   */
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public PairBatchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    NodeProperties2 parsedMessage = null;
    // On a parse error, the partly read message is merged in the finally block before the
    // exception propagates, so pairs decoded before the error stay in this builder.
    try {
      parsedMessage = (NodeProperties2)NodeProperties2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (NodeProperties2)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasSequenceNumber()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public long getSequenceNumber()
  {
    return this.sequenceNumber_;
  }

  public PairBatchBuilder setSequenceNumber(long value) {
    this.bitField0 |= 1;
    this.sequenceNumber_ = value;
    onChanged();
    return this;
  }

  public PairBatchBuilder clearSequenceNumber() {
    // Resets the value to 0 as well as clearing bit 0x1, so getSequenceNumber returns 0
    // afterwards.
    this.bitField0 &= -2;
    this.sequenceNumber_ = 0L;
    onChanged();
    return this;
  }

  private void ensurePairsIsMutable() {
    // Copies only when bit 0x2 is clear, so a list shared with another message, or the immutable
    // empty list, is not changed in place.
    if ((this.bitField0 & 0x2) != 2) {
      this.pairs_ = new ArrayList(this.pairs_);
      this.bitField0 |= 2;
    }
  }

  public List<Common$NameValuePair> getPairsList()
  {
    if (this.pairsBuilder_ == null) {
      // Wrapped read-only so callers cannot change pairs_ without going through
      // ensurePairsIsMutable.
      return Collections.unmodifiableList(this.pairs_);
    }
    return this.pairsBuilder_.getMessageList();
  }

  public int getPairsCount()
  {
    if (this.pairsBuilder_ == null) {
      return this.pairs_.size();
    }
    return this.pairsBuilder_.getCount();
  }

  public Common$NameValuePair getPairs(int index)
  {
    if (this.pairsBuilder_ == null) {
      return this.pairs_.get(index);
    }
    return (Common$NameValuePair)this.pairsBuilder_.getMessage(index);
  }

  public PairBatchBuilder setPairs(int index, Common$NameValuePair value) {
    if (this.pairsBuilder_ == null) {
      // A null value is rejected before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      // An index outside 0 to count-1 makes ArrayList.set throw IndexOutOfBoundsException.
      this.pairs_.set(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.setMessage(index, value);
    return this;
  }

  public PairBatchBuilder setPairs(int index, Common$NameValuePair$Builder builderForValue) {
    if (this.pairsBuilder_ == null) {
      ensurePairsIsMutable();
      this.pairs_.set(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.setMessage(index, builderForValue.build());
    return this;
  }

  public PairBatchBuilder addPairs(Common$NameValuePair value) {
    if (this.pairsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      this.pairs_.add(value);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.addMessage(value);
    return this;
  }

  public PairBatchBuilder addPairs(int index, Common$NameValuePair value) {
    if (this.pairsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      // Valid insert positions run from 0 to count; inserting at count appends.
      this.pairs_.add(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.addMessage(index, value);
    return this;
  }

  public PairBatchBuilder addPairs(Common$NameValuePair$Builder builderForValue) {
    if (this.pairsBuilder_ == null) {
      ensurePairsIsMutable();
      this.pairs_.add(builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.addMessage(builderForValue.build());
    return this;
  }

  public PairBatchBuilder addPairs(int index, Common$NameValuePair$Builder builderForValue) {
    if (this.pairsBuilder_ == null) {
      ensurePairsIsMutable();
      this.pairs_.add(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.addMessage(index, builderForValue.build());
    return this;
  }

  public PairBatchBuilder addAllPairs(Iterable<? extends Common$NameValuePair> values)
  {
    if (this.pairsBuilder_ == null) {
      ensurePairsIsMutable();
      // addAll is the inherited helper that appends each element of values to pairs_ in iteration
      // order.
      addAll(values, this.pairs_);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.addAllMessages(values);
    return this;
  }

  public PairBatchBuilder clearPairs() {
    if (this.pairsBuilder_ == null) {
      // Going back to the empty list with bit 0x2 cleared avoids a copy until the next change.
      this.pairs_ = Collections.emptyList();
      this.bitField0 &= -3;
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.clear();
    return this;
  }

  public PairBatchBuilder removePairs(int index) {
    if (this.pairsBuilder_ == null) {
      ensurePairsIsMutable();
      this.pairs_.remove(index);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.pairsBuilder_.remove(index);
    return this;
  }

  public Common$NameValuePair$Builder getPairsBuilder(int index)
  {
    // Moves pair storage into the field builder if it is not there yet, then returns an editable
    // builder for the element at index.
    return (Common$NameValuePair$Builder)getPairsFieldBuilder().getBuilder(index);
  }

  public Common$NameValuePairOrBuilder getPairsOrBuilder(int index)
  {
    if (this.pairsBuilder_ == null) {
      return this.pairs_.get(index);
    }
    return (Common$NameValuePairOrBuilder)this.pairsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList()
  {
    if (this.pairsBuilder_ != null) {
      return this.pairsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.pairs_);
  }

  public Common$NameValuePair$Builder addPairsBuilder() {
    // Appends a default pair and returns its builder so the caller fills the new element in place.
    return (Common$NameValuePair$Builder)getPairsFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
  }

  public Common$NameValuePair$Builder addPairsBuilder(int index) {
    return (Common$NameValuePair$Builder)getPairsFieldBuilder().addBuilder(index, Common$NameValuePair.getDefaultInstance());
  }

  public List<Common$NameValuePair$Builder> getPairsBuilderList()
  {
    return getPairsFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getPairsFieldBuilder()
  {
    if (this.pairsBuilder_ == null) {
      // The second argument tells the field builder whether pairs_ is already this builder's own
      // mutable list (bit 0x2). getParentForChildren() lets edits to element builders mark this
      // builder changed.
      this.pairsBuilder_ = new RepeatedFieldBuilder(this.pairs_, (this.bitField0 & 0x2) == 2, getParentForChildren(), isClean());

      this.pairs_ = null;
    }
    return this.pairsBuilder_;
  }

 /**
  * Each call returns a new builder with no parent.
  */
 static PairBatchBuilder newBuilder() { return create(); }

  PairBatchBuilder(Object parent, AccessMarker marker)
  {
    // Attaches the new builder to parent through BuilderParents.of, then runs the same
    // initialization as the plain constructor.
    this(parent);
  }

}
