package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Read access shared by AgentMessage and AgentMessageBuilder under the field names the builder
 * uses (name 1 ... comment 27, items 28); AgentMessageOrBuilder holds the same reads under
 * numbered names.
 */
public interface AgentMessageOrBuilder2 extends AgentMessageOrBuilder {
    boolean hasName();

    String getName();

    ByteString getNameBytes();

    boolean hasDisplayName();

    String getDisplayName();

    ByteString getDisplayNameBytes();

    boolean hasHostName();

    String getHostName();

    ByteString getHostNameBytes();

    boolean hasClassName();

    String getClassName();

    ByteString getClassNameBytes();

    boolean hasMethodName();

    String getMethodName();

    ByteString getMethodNameBytes();

    boolean hasSignature();

    String getSignature();

    ByteString getSignatureBytes();

    boolean hasPath();

    String getPath();

    ByteString getPathBytes();

    boolean hasValue();

    String getValue();

    ByteString getValueBytes();

    boolean hasStartTime();

    long getStartTime();

    boolean hasEndTime();

    long getEndTime();

    boolean hasDuration();

    long getDuration();

    boolean hasUri();

    String getUri();

    ByteString getUriBytes();

    boolean hasQuery();

    String getQuery();

    ByteString getQueryBytes();

    boolean hasContentType();

    String getContentType();

    ByteString getContentTypeBytes();

    boolean hasStatusCode();

    long getStatusCode();

    boolean hasSuccess();

    boolean getSuccess();

    boolean hasErrorMessage();

    String getErrorMessage();

    ByteString getErrorMessageBytes();

    boolean hasThreadId();

    long getThreadId();

    boolean hasEnabled();

    boolean getEnabled();

    boolean hasTag();

    String getTag();

    ByteString getTagBytes();

    boolean hasLabel();

    String getLabel();

    ByteString getLabelBytes();

    boolean hasConfig();

    RecordMessage getConfig();

    ConfigMessageOrBuilder2 getConfigOrBuilder();

    boolean hasSettings();

    RuleGroup2 getSettings();

    RuleGroupOrBuilder2 getSettingsOrBuilder();

    boolean hasActive();

    boolean getActive();

    boolean hasRecording();

    boolean getRecording();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean hasComment();

    String getComment();

    ByteString getCommentBytes();

    List<Condition> getItemsList();

    List<? extends ConditionOrBuilder> getItemsOrBuilderList();

    int getItemsCount();

    Condition getItems(int index);

    ConditionOrBuilder getItemsOrBuilder(int index);
}
