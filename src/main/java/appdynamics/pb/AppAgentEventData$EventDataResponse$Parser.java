/*
 * Parser for the response message: parsePartialFrom hands the stream to the response's decoding
 * constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppAgentEventData$EventDataResponse$Parser extends
		AbstractParser<AppAgentEventData$EventDataResponse> {
	public AppAgentEventData$EventDataResponse parsePartialFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new AppAgentEventData$EventDataResponse(input, extensionRegistry);
	}
}
