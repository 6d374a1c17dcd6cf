/*
 * Read access to an exception record: getKlass and getMessage return raw bytes, getStackTraceID
 * returns an int, and each has a has-method reporting whether it was set.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ExceptionOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasKlass();
    public abstract ByteString getKlass();

    public abstract boolean hasMessage();
    public abstract ByteString getMessage();

    public abstract boolean hasStackTraceID();
    public abstract int getStackTraceID();

}
