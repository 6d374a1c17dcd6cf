package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder. Each has-method reports field presence, and the
 * matching get-method returns the default value when the field is absent.
 */
public interface AppAgentMetricData$MetricDataResponseOrBuilder
extends MessageOrBuilder {

    // required int64 controllerTimestamp = 1;
    /**
     * <code>required int64 controllerTimestamp = 1;</code>
     */
    boolean hasControllerTimestamp();
    /**
     * <code>required int64 controllerTimestamp = 1;</code>
     */
    long getControllerTimestamp();

    // optional bool isSuccess = 2;
    /**
     * <code>optional bool isSuccess = 2;</code>
     */
    boolean hasIsSuccess();
    /**
     * <code>optional bool isSuccess = 2;</code>
     */
    boolean getIsSuccess();

    // optional string statusMessage = 3;
    /**
     * <code>optional string statusMessage = 3;</code>
     */
    boolean hasStatusMessage();
    /**
     * <code>optional string statusMessage = 3;</code>
     */
    String getStatusMessage();
    /**
     * <code>optional string statusMessage = 3;</code>
     */
    ByteString getStatusMessageBytes();
}
