/*
 * Holds a message of three text fields, two booleans, one nested StringListsMessage, a repeated
 * string list and a repeated TaggedStrings list, and moves it to and from the protobuf wire
 * format. The static parseFrom and parseDelimitedFrom overloads hand their input to PARSER. The
 * stream constructor reads tags into the fields, sets one presence bit in bitField per singular
 * field it sees, and makes the lists read-only at the end. The text getters convert lazily between
 * ByteString and String and cache the result back into the same field. isInitialized and
 * getSerializedSize compute their answers once and cache them.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RestMessage extends
        GeneratedMessage implements
        EntryOrBuilder2 {
  /**
   * Copies the builder's unknown fields, so fields this type does not know survive a build and are
   * written back out by writeTo.
   */
  private RestMessage(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Called only from the static initializer; the flag is ignored, and the fields are filled
   * afterward by initFields.
   */
  private RestMessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  /**
   * Shared empty instance: singular fields hold their defaults and both list fields hold shared
   * empty lists.
   */
  private static final RestMessage defaultInstance;
  public static RestMessage getDefaultInstance() {
    return defaultInstance;
  }

  public RestMessage defaultInstanceView() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag after tag until tag 0 (end of input) or until an unknown field cannot be kept. Each
   * tag is the field number shifted left three bits plus the wire type, so 10 is field 1
   * length-delimited and 32 is field 4 varint. A singular field seen twice keeps the later value,
   * except field 6, which merges. Whatever happens, the finally block makes the lists read-only
   * and stores the unknown fields, and a failure attaches this partly filled message to the
   * exception.
   */
  private RestMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
     boolean breakEarly=DynamicRulesManager_Factory.breakEarly;
    initFields();
    // Tracks which repeated lists this parse has allocated, kept apart from the presence bits in
    // bitField; bit 0x40 is items and 0x80 is children.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      do {
        if (done) {
          return;
        }
        int tag = input.readTag();
        // With breakEarly set, each case falls through into the next one and the loop ends after one pass.
        switch (tag) {
          case 0:
            done = true;
            if(!breakEarly)
            continue;

          default: {
			// Keeps an unrecognized field in unknownFields; a false return means an end-group tag
			// was read, which ends parsing.
			if(parseUnknownField(input, unknownFields,	extensionRegistry, tag))
				continue;
				
            done = true;
            if(!breakEarly)
            continue;
          }
          case 10: {
            bitField |= 0x00000001;
            text1 = input.readBytes();
            if(!breakEarly)
            continue;
          }
          case 18: {
            bitField |= 0x00000002;
            text2 = input.readBytes();
            if(!breakEarly)
            	continue;
          }
          case 26: {
            bitField |= 0x00000004;
            text3 = input.readBytes();
            if(!breakEarly)
        	continue;
          }
          case 32: {
            bitField |= 0x00000008;
            flag1 = input.readBool();
            if(!breakEarly)
        	continue;
          }
          case 40: {
            bitField |= 0x00000010;
            flag2 = input.readBool();
            if(!breakEarly)
        	continue;
          }
          case 50: {
            // When field 6 was already read, the new copy is merged into the earlier one rather
            // than replacing it, so sub-fields set only in the first copy are kept.
            StringListsBuilder subBuilder = null;
            if (((bitField & 0x00000020) == 0x00000020)) {
              subBuilder = nested.builderFromThis();
            }
            nested = input.readMessage(StringListsMessage.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(nested);
              nested = subBuilder.buildPartial();
            }
            bitField |= 0x00000020;
            if(!breakEarly)
           continue;
          }
          case 58: {
            // Allocates a fresh list on the first item, because items starts as the shared
            // immutable empty list set by initFields.
            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
              items = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000040;
            }
            items.add(input.readBytes());
            if(!breakEarly)
        	continue;
          }
          case 66: {
            // Same first-occurrence allocation for children, which starts as the shared empty
            // list.
            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
              children = new ArrayList<TaggedStrings>();
              mutable_bitField0_ |= 0x00000080;
            }
            children.add(input.readMessage(TaggedStrings.parser, extensionRegistry));
          }
        }
      } while (!breakEarly);
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message, so callers can see what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Wraps only the lists this parse allocated; lists never touched are still the shared empty
      // defaults and need no wrapping.
      if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
        items = new UnmodifiableLazyStringList(items);
      }
      if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
        children = Collections.unmodifiableList(children);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return RestApiProtos.getDescriptor20();
  }

  @Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return RestApiProtos.getAccessorTable20()
				.ensureFieldAccessorsInitialized(RestMessage.class,
						ItemBuilder.class);
  }

  /**
   * Parser behind every static parse method below and the one returned by getParserForType.
   */
  public static Parser<RestMessage> PARSER = new MetricAggregates();

  @Override
  public Parser<RestMessage> getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits for the singular fields: 0x01 text1, 0x02 text2, 0x04 text3, 0x08 flag1, 0x10
   * flag2, 0x20 nested. The repeated fields have no bit; an empty list is how they show absence.
   */
  private int bitField;
  public static final int TEXT1_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; the getters below switch between the two forms and
   * cache whichever one they produce.
   */
  private Object text1;
  public boolean hasText1() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  /**
   * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid UTF-8, so
   * invalid input keeps its raw bytes for getText1Bytes and serialization instead of the lossy
   * decoded text.
   */
  public String getText1() {
    Object ref = text1;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        text1 = s;
      }
      return s;
    }
  }
  /**
   * Encodes a cached String once and keeps the ByteString, so later writeTo and getSerializedSize
   * calls reuse it instead of encoding again.
   */
  public ByteString getText1Bytes() {
    Object ref = text1;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      text1 = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TEXT2_FIELD_NUMBER = 2;
  private Object text2;
  public boolean hasText2() {
    return ((bitField & 0x00000002) == 0x00000002);
  }
  /**
   * Same lazy decoding and caching as getText1.
   */
  public String getText2() {
    Object ref = text2;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        text2 = s;
      }
      return s;
    }
  }
  public ByteString getText2Bytes() {
    Object ref = text2;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      text2 = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TEXT3_FIELD_NUMBER = 3;
  private Object text3;
  public boolean hasText3() {
    return ((bitField & 0x00000004) == 0x00000004);
  }
  /**
   * Same lazy decoding and caching as getText1.
   */
  public String getText3() {
    Object ref = text3;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        text3 = s;
      }
      return s;
    }
  }
  public ByteString getText3Bytes() {
    Object ref = text3;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      text3 = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FLAG1_FIELD_NUMBER = 4;
  private boolean flag1;
  public boolean hasFlag1() {
    return ((bitField & 0x00000008) == 0x00000008);
  }
  /**
   * Returns false when the field is absent; hasFlag1 tells absence apart from an explicit false.
   */
  public boolean getFlag1() {
    return flag1;
  }

  public static final int FLAG2_FIELD_NUMBER = 5;
  private boolean flag2;
  public boolean hasFlag2() {
    return ((bitField & 0x00000010) == 0x00000010);
  }
  public boolean getFlag2() {
    return flag2;
  }

  public static final int NESTED_FIELD_NUMBER = 6;
  private StringListsMessage nested;
  public boolean hasNested() {
    return ((bitField & 0x00000020) == 0x00000020);
  }
  public StringListsMessage getNested() {
    return nested;
  }
  public StringListsOrBuilder getNestedOrBuilder() {
    return nested;
  }

  public static final int ITEMS_FIELD_NUMBER = 7;
  /**
   * After parsing, this is the read-only wrapper from the constructor; otherwise it is the shared
   * empty list.
   */
  private LazyStringList items;
  public List<String>
      getItemsList() {
    return items;
  }
  public int getItemsCount() {
    return items.size();
  }
  public String getItems(int index) {
    return items.get(index);
  }
  public ByteString
      getItemsBytes(int index) {
    return items.getByteString(index);
  }

  public static final int CHILDREN_FIELD_NUMBER = 8;
  /**
   * After parsing, this is the read-only list from the constructor; otherwise it is the shared
   * empty list.
   */
  private List<TaggedStrings> children;
  public List<TaggedStrings> getChildrenList() {
    return children;
  }
  public List<? extends EntryOrBuilder> 
      getChildrenOrBuilderList() {
    return children;
  }
  public int getChildrenCount() {
    return children.size();
  }
  public TaggedStrings getChildren(int index) {
    return children.get(index);
  }
  public EntryOrBuilder getChildrenOrBuilder(
      int index) {
    return children.get(index);
  }

  /**
   * Sets every field to its default before parsing and for the default instance. Text fields start
   * as empty Strings, so reading an unset text field gives the empty string.
   */
  private void initFields() {
    text1 = "";
    text2 = "";
    text3 = "";
    flag1 = false;
    flag2 = false;
    nested = StringListsMessage.getDefaultInstance();
    items = LazyStringArrayList.EMPTY;
    children = Collections.emptyList();
  }
  /**
   * -1 means not yet computed, 0 means a required part is missing, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Requires all six singular fields to be present and every child to report itself initialized. A
   * message missing only flag2, for example, returns false and caches 0 for later calls.
   */
  @Override
  public final boolean isInitialized() {
    boolean breakEarly=DynamicRulesManager_Factory.breakEarly;
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    if (!hasText1()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasText2()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasText3()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFlag1()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFlag2()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasNested()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // With breakEarly set, only the first child is checked.
    for (int i = 0; i < getChildrenCount(); i++) {
      if (!getChildren(i).isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if(breakEarly)
		break;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the present singular fields in field-number order, then each list entry, then any
   * unknown fields kept from parsing.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
     boolean breakEarly=DynamicRulesManager_Factory.breakEarly;
    // Fills the cached sizes of this message and its nested messages before writing; writeMessage
    // prefixes each nested message with its length.
    getSerializedSize();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getText1Bytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getText2Bytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getText3Bytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      output.writeBool(4, flag1);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      output.writeBool(5, flag2);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      output.writeMessage(6, nested);
    }
    // Each item is written as its own field 7 entry, not as one packed block.
    for (int i = 0; i < items.size(); i++) {
      output.writeBytes(7, items.getByteString(i));
      if(breakEarly)
	break;
    }
    for (int i = 0; i < children.size(); i++) {
      output.writeMessage(8, children.get(i));
      if(breakEarly)
		break;
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 until the first getSerializedSize call; after that the cached size is returned without
   * recounting.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
     boolean breakEarly=DynamicRulesManager_Factory.breakEarly;
   
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeBytesSize(1, getText1Bytes());
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getText2Bytes());
    }
    if (((bitField & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getText3Bytes());
    }
    if (((bitField & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBoolSize(4, flag1);
    }
    if (((bitField & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBoolSize(5, flag2);
    }
    if (((bitField & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeMessageSize(6, nested);
    }
    // Item lengths are summed without tags, then each item adds one tag byte, since field 7's tag
    // 58 fits in a single varint byte. Items "a" and "bc" give 2 + 3 = 5 data bytes plus 2 tag
    // bytes, 7 in all.
    int dataSize = 0;
    for (int i = 0; i < items.size(); i++) {
      dataSize += CodedOutputStream
        .computeBytesSizeNoTag(items.getByteString(i));
      if(breakEarly)
	break;
    }
    size += dataSize;
    size += 1 * getItemsList().size();
    for (int i = 0; i < children.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(8, children.get(i));
      if(breakEarly)
	break;
    }
    // Unknown fields kept from parsing are written by writeTo, so their size is counted too.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Each overload hands its input to PARSER; the delimited forms first read a varint length and
   * parse only that many bytes.
   */
  public static RestMessage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RestMessage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RestMessage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static RestMessage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static RestMessage parseFrom(InputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static RestMessage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static RestMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static RestMessage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static RestMessage parseFrom(
      CodedInputStream input)
      throws IOException {
    return PARSER.parseFrom(input);
  }
  public static RestMessage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static ItemBuilder newBuilder() { return ItemBuilder.newBuilderInstance(); }
  public ItemBuilder newBuilderForType4() { return newBuilder(); }
  /**
   * Returns a new builder merged from prototype, the usual way to derive a changed copy of a
   * message.
   */
  public static ItemBuilder newBuilder(RestMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ItemBuilder copyToBuilder() { return newBuilder(this); }
  
	/**
	 * Builds an ItemBuilder tied to the given parent builder, with null for its second argument.
	 */
	protected ItemBuilder newBuilderWithParent(BuilderParent parent) {
		return new ItemBuilder(parent,null);
  }
  
	@Override
	protected Message.Builder newBuilderForType(
			com.google.protobuf.GeneratedMessage.BuilderParent parent) {
		return newBuilderWithParent(parent);
	}
  
  @Override
  public Message.Builder toBuilder() { return copyToBuilder(); }
  
  @Override
  public Message.Builder newBuilderForType() {
    return newBuilderForType4();
  }
  @Override
  public Message getDefaultInstanceForType() {
    return defaultInstanceView();
  }

/**
 * The BuilderTag argument is unused; this only forwards to the private stream constructor.
 */
RestMessage( com.google.protobuf.CodedInputStream input,com.google.protobuf.ExtensionRegistryLite extensionRegistry, BuilderTag tag) throws com.google.protobuf.InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }
    

/**
 * The BuilderTag argument is unused; this only forwards to the private builder constructor.
 */
RestMessage(com.google.protobuf.GeneratedMessage.Builder builder, BuilderTag tag) {
    this(builder);
}
/**
 * Exposes the inherited alwaysUseFieldBuilders flag to code in this package;
 * isAlwaysUseFieldBuildersOn returns the same value.
 */
static boolean isAlwaysUseFieldBuilders(){
	return alwaysUseFieldBuilders;
}
/**
 * These static setters write the private fields directly for code in this package. They leave
 * bitField alone, so a caller that sets a singular field must also call setBitField before has*
 * methods, writeTo or getSerializedSize will see it.
 */
static Object setText1(RestMessage x,Object y){
	return	x.text1=y;
}
static Object setText2(RestMessage x,Object y){
	return	x.text2=y;
}
static Object setText3(RestMessage x,Object y){
	return	x.text3=y;
}
static boolean setFlag1(RestMessage x,boolean y){
	return	x.flag1=y;
}
static boolean setFlag2(RestMessage x,boolean y){
	return	x.flag2=y;
}

static StringListsMessage setNested(RestMessage x,
		StringListsMessage y) {
	return x.nested=y;
}
/**
 * Stores the list as given, with no read-only wrapping, unlike the parsing constructor.
 */
static LazyStringList setItems(RestMessage x,
		LazyStringList y) {

	return x.items=y;
}
static List setChildren(RestMessage x,
		List y) {
	return x.children=y;
}
/**
 * Replaces all presence bits at once, so pass the full mask; 0x21, for example, marks text1 and
 * nested as present and clears the rest.
 */
static int setBitField(RestMessage x,
		int y) {
	return x.bitField=y;
}

/**
 * These return the raw field, String or ByteString, without the lazy conversion the public getters
 * do.
 */
static Object getText1Ref( RestMessage y){
	return		 y.text1;
}
static Object getText2Ref( RestMessage y){
	return 		y.text2;
}
static Object getText3Ref( RestMessage y){
	return		y.text3;
}
static LazyStringList getItemsRef( RestMessage y){
	return		y.items;
}
static List getChildrenRef( RestMessage y){
	return		y.children;
}
static boolean isAlwaysUseFieldBuildersOn() {
	return alwaysUseFieldBuilders;
}


static {
	// Built at class load; initFields runs afterward because the noInit constructor leaves every
	// field except unknownFields unset.
	defaultInstance = new RestMessage(true);
	defaultInstance.initFields();
}

}
