/*
 * Read view shared by the regex capture operator message and its builder: an optional input
 * expression node, an optional regex string and a repeated list of integer regex groups.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Instrumentation$Operator$RegexCaptureOrBuilder extends MessageOrBuilder
{
    /**
     * Each has-method tells an unset field apart from one holding its default value.
     */
    public abstract boolean hasInput();
    public abstract Instrumentation$ExpressionNode getInput();
    public abstract Instrumentation$ExpressionNodeOrBuilder getInputOrBuilder();

    public abstract boolean hasRegex();
    public abstract String getRegex();
    public abstract ByteString getRegexBytes();

    /**
     * getRegexGroups(index) reads this list by position, from 0 to count minus 1.
     */
    public abstract List<Integer> getRegexGroupsList();
    public abstract int getRegexGroupsCount();
    public abstract int getRegexGroups(int index);

}
