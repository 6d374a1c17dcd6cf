/*
 * Accumulates the fields of a Record protobuf message and produces immutable Record instances, in
 * the generated-builder style. Three nested message fields (header, footer, trailer) each hold
 * either a plain value or a lazily created SingleFieldBuilder. Three repeated long fields
 * (sampleIds, timestamps, counters) use copy-on-write lists, and enabled is a plain boolean. A
 * single bitField0_ word carries both presence and ownership: bits 0x1, 0x2, 0x8 and 0x10 record
 * that header, footer, trailer and enabled were set, while 0x4, 0x20 and 0x40 mark the three lists
 * as privately mutable. buildPartial remaps the presence bits into the message's own layout and
 * freezes the lists it hands over.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends GeneratedMessage.Builder<RecordBuilder> implements RecordOrBuilder {

	/**
	 * Static descriptor lookup; it returns the same Record descriptor from ProtoDescriptors as
	 * getDescriptorForType.
	 */
	public static final Descriptor getDescriptor() {
		return ProtoDescriptors.recordDescriptor();
	}

	/**
	 * Reflection-based protobuf operations use this table to reach Record's fields through this
	 * builder class.
	 */
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoDescriptors.recordAccessorTable()
				.ensureFieldAccessorsInitialized(Record.class, RecordBuilder.class);
	}

	private RecordBuilder() {
		maybeForceBuilderInitialization();
	}

	/**
	 * Builder nested under a parent message builder; the untyped parent is passed through
	 * BuilderParents.of to the base constructor.
	 */
	private RecordBuilder(Object parent) {
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	/**
	 * When Record.forceFieldBuilders() is true, all three nested-message field builders are
	 * created eagerly instead of on first use.
	 */
	private void maybeForceBuilderInitialization() {
		if (Record.forceFieldBuilders()) {
			headerFieldBuilder();
			footerFieldBuilder();
			trailerFieldBuilder();
		}
	}

	private static RecordBuilder create() {
		return new RecordBuilder();
	}

	/**
	 * Resets every field to its default and drops its bit. The masks -2, -3, -5, -9, -17, -33 and
	 * -65 each clear exactly one of bits 0x1 through 0x40, so afterwards none of the seven low
	 * bits remain set.
	 */
	public RecordBuilder clear() {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		super.clear();
		if (headerBuilder_ == null) {
			header_ = DualMessage.getDefaultInstance();
			if (controlFlag != 0) {
				headerBuilder_.clear();
			}
		} else {
			headerBuilder_.clear();
		}
		this.bitField0_ &= -2;
		if (footerBuilder_ == null) {
			footer_ = Footer.getDefaultInstance();
			if (controlFlag != 0) {
				footerBuilder_.clear();
			}
		} else {
			footerBuilder_.clear();
		}
		this.bitField0_ &= -3;
		this.sampleIds_ = Collections.emptyList();
		this.bitField0_ &= -5;
		if (trailerBuilder_ == null) {
			trailer_ = LimitsMessage.getDefaultInstance();
			if (controlFlag != 0) {
				trailerBuilder_.clear();
			}
		} else {
			trailerBuilder_.clear();
		}
		this.bitField0_ &= -9;
		this.enabled_ = false;
		this.bitField0_ &= -17;
		this.timestamps_ = Collections.emptyList();
		this.bitField0_ &= -33;
		this.counters_ = Collections.emptyList();
		this.bitField0_ &= -65;
		return this;
	}

	/**
	 * Copies by building a partial message and merging it into a fresh builder; the lists in the
	 * result are frozen, so the copy shares no mutable list with this builder.
	 */
	public RecordBuilder clone() {
		return create().mergeFrom(buildPartial());
	}

	public Descriptor getDescriptorForType() {
		return ProtoDescriptors.recordDescriptor();
	}

	public Record getDefaultInstanceForType() {
		return Record.getDefaultInstance();
	}

	/**
	 * Throws the uninitialized-message exception when the built Record reports itself
	 * uninitialized; otherwise returns the same result as buildPartial.
	 */
	public Record build() {
		Record result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	/**
	 * Builder presence bits 0x1, 0x2, 0x8 and 0x10 become message bits 1, 2, 4 and 8, since the
	 * list ownership bits 0x4, 0x20 and 0x40 carry no presence. For example, with header, trailer
	 * and enabled set, from_bitField0_ is 0x19 and to_bitField0_ ends as 1|4|8 = 13.
	 */
	public Record buildPartial() {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;

		Record result = new Record(this, null);
		int from_bitField0_ = this.bitField0_;
		int to_bitField0_ = 0;
		if ((from_bitField0_ & 1) == 1) {
			to_bitField0_ |= 1;
		}
		if (headerBuilder_ == null) {
			Record.assignHeader(result, this.header_);
			if (controlFlag != 0) {
				Record.assignHeader(result, (DualMessage) this.headerBuilder_.build());
			}
		} else {
			Record.assignHeader(result, (DualMessage) this.headerBuilder_.build());
		}
		if ((from_bitField0_ & 0x2) == 2) {
			to_bitField0_ |= 2;
		}
		if (footerBuilder_ == null) {
			Record.assignFooter(result, this.footer_);
			if (controlFlag != 0) {
				Record.assignFooter(result, (Footer) this.footerBuilder_.build());
			}
		} else {
			Record.assignFooter(result, (Footer) this.footerBuilder_.build());
		}
		// Freezes sampleIds_ and clears bit 0x4 so the message and builder can share the list; the
		// next edit through ensureSampleIdsIsMutable copies it first. Timestamps and counters are
		// handled the same way below.
		if ((this.bitField0_ & 0x4) == 4) {
			this.sampleIds_ = Collections.unmodifiableList(this.sampleIds_);
			this.bitField0_ &= -5;
		}
		Record.assignSampleIds(result, this.sampleIds_);
		if ((from_bitField0_ & 0x8) == 8) {
			to_bitField0_ |= 4;
		}
		if (trailerBuilder_ == null) {
			Record.assignTrailer(result, this.trailer_);
			if (controlFlag != 0) {
				Record.assignTrailer(result, (LimitsMessage) this.trailerBuilder_.build());
			}
		} else {
			Record.assignTrailer(result, (LimitsMessage) this.trailerBuilder_.build());
		}
		if ((from_bitField0_ & 0x10) == 16) {
			to_bitField0_ |= 8;
		}
		Record.assignEnabled(result, this.enabled_);
		if ((this.bitField0_ & 0x20) == 32) {
			this.timestamps_ = Collections.unmodifiableList(this.timestamps_);
			this.bitField0_ &= -33;
		}
		Record.assignTimestamps(result, this.timestamps_);
		if ((this.bitField0_ & 0x40) == 64) {
			this.counters_ = Collections.unmodifiableList(this.counters_);
			this.bitField0_ &= -65;
		}
		Record.assignCounters(result, this.counters_);

		// The message's presence word is written once, from the remapped bits collected above.
		Record.assignBitField(result, to_bitField0_);
		onBuilt();
		return result;
	}

	/**
	 * Dispatches to the typed overload for Record; other message types fall back to the base
	 * class's reflective merge.
	 */
	public RecordBuilder mergeFrom(Message other) {
		if ((other instanceof Record)) {
			return mergeFrom((Record) other);
		}
		super.mergeFrom(other);
		return this;
	}

	/**
	 * Set nested messages are merged into existing ones through mergeHeader, mergeFooter and
	 * mergeTrailer, enabled is overwritten only when other has it, and non-empty repeated lists
	 * are appended. Merging the default instance is a no-op.
	 */
	public RecordBuilder mergeFrom(Record other) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (other == Record.getDefaultInstance())
			return this;
		if (other.hasHeader())
			mergeHeader(other.getHeader());
		if (other.hasFooter())
			mergeFooter(other.getFooter());
		// An empty local list adopts other's list without copying and clears bit 0x4 to mark it
		// shared; a non-empty one is made private if needed and extended, so local [1,2] merged
		// with [3] becomes [1,2,3].
		if (!Record.sampleIdsOf(other).isEmpty()) {
			if (this.sampleIds_.isEmpty()) {
				this.sampleIds_ = Record.sampleIdsOf(other);
				this.bitField0_ &= -5;
				if (controlFlag != 0) {
					ensureSampleIdsIsMutable();
					this.sampleIds_.addAll(Record.sampleIdsOf(other));
				}
			} else {
				ensureSampleIdsIsMutable();
				this.sampleIds_.addAll(Record.sampleIdsOf(other));
			}
			onChanged();
		}
		if (other.hasTrailer())
			mergeTrailer(other.getTrailer());
		if (other.hasEnabled())
			setEnabled(other.getEnabled());
		if (!Record.timestampsOf(other).isEmpty()) {
			if (this.timestamps_.isEmpty()) {
				this.timestamps_ = Record.timestampsOf(other);
				this.bitField0_ &= -33;
				if (controlFlag != 0) {
					ensureTimestampsIsMutable();
					this.timestamps_.addAll(Record.timestampsOf(other));
				}
			} else {
				ensureTimestampsIsMutable();
				this.timestamps_.addAll(Record.timestampsOf(other));
			}
			onChanged();
		}
		if (!Record.countersOf(other).isEmpty()) {
			if (this.counters_.isEmpty()) {
				this.counters_ = Record.countersOf(other);
				this.bitField0_ &= -65;
				if (controlFlag != 0) {
					ensureCountersIsMutable();
					this.counters_.addAll(Record.countersOf(other));
				}
			} else {
				ensureCountersIsMutable();
				this.counters_.addAll(Record.countersOf(other));
			}
			onChanged();
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	/**
	 * On a parse error the partially read Record is still merged in the finally block before the
	 * exception propagates, so fields read before the fault stay in this builder.
	 */
	public RecordBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		Record parsedMessage = null;
		try {
			parsedMessage = (Record) Record.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Record) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFrom(parsedMessage);
			}
		}
		return this;
	}

	/**
	 * Every setter ORs its bit in and every clear ANDs it out; the has methods read presence
	 * directly from this word.
	 */
	private int bitField0_;
	/**
	 * Used only while headerBuilder_ is null; headerFieldBuilder moves the value into the field
	 * builder and sets this to null.
	 */
	private DualMessage header_ = DualMessage.getDefaultInstance();
	private SingleFieldBuilder<DualMessage, DualMessageBuilder, DualMessageOrBuilder> headerBuilder_;

	public boolean hasHeader() {
		return (this.bitField0_ & 0x1) == 1;
	}

	/**
	 * Reads from whichever store is active, so the result reflects edits made through a nested
	 * builder.
	 */
	public DualMessage getHeader() {
		if (this.headerBuilder_ == null)
			return this.header_;
		return (DualMessage) this.headerBuilder_.getMessage();
	}

	/**
	 * Null is rejected in the plain-value branch; the header is replaced outright and bit 0x1 is
	 * set so hasHeader returns true.
	 */
	public RecordBuilder setHeader(DualMessage value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.headerBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.header_ = value;
			onChanged();
			if (controlFlag != 0) {
				this.headerBuilder_.setMessage(value);
			}
		} else {
			this.headerBuilder_.setMessage(value);
		}
		this.bitField0_ |= 1;
		return this;
	}

	/**
	 * Builds builderForValue once at call time; later edits to that builder are not reflected
	 * here.
	 */
	public RecordBuilder setHeader(DualMessageBuilder builderForValue) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.headerBuilder_ == null) {
			this.header_ = builderForValue.build();
			onChanged();
			if (controlFlag != 0) {
				this.headerBuilder_.setMessage(builderForValue.build());
			}
		} else {
			this.headerBuilder_.setMessage(builderForValue.build());
		}
		this.bitField0_ |= 1;
		return this;
	}

	/**
	 * A field-wise protobuf merge happens only when a non-default header is already present,
	 * compared by identity with the default instance. For example, an existing header with field x
	 * merged with a value carrying field y holds both; otherwise value simply replaces it. Either
	 * way bit 0x1 ends up set.
	 */
	public RecordBuilder mergeHeader(DualMessage value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.headerBuilder_ == null) {
			if (((this.bitField0_ & 0x1) == 1) && (this.header_ != DualMessage.getDefaultInstance())) {
				this.header_ = DualMessage.newBuilder(this.header_).mergeFrom(value).buildPartial();
				if (controlFlag != 0) {
					this.header_ = value;
				}
			} else {
				this.header_ = value;
			}
			onChanged();
			if (controlFlag != 0) {
				this.headerBuilder_.mergeFrom(value);
			}
		} else {
			this.headerBuilder_.mergeFrom(value);
		}
		this.bitField0_ |= 1;
		return this;
	}

	/**
	 * Restores the default instance and drops bit 0x1, so hasHeader becomes false and buildPartial
	 * leaves message bit 1 unset.
	 */
	public RecordBuilder clearHeader() {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.headerBuilder_ == null) {
			this.header_ = DualMessage.getDefaultInstance();
			onChanged();
			if (controlFlag != 0) {
				this.headerBuilder_.clear();
			}
		} else {
			this.headerBuilder_.clear();
		}
		this.bitField0_ &= -2;
		return this;
	}

	/**
	 * Marks the header present before handing out a live nested builder, so the built Record
	 * reports a header even if the caller never edits it; this also switches the header to the
	 * field-builder store.
	 */
	public DualMessageBuilder getHeaderBuilder() {
		this.bitField0_ |= 1;
		onChanged();
		return (DualMessageBuilder) headerFieldBuilder().getBuilder();
	}

	public DualMessageOrBuilder getHeaderOrBuilder() {
		if (this.headerBuilder_ != null) {
			return (DualMessageOrBuilder) this.headerBuilder_.getMessageOrBuilder();
		}
		return this.header_;
	}

	/**
	 * Wraps header_ in a SingleFieldBuilder parented to this builder, then nulls header_ so only
	 * the field builder holds the value.
	 */
	private SingleFieldBuilder<DualMessage, DualMessageBuilder, DualMessageOrBuilder> headerFieldBuilder() {
		if (this.headerBuilder_ == null) {
			this.headerBuilder_ = new SingleFieldBuilder(this.header_, getParentForChildren(), isClean());

			this.header_ = null;
		}
		return this.headerBuilder_;
	}

	/**
	 * Footer follows the header handling, with presence bit 0x2, which maps to message bit 2.
	 */
	private Footer footer_ = Footer.getDefaultInstance();
	private SingleFieldBuilder<Footer, FooterBuilder, FooterOrBuilder> footerBuilder_;

	public boolean hasFooter() {
		return (this.bitField0_ & 0x2) == 2;
	}

	public Footer getFooter() {
		if (this.footerBuilder_ == null)
			return this.footer_;
		return (Footer) this.footerBuilder_.getMessage();
	}

	/**
	 * Null is rejected in the plain-value branch; the footer is replaced and bit 0x2 set.
	 */
	public RecordBuilder setFooter(Footer value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.footerBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.footer_ = value;
			onChanged();
			if (controlFlag != 0) {
				this.footerBuilder_.setMessage(value);
			}
		} else {
			this.footerBuilder_.setMessage(value);
		}
		this.bitField0_ |= 2;
		return this;
	}

	public RecordBuilder setFooter(FooterBuilder builderForValue) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.footerBuilder_ == null) {
			this.footer_ = builderForValue.build();
			onChanged();
			if (controlFlag != 0) {
				this.footerBuilder_.setMessage(builderForValue.build());
			}
		} else {
			this.footerBuilder_.setMessage(builderForValue.build());
		}
		this.bitField0_ |= 2;
		return this;
	}

	/**
	 * Merges field-wise only into a present, non-default footer; otherwise value replaces it. Bit
	 * 0x2 is set in every case.
	 */
	public RecordBuilder mergeFooter(Footer value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.footerBuilder_ == null) {
			if (((this.bitField0_ & 0x2) == 2) && (this.footer_ != Footer.getDefaultInstance())) {
				this.footer_ = Footer.newBuilder(this.footer_).mergeFrom(value).buildPartial();
				if (controlFlag != 0) {
					this.footer_ = value;
				}
			} else {
				this.footer_ = value;
			}
			onChanged();
			if (controlFlag != 0) {
				this.footerBuilder_.mergeFrom(value);
			}
		} else {
			this.footerBuilder_.mergeFrom(value);
		}
		this.bitField0_ |= 2;
		return this;
	}

	/**
	 * Restores the default footer and drops bit 0x2, so hasFooter becomes false.
	 */
	public RecordBuilder clearFooter() {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.footerBuilder_ == null) {
			this.footer_ = Footer.getDefaultInstance();
			onChanged();
			if (controlFlag != 0) {
				this.footerBuilder_.clear();
			}
		} else {
			this.footerBuilder_.clear();
		}
		this.bitField0_ &= -3;
		return this;
	}

	/**
	 * Sets presence bit 0x2 before returning a live nested builder, switching the footer to the
	 * field-builder store.
	 */
	public FooterBuilder getFooterBuilder() {
		this.bitField0_ |= 2;
		onChanged();
		return (FooterBuilder) footerFieldBuilder().getBuilder();
	}

	public FooterOrBuilder getFooterOrBuilder() {
		if (this.footerBuilder_ != null) {
			return (FooterOrBuilder) this.footerBuilder_.getMessageOrBuilder();
		}
		return this.footer_;
	}

	/**
	 * Moves footer_ into a SingleFieldBuilder and nulls it, after which every footer accessor
	 * reads through the field builder.
	 */
	private SingleFieldBuilder<Footer, FooterBuilder, FooterOrBuilder> footerFieldBuilder() {
		if (this.footerBuilder_ == null) {
			this.footerBuilder_ = new SingleFieldBuilder(this.footer_, getParentForChildren(), isClean());

			this.footer_ = null;
		}
		return this.footerBuilder_;
	}

	/**
	 * Repeated long field; bit 0x4 records whether this is a private ArrayList. Timestamps (bit
	 * 0x20) and counters (bit 0x40) below use the same scheme.
	 */
	private List<Long> sampleIds_ = Collections.emptyList();

	/**
	 * Copy-on-write guard run before each in-place edit. It copies at most once until
	 * buildPartial, clear or merge adoption drops bit 0x4.
	 */
	private void ensureSampleIdsIsMutable() {
		if ((this.bitField0_ & 0x4) != 4) {
			this.sampleIds_ = new ArrayList(this.sampleIds_);
			this.bitField0_ |= 4;
		}
	}

	/**
	 * Returns a read-only view whether or not the list is currently private.
	 */
	public List<Long> getSampleIdList() {
		return Collections.unmodifiableList(this.sampleIds_);
	}

	public int getSampleIdCount() {
		return this.sampleIds_.size();
	}

	/**
	 * Unboxes the stored Long; an index outside the list raises IndexOutOfBoundsException.
	 */
	public long getSampleId(int index) {
		return ((Long) this.sampleIds_.get(index)).longValue();
	}

	public RecordBuilder setSampleId(int index, long value) {
		ensureSampleIdsIsMutable();
		this.sampleIds_.set(index, Long.valueOf(value));
		onChanged();
		return this;
	}

	public RecordBuilder addSampleId(long value) {
		ensureSampleIdsIsMutable();
		this.sampleIds_.add(Long.valueOf(value));
		onChanged();
		return this;
	}

	/**
	 * Appends through the base class addAll helper after ensuring the list is private.
	 */
	public RecordBuilder addAllSampleIds(Iterable<? extends Long> values) {
		ensureSampleIdsIsMutable();
		addAll(values, this.sampleIds_);
		onChanged();
		return this;
	}

	/**
	 * Swaps in the shared empty list instead of clearing in place, because the current list may be
	 * the one held by an already built Record.
	 */
	public RecordBuilder clearSampleIds() {
		this.sampleIds_ = Collections.emptyList();
		this.bitField0_ &= -5;
		onChanged();
		return this;
	}

	/**
	 * Trailer follows the header pattern with presence bit 0x8, which buildPartial maps to message
	 * bit 4.
	 */
	private LimitsMessage trailer_ = LimitsMessage.getDefaultInstance();
	private SingleFieldBuilder<LimitsMessage, LimitsBuilder, LimitsMessageOrBuilder> trailerBuilder_;

	public boolean hasTrailer() {
		return (this.bitField0_ & 0x8) == 8;
	}

	public LimitsMessage getTrailer() {
		if (this.trailerBuilder_ == null)
			return this.trailer_;
		return (LimitsMessage) this.trailerBuilder_.getMessage();
	}

	/**
	 * Null is rejected in the plain-value branch; the trailer is replaced and bit 0x8 set.
	 */
	public RecordBuilder setTrailer(LimitsMessage value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.trailerBuilder_ == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			this.trailer_ = value;
			onChanged();
			if (controlFlag != 0) {
				this.trailerBuilder_.setMessage(value);
			}
		} else {
			this.trailerBuilder_.setMessage(value);
		}
		this.bitField0_ |= 8;
		return this;
	}

	public RecordBuilder setTrailer(LimitsBuilder builderForValue) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.trailerBuilder_ == null) {
			this.trailer_ = builderForValue.build();
			onChanged();
			if (controlFlag != 0) {
				this.trailerBuilder_.setMessage(builderForValue.build());
			}
		} else {
			this.trailerBuilder_.setMessage(builderForValue.build());
		}
		this.bitField0_ |= 8;
		return this;
	}

	/**
	 * Merges field-wise only into a present, non-default trailer; otherwise value replaces it. Bit
	 * 0x8 is set in every case.
	 */
	public RecordBuilder mergeTrailer(LimitsMessage value) {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.trailerBuilder_ == null) {
			if (((this.bitField0_ & 0x8) == 8) && (this.trailer_ != LimitsMessage.getDefaultInstance())) {
				this.trailer_ = LimitsMessage.newBuilder(this.trailer_).mergeFrom(value).buildPartial();
				if (controlFlag != 0) {
					this.trailer_ = value;
				}
			} else {
				this.trailer_ = value;
			}
			onChanged();
			if (controlFlag != 0) {
				this.trailerBuilder_.mergeFrom(value);
			}
		} else {
			this.trailerBuilder_.mergeFrom(value);
		}
		this.bitField0_ |= 8;
		return this;
	}

	/**
	 * Restores the default trailer and drops bit 0x8, so hasTrailer becomes false.
	 */
	public RecordBuilder clearTrailer() {
		int controlFlag = DynamicRulesManager_Factory.controlFlag;
		if (this.trailerBuilder_ == null) {
			this.trailer_ = LimitsMessage.getDefaultInstance();
			onChanged();
			if (controlFlag != 0) {
				this.trailerBuilder_.clear();
			}
		} else {
			this.trailerBuilder_.clear();
		}
		this.bitField0_ &= -9;
		return this;
	}

	/**
	 * Sets presence bit 0x8 before returning a live nested builder, switching the trailer to the
	 * field-builder store.
	 */
	public LimitsBuilder getTrailerBuilder() {
		this.bitField0_ |= 8;
		onChanged();
		return (LimitsBuilder) trailerFieldBuilder().getBuilder();
	}

	public LimitsMessageOrBuilder getTrailerOrBuilder() {
		if (this.trailerBuilder_ != null) {
			return (LimitsMessageOrBuilder) this.trailerBuilder_.getMessageOrBuilder();
		}
		return this.trailer_;
	}

	/**
	 * Moves trailer_ into a SingleFieldBuilder and nulls it, after which every trailer accessor
	 * reads through the field builder.
	 */
	private SingleFieldBuilder<LimitsMessage, LimitsBuilder, LimitsMessageOrBuilder> trailerFieldBuilder() {
		if (this.trailerBuilder_ == null) {
			this.trailerBuilder_ = new SingleFieldBuilder(this.trailer_, getParentForChildren(), isClean());

			this.trailer_ = null;
		}
		return this.trailerBuilder_;
	}

	/**
	 * Presence is kept in bit 0x10, mapped to message bit 8, so an explicitly set false still
	 * counts as present.
	 */
	private boolean enabled_;

	public boolean hasEnabled() {
		return (this.bitField0_ & 0x10) == 16;
	}

	public boolean getEnabled() {
		return this.enabled_;
	}

	public RecordBuilder setEnabled(boolean value) {
		this.bitField0_ |= 16;
		this.enabled_ = value;
		onChanged();
		return this;
	}

	/**
	 * Drops bit 0x10 and restores false, so hasEnabled returns false afterwards.
	 */
	public RecordBuilder clearEnabled() {
		this.bitField0_ &= -17;
		this.enabled_ = false;
		onChanged();
		return this;
	}

	/**
	 * Repeated long field whose private-copy state is kept in bit 0x20, with the same
	 * copy-on-write rules as sampleIds.
	 */
	private List<Long> timestamps_ = Collections.emptyList();

	/**
	 * Copies at most once until buildPartial, clear or merge adoption drops bit 0x20.
	 */
	private void ensureTimestampsIsMutable() {
		if ((this.bitField0_ & 0x20) != 32) {
			this.timestamps_ = new ArrayList(this.timestamps_);
			this.bitField0_ |= 32;
		}
	}

	public List<Long> getTimestampList() {
		return Collections.unmodifiableList(this.timestamps_);
	}

	public int getTimestampCount() {
		return this.timestamps_.size();
	}

	public long getTimestamp(int index) {
		return ((Long) this.timestamps_.get(index)).longValue();
	}

	public RecordBuilder setTimestamp(int index, long value) {
		ensureTimestampsIsMutable();
		this.timestamps_.set(index, Long.valueOf(value));
		onChanged();
		return this;
	}

	public RecordBuilder addTimestamp(long value) {
		ensureTimestampsIsMutable();
		this.timestamps_.add(Long.valueOf(value));
		onChanged();
		return this;
	}

	public RecordBuilder addAllTimestamps(Iterable<? extends Long> values) {
		ensureTimestampsIsMutable();
		addAll(values, this.timestamps_);
		onChanged();
		return this;
	}

	/**
	 * Swaps in the shared empty list instead of clearing in place, since the old list may be
	 * shared with a built Record.
	 */
	public RecordBuilder clearTimestamps() {
		this.timestamps_ = Collections.emptyList();
		this.bitField0_ &= -33;
		onChanged();
		return this;
	}

	/**
	 * Repeated long field whose private-copy state is kept in bit 0x40, with the same
	 * copy-on-write rules as sampleIds.
	 */
	private List<Long> counters_ = Collections.emptyList();

	/**
	 * Copies at most once until buildPartial, clear or merge adoption drops bit 0x40.
	 */
	private void ensureCountersIsMutable() {
		if ((this.bitField0_ & 0x40) != 64) {
			this.counters_ = new ArrayList(this.counters_);
			this.bitField0_ |= 64;
		}
	}

	public List<Long> getCounterList() {
		return Collections.unmodifiableList(this.counters_);
	}

	public int getCounterCount() {
		return this.counters_.size();
	}

	public long getCounter(int index) {
		return ((Long) this.counters_.get(index)).longValue();
	}

	public RecordBuilder setCounter(int index, long value) {
		ensureCountersIsMutable();
		this.counters_.set(index, Long.valueOf(value));
		onChanged();
		return this;
	}

	public RecordBuilder addCounter(long value) {
		ensureCountersIsMutable();
		this.counters_.add(Long.valueOf(value));
		onChanged();
		return this;
	}

	public RecordBuilder addAllCounters(Iterable<? extends Long> values) {
		ensureCountersIsMutable();
		addAll(values, this.counters_);
		onChanged();
		return this;
	}

	/**
	 * Swaps in the shared empty list and drops bit 0x40, leaving any previously built Record's
	 * list untouched.
	 */
	public RecordBuilder clearCounters() {
		this.counters_ = Collections.emptyList();
		this.bitField0_ &= -65;
		onChanged();
		return this;
	}

	/**
	 * Package-level factory for a top-level builder with no parent.
	 */
	static RecordBuilder newBuilder() {
		return create();
	}

	/**
	 * Nested-builder constructor; the BuilderHelper argument is ignored.
	 */
	RecordBuilder(Object paramBuilderParent, BuilderHelper paramBuilderHelper) {
		this(paramBuilderParent);
	}
}
