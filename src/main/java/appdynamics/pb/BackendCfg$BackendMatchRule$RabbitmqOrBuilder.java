/*
 * Read-only view of the Rabbitmq message. For each of host, port, routing key and exchange it
 * offers a presence test, the StringMatchCondition value, and an OrBuilder view of that value, so
 * code can read either a built message or a builder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$RabbitmqOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasHost();
    public abstract Common$StringMatchCondition getHost();
    public abstract Common$StringMatchConditionOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Common$StringMatchCondition getPort();
    public abstract Common$StringMatchConditionOrBuilder getPortOrBuilder();

    public abstract boolean hasRoutingKey();
    public abstract Common$StringMatchCondition getRoutingKey();
    public abstract Common$StringMatchConditionOrBuilder getRoutingKeyOrBuilder();

    public abstract boolean hasExchange();
    public abstract Common$StringMatchCondition getExchange();
    public abstract Common$StringMatchConditionOrBuilder getExchangeOrBuilder();

}
