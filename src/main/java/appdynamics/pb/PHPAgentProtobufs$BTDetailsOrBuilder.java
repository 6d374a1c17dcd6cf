/*
 * Declares a read interface for a message type that adds no accessors beyond MessageOrBuilder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$BTDetailsOrBuilder extends MessageOrBuilder
{
}
