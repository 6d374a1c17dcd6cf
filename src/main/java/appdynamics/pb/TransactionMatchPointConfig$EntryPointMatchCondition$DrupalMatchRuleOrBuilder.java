/*
 * Declares read access to an optional page callback name condition: hasPageCallbackName reports
 * presence, and the two getters return it as a message or an OrBuilder view.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$EntryPointMatchCondition$DrupalMatchRuleOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasPageCallbackName();
    public abstract Common$StringMatchCondition getPageCallbackName();
    public abstract Common$StringMatchConditionOrBuilder getPageCallbackNameOrBuilder();

}
