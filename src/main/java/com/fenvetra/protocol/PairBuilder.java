/*
 * Builds Pair messages that hold two string fields, first and second, with presence bits 0x1 and
 * 0x2 in bitField. Each field is stored as an Object that is either a String or a UTF-8
 * ByteString. The getters convert on demand and cache the converted form back into the field, so
 * repeated calls in the same form do no further work. buildPartial and mergeFields pass the stored
 * form across unchanged, and stream parsing goes through mergeFields.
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

public final class PairBuilder extends GeneratedMessage.Builder<PairBuilder> implements PairOrBuilder
{
  private int bitField;
  /**
   * Starts as a String; it may later hold a ByteString instead, depending on which setter or
   * getter ran last.
   */
  private Object first = "";

  private Object second = "";

  public static final Descriptors.Descriptor
  getDescriptor()
  {
    return ProtoDescriptors.getPairDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.getPairFieldAccessorTable().ensureFieldAccessorsInitialized(Pair.class, PairBuilder.class);
  }

  private PairBuilder()
  {
    initFields();
  }

  private PairBuilder(Object parent)
  {
    super(BuilderParents.of(parent));
    initFields();
  }

  // This message has no nested field builders to create.
  private void initFields()
  {
    if (Pair.shouldInitFieldBuilders());
  }

  private static PairBuilder newBuilder()
  {
    return new PairBuilder();
  }

  /**
   * Both fields return to empty strings and both presence bits are cleared (-2 is ~0x1, -3 is
   * ~0x2).
   */
  public PairBuilder clear()
  {
    super.clear();
    this.first = "";
    this.bitField &= -2;
    this.second = "";
    this.bitField &= -3;
    return this;
  }

  /**
   * Copies through a partial build and a merge into a fresh builder, so only fields marked present
   * are carried over.
   */
  public PairBuilder clone()
  {
    return newBuilder().mergeFields(buildPartial());
  }

  public Descriptors.Descriptor
  getDescriptorForType()
  {
    return ProtoDescriptors.getPairDescriptor();
  }

  public Pair getDefaultInstanceForType()
  {
    return Pair.getDefaultInstance();
  }

  public Pair build()
  {
    Pair result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Field values are copied whether or not their bits are set, and only set bits reach the
   * result's bitField. An unset field therefore reads as its default but reports itself absent.
   */
  public Pair buildPartial()
  {
    Pair result = new Pair(this, null);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    Pair.setFirst(result, this.first);
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    Pair.setSecond(result, this.second);
    Pair.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }

  public PairBuilder mergeFrom(Message other)
  {
    if ((other instanceof Pair)) {
      return mergeFields((Pair)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Copies each field that the other message marks present, taking its stored String or ByteString
   * as is, so no conversion happens here.
   */
  public PairBuilder mergeFields(Pair other) {
    if (other == Pair.getDefaultInstance()) return this;
    if (other.hasFirst()) {
      this.bitField |= 1;
      this.first = Pair.firstOf(other);
      onChanged();
    }
    if (other.hasSecond()) {
      this.bitField |= 2;
      this.second = Pair.secondOf(other);
      onChanged();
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
  public PairBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Pair parsedMessage = null;
    try {
      parsedMessage = (Pair)Pair.parser.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Pair)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null)
        mergeFields(parsedMessage);
    }
    return this;
  }

  public boolean hasFirst()
  {
    return (this.bitField & 0x1) == 1;
  }

  /**
   * If the stored form is a ByteString, it is decoded as UTF-8 and the String replaces it in the
   * field, so later calls skip the decoding.
   */
  public String getFirst()
  {
    Object ref = this.first;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.first = s;
      return s;
    }
    return (String)ref;
  }

  /**
   * The reverse of getFirst: a stored String is encoded to UTF-8 once and the ByteString is cached
   * in its place.
   */
  public ByteString getFirstBytes()
  {
    Object ref = this.first;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.first = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Null is rejected before any state changes, so the presence bit is left alone.
   */
  public PairBuilder setFirst(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.first = value;
    onChanged();
    return this;
  }

  public PairBuilder clearFirst() {
    this.bitField &= -2;
    // Resets to the default instance's value and drops the presence bit.
    this.first = Pair.getDefaultInstance().getFirst();
    onChanged();
    return this;
  }

  /**
   * Stores the bytes as given, with no UTF-8 check here; getFirst decodes them when it is first
   * called.
   */
  public PairBuilder setFirst(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.first = value;
    onChanged();
    return this;
  }

  /**
   * The second field mirrors first exactly, using bit 0x2 and the same String/ByteString caching.
   */
  public boolean hasSecond()
  {
    return (this.bitField & 0x2) == 2;
  }

  public String getSecond()
  {
    Object ref = this.second;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.second = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getSecondBytes()
  {
    Object ref = this.second;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.second = b;
      return b;
    }
    return (ByteString)ref;
  }

  public PairBuilder setSecond(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.second = value;
    onChanged();
    return this;
  }

  public PairBuilder clearSecond() {
    this.bitField &= -3;
    this.second = Pair.getDefaultInstance().getSecond();
    onChanged();
    return this;
  }

  public PairBuilder setSecond(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.second = value;
    onChanged();
    return this;
  }
  static PairBuilder create() {
    return newBuilder();
  }

  /**
   * helper is not used; construction is the same as with a parent alone.
   */
  PairBuilder(Object parent, BuilderHelper helper)
  {
    this(parent);
  }
}
