/*
 * Read access common to a web service match rule message and its builder: optional serviceName and
 * operationName string match conditions, each with a presence check and two getters.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasServiceName();
    public abstract Common$StringMatchCondition getServiceName();
    public abstract Common$StringMatchConditionOrBuilder getServiceNameOrBuilder();

    public abstract boolean hasOperationName();
    public abstract Common$StringMatchCondition getOperationName();
    public abstract Common$StringMatchConditionOrBuilder getOperationNameOrBuilder();

}
