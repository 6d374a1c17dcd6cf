/*
 * Read access shared by the response message and its builder: a has-check and a getter for each
 * field, plus String and UTF-8 byte forms of the status message.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AppAgentSnapshotData$SnapshotDataResponseOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasControllerTimestamp();

  public abstract long getControllerTimestamp();

  public abstract boolean hasIsSuccess();

  public abstract boolean getIsSuccess();

  public abstract boolean hasStatusMessage();

  public abstract String getStatusMessage();

  public abstract ByteString getStatusMessageBytes();
}
