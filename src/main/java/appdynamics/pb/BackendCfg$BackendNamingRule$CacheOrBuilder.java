/*
 * Read-only view of a message with two optional expression-node fields, vendor and server pool;
 * each has a presence check, a getter for the built value, and an or-builder getter.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$CacheOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasVendor();
    public abstract Instrumentation$ExpressionNode getVendor();
    public abstract Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder();

    public abstract boolean hasServerPool();
    public abstract Instrumentation$ExpressionNode getServerPool();
    public abstract Instrumentation$ExpressionNodeOrBuilder getServerPoolOrBuilder();

}
