/*
 * Read accessors for an error record with four optional fields: the display name and error message
 * as raw bytes, plus a PHP and a Python threshold message. Each has-method reports whether its
 * field was set, apart from the getter's value.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ErrorOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasDisplayName();
    public abstract ByteString getDisplayName();

    public abstract boolean hasErrorMessage();
    public abstract ByteString getErrorMessage();

    public abstract boolean hasPhpErrorThreshold();
    public abstract PHPAgentProtobufs$PHPErrorThreshold getPhpErrorThreshold();

    public abstract boolean hasPythonErrorThreshold();
    public abstract PHPAgentProtobufs$PythonErrorThreshold getPythonErrorThreshold();

}
