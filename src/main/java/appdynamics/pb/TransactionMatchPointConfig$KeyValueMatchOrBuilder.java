/*
 * Read access shared by KeyValueMatch messages and builders: a match type plus key and value
 * string conditions. Each field has a has-method that tells whether it was set, apart from its
 * default.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TransactionMatchPointConfig$KeyValueMatchOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasType();
    public abstract TransactionMatchPointConfig$KeyValueMatch$Type getType();

    public abstract boolean hasKey();
    public abstract Common$StringMatchCondition getKey();
    public abstract Common$StringMatchConditionOrBuilder getKeyOrBuilder();

    public abstract boolean hasValue();
    public abstract Common$StringMatchCondition getValue();
    public abstract Common$StringMatchConditionOrBuilder getValueOrBuilder();

}
