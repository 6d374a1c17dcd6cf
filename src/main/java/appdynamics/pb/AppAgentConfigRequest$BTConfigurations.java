/*
 * Holds an optional 64-bit timestamp (field 1) and a repeated list of Entry messages (field 2),
 * and turns them back into protobuf wire bytes. The stream constructor reads tags and fills the
 * fields, setting bit 0x1 of bitField0_ when a timestamp arrives. getSerializedSize and writeTo
 * then emit what that bit and the list hold, followed by any unknown fields kept from parsing.
 * Static parseFrom overloads hand off to PARSER, and package-level _access methods let other
 * classes in the package write the private fields and bits directly. A static flag read from
 * DynamicRulesManager_Factory changes how the parse and write loops run.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code appdynamics.pb.AppAgentConfigRequest.BTConfigurations}
 */
public final class AppAgentConfigRequest$BTConfigurations extends
    GeneratedMessage implements
    AppAgentConfigRequest$BTConfigurationsOrBuilder {
  // Use BTConfigurations.newBuilder() to construct.
  private AppAgentConfigRequest$BTConfigurations(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Unknown fields gathered by the builder are carried into the message, so writeTo writes them
    // back out.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used by the static block to make the default instance: fields are left for initFields, and
   * unknown fields start as the shared empty set.
   */
  private AppAgentConfigRequest$BTConfigurations(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final AppAgentConfigRequest$BTConfigurations defaultInstance;
  /**
   * Returns the one instance made in the static block, with timestamp 0, an empty list and no
   * has-bits set.
   */
  public static AppAgentConfigRequest$BTConfigurations getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public AppAgentConfigRequest$BTConfigurations getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private AppAgentConfigRequest$BTConfigurations(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The flag is read once per parse, and the loop and switch below act as a normal tag loop only
    // while it is false.
    boolean singlePass = DynamicRulesManager_Factory.singlePass;
    initFields();
    // Records whether configurations_ has already been swapped for a growable list during this
    // parse. It is local, so it never leaks into bitField0_.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      do {
        if (done) {
          break;
        }

        // A tag is (field number << 3) | wire type. 0 means end of input, 8 is field 1 as a varint
        // (1<<3|0), and 18 is field 2 as a length-delimited message (2<<3|2).
        int tag = input.readTag();
        // In single-pass mode each case falls through to the next one
        switch (tag) {
          case 0:
            done = true;
            if (!singlePass) {
              break;
            }
          default: {
            // Any other tag is kept in unknownFields. parseUnknownField returns false on an
            // end-group tag, and that ends the loop.
            if (parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              break;
            }
            done = true;
            if (!singlePass) {
              break;
            }
          }
          case 8: {
            // Sets the has-bit, so hasTimestamp reports presence even when the value read is 0.
            bitField0_ |= 0x00000001;
            timestamp_ = input.readInt64();
            if (!singlePass) {
              break;
            }
          }
          case 18: {
            // initFields left an immutable empty list, so the first Entry replaces it with an
            // ArrayList and later entries append to that same list.
            if (((mutable_bitField0_ & 0x00000002) != 0x00000002)) {
              configurations_ = new ArrayList<AppAgentConfigRequest$BTConfigurations$Entry>();
              mutable_bitField0_ |= 0x00000002;
            }
            // Each Entry is read as a length-prefixed sub-message and kept in wire order.
            configurations_.add(input.readMessage(AppAgentConfigRequest$BTConfigurations$Entry.PARSER, extensionRegistry));
            break;
          }
        }
      } while (!singlePass);
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled message, so callers can reach whatever was read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are rewrapped, so the parse error surfaces as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike. A list built during parsing is frozen here; with no
      // entries it is already the immutable empty list.
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        configurations_ = Collections.unmodifiableList(configurations_);
      }
      // The final unknownFields field is assigned only here, after parsing, with whatever was
      // collected.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return AppAgentConfigRequest._access$12900();
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return AppAgentConfigRequest._access$13000()
        .ensureFieldAccessorsInitialized(
            AppAgentConfigRequest$BTConfigurations.class, AppAgentConfigRequest$BTConfigurations$Builder.class);
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload below goes through this instance.
   */
  public static Parser<AppAgentConfigRequest$BTConfigurations> PARSER =
      new AppAgentConfigRequest$BTConfigurations$1();

  @Override
  public Parser<AppAgentConfigRequest$BTConfigurations> getParserForType() {
    return PARSER;
  }

  /**
   * Only bit 0x1 (timestamp) is used. The repeated field has no has-bit and is judged by its list
   * size.
   */
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Returns 0 when the field is unset, so use hasTimestamp to tell an absent value from an
   * explicit 0.
   */
  public long getTimestamp() {
    return timestamp_;
  }

  public static final int CONFIGURATIONS_FIELD_NUMBER = 2;
  private List<AppAgentConfigRequest$BTConfigurations$Entry> configurations_;
  
  /**
   * Returns the stored list itself, not a copy. After parsing it is read-only, and after
   * initFields it is the immutable empty list.
   */
  public List<AppAgentConfigRequest$BTConfigurations$Entry> getConfigurationsList() {
    return configurations_;
  }
  public List<? extends AppAgentConfigRequest$BTConfigurations$EntryOrBuilder>
      getConfigurationsOrBuilderList() {
    return configurations_;
  }
  public int getConfigurationsCount() {
    return configurations_.size();
  }
  public AppAgentConfigRequest$BTConfigurations$Entry getConfigurations(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0..count-1, as List.get does.
    return configurations_.get(index);
  }
  public AppAgentConfigRequest$BTConfigurations$EntryOrBuilder getConfigurationsOrBuilder(
      int index) {
    return configurations_.get(index);
  }

  /**
   * Sets the protobuf defaults. bitField0_ is not reset here and keeps its Java default of 0 on a
   * fresh object.
   */
  private void initFields() {
    timestamp_ = 0L;
    configurations_ = Collections.emptyList();
  }
  /**
   * -1 means not yet computed and 1 means initialized. The first call stores 1, and every call
   * returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    boolean singlePass = DynamicRulesManager_Factory.singlePass;
    // Fills memoizedSerializedSize for this message, and through computeMessageSize for each
    // Entry, before any bytes are written.
    getSerializedSize();
    // The timestamp is written only when its has-bit is set, even if its value is 0. An unset
    // field produces no bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, timestamp_);
    }
    for (int i = 0;
    	i < configurations_.size();
    	i++) {
      // Each Entry goes out as tag 18 followed by its length and its bytes.
      output.writeMessage(2, configurations_.get(i));
      if (singlePass) {
        break;
      }
    }
    // Unknown fields from parsing are appended after the known ones, so field numbers this class
    // does not know survive a round trip.
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    boolean singlePass = DynamicRulesManager_Factory.singlePass;
    // The size is cached on the first call and never recomputed here, so the fields must not
    // change after sizing.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Example: a timestamp of 5 costs 2 bytes, one for tag 8 and one for the varint 5. A
      // negative timestamp costs 11, because a negative int64 varint takes 10 bytes.
      size += CodedOutputStream
        .computeInt64Size(1, timestamp_);
    }
    for (int i = 0;
    	i < configurations_.size();
    	i++) {
      // computeMessageSize adds the tag byte and the length varint to the Entry's own size.
      size += CodedOutputStream
        .computeMessageSize(2, configurations_.get(i));
      if (singlePass) {
        break;
      }
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    // Java serialization goes through the replacement object from the superclass rather than this
    // class's fields.
    return super.writeReplace();
  }

  public static AppAgentConfigRequest$BTConfigurations parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (AppAgentConfigRequest$BTConfigurations)PARSER.parseFrom(data);
  }
  public static AppAgentConfigRequest$BTConfigurations parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AppAgentConfigRequest$BTConfigurations parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AppAgentConfigRequest$BTConfigurations parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AppAgentConfigRequest$BTConfigurations parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static AppAgentConfigRequest$BTConfigurations parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static AppAgentConfigRequest$BTConfigurations parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static AppAgentConfigRequest$BTConfigurations parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static AppAgentConfigRequest$BTConfigurations parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static AppAgentConfigRequest$BTConfigurations parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static AppAgentConfigRequest$BTConfigurations$Builder newBuilder() { return AppAgentConfigRequest$BTConfigurations$Builder.createBuilder(); }
  @Override
  public AppAgentConfigRequest$BTConfigurations$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts a builder that already holds the prototype's present fields, using mergeFrom.
   */
  public static AppAgentConfigRequest$BTConfigurations$Builder newBuilder(AppAgentConfigRequest$BTConfigurations prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public AppAgentConfigRequest$BTConfigurations$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected AppAgentConfigRequest$BTConfigurations$Builder newBuilderForType(
      BuilderParent parent) {
    // The null argument only selects the package-level constructor and carries no data.
    AppAgentConfigRequest$BTConfigurations$Builder builder = new AppAgentConfigRequest$BTConfigurations$Builder(parent, (AppAgentConfigRequest$1)null);
    return builder;
  }

  /**
   * Package-visible bridge to the private parsing constructor; the marker argument is ignored.
   */
  AppAgentConfigRequest$BTConfigurations(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
      AppAgentConfigRequest$1 marker) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  static boolean _access$14400() {
    // Exposes GeneratedMessage's alwaysUseFieldBuilders flag to other classes in the package.
    return alwaysUseFieldBuilders;
  }

  AppAgentConfigRequest$BTConfigurations(GeneratedMessage.Builder<?> builder, AppAgentConfigRequest$1 marker) {
    this(builder);
  }

  /**
   * This setter and the next two write a private field directly and return the value written,
   * without touching has-bits. bitField0_ has to be set separately through _access$14802.
   */
  static long _access$14602(AppAgentConfigRequest$BTConfigurations message, long timestamp) {
    message.timestamp_ = timestamp;
    return timestamp;
  }

  static List _access$14702(AppAgentConfigRequest$BTConfigurations message, List configurations) {
    message.configurations_ = configurations;
    return configurations;
  }

  static int _access$14802(AppAgentConfigRequest$BTConfigurations message, int bitField0) {
    message.bitField0_ = bitField0;
    return bitField0;
  }

  /**
   * Returns the message's own list reference to package code.
   */
  static List _access$14700(AppAgentConfigRequest$BTConfigurations message) {
    return message.configurations_;
  }

  static boolean _access$14900() {
    return alwaysUseFieldBuilders;
  }

  static {
    // Built with the no-init constructor, then initFields applies the defaults. bitField0_ stays
    // 0, so no field reports as present.
    defaultInstance = new AppAgentConfigRequest$BTConfigurations(true);
    defaultInstance.initFields();
  }
}
