/*
 * Read-only view shared by the Module message and its builder: a presence check for name and
 * version, plus getters returning each sub-message or a view of it.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendMatchRule$ModuleOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasName();
    public abstract Common$StringMatchCondition getName();
    public abstract Common$StringMatchConditionOrBuilder getNameOrBuilder();

    public abstract boolean hasVersion();
    public abstract Common$StringMatchCondition getVersion();
    public abstract Common$StringMatchConditionOrBuilder getVersionOrBuilder();

}
