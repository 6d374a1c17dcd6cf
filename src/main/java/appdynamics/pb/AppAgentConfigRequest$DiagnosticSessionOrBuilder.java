/*
 * Read-only accessors shared by DiagnosticSession and its builder, covering btId as a long,
 * sessionGUID as a String or raw ByteString, and count as an int. Each value has a has-method, so
 * callers can tell a field that was never set from one set to its default.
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

/**
 * Read view shared by AppAgentConfigRequest$DiagnosticSession and its builder.
 */
public interface AppAgentConfigRequest$DiagnosticSessionOrBuilder extends com.google.protobuf.MessageOrBuilder {
    boolean hasBtId();
    long getBtId();
    boolean hasSessionGUID();
    String getSessionGUID();
    ByteString getSessionGUIDBytes();
    boolean hasCount();
    int getCount();
    /**
     * Redeclared here, so the accessor list lists the initialization check alongside the field
     * reads.
     */
    boolean isInitialized();
}
