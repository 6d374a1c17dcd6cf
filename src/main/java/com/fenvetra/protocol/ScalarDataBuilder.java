/*
 * Assembles Page messages with three optional scalar fields: a label string, a long amount and an
 * enabled flag. Each field has a presence bit in bitField0_ (0x1 label, 0x2 amount, 0x4 enabled)
 * that setters raise and clear methods drop. buildPartial copies the values and these bits into a
 * new Page. mergeScalars and the stream mergeFrom overlay only the fields another Page has set and
 * leave the rest of this builder's state in place.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/**
 * Builder for {@link Page} messages.
 */
public final class ScalarDataBuilder extends GeneratedMessage.Builder<ScalarDataBuilder>
  implements PageOrBuilder {
  /**
   * Returns the message type's descriptor.
   * @return type Descriptors.Descriptor
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return ProtoFileDescriptors.getDescriptor0();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoFileDescriptors.getFieldAccessorTable0()
      .ensureFieldAccessorsInitialized(Page.class, ScalarDataBuilder.class);
  }

  private ScalarDataBuilder() {
    maybeForceBuilderInitialization();
  }

  private ScalarDataBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * The body is empty: none of the three scalar fields needs a nested builder, so forcing field
   * builders has nothing to create.
   */
  private void maybeForceBuilderInitialization() {
    if (Page.useFieldBuilders()) {
    }
  }
  private static ScalarDataBuilder newBuilder() {
    return new ScalarDataBuilder();
  }

  public ScalarDataBuilder clear() {
    super.clear();
    label_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    amount_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000002);
    enabled_ = false;
    bitField0_ = (bitField0_ & ~0x00000004);
    return this;
  }

  /**
   * Builds a partial Page and merges it into a fresh builder. The label object is shared, which
   * causes no interference because String and ByteString are both immutable.
   */
  public ScalarDataBuilder clone() {
    return newBuilder().mergeScalars(buildPartial());
  }

  /**
   * Returns the message type's descriptor.
   * @return type Descriptors.Descriptor
   */
  public Descriptors.Descriptor getDescriptorForType() {
    return ProtoFileDescriptors.getDescriptor0();
  }

  /**
   * Returns the default instance of the message type.
   * @return type Page
   */
  public Page getDefaultInstanceForType() {
    return Page.getDefaultInstance();
  }

  /**
   * Builds the message and calls {@link #isInitialized} to check if the message is
   * initialized.
   * @return type Page
   */
  public Page build() {
    Page result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Page buildPartial() {
    Page result = new Page(this, null);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Builder and message use the same bit layout, so each set bit is copied across unchanged. For
    // example, with label and enabled set, 0x5 in the builder becomes 0x5 in the Page.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    Page.assignLabel(result, label_);
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    Page.assignAmount(result, amount_);
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    Page.assignEnabled(result, enabled_);
    Page.assignBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  public ScalarDataBuilder mergeFrom(Message other) {
    if (other instanceof Page) {
      return mergeScalars((Page)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Fields unset in other are skipped. Merging a Page with only amount 7 set changes amount and
   * its bit and leaves label and enabled as they were.
   */
  public ScalarDataBuilder mergeScalars(Page other) {
    if (other == Page.getDefaultInstance()) {
      return this;
    }
    // Assigned directly rather than through setLabel, since label_ accepts either representation,
    // and the presence bit is raised by hand to match.
    if (other.hasLabel()) {
      bitField0_ |= 0x00000001;
      label_ = Page.labelOf(other);
      onChanged();
    }
    if (other.hasAmount()) {
      setAmount(other.getAmount());
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ScalarDataBuilder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Page parsedMessage = null;
    try {
      // On a parse error the finally block still merges whatever was read before the exception
      // propagates, so earlier fields are kept.
      parsedMessage = Page.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Page) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeScalars(parsedMessage);
      }
    }
    return this;
  }
  private int bitField0_;

  // Holds either a String or a ByteString; converted lazily on access.
  private Object label_ = "";
  public boolean hasLabel() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Decodes a ByteString as UTF-8 on first access and caches the String in label_, so later calls
   * return it without decoding again.
   */
  public String getLabel() {
    Object ref = label_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      label_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * Does the opposite conversion, encoding a String to UTF-8 bytes and caching the ByteString.
   * Only one form is kept, so calls that alternate between the two getters convert each time.
   */
  public ByteString getLabelBytes() {
    Object ref = label_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      label_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public ScalarDataBuilder setLabel(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    label_ = value;
    onChanged();
    return this;
  }
  public ScalarDataBuilder clearLabel() {
    bitField0_ = (bitField0_ & ~0x00000001);
    // Resets to the default instance's label rather than a literal and drops the presence bit.
    label_ = Page.getDefaultInstance().getLabel();
    onChanged();
    return this;
  }
  /**
   * Stores the bytes as given; getLabel decodes them to a String on first read.
   */
  public ScalarDataBuilder setLabelBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    label_ = value;
    onChanged();
    return this;
  }

  private long amount_ ;
  public boolean hasAmount() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public long getAmount() {
    return amount_;
  }
  public ScalarDataBuilder setAmount(long value) {
    bitField0_ |= 0x00000002;
    amount_ = value;
    onChanged();
    return this;
  }
  public ScalarDataBuilder clearAmount() {
    bitField0_ = (bitField0_ & ~0x00000002);
    amount_ = 0L;
    onChanged();
    return this;
  }

  private boolean enabled_ ;
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * Sets the presence bit even for false, so hasEnabled distinguishes an explicit false from
   * unset.
   */
  public ScalarDataBuilder setEnabled(boolean value) {
    bitField0_ |= 0x00000004;
    enabled_ = value;
    onChanged();
    return this;
  }
  public ScalarDataBuilder clearEnabled() {
    bitField0_ = (bitField0_ & ~0x00000004);
    enabled_ = false;
    onChanged();
    return this;
  }

  static ScalarDataBuilder createBuilder() {
    return newBuilder();
  }

  /**
   * Package-visible route to the parented constructor; the marker argument only selects this
   * overload.
   */
  ScalarDataBuilder(Object parent, ConstructorMarker marker) {
    this(parent);
  }
}
