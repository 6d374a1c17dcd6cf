/*
 * Immutable response message with three optional fields: a 64-bit controller timestamp as field 1,
 * a success flag as field 2, and a status message as field 3, held as a String or a UTF-8
 * ByteString. It is built by the response builder through buildPartial and the package-level
 * assign helpers, or read off a CodedInputStream by the parsing constructor that PARSER calls.
 * Presence bits in bitField0_ decide which fields getSerializedSize counts and writeTo emits; both
 * the size and the isInitialized result are memoized. The static parse overloads forward to
 * PARSER.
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

public final class AppAgentTopSummaryStats$TopSummaryStatsResponse extends GeneratedMessage
implements AppAgentTopSummaryStats$TopSummaryStatsResponseOrBuilder
{
	/**
	 * Shared empty message made in the static block; builders skip it by identity when merging.
	 */
	private static final AppAgentTopSummaryStats$TopSummaryStatsResponse defaultInstance;
	private final UnknownFieldSet unknownFields;
	/**
	 * Assigned in the static block; every static parse overload and getParserForType use it.
	 */
	public static Parser<AppAgentTopSummaryStats$TopSummaryStatsResponse> PARSER;
	/**
	 * Bit 0x1 means the timestamp is present, 0x2 the success flag and 0x4 the status message.
	 */
	private int bitField0_;
	public static final int CONTROLLERTIMESTAMP_FIELD_NUMBER = 1;
	private long controllerTimestamp_;
	public static final int ISSUCCESS_FIELD_NUMBER = 2;
	private boolean isSuccess_;
	public static final int STATUSMESSAGE_FIELD_NUMBER = 3;
	/**
	 * Holds a String or a ByteString; the parsing constructor stores raw bytes, and the getters
	 * swap the form in place.
	 */
	private Object statusMessage_;
	/**
	 * Cache for isInitialized: -1 means not computed, 0 false and 1 true.
	 */
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	private static final long serialVersionUID = 0L;

	/**
	 * Takes over the builder's unknown fields; buildPartial then fills the regular fields through
	 * the assign helpers.
	 */
	private AppAgentTopSummaryStats$TopSummaryStatsResponse(GeneratedMessage.Builder<?> builder)
	{
	super(builder);
	this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Used only for the default instance; initFields supplies its field values afterwards.
	 */
	private AppAgentTopSummaryStats$TopSummaryStatsResponse(boolean noInit)
	{
	this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse getDefaultInstance()
	{
	return defaultInstance;
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse getDefaultInstanceForType()
	{
	return defaultInstance;
	}

	public final UnknownFieldSet getUnknownFields()
	{
	return this.unknownFields;
	}

	private AppAgentTopSummaryStats$TopSummaryStatsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
	throws InvalidProtocolBufferException
	{
	boolean flag = DynamicRulesManager_Factory.controlFlag != 0;

	// Defaults are set first, so absent fields read as 0, false and the empty String.
	initFields();
	int i = 0;
	UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
	try
	{
	  boolean done = false;
	  do {
		if (done) {
		  return;
		}
		// Tag 8 is field 1 as a varint, 16 is field 2 as a varint (2 << 3 | 0), and 26 is field 3
		// length-delimited (3 << 3 | 2). A tag of 0 marks the end of input.
		int tag = input.readTag();
		// while the flag is set, each case falls through into the ones below it
		switch (tag)
		{
		case 0:
		  // On end of input, done is set and the next pass through the loop returns from the
		  // constructor.
		  done = true;
		  if (!flag) {
			continue;
		  }
		default:
		  // Unknown tags are stored in unknownFieldsBuilder; a false return, as for an end-group
		  // tag, ends parsing.
		  if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
			continue;
		  }
		  done = true;
		  if (!flag) {
			continue;
		  }
		case 8:
		  this.bitField0_ |= 1;
		  this.controllerTimestamp_ = input.readInt64();
		  if (!flag) {
			continue;
		  }
		case 16:
		  this.bitField0_ |= 2;
		  this.isSuccess_ = input.readBool();
		  if (!flag) {
			continue;
		  }
		case 26:
		  this.bitField0_ |= 4;
		  // The bytes are kept undecoded; getStatusMessage decodes them on first use.
		  this.statusMessage_ = input.readBytes();
		}
	  } while (!flag);
	}
	catch (InvalidProtocolBufferException e)
	{
	  // Attaches this half-built message so the builder's mergeFrom can still merge the fields
	  // read before the error.
	  throw e.setUnfinishedMessage(this);
	} catch (IOException e) {
	  // Other I/O errors are wrapped, so callers see only InvalidProtocolBufferException.
	  throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	}
	finally
	{
	  // Runs on success and failure alike, so an unfinished message still keeps the unknown fields
	  // read so far.
	  this.unknownFields = unknownFieldsBuilder.build();
	  makeExtensionsImmutable();
	}
	}

	public static final Descriptors.Descriptor getDescriptor()
	{
	return AppAgentTopSummaryStats.responseDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
	return AppAgentTopSummaryStats.responseFieldAccessorTable().ensureFieldAccessorsInitialized(AppAgentTopSummaryStats$TopSummaryStatsResponse.class, AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder.class);
	}

	public Parser<AppAgentTopSummaryStats$TopSummaryStatsResponse> getParserForType()
	{
	return PARSER;
	}

	public boolean hasControllerTimestamp()
	{
	return (this.bitField0_ & 0x1) == 1;
	}

	public long getControllerTimestamp() {
	return this.controllerTimestamp_;
	}

	public boolean hasIsSuccess()
	{
	return (this.bitField0_ & 0x2) == 2;
	}

	public boolean getIsSuccess() {
	return this.isSuccess_;
	}

	public boolean hasStatusMessage()
	{
	return (this.bitField0_ & 0x4) == 4;
	}

	public String getStatusMessage()
	{
	Object ref = this.statusMessage_;
	if ((ref instanceof String)) {
	  return (String)ref;
	}
	ByteString bytes = (ByteString)ref;
	String str = bytes.toStringUtf8();

	// The decoded String replaces the bytes only when they are valid UTF-8. Invalid input keeps
	// its original bytes for reserialization and is decoded again on each read.
	if (bytes.isValidUtf8()) {
	  this.statusMessage_ = str;
	}
	return str;
	}

	public ByteString getStatusMessageBytes()
	{
	Object ref = this.statusMessage_;
	// A String is encoded once and the bytes are cached; writeTo and getSerializedSize both read
	// the status through this method.
	if ((ref instanceof String)) {
	  ByteString bytes = ByteString.copyFromUtf8((String)ref);

	  this.statusMessage_ = bytes;
	  return bytes;
	}
	return (ByteString)ref;
	}

	private void initFields()
	{
	this.controllerTimestamp_ = 0L;
	this.isSuccess_ = false;
	this.statusMessage_ = "";
	}
	public final boolean isInitialized() {
	byte memoized = this.memoizedIsInitialized;
	if (memoized != -1) {
	  return memoized == 1;
	}
	// With no required fields, the result is always true, and it is memoized like the request's.
	this.memoizedIsInitialized = 1;
	return true;
	}

	public void writeTo(CodedOutputStream output)
	throws IOException
	{
	getSerializedSize();
	if ((this.bitField0_ & 0x1) == 1) {
	  output.writeInt64(1, this.controllerTimestamp_);
	}
	if ((this.bitField0_ & 0x2) == 2) {
	  output.writeBool(2, this.isSuccess_);
	}
	if ((this.bitField0_ & 0x4) == 4) {
	  // A String value is encoded to UTF-8 here before it is written.
	  output.writeBytes(3, getStatusMessageBytes());
	}
	getUnknownFields().writeTo(output);
	}

	public int getSerializedSize()
	{
	// Example: timestamp 1000, success true and status "ok" give 3 + 2 + 4 = 9 bytes. That is one
	// tag byte plus two varint bytes, then one tag byte plus one bool byte, then tag, length and
	// two bytes.
	int i = this.memoizedSerializedSize;
	if (i != -1) {
	  return i;
	}
	i = 0;
	if ((this.bitField0_ & 0x1) == 1) {
	  i += CodedOutputStream.computeInt64Size(1, this.controllerTimestamp_);
	}
	if ((this.bitField0_ & 0x2) == 2) {
	  i += CodedOutputStream.computeBoolSize(2, this.isSuccess_);
	}
	if ((this.bitField0_ & 0x4) == 4) {
	  i += CodedOutputStream.computeBytesSize(3, getStatusMessageBytes());
	}
	i += getUnknownFields().getSerializedSize();
	this.memoizedSerializedSize = i;
	return i;
	}

	@Override
	protected Object writeReplace()
	throws ObjectStreamException
	{
	// Java serialization writes the replacement object supplied by GeneratedMessage instead of
	// this object's fields.
	return super.writeReplace();
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseFrom(ByteString data)
	throws InvalidProtocolBufferException
	{
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseFrom(data);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseFrom(data, extensionRegistry);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException
	{
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseFrom(data);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseFrom(data, extensionRegistry);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseFrom(InputStream input) throws IOException {
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseFrom(input);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseFrom(input, extensionRegistry);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseDelimitedFrom(InputStream input) throws IOException {
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseDelimitedFrom(input);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseFrom(CodedInputStream input) throws IOException {
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseFrom(input);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
	return (AppAgentTopSummaryStats$TopSummaryStatsResponse)PARSER.parseFrom(input, extensionRegistry);
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder newBuilder() {
	return AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder.createBuilder();
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder newBuilderForType() {
	return newBuilder();
	}

	public static AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder newBuilder(AppAgentTopSummaryStats$TopSummaryStatsResponse prototype)
	{
	// Copies the prototype's present fields into a new builder; toBuilder calls this with the
	// current message.
	return newBuilder().mergeFrom(prototype);
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder toBuilder() {
	return newBuilder(this);
	}

	@Override
	protected AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
	{
	// Creates a builder nested under parent so that its changes notify the parent; null fills the
	// overload's tag argument.
	AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder builder = new AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder(parent, null);
	return builder;
	}

	AppAgentTopSummaryStats$TopSummaryStatsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AppAgentTopSummaryStats$DescriptorAssigner accessTag)
	throws InvalidProtocolBufferException
	{
	this(input, extensionRegistry);
	}

	static boolean forceFieldBuilders()
	{
	// Exposes GeneratedMessage.alwaysUseFieldBuilders to the builder's
	// maybeForceBuilderInitialization.
	return alwaysUseFieldBuilders;
	}

	AppAgentTopSummaryStats$TopSummaryStatsResponse(GeneratedMessage.Builder builder, AppAgentTopSummaryStats$DescriptorAssigner accessTag)
	{
	this(builder);
	}

	/**
	 * Package-level setters used by the builder's buildPartial, because the fields are private;
	 * each one returns the value it stored.
	 */
	static long assignControllerTimestamp(AppAgentTopSummaryStats$TopSummaryStatsResponse response, long value)
	{
	response.controllerTimestamp_ = value;
	return value;
	}

	static boolean assignIsSuccess(AppAgentTopSummaryStats$TopSummaryStatsResponse response, boolean value)
	{
	response.isSuccess_ = value;
	return value;
	}

	static Object assignStatusMessage(AppAgentTopSummaryStats$TopSummaryStatsResponse response, Object value)
	{
	response.statusMessage_ = value;
	return value;
	}

	static int assignBitField(AppAgentTopSummaryStats$TopSummaryStatsResponse response, int value)
	{
	response.bitField0_ = value;
	return value;
	}

	static Object rawStatusMessage(AppAgentTopSummaryStats$TopSummaryStatsResponse response)
	{
	// Gives the builder's mergeFrom the stored object without converting it.
	return response.statusMessage_;
	}

	static {
	// PARSER is set up here before any parse call can use it, and the default instance gets its
	// field defaults through initFields.
	PARSER = new AppAgentTopSummaryStats$TopSummaryStatsResponse$MessageParser();

	defaultInstance = new AppAgentTopSummaryStats$TopSummaryStatsResponse(true);
	defaultInstance.initFields();
  }
}
