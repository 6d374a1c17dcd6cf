/*
 * Collects the fields of a VerificationRequest message and turns them into an immutable message
 * through buildPartial or build. The fields are a string list, three nested messages (target,
 * scope, options), a result enum, a label, a timestamp and a list of long ids. One int, bitField,
 * records which optional fields are set and whether each repeated list is a private mutable copy.
 * buildPartial translates those bits into the message's own layout. Each nested message is kept
 * either as a plain value or, once its field builder is requested, inside a SingleFieldBuilder,
 * and their accessors check which holder is active; merging, parsing and cloning all go through
 * mergeVerificationRequest.
 */
package com.appdynamics.controller.eventsvc.verifier;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VerificationRequestBuilder extends GeneratedMessage.Builder<VerificationRequestBuilder> implements VerificationRequestOrBuilder
{
  /**
   * Bits 0x1 and 0x80 mean the strings and ids lists are copies owned by this builder; bits 0x2 to
   * 0x40 mark target, scope, verificationResult, options, label and timestamp as set, in that
   * order.
   */
  private int bitField;
  /**
   * Starts as the shared empty list; ensureStringsIsMutable copies it before any write, so neither
   * the shared list nor one adopted from another message is changed in place.
   */
  private LazyStringList strings = LazyStringArrayList.EMPTY;

  /**
   * Holds the target only while targetBuilder is null; once the field builder is created this is
   * set to null and the builder owns the value.
   */
  private EventDocument target = EventDocument.getDefaultInstance();

  private SingleFieldBuilder<EventDocument, VerifierRequestBuilder, EventDocumentOrBuilder> targetBuilder;

  private Scope scope = Scope.getDefaultInstance();

  private SingleFieldBuilder<Scope, ScopeBuilder, ScopeOrBuilder> scopeBuilder;

  /**
   * Value reported while the field is unset; clear and clearVerificationResult restore it.
   */
  private DTO.VerificationResult verificationResult = DTO.VerificationResult.matchedRegular;

  private Options options = Options.getDefaultInstance();

  private SingleFieldBuilder<Options, OptionsBuilder, OptionsOrBuilder> optionsBuilder;

  /**
   * Holds either a String or a ByteString; getLabel and getLabelBytes convert it and cache
   * whichever form was last asked for.
   */
  private Object label = "";

  private long timestamp;
  /**
   * Starts as the shared empty list and is copied into an ArrayList by ensureIdsIsMutable before
   * the first write.
   */
  private List<Long> ids = Collections.emptyList();

  public static final Descriptors.Descriptor getDescriptor()
  {
    return VerifierProto.getMessageSevenDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return VerifierProto.getMessageSevenAccessorTable().ensureFieldAccessorsInitialized(VerificationRequest.class, VerificationRequestBuilder.class);
  }

  /**
   * The three nested field builders are created eagerly only when alwaysUseFieldBuilders returns
   * true; otherwise each is created on first use of its builder accessor.
   */
  private void maybeForceBuilderInitialization()
  {
    if (VerificationRequest.alwaysUseFieldBuilders())
    {
      getTargetFieldBuilder();
      getScopeFieldBuilder();
      getOptionsFieldBuilder();
    }
  }

  private static VerificationRequestBuilder create()
  {
    return new VerificationRequestBuilder();
  }

  @Override
  public VerificationRequestBuilder clear()
  {
    boolean b = DynamicRulesManager_Factory.flag;

    super.clear();
    this.strings = LazyStringArrayList.EMPTY;
    this.bitField &= -2;
    if (this.targetBuilder == null)
    {
      this.target = EventDocument.getDefaultInstance();
      if (b)
        this.targetBuilder.clear();
    }
    else {
      this.targetBuilder.clear();
    }

    this.bitField &= -3;
    if (this.scopeBuilder == null)
    {
      this.scope = Scope.getDefaultInstance();
      if (b)
        this.scopeBuilder.clear();
    }
    else {
      this.scopeBuilder.clear();
    }

    this.bitField &= -5;
    this.verificationResult = DTO.VerificationResult.matchedRegular;
    this.bitField &= -9;
    if (this.optionsBuilder == null)
    {
      this.options = Options.getDefaultInstance();
      if (b)
        this.optionsBuilder.clear();
    }
    else {
      this.optionsBuilder.clear();
    }

    this.bitField &= -17;
    this.label = "";
    this.bitField &= -33;
    this.timestamp = 0L;
    this.bitField &= -65;
    this.ids = Collections.emptyList();
    this.bitField &= -129;
    return this;
  }

  @Override
  public VerificationRequestBuilder clone() {
    return create().mergeVerificationRequest(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return VerifierProto.getMessageSevenDescriptor();
  }

  @Override
  public VerificationRequest getDefaultInstanceForType()
  {
    return VerificationRequest.getDefaultInstance();
  }

  @Override
  public VerificationRequest build()
  {
    VerificationRequest result = buildPartial();
    if (!(result.isInitialized()))
      throw newUninitializedMessageException(result);

    return result;
  }

  @Override
  public VerificationRequest buildPartial()
  {
    boolean b = DynamicRulesManager_Factory.flag;

    VerificationRequest result = new VerificationRequest(this, null);
    int from_bitField = this.bitField;
    int to_bitField = 0;

    // An owned strings list is wrapped unmodifiable and its ownership bit cleared, so the message
    // and the builder can share it; a later edit through the builder copies it again instead of
    // changing the built message.
    if ((this.bitField & 0x1) == 1)
    {
      this.strings = new UnmodifiableLazyStringList(this.strings);
      this.bitField &= -2;
    }

    VerificationRequest.assignStrings(result, this.strings);

    if ((from_bitField & 0x2) == 2)
      to_bitField |= 1;

    // Without a field builder the plain value is used; with one, the nested message is built from
    // it.
    if (this.targetBuilder == null)
    {
      VerificationRequest.assignTarget(result, this.target);
      if (b)
        VerificationRequest.assignTarget(result, (EventDocument)this.targetBuilder.build());
    }
    else
    {
      VerificationRequest.assignTarget(result, (EventDocument)this.targetBuilder.build());
    }

    if ((from_bitField & 0x4) == 4)
      to_bitField |= 2;

    if (this.scopeBuilder == null)
    {
      VerificationRequest.assignScope(result, this.scope);
      if (b)
        VerificationRequest.assignScope(result, (Scope)this.scopeBuilder.build());
    }
    else
    {
      VerificationRequest.assignScope(result, (Scope)this.scopeBuilder.build());
    }

    if ((from_bitField & 0x8) == 8)
      to_bitField |= 4;

    // verificationResult, label and timestamp are copied even when unset; only the presence bit
    // tells the message whether they count as set.
    VerificationRequest.assignVerificationResult(result, this.verificationResult);

    if ((from_bitField & 0x10) == 16)
      to_bitField |= 8;

    if (this.optionsBuilder == null)
    {
      VerificationRequest.assignOptions(result, this.options);
      if (b)
        VerificationRequest.assignOptions(result, (Options)this.optionsBuilder.build());
    }
    else {
      VerificationRequest.assignOptions(result, (Options)this.optionsBuilder.build());
    }

    if ((from_bitField & 0x20) == 32)
      to_bitField |= 16;

    VerificationRequest.assignLabel(result, this.label);

    if ((from_bitField & 0x40) == 64)
      to_bitField |= 32;

    VerificationRequest.assignTimestamp(result, this.timestamp);

    // Same freezing step as for strings, so the built message's ids list is not changed by later
    // edits through this builder.
    if ((this.bitField & 0x80) == 128)
    {
      this.ids = Collections.unmodifiableList(this.ids);
      this.bitField &= -129;
    }

    VerificationRequest.assignIds(result, this.ids);
    VerificationRequest.assignBitField(result, to_bitField);
    // Tells the base builder a message was built from this state.
    onBuilt();
    return result;
  }

  @Override
  public VerificationRequestBuilder mergeFrom(Message other) {
    if (other instanceof VerificationRequest) {
      return mergeVerificationRequest((VerificationRequest)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public VerificationRequestBuilder mergeVerificationRequest(VerificationRequest other)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (other == VerificationRequest.getDefaultInstance()) {
      return this;
    }
    if (!(VerificationRequest.rawStrings(other).isEmpty()))
    {
      // When this list is empty, other's list is adopted without copying and marked not owned, so
      // it is copied only if later edited; otherwise other's entries are appended, e.g. [a] merged
      // with [b, c] gives [a, b, c].
      if (this.strings.isEmpty())
      {
        this.strings = VerificationRequest.rawStrings(other);
        this.bitField &= -2;
        if (b)
        {
          ensureStringsIsMutable();
          this.strings.addAll(VerificationRequest.rawStrings(other));
        }
      }
      else
      {
        ensureStringsIsMutable();
        this.strings.addAll(VerificationRequest.rawStrings(other));
      }
      onChanged();
    }

    if (other.hasTarget())
    {
      mergeTarget(other.getTarget());
    }

    if (other.hasScope())
    {
      mergeScope(other.getScope());
    }

    if (other.hasVerificationResult())
    {
      setVerificationResult(other.getVerificationResult());
    }

    if (other.hasOptions())
    {
      mergeOptions(other.getOptions());
    }

    if (other.hasLabel())
    {
      // The raw label is copied in whatever form other holds, String or ByteString, with no
      // conversion.
      this.bitField |= 32;
      this.label = VerificationRequest.rawLabel(other);
      onChanged();
    }
    if (other.hasTimestamp())
    {
      setTimestamp(other.getTimestamp());
    }

    if (!(VerificationRequest.rawIds(other).isEmpty()))
    {
      if (this.ids.isEmpty())
      {
        this.ids = VerificationRequest.rawIds(other);
        this.bitField &= -129;
        if (b)
        {
          ensureIdsIsMutable();
          this.ids.addAll(VerificationRequest.rawIds(other));
        }
      }
      else
      {
        ensureIdsIsMutable();
        this.ids.addAll(VerificationRequest.rawIds(other));
      }
      onChanged();
    }

    // Fields parsed but not known to this message type are kept too.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized()
  {
    if (!(hasTarget()))
    {
      return false;
    }
    if (!(hasScope()))
    {
      return false;
    }
    if (!(getTarget().isInitialized()))
    {
      return false;
    }
    if (!(getScope().isInitialized()))
    {
      return false;
    }
    return true;
  }

  @Override
  public VerificationRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    VerificationRequest parsedMessage = null;
    try
    {
      parsedMessage = (VerificationRequest)VerificationRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (VerificationRequest)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeVerificationRequest((VerificationRequest)parsedMessage); 
    }
    return this;
  }

  /**
   * On the first write after the list was shared, empty or frozen, copies it into a new
   * LazyStringArrayList and sets bit 0x1 to mark the copy as owned.
   */
  private void ensureStringsIsMutable() {
    if ((this.bitField & 0x1) != 1)
    {
      this.strings = new LazyStringArrayList(this.strings);
      this.bitField |= 1;
    }
  }

  /**
   * Read-only view; it reflects later edits only until a freeze or copy replaces the underlying
   * list.
   */
  public List<String> getStringsList()
  {
    return Collections.unmodifiableList(this.strings);
  }

  public int getStringsCount() {
    return this.strings.size();
  }

  public String getStrings(int index) {
    // The lazy list returns a String even for entries stored as bytes.
    return ((String)this.strings.get(index));
  }

  public ByteString getStringsBytes(int index) {
    return this.strings.getByteString(index);
  }

  /**
   * Rejects null; the index must be between 0 and count minus 1, or the list throws.
   */
  public VerificationRequestBuilder setStrings(int index, String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStringsIsMutable();
    this.strings.set(index, value);
    onChanged();
    return this;
  }

  public VerificationRequestBuilder addStrings(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStringsIsMutable();
    this.strings.add(value);
    onChanged();
    return this;
  }

  /**
   * Makes the list owned, then appends every element in iteration order.
   */
  public VerificationRequestBuilder addAllStrings(Iterable<String> values) {
    ensureStringsIsMutable();
    GeneratedMessage.Builder.addAll(values, this.strings);
    onChanged();
    return this;
  }

  /**
   * Swaps back to the shared empty list instead of emptying the current one, which may be shared
   * with a built message.
   */
  public VerificationRequestBuilder clearStrings() {
    this.strings = LazyStringArrayList.EMPTY;
    this.bitField &= -2;
    onChanged();
    return this;
  }

  /**
   * Stores the bytes as given; they are decoded as UTF-8 only when read back as a String.
   */
  public VerificationRequestBuilder addStringsBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStringsIsMutable();
    this.strings.add(value);
    onChanged();
    return this;
  }

  /**
   * Presence comes from the bit alone; setting the default value still counts as set.
   */
  public boolean hasTarget() {
    return ((this.bitField & 0x2) == 2);
  }

  /**
   * While a field builder exists, returns that builder's current message rather than the nulled
   * plain field.
   */
  public EventDocument getTarget() {
    if (this.targetBuilder == null) {
      return this.target;
    }
    return ((EventDocument)this.targetBuilder.getMessage());
  }

  /**
   * On the plain-field path null is rejected before any change; the bit is set on both paths.
   */
  public VerificationRequestBuilder setTarget(EventDocument value)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.targetBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.target = value;
      onChanged();
      if (b)
        this.targetBuilder.setMessage(value);
    }
    else {
      this.targetBuilder.setMessage(value);
    }
    this.bitField |= 2;
    return this;
  }

  /**
   * Builds builderForValue now, so later changes to it do not reach this field.
   */
  public VerificationRequestBuilder setTarget(VerifierRequestBuilder builderForValue)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.targetBuilder == null) {
      this.target = builderForValue.build();
      onChanged();
      if (b)
        this.targetBuilder.setMessage(builderForValue.build());
    }
    else {
      this.targetBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 2;
    return this;
  }

  /**
   * When a target other than the default instance is already set, value is merged into it through
   * a new builder; otherwise value simply replaces it.
   */
  public VerificationRequestBuilder mergeTarget(EventDocument value)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.targetBuilder == null) {
      if (((this.bitField & 0x2) == 2) && (this.target != EventDocument.getDefaultInstance()))
      {
        this.target = EventDocument.newBuilder(this.target).mergeRequest(value).buildPartial();
        if (b)
          this.target = value;
      }
      else
      {
        this.target = value;
      }
      onChanged();
      if (b)
        this.targetBuilder.mergeFrom(value);
    }
    else {
      this.targetBuilder.mergeFrom(value);
    }
    this.bitField |= 2;
    return this;
  }

  /**
   * Resets the value and clears bit 0x2, so hasTarget becomes false.
   */
  public VerificationRequestBuilder clearTarget() {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.targetBuilder == null) {
      this.target = EventDocument.getDefaultInstance();
      onChanged();
      if (b)
        this.targetBuilder.clear();
    }
    else {
      this.targetBuilder.clear();
    }
    this.bitField &= -3;
    return this;
  }

  public VerifierRequestBuilder getTargetBuilder()
  {
    this.bitField |= 2;
    onChanged();
    return ((VerifierRequestBuilder)getTargetFieldBuilder().getBuilder());
  }

  /**
   * Gives a read-only view without creating a field builder.
   */
  public EventDocumentOrBuilder getTargetOrBuilder() {
    if (this.targetBuilder != null) {
      return ((EventDocumentOrBuilder)this.targetBuilder.getMessageOrBuilder());
    }
    return this.target;
  }

  private SingleFieldBuilder<EventDocument, VerifierRequestBuilder, EventDocumentOrBuilder> getTargetFieldBuilder()
  {
    if (this.targetBuilder == null) {
      this.targetBuilder = new SingleFieldBuilder(this.target, getParentForChildren(), isClean());

      this.target = null;
    }
    return this.targetBuilder;
  }

  /**
   * Bit 0x4 holds scope presence, which isInitialized requires.
   */
  public boolean hasScope() {
    return ((this.bitField & 0x4) == 4);
  }

  public Scope getScope() {
    if (this.scopeBuilder == null) {
      return this.scope;
    }
    return ((Scope)this.scopeBuilder.getMessage());
  }

  /**
   * Mirrors setTarget for scope and sets bit 0x4.
   */
  public VerificationRequestBuilder setScope(Scope value)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.scopeBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.scope = value;
      onChanged();
      if (b)
        this.scopeBuilder.setMessage(value);
    }
    else {
      this.scopeBuilder.setMessage(value);
    }
    this.bitField |= 4;
    return this;
  }

  /**
   * Builds builderForValue at once, so its later changes do not reach scope.
   */
  public VerificationRequestBuilder setScope(ScopeBuilder builderForValue)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.scopeBuilder == null) {
      this.scope = builderForValue.build();
      onChanged();
      if (b)
        this.scopeBuilder.setMessage(builderForValue.build());
    }
    else {
      this.scopeBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 4;
    return this;
  }

  /**
   * Same rule as mergeTarget in nested form: the merge path is taken only when scope is set and is
   * not the default instance; otherwise value replaces it.
   */
  public VerificationRequestBuilder mergeScope(Scope value)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.scopeBuilder == null) {
      if ((this.bitField & 0x4) == 4)
      {
        if ((this.scope != Scope.getDefaultInstance()))
        {
          this.scope = Scope.newBuilder(this.scope).mergeFrom(value).buildPartial();
          if (b)
            this.scope = value;
        }
        else
        {
          this.scope = value;
        }
      }
      else this.scope = value;

      onChanged();
      if (b)
        this.scopeBuilder.mergeFrom(value);
    }
    else {
      this.scopeBuilder.mergeFrom(value);
    }
    this.bitField |= 4;
    return this;
  }

  /**
   * Resets scope and clears bit 0x4, which makes isInitialized false until scope is set again.
   */
  public VerificationRequestBuilder clearScope() {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.scopeBuilder == null) {
      this.scope = Scope.getDefaultInstance();
      onChanged();
      if (b)
        this.scopeBuilder.clear();
    }
    else {
      this.scopeBuilder.clear();
    }
    this.bitField &= -5;
    return this;
  }

  public ScopeBuilder getScopeBuilder()
  {
    this.bitField |= 4;
    onChanged();
    return ((ScopeBuilder)getScopeFieldBuilder().getBuilder());
  }

  public ScopeOrBuilder getScopeOrBuilder() {
    if (this.scopeBuilder != null) {
      return ((ScopeOrBuilder)this.scopeBuilder.getMessageOrBuilder());
    }
    return this.scope;
  }

  private SingleFieldBuilder<Scope, ScopeBuilder, ScopeOrBuilder> getScopeFieldBuilder()
  {
    if (this.scopeBuilder == null) {
      this.scopeBuilder = new SingleFieldBuilder(this.scope, getParentForChildren(), isClean());

      this.scope = null;
    }
    return this.scopeBuilder;
  }

  public boolean hasVerificationResult() {
    return ((this.bitField & 0x8) == 8);
  }

  public DTO.VerificationResult getVerificationResult()
  {
    return this.verificationResult;
  }

  /**
   * Rejects null before touching the bit, so a failed call leaves the field unchanged.
   */
  public VerificationRequestBuilder setVerificationResult(DTO.VerificationResult value) {
    if (value == null)
    {
      throw new NullPointerException();
    }
    this.bitField |= 8;
    this.verificationResult = value;
    onChanged();
    return this;
  }

  public VerificationRequestBuilder clearVerificationResult()
  {
    this.bitField &= -9;
    this.verificationResult = DTO.VerificationResult.matchedRegular;
    onChanged();
    return this;
  }

  public boolean hasOptions() {
    return ((this.bitField & 0x10) == 16);
  }

  public Options getOptions() {
    if (this.optionsBuilder == null) {
      return this.options;
    }
    return ((Options)this.optionsBuilder.getMessage());
  }

  /**
   * Mirrors setTarget for options and sets bit 0x10.
   */
  public VerificationRequestBuilder setOptions(Options value)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.optionsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.options = value;
      onChanged();
      if (b)
        this.optionsBuilder.setMessage(value);
    }
    else {
      this.optionsBuilder.setMessage(value);
    }
    this.bitField |= 16;
    return this;
  }

  public VerificationRequestBuilder setOptions(OptionsBuilder builderForValue)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.optionsBuilder == null) {
      this.options = builderForValue.build();
      onChanged();
      if (b)
        this.optionsBuilder.setMessage(builderForValue.build());
    }
    else {
      this.optionsBuilder.setMessage(builderForValue.build());
    }
    this.bitField |= 16;
    return this;
  }

  /**
   * Merges into an existing non-default options value through a new builder; otherwise value
   * replaces it.
   */
  public VerificationRequestBuilder mergeOptions(Options value)
  {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.optionsBuilder == null) {
      if (((this.bitField & 0x10) == 16) && (this.options != Options.getDefaultInstance()))
      {
        this.options = Options.newBuilder(this.options).mergeFrom(value).buildPartial();
        if (b)
          this.options = value;
      }
      else
      {
        this.options = value;
      }
      onChanged();
      if (b)
        this.optionsBuilder.mergeFrom(value);
    }
    else {
      this.optionsBuilder.mergeFrom(value);
    }
    this.bitField |= 16;
    return this;
  }

  public VerificationRequestBuilder clearOptions() {
    boolean b = DynamicRulesManager_Factory.flag;

    if (this.optionsBuilder == null) {
      this.options = Options.getDefaultInstance();
      onChanged();
      if (b)
        this.optionsBuilder.clear();
    }
    else {
      this.optionsBuilder.clear();
    }
    this.bitField &= -17;
    return this;
  }

  public OptionsBuilder getOptionsBuilder()
  {
    this.bitField |= 16;
    onChanged();
    return ((OptionsBuilder)getOptionsFieldBuilder().getBuilder());
  }

  public OptionsOrBuilder getOptionsOrBuilder() {
    if (this.optionsBuilder != null) {
      return ((OptionsOrBuilder)this.optionsBuilder.getMessageOrBuilder());
    }
    return this.options;
  }

  private SingleFieldBuilder<Options, OptionsBuilder, OptionsOrBuilder> getOptionsFieldBuilder()
  {
    if (this.optionsBuilder == null) {
      this.optionsBuilder = new SingleFieldBuilder(this.options, getParentForChildren(), isClean());

      this.options = null;
    }
    return this.optionsBuilder;
  }

  public boolean hasLabel() {
    return ((this.bitField & 0x20) == 32);
  }

  public String getLabel() {
    // A stored ByteString is decoded as UTF-8 and the String is cached in its place, so later
    // calls skip the decode.
    Object ref = this.label;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.label = s;
      return s;
    }
    return ((String)ref);
  }

  public ByteString getLabelBytes() {
    // The reverse of getLabel: a stored String is encoded once and the ByteString is cached.
    Object ref = this.label;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.label = b;
      return b;
    }
    return ((ByteString)ref);
  }

  public VerificationRequestBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 32;
    this.label = value;
    onChanged();
    return this;
  }

  public VerificationRequestBuilder clearLabel() {
    this.bitField &= -33;
    // Takes the default from the default message instead of a literal.
    this.label = VerificationRequest.getDefaultInstance().getLabel();
    onChanged();
    return this;
  }

  /**
   * The bytes are stored as given; they are decoded only when getLabel is called.
   */
  public VerificationRequestBuilder setLabelBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 32;
    this.label = value;
    onChanged();
    return this;
  }

  public boolean hasTimestamp() {
    return ((this.bitField & 0x40) == 64);
  }

  public long getTimestamp() {
    return this.timestamp;
  }

  /**
   * Any long is accepted; setting 0 still sets bit 0x40, so hasTimestamp becomes true.
   */
  public VerificationRequestBuilder setTimestamp(long value) {
    this.bitField |= 64;
    this.timestamp = value;
    onChanged();
    return this;
  }

  public VerificationRequestBuilder clearTimestamp() {
    // Clears bit 0x40 and restores 0, the value reported while unset.
    this.bitField &= -65;
    this.timestamp = 0L;
    onChanged();
    return this;
  }

  private void ensureIdsIsMutable() {
    // On the first write after sharing or freezing, copies ids into a new ArrayList and sets bit
    // 0x80.
    if ((this.bitField & 0x80) != 128)
    {
      this.ids = new ArrayList(this.ids);
      this.bitField |= 128;
    }
  }

  public List<Long> getIdsList()
  {
    return Collections.unmodifiableList(this.ids);
  }

  public int getIdsCount() {
    return this.ids.size();
  }

  public long getIds(int index) {
    // Unboxes the stored Long; an index out of range makes the list throw.
    return ((Long)this.ids.get(index)).longValue();
  }

  public VerificationRequestBuilder setIds(int index, long value) {
    ensureIdsIsMutable();
    this.ids.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Values are boxed with Long.valueOf before being stored.
   */
  public VerificationRequestBuilder addIds(long value) {
    ensureIdsIsMutable();
    this.ids.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  public VerificationRequestBuilder addAllIds(Iterable<? extends Long> values) {
    ensureIdsIsMutable();
    GeneratedMessage.Builder.addAll(values, this.ids);
    onChanged();
    return this;
  }

  public VerificationRequestBuilder clearIds() {
    // Swaps back to the shared empty list rather than emptying one that a built message may share.
    this.ids = Collections.emptyList();
    this.bitField &= -129;
    onChanged();
    return this;
  }

  private VerificationRequestBuilder()
  {
    maybeForceBuilderInitialization();
  }
  private VerificationRequestBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization(); }

  static VerificationRequestBuilder createBuilder() { return create(); }

  VerificationRequestBuilder(Object parent, ConstructorMarker marker) {
    this(parent);
  }

}
