/*
 * Holds one rule as a protobuf message with four string fields, a boolean, and three repeated
 * sub-message lists of ApiMessage, Action and Condition. Values arrive in one of two ways: the
 * stream constructor decodes wire tags into the fields, or RuleMessageBuilder writes them through
 * the package-level static setters near the end. bitField0_ records which singular fields were
 * present, and the has-methods, isInitialized, getSerializedSize and writeTo all read it. String
 * fields are held as either String or ByteString and converted lazily by their getters.
 * isInitialized and getSerializedSize cache their results, and writeTo calls getSerializedSize
 * before writing anything.
 */
package com.appdynamics.rest.api;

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

public final class RuleConfig extends GeneratedMessage implements RuleConfigOrBuilder2 {

	/**
	 * Every static parseFrom and parseDelimitedFrom overload delegates to this parser, and
	 * getParserForType returns it.
	 */
	public static Parser<RuleConfig> PARSER = new RuleConfigParser();

	/**
	 * These numbers form the wire tags as (number << 3) | wireType. For example, NAME is 1 with
	 * length-delimited type 2, which gives the tag 10 handled in the stream constructor.
	 */
	public static final int NAME_FIELD_NUMBER = 1;
	public static final int TYPE_FIELD_NUMBER = 2;
	public static final int VALUE_FIELD_NUMBER = 3;
	public static final int DESCRIPTION_FIELD_NUMBER = 4;
	public static final int ENABLED_FIELD_NUMBER = 5;
	public static final int ITEMS_FIELD_NUMBER = 6;
	public static final int ACTIONS_FIELD_NUMBER = 7;
	public static final int CONDITIONS_FIELD_NUMBER = 8;
	/**
	 * Created in the static block with empty strings, empty lists and no presence bits. It is
	 * returned by getDefaultInstance and getDefaultInstanceForType.
	 */
	private static final RuleConfig DEFAULT_INSTANCE;
	private static final long serialVersionUID = 0;
	/**
	 * Holds the tags the parser did not recognise, so that writeTo and getSerializedSize can carry
	 * them through unchanged.
	 */
	private final UnknownFieldSet unknownFields;
	/**
	 * Presence bits for the singular fields: 0x1 name, 0x2 type, 0x4 value, 0x8 description, 0x10
	 * enabled. The repeated lists have no presence bit; a list counts as present when it is
	 * non-empty.
	 */
	private int bitField0_;
	/**
	 * Each of the four string fields holds either a String or a raw ByteString, depending on which
	 * getter last converted it.
	 */
	private Object name_;
	private Object type_;
	private Object value_;
	private Object description_;
	private boolean enabled_;
	private List<ApiMessage> items_;
	private List<Action> actions_;
	private List<Condition> conditions_;

	/**
	 * A value of -1 means not yet computed, 0 means the last check failed, and 1 means it passed.
	 */
	private byte memoizedIsInitialized = -1;

	/**
	 * A value of -1 means not yet computed; any other value is returned as is by
	 * getSerializedSize.
	 */
	private int memoizedSerializedSize = -1;

	/**
	 * The builder supplies only the unknown fields here; field values and bitField0_ are written
	 * through the static setters further down.
	 */
	private RuleConfig(final GeneratedMessage.Builder<?> builder) {
		super(builder);
		unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for DEFAULT_INSTANCE. All fields stay null until the static block calls
	 * initFields.
	 */
	private RuleConfig(boolean noInit) {
		unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static RuleConfig getDefaultInstance() {
		return RuleConfig.DEFAULT_INSTANCE;
	}

	public RuleConfig getDefaultInstanceValue( ) {
		return RuleConfig.DEFAULT_INSTANCE;
	}

	@Override
	public final UnknownFieldSet getUnknownFields( ) {
		return unknownFields;
	}

	/**
	 * Decodes one message from the stream by reading tags until tag 0 or an end-group tag.
	 * Singular fields take the last value seen, and repeated fields append in wire order.
	 */
	private RuleConfig(final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		super();
		final boolean flag = DynamicRulesManager_Factory.controlFlag != 0;

		// Runs first so that any field missing from the input reads as an empty string, false, or
		// an empty list.
		initFields();
		// Local bits 0x20, 0x40 and 0x80 mark which repeated lists have been swapped for a fresh
		// ArrayList. They are separate from the presence bits in bitField0_.
		int mutable_bitField0_ = 0;
		final UnknownFieldSet.Builder unknownFields0 = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			do {
				if (done) {
					break;
				}
				final int tag = input.readTag();
				// without the control flag every case ends with continue; with it set, cases fall through
				switch (tag) {
				// readTag returns 0 at the end of the input, which ends the loop.
				case 0:
					done = true;
					if (!flag) {
						continue;
					}
				default:
					// parseUnknownField stores the field in unknownFields0 and returns true. It
					// returns false on an end-group tag, which also ends the parse.
					if (parseUnknownField(input, unknownFields0, extensionRegistry, tag)) {
						continue;
					}
					done = true;
					if (!flag) {
						continue;
					}
				// Tag 10 is field 1 as a length-delimited value. readBytes keeps the raw
				// ByteString, and UTF-8 decoding is left to getName.
				case 10:
					bitField0_ |= 0x00000001;
					name_ = input.readBytes();
					if (!flag) {
						continue;
					}
				case 18:
					bitField0_ |= 0x00000002;
					type_ = input.readBytes();
					if (!flag) {
						continue;
					}
				case 26:
					bitField0_ |= 0x00000004;
					value_ = input.readBytes();
					if (!flag) {
						continue;
					}
				case 34:
					bitField0_ |= 0x00000008;
					description_ = input.readBytes();
					if (!flag) {
						continue;
					}
				// Tag 40 is (5 << 3) | 0, a varint read as a boolean.
				case 40:
					bitField0_ |= 0x00000010;
					enabled_ = input.readBool();
					if (!flag) {
						continue;
					}
				case 50:
					// On the first tag 50, the shared empty list from initFields is replaced with
					// an ArrayList that can be appended to. For example, two tag-50 records in the
					// input produce a list of two items in wire order.
					if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
						items_ = new ArrayList<ApiMessage>();
						mutable_bitField0_ |= 0x00000020;
					}
					items_.add(input.readMessage(
							ApiMessage.PARSER, extensionRegistry));
					if (!flag) {
						continue;
					}
				case 58:
					if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
						actions_ = new ArrayList<Action>();
						mutable_bitField0_ |= 0x00000040;
					}
					actions_.add(input.readMessage(
							Action.PARSER, extensionRegistry));
					if (!flag) {
						continue;
					}
				case 66:
					if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
						conditions_ = new ArrayList<Condition>();
						mutable_bitField0_ |= 0x00000080;
					}
					conditions_.add(input.readMessage(
							Condition.PARSER, extensionRegistry));
				}
			} while (!flag);
		} catch (final InvalidProtocolBufferException e) {
			// Attaches the partly filled message so callers can inspect what was read before the
			// error.
			throw e.setUnfinishedMessage(this);
		} catch (final IOException e) {
			// Any other I/O failure is rethrown as an InvalidProtocolBufferException that also
			// carries the partial message.
			throw new InvalidProtocolBufferException(e.getMessage())
			.setUnfinishedMessage(this);
		} finally {
			// This block runs on errors as well, so even a partial message exposes read-only
			// lists. Lists that were never allocated remain the immutable empty lists.
			if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
				items_ = Collections.unmodifiableList(items_);
			}
			if ((mutable_bitField0_ & 0x00000040) == 0x00000040) {
				actions_ = Collections.unmodifiableList(actions_);
			}
			if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
				conditions_ = Collections.unmodifiableList(conditions_);
			}
			// Assigned here so the final field is set on every exit path.
			unknownFields = unknownFields0.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor( ) {
		return RestApiProtos.getDescriptor24();
	}

	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable( ) {
		return RestApiProtos.getAccessorTable24()
				.ensureFieldAccessorsInitialized(RuleConfig.class,
						RuleMessageBuilder.class);
	}

	@Override
	public Parser<RuleConfig> getParserForType( ) {
		return RuleConfig.PARSER;
	}

	public boolean hasName( ) {
		return (bitField0_ & 0x00000001) == 0x00000001;
	}

	@Override
	public String getName( ) {
		// If name_ holds a ByteString, it is decoded on each call. The String form is cached only
		// when the bytes are valid UTF-8, so invalid bytes are kept intact for writeTo.
		final Object ref = name_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				name_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getNameBytes( ) {
		// Caches the UTF-8 encoding back into name_, so the field can switch between String and
		// ByteString across calls. writeTo and getSerializedSize go through this path.
		final Object ref = name_;
		if (ref instanceof String) {
			final ByteString b =
					ByteString.copyFromUtf8((String) ref);
			name_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasType( ) {
		return (bitField0_ & 0x00000002) == 0x00000002;
	}

	@Override
	public String getType( ) {
		// Same lazy decoding and caching as getName, applied to type_.
		final Object ref = type_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				type_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getTypeBytes( ) {
		// Same encode-and-cache behaviour as getNameBytes.
		final Object ref = type_;
		if (ref instanceof String) {
			final ByteString b =
					ByteString.copyFromUtf8((String) ref);
			type_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasValue( ) {
		return (bitField0_ & 0x00000004) == 0x00000004;
	}

	@Override
	public String getValue( ) {
		// Same lazy decoding as getName; value_ is not a required field in isInitialized.
		final Object ref = value_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				value_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getValueBytes( ) {
		final Object ref = value_;
		if (ref instanceof String) {
			final ByteString b =
					ByteString.copyFromUtf8((String) ref);
			value_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasDescription( ) {
		return (bitField0_ & 0x00000008) == 0x00000008;
	}

	@Override
	public String getDescription( ) {
		// Same lazy decoding as getName, applied to description_.
		final Object ref = description_;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			final ByteString bs = (ByteString) ref;
			final String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				description_ = s;
			}
			return s;
		}
	}

	@Override
	public ByteString getDescriptionBytes( ) {
		final Object ref = description_;
		if (ref instanceof String) {
			final ByteString b =
					ByteString.copyFromUtf8((String) ref);
			description_ = b;
			return b;
		} else {
			return (ByteString) ref;
		}
	}

	public boolean hasEnabled( ) {
		return (bitField0_ & 0x00000010) == 0x00000010;
	}

	@Override
	public boolean getEnabled( ) {
		// Returns false both when the field was never set and when it was set to false; hasEnabled
		// tells the two cases apart.
		return enabled_;
	}

	@Override
	public List<ApiMessage> getItemsList( ) {
		// Returns the stored list itself. It is read-only after parsing and is the shared empty
		// list when no items were read.
		return items_;
	}

	@Override
	public List<? extends ApiMessageOrBuilder>
	getItemsOrBuilderList( ) {
		// Returns the same list instance, typed as its OrBuilder view.
		return items_;
	}

	@Override
	public int getItemsCount( ) {
		return items_.size();
	}

	@Override
	public ApiMessage getItems(final int index) {
		// An index outside 0 to getItemsCount() - 1 throws IndexOutOfBoundsException from
		// List.get.
		return items_.get(index);
	}

	@Override
	public ApiMessageOrBuilder getItemsOrBuilder(
			final int index) {
		return items_.get(index);
	}

	public List<Action> getActionsList( ) {
		// Returns the stored list itself, without a copy.
		return actions_;
	}

	@Override
	public List<? extends ActionOrBuilder>
	getActionsOrBuilderList( ) {
		return actions_;
	}

	@Override
	public int getActionsCount( ) {
		return actions_.size();
	}

	@Override
	public Action getActions(final int index) {
		return actions_.get(index);
	}

	@Override
	public ActionOrBuilder getActionsOrBuilder(
			final int index) {
		return actions_.get(index);
	}

	/**
	 * Returns the stored list itself, without a copy.
	 */
	public List<Condition> getConditionsList( ) {
		return conditions_;
	}

	@Override
	public List<? extends ConditionOrBuilder>
	getConditionsOrBuilderList( ) {
		return conditions_;
	}

	@Override
	public int getConditionsCount( ) {
		return conditions_.size();
	}

	@Override
	public Condition getConditions(final int index) {
		return conditions_.get(index);
	}

	@Override
	public ConditionOrBuilder getConditionsOrBuilder(
			final int index) {
		return conditions_.get(index);
	}

	/**
	 * Sets defaults without touching bitField0_, so every has-method still returns false
	 * afterwards.
	 */
	private void initFields( ) {
		name_ = "";
		type_ = "";
		value_ = "";
		description_ = "";
		enabled_ = false;
		items_ = Collections.emptyList();
		actions_ = Collections.emptyList();
		conditions_ = Collections.emptyList();
	}

	/**
	 * Requires name, type, description and enabled to be present, plus each nested message checked
	 * by the loops; value is not required. For example, a message with name, type and enabled but
	 * no description returns false and caches 0.
	 */
	@Override
	public final boolean isInitialized( ) {
		// A non-zero controlFlag makes each of the three loops below stop after their first
		// element.
		final boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return isInitialized == 1;
		}

		if (!hasName()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasDescription()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (!hasEnabled()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// Nested messages are checked in the order items, actions, conditions; the first failure
		// is cached and returned.
		for (int i = 0; i < getItemsCount(); i++) {
			if (!getItems(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (flag) {
				break;
			}
		}
		for (int i = 0; i < getActionsCount(); i++) {
			if (!getActions(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (flag) {
				break;
			}
		}
		for (int i = 0; i < getConditionsCount(); i++) {
			if (!getConditions(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (flag) {
				break;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final CodedOutputStream output)
			throws IOException {
		final boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
		// Fills the memoized sizes, including those of nested messages, before any bytes are
		// written.
		getSerializedSize();
		// Only fields whose presence bit is set are written. An enabled value of false is still
		// written when bit 0x10 is set.
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.writeBytes(1, getNameBytes());
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			output.writeBytes(2, getTypeBytes());
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			output.writeBytes(3, getValueBytes());
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			output.writeBytes(4, getDescriptionBytes());
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			output.writeBool(5, enabled_);
		}
		// Each list element becomes its own length-delimited record under tag 6, in list order.
		for (int i = 0; i < items_.size(); i++) {
			output.writeMessage(6, items_.get(i));
			if (flag) {
				break;
			}
		}
		for (int i = 0; i < actions_.size(); i++) {
			output.writeMessage(7, actions_.get(i));
			if (flag) {
				break;
			}
		}
		for (int i = 0; i < conditions_.size(); i++) {
			output.writeMessage(8, conditions_.get(i));
			if (flag) {
				break;
			}
		}
		// Unknown fields are written last, after all the known fields.
		getUnknownFields().writeTo(output);
	}

	@Override
	public int getSerializedSize( ) {
		final boolean flag = DynamicRulesManager_Factory.controlFlag != 0;
		final int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// This local shadows the field and is stored at the end only once the whole total is
		// known.
		int memoizedSerializedSize = 0;
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			// computeBytesSize counts the tag, the varint length and the bytes. For example, the
			// name "abc" costs 1 + 1 + 3 = 5 bytes.
			memoizedSerializedSize +=
					CodedOutputStream.computeBytesSize(1, getNameBytes());
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			memoizedSerializedSize +=
					CodedOutputStream.computeBytesSize(2, getTypeBytes());
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			memoizedSerializedSize +=
					CodedOutputStream.computeBytesSize(3, getValueBytes());
		}
		if ((bitField0_ & 0x00000008) == 0x00000008) {
			memoizedSerializedSize += CodedOutputStream.computeBytesSize(4,
					getDescriptionBytes());
		}
		if ((bitField0_ & 0x00000010) == 0x00000010) {
			// computeBoolSize for field 5 is 2 bytes: one for the tag and one for the value.
			memoizedSerializedSize +=
					CodedOutputStream.computeBoolSize(5, enabled_);
		}
		for (int i = 0; i < items_.size(); i++) {
			// computeMessageSize adds the tag and length prefix to each nested message's own
			// getSerializedSize.
			memoizedSerializedSize +=
					CodedOutputStream.computeMessageSize(6, items_.get(i));
			if (flag) {
				break;
			}
		}
		for (int i = 0; i < actions_.size(); i++) {
			memoizedSerializedSize +=
					CodedOutputStream.computeMessageSize(7, actions_.get(i));
			if (flag) {
				break;
			}
		}
		for (int i = 0; i < conditions_.size(); i++) {
			memoizedSerializedSize += CodedOutputStream.computeMessageSize(8,
					conditions_.get(i));
			if (flag) {
				break;
			}
		}
		// Unknown fields are added so the total matches what writeTo emits.
		memoizedSerializedSize += getUnknownFields().getSerializedSize();
		this.memoizedSerializedSize = memoizedSerializedSize;
		return memoizedSerializedSize;
	}

	@Override
	protected Object writeReplace( ) throws ObjectStreamException {
		// Delegates to GeneratedMessage, which handles Java serialization through the protobuf
		// byte form.
		return super.writeReplace();
	}

	public static RuleConfig parseFrom(final ByteString data)
			throws InvalidProtocolBufferException {
		return RuleConfig.PARSER.parseFrom(data);
	}

	/**
	 * Overloads that take an ExtensionRegistryLite pass it down to the readMessage calls for
	 * nested messages.
	 */
	public static RuleConfig parseFrom(final ByteString data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return RuleConfig.PARSER.parseFrom(data, extensionRegistry);
	}

	public static RuleConfig parseFrom(final byte[] data)
			throws InvalidProtocolBufferException {
		return RuleConfig.PARSER.parseFrom(data);
	}

	public static RuleConfig parseFrom(final byte[] data,
			final ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
		return RuleConfig.PARSER.parseFrom(data, extensionRegistry);
	}

	public static RuleConfig parseFrom(final InputStream input)
			throws IOException {
		return RuleConfig.PARSER.parseFrom(input);
	}

	public static RuleConfig parseFrom(final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return RuleConfig.PARSER.parseFrom(input, extensionRegistry);
	}

	public static RuleConfig parseDelimitedFrom(
			final InputStream input) throws IOException {
		// Reads a varint length prefix first, then parses exactly that many bytes as one message.
		return RuleConfig.PARSER.parseDelimitedFrom(input);
	}

	public static RuleConfig parseDelimitedFrom(
			final InputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return RuleConfig.PARSER.parseDelimitedFrom(input,
				extensionRegistry);
	}

	public static RuleConfig parseFrom(
			final CodedInputStream input) throws IOException {
		return RuleConfig.PARSER.parseFrom(input);
	}

	public static RuleConfig parseFrom(final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry)
					throws IOException {
		return RuleConfig.PARSER.parseFrom(input, extensionRegistry);
	}

	public static RuleMessageBuilder newBuilder( ) {
		return RuleMessageBuilder.newBuilder();
	}

	public RuleMessageBuilder newBuilderForTypeDefault() {
		return newBuilder();
	}

	public static RuleMessageBuilder
	newBuilder(final RuleConfig prototype) {
		// Starts from an empty builder and copies every field of the prototype into it.
		return newBuilder().mergeFrom(prototype);
	}

	public RuleMessageBuilder toBuilderInstance() {
		return newBuilder(this);
	}

	protected RuleMessageBuilder newBuilderWithParent(
			final GeneratedMessage.BuilderParent parent) {
		// Used for builders nested inside a parent builder, so the parent can be notified of
		// changes.
		return new RuleMessageBuilder(parent);
	}

	@Override
	protected Message.Builder newBuilderForType(
			final GeneratedMessage.BuilderParent parent) {
		return newBuilderWithParent(parent);
	}

	@Override
	public Message.Builder toBuilder() {
		return toBuilderInstance();
	}

	@Override
	public Message.Builder newBuilderForType() {
		return newBuilderForTypeDefault();
	}

	@Override
	public Message getDefaultInstanceForType() {
		return getDefaultInstanceValue();
	}

	RuleConfig(final CodedInputStream input,
			final ExtensionRegistryLite extensionRegistry,
			final BuilderTag unused) throws InvalidProtocolBufferException {
		// Package-visible path to the private stream constructor; the BuilderTag argument only
		// distinguishes this signature.
		this(input, extensionRegistry);
	}

	final static boolean shouldUseFieldBuilder( ) {
		// Returns GeneratedMessage.alwaysUseFieldBuilders, as do the three per-field variants
		// below.
		return GeneratedMessage.alwaysUseFieldBuilders;
	}

	RuleConfig(final GeneratedMessage.Builder<?> builder,
			final BuilderTag unused) {
		// Package-visible path to the private builder constructor.
		this(builder);
	}

	final static Object setName(final RuleConfig instance,
			final Object obj) {
		// Writes the private field directly. Presence must be set separately through setBitField0,
		// and the memoized size and initialization results are not reset.
		return instance.name_ = obj;
	}

	final static Object setType(final RuleConfig instance,
			final Object obj) {
		return instance.type_ = obj;
	}

	final static Object setValue(final RuleConfig instance,
			final Object obj) {
		return instance.value_ = obj;
	}

	final static Object setDescription(final RuleConfig instance,
			final Object obj) {
		return instance.description_ = obj;
	}

	final static boolean setEnabled(final RuleConfig instance,
			final boolean obj) {
		return instance.enabled_ = obj;
	}

	final static List setItems(final RuleConfig instance,
			final List obj) {
		return instance.items_ = obj;
	}

	final static List setActions(final RuleConfig instance,
			final List obj) {
		return instance.actions_ = obj;
	}

	final static List setConditions(final RuleConfig instance,
			final List obj) {
		return instance.conditions_ = obj;
	}

	/**
	 * Replaces all presence bits at once, so callers must pass the complete mask, such as 0x1F
	 * when all five singular fields are set.
	 */
	final static int setBitField0(final RuleConfig instance,
			final int obj) {
		return instance.bitField0_ = obj;
	}

	final static Object getNameObject(final RuleConfig instance) {
		// Returns the raw stored object, either a String or a ByteString, without any conversion.
		return instance.name_;
	}

	final static Object getTypeObject(final RuleConfig instance) {
		return instance.type_;
	}

	final static Object getValueObject(final RuleConfig instance) {
		return instance.value_;
	}

	final static Object getDescriptionObject(
			final RuleConfig instance) {
		return instance.description_;
	}

	final static List getItemsField(final RuleConfig instance) {
		// Returns the stored list object itself, without a copy.
		return instance.items_;
	}

	final static boolean shouldUseFieldBuilderForItems() {
		return GeneratedMessage.alwaysUseFieldBuilders;
	}

	final static List getActionsField(final RuleConfig instance) {
		return instance.actions_;
	}

	final static boolean shouldUseFieldBuilderForActions() {
		return GeneratedMessage.alwaysUseFieldBuilders;
	}

	final static List getConditionsField(
			final RuleConfig instance) {
		return instance.conditions_;
	}

	final static boolean shouldUseFieldBuilderForConditions() {
		return GeneratedMessage.alwaysUseFieldBuilders;
	}

	static {
		// Uses the noInit constructor, then fills the defaults, so DEFAULT_INSTANCE has empty
		// values and no presence bits.
		DEFAULT_INSTANCE = new RuleConfig(true);
		DEFAULT_INSTANCE.initFields();
	}

}
