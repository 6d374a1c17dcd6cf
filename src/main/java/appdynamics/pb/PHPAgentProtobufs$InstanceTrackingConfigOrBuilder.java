/*
 * Read-only view shared by the message and its builder: presence and value of the boolean, and
 * list, count, indexed and raw-byte access to the repeated strings.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$InstanceTrackingConfigOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasEnabled();
    public abstract boolean getEnabled();

    public abstract List<String> getCustomTypesList();
    public abstract int getCustomTypesCount();
    public abstract String getCustomTypes(int index);
    public abstract ByteString getCustomTypesBytes(int index);

}
