/*
 * Read-only view of the four ExpressionNode fields host, port, routingKey and exchange. For each
 * field there is a has method for presence, a getter returning the node, and an OrBuilder getter
 * returning it as an ExpressionNodeOrBuilder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$RabbitmqOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasHost();
    public abstract Instrumentation$ExpressionNode getHost();
    public abstract Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Instrumentation$ExpressionNode getPort();
    public abstract Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder();

    public abstract boolean hasRoutingKey();
    public abstract Instrumentation$ExpressionNode getRoutingKey();
    public abstract Instrumentation$ExpressionNodeOrBuilder getRoutingKeyOrBuilder();

    public abstract boolean hasExchange();
    public abstract Instrumentation$ExpressionNode getExchange();
    public abstract Instrumentation$ExpressionNodeOrBuilder getExchangeOrBuilder();

}
