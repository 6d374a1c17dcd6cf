/*
 * Read view shared by the message and its builder: each field has a has* presence check and a
 * getter, and the GUID can be read either as a String or as UTF-8 bytes.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ProcCallElemBTDataOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasBtID();
    public abstract long getBtID();

    public abstract boolean hasBtSnapGUID();
    public abstract String getBtSnapGUID();
    public abstract ByteString getBtSnapGUIDBytes();

    public abstract boolean hasCount();
    public abstract int getCount();

    public abstract boolean hasTotalTimeTaken();
    public abstract long getTotalTimeTaken();

}
