/*
 * Read-only view shared by the request message and its builder, so callers can query nodeId,
 * accountKey and events presence and values from either one.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.fenvetra.protocol.Config;
import com.fenvetra.protocol.ConfigOrBuilder;

public abstract interface AppAgentEventData$EventDataRequestOrBuilder extends
		MessageOrBuilder {
	public abstract boolean hasNodeId();

	public abstract long getNodeId();

	public abstract boolean hasAccountKey();

	public abstract String getAccountKey();

	public abstract ByteString getAccountKeyBytes();

	public abstract boolean hasEvents();

	public abstract Config getEvents();

	public abstract ConfigOrBuilder getEventsOrBuilder();
}
