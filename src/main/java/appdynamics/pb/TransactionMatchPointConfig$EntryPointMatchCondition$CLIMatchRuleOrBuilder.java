/*
 * Declares read access to one optional field, a Common$StringMatchCondition script name:
 * hasScriptName reports presence, and the two getters return it as a message or as an OrBuilder
 * view.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$EntryPointMatchCondition$CLIMatchRuleOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasScriptName();
    public abstract Common$StringMatchCondition getScriptName();
    public abstract Common$StringMatchConditionOrBuilder getScriptNameOrBuilder();

}
