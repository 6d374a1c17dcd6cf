/*
 * Read-only view shared by BoundParameters and its builder: the type with its presence check, plus
 * index, count and list access for the positional byte strings and the named parameters.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$BoundParametersOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasType();
    public abstract PHPAgentProtobufs$BoundParameters$Type getType();

    public abstract List<ByteString> getPosParametersList();
    public abstract int getPosParametersCount();
    public abstract ByteString getPosParameters(int index);

    public abstract List<PHPAgentProtobufs$BoundParameters$OCINamedParameter> getOciNamedParametersList();
    public abstract PHPAgentProtobufs$BoundParameters$OCINamedParameter getOciNamedParameters(int index);
    public abstract int getOciNamedParametersCount();
    /**
     * The OrBuilder forms let a builder return entries that may still be under edit, not only
     * finished messages.
     */
    public abstract List<? extends PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder> getOciNamedParametersOrBuilderList();
    public abstract PHPAgentProtobufs$BoundParameters$OCINamedParameterOrBuilder getOciNamedParametersOrBuilder(int index);

}
