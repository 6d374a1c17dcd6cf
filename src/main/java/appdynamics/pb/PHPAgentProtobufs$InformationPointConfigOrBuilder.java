/*
 * Read-only view shared by the InformationPointConfig message and its builder, so code can read
 * the info point list and the int ID list from either one.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$InformationPointConfigOrBuilder extends MessageOrBuilder
{
    public abstract List<Instrumentation$InformationPoint> getInfoPointsList();
    public abstract Instrumentation$InformationPoint getInfoPoints(int index);
    public abstract int getInfoPointsCount();
    /**
     * Returns the same elements as getInfoPointsList, typed by their read-only interface.
     */
    public abstract List<? extends Instrumentation$InformationPointOrBuilder> getInfoPointsOrBuilderList();
    public abstract Instrumentation$InformationPointOrBuilder getInfoPointsOrBuilder(int index);

    public abstract List<Integer> getInfoPointIDsList();
    public abstract int getInfoPointIDsCount();
    public abstract int getInfoPointIDs(int index);

}
