/*
 * Read-only view shared by the response message and its builder, exposing presence and value for
 * the timestamp, the success flag and the status message, the last both as a String and as raw
 * UTF-8 bytes.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface AppAgentTopSummaryStats$TopSummaryStatsResponseOrBuilder
		  extends MessageOrBuilder
{
	public abstract boolean hasControllerTimestamp();

	public abstract long getControllerTimestamp();

	public abstract boolean hasIsSuccess();

	public abstract boolean getIsSuccess();

	public abstract boolean hasStatusMessage();

	public abstract String getStatusMessage();

	public abstract ByteString getStatusMessageBytes();
}
