/*
 * Read-only accessors shared by an exit-call snapshot message and its builder, so callers can
 * inspect either one without building it. Each optional field pairs a has method with its getter,
 * and nested messages and the repeated properties also come in an OrBuilder form.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$SnapshotExitCallOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasBackendIdentifier();
    public abstract PHPAgentProtobufs$BackendIdentifier getBackendIdentifier();
    public abstract PHPAgentProtobufs$BackendIdentifierOrBuilder getBackendIdentifierOrBuilder();

    public abstract boolean hasDetailString();
    public abstract ByteString getDetailString();

    public abstract boolean hasErrorDetails();
    public abstract ByteString getErrorDetails();

    public abstract boolean hasTimeTaken();
    public abstract int getTimeTaken();

    public abstract boolean hasSequenceInfo();
    public abstract String getSequenceInfo();
    public abstract ByteString getSequenceInfoBytes();

    public abstract boolean hasCount();
    public abstract int getCount();

    public abstract List<Common$NameValuePair> getPropertiesList();
    public abstract Common$NameValuePair getProperties(int index);
    public abstract int getPropertiesCount();
    /**
     * On a builder, the OrBuilder forms can return live nested builders, so reading them does not
     * force each entry to be built.
     */
    public abstract List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList();
    public abstract Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index);

    public abstract boolean hasBoundParameters();
    public abstract PHPAgentProtobufs$BoundParameters getBoundParameters();
    public abstract PHPAgentProtobufs$BoundParametersOrBuilder getBoundParametersOrBuilder();

}
