/*
 * Collects the fields of a ServiceCall protobuf message and turns them into immutable ServiceCall
 * instances. Presence of each optional field is tracked in one int, bitField, while the two
 * repeated fields (pairs, spans) also use bits there to record whether this builder owns a
 * writable copy of its list. The header and both lists live either in plain fields or, once a
 * nested builder is requested, in a SingleFieldBuilder or RepeatedFieldBuilder; after that switch
 * every accessor goes through the field builder. buildPartial copies all of this into a new
 * ServiceCall, and the mergeFrom overloads fold in another message or a parsed stream field by
 * field. The three text fields hold either a String or a UTF-8 ByteString and convert lazily on
 * read.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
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

/**
 * Chainable builder: every setter, clear and merge method returns this builder, and each change
 * calls onChanged so a parent builder, if one was given, learns that its child was edited.
 */
public final class ServiceCallBuilder
  extends GeneratedMessage.Builder<ServiceCallBuilder>
  implements ServiceCallOrBuilder
{
  /**
   * Bit layout: 0x1 header, 0x2 name, 0x4 pairs list owned, 0x8 label, 0x10 enabled, 0x20
   * timestamp, 0x40 sampled, 0x80 duration, 0x100 tag, 0x200 spans list owned, 0x400 payload. The
   * two list bits mean the list is a private ArrayList, not that the field is present.
   */
  private int bitField;
  /**
   * Holds the header only while headerBuilder is null; headerFieldBuilder hands this value to the
   * field builder and then sets it to null.
   */
  private ControlSettings header = ControlSettings.getDefaultInstance();
  private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> headerBuilder;
  /**
   * Holds a String or a ByteString; getName and getNameBytes each replace it with the form they
   * return, so repeated reads of the same form do no conversion.
   */
  private Object name = "";
  /**
   * Starts as the shared immutable empty list, so it must go through ensurePairsIsMutable before
   * any write; becomes null once pairsBuilder takes over.
   */
  private List<Common$NameValuePair> pairs = Collections.emptyList();
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> pairsBuilder;
  private Object label = "";
  /**
   * These scalars use their zero values as defaults; whether one was set is known only from its
   * bit in bitField.
   */
  private boolean enabled;
  private long timestamp;
  private boolean sampled;
  private long duration;
  private Object tag = "";
  /**
   * Same ownership rules as pairs, using bit 0x200 instead of 0x4.
   */
  private List<Detail> spans = Collections.emptyList();
  private RepeatedFieldBuilder<Detail, DetailBuilder, DetailOrBuilder> spansBuilder;
  /**
   * Unlike the text fields this is always a ByteString, so its getter needs no conversion.
   */
  private ByteString payload = ByteString.EMPTY;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    // Returns the same descriptor as getDescriptorForType, but is reachable without an instance.
    return ProtoDescriptors.serviceCallDescriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // The accessor table drives the reflective field access inherited from
    // GeneratedMessage.Builder; it is bound to ServiceCall and this builder type before use.
    return ProtoDescriptors.serviceCallFieldAccessorTable().ensureFieldAccessorsInitialized(ServiceCall.class, ServiceCallBuilder.class);
  }
  
  private ServiceCallBuilder()
  {
    // A builder without a parent still creates its field builders eagerly when ServiceCall asks
    // for that.
    maybeForceBuilderInitialization();
  }
  
  private ServiceCallBuilder(Object paramBuilderParent)
  {
    // The parent passed to the superclass is what onChanged notifies when this nested builder is
    // edited.
    super(BuilderParents.of(paramBuilderParent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // When this returns true all three nested fields are moved into field builders at once, so
    // later calls never take the plain-field paths.
    if (ServiceCall.alwaysUseFieldBuilders())
    {
      headerFieldBuilder();
      pairsFieldBuilder();
      spansFieldBuilder();
    }
  }
  
  private static ServiceCallBuilder create()
  {
    // Private factory used by clone and by the package-level newBuilder.
    return new ServiceCallBuilder();
  }
  
  @Override
  public ServiceCallBuilder clear()
  {
    int i = DynamicRulesManager_Factory.flowFlag;
    // The superclass clear also drops unknown fields collected by earlier merges.
    super.clear();
    // The header is reset in whichever store currently holds it: the plain field or the field
    // builder.
    if (this.headerBuilder == null)
    {
      this.header = ControlSettings.getDefaultInstance();
      if (i != 0) {
        this.headerBuilder.clear();
      }
    }
    else
    {
      this.headerBuilder.clear();
    }
    // Each field reset is paired with clearing its bit, so hasX reports false afterwards.
    this.bitField &= 0xFFFFFFFE;
    this.name = "";
    this.bitField &= 0xFFFFFFFD;
    if (this.pairsBuilder == null)
    {
      // Going back to the shared empty list also clears the ownership bit, so the next write makes
      // a fresh ArrayList instead of writing into the shared one.
      this.pairs = Collections.emptyList();
      this.bitField &= 0xFFFFFFFB;
      if (i != 0) {
        this.pairsBuilder.clear();
      }
    }
    else
    {
      this.pairsBuilder.clear();
    }
    this.label = "";
    this.bitField &= 0xFFFFFFF7;
    this.enabled = false;
    this.bitField &= 0xFFFFFFEF;
    this.timestamp = 0L;
    this.bitField &= 0xFFFFFFDF;
    this.sampled = false;
    this.bitField &= 0xFFFFFFBF;
    this.duration = 0L;
    this.bitField &= 0xFFFFFF7F;
    this.tag = "";
    this.bitField &= 0xFFFFFEFF;
    if (this.spansBuilder == null)
    {
      this.spans = Collections.emptyList();
      this.bitField &= 0xFFFFFDFF;
      if (i != 0) {
        this.spansBuilder.clear();
      }
    }
    else
    {
      this.spansBuilder.clear();
    }
    // Payload is reset last; after this call bitField has no bits set among those this method
    // clears.
    this.payload = ByteString.EMPTY;
    this.bitField &= 0xFFFFFBFF;
    return this;
  }
  
  @Override
  public ServiceCallBuilder clone()
  {
    // Builds a snapshot and merges it into a fresh builder; because buildPartial freezes the
    // lists, the next list write on either builder copies first rather than affecting the other.
    return create().mergeFrom(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ProtoDescriptors.serviceCallDescriptor();
  }
  
  @Override
  public ServiceCall getDefaultInstanceForType()
  {
    return ServiceCall.getDefaultInstance();
  }
  
  @Override
  public ServiceCall build()
  {
    // buildPartial never checks required fields; only build rejects a message whose isInitialized
    // returns false.
    ServiceCall localServiceCall = buildPartial();
    if (!localServiceCall.isInitialized()) {
      throw newUninitializedMessageException(localServiceCall);
    }
    return localServiceCall;
  }
  
  @Override
  public ServiceCall buildPartial()
  {
    int i = DynamicRulesManager_Factory.flowFlag;
    // j is a snapshot of the builder bits and k gathers the message's presence bits, which use a
    // denser layout without the two list ownership bits.
    ServiceCall localServiceCall = new ServiceCall(this, null);
    int j = this.bitField;
    int k = 0;
    // Header keeps the same bit, 0x1, in both layouts.
    if ((j & 0x1) == 1) {
      k |= 0x1;
    }
    // The header comes from whichever store owns it; a field builder yields its built message.
    if (this.headerBuilder == null)
    {
      ServiceCall.assignHeader(localServiceCall, this.header);
      if (i != 0) {
        ServiceCall.assignHeader(localServiceCall, (ControlSettings)this.headerBuilder.build());
      }
    }
    else
    {
      ServiceCall.assignHeader(localServiceCall, (ControlSettings)this.headerBuilder.build());
    }
    // Name also keeps 0x2. From label onward every message bit is shifted because 0x4 is skipped
    // in the builder layout.
    if ((j & 0x2) == 2) {
      k |= 0x2;
    }
    // The raw name object, String or ByteString, is handed over unconverted.
    ServiceCall.assignName(localServiceCall, this.name);
    if (this.pairsBuilder == null)
    {
      // If this builder owns a writable pairs list it is wrapped read-only and the ownership bit
      // cleared, so the built message can share the list and a later write here copies it first.
      if ((this.bitField & 0x4) == 4)
      {
        this.pairs = Collections.unmodifiableList(this.pairs);
        this.bitField &= 0xFFFFFFFB;
      }
      ServiceCall.assignPairs(localServiceCall, this.pairs);
      if (i != 0) {
        ServiceCall.assignPairs(localServiceCall, this.pairsBuilder.build());
      }
    }
    else
    {
      ServiceCall.assignPairs(localServiceCall, this.pairsBuilder.build());
    }
    // Example: a builder with name and label set has j = 0x2 | 0x8 = 0xA, which yields k = 0x2 |
    // 0x4 = 0x6.
    if ((j & 0x8) == 8) {
      k |= 0x4;
    }
    ServiceCall.assignLabel(localServiceCall, this.label);
    if ((j & 0x10) == 16) {
      k |= 0x8;
    }
    ServiceCall.assignEnabled(localServiceCall, this.enabled);
    if ((j & 0x20) == 32) {
      k |= 0x10;
    }
    ServiceCall.assignTimestamp(localServiceCall, this.timestamp);
    if ((j & 0x40) == 64) {
      k |= 0x20;
    }
    ServiceCall.assignSampled(localServiceCall, this.sampled);
    if ((j & 0x80) == 128) {
      k |= 0x40;
    }
    ServiceCall.assignDuration(localServiceCall, this.duration);
    if ((j & 0x100) == 256) {
      k |= 0x80;
    }
    ServiceCall.assignTag(localServiceCall, this.tag);
    if (this.spansBuilder == null)
    {
      // Same freeze-and-share step as for pairs, using bit 0x200.
      if ((this.bitField & 0x200) == 512)
      {
        this.spans = Collections.unmodifiableList(this.spans);
        this.bitField &= 0xFFFFFDFF;
      }
      ServiceCall.assignSpans(localServiceCall, this.spans);
      if (i != 0) {
        ServiceCall.assignSpans(localServiceCall, this.spansBuilder.build());
      }
    }
    else
    {
      ServiceCall.assignSpans(localServiceCall, this.spansBuilder.build());
    }
    // Payload moves from builder bit 0x400 to message bit 0x100. Example: name and tag set gives j
    // = 0x102 and k = 0x82.
    if ((j & 0x400) == 1024) {
      k |= 0x100;
    }
    ServiceCall.assignPayload(localServiceCall, this.payload);
    // The message's bits are set only after every field has been assigned.
    ServiceCall.assignBitField(localServiceCall, k);
    // Marks this builder clean again, so the next change notifies the parent once more.
    onBuilt();
    return localServiceCall;
  }
  
  @Override
  public ServiceCallBuilder mergeFrom(Message paramMessage)
  {
    // A ServiceCall is merged directly; any other Message falls back to the superclass's
    // descriptor-driven merge.
    if ((paramMessage instanceof ServiceCall)) {
      return mergeFrom((ServiceCall)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }
  
  public ServiceCallBuilder mergeFrom(ServiceCall paramServiceCall)
  {
    int i = DynamicRulesManager_Factory.flowFlag;
    // Merging the shared default instance changes nothing, so this returns before any onChanged
    // call.
    if (paramServiceCall == ServiceCall.getDefaultInstance()) {
      return this;
    }
    // A present header is merged field by field into the current one, not substituted; see
    // mergeHeader.
    if (paramServiceCall.hasHeader()) {
      mergeHeader(paramServiceCall.getHeader());
    }
    if (paramServiceCall.hasName())
    {
      // Singular fields present in the source overwrite this builder's value and set its bit;
      // absent ones leave it as it is.
      this.bitField |= 0x2;
      this.name = ServiceCall.nameOf(paramServiceCall);
      onChanged();
    }
    mergePairs:
    {
      // Repeated fields append; with plain-list storage an empty source changes nothing and fires
      // no onChanged.
      if (this.pairsBuilder == null)
      {
        if (ServiceCall.pairsOf(paramServiceCall).isEmpty()) {
          break mergePairs;
        }
        // When this builder has no pairs yet it adopts the source's list without copying and
        // clears the ownership bit, so a later write copies instead of changing the source.
        if (this.pairs.isEmpty())
        {
          this.pairs = ServiceCall.pairsOf(paramServiceCall);
          this.bitField &= 0xFFFFFFFB;
          if (i != 0)
          {
            ensurePairsIsMutable();
            this.pairs.addAll(ServiceCall.pairsOf(paramServiceCall));
          }
        }
        else
        {
          // Otherwise the entries are appended to an owned copy, keeping this builder's entries
          // first. Example: 2 entries here plus 3 from the source gives 5.
          ensurePairsIsMutable();
          this.pairs.addAll(ServiceCall.pairsOf(paramServiceCall));
        }
        onChanged();
        if (i == 0) {
          break mergePairs;
        }
      }
      if (!ServiceCall.pairsOf(paramServiceCall).isEmpty()) {
        // In builder mode, an empty field builder is dropped and the source list adopted as for
        // plain storage; a new field builder is made only if ServiceCall requires builders for
        // pairs.
        if (this.pairsBuilder.isEmpty())
        {
          this.pairsBuilder.dispose();
          this.pairsBuilder = null;
          this.pairs = ServiceCall.pairsOf(paramServiceCall);
          this.bitField &= 0xFFFFFFFB;
          this.pairsBuilder = (ServiceCall.alwaysUseFieldBuildersForPairs() ? pairsFieldBuilder() : null);
          if (i != 0) {
            this.pairsBuilder.addAllMessages(ServiceCall.pairsOf(paramServiceCall));
          }
        }
        else
        {
          // A non-empty field builder appends the source entries after its own.
          this.pairsBuilder.addAllMessages(ServiceCall.pairsOf(paramServiceCall));
        }
      }
    }
    if (paramServiceCall.hasLabel())
    {
      this.bitField |= 0x8;
      this.label = ServiceCall.labelOf(paramServiceCall);
      onChanged();
    }
    if (paramServiceCall.hasEnabled()) {
      // Scalar fields go through their setters, which set the presence bit and call onChanged.
      setEnabled(paramServiceCall.isEnabled());
    }
    if (paramServiceCall.hasTimestamp()) {
      setTimestamp(paramServiceCall.getTimestamp());
    }
    if (paramServiceCall.hasSampled()) {
      setSampled(paramServiceCall.isSampled());
    }
    if (paramServiceCall.hasDuration()) {
      setDuration(paramServiceCall.getDuration());
    }
    if (paramServiceCall.hasTag())
    {
      this.bitField |= 0x100;
      this.tag = ServiceCall.tagOf(paramServiceCall);
      onChanged();
    }
    mergeSpans:
    {
      // Spans follow exactly the same append-or-adopt rules as pairs, with bit 0x200.
      if (this.spansBuilder == null)
      {
        if (ServiceCall.spansOf(paramServiceCall).isEmpty()) {
          break mergeSpans;
        }
        if (this.spans.isEmpty())
        {
          this.spans = ServiceCall.spansOf(paramServiceCall);
          this.bitField &= 0xFFFFFDFF;
          if (i != 0)
          {
            ensureSpansIsMutable();
            this.spans.addAll(ServiceCall.spansOf(paramServiceCall));
          }
        }
        else
        {
          ensureSpansIsMutable();
          this.spans.addAll(ServiceCall.spansOf(paramServiceCall));
        }
        onChanged();
        if (i == 0) {
          break mergeSpans;
        }
      }
      if (!ServiceCall.spansOf(paramServiceCall).isEmpty()) {
        if (this.spansBuilder.isEmpty())
        {
          this.spansBuilder.dispose();
          this.spansBuilder = null;
          this.spans = ServiceCall.spansOf(paramServiceCall);
          this.bitField &= 0xFFFFFDFF;
          this.spansBuilder = (ServiceCall.alwaysUseFieldBuildersForSpans() ? spansFieldBuilder() : null);
          if (i != 0) {
            this.spansBuilder.addAllMessages(ServiceCall.spansOf(paramServiceCall));
          }
        }
        else
        {
          this.spansBuilder.addAllMessages(ServiceCall.spansOf(paramServiceCall));
        }
      }
    }
    if (paramServiceCall.hasPayload()) {
      // setPayload is reached only when the source has a payload, so its null check does not fire
      // for a present payload.
      setPayload(paramServiceCall.getPayload());
    }
    // Unknown fields from the source are merged last, after all known fields.
    mergeUnknownFields(paramServiceCall.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized()
  {
    // Returns true unconditionally: no field of this builder is checked for presence before
    // building.
    return true;
  }
  
  @Override
  public ServiceCallBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    ServiceCall localServiceCall = null;
    try
    {
      // Parses a whole ServiceCall from the stream, then merges it into this builder.
      localServiceCall = (ServiceCall)ServiceCall.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // On a parse error the partly read message is kept so the finally block still merges
      // whatever fields were decoded before the error is rethrown.
      localServiceCall = (ServiceCall)localInvalidProtocolBufferException.getUnfinishedMessage();
      throw localInvalidProtocolBufferException;
    }
    finally
    {
      // Stays null only if parsing failed with no unfinished message, in which case nothing is
      // merged.
      if (localServiceCall != null) {
        mergeFrom(localServiceCall);
      }
    }
    return this;
  }
  
  public boolean hasHeader()
  {
    // True once set, merged, or after getHeaderBuilder, even if the value equals the default.
    return (this.bitField & 0x1) == 1;
  }
  
  public ControlSettings getHeader()
  {
    if (this.headerBuilder == null) {
      // With no field builder the stored message is returned; otherwise the builder's current
      // message is returned.
      return this.header;
    }
    return (ControlSettings)this.headerBuilder.getMessage();
  }
  
  public ServiceCallBuilder setHeader(ControlSettings paramControlSettings)
  {
    if (this.headerBuilder == null)
    {
      // The null check applies only on the plain-field path; in builder mode null is left to
      // SingleFieldBuilder.setMessage.
      if (paramControlSettings == null) {
        throw new NullPointerException();
      }
      this.header = paramControlSettings;
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag != 0) {
        this.headerBuilder.setMessage(paramControlSettings);
      }
    }
    else
    {
      this.headerBuilder.setMessage(paramControlSettings);
    }
    // The presence bit is set whichever store received the value.
    this.bitField |= 0x1;
    return this;
  }
  
  public ServiceCallBuilder setHeader(StampedValueBuilder paramStampedValueBuilder)
  {
    if (this.headerBuilder == null)
    {
      // The given builder is built immediately, so later edits to it do not reach this builder.
      this.header = paramStampedValueBuilder.build();
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag != 0) {
        this.headerBuilder.setMessage(paramStampedValueBuilder.build());
      }
    }
    else
    {
      this.headerBuilder.setMessage(paramStampedValueBuilder.build());
    }
    this.bitField |= 0x1;
    return this;
  }
  
  public ServiceCallBuilder mergeHeader(ControlSettings paramControlSettings)
  {
    int i = DynamicRulesManager_Factory.flowFlag;
    if (this.headerBuilder == null)
    {
      // A real merge happens only when a header is already present and is not the shared default
      // instance; otherwise the incoming header simply replaces it.
      if (((this.bitField & 0x1) == 1) && (this.header != ControlSettings.getDefaultInstance()))
      {
        // Fields set in the argument overwrite those in the current header while fields it lacks
        // are kept; buildPartial skips any required-field check.
        this.header = ControlSettings.newBuilder(this.header).mergeFrom(paramControlSettings).buildPartial();
        if (i != 0) {
          this.header = paramControlSettings;
        }
      }
      else
      {
        this.header = paramControlSettings;
      }
      onChanged();
      if (i != 0) {
        this.headerBuilder.mergeFrom(paramControlSettings);
      }
    }
    else
    {
      this.headerBuilder.mergeFrom(paramControlSettings);
    }
    this.bitField |= 0x1;
    return this;
  }
  
  /**
   * Resets to the default instance and clears bit 0x1, so getHeader still returns a non-null
   * message.
   */
  public ServiceCallBuilder clearHeader()
  {
    if (this.headerBuilder == null)
    {
      this.header = ControlSettings.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag != 0) {
        this.headerBuilder.clear();
      }
    }
    else
    {
      this.headerBuilder.clear();
    }
    this.bitField &= 0xFFFFFFFE;
    return this;
  }
  
  public StampedValueBuilder getHeaderBuilder()
  {
    // Marks the header present before the caller edits anything, so even an untouched nested
    // builder makes hasHeader true.
    this.bitField |= 0x1;
    onChanged();
    return (StampedValueBuilder)headerFieldBuilder().getBuilder();
  }
  
  public ControlSettingsOrBuilder getHeaderOrBuilder()
  {
    if (this.headerBuilder != null) {
      return (ControlSettingsOrBuilder)this.headerBuilder.getMessageOrBuilder();
    }
    return this.header;
  }
  
  private SingleFieldBuilder<ControlSettings, StampedValueBuilder, ControlSettingsOrBuilder> headerFieldBuilder()
  {
    if (this.headerBuilder == null)
    {
      // Moves the current header into a new field builder tied to this builder as parent, then
      // nulls the plain field so only one store stays live.
      this.headerBuilder = new SingleFieldBuilder(this.header, getParentForChildren(), isClean());
      this.header = null;
    }
    return this.headerBuilder;
  }
  
  public boolean hasName()
  {
    return (this.bitField & 0x2) == 2;
  }
  
  public String getName()
  {
    // If the stored value is a ByteString it is decoded as UTF-8 and cached as a String for later
    // calls.
    Object localObject = this.name;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.name = str;
      return str;
    }
    return (String)localObject;
  }
  
  public ByteString getNameBytes()
  {
    Object localObject = this.name;
    // The reverse conversion: a String is encoded to UTF-8 once and cached as a ByteString.
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.name = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  public ServiceCallBuilder setName(String paramString)
  {
    // Null is rejected before any state changes, so a failed call leaves the bit and value as they
    // were.
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.name = paramString;
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder clearName()
  {
    this.bitField &= 0xFFFFFFFD;
    // The reset value is taken from the default message rather than written as a literal.
    this.name = ServiceCall.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder setName(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.name = paramByteString;
    onChanged();
    return this;
  }
  
  private void ensurePairsIsMutable()
  {
    // Copies the list only when this builder does not yet own it; after the first write, later
    // writes reuse the owned ArrayList until buildPartial freezes it again.
    if ((this.bitField & 0x4) != 4)
    {
      this.pairs = new ArrayList(this.pairs);
      this.bitField |= 0x4;
    }
  }
  
  public List<Common$NameValuePair> getPairsList()
  {
    if (this.pairsBuilder == null) {
      // Returns a read-only view, so callers cannot bypass ensurePairsIsMutable.
      return Collections.unmodifiableList(this.pairs);
    }
    return this.pairsBuilder.getMessageList();
  }
  
  public int getPairsCount()
  {
    if (this.pairsBuilder == null) {
      return this.pairs.size();
    }
    return this.pairsBuilder.getCount();
  }
  
  public Common$NameValuePair getPairs(int paramInt)
  {
    if (this.pairsBuilder == null) {
      // An index outside 0 to count minus one throws from List.get or from the field builder.
      return this.pairs.get(paramInt);
    }
    return (Common$NameValuePair)this.pairsBuilder.getMessage(paramInt);
  }
  
  public ServiceCallBuilder setPairs(int paramInt, Common$NameValuePair paramNameValuePair)
  {
    if (this.pairsBuilder == null)
    {
      // As with setHeader, null is checked only on the plain-list path.
      if (paramNameValuePair == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      this.pairs.set(paramInt, paramNameValuePair);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.setMessage(paramInt, paramNameValuePair);
    return this;
  }
  
  public ServiceCallBuilder setPairs(int paramInt, Common$NameValuePair$Builder paramBuilder)
  {
    if (this.pairsBuilder == null)
    {
      // The nested builder is built at call time; the stored element is a snapshot.
      ensurePairsIsMutable();
      this.pairs.set(paramInt, paramBuilder.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.setMessage(paramInt, paramBuilder.build());
    return this;
  }
  
  public ServiceCallBuilder addPairs(Common$NameValuePair paramNameValuePair)
  {
    if (this.pairsBuilder == null)
    {
      if (paramNameValuePair == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      this.pairs.add(paramNameValuePair);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.addMessage(paramNameValuePair);
    return this;
  }
  
  public ServiceCallBuilder addPairs(int paramInt, Common$NameValuePair paramNameValuePair)
  {
    if (this.pairsBuilder == null)
    {
      if (paramNameValuePair == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      this.pairs.add(paramInt, paramNameValuePair);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.addMessage(paramInt, paramNameValuePair);
    return this;
  }
  
  public ServiceCallBuilder addPairs(Common$NameValuePair$Builder paramBuilder)
  {
    if (this.pairsBuilder == null)
    {
      ensurePairsIsMutable();
      this.pairs.add(paramBuilder.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.addMessage(paramBuilder.build());
    return this;
  }
  
  public ServiceCallBuilder addPairs(int paramInt, Common$NameValuePair$Builder paramBuilder)
  {
    if (this.pairsBuilder == null)
    {
      ensurePairsIsMutable();
      this.pairs.add(paramInt, paramBuilder.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.addMessage(paramInt, paramBuilder.build());
    return this;
  }
  
  public ServiceCallBuilder addAllPairs(Iterable<? extends Common$NameValuePair> paramIterable)
  {
    if (this.pairsBuilder == null)
    {
      ensurePairsIsMutable();
      // The inherited addAll appends each element of the iterable to the owned list.
      addAll(paramIterable, this.pairs);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.addAllMessages(paramIterable);
    return this;
  }
  
  public ServiceCallBuilder clearPairs()
  {
    if (this.pairsBuilder == null)
    {
      // Returns to the shared empty list and gives up ownership rather than clearing the owned
      // list in place.
      this.pairs = Collections.emptyList();
      this.bitField &= 0xFFFFFFFB;
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.clear();
    return this;
  }
  
  public ServiceCallBuilder removePairs(int paramInt)
  {
    if (this.pairsBuilder == null)
    {
      // Removal shifts later entries down by one, so index 3 of 5 leaves 4 entries with the old
      // index 4 now at 3.
      ensurePairsIsMutable();
      this.pairs.remove(paramInt);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.pairsBuilder.remove(paramInt);
    return this;
  }
  
  public Common$NameValuePair$Builder getPairsBuilder(int paramInt)
  {
    // Asking for an element builder moves pairs into builder mode permanently for this builder
    // instance.
    return (Common$NameValuePair$Builder)pairsFieldBuilder().getBuilder(paramInt);
  }
  
  public Common$NameValuePairOrBuilder getPairsOrBuilder(int paramInt)
  {
    if (this.pairsBuilder == null) {
      // Without a field builder the stored message itself serves as the read-only view.
      return this.pairs.get(paramInt);
    }
    return (Common$NameValuePairOrBuilder)this.pairsBuilder.getMessageOrBuilder(paramInt);
  }
  
  public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList()
  {
    if (this.pairsBuilder != null) {
      return this.pairsBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.pairs);
  }
  
  public Common$NameValuePair$Builder addPairsBuilder()
  {
    // Appends a new default entry and returns its builder; edits made through it show up in later
    // builds.
    return (Common$NameValuePair$Builder)pairsFieldBuilder().addBuilder(Common$NameValuePair.getDefaultInstance());
  }
  
  public Common$NameValuePair$Builder addPairsBuilder(int paramInt)
  {
    return (Common$NameValuePair$Builder)pairsFieldBuilder().addBuilder(paramInt, Common$NameValuePair.getDefaultInstance());
  }
  
  public List<Common$NameValuePair$Builder> getPairsBuilderList()
  {
    return pairsFieldBuilder().getBuilderList();
  }
  
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> pairsFieldBuilder()
  {
    if (this.pairsBuilder == null)
    {
      // The ownership flag tells the field builder whether it may write into the handed-over list
      // or must copy it first; the plain list is then nulled.
      this.pairsBuilder = new RepeatedFieldBuilder(this.pairs, (this.bitField & 0x4) == 4, getParentForChildren(), isClean());
      this.pairs = null;
    }
    return this.pairsBuilder;
  }
  
  public boolean hasLabel()
  {
    return (this.bitField & 0x8) == 8;
  }
  
  public String getLabel()
  {
    // Same lazy String and ByteString caching as the name field, using this label.
    Object localObject = this.label;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.label = str;
      return str;
    }
    return (String)localObject;
  }
  
  public ByteString getLabelBytes()
  {
    Object localObject = this.label;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.label = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  public ServiceCallBuilder setLabel(String paramString)
  {
    // Label uses bit 0x8, which buildPartial maps to message bit 0x4.
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x8;
    this.label = paramString;
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder clearLabel()
  {
    this.bitField &= 0xFFFFFFF7;
    this.label = ServiceCall.getDefaultInstance().getLabel();
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder setLabel(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x8;
    this.label = paramByteString;
    onChanged();
    return this;
  }
  
  public boolean hasEnabled()
  {
    // Presence is separate from value: setEnabled(false) still makes this return true.
    return (this.bitField & 0x10) == 16;
  }
  
  public boolean isEnabled()
  {
    return this.enabled;
  }
  
  public ServiceCallBuilder setEnabled(boolean paramBoolean)
  {
    // Bit 0x10 becomes message bit 0x8 when built.
    this.bitField |= 0x10;
    this.enabled = paramBoolean;
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder clearEnabled()
  {
    this.bitField &= 0xFFFFFFEF;
    this.enabled = false;
    onChanged();
    return this;
  }
  
  public boolean hasTimestamp()
  {
    return (this.bitField & 0x20) == 32;
  }
  
  public long getTimestamp()
  {
    return this.timestamp;
  }
  
  public ServiceCallBuilder setTimestamp(long paramLong)
  {
    // Any long is accepted, including zero and negatives; presence comes only from bit 0x20.
    this.bitField |= 0x20;
    this.timestamp = paramLong;
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder clearTimestamp()
  {
    this.bitField &= 0xFFFFFFDF;
    this.timestamp = 0L;
    onChanged();
    return this;
  }
  
  public boolean hasSampled()
  {
    return (this.bitField & 0x40) == 64;
  }
  
  public boolean isSampled()
  {
    return this.sampled;
  }
  
  public ServiceCallBuilder setSampled(boolean paramBoolean)
  {
    // Bit 0x40 becomes message bit 0x20 when built.
    this.bitField |= 0x40;
    this.sampled = paramBoolean;
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder clearSampled()
  {
    this.bitField &= 0xFFFFFFBF;
    this.sampled = false;
    onChanged();
    return this;
  }
  
  public boolean hasDuration()
  {
    return (this.bitField & 0x80) == 128;
  }
  
  public long getDuration()
  {
    return this.duration;
  }
  
  public ServiceCallBuilder setDuration(long paramLong)
  {
    // Any long is accepted; bit 0x80 becomes message bit 0x40 when built.
    this.bitField |= 0x80;
    this.duration = paramLong;
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder clearDuration()
  {
    this.bitField &= 0xFFFFFF7F;
    this.duration = 0L;
    onChanged();
    return this;
  }
  
  public boolean hasTag()
  {
    return (this.bitField & 0x100) == 256;
  }
  
  public String getTag()
  {
    // Same lazy conversion as name and label, applied to tag.
    Object localObject = this.tag;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.tag = str;
      return str;
    }
    return (String)localObject;
  }
  
  public ByteString getTagBytes()
  {
    Object localObject = this.tag;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.tag = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  public ServiceCallBuilder setTag(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    // Tag uses bit 0x100, which buildPartial maps to message bit 0x80.
    this.bitField |= 0x100;
    this.tag = paramString;
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder clearTag()
  {
    this.bitField &= 0xFFFFFEFF;
    this.tag = ServiceCall.getDefaultInstance().getTag();
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder setTag(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x100;
    this.tag = paramByteString;
    onChanged();
    return this;
  }
  
  private void ensureSpansIsMutable()
  {
    // Same copy-on-first-write rule as ensurePairsIsMutable, keyed on bit 0x200.
    if ((this.bitField & 0x200) != 512)
    {
      this.spans = new ArrayList(this.spans);
      this.bitField |= 0x200;
    }
  }
  
  public List<Detail> getSpansList()
  {
    if (this.spansBuilder == null) {
      // Read-only view of the plain list, as for pairs.
      return Collections.unmodifiableList(this.spans);
    }
    return this.spansBuilder.getMessageList();
  }
  
  public int getSpansCount()
  {
    if (this.spansBuilder == null) {
      return this.spans.size();
    }
    return this.spansBuilder.getCount();
  }
  
  public Detail getSpans(int paramInt)
  {
    if (this.spansBuilder == null) {
      return this.spans.get(paramInt);
    }
    return (Detail)this.spansBuilder.getMessage(paramInt);
  }
  
  public ServiceCallBuilder setSpans(int paramInt, Detail paramDetail)
  {
    if (this.spansBuilder == null)
    {
      // Null is checked only on the plain-list path; the field builder handles its own arguments.
      if (paramDetail == null) {
        throw new NullPointerException();
      }
      ensureSpansIsMutable();
      this.spans.set(paramInt, paramDetail);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.setMessage(paramInt, paramDetail);
    return this;
  }
  
  public ServiceCallBuilder setSpans(int paramInt, DetailBuilder paramDetailBuilder)
  {
    if (this.spansBuilder == null)
    {
      ensureSpansIsMutable();
      this.spans.set(paramInt, paramDetailBuilder.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.setMessage(paramInt, paramDetailBuilder.build());
    return this;
  }
  
  public ServiceCallBuilder addSpans(Detail paramDetail)
  {
    if (this.spansBuilder == null)
    {
      if (paramDetail == null) {
        throw new NullPointerException();
      }
      ensureSpansIsMutable();
      // Appends at the end; the indexed overload inserts and shifts later spans up by one.
      this.spans.add(paramDetail);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.addMessage(paramDetail);
    return this;
  }
  
  public ServiceCallBuilder addSpans(int paramInt, Detail paramDetail)
  {
    if (this.spansBuilder == null)
    {
      if (paramDetail == null) {
        throw new NullPointerException();
      }
      ensureSpansIsMutable();
      this.spans.add(paramInt, paramDetail);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.addMessage(paramInt, paramDetail);
    return this;
  }
  
  public ServiceCallBuilder addSpans(DetailBuilder paramDetailBuilder)
  {
    if (this.spansBuilder == null)
    {
      ensureSpansIsMutable();
      this.spans.add(paramDetailBuilder.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.addMessage(paramDetailBuilder.build());
    return this;
  }
  
  public ServiceCallBuilder addSpans(int paramInt, DetailBuilder paramDetailBuilder)
  {
    if (this.spansBuilder == null)
    {
      ensureSpansIsMutable();
      this.spans.add(paramInt, paramDetailBuilder.build());
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.addMessage(paramInt, paramDetailBuilder.build());
    return this;
  }
  
  public ServiceCallBuilder addAllSpans(Iterable<? extends Detail> paramIterable)
  {
    if (this.spansBuilder == null)
    {
      ensureSpansIsMutable();
      // Copies every element of the iterable into the owned spans list in iteration order.
      addAll(paramIterable, this.spans);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.addAllMessages(paramIterable);
    return this;
  }
  
  public ServiceCallBuilder clearSpans()
  {
    if (this.spansBuilder == null)
    {
      // Drops ownership and returns to the shared empty list, as clearPairs does.
      this.spans = Collections.emptyList();
      this.bitField &= 0xFFFFFDFF;
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.clear();
    return this;
  }
  
  public ServiceCallBuilder removeSpans(int paramInt)
  {
    if (this.spansBuilder == null)
    {
      ensureSpansIsMutable();
      this.spans.remove(paramInt);
      onChanged();
      if (DynamicRulesManager_Factory.flowFlag == 0) {
        return this;
      }
    }
    this.spansBuilder.remove(paramInt);
    return this;
  }
  
  public DetailBuilder getSpansBuilder(int paramInt)
  {
    // Switches spans to builder mode for the rest of this builder's life.
    return (DetailBuilder)spansFieldBuilder().getBuilder(paramInt);
  }
  
  public DetailOrBuilder getSpansOrBuilder(int paramInt)
  {
    if (this.spansBuilder == null) {
      return this.spans.get(paramInt);
    }
    return (DetailOrBuilder)this.spansBuilder.getMessageOrBuilder(paramInt);
  }
  
  public List<? extends DetailOrBuilder> getSpansOrBuilderList()
  {
    if (this.spansBuilder != null) {
      return this.spansBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.spans);
  }
  
  public DetailBuilder addSpansBuilder()
  {
    // Appends a default Detail and returns the builder that edits it in place.
    return (DetailBuilder)spansFieldBuilder().addBuilder(Detail.getDefaultInstance());
  }
  
  public DetailBuilder addSpansBuilder(int paramInt)
  {
    return (DetailBuilder)spansFieldBuilder().addBuilder(paramInt, Detail.getDefaultInstance());
  }
  
  public List<DetailBuilder> getSpansBuilderList()
  {
    return spansFieldBuilder().getBuilderList();
  }
  
  private RepeatedFieldBuilder<Detail, DetailBuilder, DetailOrBuilder> spansFieldBuilder()
  {
    if (this.spansBuilder == null)
    {
      // Hands the current list and its ownership flag to the new field builder, then nulls the
      // plain list so only one store stays live.
      this.spansBuilder = new RepeatedFieldBuilder(this.spans, (this.bitField & 0x200) == 512, getParentForChildren(), isClean());
      this.spans = null;
    }
    return this.spansBuilder;
  }
  
  public boolean hasPayload()
  {
    // Set by setPayload or by merging a message whose payload is present.
    return (this.bitField & 0x400) == 1024;
  }
  
  public ByteString getPayload()
  {
    // Returns the stored ByteString as is; unset, this is ByteString.EMPTY.
    return this.payload;
  }
  
  public ServiceCallBuilder setPayload(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    // Bit 0x400 becomes message bit 0x100 in buildPartial.
    this.bitField |= 0x400;
    this.payload = paramByteString;
    onChanged();
    return this;
  }
  
  public ServiceCallBuilder clearPayload()
  {
    this.bitField &= 0xFFFFFBFF;
    // The reset value comes from the default message, like the text fields.
    this.payload = ServiceCall.getDefaultInstance().getPayload();
    onChanged();
    return this;
  }
  
  // Entry point for ServiceCall, which cannot reach the private factory.
  static ServiceCallBuilder newBuilder()
  {
    // The new builder has no parent, no bits set and every field at its default.
    return create();
  }
  
  // Entry point for ServiceCall, which cannot reach the private constructors.
  ServiceCallBuilder(Object paramBuilderParent, BuilderAccessor paramBuilderAccessor)
  {
    this(paramBuilderParent);
  }
}
