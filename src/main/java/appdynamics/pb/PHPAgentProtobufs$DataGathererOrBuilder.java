/*
 * Read-only accessors for a data gatherer message: an enum type, a long gatherer ID, and two
 * nested configs (HTTP and method), each with a has-check. The nested configs are also offered as
 * OrBuilder views, so a builder can answer without building.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$DataGathererOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasType();
    public abstract PHPAgentProtobufs$DataGatherer$Type getType();

    public abstract boolean hasGathererID();
    public abstract long getGathererID();

    /**
     * Each has* method reports whether that field was set; the paired getters return a value even
     * when it is absent.
     */
    public abstract boolean hasHttpDataGathererConfig();
    public abstract PHPAgentProtobufs$HTTPDataGathererConfig getHttpDataGathererConfig();
    public abstract PHPAgentProtobufs$HTTPDataGathererConfigOrBuilder getHttpDataGathererConfigOrBuilder();

    public abstract boolean hasMethodDataGathererConfig();
    public abstract Instrumentation$MethodDataGathererConfig getMethodDataGathererConfig();
    public abstract Instrumentation$MethodDataGathererConfigOrBuilder getMethodDataGathererConfigOrBuilder();

}
