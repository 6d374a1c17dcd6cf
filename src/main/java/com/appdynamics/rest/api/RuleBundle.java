/*
 * Holds a protobuf message made of three repeated submessage lists: entries as field 1
 * (RestMessage), groups as field 2 (TaggedStrings) and filters as field 3 (Condition). Bytes reach
 * the stream constructor through the static parseFrom methods and PARSER. That constructor appends
 * each tagged submessage to its list and then wraps the lists unmodifiable. For output,
 * getSerializedSize caches the encoded length and writeTo emits the lists in field-number order,
 * followed by any unknown fields. Builders come from MessageListBuilder, and the package-private
 * static helpers at the end let the parser and builder read or replace the three lists directly.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleBundle extends
    GeneratedMessage implements
    MessageListOrBuilder {

  /**
   * This constructor sets only the unknown fields; entries, groups and filters are not assigned
   * here, and the static setters below are how they get filled.
   */
  private RuleBundle(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only to create DEFAULT_INSTANCE, which gets its empty lists from the static block's
   * initFields call rather than from this constructor.
   */
  private RuleBundle(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final RuleBundle DEFAULT_INSTANCE;
  static {
    // Calling initFields makes the shared default report three empty lists, so its getters and
    // getSerializedSize work without null checks.
    DEFAULT_INSTANCE = new RuleBundle(true);
    DEFAULT_INSTANCE.initFields();
  }

  public static RuleBundle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public RuleBundle getDefault() {
    return DEFAULT_INSTANCE;
  }

  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag/value pairs until end of input, appending each occurrence of a repeated field in
   * stream order; an empty input yields three empty lists.
   */
  private RuleBundle(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    // Bit 0x1 marks entries, 0x2 groups and 0x4 filters as replaced by a fresh ArrayList;
    // initFields left unmodifiable empty lists, so the first add must swap in a mutable list.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are kept in unknownFields so they survive re-serialization; a
            // false return (an end-group tag) stops parsing.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 is (field 1 << 3) | wire type 2, a length-delimited entry; likewise 18 is field 2
          // and 26 is field 3.
          case 10: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              entries = new ArrayList<RestMessage>();
              mutable_bitField0_ |= 0x00000001;
            }
            entries.add(input.readMessage(RestMessage.PARSER, extensionRegistry));
            break;
          }
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              groups = new ArrayList<TaggedStrings>();
              mutable_bitField0_ |= 0x00000002;
            }
            groups.add(input.readMessage(TaggedStrings.PARSER, extensionRegistry));
            break;
          }
          case 26: {
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              filters = new ArrayList<Condition>();
              mutable_bitField0_ |= 0x00000004;
            }
            filters.add(input.readMessage(Condition.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching the partly built message lets callers inspect what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even a partial message has read-only lists and its unknown fields
      // set.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        entries = Collections.unmodifiableList(entries);
      }
      if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
        groups = Collections.unmodifiableList(groups);
      }
      if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
        filters = Collections.unmodifiableList(filters);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The descriptor and accessor table both come from RestApiProtos; reflection-based access
    // depends on them matching fields 1 to 3.
    return RestApiProtos.getDescriptor21();
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RestApiProtos.getAccessorTable21()
        .ensureFieldAccessorsInitialized(
            RuleBundle.class, MessageListBuilder.class);
  }

  /**
   * Parsing through this object ends up in the stream constructor above.
   */
  public static Parser<RuleBundle> PARSER =
      new RuleBundleParser();

  @java.lang.Override
  public Parser<RuleBundle> getParserForType() {
    return PARSER;
  }

  public static final int ENTRIES_FIELD_NUMBER = 1;
  private List<RestMessage> entries;
  public List<RestMessage> getEntriesList() {
    return this.entries;
  }
  /**
   * Returns the same list as getEntriesList, typed as the read-only view interface.
   */
  public List<? extends EntryOrBuilder2 >
      getEntriesOrBuilderList() {
    return this.entries;
  }
  public int getEntriesCount() {
    return this.entries.size();
  }
  /**
   * Throws IndexOutOfBoundsException when index is outside 0 to getEntriesCount() - 1.
   */
  public RestMessage getEntries(int index) {
    return this.entries.get(index);
  }
  public EntryOrBuilder2 getEntriesOrBuilder(
      int index) {
    return this.entries.get(index);
  }

  public static final int GROUPS_FIELD_NUMBER = 2;
  private List<TaggedStrings> groups;
  public List<TaggedStrings> getGroupsList() {
    return this.groups;
  }
  public List<? extends EntryOrBuilder >
      getGroupsOrBuilderList() {
    return this.groups;
  }
  public int getGroupsCount() {
    return this.groups.size();
  }
  public TaggedStrings getGroups(int index) {
    return this.groups.get(index);
  }
  public EntryOrBuilder getGroupsOrBuilder(
      int index) {
    return this.groups.get(index);
  }

  public static final int FILTERS_FIELD_NUMBER = 3;
  private List<Condition> filters;
  public List<Condition> getFiltersList() {
    return this.filters;
  }
  public List<? extends ConditionOrBuilder >
      getFiltersOrBuilderList() {
    return this.filters;
  }
  public int getFiltersCount() {
    return this.filters.size();
  }
  public Condition getFilters(int index) {
    return this.filters.get(index);
  }
  public ConditionOrBuilder getFiltersOrBuilder(
      int index) {
    return this.filters.get(index);
  }

  /**
   * Gives each list a non-null empty default before parsing or for the default instance.
   */
  private void initFields() {
    entries = Collections.emptyList();
    groups = Collections.emptyList();
    filters = Collections.emptyList();
  }
  /**
   * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Checks children in list order and stops at the first uninitialized one; with two entries
    // where only the second fails, it returns false without visiting groups or filters.
    for (int i = 0; i < getEntriesCount(); i++) {
      if (!getEntries(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < getGroupsCount(); i++) {
      if (!getGroups(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    for (int i = 0; i < getFiltersCount(); i++) {
      if (!getFilters(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computing the size first fills the size caches of the nested messages, which writeMessage
    // needs for their length prefixes.
    getSerializedSize();
    for (int i = 0; i < entries.size(); i++) {
      output.writeMessage(1, entries.get(i));
    }
    for (int i = 0; i < groups.size(); i++) {
      output.writeMessage(2, groups.get(i));
    }
    for (int i = 0; i < filters.size(); i++) {
      output.writeMessage(3, filters.get(i));
    }
    // Unknown fields are always written after fields 1 to 3, so a re-serialized message may order
    // its bytes differently from the input.
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  /**
   * Sums each submessage's tag, length prefix and body; one entry with a 5-byte body adds 1 + 1 +
   * 5 = 7 bytes. The result is cached after the first call.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < entries.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, entries.get(i));
    }
    for (int i = 0; i < groups.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, groups.get(i));
    }
    for (int i = 0; i < filters.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(3, filters.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected Object writeReplace()
      throws ObjectStreamException {
    // Delegates Java serialization to GeneratedMessage's replacement object.
    return super.writeReplace();
  }

  /**
   * Every parseFrom overload passes straight to PARSER, with or without an extension registry.
   */
  public static RuleBundle parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RuleBundle parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RuleBundle parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RuleBundle parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RuleBundle parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static RuleBundle parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Delimited variants first read a varint length prefix, so several messages can be read one
   * after another from a single stream.
   */
  public static RuleBundle parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static RuleBundle parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static RuleBundle parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static RuleBundle parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MessageListBuilder newBuilder() {
    return MessageListBuilder.newBuilder();
  }
  public MessageListBuilder newBuilderDefault() {
    return newBuilder();
  }
  public static MessageListBuilder newBuilder(RuleBundle prototype) {
    // Starts from an empty builder and merges the prototype's lists into it.
    return newBuilder().mergeValue(prototype);
  }
  public MessageListBuilder newBuilderCopy() {
    return newBuilder(this);
  }
  protected MessageListBuilder newBuilder(
      BuilderParent parent) {
    MessageListBuilder builder = new MessageListBuilder(parent, null);
    return builder;
  }
  @java.lang.Override
  protected Message.Builder newBuilderForType(
      BuilderParent parent) {
    return newBuilder(parent);
  }
  @java.lang.Override
  public Message.Builder toBuilder() {
    return newBuilderCopy();
  }
  @java.lang.Override
  public Message.Builder newBuilderForType() {
    return newBuilderDefault();
  }
  @java.lang.Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    return getDefault();
  }

  // Package-private entry points used by the parser and the builder.
  RuleBundle(com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry, BuilderHelper helper) throws com.google.protobuf.InvalidProtocolBufferException {
      // Delegates to the stream constructor; parsing behaves exactly as described there.
      this(input, extensionRegistry);
  }

  /**
   * Each of the alwaysUse helpers returns the same global GeneratedMessage flag, so they always
   * agree.
   */
  static boolean alwaysUseEntriesBuilder() {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }

  RuleBundle(GeneratedMessage.Builder<?> builder,
      BuilderHelper helper) {
      this(builder);
  }

  /**
   * Stores the passed list as is, with no copy or wrapping, and returns it; later changes to that
   * list show up in this message.
   */
  static List setEntries(RuleBundle message, List value) {
    return message.entries = value;
  }

  static List setGroups(RuleBundle message, List value) {
    return message.groups = value;
  }

  static List setFilters(RuleBundle message, List value) {
    return message.filters = value;
  }

  /**
   * Returns the live field, not a copy; the other getters below behave the same way.
   */
  static List getEntriesFrom(RuleBundle message) {
    return message.entries;
  }

  static boolean alwaysUseGroupsBuilder() {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }

  static List getGroupsFrom(RuleBundle message) {
    return message.groups;
  }

  static boolean alwaysUseFiltersBuilder() {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }

  static List getFiltersFrom(RuleBundle message) {
    return message.filters;
  }

  static boolean alwaysUseBuilderFields() {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }
}
