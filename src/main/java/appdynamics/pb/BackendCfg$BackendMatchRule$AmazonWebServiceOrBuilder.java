/*
 * Declares the read-only view of an AmazonWebService rule: for each of vendor, service and
 * endpoint, a presence test, the value and an OrBuilder view. The message class implements it, so
 * code that only reads can accept any implementation.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$AmazonWebServiceOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasVendor();
    public abstract Common$StringMatchCondition getVendor();
    public abstract Common$StringMatchConditionOrBuilder getVendorOrBuilder();

    public abstract boolean hasService();
    public abstract Common$StringMatchCondition getService();
    public abstract Common$StringMatchConditionOrBuilder getServiceOrBuilder();

    public abstract boolean hasEndpoint();
    public abstract Common$StringMatchCondition getEndpoint();
    public abstract Common$StringMatchConditionOrBuilder getEndpointOrBuilder();

}
