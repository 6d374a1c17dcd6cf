/*
 * Read access shared by the Getter message and its builder: presence checks, values and a raw-byte
 * view for the base expression node and the field string.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Instrumentation$Operator$GetterOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasBase();
    public abstract Instrumentation$ExpressionNode getBase();
    public abstract Instrumentation$ExpressionNodeOrBuilder getBaseOrBuilder();

    public abstract boolean hasField();
    public abstract String getField();
    public abstract ByteString getFieldBytes();

}
