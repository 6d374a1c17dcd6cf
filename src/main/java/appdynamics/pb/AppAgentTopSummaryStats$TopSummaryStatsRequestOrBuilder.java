/*
 * Read-only view shared by the request message and its builder, so code can read the presence and
 * values of node id and stats from either one without building first.
 */
package appdynamics.pb;

import com.google.protobuf.MessageOrBuilder;
import com.fenvetra.protocol.RuleList2;
import com.fenvetra.protocol.RuleListOrBuilder2;

public abstract interface AppAgentTopSummaryStats$TopSummaryStatsRequestOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasNodeId();

  public abstract long getNodeId();

  public abstract boolean hasStats();

  public abstract RuleList2 getStats();

  public abstract RuleListOrBuilder2 getStatsOrBuilder();
}
