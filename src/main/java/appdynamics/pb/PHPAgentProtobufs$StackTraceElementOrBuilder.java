/*
 * Read access shared by a stack-frame message and its builder: each of the four fields has a has
 * method for presence and a getter for its value.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$StackTraceElementOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasKlass();
    public abstract ByteString getKlass();

    public abstract boolean hasMethod();
    public abstract ByteString getMethod();

    public abstract boolean hasFileName();
    public abstract ByteString getFileName();

    public abstract boolean hasLineNumber();
    public abstract int getLineNumber();

}
