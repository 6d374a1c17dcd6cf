/*
 * Serves as the response's PARSER: parsePartialFrom builds a response straight from the coded
 * stream through its parsing constructor, passing null as the tag argument, and any
 * InvalidProtocolBufferException comes from that constructor.
 */
package appdynamics.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class AppAgentTopSummaryStats$TopSummaryStatsResponse$MessageParser extends AbstractParser<AppAgentTopSummaryStats$TopSummaryStatsResponse> 
{
  @Override
  public AppAgentTopSummaryStats$TopSummaryStatsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) 
		  throws InvalidProtocolBufferException
  {
    return new AppAgentTopSummaryStats$TopSummaryStatsResponse(input, extensionRegistry, null);
  }
}
