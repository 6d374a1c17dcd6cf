/*
 * Read-only view shared by a match point configuration message and its builder. It exposes an
 * entry point type, an enabled flag and a discovery sub-configuration, each with a has-check for
 * presence. It also exposes a repeated list of custom match definitions, readable as messages or
 * as message-or-builder views.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$MatchPointConfigOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasEntryPointType();
    public abstract EPType$EntryPointType getEntryPointType();

    public abstract boolean hasEnabled();
    public abstract boolean getEnabled();

    public abstract boolean hasDiscoveryConfig();
    public abstract TransactionMatchPointConfig$MatchPointConfig$Discovery getDiscoveryConfig();
    public abstract TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder getDiscoveryConfigOrBuilder();

    /**
     * The indexed getters take a position from 0 to getCustomDefinitionsCount() minus one.
     */
    public abstract List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> getCustomDefinitionsList();
    public abstract TransactionMatchPointConfig$MatchPointConfig$CustomMatch getCustomDefinitions(int index);
    public abstract int getCustomDefinitionsCount();
    public abstract List<? extends TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder> getCustomDefinitionsOrBuilderList();
    public abstract TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder getCustomDefinitionsOrBuilder(int index);

}
