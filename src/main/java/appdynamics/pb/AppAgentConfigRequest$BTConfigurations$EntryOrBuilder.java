package appdynamics.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of one BTConfigurations entry, shared by the message and its builder. No field of the
 * entry is read anywhere and its descriptor is hidden, so the view adds nothing to
 * MessageOrBuilder: an entry's content travels as unknown fields.
 */
public interface AppAgentConfigRequest$BTConfigurations$EntryOrBuilder extends MessageOrBuilder {
}
