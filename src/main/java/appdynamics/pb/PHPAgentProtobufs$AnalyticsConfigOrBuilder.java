/*
 * Read accessors for an optional enabled flag, with a presence check, and a repeated list of long
 * BTIDs read whole, counted or by index.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$AnalyticsConfigOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasIsEnabled();
    public abstract boolean getIsEnabled();

    public abstract List<Long> getAnalyticsBTIDsList();
    public abstract int getAnalyticsBTIDsCount();
    public abstract long getAnalyticsBTIDs(int index);

}
