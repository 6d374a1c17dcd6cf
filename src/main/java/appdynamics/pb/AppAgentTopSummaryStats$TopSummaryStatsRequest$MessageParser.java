/*
 * Serves as the request's PARSER: parsePartialFrom builds a request straight from the coded stream
 * through its parsing constructor, passing null as the tag argument, and any
 * InvalidProtocolBufferException comes from that constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppAgentTopSummaryStats$TopSummaryStatsRequest$MessageParser extends AbstractParser<AppAgentTopSummaryStats$TopSummaryStatsRequest> 
{
  @Override
  public AppAgentTopSummaryStats$TopSummaryStatsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) 
		  throws InvalidProtocolBufferException
  {
    return new AppAgentTopSummaryStats$TopSummaryStatsRequest(input, extensionRegistry, null);
  }
}
