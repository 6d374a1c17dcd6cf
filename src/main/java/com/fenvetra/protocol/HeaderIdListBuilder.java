/*
 * Builds HeaderIdList messages, which hold one BackendIdentifier header and a repeated list of
 * long ids. The header lives in one of two places: the plain header_ field, or a
 * SingleFieldBuilder created on first need, after which header_ is set to null and every read and
 * write goes through headerBuilder_. bitField0_ bit 0x1 records whether the header is set, while
 * bit 0x2 records whether ids_ is a private ArrayList this builder may change in place.
 * buildPartial copies this state into a new HeaderIdList and wraps ids_ read-only, so a built
 * message and later edits to the builder never share a list that can still change. Parsing from a
 * stream merges whatever was read, even when the parse fails.
 */
package com.fenvetra.protocol;

import com.google.protobuf.GeneratedMessage;
import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HeaderIdListOrBuilder, so callers can read fields through the same interface as a
 * built message without building one.
 */
public final class HeaderIdListBuilder
    extends GeneratedMessage.Builder<HeaderIdListBuilder>
    implements HeaderIdListOrBuilder {
  public static final Descriptors.Descriptor
      descriptor() {
    return ProtoDescriptors.getHeaderIdListDescriptor();
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ProtoDescriptors.getHeaderIdListFieldAccessorTable()
        .ensureFieldAccessorsInitialized(
            HeaderIdList.class, HeaderIdListBuilder.class);
  }

  private HeaderIdListBuilder() {
    initialize();
  }

  private HeaderIdListBuilder(Object parent) {
    // The parent is adapted for the base builder, so changes made here can be reported to an
    // enclosing builder.
    super(BuilderParents.of(parent));
    initialize();
  }
  private void initialize() {
    // When this returns true, the header field builder is created at once, so headerBuilder_ is
    // non-null and header_ is null from the start.
    if (HeaderIdList.alwaysUsesFieldBuilders()) {
      getHeaderFieldBuilder();
    }
  }
  private static HeaderIdListBuilder create() {
    return new HeaderIdListBuilder();
  }

  @Override
  public HeaderIdListBuilder clear() {
    super.clear();
    // Resets whichever header holder is active; after a field builder exists, header_ stays null
    // and only the builder is cleared.
    if (headerBuilder_ == null) {
      header_ = BackendIdentifier.getDefaultInstance();
      if(DynamicRulesManager_Factory.gl!=0) headerBuilder_.clear();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    // The shared empty list replaces any owned list, and clearing bit 0x2 makes the next write
    // copy it instead of writing into it.
    ids_ = java.util.Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  @Override
  public HeaderIdListBuilder clone() {
    // buildPartial hands the built message a read-only ids list and clears the ownership bit, so
    // the clone and this builder each copy the list on their next write.
    return create().mergeValue(buildPartial());
  }

  public Descriptors.Descriptor
      getDescriptorForType() {
    return ProtoDescriptors.getHeaderIdListDescriptor();
  }

  @Override
  public HeaderIdList getDefaultInstanceForType() {
    return HeaderIdList.getDefaultInstance();
  }

  @Override
  public HeaderIdList build() {
    HeaderIdList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public HeaderIdList buildPartial() {
    HeaderIdList result = new HeaderIdList(this, null);
    // Only the header presence bit moves into the message; builder bit 0x2 means the list is
    // owned, not that a field is present. For example, bitField0_ 0x3 gives to_bitField0_ 0x1.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    if (headerBuilder_ == null) {
      HeaderIdList.assignHeader(result, header_);
      if(DynamicRulesManager_Factory.gl!=0) HeaderIdList.assignHeader(result, headerBuilder_.build());
    } else {
      HeaderIdList.assignHeader(result, headerBuilder_.build());
    }
    // An owned list is wrapped read-only and loses its ownership bit, so a later addIds copies it
    // rather than altering the list inside the built message.
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      ids_ = java.util.Collections.unmodifiableList(ids_);
      bitField0_ = (bitField0_ & ~0x00000002);
    }
    HeaderIdList.assignIds(result, ids_);
    HeaderIdList.assignBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public HeaderIdListBuilder mergeFrom(Message other) {
    if (other instanceof HeaderIdList) {
      return mergeValue((HeaderIdList)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public HeaderIdListBuilder mergeValue(HeaderIdList other) {
    // This is an identity test: only the shared default instance is skipped, and any other empty
    // message still runs the merge steps below.
    if (other == HeaderIdList.getDefaultInstance()) return this;
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    // Ids are appended, never replaced. If this list is empty, the other message's list is taken
    // as is and bit 0x2 is cleared, so it is copied before any write: ids [] and other [5,7] gives
    // [5,7], and a later addIds(9) makes a new [5,7,9]. Otherwise ids [1] and other [5,7] gives
    // [1,5,7].
    if (!HeaderIdList.idsOf(other).isEmpty()) {
      if (ids_.isEmpty()) {
        ids_ = HeaderIdList.idsOf(other);
        bitField0_ = (bitField0_ & ~0x00000002);
        if(DynamicRulesManager_Factory.gl!=0) {
          ensureIdsIsMutable();
          ids_.addAll(HeaderIdList.idsOf(other));
        }
      } else {
        ensureIdsIsMutable();
        ids_.addAll(HeaderIdList.idsOf(other));
      }
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    // The builder reports itself initialized without checking any field.
    return true;
  }

  @Override
  public HeaderIdListBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    HeaderIdList parsedMessage = null;
    try {
      parsedMessage = HeaderIdList.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is kept so the finally block merges it before the exception
      // propagates, which means a failed parse can still leave the builder changed.
      parsedMessage = (HeaderIdList) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeValue(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 means the header is set; bit 0x2 means ids_ is a mutable copy owned by this builder.
   */
  private int bitField0_;

  private BackendIdentifier header_ = BackendIdentifier.getDefaultInstance();
  private SingleFieldBuilder<
      BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder> headerBuilder_;
  public boolean hasHeader() {
    // Presence comes only from the bit, so a header explicitly set to the default instance still
    // counts as present.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public BackendIdentifier getHeader() {
    if (headerBuilder_ == null) {
      return header_;
    } else {
      return headerBuilder_.getMessage();
    }
  }
  public HeaderIdListBuilder setHeader(BackendIdentifier value) {
    if (headerBuilder_ == null) {
      // The null check covers only the plain-field path; on the field-builder path the value goes
      // straight to setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      header_ = value;
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) headerBuilder_.setMessage(value);
    } else {
      headerBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public HeaderIdListBuilder setHeader(
      RuleSetBuilder builderForValue) {
    if (headerBuilder_ == null) {
      // The given builder is built right away, so later edits to builderForValue do not reach this
      // field.
      header_ = builderForValue.build();
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) headerBuilder_.setMessage(builderForValue.build());
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public HeaderIdListBuilder mergeHeader(BackendIdentifier value) {
    int gl = DynamicRulesManager_Factory.gl;
    if (headerBuilder_ == null) {
      // A header that is already set and not the default is merged field by field into a new
      // message; otherwise the incoming value replaces it outright.
      if (((bitField0_ & 0x00000001) == 0x00000001) &&
          header_ != BackendIdentifier.getDefaultInstance()) {
        header_ =
          BackendIdentifier.newBuilder(header_).mergeFrom(value).buildPartial();
        if(gl!=0) header_ = value;
      } else {
        header_ = value;
      }
      onChanged();
      if(gl!=0) headerBuilder_.mergeFrom(value);
    } else {
      headerBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000001;
    return this;
  }
  public HeaderIdListBuilder clearHeader() {
    if (headerBuilder_ == null) {
      header_ = BackendIdentifier.getDefaultInstance();
      onChanged();
      if(DynamicRulesManager_Factory.gl!=0) headerBuilder_.clear();
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000001);
    return this;
  }
  public RuleSetBuilder getHeaderBuilder() {
    // Marks the header present before returning the nested builder, so even an untouched nested
    // builder makes hasHeader true, and the field switches for good to the field-builder form.
    bitField0_ |= 0x00000001;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }
  public BackendIdentifierOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return headerBuilder_.getMessageOrBuilder();
    } else {
      return header_;
    }
  }
  private SingleFieldBuilder<
      BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder>
      getHeaderFieldBuilder() {
    // Created lazily and seeded with the current header_. It is given this builder as parent so
    // nested edits mark this builder changed, and header_ is then nulled so there is a single
    // place that holds the value.
    if (headerBuilder_ == null) {
      headerBuilder_ = new SingleFieldBuilder<
          BackendIdentifier, RuleSetBuilder, BackendIdentifierOrBuilder>(
              header_,
              getParentForChildren(),
              isClean());
      header_ = null;
    }
    return headerBuilder_;
  }

  /**
   * Starts as the shared immutable empty list with bit 0x2 clear, so nothing is allocated until
   * the first write.
   */
  private List<Long> ids_ = Collections.emptyList();
  private void ensureIdsIsMutable() {
    // Copy-on-write: the first write after a build, a merge that adopted another list, or a clear
    // copies the current contents into a new ArrayList.
    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
      ids_ = new ArrayList<Long>(ids_);
      bitField0_ |= 0x00000002;
     }
  }
  public List<Long>
      getIdsList() {
    // Gives a read-only view of the list as it is now; if a later write replaces ids_ with a copy,
    // this view still shows the old list.
    return Collections.unmodifiableList(ids_);
  }
  public int getIdsCount() {
    return ids_.size();
  }
  public long getIdsAt(int index) {
    return ids_.get(index);
  }
  public HeaderIdListBuilder setIds(
      int index, long value) {
    ensureIdsIsMutable();
    // Out-of-range indexes throw IndexOutOfBoundsException from the list.
    ids_.set(index, value);
    onChanged();
    return this;
  }
  public HeaderIdListBuilder addIds(long value) {
    ensureIdsIsMutable();
    ids_.add(value);
    onChanged();
    return this;
  }
  public HeaderIdListBuilder addAllIds(
      Iterable<? extends Long> values) {
    ensureIdsIsMutable();
    GeneratedMessage.Builder.addAll(values, ids_);
    onChanged();
    return this;
  }
  public HeaderIdListBuilder clearIds() {
    // Drops the reference instead of clearing in place, so a list shared with a built message
    // stays unchanged.
    ids_ = Collections.emptyList();
    bitField0_ = (bitField0_ & ~0x00000002);
    onChanged();
    return this;
  }

  static HeaderIdListBuilder newBuilder()
  {   return create();
  }

  /**
   * The marker only limits which callers can reach this constructor; it is not stored.
   */
  HeaderIdListBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }

}
