/*
 * Read-only view of a string match condition that the message and its builder both provide. It
 * covers an optional type, a repeated list of match strings that can be read by index as text or
 * as UTF-8 bytes, and an optional negation flag.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Common$StringMatchConditionOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasType();
    public abstract Common$StringMatchCondition$Type getType();

    public abstract List<String> getMatchStringsList();
    public abstract int getMatchStringsCount();
    public abstract String getMatchStrings(int index);
    public abstract ByteString getMatchStringsBytes(int index);

    public abstract boolean hasIsNot();
    public abstract boolean getIsNot();

}
