/*
 * Read-only view shared by an MVC match rule message and its builder, covering three optional
 * string match conditions: controller, action and module. Each has a presence check, a getter for
 * the message and a getter for a builder-or-message view.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$EntryPointMatchCondition$MVCMatchRuleOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasController();
    public abstract Common$StringMatchCondition getController();
    public abstract Common$StringMatchConditionOrBuilder getControllerOrBuilder();

    public abstract boolean hasAction();
    public abstract Common$StringMatchCondition getAction();
    public abstract Common$StringMatchConditionOrBuilder getActionOrBuilder();

    public abstract boolean hasModule();
    public abstract Common$StringMatchCondition getModule();
    public abstract Common$StringMatchConditionOrBuilder getModuleOrBuilder();

}
