/*
 * Read-only view of the ComponentLink list, shared by the Correlation message, so code can read
 * links through one type; indexed getters follow List.get bounds.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$CorrelationOrBuilder extends MessageOrBuilder
{
    public abstract List<PHPAgentProtobufs$ComponentLink> getComponentLinksList();
    public abstract PHPAgentProtobufs$ComponentLink getComponentLinks(int index);
    public abstract int getComponentLinksCount();
    public abstract List<? extends PHPAgentProtobufs$ComponentLinkOrBuilder> getComponentLinksOrBuilderList();
    public abstract PHPAgentProtobufs$ComponentLinkOrBuilder getComponentLinksOrBuilder(int index);

}
