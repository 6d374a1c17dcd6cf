/*
 * Read view shared by a name-value pair message and its builder: two optional strings, each
 * readable as a String or as UTF-8 bytes.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface Common$NameValuePairOrBuilder extends MessageOrBuilder
{

    public abstract boolean hasName();

    public abstract String getName();

    public abstract ByteString getNameBytes();

    public abstract boolean hasValue();

    public abstract String getValue();

    public abstract ByteString getValueBytes();
}
