/*
 * Declares read access to a database match rule, shared by the message and anything else that
 * exposes its fields. Each of the six conditions has a has, a get and an OrBuilder accessor.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$DBOrBuilder extends MessageOrBuilder
{
    /**
     * Presence is reported separately from the getter because the getter can return a default
     * condition for a field that was never set.
     */
    public abstract boolean hasHost();
    public abstract Common$StringMatchCondition getHost();
    public abstract Common$StringMatchConditionOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Common$StringMatchCondition getPort();
    public abstract Common$StringMatchConditionOrBuilder getPortOrBuilder();

    public abstract boolean hasUrl();
    public abstract Common$StringMatchCondition getUrl();
    public abstract Common$StringMatchConditionOrBuilder getUrlOrBuilder();

    public abstract boolean hasDatabase();
    public abstract Common$StringMatchCondition getDatabase();
    public abstract Common$StringMatchConditionOrBuilder getDatabaseOrBuilder();

    public abstract boolean hasVendor();
    public abstract Common$StringMatchCondition getVendor();
    public abstract Common$StringMatchConditionOrBuilder getVendorOrBuilder();

    public abstract boolean hasVersion();
    public abstract Common$StringMatchCondition getVersion();
    public abstract Common$StringMatchConditionOrBuilder getVersionOrBuilder();

}
