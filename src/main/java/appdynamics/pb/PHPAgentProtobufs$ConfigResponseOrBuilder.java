/*
 * Declares the read-only view shared by a config response message and its builder, so callers can
 * inspect either one without knowing which they hold. Each optional field comes as a has/get pair:
 * has reports whether the field was set, and get returns its value, or the field's default when it
 * is unset. Nested message fields add an OrBuilder getter that can return a live builder view
 * instead of a built message. The one repeated field, data gatherers, is exposed as a list, an
 * indexed element and a count.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Extending MessageOrBuilder means protobuf's reflective field, descriptor and unknown-field
 * accessors also apply to every implementation.
 */
public interface PHPAgentProtobufs$ConfigResponseOrBuilder extends MessageOrBuilder
{
    /**
     * For scalar fields such as this one, get returns the default when the field is unset, so only
     * has tells an explicit default value apart from an absent one.
     */
    public abstract boolean hasCurrentVersion();
    public abstract long getCurrentVersion();

    public abstract boolean hasAgentState();
    public abstract PHPAgentProtobufs$ConfigResponse$AgentState getAgentState();

    public abstract boolean hasRequestID();
    public abstract long getRequestID();

    public abstract boolean hasProcessCallGraphReq();
    public abstract PHPAgentProtobufs$ProcessCallGraphRequest getProcessCallGraphReq();
    /**
     * On a builder whose nested field is being edited, this may return the live nested builder, so
     * its contents can change after the call. The plain getter returns a built message.
     */
    public abstract PHPAgentProtobufs$ProcessCallGraphRequestOrBuilder getProcessCallGraphReqOrBuilder();

    public abstract boolean hasAgentIdentity();
    public abstract PHPAgentProtobufs$AgentIdentity getAgentIdentity();
    public abstract PHPAgentProtobufs$AgentIdentityOrBuilder getAgentIdentityOrBuilder();

    public abstract boolean hasTxConfig();
    public abstract PHPAgentProtobufs$TransactionConfig getTxConfig();
    public abstract PHPAgentProtobufs$TransactionConfigOrBuilder getTxConfigOrBuilder();

    public abstract boolean hasTxInfo();
    public abstract PHPAgentProtobufs$TransactionInfo getTxInfo();
    public abstract PHPAgentProtobufs$TransactionInfoOrBuilder getTxInfoOrBuilder();

    public abstract boolean hasBckConfig();
    public abstract BackendCfg$BackendConfig getBckConfig();
    public abstract BackendCfg$BackendConfigOrBuilder getBckConfigOrBuilder();

    public abstract boolean hasBckInfo();
    public abstract PHPAgentProtobufs$BackendInfo getBckInfo();
    public abstract PHPAgentProtobufs$BackendInfoOrBuilder getBckInfoOrBuilder();

    public abstract boolean hasErrorConfig();
    public abstract PHPAgentProtobufs$ErrorConfig getErrorConfig();
    public abstract PHPAgentProtobufs$ErrorConfigOrBuilder getErrorConfigOrBuilder();

    public abstract boolean hasCallgraphConfig();
    public abstract PHPAgentProtobufs$CallgraphConfig getCallgraphConfig();
    public abstract PHPAgentProtobufs$CallgraphConfigOrBuilder getCallgraphConfigOrBuilder();

    public abstract boolean hasEumConfig();
    public abstract PHPAgentProtobufs$EUMConfig getEumConfig();
    public abstract PHPAgentProtobufs$EUMConfigOrBuilder getEumConfigOrBuilder();

    public abstract boolean hasSepConfig();
    public abstract TransactionMatchPointConfig$MatchPointConfig getSepConfig();
    public abstract TransactionMatchPointConfig$MatchPointConfigOrBuilder getSepConfigOrBuilder();

    /**
     * A repeated field has no has method: an empty list, or a count of zero, means nothing was
     * set. Valid indexes run from zero to count minus one.
     */
    public abstract List<PHPAgentProtobufs$DataGatherer> getDataGatherersList();
    public abstract PHPAgentProtobufs$DataGatherer getDataGatherers(int index);
    public abstract int getDataGatherersCount();
    public abstract List<? extends PHPAgentProtobufs$DataGathererOrBuilder> getDataGatherersOrBuilderList();
    public abstract PHPAgentProtobufs$DataGathererOrBuilder getDataGatherersOrBuilder(int index);

    public abstract boolean hasDataGathererBTConfig();
    public abstract PHPAgentProtobufs$DataGathererBTConfig getDataGathererBTConfig();
    public abstract PHPAgentProtobufs$DataGathererBTConfigOrBuilder getDataGathererBTConfigOrBuilder();

    public abstract boolean hasInstanceTrackingConfig();
    public abstract PHPAgentProtobufs$InstanceTrackingConfig getInstanceTrackingConfig();
    public abstract PHPAgentProtobufs$InstanceTrackingConfigOrBuilder getInstanceTrackingConfigOrBuilder();

    public abstract boolean hasInfoPointConfig();
    public abstract PHPAgentProtobufs$InformationPointConfig getInfoPointConfig();
    public abstract PHPAgentProtobufs$InformationPointConfigOrBuilder getInfoPointConfigOrBuilder();

    public abstract boolean hasAnalyticsConfig();
    public abstract PHPAgentProtobufs$AnalyticsConfig getAnalyticsConfig();
    public abstract PHPAgentProtobufs$AnalyticsConfigOrBuilder getAnalyticsConfigOrBuilder();

    public abstract boolean hasTimestampSkew();
    public abstract long getTimestampSkew();

    public abstract boolean hasCommand();
    public abstract PHPAgentProtobufs$ConfigResponse$Command getCommand();
    public abstract PHPAgentProtobufs$ConfigResponse$CommandOrBuilder getCommandOrBuilder();

}
