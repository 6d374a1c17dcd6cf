/*
 * Read-only view of vendor, serverPool and bucket, implemented by
 * BackendCfg$BackendMatchRule$CouchBaseDb.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$CouchBaseDbOrBuilder extends MessageOrBuilder
{
    /**
     * A has method reports the presence bit. On a message, the matching get returns a default
     * instance when the field is absent.
     */
    public abstract boolean hasVendor();
    public abstract Common$StringMatchCondition getVendor();
    public abstract Common$StringMatchConditionOrBuilder getVendorOrBuilder();

    public abstract boolean hasServerPool();
    public abstract Common$StringMatchCondition getServerPool();
    public abstract Common$StringMatchConditionOrBuilder getServerPoolOrBuilder();

    public abstract boolean hasBucket();
    public abstract Common$StringMatchCondition getBucket();
    public abstract Common$StringMatchConditionOrBuilder getBucketOrBuilder();

}
