/*
 * Read-only view shared by the custom-match message and its builder. It exposes an id, a BtName
 * (as a String or as raw ByteString bytes), a priority and a nested entry-point match condition.
 * Each comes with a has-method that tells whether the value was set. The condition is also
 * available through an OrBuilder accessor, so callers can read a message and a builder the same
 * way.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$MatchPointConfig$CustomMatchOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasId();
    public abstract long getId();

    public abstract boolean hasBtName();
    public abstract String getBtName();
    public abstract ByteString getBtNameBytes();

    public abstract boolean hasPriority();
    public abstract int getPriority();

    public abstract boolean hasCondition();
    public abstract TransactionMatchPointConfig$EntryPointMatchCondition getCondition();
    public abstract TransactionMatchPointConfig$EntryPointMatchConditionOrBuilder getConditionOrBuilder();

}
