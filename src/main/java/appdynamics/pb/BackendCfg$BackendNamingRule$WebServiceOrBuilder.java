/*
 * Read-only view shared by a web-service naming rule message and its builder. It covers five
 * optional sub-expressions (service name, URL, operation, SOAP action, vendor). Each one has a
 * presence test, a getter for the built node, and a getter that may return either the node or its
 * live builder. Presence is reported only by the has methods, so callers that need to know whether
 * a field was set must ask them rather than inspect the returned node.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$WebServiceOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasServiceName();
    public abstract Instrumentation$ExpressionNode getServiceName();
    public abstract Instrumentation$ExpressionNodeOrBuilder getServiceNameOrBuilder();

    public abstract boolean hasUrl();
    public abstract Instrumentation$ExpressionNode getUrl();
    public abstract Instrumentation$ExpressionNodeOrBuilder getUrlOrBuilder();

    public abstract boolean hasOperation();
    public abstract Instrumentation$ExpressionNode getOperation();
    public abstract Instrumentation$ExpressionNodeOrBuilder getOperationOrBuilder();

    public abstract boolean hasSoapAction();
    public abstract Instrumentation$ExpressionNode getSoapAction();
    public abstract Instrumentation$ExpressionNodeOrBuilder getSoapActionOrBuilder();

    public abstract boolean hasVendor();
    public abstract Instrumentation$ExpressionNode getVendor();
    public abstract Instrumentation$ExpressionNodeOrBuilder getVendorOrBuilder();

}
