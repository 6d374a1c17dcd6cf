/*
 * Declares the read accessors of a metric registration request, implemented by
 * MetricRegistrationRequest. They cover the account key, with a presence test and both String and
 * ByteString forms, and the repeated metricsToRegister field, with list, count, indexed and
 * OrBuilder views.
 */
package appdynamics.pb;

import com.fenvetra.protocol.MetricDefinition;
import com.fenvetra.protocol.MetricDefinitionBuilder;
import com.fenvetra.protocol.MetricDefinitionOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface AppAgentMetricRegistration$MetricRegistrationRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    /**
     * In the message, an unset key reads back as the empty string, so presence must be checked
     * here rather than by comparing the value.
     */
    boolean hasAccountKey();
    String getAccountKey();
    ByteString getAccountKeyBytes();
    List<MetricDefinition> getMetricsToRegisterList();
    int getMetricsToRegisterCount();
    /**
     * The index must run from 0 to getMetricsToRegisterCount() minus 1.
     */
    MetricDefinition getMetricsToRegister(int index);
    MetricDefinitionOrBuilder getMetricsToRegisterOrBuilder(int index);
    List<? extends MetricDefinitionOrBuilder> getMetricsToRegisterOrBuilderList();
}
