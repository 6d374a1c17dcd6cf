/*
 * Declares the read access shared by the DB message and its builder: for each of six
 * ExpressionNode fields there is a has-method, a getter and an OrBuilder getter. Code written
 * against this interface can read either form without building a message first.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$DBOrBuilder extends MessageOrBuilder
{
    /**
     * Presence is reported separately because a getter's result alone cannot tell an unset field
     * from one explicitly set to the default node.
     */
    public abstract boolean hasHost();
    public abstract Instrumentation$ExpressionNode getHost();
    public abstract Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Instrumentation$ExpressionNode getPort();
    public abstract Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder();

    public abstract boolean hasUrl();
    public abstract Instrumentation$ExpressionNode getUrl();
    public abstract Instrumentation$ExpressionNodeOrBuilder getUrlOrBuilder();

    public abstract boolean hasDatabase();
    public abstract Instrumentation$ExpressionNode getDatabase();
    public abstract Instrumentation$ExpressionNodeOrBuilder getDatabaseOrBuilder();

    public abstract boolean hasVendor();
    public abstract Instrumentation$ExpressionNode getVendor();
    public abstract Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder();

    public abstract boolean hasVersion();
    public abstract Instrumentation$ExpressionNode getVersion();
    public abstract Instrumentation$ExpressionNodeOrBuilder getVersionOrBuilder();

}
