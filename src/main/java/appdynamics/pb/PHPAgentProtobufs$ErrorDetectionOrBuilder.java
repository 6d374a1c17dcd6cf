/*
 * Read accessors for an error-detection record with four optional fields: two boolean flags and
 * two threshold messages, one PHP and one Python. Each has-method reports whether its field was
 * set, separately from the value the getter returns.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ErrorDetectionOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasDetectErrors();
    public abstract boolean getDetectErrors();

    public abstract boolean hasPhpErrorThreshold();
    public abstract PHPAgentProtobufs$PHPErrorThreshold getPhpErrorThreshold();

    public abstract boolean hasPythonErrorThreshold();
    public abstract PHPAgentProtobufs$PythonErrorThreshold getPythonErrorThreshold();

    public abstract boolean hasMarkTransactionAsError();
    public abstract boolean getMarkTransactionAsError();

}
