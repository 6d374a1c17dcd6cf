/*
 * Accessors for a timestamped list of information point definitions, readable in the same way from
 * a built message or from a builder.
 */
package appdynamics.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read view shared by AppAgentConfigRequest$InformationPointDefinitions and its builder.
 */
public interface AppAgentConfigRequest$InformationPointDefinitionsOrBuilder extends com.google.protobuf.MessageOrBuilder {
    /**
     * Reports whether the timestamp was set, because getTimestamp cannot tell an unset value from
     * zero.
     */
    boolean hasTimestamp();
    long getTimestamp();
    List<AppAgentConfigRequest$InformationPointDefinition> getDefinitionsList();
    /**
     * Element views of the definitions. The OrBuilder variants may return live builders instead of
     * built messages, so reading through them builds nothing.
     */
    List<? extends AppAgentConfigRequest$InformationPointDefinitionOrBuilder> getDefinitionsOrBuilderList();
    int getDefinitionsCount();
    AppAgentConfigRequest$InformationPointDefinition getDefinitions(int index);
    AppAgentConfigRequest$InformationPointDefinitionOrBuilder getDefinitionsOrBuilder(int index);
    /**
     * Redeclares the MessageOrBuilder check that every required field, in this message and in
     * nested ones, is set.
     */
    boolean isInitialized();
}
