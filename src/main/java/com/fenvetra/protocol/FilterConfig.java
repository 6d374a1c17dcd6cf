/*
 * Reads and writes a protobuf message made of a list of Page messages and an optional boolean.
 * Parsing goes through PARSER into the stream constructor, which fills the fields tag by tag.
 * Building goes through ListDataBuilder, which sets the private fields through the static bridges
 * at the end of the class. Bit 0x1 of bitField0 records whether the boolean was set;
 * getSerializedSize and writeTo check it, while list entries are emitted one by one with no
 * presence bit. Size and initialization status are computed once and then cached.
 */
package com.fenvetra.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message of the repeated Page items (field 1) and the optional bool enabled (field 2). Built by
 * ListDataBuilder through the static assign... bridges; the builder reads another message's items
 * through itemsOf when merging.
 */
public final class FilterConfig extends GeneratedMessage implements PageListOrBuilder
{
  /**
   * Shared empty message returned by both default-instance getters; the static block at the end of
   * the class sets it up with an empty list and false.
   */
  private static final FilterConfig defaultInstance;

  /**
   * Fields this class does not recognize, kept from parsing or from the builder so that writeTo
   * emits them again after the known fields.
   */
  private final UnknownFieldSet unknownFields;

  /**
   * Each parseFrom and parseDelimitedFrom overload below delegates here, and every parse ends in
   * the stream constructor.
   */
  public static Parser<FilterConfig> PARSER = new AbstractParser<FilterConfig>() {
    public FilterConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new FilterConfig(input, extensionRegistry);
    }
  };

  /**
   * Only bit 0x1 is used, meaning enabled was explicitly present; it lets hasEnabled tell an
   * explicit false apart from the default false.
   */
  private int bitField0;

  public static final int ITEMS_FIELD_NUMBER = 1;
  private List<Page> items;

  public static final int ENABLED_FIELD_NUMBER = 2;
  private boolean enabled;

  /**
   * Tri-state cache: -1 not yet computed, 1 initialized; isInitialized only ever stores 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize fills it on its first call and returns the stored
   * value afterwards.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private FilterConfig(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only to create the default instance; fields stay unset until initFields runs in the
   * static block.
   */
  private FilterConfig(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static FilterConfig getDefaultInstance()
  {
    return defaultInstance;
  }

  public FilterConfig getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Tags combine the field number and wire type as (field << 3) | type, so 10 is field 1
   * length-delimited and 16 is field 2 varint. A tag of 0 marks the end of input. Unknown tags are
   * stored in unknownFields, and parseUnknownField returns false on a group-end tag, which also
   * stops the loop.
   */
  private FilterConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    int mutableBitField0 = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            // The first Page replaces the shared empty list from initFields with a fresh
            // ArrayList; the local bit makes sure this happens once per parse.
            if ((mutableBitField0 & 0x1) != 1) {
              this.items = new ArrayList<Page>();
              mutableBitField0 |= 1;
            }
            this.items.add(input.readMessage(Page.PARSER, extensionRegistry));
            break;
          case 16:
            this.bitField0 |= 1;
            this.enabled = input.readBool();
            break;
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches whatever was read so far, so callers catching the exception can inspect the
      // partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so a list that was started is wrapped read-only before the
      // partial message escapes.
      if ((mutableBitField0 & 0x1) == 1) {
        this.items = Collections.unmodifiableList(this.items);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoFileDescriptors.getDescriptor1();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoFileDescriptors.getFieldAccessorTable1().ensureFieldAccessorsInitialized(FilterConfig.class, ListDataBuilder.class);
  }

  public Parser<FilterConfig> getParserForType()
  {
    return PARSER;
  }

  public List<Page> getPageList()
  {
    return this.items;
  }

  public List<? extends PageOrBuilder> getPageOrBuilderList()
  {
    return this.items;
  }

  public int getPageCount()
  {
    return this.items.size();
  }

  public Page getPage(int index)
  {
    return this.items.get(index);
  }

  public PageOrBuilder getPageOrBuilder(int index)
  {
    return this.items.get(index);
  }

  /**
   * False for a message parsed from input without field 2 or built without the bit, even though
   * getEnabled then returns false as well.
   */
  public boolean hasEnabled()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public boolean getEnabled()
  {
    return this.enabled;
  }

  private void initFields()
  {
    this.items = Collections.emptyList();
    this.enabled = false;
  }

  /**
   * The message has no required fields, so the first call caches 1 and every call returns true.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches this message's size, and by recursion each Page's size, before any
    // length prefix is written.
    getSerializedSize();
    for (int i = 0; i < this.items.size(); i++) {
      output.writeMessage(1, this.items.get(i));
    }
    // An explicitly set false is still written (tag 16, value 0); an unset value is omitted.
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBool(2, this.enabled);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: one Page whose own size is 3 costs 1 tag byte + 1 length byte + 3 = 5, and enabled
   * set adds 1 tag + 1 value = 2, for a total of 7 plus any unknown fields.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    for (int i = 0; i < this.items.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, this.items.get(i));
    }
    if ((this.bitField0 & 0x1) == 1) {
      size += CodedOutputStream.computeBoolSize(2, this.enabled);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization goes through GeneratedMessage's replacement object rather than these
   * fields.
   */
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static FilterConfig parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static FilterConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static FilterConfig parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static FilterConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static FilterConfig parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static FilterConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static FilterConfig parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static FilterConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static FilterConfig parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static FilterConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ListDataBuilder newBuilder()
  {
    return ListDataBuilder.createBuilder();
  }

  public ListDataBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Copies the prototype's list and enabled state into a fresh builder through mergeList.
   */
  public static ListDataBuilder newBuilder(FilterConfig prototype)
  {
    return newBuilder().mergeList(prototype);
  }

  public ListDataBuilder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Builder tied to a parent builder, used when this message is edited as a nested field of
   * another.
   */
  protected ListDataBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new ListDataBuilder(parent, null);
  }

  FilterConfig(GeneratedMessage.Builder<?> builder, ConstructorMarker tag)
  {
    this(builder);
  }

  /**
   * Both this and the next method return GeneratedMessage's static alwaysUseFieldBuilders flag.
   */
  static boolean useFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  static boolean alwaysUseFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Writes the list straight into the message and returns the same list; the builder's list is
   * stored as it is.
   */
  static List<Page> assignItems(FilterConfig message, List<Page> items)
  {
    message.items = items;
    return items;
  }

  /**
   * Hands back the stored list itself, not a copy.
   */
  static List<Page> itemsOf(FilterConfig message)
  {
    return message.items;
  }

  static boolean assignEnabled(FilterConfig message, boolean enabled)
  {
    message.enabled = enabled;
    return enabled;
  }

  /**
   * Replaces every presence bit at once; writeTo and getSerializedSize skip enabled unless bit 0x1
   * is set here.
   */
  static int assignBitField(FilterConfig message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static
  {
    defaultInstance = new FilterConfig(true);
    defaultInstance.initFields();
  }
}
