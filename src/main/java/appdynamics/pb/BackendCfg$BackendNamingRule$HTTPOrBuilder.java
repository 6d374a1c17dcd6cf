/*
 * Read-only view shared by an HTTP naming rule message and its builder, exposing four optional
 * expression fields: host, port, query string and URL. Each field has a presence check, a getter
 * for the built message and a getter that may instead return a nested builder still being edited.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$HTTPOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasHost();
    public abstract Instrumentation$ExpressionNode getHost();
    public abstract Instrumentation$ExpressionNodeOrBuilder getHostOrBuilder();

    public abstract boolean hasPort();
    public abstract Instrumentation$ExpressionNode getPort();
    public abstract Instrumentation$ExpressionNodeOrBuilder getPortOrBuilder();

    public abstract boolean hasQueryString();
    public abstract Instrumentation$ExpressionNode getQueryString();
    public abstract Instrumentation$ExpressionNodeOrBuilder getQueryStringOrBuilder();

    public abstract boolean hasUrl();
    public abstract Instrumentation$ExpressionNode getUrl();
    public abstract Instrumentation$ExpressionNodeOrBuilder getUrlOrBuilder();

}
