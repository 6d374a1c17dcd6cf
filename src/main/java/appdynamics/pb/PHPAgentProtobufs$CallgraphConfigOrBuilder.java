/*
 * Read-only accessor contract for a message with four optional fields, two boolean and two int.
 * Each getter is paired with a has method that tells an explicitly set value apart from a default.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$CallgraphConfigOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasCaptureRawSQL();
    public abstract boolean getCaptureRawSQL();

    public abstract boolean hasExcludeInternalFunctions();
    public abstract boolean getExcludeInternalFunctions();

    public abstract boolean hasMinMethodExecTime();
    public abstract int getMinMethodExecTime();

    public abstract boolean hasMinSQLExecTime();
    public abstract int getMinSQLExecTime();

}
