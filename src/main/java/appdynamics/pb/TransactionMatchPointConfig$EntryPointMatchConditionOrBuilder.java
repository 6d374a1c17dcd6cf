/*
 * Read-only view of an entry-point match condition, shared by the message and its builder through
 * protobuf's MessageOrBuilder. The condition can hold seven kinds of rule: HTTP, MVC, Drupal,
 * Wordpress, CLI, web service and Rails. Each kind has the same three methods, so callers check
 * presence before reading and can read a nested rule without building it.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder extends MessageOrBuilder
{
    /**
     * hasHttp tells whether the HTTP rule was set. getHttp returns the rule as a message.
     * getHttpOrBuilder returns a view that may be either that message or a builder still being
     * edited. The six rule kinds below follow the same pattern.
     */
    public abstract boolean hasHttp();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule getHttp();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRuleOrBuilder getHttpOrBuilder();

    public abstract boolean hasMvc();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRule getMvc();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder getMvcOrBuilder();

    public abstract boolean hasDrupal();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRule getDrupal();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder getDrupalOrBuilder();

    public abstract boolean hasWordpress();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRule getWordpress();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder getWordpressOrBuilder();

    public abstract boolean hasCli();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRule getCli();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder getCliOrBuilder();

    public abstract boolean hasWebservice();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRule getWebservice();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$WebServiceMatchRuleOrBuilder getWebserviceOrBuilder();

    public abstract boolean hasRails();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRule getRails();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition$RailsMatchRuleOrBuilder getRailsOrBuilder();

}
