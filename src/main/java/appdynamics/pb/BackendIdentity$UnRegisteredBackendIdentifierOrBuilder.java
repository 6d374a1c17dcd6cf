/*
 * Read-only view shared by the message and its Builder, so callers can read exitPointType,
 * exitPointSubtype and properties from either one without building first. The has methods report
 * presence; when a field is unset, its getter returns the default value.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendIdentity$UnRegisteredBackendIdentifierOrBuilder extends MessageOrBuilder
{

    public abstract boolean hasExitPointType();

    public abstract String getExitPointType();

    public abstract ByteString getExitPointTypeBytes();

    public abstract List<Common$NameValuePair> getPropertiesList();

    public abstract Common$NameValuePair getProperties(int i);

    public abstract int getPropertiesCount();

    public abstract List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList();

    public abstract Common$NameValuePairOrBuilder getPropertiesOrBuilder(int i);

    public abstract boolean hasExitPointSubtype();

    public abstract String getExitPointSubtype();

    public abstract ByteString getExitPointSubtypeBytes();
}
