/*
 * Builds Label protobuf messages, which carry one optional string field, value. The value is kept
 * as an Object that is either a String or a ByteString; each getter converts it to the form asked
 * for and caches that form in place. Bit 0 of bitField records whether a value was set.
 * buildPartial copies the raw value and that bit into the message, and the merge methods copy the
 * raw form across without converting it.
 */
package com.appdynamics.deployer.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class LabelBuilder
  extends GeneratedMessage.Builder<LabelBuilder>
  implements LabelOrBuilder
{
  /**
   * Bit 0 set means value was explicitly set; the other bits are unused here.
   */
  private int bitField;
  /**
   * Holds either a String or a UTF-8 ByteString; getValue and getValueBytes convert it and keep
   * the converted form.
   */
  private Object value_ = "";
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.labelDescriptor();
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.labelFieldAccessorTable().ensureFieldAccessorsInitialized(Label.class, LabelBuilder.class);
  }
  
  private LabelBuilder()
  {
    maybeForceBuilderInitialization();
  }
  
  private LabelBuilder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  
  private void maybeForceBuilderInitialization()
  {
    // no nested message fields to initialize
    if (Label.alwaysUseFieldBuilders()) {}
  }
  
  private static LabelBuilder create()
  {
    return new LabelBuilder();
  }
  
  /**
   * Resets value to the empty string and clears the presence bit, so hasValue returns false
   * afterwards.
   */
  public LabelBuilder clear()
  {
    super.clear();
    this.value_ = "";
    this.bitField &= 0xFFFFFFFE;
    return this;
  }
  
  public LabelBuilder clone()
  {
    return create().mergeLabel(buildPartial());
  }
  
  public Descriptors.Descriptor getDescriptorForType()
  {
    return ProtoDescriptors.labelDescriptor();
  }
  
  public Label getDefaultInstanceForType()
  {
    return Label.getDefaultInstance();
  }
  
  public Label build()
  {
    Label result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  /**
   * Only bit 0 is carried over. For example, after setValue("a"), bitField is 1 and so is
   * to_bitField; after clearValue both are 0. The value is passed in its raw String or ByteString
   * form, whether or not the bit is set.
   */
  public Label buildPartial()
  {
    Label result = new Label(this, null);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 0x1;
    }
    Label.setValue(result, this.value_);
    Label.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }
  
  public LabelBuilder mergeFrom(Message other)
  {
    if ((other instanceof Label)) {
      return mergeLabel((Label)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public LabelBuilder mergeLabel(Label other)
  {
    // The default instance is skipped by an identity check; it carries nothing to merge.
    if (other == Label.getDefaultInstance()) {
      return this;
    }
    // A value is taken only when the other message has one, and it then overwrites any value
    // already here. getRawValue passes the stored form along without converting it.
    if (other.hasValue())
    {
      this.bitField |= 0x1;
      this.value_ = Label.getRawValue(other);
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Label has no required fields, so a builder is always initialized.
   */
  public final boolean isInitialized()
  {
    return true;
  }
  
  public LabelBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Label parsedMessage = null;
    try
    {
      // Partial parse; on InvalidProtocolBufferException the fields read before the error are
      // recovered and merged in the finally block before the exception is rethrown.
      parsedMessage = (Label)Label.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      parsedMessage = (Label)e.getUnfinishedMessage();
      throw e;
    }
    finally
    {
      if (parsedMessage != null) {
        mergeLabel(parsedMessage);
      }
    }
    return this;
  }
  
  public boolean hasValue()
  {
    return (this.bitField & 0x1) == 1;
  }
  
  /**
   * Decodes a ByteString as UTF-8 once and caches the String, so repeated calls do not decode
   * again.
   */
  public String getValue()
  {
    Object ref = this.value_;
    if (!(ref instanceof String))
    {
      ByteString bs = (ByteString)ref;
      String s = bs.toStringUtf8();
      this.value_ = s;
      return s;
    }
    return (String)ref;
  }
  
  /**
   * Encodes a String as UTF-8 once and caches the bytes.
   */
  public ByteString getValueBytes()
  {
    Object ref = this.value_;
    if ((ref instanceof String))
    {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.value_ = b;
      return b;
    }
    return (ByteString)ref;
  }
  
  /**
   * Null is rejected, and the empty string counts as set: hasValue becomes true.
   */
  public LabelBuilder setValue(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.value_ = value;
    onChanged();
    return this;
  }
  
  /**
   * Resets to the default instance's value rather than to a literal, and clears the presence bit.
   */
  public LabelBuilder clearValue()
  {
    this.bitField &= 0xFFFFFFFE;
    this.value_ = Label.getDefaultInstance().getValue();
    onChanged();
    return this;
  }
  
  /**
   * Stored as given; the bytes are decoded as UTF-8 only when getValue is called.
   */
  public LabelBuilder setValue(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 0x1;
    this.value_ = value;
    onChanged();
    return this;
  }
  
  static LabelBuilder newBuilder()
  {
    return create();
  }
  
  LabelBuilder(Object parent, ConstructorMarker marker)
  {
    this(parent);
  }
}
