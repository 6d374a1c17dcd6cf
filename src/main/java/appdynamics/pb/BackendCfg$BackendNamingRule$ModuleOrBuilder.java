/*
 * Read-only view shared by Module and its builder: a presence check, a message getter and a
 * builder-or-message getter for each of the two expression fields, name and version.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendNamingRule$ModuleOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasName();
    public abstract Instrumentation$ExpressionNode getName();
    public abstract Instrumentation$ExpressionNodeOrBuilder getNameOrBuilder();

    public abstract boolean hasVersion();
    public abstract Instrumentation$ExpressionNode getVersion();
    public abstract Instrumentation$ExpressionNodeOrBuilder getVersionOrBuilder();

}
