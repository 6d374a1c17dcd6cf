/*
 * Builds PairList messages that hold one repeated Pair field. The elements live either in the
 * plain pairs list or in a RepeatedFieldBuilder made by getPairsFieldBuilder, after which pairs is
 * null and accessors go through pairsBuilder. On the plain path, bit 0x1 of bitField means this
 * builder owns a private mutable ArrayList. When the bit is clear, pairs may be the empty list, a
 * list already frozen into a built message, or another message's list adopted by reference, and
 * ensureMutablePairs copies it before any write. Building, cloning, merging and stream parsing all
 * follow these sharing rules.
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
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PairListBuilder extends GeneratedMessage.Builder<PairListBuilder> implements PairListOrBuilder
{
  /**
   * Only bit 0x1 is used: it is set while pairs is a private ArrayList that is safe to modify in
   * place.
   */
  private int bitField;
  private List<Pair> pairs = Collections.emptyList();

  /**
   * Null until something needs per-element builders; once created it holds the elements.
   */
  private RepeatedFieldBuilder<Pair, PairBuilder, PairOrBuilder> pairsBuilder;

  public static final Descriptors.Descriptor
  getDescriptor()
  {
    return ProtoDescriptors.getPairListDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.getPairListFieldAccessorTable().ensureFieldAccessorsInitialized(PairList.class, PairListBuilder.class);
  }

  private PairListBuilder()
  {
    initFields();
  }

  private PairListBuilder(Object parent)
  {
    super(BuilderParents.of(parent));
    initFields();
  }

  // Creates the repeated field builder up front when the message class asks for it.
  private void initFields()
  {
    if (PairList.shouldInitFieldBuilders())
      getPairsFieldBuilder();
  }

  private static PairListBuilder newBuilder()
  {
    return new PairListBuilder();
  }

  /**
   * Drops the list and the ownership bit together, so the next write allocates a fresh ArrayList
   * instead of writing into the empty list.
   */
  public PairListBuilder clear()
  {
    super.clear();
    if (this.pairsBuilder == null) {
      this.pairs = Collections.emptyList();
      this.bitField &= -2;
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.clear();
      }
    } else {
      this.pairsBuilder.clear();
    }
    return this;
  }

  public PairListBuilder clone() {
    return newBuilder().mergeFields(buildPartial());
  }

  public Descriptors.Descriptor
  getDescriptorForType()
  {
    return ProtoDescriptors.getPairListDescriptor();
  }

  public PairList getDefaultInstanceForType()
  {
    return PairList.getDefaultInstance();
  }

  public PairList build()
  {
    PairList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Freezes the owned list and hands it to the message without copying, then clears the ownership
   * bit so the next edit here copies first instead of changing the built message. Example: after
   * two addPair calls bit 0x1 is set; buildPartial wraps the two-element list, and a third addPair
   * copies it, so the built message still has two elements.
   */
  public PairList buildPartial()
  {
    PairList result = new PairList(this, null);
    int from_bitField = this.bitField;
    if (this.pairsBuilder == null) {
      if ((this.bitField & 0x1) == 1) {
        this.pairs = Collections.unmodifiableList(this.pairs);
        this.bitField &= -2;
      }
      PairList.setPairs(result, this.pairs);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        PairList.setPairs(result, this.pairsBuilder.build());
      }
    }
    else {
      PairList.setPairs(result, this.pairsBuilder.build());
    }
    onBuilt();
    return result;
  }

  /**
   * A PairList takes the typed merge path; other message types use the base class's
   * descriptor-based merge.
   */
  public PairListBuilder mergeFrom(Message other)
  {
    if ((other instanceof PairList)) {
      return mergeFields((PairList)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * An incoming empty list leaves the elements alone and only merges unknown fields. When this
   * builder's list is empty, the other message's list is adopted by reference with the ownership
   * bit cleared, so nothing is copied until something is added. Otherwise the incoming pairs are
   * appended to a private copy.
   */
  public PairListBuilder mergeFields(PairList other) {
    int flag = DynamicRulesManager_Factory.controlFlag;
    if (other == PairList.getDefaultInstance()) return this;
    if (this.pairsBuilder == null) {
      if (PairList.pairsOf(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      if (this.pairs.isEmpty()) {
        this.pairs = PairList.pairsOf(other);
        this.bitField &= -2;
        if (flag != 0)
        {
          ensureMutablePairs();
          this.pairs.addAll(PairList.pairsOf(other));
        }
      } else {
        ensureMutablePairs();
        this.pairs.addAll(PairList.pairsOf(other));
      }
      onChanged();
      if (flag == 0) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    if (!PairList.pairsOf(other).isEmpty()) {
      // An empty field builder is disposed and the other list is adopted by reference, as on the
      // plain path; a field builder is recreated around it only when shouldUseFieldBuilders says
      // so.
      if (this.pairsBuilder.isEmpty()) {
        this.pairsBuilder.dispose();
        this.pairsBuilder = null;
        this.pairs = PairList.pairsOf(other);
        this.bitField &= -2;
        this.pairsBuilder = 
          (PairList.shouldUseFieldBuilders() ? getPairsFieldBuilder() : null);
        if (flag != 0)
          this.pairsBuilder.addAllMessages(PairList.pairsOf(other));
      }
      else {
        this.pairsBuilder.addAllMessages(PairList.pairsOf(other));
      }
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized()
  {
    return true;
  }

  /**
   * On a parse error the partly decoded message is still merged before the exception is rethrown.
   */
  public PairListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    PairList parsedMessage = null;
    try {
      parsedMessage = (PairList)PairList.parser.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (PairList)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFields(parsedMessage);
    }
    return this;
  }

  /**
   * Copy-on-write guard: the first write after adopting or building copies the current elements
   * into a new ArrayList and sets bit 0x1, and later writes see the bit and reuse that list.
   * Example: after adopting a three-element list from another message the bit is clear, so addPair
   * first copies the three elements and then appends a fourth.
   */
  private void ensureMutablePairs()
  {
    if ((this.bitField & 0x1) != 1) {
      this.pairs = new ArrayList<>(this.pairs);
      this.bitField |= 1;
    }
  }

  /**
   * An unmodifiable view keeps callers from writing to the list without going through
   * ensureMutablePairs.
   */
  public List<Pair> getPairList()
  {
    if (this.pairsBuilder == null) {
      return Collections.unmodifiableList(this.pairs);
    }
    return this.pairsBuilder.getMessageList();
  }

  public int getPairCount()
  {
    if (this.pairsBuilder == null) {
      return this.pairs.size();
    }
    return this.pairsBuilder.getCount();
  }

  /**
   * index must lie in 0 to count-1; the plain path reads the list directly.
   */
  public Pair getPair(int index)
  {
    if (this.pairsBuilder == null) {
      return this.pairs.get(index);
    }
    return (Pair)this.pairsBuilder.getMessage(index);
  }

  /**
   * Null is rejected before the copy, so a rejected call leaves the list and its ownership bit
   * unchanged.
   */
  public PairListBuilder setPair(int index, Pair value) {
    if (this.pairsBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutablePairs();
      this.pairs.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.setMessage(index, value);
      }
    } else {
      this.pairsBuilder.setMessage(index, value);
    }
    return this;
  }

  /**
   * Builds the given builder at once, so later edits to builderForValue do not reach the list.
   */
  public PairListBuilder setPair(int index, PairBuilder builderForValue) {
    if (this.pairsBuilder == null) {
      ensureMutablePairs();
      this.pairs.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.setMessage(index, builderForValue.build());
      }
    } else {
      this.pairsBuilder.setMessage(index, builderForValue.build());
    }
    return this;
  }

  public PairListBuilder addPair(Pair value) {
    if (this.pairsBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutablePairs();
      this.pairs.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.addMessage(value);
      }
    } else {
      this.pairsBuilder.addMessage(value);
    }
    return this;
  }

  public PairListBuilder addPair(int index, Pair value) {
    if (this.pairsBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutablePairs();
      this.pairs.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.addMessage(index, value);
      }
    } else {
      this.pairsBuilder.addMessage(index, value);
    }
    return this;
  }

  public PairListBuilder addPair(PairBuilder builderForValue) {
    if (this.pairsBuilder == null) {
      ensureMutablePairs();
      this.pairs.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.addMessage(builderForValue.build());
      }
    } else {
      this.pairsBuilder.addMessage(builderForValue.build());
    }
    return this;
  }

  public PairListBuilder addPair(int index, PairBuilder builderForValue) {
    if (this.pairsBuilder == null) {
      ensureMutablePairs();
      this.pairs.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.addMessage(index, builderForValue.build());
      }
    } else {
      this.pairsBuilder.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Makes the list private first, then appends every value using the library's addAll helper.
   */
  public PairListBuilder addAllPairs(Iterable<? extends Pair> values) {
    if (this.pairsBuilder == null) {
      ensureMutablePairs();
      GeneratedMessage.Builder.addAll(values, this.pairs);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.addAllMessages(values);
      }
    } else {
      this.pairsBuilder.addAllMessages(values);
    }
    return this;
  }

  /**
   * Returns to the shared empty list and drops the ownership bit, as clear does.
   */
  public PairListBuilder clearPairs() {
    if (this.pairsBuilder == null) {
      this.pairs = Collections.emptyList();
      this.bitField &= -2;
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.clear();
      }
    } else {
      this.pairsBuilder.clear();
    }
    return this;
  }

  /**
   * Even a removal copies a shared list first, so a built or adopted list is never shortened.
   */
  public PairListBuilder removePair(int index) {
    if (this.pairsBuilder == null) {
      ensureMutablePairs();
      this.pairs.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        this.pairsBuilder.remove(index);
      }
    } else {
      this.pairsBuilder.remove(index);
    }
    return this;
  }

  /**
   * Any builder-level access creates the field builder, which then takes over the elements from
   * pairs.
   */
  public PairBuilder getPairBuilder(int index) {
    return (PairBuilder)getPairsFieldBuilder().getBuilder(index);
  }

  public PairOrBuilder getPairOrBuilder(int index) {
    if (this.pairsBuilder == null) {
      return this.pairs.get(index);
    }
    return (PairOrBuilder)this.pairsBuilder.getMessageOrBuilder(index);
  }

  /**
   * Reads never create the field builder; without one, the plain list is wrapped read-only.
   */
  public List<? extends PairOrBuilder> getPairOrBuilderList()
  {
    if (this.pairsBuilder != null) {
      return this.pairsBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.pairs);
  }

  public PairBuilder addPairBuilder() {
    return (PairBuilder)getPairsFieldBuilder().addBuilder(
      Pair.getDefaultInstance());
  }

  public PairBuilder addPairBuilder(int index) {
    return (PairBuilder)getPairsFieldBuilder().addBuilder(index, 
      Pair.getDefaultInstance());
  }

  public List<PairBuilder> getPairBuilderList()
  {
    return getPairsFieldBuilder().getBuilderList();
  }

  /**
   * Passes the current list to the RepeatedFieldBuilder together with whether this builder owns
   * it, so the field builder knows whether it must copy before changing it; pairs is then nulled
   * so that only one copy stays live.
   */
  private RepeatedFieldBuilder<Pair, PairBuilder, PairOrBuilder> getPairsFieldBuilder() {
    if (this.pairsBuilder == null) {
      this.pairsBuilder = new RepeatedFieldBuilder(this.pairs, 
        (this.bitField & 0x1) == 1, 
        getParentForChildren(), 
        isClean());

      this.pairs = null;
    }
    return this.pairsBuilder;
  }
  /**
   * Package-level factory for a top-level builder with no parent.
   */
  static PairListBuilder create() {
    return newBuilder();
  }

  /**
   * helper is not used; construction is the same as with a parent alone.
   */
  PairListBuilder(Object parent, BuilderHelper helper)
  {
    this(parent);
  }
}
