package appdynamics.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its builder. hasTimestamp reports presence, while
 * getTimestamp returns 0 when the field is absent.
 */
public interface AppAgentConfigRequest$BTConfigurationsOrBuilder extends MessageOrBuilder {

  /**
   * <code>optional int64 timestamp = 1;</code>
   */
  boolean hasTimestamp();
  /**
   * <code>optional int64 timestamp = 1;</code>
   */
  long getTimestamp();

  /**
   * <code>repeated .appdynamics.pb.AppAgentConfigRequest.BTConfigurations.Entry configurations = 2;</code>
   */
  List<AppAgentConfigRequest$BTConfigurations$Entry> 
      getConfigurationsList();
  /**
   * <code>repeated .appdynamics.pb.AppAgentConfigRequest.BTConfigurations.Entry configurations = 2;</code>
   */
  AppAgentConfigRequest$BTConfigurations$Entry getConfigurations(int index);
  /**
   * <code>repeated .appdynamics.pb.AppAgentConfigRequest.BTConfigurations.Entry configurations = 2;</code>
   */
  int getConfigurationsCount();
  /**
   * <code>repeated .appdynamics.pb.AppAgentConfigRequest.BTConfigurations.Entry configurations = 2;</code>
   */
  List<? extends AppAgentConfigRequest$BTConfigurations$EntryOrBuilder> 
      getConfigurationsOrBuilderList();
  /**
   * <code>repeated .appdynamics.pb.AppAgentConfigRequest.BTConfigurations.Entry configurations = 2;</code>
   */
  AppAgentConfigRequest$BTConfigurations$EntryOrBuilder getConfigurationsOrBuilder(
      int index);
}
