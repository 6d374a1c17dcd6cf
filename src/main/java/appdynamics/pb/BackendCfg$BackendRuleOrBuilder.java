/*
 * Read view shared by a backend rule message and its builder: a name, a priority, a correlation
 * flag, a match rule and a naming rule. Each field has a has-method that tells a set value from
 * its default.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface BackendCfg$BackendRuleOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasName();
    public abstract String getName();
    public abstract ByteString getNameBytes();

    public abstract boolean hasPriority();
    public abstract int getPriority();

    public abstract boolean hasCorrelationEnabled();
    public abstract boolean getCorrelationEnabled();

    public abstract boolean hasMatchRule();
    public abstract BackendCfg$BackendMatchRule getMatchRule();
    public abstract BackendCfg$BackendMatchRuleOrBuilder getMatchRuleOrBuilder();

    public abstract boolean hasNamingRule();
    public abstract BackendCfg$BackendNamingRule getNamingRule();
    public abstract BackendCfg$BackendNamingRuleOrBuilder getNamingRuleOrBuilder();

}
