/*
 * Read-only accessors for an exit-call record, implemented by the message type and by its builder
 * so callers read either one the same way. Scalar fields come as has/get pairs, and the two
 * repeated name-value lists each offer the whole list, indexed access, a count and builder-aware
 * views.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PHPAgentProtobufs$ExitCallInfoOrBuilder extends MessageOrBuilder
{
    public abstract boolean hasExitPointType();
    public abstract EPType$ExitPointType getExitPointType();

    public abstract boolean hasExitPointSubtype();
    public abstract String getExitPointSubtype();
    public abstract ByteString getExitPointSubtypeBytes();

    /**
     * Indexed getters expect an index from 0 to count minus 1. When called on a builder, the
     * OrBuilder forms may hand back live element builders instead of finished messages.
     */
    public abstract List<Common$NameValuePair> getIdentifyingPropertiesList();
    public abstract Common$NameValuePair getIdentifyingProperties(int index);
    public abstract int getIdentifyingPropertiesCount();
    public abstract List<? extends Common$NameValuePairOrBuilder> getIdentifyingPropertiesOrBuilderList();
    public abstract Common$NameValuePairOrBuilder getIdentifyingPropertiesOrBuilder(int index);

    public abstract List<Common$NameValuePair> getOptionalPropertiesList();
    public abstract Common$NameValuePair getOptionalProperties(int index);
    public abstract int getOptionalPropertiesCount();
    public abstract List<? extends Common$NameValuePairOrBuilder> getOptionalPropertiesOrBuilderList();
    public abstract Common$NameValuePairOrBuilder getOptionalPropertiesOrBuilder(int index);

    /**
     * hasDisplayName reports presence on its own, and the display name is exposed only as raw
     * bytes, with no String form.
     */
    public abstract boolean hasDisplayName();
    public abstract ByteString getDisplayName();

}
