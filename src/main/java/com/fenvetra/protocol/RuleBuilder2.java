/*
 * Builds Rule5 messages from four optional scalar fields: id, name, priority and timestamp. Each
 * field's presence is one bit of bitField: 0x1 is id, 0x2 name, 0x4 priority and 0x8 timestamp.
 * Setters set the bit and call onChanged, and the clear methods drop the bit and restore the
 * default value. buildPartial copies all four values and the set bits into a new Rule5, and build
 * adds the message's initialization check. Merging from a Rule5, a generic Message, a coded stream
 * or a clone all end in mergeFrom7, which copies only the fields the source reports as present.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class RuleBuilder2
  extends GeneratedMessage.Builder<RuleBuilder2>
  implements RuleOrBuilder3
{
  /**
   * Presence bits for the four fields. A clear bit means the field is absent even if its value
   * field still holds something.
   */
  private int bitField;
  private long id_;
  /**
   * Holds either a String or a ByteString. getName and getNameBytes each convert and cache in
   * place, so the stored type follows whichever accessor ran last.
   */
  private Object name_ = "";
  private int priority_;
  private long timestamp_;
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getRule5Descriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getRule5FieldAccessorTable().ensureFieldAccessorsInitialized(Rule5.class, RuleBuilder2.class);
  }
  
  private RuleBuilder2()
  {
    maybeForceBuilderInitialization();
  }
  
  private RuleBuilder2(Object paramBuilderParent)
  {
    super(BuilderParents.of(paramBuilderParent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // The result is discarded because this builder has no nested field builders to create in
    // advance.
    boolean bool = Rule5.useFieldBuilders();
  }
  
  private static RuleBuilder2 create()
  {
    return new RuleBuilder2();
  }
  
  public RuleBuilder2 clear()
  {
    super.clear();
    this.id_ = 0L;
    // 0xFFFFFFFE keeps every bit except 0x1, so only id's presence is dropped. The masks below do
    // the same for 0x2, 0x4 and 0x8.
    this.bitField &= 0xFFFFFFFE;
    this.name_ = "";
    this.bitField &= 0xFFFFFFFD;
    this.priority_ = 0;
    this.bitField &= 0xFFFFFFFB;
    this.timestamp_ = 0L;
    this.bitField &= 0xFFFFFFF7;
    return this;
  }
  
  public RuleBuilder2 clone()
  {
    // Snapshots the current state with buildPartial and merges it into a fresh builder. Because
    // mergeFrom7 copies only present fields, the clone ends up with the same presence bits.
    return create().mergeFrom7(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.getRule5Descriptor();
  }
  
  public Rule5 getDefaultInstanceForType()
  {
    return Rule5.getDefaultInstance();
  }
  
  public Rule5 build()
  {
    Rule5 localRule5 = buildPartial();
    if (!localRule5.isInitialized()) {
      throw newUninitializedMessageException(localRule5);
    }
    return localRule5;
  }
  
  /**
   * Values are copied whether or not their bit is set, so an absent field carries its default
   * value. The message's bitField j gets only the set bits. For example, bitField 0b0101 yields j
   * 0b0101, marking id and priority present and name and timestamp absent.
   */
  public Rule5 buildPartial()
  {
    Rule5 localRule5 = new Rule5(this, null);
    int i = this.bitField;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 0x1;
    }
    Rule5.setId(localRule5, this.id_);
    if ((i & 0x2) == 2) {
      j |= 0x2;
    }
    Rule5.setName(localRule5, this.name_);
    if ((i & 0x4) == 4) {
      j |= 0x4;
    }
    Rule5.setPriority(localRule5, this.priority_);
    if ((i & 0x8) == 8) {
      j |= 0x8;
    }
    Rule5.setTimestamp(localRule5, this.timestamp_);
    Rule5.setBitField(localRule5, j);
    onBuilt();
    return localRule5;
  }
  
  public RuleBuilder2 mergeFrom(Message paramMessage)
  {
    // Any other Message type falls through to the generic descriptor-based merge in the base
    // class.
    if ((paramMessage instanceof Rule5)) {
      return mergeFrom7((Rule5)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }
  
  public RuleBuilder2 mergeFrom7(Rule5 paramRule5)
  {
    // This is an identity check against the shared default instance. That instance has nothing
    // set, so merging it would change nothing.
    if (paramRule5 == Rule5.getDefaultInstance()) {
      return this;
    }
    if (paramRule5.hasId()) {
      setId(paramRule5.getId());
    }
    if (paramRule5.hasName())
    {
      // The name is copied through nameOf rather than getName, so its stored form (String or
      // ByteString) carries over without a UTF-8 conversion.
      this.bitField |= 0x2;
      this.name_ = Rule5.nameOf(paramRule5);
      onChanged();
    }
    if (paramRule5.hasPriority()) {
      setPriority(paramRule5.getPriority());
    }
    if (paramRule5.hasTimestamp()) {
      setTimestamp(paramRule5.getTimestamp());
    }
    // Unknown fields from the source are merged last, after every known field.
    mergeUnknownFields(paramRule5.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized()
  {
    // Reports true unconditionally. Whether build throws depends only on the built Rule5's own
    // isInitialized.
    return true;
  }
  
  public RuleBuilder2 mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    Rule5 localRule51 = null;
    try
    {
      // Parses partially, without the required-field check. If parsing fails with
      // InvalidProtocolBufferException, the half-read message is taken from the exception and
      // merged in the finally block before the exception propagates. Fields read before the error
      // therefore still land in this builder.
      Rule5 localRule52 = (Rule5)Rule5.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
      localRule51 = localRule52;
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      localRule51 = (Rule5)localInvalidProtocolBufferException.getUnfinishedMessage();
      throw localInvalidProtocolBufferException;
    }
    finally
    {
      // This is null when parsing threw before producing any message, for example a plain
      // IOException. In that case the builder is left unchanged.
      if (localRule51 != null) {
        mergeFrom7(localRule51);
      }
    }
    return this;
  }
  
  public boolean hasId()
  {
    return (this.bitField & 0x1) == 1;
  }
  
  public long getId()
  {
    return this.id_;
  }
  
  public RuleBuilder2 setId(long paramLong)
  {
    this.bitField |= 0x1;
    this.id_ = paramLong;
    onChanged();
    return this;
  }
  
  public RuleBuilder2 clearId()
  {
    this.bitField &= 0xFFFFFFFE;
    this.id_ = 0L;
    onChanged();
    return this;
  }
  
  public boolean hasName()
  {
    return (this.bitField & 0x2) == 2;
  }
  
  /**
   * A ByteString is decoded as UTF-8 and the result replaces the stored value, so repeated calls
   * decode only once.
   */
  public String getName()
  {
    Object localObject = this.name_;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.name_ = str;
      return str;
    }
    return (String)localObject;
  }
  
  public ByteString getNameBytes()
  {
    Object localObject = this.name_;
    if ((localObject instanceof String))
    {
      // This is the reverse conversion: a String is encoded to UTF-8 bytes once and cached.
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.name_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  public RuleBuilder2 setName(String paramString)
  {
    // Null is rejected before the presence bit is touched, so a failed call leaves the builder
    // unchanged.
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.name_ = paramString;
    onChanged();
    return this;
  }
  
  public RuleBuilder2 clearName()
  {
    this.bitField &= 0xFFFFFFFD;
    // Resets to the default instance's name rather than to a literal value, so a cleared builder
    // matches Rule5.getDefaultInstance().
    this.name_ = Rule5.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  public RuleBuilder2 setNameBytes(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x2;
    this.name_ = paramByteString;
    onChanged();
    return this;
  }
  
  public boolean hasPriority()
  {
    return (this.bitField & 0x4) == 4;
  }
  
  public int getPriority()
  {
    return this.priority_;
  }
  
  public RuleBuilder2 setPriority(int paramInt)
  {
    this.bitField |= 0x4;
    this.priority_ = paramInt;
    onChanged();
    return this;
  }
  
  public RuleBuilder2 clearPriority()
  {
    this.bitField &= 0xFFFFFFFB;
    this.priority_ = 0;
    onChanged();
    return this;
  }
  
  public boolean hasTimestamp()
  {
    return (this.bitField & 0x8) == 8;
  }
  
  public long getTimestamp()
  {
    return this.timestamp_;
  }
  
  public RuleBuilder2 setTimestamp(long paramLong)
  {
    this.bitField |= 0x8;
    this.timestamp_ = paramLong;
    onChanged();
    return this;
  }
  
  public RuleBuilder2 clearTimestamp()
  {
    this.bitField &= 0xFFFFFFF7;
    this.timestamp_ = 0L;
    onChanged();
    return this;
  }
  
  static RuleBuilder2 newInstance()
  {
    return create();
  }
  
  // Constructor reached from the message class; the tag argument is unused
  RuleBuilder2(Object paramBuilderParent, AccessTag paramAccessTag)
  {
    // Delegates to the parent-taking constructor, which wraps the parent through
    // BuilderParents.of.
    this(paramBuilderParent);
  }
}
