/*
 * Mutable builder for the response message, holding a controller timestamp, a success flag and a
 * status message until build or buildPartial copies them into a new response. Presence is tracked
 * in bitField0_ with one bit per field, and the mask is rebuilt onto the message. The status
 * message is stored as either a String or a UTF-8 ByteString, and each of the two getters converts
 * it on demand and caches the result. Since the response's isInitialized returns true, build never
 * fails because a field is unset.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder
extends GeneratedMessage.Builder<AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder>
implements AppAgentTopSummaryStats$TopSummaryStatsResponseOrBuilder
{
	/**
	 * Bit 0x1 is the timestamp, 0x2 the success flag and 0x4 the status message. The masks -2, -3
	 * and -5 each drop exactly one bit; for example, -5 is ...11111011.
	 */
	private int bitField0_;
	private long controllerTimestamp_;
	private boolean isSuccess_;
	/**
	 * Holds either a String or a ByteString and starts as the empty String.
	 */
	private Object statusMessage_ = "";

	public static final Descriptors.Descriptor getDescriptor()
	{
		return AppAgentTopSummaryStats.responseDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return AppAgentTopSummaryStats.responseFieldAccessorTable().ensureFieldAccessorsInitialized(AppAgentTopSummaryStats$TopSummaryStatsResponse.class, AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder.class);
	}

	private AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder()
	{
		maybeForceBuilderInitialization();
	}

	private AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder(Object parent)
	{
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization()
	{
	// This message has no message-typed fields, so there is no nested field builder to set up.
	if (AppAgentTopSummaryStats$TopSummaryStatsResponse.forceFieldBuilders()) {
	}
	}

	private static AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder create()
	{
	return new AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder();
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder clear()
	{
	super.clear();
	this.controllerTimestamp_ = 0L;
	this.bitField0_ &= -2;
	this.isSuccess_ = false;
	this.bitField0_ &= -3;
	// The status message returns to the empty String, which matches the message's own default.
	this.statusMessage_ = "";
	this.bitField0_ &= -5;
	return this;
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder clone() {
	// Copies by building a partial message and merging it into a fresh builder.
	return create().mergeFrom(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType()
	{
	return AppAgentTopSummaryStats.responseDescriptor();
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse getDefaultInstanceForType()
	{
	return AppAgentTopSummaryStats$TopSummaryStatsResponse.getDefaultInstance();
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse build()
	{
	AppAgentTopSummaryStats$TopSummaryStatsResponse response = buildPartial();
	// The response's isInitialized always returns true, so this check does not reject unset
	// fields.
	if (!response.isInitialized()) {
	  throw newUninitializedMessageException(response);
	}
	return response;
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse buildPartial()
	{
	AppAgentTopSummaryStats$TopSummaryStatsResponse response = new AppAgentTopSummaryStats$TopSummaryStatsResponse(this, null);
	int i = this.bitField0_;
	int j = 0;
	// Values are copied even when their bit is clear; the rebuilt mask j decides what has-methods
	// report and what writeTo emits. Example: after only setIsSuccess(true), j is 2, and the
	// timestamp arrives as 0 but is not serialized.
	if ((i & 0x1) == 1) {
	  j |= 1;
	}
	AppAgentTopSummaryStats$TopSummaryStatsResponse.assignControllerTimestamp(response, this.controllerTimestamp_);
	if ((i & 0x2) == 2) {
	  j |= 2;
	}
	AppAgentTopSummaryStats$TopSummaryStatsResponse.assignIsSuccess(response, this.isSuccess_);
	if ((i & 0x4) == 4) {
	  j |= 4;
	}
	// The stored object is passed on as it is, String or ByteString, and the message converts it
	// lazily.
	AppAgentTopSummaryStats$TopSummaryStatsResponse.assignStatusMessage(response, this.statusMessage_);
	AppAgentTopSummaryStats$TopSummaryStatsResponse.assignBitField(response, j);
	onBuilt();
	return response;
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder mergeFrom(Message message)
	{
	if ((message instanceof AppAgentTopSummaryStats$TopSummaryStatsResponse)) {
	  return mergeFrom((AppAgentTopSummaryStats$TopSummaryStatsResponse)message);
	}
	super.mergeFrom(message);
	return this;
	}

	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder mergeFrom(AppAgentTopSummaryStats$TopSummaryStatsResponse response)
	{
	// The shared default instance is skipped by an identity check.
	if (response == AppAgentTopSummaryStats$TopSummaryStatsResponse.getDefaultInstance()) {
	  return this;
	}
	if (response.hasControllerTimestamp()) {
	  setControllerTimestamp(response.getControllerTimestamp());
	}
	if (response.hasIsSuccess()) {
	  setIsSuccess(response.getIsSuccess());
	}
	if (response.hasStatusMessage()) {
	  // Copies the raw String or ByteString through rawStatusMessage, so no UTF-8 conversion
	  // happens while merging.
	  this.bitField0_ |= 4;
	  this.statusMessage_ = AppAgentTopSummaryStats$TopSummaryStatsResponse.rawStatusMessage(response);
	  onChanged();
	}
	mergeUnknownFields(response.getUnknownFields());
	return this;
	}

	public final boolean isInitialized() {
	// No field of the response is required.
	return true;
	}

	@Override
	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
	AppAgentTopSummaryStats$TopSummaryStatsResponse response = null;
	try {
	  // Error handling matches the request builder: partially parsed data is merged before the
	  // exception propagates.
	  response = (AppAgentTopSummaryStats$TopSummaryStatsResponse)AppAgentTopSummaryStats$TopSummaryStatsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
	} catch (InvalidProtocolBufferException e) {
	  response = (AppAgentTopSummaryStats$TopSummaryStatsResponse)e.getUnfinishedMessage();
	  throw e;
	} finally {
	  if (response != null) {
		mergeFrom(response);
	  }
	}
	return this;
	}

	public boolean hasControllerTimestamp()
	{
	return (this.bitField0_ & 0x1) == 1;
	}

	public long getControllerTimestamp() {
	return this.controllerTimestamp_;
	}

	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder setControllerTimestamp(long value) {
	// Setting the field marks it present even for 0, so a zero timestamp is still written.
	this.bitField0_ |= 1;
	this.controllerTimestamp_ = value;
	onChanged();
	return this;
	}

	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder clearControllerTimestamp()
	{
	this.bitField0_ &= -2;
	this.controllerTimestamp_ = 0L;
	onChanged();
	return this;
	}

	public boolean hasIsSuccess()
	{
	return (this.bitField0_ & 0x2) == 2;
	}

	public boolean getIsSuccess() {
	return this.isSuccess_;
	}

	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder setIsSuccess(boolean value) {
	this.bitField0_ |= 2;
	this.isSuccess_ = value;
	onChanged();
	return this;
	}

	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder clearIsSuccess()
	{
		this.bitField0_ &= -3;
		this.isSuccess_ = false;
		onChanged();
		return this;
	}

	public boolean hasStatusMessage()
	{
		return (this.bitField0_ & 0x4) == 4;
	}

	public String getStatusMessage()
	{
	Object ref = this.statusMessage_;
	// A stored ByteString is decoded to a String on first read, and the String then replaces the
	// bytes for later reads.
	if (!(ref instanceof String)) {
	  String str = ((ByteString)ref).toStringUtf8();

	  this.statusMessage_ = str;
	  return str;
	}
	return (String)ref;
	}

	public ByteString getStatusMessageBytes()
	{
	Object ref = this.statusMessage_;
	// Works in reverse of getStatusMessage: a stored String is encoded as UTF-8 once, and the
	// ByteString is kept.
	if ((ref instanceof String)) {
	  ByteString bytes = ByteString.copyFromUtf8((String)ref);

	  this.statusMessage_ = bytes;
	  return bytes;
	}
	return (ByteString)ref;
	}

	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder setStatusMessage(String value) {
	// Null is rejected, and bit 0x4 is set even for an empty string.
	if (value == null) {
	  throw new NullPointerException();
	}
	this.bitField0_ |= 4;
	this.statusMessage_ = value;
	onChanged();
	return this;
	}

	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder clearStatusMessage() {
	this.bitField0_ &= -5;
	// Resets to the default instance's status message, which is the empty String set by
	// initFields.
	this.statusMessage_ = AppAgentTopSummaryStats$TopSummaryStatsResponse.getDefaultInstance().getStatusMessage();
	onChanged();
	return this;
	}

	public AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder setStatusMessageBytes(ByteString value) {
	// Stores the raw bytes without any UTF-8 check; getStatusMessage decodes them later.
	if (value == null) {
	  throw new NullPointerException();
	}
	this.bitField0_ |= 4;
	this.statusMessage_ = value;
	onChanged();
	return this;
	}

	static AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder createBuilder()
	{
	return create();
	}

	/**
	 * Used by the message's newBuilderForType, with null as the tag argument.
	 */
	AppAgentTopSummaryStats$TopSummaryStatsResponse$Builder(Object parent, AppAgentTopSummaryStats$DescriptorAssigner accessTag)
	{
	this(parent);
	}
}
