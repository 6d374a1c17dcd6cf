/*
 * Read-only view of a Segments message: presence checks for type and count, and the selected
 * segment numbers as a list, as a count or as one element by index.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface Instrumentation$SegmentsOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasType();
    public abstract Instrumentation$Segments$Type getType();

    public abstract boolean hasNumSegments();
    public abstract int getNumSegments();

    public abstract List<Integer> getSelectedSegmentsList();
    public abstract int getSelectedSegmentsCount();
    public abstract int getSelectedSegments(int index);

}
