/*
 * Read-only view of an EUM configuration that both the built message and its builder expose. It
 * offers an optional global account name in String and ByteString form, and an optional enabled
 * flag, each with a has-method to test presence. It also offers two repeated lists of HTTP match
 * rules, one for exclusion and one for inclusion, each readable as a whole list, by index, by
 * count, or as OrBuilder views.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$EUMConfigOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasGlobalAccountName();
    public abstract String getGlobalAccountName();
    public abstract ByteString getGlobalAccountNameBytes();

    public abstract boolean hasEnabled();
    public abstract boolean getEnabled();

    /**
     * Exclude and include rules have the same five accessors, so code that walks one list can walk
     * the other by switching the method prefix.
     */
    public abstract List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> getExcludeRulesList();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getExcludeRules(int index);
    public abstract int getExcludeRulesCount();
    public abstract List<? extends TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> getExcludeRulesOrBuilderList();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getExcludeRulesOrBuilder(int index);

    public abstract List<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> getIncludeRulesList();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getIncludeRules(int index);
    public abstract int getIncludeRulesCount();
    public abstract List<? extends TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder> getIncludeRulesOrBuilderList();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getIncludeRulesOrBuilder(int index);

}
