package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * One registered diagnostic data entry of a group: the key the agent sent and the id the
 * controller gave it (the per-type key-to-id map of the registration answer).
 */
public interface AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder extends MessageOrBuilder {
    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    boolean hasId();

    long getId();
}
