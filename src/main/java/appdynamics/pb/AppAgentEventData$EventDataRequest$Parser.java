/*
 * Parser for the request message: parsePartialFrom delegates to the message's stream constructor,
 * which reads tags until end of input.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppAgentEventData$EventDataRequest$Parser extends
		AbstractParser<AppAgentEventData$EventDataRequest> {
	public AppAgentEventData$EventDataRequest parsePartialFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new AppAgentEventData$EventDataRequest(input, extensionRegistry);
	}
}
