/*
 * Read methods shared by the Discovery message and its builder, so either can be read the same
 * way. They cover the presence and value of the enabled flag and the nested naming scheme, and
 * count, indexed and whole-list access to the exclude conditions. The OrBuilder variants return
 * the element typed as a NamingSchemeOrBuilder or EntryPointMatchConditionOrBuilder rather than
 * the concrete message type.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$MatchPointConfig$DiscoveryOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasEnabled();
    public abstract boolean getEnabled();

    public abstract boolean hasNamingScheme();
    public abstract TransactionMatchPointConfig$NamingScheme getNamingScheme();
    public abstract TransactionMatchPointConfig$NamingSchemeOrBuilder getNamingSchemeOrBuilder();

    public abstract List<TransactionMatchPointConfig$EntryPointMatchCondition> getExcludesList();
    /**
     * The index must lie between 0 and getExcludesCount()-1.
     */
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition getExcludes(int index);
    public abstract int getExcludesCount();
    public abstract List<? extends TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder> getExcludesOrBuilderList();
    public abstract TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder getExcludesOrBuilder(int index);

}
