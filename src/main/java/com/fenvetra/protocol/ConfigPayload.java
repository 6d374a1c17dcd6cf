/*
 * Holds a protobuf message with two repeated fields (rule items and name/value pairs) and three
 * optional nested messages (header, detail and meta), and converts it to and from the wire format.
 * Bytes enter through the static parseFrom methods, which pass them to PARSER and on to the stream
 * constructor. That constructor reads tags until the end of input, fills the fields, marks present
 * optional fields in bitField0, and then freezes both lists. getSerializedSize caches the encoded
 * length before writeTo emits the fields in field-number order. Builders and the default instance
 * reach the private state through the package-level static helpers.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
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
 * Once it is built, nothing in this class changes its fields, so the cached size and
 * initialization byte stay valid for the life of the object. The helpers setItems and the rest
 * write the fields directly, so they should only be called on a message that has not been handed
 * out yet.
 */
public final class ConfigPayload extends GeneratedMessage implements ProcessSnapshotDataOrBuilder {

   /**
    * Every parseFrom and parseDelimitedFrom method delegates to this parser, and getParserForType
    * returns it as well.
    */
   public static Parser<ConfigPayload> PARSER = new ConfigPayloadParser();
   public static final int ITEMS_FIELD_NUMBER = 2;
   public static final int HEADER_FIELD_NUMBER = 3;
   public static final int DETAIL_FIELD_NUMBER = 4;
   public static final int PAIRS_FIELD_NUMBER = 5;
   public static final int META_FIELD_NUMBER = 6;
   /**
    * Set up in the static block with empty lists and default nested messages, so its getters never
    * return null.
    */
   private static final ConfigPayload DEFAULT_INSTANCE;
   private static final long serialVersionUID = 0L;
   /**
    * Keeps tags the parser does not recognise. writeTo writes them back, so they survive a
    * parse-and-write round trip.
    */
   private final UnknownFieldSet unknownFields;
   private List<RuleItem> items;
   private FirstConfig header;
   /**
    * Records which optional fields are present: bit 1 is header, bit 2 is detail, bit 4 is meta.
    * The has methods, writeTo and getSerializedSize all test these bits, so an unset field is left
    * out of the output even though its getter still returns a default instance.
    */
   private int bitField0;
   private Envelope detail;
   private List<Common$NameValuePair> pairs;
   private Event meta;
   /**
    * -1 means not computed yet. Otherwise 1 means initialized and 0 means not.
    */
   private byte memoizedIsInitialized;
   /**
    * -1 means not computed yet. Otherwise this holds the byte count that getSerializedSize worked
    * out.
    */
   private int memoizedSerializedSize;


   /**
    * Only the unknown fields are taken from the builder here. The field values stay null until the
    * static assign helpers fill them in.
    */
   private ConfigPayload(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
   }

   /**
    * The flag is not read. Every field except unknownFields stays null until initFields runs,
    * which the static block does straight after this constructor.
    */
   private ConfigPayload(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
   }

   public static ConfigPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public ConfigPayload defaultInstanceSelf() {
      return DEFAULT_INSTANCE;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Calling initFields first means any field missing from the input still reads as an empty list
    * or a default message.
    */
   private ConfigPayload(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      int guard = DynamicRulesManager_Factory.gl;
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.initFields();
      // Bit 1 records that items has been replaced by a growable list, and bit 8 does the same for
      // pairs. The finally block reads these bits to decide which lists to wrap as read-only.
      int mutableBits = 0;
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         do {
            if(done) {
               return;
            }

            // A tag is the field number shifted left by three, ORed with the wire type. Every
            // handled field is a length-delimited message (wire type 2), so field 2 gives 2<<3|2 =
            // 18, and fields 3 to 6 give 26, 34, 42 and 50.
            int tag = input.readTag();
            // A non-zero guard falls through the cases and leaves the loop after one pass.
            switch(tag) {
            // A tag of 0 means the input has ended, so the loop stops on its next check.
            case 0:
               done = true;
               if(guard == 0) {
                  continue;
               }
            // Any other tag is either stored in unknownFieldsBuilder or, when parseUnknownField
            // returns false (such as on an end-group tag), ends the parse.
            default:
               if(this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                  continue;
               }

               done = true;
               if(guard == 0) {
                  continue;
               }
            case 18:
               // The first item swaps the shared empty list for a new ArrayList. Later items reuse
               // it because the bit is then set.
               if((mutableBits & 1) != 1) {
                  this.items = new ArrayList();
                  mutableBits |= 1;
               }

               this.items.add(input.readMessage(RuleItem.PARSER, extensionRegistry));
               if(guard == 0) {
                  continue;
               }
            case 26:
               FirstConfigBuilder headerBuilder = null;
               // If field 3 appears more than once, the new value is merged into the earlier one
               // instead of replacing it, which is standard protobuf handling for a repeated
               // singular message.
               if((this.bitField0 & 1) == 1) {
                  headerBuilder = this.header.toFirstConfigBuilder();
               }

               this.header = (FirstConfig)input.readMessage(FirstConfig.PARSER, extensionRegistry);
               if(headerBuilder != null) {
                  headerBuilder.mergeFrom(this.header);
                  this.header = headerBuilder.buildPartial();
               }

               this.bitField0 |= 1;
               if(guard == 0) {
                  continue;
               }
            case 34:
               EnvelopeBuilder detailBuilder = null;
               // Detail follows the same merge-on-repeat rule as header, with bit 2 marking it
               // present.
               if((this.bitField0 & 2) == 2) {
                  detailBuilder = this.detail.toEnvelopeBuilder();
               }

               this.detail = (Envelope)input.readMessage(Envelope.PARSER, extensionRegistry);
               if(detailBuilder != null) {
                  detailBuilder.mergeEnvelope(this.detail);
                  this.detail = detailBuilder.buildPartial();
               }

               this.bitField0 |= 2;
               if(guard == 0) {
                  continue;
               }
            case 42:
               // Pairs use their own bit (8) in mutableBits, separate from the bit used for items.
               if((mutableBits & 8) != 8) {
                  this.pairs = new ArrayList();
                  mutableBits |= 8;
               }

               this.pairs.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
               if(guard == 0) {
                  continue;
               }
            case 50:
               EventMessageBuilder metaBuilder = null;
               // A repeated meta field is merged into the existing value, and bit 4 then marks
               // meta present.
               if((this.bitField0 & 4) == 4) {
                  metaBuilder = this.meta.toEventMessage2Builder();
               }

               this.meta = (Event)input.readMessage(Event.PARSER, extensionRegistry);
               if(metaBuilder != null) {
                  metaBuilder.mergeEvent(this.meta);
                  this.meta = metaBuilder.buildPartial();
               }

               this.bitField0 |= 4;
            }
         } while(guard == 0);
      } catch (InvalidProtocolBufferException e) {
         // The partly filled message is attached to the exception, so a caller can see what was
         // read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Any other I/O failure is wrapped as a protobuf parse error, again carrying the partial
         // message.
         throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
         // This runs on both success and failure, so a list the parser allocated is always exposed
         // read-only. Lists that were never allocated stay as the immutable empty list.
         if((mutableBits & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
         }

         if((mutableBits & 8) == 8) {
            this.pairs = Collections.unmodifiableList(this.pairs);
         }

         this.unknownFields = unknownFieldsBuilder.build();
         this.makeExtensionsImmutable();
      }
   }

   /**
    * The descriptor is looked up from ConfigProto, so the field numbers used here have to match
    * that schema.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return ConfigProto.getConfigPayloadDescriptor();
   }

   protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Links this message and RuleSetBuilder8 to the reflective field accessors. The table is
      // initialized lazily on first use.
      return ConfigProto.getConfigPayloadFieldAccessorTable().ensureFieldAccessorsInitialized(ConfigPayload.class, RuleSetBuilder8.class);
   }

   public Parser<ConfigPayload> getParserForType() {
      return PARSER;
   }

   public List<RuleItem> getItemsList() {
      return this.items;
   }

   public List<? extends RuleItemOrBuilder> getItemsOrBuilderList() {
      return this.items;
   }

   public int getItemsCount() {
      // The count comes from the list itself, so it is 0 for a message parsed without any field-2
      // entries.
      return this.items.size();
   }

   public RuleItem getItems(int index) {
      return this.items.get(index);
   }

   public RuleItemOrBuilder getItemsOrBuilder(int index) {
      return this.items.get(index);
   }

   public boolean hasHeader() {
      return (this.bitField0 & 1) == 1;
   }

   /**
    * If hasHeader is false, this returns FirstConfig's default instance, not null.
    */
   public FirstConfig getHeader() {
      return this.header;
   }

   public FirstConfigOrBuilder getHeaderOrBuilder() {
      return this.header;
   }

   public boolean hasDetail() {
      return (this.bitField0 & 2) == 2;
   }

   public Envelope getDetail() {
      return this.detail;
   }

   public EnvelopeOrBuilder getDetailOrBuilder() {
      return this.detail;
   }

   public List<Common$NameValuePair> getPairsList() {
      return this.pairs;
   }

   public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList() {
      return this.pairs;
   }

   public int getPairsCount() {
      return this.pairs.size();
   }

   public Common$NameValuePair getPairs(int index) {
      return this.pairs.get(index);
   }

   public Common$NameValuePairOrBuilder getPairsOrBuilder(int index) {
      return this.pairs.get(index);
   }

   public boolean hasMeta() {
      return (this.bitField0 & 4) == 4;
   }

   public Event getMeta() {
      return this.meta;
   }

   public EventOrBuilder getMetaOrBuilder() {
      return this.meta;
   }

   /**
    * The lists start out as the shared immutable empty list, so a message with no entries
    * allocates nothing.
    */
   private void initFields() {
      this.items = Collections.emptyList();
      this.header = FirstConfig.getDefaultInstance();
      this.detail = Envelope.getDefaultInstance();
      this.pairs = Collections.emptyList();
      this.meta = Event.getDefaultInstance();
   }

   /**
    * No field checks run here, so the first call stores 1 and every call returns true.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized != -1) {
         return isInitialized == 1;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public void writeTo(CodedOutputStream output) throws IOException {
      int guard = DynamicRulesManager_Factory.gl;
      // Working out the size first fills the cached sizes of the nested messages, and writeMessage
      // then uses them for each length prefix.
      this.getSerializedSize();

      int index;
      // Field 2 is written first, one length-delimited record per item, in list order.
      for(index = 0; index < this.items.size(); ++index) {
         output.writeMessage(2, this.items.get(index));
         if(guard != 0) {
            break;
         }
      }

      if((this.bitField0 & 1) == 1) {
         output.writeMessage(3, this.header);
      }

      if((this.bitField0 & 2) == 2) {
         output.writeMessage(4, this.detail);
      }

      for(index = 0; index < this.pairs.size(); ++index) {
         output.writeMessage(5, this.pairs.get(index));
         if(guard != 0) {
            break;
         }
      }

      if((this.bitField0 & 4) == 4) {
         output.writeMessage(6, this.meta);
      }

      // Unknown fields are written last, after every field this class handles.
      this.getUnknownFields().writeTo(output);
   }

   /**
    * The result is cached. Because the fields do not change after construction, later calls return
    * the stored value without walking the lists again.
    */
   public int getSerializedSize() {
      int guard = DynamicRulesManager_Factory.gl;
      int memoized = this.memoizedSerializedSize;
      if(memoized != -1) {
         return memoized;
      } else {
         int size = 0;

         int index;
         for(index = 0; index < this.items.size(); ++index) {
            // Each item adds its tag byte, the varint length and the body. For example, a 10-byte
            // item costs 1 + 1 + 10 = 12 bytes.
            size += CodedOutputStream.computeMessageSize(2, this.items.get(index));
            if(guard != 0) {
               break;
            }
         }

         if((this.bitField0 & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(3, this.header);
         }

         if((this.bitField0 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(4, this.detail);
         }

         for(index = 0; index < this.pairs.size(); ++index) {
            size += CodedOutputStream.computeMessageSize(5, this.pairs.get(index));
            if(guard != 0) {
               break;
            }
         }

         if((this.bitField0 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(6, this.meta);
         }

         // Unknown fields count towards the total, so the size matches exactly what writeTo emits.
         size += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   protected Object writeReplace() throws ObjectStreamException {
      // Passes Java serialization on to GeneratedMessage's replacement object.
      return super.writeReplace();
   }

   public static ConfigPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ConfigPayload)PARSER.parseFrom(data);
   }

   public static ConfigPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ConfigPayload)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ConfigPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ConfigPayload)PARSER.parseFrom(data);
   }

   public static ConfigPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ConfigPayload)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ConfigPayload parseFrom(InputStream input) throws IOException {
      return (ConfigPayload)PARSER.parseFrom(input);
   }

   public static ConfigPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ConfigPayload)PARSER.parseFrom(input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes. This lets several
    * messages share one stream.
    */
   public static ConfigPayload parseDelimitedFrom(InputStream input) throws IOException {
      return (ConfigPayload)PARSER.parseDelimitedFrom(input);
   }

   public static ConfigPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ConfigPayload)PARSER.parseDelimitedFrom(input, extensionRegistry);
   }

   public static ConfigPayload parseFrom(CodedInputStream input) throws IOException {
      return (ConfigPayload)PARSER.parseFrom(input);
   }

   public static ConfigPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ConfigPayload)PARSER.parseFrom(input, extensionRegistry);
   }

   public static RuleSetBuilder8 newBuilder() {
      return RuleSetBuilder8.newBuilder();
   }

   public RuleSetBuilder8 newBuilderInstance() {
      return newBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype's fields into it.
    */
   public static RuleSetBuilder8 newBuilderFrom(ConfigPayload prototype) {
      return newBuilder().mergeOther(prototype);
   }

   public RuleSetBuilder8 toRuleSetBuilder() {
      return newBuilderFrom(this);
   }

   protected RuleSetBuilder8 newBuilderWithParent(GeneratedMessage.BuilderParent parent) {
      // The builder reports changes to the given parent, which is how nested builders notify their
      // enclosing builder.
      return new RuleSetBuilder8(parent, null);
   }

   @Override
   protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return this.newBuilderWithParent(parent);
   }

   @Override
   public Message.Builder toBuilder() {
      return this.toRuleSetBuilder();
   }

   @Override
   public Message.Builder newBuilderForType() {
      return this.newBuilderInstance();
   }

   @Override
   public Message getDefaultInstanceForType() {
      return this.defaultInstanceSelf();
   }

   /**
    * The marker only tells this constructor apart from the private one, so that PARSER can call
    * the stream constructor from within the package.
    */
   ConfigPayload(CodedInputStream input, ExtensionRegistryLite extensionRegistry, BuilderMarker marker) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   static boolean shouldUseFieldBuilders() {
      // Returns GeneratedMessage's alwaysUseFieldBuilders flag, which decides whether builders
      // create nested field builders straight away.
      return alwaysUseFieldBuilders;
   }

   ConfigPayload(GeneratedMessage.Builder builder, BuilderMarker marker) {
      this(builder);
   }

   /**
    * This writes straight into a message from outside the constructor. It returns the value it
    * set, so a call can be used inside an expression.
    */
   static List assignItems(ConfigPayload message, List items) {
      message.items = items;
      return items;
   }

   static FirstConfig assignHeader(ConfigPayload message, FirstConfig header) {
      message.header = header;
      return header;
   }

   static Envelope assignDetail(ConfigPayload message, Envelope detail) {
      message.detail = detail;
      return detail;
   }

   static List assignPairs(ConfigPayload message, List pairs) {
      message.pairs = pairs;
      return pairs;
   }

   static Event assignMeta(ConfigPayload message, Event meta) {
      message.meta = meta;
      return meta;
   }

   /**
    * This replaces the whole presence mask, so any bit missing from the argument marks that
    * optional field as absent.
    */
   static int assignBitField(ConfigPayload message, int bitField0) {
      message.bitField0 = bitField0;
      return bitField0;
   }

   /**
    * Returns the internal list itself, not a copy.
    */
   static List itemsOf(ConfigPayload message) {
      return message.items;
   }

   static boolean useItemsFieldBuilder() {
      return alwaysUseFieldBuilders;
   }

   static List pairsOf(ConfigPayload message) {
      return message.pairs;
   }

   static boolean usePairsFieldBuilder() {
      return alwaysUseFieldBuilders;
   }

   // the names RuleSetBuilder8 hands its fields over with
   static List setItems(ConfigPayload message, List items) {
      // Forwards to assignItems. Each of the set methods below forwards to the matching assign
      // method.
      return assignItems(message, items);
   }

   static FirstConfig setHeader(ConfigPayload message, FirstConfig header) {
      return assignHeader(message, header);
   }

   static Envelope setDetail(ConfigPayload message, Envelope detail) {
      return assignDetail(message, detail);
   }

   static List setPairs(ConfigPayload message, List pairs) {
      return assignPairs(message, pairs);
   }

   static Event setMeta(ConfigPayload message, Event meta) {
      return assignMeta(message, meta);
   }

   static int setBitField0(ConfigPayload message, int bitField0) {
      return assignBitField(message, bitField0);
   }

   static boolean shouldUseFieldBuildersForItems() {
      return useItemsFieldBuilder();
   }

   static boolean shouldUseFieldBuildersForPairs() {
      return usePairsFieldBuilder();
   }

   static {
      // The flag constructor leaves the fields null, so initFields must run before
      // getDefaultInstance is ever called.
      DEFAULT_INSTANCE = new ConfigPayload(true);
      DEFAULT_INSTANCE.initFields();
   }

  // ProcessSnapshotDataOrBuilder's numbered names for the same fields
  public List<RuleItem> getField1List() {
    // The numbered names here do not match the field numbers. Field1 is items (field 2), Field2
    // and Field3 are header, Field4 and Field5 are detail, Field6 is pairs, and Field7 and Field8
    // are meta.
    return getItemsList();
  }

  public RuleItem getField1(int index) {
    return getItems(index);
  }

  public int getField1Count() {
    return getItemsCount();
  }

  public List<? extends RuleItemOrBuilder> getField1OrBuilderList() {
    return getItemsOrBuilderList();
  }

  public RuleItemOrBuilder getField1OrBuilder(int index) {
    return getItemsOrBuilder(index);
  }

  public boolean hasField2() {
    return hasHeader();
  }

  public FirstConfig getField2() {
    return getHeader();
  }

  /**
   * Despite the numbered name, this is the header's OrBuilder view.
   */
  public FirstConfigOrBuilder getField3() {
    return getHeaderOrBuilder();
  }

  public boolean hasField4() {
    return hasDetail();
  }

  public Envelope getField4() {
    return getDetail();
  }

  /**
   * Returns the detail message through its OrBuilder type.
   */
  public EnvelopeOrBuilder getField5() {
    return getDetailOrBuilder();
  }

  public List<Common$NameValuePair> getField6List() {
    return getPairsList();
  }

  public Common$NameValuePair getField6(int index) {
    return getPairs(index);
  }

  public int getField6Count() {
    return getPairsCount();
  }

  public List<? extends Common$NameValuePairOrBuilder> getField6OrBuilderList() {
    return getPairsOrBuilderList();
  }

  public Common$NameValuePairOrBuilder getField6OrBuilder(int index) {
    return getPairsOrBuilder(index);
  }

  public boolean hasField7() {
    return hasMeta();
  }

  public Event getField7() {
    return getMeta();
  }

  /**
   * Returns the meta message through its OrBuilder type, matching getMetaOrBuilder.
   */
  public EventOrBuilder getField8() {
    return getMetaOrBuilder();
  }
}
