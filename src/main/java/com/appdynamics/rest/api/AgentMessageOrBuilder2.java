/*
 * Every numbered default method forwards straight to one named accessor and keeps no state of its
 * own. An implementer therefore supplies only the named reads and gets AgentMessageOrBuilder with
 * them. Unless a class overrides a default, a numbered read and its named read always return the
 * same value. A change in a named accessor shows up under its numbered name too. Renumbering a
 * default changes what AgentMessageOrBuilder callers receive, while the named side stays the same.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;

import java.util.List;

/**
 * Read access shared by AgentMessage and AgentMessageBuilder under the field names the builder
 * uses (name 1 ... comment 27, items 28); AgentMessageOrBuilder holds the same reads under
 * numbered names, answered here for both from the named ones.
 */
public interface AgentMessageOrBuilder2 extends AgentMessageOrBuilder {
    /**
     * Reports whether the name was set, as distinct from reading an unset name through getName.
     */
    boolean hasName();

    String getName();

    /**
     * The byte view of the same field that getName returns as text; the default getField1Bytes
     * forwards here.
     */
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

    /**
     * Long fields have no byte view, so only a has/get pair forwards for them (numbers 9, 10, 11,
     * 15, 19).
     */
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

    /**
     * The config field is typed RecordMessage, while its or-builder view below is typed
     * ConfigMessageOrBuilder2.
     */
    RecordMessage getConfig();

    ConfigMessageOrBuilder2 getConfigOrBuilder();

    boolean hasSettings();

    /**
     * The settings field is read as RuleGroup2, and its or-builder view as RuleGroupOrBuilder2.
     */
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

    /**
     * The repeated items field has no has method; an empty list or a count of zero stands for no
     * items.
     */
    List<Condition> getItemsList();

    List<? extends ConditionOrBuilder> getItemsOrBuilderList();

    int getItemsCount();

    /**
     * The index counts positions in the list returned by getItemsList and is handed on unchanged.
     */
    Condition getItems(int index);

    ConditionOrBuilder getItemsOrBuilder(int index);

    // AgentMessageOrBuilder reads the same fields under numbered names: one number per accessor
    // group in field order, a boolean field's has and get taking a number each
    default boolean hasField1() {
        // The name field takes number 1, with has, get and Bytes all forwarding to the name group.
        return hasName();
    }

    default String getField1() {
        return getName();
    }

    default ByteString getField1Bytes() {
        return getNameBytes();
    }

    default boolean hasField2() {
        return hasDisplayName();
    }

    default String getField2() {
        return getDisplayName();
    }

    default ByteString getField2Bytes() {
        return getDisplayNameBytes();
    }

    default boolean hasField3() {
        return hasHostName();
    }

    default String getField3() {
        return getHostName();
    }

    default ByteString getField3Bytes() {
        return getHostNameBytes();
    }

    default boolean hasField4() {
        return hasClassName();
    }

    default String getField4() {
        return getClassName();
    }

    default ByteString getField4Bytes() {
        return getClassNameBytes();
    }

    default boolean hasField5() {
        return hasMethodName();
    }

    default String getField5() {
        return getMethodName();
    }

    default ByteString getField5Bytes() {
        return getMethodNameBytes();
    }

    default boolean hasField6() {
        return hasSignature();
    }

    default String getField6() {
        return getSignature();
    }

    default ByteString getField6Bytes() {
        return getSignatureBytes();
    }

    default boolean hasField7() {
        return hasPath();
    }

    default String getField7() {
        return getPath();
    }

    default ByteString getField7Bytes() {
        return getPathBytes();
    }

    default boolean hasField8() {
        return hasValue();
    }

    default String getField8() {
        return getValue();
    }

    default ByteString getField8Bytes() {
        return getValueBytes();
    }

    default boolean hasField9() {
        return hasStartTime();
    }

    /**
     * The start time's value answers under the same number 9 as its has method, because long
     * fields keep one number per group.
     */
    default long getField9() {
        return getStartTime();
    }

    default boolean hasField10() {
        return hasEndTime();
    }

    default long getField10() {
        return getEndTime();
    }

    default boolean hasField11() {
        return hasDuration();
    }

    default long getField11() {
        return getDuration();
    }

    default boolean hasField12() {
        return hasUri();
    }

    default String getField12() {
        return getUri();
    }

    default ByteString getField12Bytes() {
        return getUriBytes();
    }

    default boolean hasField13() {
        return hasQuery();
    }

    default String getField13() {
        return getQuery();
    }

    default ByteString getField13Bytes() {
        return getQueryBytes();
    }

    default boolean hasField14() {
        return hasContentType();
    }

    default String getField14() {
        return getContentType();
    }

    default ByteString getField14Bytes() {
        return getContentTypeBytes();
    }

    default boolean hasField15() {
        return hasStatusCode();
    }

    default long getField15() {
        return getStatusCode();
    }

    default boolean hasField16() {
        return hasSuccess();
    }

    /**
     * Number 17 answers success's value, not its presence, through a has-prefixed method, since
     * the success field's get takes its own number after hasField16.
     */
    default boolean hasField17() {
        return getSuccess();
    }

    default boolean hasField18() {
        return hasErrorMessage();
    }

    default String getField18() {
        return getErrorMessage();
    }

    default ByteString getField18Bytes() {
        return getErrorMessageBytes();
    }

    default boolean hasField19() {
        return hasThreadId();
    }

    default long getField19() {
        return getThreadId();
    }

    default boolean hasField20() {
        return hasEnabled();
    }

    /**
     * Number 21 is enabled's value, paired with hasField20 for presence, in the same way as
     * success.
     */
    default boolean hasField21() {
        return getEnabled();
    }

    default boolean hasField22() {
        return hasTag();
    }

    default String getField22() {
        return getTag();
    }

    default ByteString getField22Bytes() {
        return getTagBytes();
    }

    default boolean hasField23() {
        return hasLabel();
    }

    default String getField23() {
        return getLabel();
    }

    default ByteString getField23Bytes() {
        return getLabelBytes();
    }

    default boolean hasField24() {
        return hasConfig();
    }

    /**
     * Config's has and get share number 24; its or-builder view takes the next number, 25.
     */
    default RecordMessage getField24() {
        return getConfig();
    }

    default ConfigMessageOrBuilder2 getField25() {
        return getConfigOrBuilder();
    }

    default boolean hasField26() {
        return hasSettings();
    }

    /**
     * Settings repeats the config pattern: 26 for presence and value, 27 for the or-builder view.
     */
    default RuleGroup2 getField26() {
        return getSettings();
    }

    default RuleGroupOrBuilder2 getField27() {
        return getSettingsOrBuilder();
    }

    default boolean hasField28() {
        return hasActive();
    }

    /**
     * Active and recording each take two numbers, the odd one for the value: 28/29 and 30/31.
     */
    default boolean hasField29() {
        return getActive();
    }

    default boolean hasField30() {
        return hasRecording();
    }

    default boolean hasField31() {
        return getRecording();
    }

    /**
     * Description's presence answers under 32, while its text and bytes answer under 33.
     */
    default boolean hasField32() {
        return hasDescription();
    }

    default String getField33() {
        return getDescription();
    }

    default ByteString getField33Bytes() {
        return getDescriptionBytes();
    }

    default boolean hasField34() {
        return hasComment();
    }

    default String getField34() {
        return getComment();
    }

    default ByteString getField34Bytes() {
        return getCommentBytes();
    }

    /**
     * Items take two numbers: 35 for the Condition list, element and count, and 36 for the
     * or-builder list and element.
     */
    default List<Condition> getField35List() {
        return getItemsList();
    }

    default Condition getField35(int index) {
        return getItems(index);
    }

    default int getField35Count() {
        return getItemsCount();
    }

    default List<? extends ConditionOrBuilder> getField36List() {
        return getItemsOrBuilderList();
    }

    /**
     * The index passes unchanged to getItemsOrBuilder, so the same positions hold as for
     * getField35.
     */
    default ConditionOrBuilder getField36(int index) {
        return getItemsOrBuilder(index);
    }
}
