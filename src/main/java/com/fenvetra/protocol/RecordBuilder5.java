/*
 * Mutable builder for Record5, a message with a string name and two nested Detail2 values, first
 * and second. bitField0_ records which fields are present. Each nested value is held either in a
 * plain field or, once a nested builder is asked for, in a SingleFieldBuilder that then owns it.
 * Setters, merges and clears update the holder and the presence bit together, and then call
 * onChanged. buildPartial copies the values and bits into a new Record5 through its static
 * setters; stream parsing and copying from another Record5 both finish in mergeRecord.
 */
package com.fenvetra.protocol;

import com.google.protobuf.GeneratedMessage;
import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public  final class RecordBuilder5 extends 
    GeneratedMessage.Builder<RecordBuilder5>
    implements  RecordOrBuilder3 
{

    // Bit 0: name is set, bit 1: first is set, bit 2: second is set.
	private int bitField0_;

    private RecordBuilder5() {
        initFields();
    }

    /**
     * Used for a builder nested in another builder; the parent, adapted by BuilderParents.of, goes
     * to the superclass, which is where onChanged notifications are sent.
     */
    private RecordBuilder5(
        Object parent) {
        super(BuilderParents.of(parent));
        initFields();
    }
    
    public static final Descriptor getDescriptor() {
        return ConfigProto.getRecordDescriptor();
    }

    
    /**
     * Maps the Record descriptor's fields onto accessors of Record5 and this builder, for the
     * superclass's reflective get, set and merge by field descriptor.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return ConfigProto.getRecordFieldAccessorTable()
            .ensureFieldAccessorsInitialized(Record5.class, RecordBuilder5.class);
    }

	/**
	 * When alwaysUseFieldBuilders is true, both nested fields move into SingleFieldBuilders at
	 * construction and first and second become null; otherwise each builder is created only on
	 * first request.
	 */
	private void initFields() {
        if(Record5.alwaysUseFieldBuilders()) {
			ensureFirstFieldBuilder();
			ensureSecondFieldBuilder();
        }
	}
    
    private static RecordBuilder5 create() {
        return new RecordBuilder5();
    }
    
    @Override
    public RecordBuilder5 clear() {
        int guard = DynamicRulesManager_Factory.guard;
        super.clear();
        name = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        if (firstBuilder == null) {
            first = Detail2.getDefaultInstance();
            if(guard != 0) {
            firstBuilder.clear();
            }
        } else {
            firstBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (secondBuilder == null) {
        	second = Detail2.getDefaultInstance();
            if(guard != 0) {
            secondBuilder.clear();
            }
        } else {
        	secondBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
    }

    @Override
    public RecordBuilder5 clone() {
        // Takes a snapshot with buildPartial and merges it into a fresh builder without a parent;
        // mergeRecord takes back only the fields marked present.
        return create().mergeRecord(buildPartial());
    }

    public Descriptor getDescriptorForType() {
        return ConfigProto.getRecordDescriptor();
    }

    @Override
    public Record5 getDefaultInstanceForType() {
        return Record5.getDefaultInstance();
    }

    @Override
    public Record5 build() {
    	Record5 result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Record5 buildPartial() {
        int guard = DynamicRulesManager_Factory.guard;
        Record5 result = new Record5(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        // The name is written whatever bit 0 says, so bit 0 alone decides whether the message
        // reports it as present.
        Record5.setName(result, name);
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        if (firstBuilder == null) {
            Record5.setFirst(result, first);
            if(guard != 0) {
            Record5.setFirst(result, firstBuilder.build());
            }
        } else {
            Record5.setFirst(result, firstBuilder.build());
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        if (secondBuilder == null) {
          Record5.setSecond(result, second);
            if(guard != 0) {
            Record5.setSecond(result, secondBuilder.build());
            }
        } else {
          Record5.setSecond(result, secondBuilder.build());
        }
        Record5.setBitField0(result, to_bitField0_);
        // Lets the superclass mark this builder clean, so the next change notifies a parent again.
        onBuilt();
        return result;
    }

    @Override
    public RecordBuilder5 mergeFrom(Message other) {
        // A message of the same type goes field by field through mergeRecord; any other message
        // uses the superclass's descriptor-driven merge.
        if (other instanceof Record5) {
            return mergeRecord((Record5)other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public RecordBuilder5 mergeRecord(Record5 other) {
        // Merging the shared default instance adds nothing, so the method returns before calling
        // onChanged or touching unknown fields.
        if (other == Record5.getDefaultInstance()) return this;
        if (other.hasName()) {
            bitField0_ |= 0x00000001;
            // Keeps the name in the form other stores it, String or ByteString; getName and
            // getNameBytes convert it when asked.
            name = Record5.getRawName(other);
            onChanged();
        }
        if (other.hasFirst()) {
            // Nested fields are merged into the current value instead of replacing it.
            mergeFirst(other.getFirst());
        }
        if (other.hasSecond()) {
            mergeSecond(other.getSecond());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * No field is required, so the builder always reports itself initialized.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * If parsing fails, the finally block still merges the part of the message already read before
     * the exception propagates, so a failed read can leave some fields set.
     */
    @Override
    public RecordBuilder5 mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        Record5 parsedMessage = null;
        try {
            parsedMessage = (Record5) Record5.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Record5) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeRecord(parsedMessage);
            }
        }
        return this;
    }

    
    // Holds either a String or a ByteString; converted lazily on access.
    private Object name = "";

    public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * A held ByteString is decoded as UTF-8 and the String is cached in its place, so repeated
     * calls decode once; getNameBytes does the reverse, so alternating the two converts each time.
     */
    public String getName() {
        Object ref = name;
        if (!(ref instanceof String)) {
            String s = ((ByteString) ref).toStringUtf8();
            name = s;
            return s;
        } else {
            return (String) ref;
        }
    }

    public ByteString getNameBytes() {
        Object ref = name;
        if (ref instanceof String) {
        	ByteString b = 
                ByteString.copyFromUtf8((String) ref);
        	name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Null is rejected before any state changes; any other value, even an empty string, sets bit
     * 0.
     */
    public RecordBuilder5 setName(
        String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        name = value;
        onChanged();
      return this;
    }

    public RecordBuilder5 clearName() {
    	bitField0_ = (bitField0_ & ~0x00000001);
    	name = Record5.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    /**
     * The bytes are stored as given and are decoded only when getName is called.
     */
    public RecordBuilder5 setName(
        ByteString value) {
    	if (value == null) {
	        throw new NullPointerException();
	      }
	      bitField0_ |= 0x00000001;
	      name = value;
	      onChanged();
	      return this;
    }

    
    /**
     * Holds the value only while firstBuilder is null; ensureFirstFieldBuilder then sets it to
     * null and the builder owns the value from then on.
     */
    private Detail2 first = Detail2.getDefaultInstance();
    private SingleFieldBuilder<
        Detail2, DetailBuilder2, DetailOrBuilder2> firstBuilder;

    public boolean hasFirst() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Reads from whichever holder is active, so callers never see the null left behind by the
     * switch to builder mode.
     */
    public Detail2 getFirst() {
        if (firstBuilder == null) {
            return first;
        } else {
            return firstBuilder.getMessage();
        }
    }

    public RecordBuilder5 setFirst(Detail2 value) {
        if (firstBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          first = value;
          onChanged();
          if (DynamicRulesManager_Factory.guard != 0) {
          firstBuilder.setMessage(value);
          }
        } else {
          firstBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * builderForValue is built at call time, so later edits to it do not reach this record.
     */
    public RecordBuilder5 setFirst(
        DetailBuilder2 builderForValue) {
        if (firstBuilder == null) {
          first = builderForValue.build();
          onChanged();
          if (DynamicRulesManager_Factory.guard != 0) {
          firstBuilder.setMessage(builderForValue.build());
          }
        } else {
          firstBuilder.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
    }

    /**
     * If first is marked present and is not the shared default, value is merged into a copy, and
     * fields set in value win; otherwise value replaces it. With bit 1 clear, merging D leaves
     * first holding D itself; with bit 1 set and first holding E, the result combines E and D.
     */
    public RecordBuilder5 mergeFirst(Detail2 value) {
        int guard = DynamicRulesManager_Factory.guard;
        if (firstBuilder == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              first != Detail2.getDefaultInstance()) {
            first =
              Detail2.newBuilder(first).mergeFrom(value).buildPartial();
            if (guard != 0) {
            first = value;
            }
          } else {
            first = value;
          }
          onChanged();
          if (guard != 0) {
          firstBuilder.mergeFrom(value);
          }
      } else {
          firstBuilder.mergeFrom(value);
      }
      bitField0_ |= 0x00000002;
      return this;
    }

    public RecordBuilder5 clearFirst() {
      if (firstBuilder == null) {
        first = Detail2.getDefaultInstance();
        onChanged();
        if (DynamicRulesManager_Factory.guard != 0) {
        firstBuilder.clear();
        }
      } else {
        firstBuilder.clear();
      }
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Marks first present even if the caller never edits the returned builder, and keeps the field
     * in builder mode from then on.
     */
    public DetailBuilder2 getFirstBuilder() {
      bitField0_ |= 0x00000002;
      onChanged();
      return ensureFirstFieldBuilder().getBuilder();
    }

    /**
     * Gives read access without building a message when a field builder exists.
     */
    public DetailOrBuilder2 getFirstOrBuilder() {
    	if(firstBuilder != null) {
        return firstBuilder.getMessageOrBuilder();
    	} else {
        return first;
    	}
    }

    /**
     * Creates the field builder from the current value at most once, passing isClean so it starts
     * in the same clean state; nulling first leaves the builder as the value's only holder.
     */
    private SingleFieldBuilder<
        Detail2, DetailBuilder2, DetailOrBuilder2> 
        ensureFirstFieldBuilder() {
      if (firstBuilder == null) {
    	firstBuilder = new SingleFieldBuilder<
                Detail2, DetailBuilder2, DetailOrBuilder2>(
                        first,
                        getParentForChildren(),
                        isClean());
        first = null;
      }
      return firstBuilder;
    }

    /**
     * Follows the same scheme as first, tracked by bit 2 and owned by secondBuilder once
     * ensureSecondFieldBuilder has run.
     */
    private Detail2 second = Detail2.getDefaultInstance();
    private SingleFieldBuilder<
        Detail2, DetailBuilder2, DetailOrBuilder2> secondBuilder;
    
    public boolean hasSecond() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    
    public Detail2 getSecond() {
        if (secondBuilder == null) {
            return second;
        } else {
            return secondBuilder.getMessage();
        }
    }
    
    public RecordBuilder5 setSecond(Detail2 value) {
        if (secondBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          second = value;
          onChanged();
          if (DynamicRulesManager_Factory.guard != 0) {
          secondBuilder.setMessage(value);
          }
        } else {
          secondBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
   }
    
    public RecordBuilder5 setSecond(
        DetailBuilder2 builderForValue) {
        if (secondBuilder == null) {
          second = builderForValue.build();
          onChanged();
          if (DynamicRulesManager_Factory.guard != 0) {
          secondBuilder.setMessage(builderForValue.build());
          }
        } else {
          secondBuilder.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
   }

    /**
     * Same rule as mergeFirst, on bit 2: a present second that is not the default is merged with
     * value, and otherwise value replaces it.
     */
    public RecordBuilder5 mergeSecond(Detail2 value) {
        int guard = DynamicRulesManager_Factory.guard;
        if (secondBuilder == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
        		  second != Detail2.getDefaultInstance()) {
        	  second =
            Detail2.newBuilder(second).mergeFrom(value).buildPartial();
        	  if (guard != 0) {
        	  second = value;
        	  }
          } else {
        	  second = value;
          }
          onChanged();
          if (guard != 0) {
          secondBuilder.mergeFrom(value);
          }
        } else {
          secondBuilder.mergeFrom(value);
       }
       bitField0_ |= 0x00000004;
       return this;
   }

    public RecordBuilder5 clearSecond() {
        if (secondBuilder == null) {
        	second = Detail2.getDefaultInstance();
          onChanged();
          if (DynamicRulesManager_Factory.guard != 0) {
        	secondBuilder.clear();
          }
        } else {
        	secondBuilder.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
   }

    /**
     * Sets bit 2 before handing out the builder, and keeps second in builder mode from then on.
     */
    public DetailBuilder2 getSecondBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return ensureSecondFieldBuilder().getBuilder();
   }

    public DetailOrBuilder2 getSecondOrBuilder() {
        if(secondBuilder != null) {
        return secondBuilder.getMessageOrBuilder();
        } else {
          return second;
        }
   }

    private SingleFieldBuilder<
        Detail2, DetailBuilder2, DetailOrBuilder2> 
          ensureSecondFieldBuilder() {
        if (secondBuilder == null) {
          secondBuilder = new SingleFieldBuilder<
                Detail2, DetailBuilder2, DetailOrBuilder2>(
                    second,
                        getParentForChildren(),
                        isClean());
          second = null;
        }
        return secondBuilder;
    }

    static RecordBuilder5 newBuilder() {
        return create();
    }

    // Package-level entry point; the marker argument is not used.
    RecordBuilder5(Object parent, AccessMarker marker) {
        this(parent);
    }
}
