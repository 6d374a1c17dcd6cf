/*
 * Holds a config section as two repeated sub-messages, entries (field 1) and items (field 2), and
 * moves it to and from the protobuf wire format. A message comes either from the stream
 * constructor, which PARSER and every parseFrom overload reach, or from PayloadBuilder, which
 * fills a fresh instance through the package-level setters. Serialization first computes and
 * memoizes the byte size, then writes every entry before every item, followed by any unknown
 * fields kept from parsing. Readers get the stored lists as they are, and the memoized size
 * assumes they do not change once a size has been computed.
 */
package com.appdynamics.agent.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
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
 * Immutable message built by {@link PayloadBuilder}: entries (1, repeated {@link Entry2}) and
 * items (2, repeated {@link Item}). The tags follow the order in which the builder hands the
 * fields over.
 */
public final class ConfigSection extends GeneratedMessage implements
		ConfigSectionOrBuilder {
	/**
	 * Shared empty message returned by both default-instance getters; the static block gives it
	 * empty lists.
	 */
	private static final ConfigSection defaultInstance;
	/**
	 * Fields read but not recognised while parsing, written back unchanged at the end of writeTo,
	 * so unknown data survives a round trip.
	 */
	private final UnknownFieldSet unknownFields;
	/**
	 * Every parseFrom and parseDelimitedFrom overload delegates here; the stream constructor
	 * itself makes no completeness check.
	 */
	public static Parser<ConfigSection> PARSER = new AbstractParser<ConfigSection>() {
		public ConfigSection parsePartialFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return new ConfigSection(input, extensionRegistry);
		}
	};
	public static final int ENTRIES_FIELD_NUMBER = 1;
	private List<Entry2> entries_;
	public static final int ITEMS_FIELD_NUMBER = 2;
	private List<Item> items_;
	/**
	 * -1 means not yet checked; isInitialized stores 1 on its first call.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed; getSerializedSize fills it once and nothing resets it.
	 */
	private int memoizedSerializedSize = -1;
	private static final long serialVersionUID = 0L;

	static {
		// The noInit constructor leaves both lists null, so initFields must run before anyone
		// reads the default instance.
		defaultInstance = new ConfigSection(true);
		defaultInstance.initFields();
	}

	private ConfigSection(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Only unknown fields come from the builder here; the lists are set afterwards through
		// setEntries and setItems.
		this.unknownFields = builder.getUnknownFields();
	}

	// Package-level entry point used by PayloadBuilder.buildPartial.
	ConfigSection(GeneratedMessage.Builder<?> builder, BuilderTag tag) {
		this(builder);
	}

	private ConfigSection(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static ConfigSection getDefaultInstance() {
		return defaultInstance;
	}

	public ConfigSection getDefaultInstanceForType() {
		return defaultInstance;
	}

	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private ConfigSection(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// The parse loop checks this flag at its branch points; the paths described below are for
		// the flag at zero, where every continue goes back to read the next tag.
		boolean bl = DynamicRulesManager_Factory.controlFlag != 0;
		// Both fields start as the shared empty list, so input without field 1 or 2 still yields
		// counts of 0 instead of null lists.
		initFields();
		// Bits 0x1 and 0x2 mark that entries_ and items_ are lists of this message's own.
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			do {
				if (done) {
					return;
				}
				// readTag returns 0 at end of input; 10 is field 1 and 18 is field 2, both
				// length-delimited: (2 << 3) | 2 = 18.
				int tag = input.readTag();
				readItems: {
					readEntries: {
						switch (tag) {
						case 0:
							done = true;
							if (bl) {
								break;
							}
							continue;
						case 10:
							break readEntries;
						case 18:
							break readItems;
						default:
							break;
						}
						// Any other tag, such as 24 for a field-3 varint, is stored in
						// unknownFields; a false return, which comes from an end-group tag, ends
						// the loop.
						if (parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							continue;
						}
						done = true;
						if (!bl) {
							continue;
						}
					}
					// The first entry replaces the shared empty list with an ArrayList of this
					// message's own; later entries append to it in wire order.
					if ((mutable_bitField0_ & 0x1) != 0x1) {
						this.entries_ = new ArrayList<Entry2>();
						mutable_bitField0_ |= 0x1;
					}
					this.entries_.add(input.readMessage(Entry2.PARSER, extensionRegistry));
					if (!bl) {
						continue;
					}
				}
				// Items get the same lazy allocation, tracked by bit 0x2.
				if ((mutable_bitField0_ & 0x2) != 0x2) {
					this.items_ = new ArrayList<Item>();
					mutable_bitField0_ |= 0x2;
				}
				this.items_.add(input.readMessage(Item.PARSER, extensionRegistry));
			} while (!bl);
		} catch (InvalidProtocolBufferException e) {
			// The partly filled message travels with the exception, so a caller can see what was
			// read before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (IOException e) {
			// Plain I/O errors are rethrown as protocol errors carrying the same partial message.
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on success and failure alike: lists allocated during this parse become
			// unmodifiable, while fields never seen keep the empty list from initFields.
			if ((mutable_bitField0_ & 0x1) == 0x1) {
				this.entries_ = Collections.unmodifiableList(this.entries_);
			}
			if ((mutable_bitField0_ & 0x2) == 0x2) {
				this.items_ = Collections.unmodifiableList(this.items_);
			}
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptor getDescriptor() {
		// ApiProto never assigns this descriptor, so the result is null.
		return ApiProto.getConfigSectionDescriptor();
	}

	protected FieldAccessorTable internalGetFieldAccessorTable() {
		// Only reflection-based GeneratedMessage paths reach this; the wire-format methods in this
		// class do not call it.
		return ApiProto.getConfigSectionAccessorTable()
				.ensureFieldAccessorsInitialized(ConfigSection.class,
						PayloadBuilder.class);
	}

	public Parser<ConfigSection> getParserForType() {
		return PARSER;
	}

	/**
	 * Returns the stored list itself: unmodifiable after parsing, otherwise whatever list the
	 * builder passed to setEntries.
	 */
	public List<Entry2> getEntriesList() {
		return this.entries_;
	}

	public List<? extends EntryOrBuilder> getEntriesOrBuilderList() {
		return this.entries_;
	}

	public int getEntriesCount() {
		return this.entries_.size();
	}

	/**
	 * An index outside 0 to count - 1 throws IndexOutOfBoundsException from List.get.
	 */
	public Entry2 getEntries(int index) {
		return this.entries_.get(index);
	}

	public EntryOrBuilder getEntriesOrBuilder(int index) {
		return this.entries_.get(index);
	}

	public List<Item> getItemsList() {
		return this.items_;
	}

	public List<? extends ItemOrBuilder> getItemsOrBuilderList() {
		return this.items_;
	}

	public int getItemsCount() {
		return this.items_.size();
	}

	public Item getItems(int index) {
		return this.items_.get(index);
	}

	public ItemOrBuilder getItemsOrBuilder(int index) {
		return this.items_.get(index);
	}

	private void initFields() {
		this.entries_ = Collections.emptyList();
		this.items_ = Collections.emptyList();
	}

	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		// No field is required, so the answer is always true; the memo only spares later calls.
		if (isInitialized != -1) {
			return isInitialized == 1;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	public void writeTo(CodedOutputStream output) throws IOException {
		// Computing the size first memoizes each nested message's size, which writeMessage uses
		// for the length prefix it writes.
		getSerializedSize();
		for (int i = 0; i < this.entries_.size(); i++) {
			// All entries go out before any item, regardless of the order in which they were
			// parsed.
			output.writeMessage(1, this.entries_.get(i));
		}
		for (int i = 0; i < this.items_.size(); i++) {
			output.writeMessage(2, this.items_.get(i));
		}
		getUnknownFields().writeTo(output);
	}

	public int getSerializedSize() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		for (int i = 0; i < this.entries_.size(); i++) {
			// Each term is tag byte, length varint and sub-message bytes: an Entry2 of 5 bytes
			// costs 1 + 1 + 5 = 7.
			size += CodedOutputStream.computeMessageSize(1, this.entries_.get(i));
		}
		for (int i = 0; i < this.items_.size(); i++) {
			size += CodedOutputStream.computeMessageSize(2, this.items_.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		// The memo is never cleared, so calling setEntries or setItems after this point would
		// leave the size stale.
		this.memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace() throws ObjectStreamException {
		// Java serialization goes through GeneratedMessage's replacement object instead of these
		// fields.
		return super.writeReplace();
	}

	public static ConfigSection parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ConfigSection parseFrom(ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static ConfigSection parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static ConfigSection parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static ConfigSection parseFrom(InputStream input) throws IOException {
		return PARSER.parseFrom(input);
	}

	public static ConfigSection parseFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static ConfigSection parseDelimitedFrom(InputStream input)
			throws IOException {
		// Reads a varint length prefix first, so several messages can share one stream; returns
		// null if the stream is already at its end.
		return PARSER.parseDelimitedFrom(input);
	}

	public static ConfigSection parseDelimitedFrom(InputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static ConfigSection parseFrom(CodedInputStream input)
			throws IOException {
		return PARSER.parseFrom(input);
	}

	public static ConfigSection parseFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static PayloadBuilder newBuilder() {
		return PayloadBuilder.newBuilderInstance();
	}

	public PayloadBuilder newBuilderForType() {
		return newBuilder();
	}

	public static PayloadBuilder newBuilder(ConfigSection prototype) {
		// mergeFrom copies the prototype's entries and items into the fresh builder.
		return newBuilder().mergeFrom(prototype);
	}

	public PayloadBuilder toBuilder() {
		return newBuilder(this);
	}

	protected PayloadBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
		// The null second argument fills the builder constructor's package-level marker parameter.
		PayloadBuilder builder = new PayloadBuilder(parent, null);
		return builder;
	}

	// Expose the protected alwaysUseFieldBuilders flag to the builder: at construction, and when
	// a merge replaces an empty entries or items field builder.
	static boolean alwaysUseFieldBuilders() {
		// All three accessors return the same inherited flag; the separate names only let call
		// sites say which field they ask about.
		return alwaysUseFieldBuilders;
	}

	static boolean alwaysUseFieldBuildersForEntries() {
		return alwaysUseFieldBuilders;
	}

	static boolean alwaysUseFieldBuildersForItems() {
		return alwaysUseFieldBuilders;
	}

	/**
	 * Package-level setters through which the builder hands its lists to a freshly created
	 * message, and getters through which a merge adopts another message's lists.
	 */
	static List<Entry2> setEntries(ConfigSection message, List<Entry2> value) {
		// The reference is stored without copying, so the builder must not change a list after
		// handing it over.
		message.entries_ = value;
		return value;
	}

	static List<Item> setItems(ConfigSection message, List<Item> value) {
		message.items_ = value;
		return value;
	}

	static List<Entry2> entriesOf(ConfigSection message) {
		// Returns the stored list without copying it.
		return message.entries_;
	}

	static List<Item> itemsOf(ConfigSection message) {
		return message.items_;
	}
}
