/*
 * Read access shared by a Wordpress match rule message and its builder to one optional string
 * match condition, the page template name.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$EntryPointMatchCondition$WordpressMatchRuleOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasPageTemplateName();
    public abstract Common$StringMatchCondition getPageTemplateName();
    public abstract Common$StringMatchConditionOrBuilder getPageTemplateNameOrBuilder();

}
