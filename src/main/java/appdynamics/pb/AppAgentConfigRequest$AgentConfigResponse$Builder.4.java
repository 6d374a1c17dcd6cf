package appdynamics.pb;

import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.Message;

public final class AppAgentConfigRequest$AgentConfigResponse$Builder extends
        GeneratedMessage$Builder<AppAgentConfigRequest$AgentConfigResponse$Builder>
        implements AppAgentConfigRequest$AgentConfigResponseOrBuilder {

    // Delegates to the typed merge when the message is an AgentConfigResponse.
    @Override
    public AppAgentConfigRequest$AgentConfigResponse$Builder mergeFrom(Message other) {
        // The exact-type check routes same-type messages to the typed overload, which copies
        // fields directly instead of taking the generic path.
        if (other instanceof AppAgentConfigRequest$AgentConfigResponse) {
            return mergeFrom((AppAgentConfigRequest$AgentConfigResponse)other);
        } else {
            // Any other message falls back to the generic descriptor-based merge.
            super.mergeFrom(other);
            return this;
        }
    }

}
