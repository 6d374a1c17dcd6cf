/*
 * Read access to a WebService match rule: for each of five StringMatchCondition fields, a presence
 * test, the value and a read-only view.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$WebServiceOrBuilder extends MessageOrBuilder
{
    /**
     * A has method reports presence; the WebService getters still return the default
     * StringMatchCondition when it is false.
     */
    public abstract boolean hasServiceName();
    public abstract Common$StringMatchCondition getServiceName();
    public abstract Common$StringMatchConditionOrBuilder getServiceNameOrBuilder();

    public abstract boolean hasUrl();
    public abstract Common$StringMatchCondition getUrl();
    public abstract Common$StringMatchConditionOrBuilder getUrlOrBuilder();

    public abstract boolean hasOperation();
    public abstract Common$StringMatchCondition getOperation();
    public abstract Common$StringMatchConditionOrBuilder getOperationOrBuilder();

    public abstract boolean hasSoapAction();
    public abstract Common$StringMatchCondition getSoapAction();
    public abstract Common$StringMatchConditionOrBuilder getSoapActionOrBuilder();

    public abstract boolean hasVendor();
    public abstract Common$StringMatchCondition getVendor();
    public abstract Common$StringMatchConditionOrBuilder getVendorOrBuilder();

}
