/*
 * Read-only view shared by the HTTP message and its builder: for each of host, port, query string
 * and URL it offers a has* presence test, a getter for the value, and an *OrBuilder getter that
 * can expose a message or a live builder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$HTTPOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasHost();
    public abstract Common$StringMatchCondition getHost();
    public abstract Common$StringMatchConditionOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Common$StringMatchCondition getPort();
    public abstract Common$StringMatchConditionOrBuilder getPortOrBuilder();

    public abstract boolean hasQueryString();
    public abstract Common$StringMatchCondition getQueryString();
    public abstract Common$StringMatchConditionOrBuilder getQueryStringOrBuilder();

    public abstract boolean hasUrl();
    public abstract Common$StringMatchCondition getUrl();
    public abstract Common$StringMatchConditionOrBuilder getUrlOrBuilder();

}
