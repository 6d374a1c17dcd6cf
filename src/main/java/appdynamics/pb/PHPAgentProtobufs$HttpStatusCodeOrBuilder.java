/*
 * Declares the read-only view implemented by PHPAgentProtobufs$HttpStatusCode: a presence check
 * and a getter for each of its four fields, plus getDescriptionBytes for the raw UTF-8
 * description.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$HttpStatusCodeOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasDescription();
    public abstract String getDescription();
    public abstract ByteString getDescriptionBytes();

    public abstract boolean hasEnabled();
    public abstract boolean getEnabled();

    public abstract boolean hasLowerBound();
    public abstract int getLowerBound();

    public abstract boolean hasUpperBound();
    public abstract int getUpperBound();

}
