/*
 * Read accessors for the single optional Python definition, implemented by
 * BackendCfg$BackendConfig.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendConfigOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasPythonDefinition();
    public abstract BackendCfg$BackendConfig$Python getPythonDefinition();
    public abstract BackendCfg$BackendConfig$PythonOrBuilder getPythonDefinitionOrBuilder();

}
