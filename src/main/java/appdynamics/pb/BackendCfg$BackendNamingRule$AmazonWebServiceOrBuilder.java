/*
 * Read-only view of the three optional ExpressionNode fields vendor, service and endpoint,
 * implemented by BackendCfg$BackendNamingRule$AmazonWebService; each field has a has* presence
 * check, a message getter and an OrBuilder getter.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$AmazonWebServiceOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasVendor();
    public abstract Instrumentation$ExpressionNode getVendor();
    public abstract Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder();

    public abstract boolean hasService();
    public abstract Instrumentation$ExpressionNode getService();
    public abstract Instrumentation$ExpressionNodeOrBuilder getServiceOrBuilder();

    public abstract boolean hasEndpoint();
    public abstract Instrumentation$ExpressionNode getEndpoint();
    public abstract Instrumentation$ExpressionNodeOrBuilder getEndpointOrBuilder();

}
