/*
 * Translates in both directions between the protobuf messages used by the PHP, Python and Node.js
 * agents and the Java-side transaction-monitor and controller types. Inbound, it turns reported
 * exit calls, component links, per-BT call statistics and exception chains with stack traces into
 * ExitCallInfo, CallerChainEntry, ProcessSnapshotBTCalls and ErrorLogEntry objects. Outbound, it
 * fills protobuf builders with registered backends, registered and excluded BTs, error settings,
 * call-graph settings and data-gatherer assignments. All methods are static and keep no per-call
 * state; the class-load block prepares EXCEPTION_MESSAGES, which the enum mappers use when no
 * mapping exists. Nearly every loop reads DynamicRulesManager_Factory.trackedObjectLimit after
 * each element and stops once it is non-zero.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.Common;
import appdynamics.pb.EPType;
import appdynamics.pb.Instrumentation;
import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.EPType$EntryPointType;
import appdynamics.pb.EPType$ExitPointType;
import appdynamics.pb.Instrumentation$MethodDataGathererConfig;
import appdynamics.pb.PHPAgentProtobufs$BTCall;
import appdynamics.pb.PHPAgentProtobufs$BTInfo;
import appdynamics.pb.PHPAgentProtobufs$BTInfo$Builder;
import appdynamics.pb.PHPAgentProtobufs$BackendIdentifier;
import appdynamics.pb.PHPAgentProtobufs$BackendInfo$Builder;
import appdynamics.pb.PHPAgentProtobufs$CallgraphConfig;
import appdynamics.pb.PHPAgentProtobufs$CallgraphConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$ComponentLink;
import appdynamics.pb.PHPAgentProtobufs$Correlation;
import appdynamics.pb.PHPAgentProtobufs$DataGatherer;
import appdynamics.pb.PHPAgentProtobufs$DataGatherer$Builder;
import appdynamics.pb.PHPAgentProtobufs$DataGatherer$Type;
import appdynamics.pb.PHPAgentProtobufs$DataGathererBTConfig;
import appdynamics.pb.PHPAgentProtobufs$DataGathererBTConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$DataGathererBTConfig$Entry;
import appdynamics.pb.PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder;
import appdynamics.pb.PHPAgentProtobufs$ErrorConfig;
import appdynamics.pb.PHPAgentProtobufs$ErrorConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$ErrorDetection;
import appdynamics.pb.PHPAgentProtobufs$ErrorDetection$Builder;
import appdynamics.pb.PHPAgentProtobufs$Exception;
import appdynamics.pb.PHPAgentProtobufs$ExceptionInfo;
import appdynamics.pb.PHPAgentProtobufs$ExitCallInfo;
import appdynamics.pb.PHPAgentProtobufs$ExitCallInfo$Builder;
import appdynamics.pb.PHPAgentProtobufs$ForeignRegisteredBackend;
import appdynamics.pb.PHPAgentProtobufs$ForeignRegisteredBackend$Builder;
import appdynamics.pb.PHPAgentProtobufs$HTTPDataGathererConfig;
import appdynamics.pb.PHPAgentProtobufs$HTTPDataGathererConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$HTTPRequestParameter;
import appdynamics.pb.PHPAgentProtobufs$HTTPRequestParameter$Builder;
import appdynamics.pb.PHPAgentProtobufs$HttpStatusCode;
import appdynamics.pb.PHPAgentProtobufs$HttpStatusCode$Builder;
import appdynamics.pb.PHPAgentProtobufs$IgnoredException;
import appdynamics.pb.PHPAgentProtobufs$IgnoredException$Builder;
import appdynamics.pb.PHPAgentProtobufs$IgnoredMessage;
import appdynamics.pb.PHPAgentProtobufs$IgnoredMessage$Builder;
import appdynamics.pb.PHPAgentProtobufs$PHPErrorThreshold;
import appdynamics.pb.PHPAgentProtobufs$PythonErrorThreshold;
import appdynamics.pb.PHPAgentProtobufs$RegisteredBT;
import appdynamics.pb.PHPAgentProtobufs$RegisteredBT$Builder;
import appdynamics.pb.PHPAgentProtobufs$RegisteredBackend;
import appdynamics.pb.PHPAgentProtobufs$RegisteredBackend$Builder;
import appdynamics.pb.PHPAgentProtobufs$RegisteredBackendInfo;
import appdynamics.pb.PHPAgentProtobufs$RegisteredBackendInfo$Builder;
import appdynamics.pb.PHPAgentProtobufs$RootException;
import appdynamics.pb.PHPAgentProtobufs$StackTrace;
import appdynamics.pb.PHPAgentProtobufs$StackTraceElement;
import appdynamics.pb.PHPAgentProtobufs$TransactionInfo$Builder;

import com.google.protobuf.ByteString;
import com.appdynamics.agent.MatchPointConfigMapper;
import com.appdynamics.agent.NameValuePairConverter;
import com.appdynamics.agent.StringMatchConverter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger.ErrorLogEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.PhpErrorLevel;
import com.fenvetra.ee.controller.api.constants.PythonErrorLevel;
import com.fenvetra.ee.controller.api.dto.CallGraphConfiguration;
import com.fenvetra.ee.controller.api.dto.HttpErrorReturnCode;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeJsErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.PhpErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.PythonErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcessSnapshotBTCalls;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ADataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.HTTPRequestParameter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.rest.controller.request.BTConfiguration;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.rest.controller.request.DataGathererConfigs;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.ArrayFormatter;
import com.fenvetra.ee.util.javaspecific.JavaSpecificList;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Converts between the controller DTOs and the agent protobuf messages.
 */
public class ProtoConverter {
    /**
     * Messages for the RuntimeExceptions thrown by the enum mappers: index 0 is used by
     * toTransactionEntryPointType, 1 by toTransactionExitPointType and 2 by
     * toBackendExitPointType. The static block below fills it once, and nothing reassigns it
     * afterwards.
     */
    private static final String[] EXCEPTION_MESSAGES;

    static {
        // Messages are stored XOR-encoded and decoded once at class load
        String[] messages = {"", "", ""};
        // Each stored string is decoded in its own char array, and the array slot is then replaced
        // with the decoded text.
        for (int index = 0; index < messages.length; index++) {
            char[] chars = messages[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // The key depends only on the character position modulo 5, so positions 0, 5 and
                // 10 share one key, positions 1, 6 and 11 the next, and so on; the fifth key is
                // reached through default.
                switch (pos % 5) {
                    case 0:
                        key = 121;
                        break;
                    case 1:
                        key = 81;
                        break;
                    case 2:
                        key = 94;
                        break;
                    case 3:
                        key = 63;
                        break;
                    default:
                        key = 122;
                        break;
                }
                // XOR with the same key is its own inverse, so applying the five-key cycle once
                // turns the stored form back into readable text.
                chars[pos] = (char) (chars[pos] ^ key);
            }
            // Interning makes each decoded message share the canonical String instance for equal
            // text.
            messages[index] = new String(chars).intern();
        }
        // The field is assigned only after every entry is decoded, and class initialisation
        // completes before any static method runs, so the mappers never see a partly decoded
        // array.
        EXCEPTION_MESSAGES = messages;
    }

    /**
     * Maps the protobuf exit point enum onto the controller's TransactionExitPointType; each of
     * the seven handled constants has a same-named counterpart, for example EXIT_WEBSERVICE
     * becomes WEB_SERVICE. Any other constant throws a RuntimeException carrying
     * EXCEPTION_MESSAGES[1], and a null argument fails with a NullPointerException because
     * switching on a null enum does.
     */
    public static TransactionExitPointType toTransactionExitPointType(EPType$ExitPointType exitPointType) {
        switch (exitPointType) {
            case EXIT_CUSTOM:
                return TransactionExitPointType.CUSTOM;

            case EXIT_WEBSERVICE:
                return TransactionExitPointType.WEB_SERVICE;

            case EXIT_HTTP:
                return TransactionExitPointType.HTTP;

            case EXIT_DB:
                return TransactionExitPointType.DB;

            case EXIT_CACHE:
                return TransactionExitPointType.CACHE;

            case EXIT_JMS:
                return TransactionExitPointType.JMS;

            case EXIT_RABBITMQ:
                return TransactionExitPointType.RABBITMQ;

            default:
                throw new RuntimeException(EXCEPTION_MESSAGES[1]);
        }
    }

    /**
     * Reads the exit point type from whichever branch the identifier's type selects: a registered
     * backend carries it directly, and an unregistered one carries it inside its ExitCallInfo.
     * Both paths go through toTransactionExitPointType, so unmapped types still throw there; any
     * other identifier type throws with EXCEPTION_MESSAGES[2].
     */
    public static TransactionExitPointType toBackendExitPointType(PHPAgentProtobufs$BackendIdentifier backendIdentifier) {
        switch (backendIdentifier.getType()) {
            case REGISTERED:
                return toTransactionExitPointType(backendIdentifier.getRegisteredBackend().getExitPointType());

            case UNREGISTERED:
                return toTransactionExitPointType(backendIdentifier.getUnregisteredBackend().getExitCallInfo().getExitPointType());

            default:
                throw new RuntimeException(EXCEPTION_MESSAGES[2]);
        }
    }

    /**
     * Reverse of toTransactionExitPointType for the same seven types, but it returns null instead
     * of throwing for a type with no protobuf counterpart. The callers addExitCallBackend and
     * toExitCallInfo treat null as the signal to take their fallback path.
     */
    private static EPType$ExitPointType toProtoExitPointType(TransactionExitPointType exitPointType) {
        switch (exitPointType) {
            case HTTP:
                return EPType$ExitPointType.EXIT_HTTP;

            case DB:
                return EPType$ExitPointType.EXIT_DB;

            case CACHE:
                return EPType$ExitPointType.EXIT_CACHE;

            case JMS:
                return EPType$ExitPointType.EXIT_JMS;

            case WEB_SERVICE:
                return EPType$ExitPointType.EXIT_WEBSERVICE;

            case RABBITMQ:
                return EPType$ExitPointType.EXIT_RABBITMQ;

            case CUSTOM:
                return EPType$ExitPointType.EXIT_CUSTOM;

            default:
                return null;
        }
    }

    /**
     * Turns each component link of the correlation into a CallerChainEntry holding its from and to
     * component IDs. The link carries the exit point type as a string, and EnumUtils.valueOf
     * resolves it by name to a TransactionExitPointType. The list is presized to the link count.
     */
    public static JavaSpecificList<CallerChainEntry> toComponentLinks(PHPAgentProtobufs$Correlation correlation) {
        JavaSpecificList<CallerChainEntry> list = new JavaSpecificList<CallerChainEntry>(correlation.getComponentLinksCount());
        int count = 0;

        boolean done = false;
        // Runs until every link is converted, or until
        // DynamicRulesManager_Factory.trackedObjectLimit is non-zero after an element; in that
        // case only the links converted so far are returned.
        while (count < correlation.getComponentLinksCount() && !done) {
            PHPAgentProtobufs$ComponentLink link = correlation.getComponentLinks(count);
            list.add(new CallerChainEntry(link.getFromComponentID(), link.getToComponentID(), EnumUtils.valueOf(TransactionExitPointType.class, link.getExitPointType())));
            count++;
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }

        return list;
    }

    /**
     * Converts an agent exit call into the common ExitCallInfo, and a null input yields null
     * rather than an exception. The exit point type is mapped first because the subtype fallback
     * needs its name.
     */
    public static ExitCallInfo toCommonExitCallInfo(PHPAgentProtobufs$ExitCallInfo exitCallInfo) {
        if (exitCallInfo == null) {
            return null;
        }
        TransactionExitPointType exitPointType = toTransactionExitPointType(exitCallInfo.getExitPointType());

        // Without an explicit subtype the mapped type's enum name stands in, so an EXIT_DB call
        // with no subtype gets the subtype "DB".
        String exitPointSubType = exitCallInfo.hasExitPointSubtype() ? exitCallInfo.getExitPointSubtype() : exitPointType.name();
        // Identifying and optional properties stay in separate maps, each built by toPropertyMap.
        Map<String, String> identPropertyMap = toPropertyMap(exitCallInfo.getIdentifyingPropertiesList());
        Map<String, String> propertyMap = toPropertyMap(exitCallInfo.getOptionalPropertiesList());
        ExitCallInfo commonExitCallInfo = new ExitCallInfo(exitPointType, exitPointSubType, identPropertyMap, propertyMap);
        // The display name arrives as UTF-8 bytes in a ByteString and is decoded here.
        commonExitCallInfo.setDisplayName(exitCallInfo.getDisplayName().toStringUtf8());
        return commonExitCallInfo;
    }

    /**
     * Registers the backend id as a foreign registered backend mapped to the given component id.
     * Nothing is added when the component id is null.
     */
    private static void addForeignRegisteredBackend(PHPAgentProtobufs$BackendInfo$Builder builder, LongBox backendID, String componentId, boolean componentFAI) {
        if (componentId == null) {
            return;
        }

        // Records only the mapping from backend ID to component; unlike the main path of
        // addExitCallBackend, no exit call details are attached.
        PHPAgentProtobufs$ForeignRegisteredBackend$Builder foreignRegBackendBuilder = PHPAgentProtobufs$ForeignRegisteredBackend.newBuilder();
        foreignRegBackendBuilder.setBackendID(backendID.getValue());
        if (componentId != null) {
            // The component id is text and must parse as a long; a non-numeric value makes
            // Long.parseLong throw NumberFormatException before anything is added to the builder.
            foreignRegBackendBuilder.setComponentID(Long.parseLong(componentId));
            foreignRegBackendBuilder.setComponentIsForeignAppID(componentFAI);
        }

        builder.addForeignRegisteredBackends(foreignRegBackendBuilder);
    }

    /**
     * Registers a backend on the outgoing builder in one of two shapes. If the backend's exit
     * point type has a protobuf counterpart, the builder gets a RegisteredBackendInfo that pairs
     * the full exit call description with the registered backend. Otherwise only a foreign
     * registered backend mapping is added, and only when componentId is non-null.
     */
    public static void addExitCallBackend(PHPAgentProtobufs$BackendInfo$Builder builder, ExitCallInfo commonExitCallInfo, LongBox backendId, String componentId, boolean componentFAI) {
        EPType$ExitPointType exitPointType = toProtoExitPointType(commonExitCallInfo.getExitPointType());
        if (exitPointType == null) {
            //No protobuf exit point type for this backend. Here we just want to add a mapping against componentIds
            addForeignRegisteredBackend(builder, backendId, componentId, componentFAI);
            return;
        }

        //Else we add an exit call and register the backend.
        PHPAgentProtobufs$ExitCallInfo$Builder exitCallBuilder = PHPAgentProtobufs$ExitCallInfo.newBuilder();
        exitCallBuilder.setExitPointType(exitPointType);
        // A null subtype is left unset rather than passed to the builder.
        if (commonExitCallInfo.getExitPointSubtype() != null) {
            exitCallBuilder.setExitPointSubtype(commonExitCallInfo.getExitPointSubtype());
        }
        // MatchPointConfigMapper converts the property maps to protobuf name/value pairs, and
        // identifying and optional properties keep their separate lists.
        exitCallBuilder.addAllIdentifyingProperties(MatchPointConfigMapper.toNameValuePairs(commonExitCallInfo.getIdentifyingProperties()));
        exitCallBuilder.addAllOptionalProperties(MatchPointConfigMapper.toNameValuePairs(commonExitCallInfo.getOptionalProperties()));

        PHPAgentProtobufs$RegisteredBackend$Builder registeredBackendBuilder = PHPAgentProtobufs$RegisteredBackend.newBuilder();
        registeredBackendBuilder.setBackendID(backendId.getValue());

        // The component fields are optional: with a null componentId the registered backend
        // carries only its backend ID and exit point type, and componentFAI is ignored. A
        // non-numeric componentId throws NumberFormatException before anything is added.
        if (componentId != null) {
            registeredBackendBuilder.setComponentID(Long.parseLong(componentId));
            registeredBackendBuilder.setComponentIsForeignAppID(componentFAI);
        }
        // The exit point type is stored on both the exit call and the registered backend.
        registeredBackendBuilder.setExitPointType(exitPointType);

        PHPAgentProtobufs$RegisteredBackendInfo$Builder backendInfoBuilder = PHPAgentProtobufs$RegisteredBackendInfo.newBuilder();
        backendInfoBuilder.setExitCallInfo(exitCallBuilder);
        backendInfoBuilder.setRegisteredBackend(registeredBackendBuilder);

        // Both nested builders go into a single entry, so each call that reaches this point adds
        // exactly one registered backend.
        builder.addRegisteredBackends(backendInfoBuilder);
    }

    /**
     * Builds one ProcessSnapshotBTCalls per reported BT call in list order, writing into an array
     * sized to the whole list. The loop ends early once
     * DynamicRulesManager_Factory.trackedObjectLimit is non-zero after a call.
     */
    public static ProcessSnapshotBTCalls[] toProcessSnapshotBTCalls(List<PHPAgentProtobufs$BTCall> btCallList) {
        ProcessSnapshotBTCalls[] btCalls = new ProcessSnapshotBTCalls[btCallList.size()];
        int count = 0;
        Iterator iterator = btCallList.iterator();
        while (iterator.hasNext()) {
            PHPAgentProtobufs$BTCall call = (PHPAgentProtobufs$BTCall) iterator.next();
            btCalls[count++] = toProcessSnapshotBTCall(call);
            if (DynamicRulesManager_Factory.trackedObjectLimit != 0) {
                break;
            }
        }
        return btCalls;
    }

    private static ProcessSnapshotBTCalls toProcessSnapshotBTCall(PHPAgentProtobufs$BTCall btCall) {
        ProcessSnapshotBTCalls calls = new ProcessSnapshotBTCalls();
        // Average response time is total time divided by call count. A count of zero yields 0
        // instead of a division by zero; for example, 250 ms over 5 calls gives 50.
        calls.setAvgRespTime(btCall.getCount() > 0 ? btCall.getTotalTimeTakenMS() / btCall.getCount() : 0L);
        calls.setBtID(btCall.getBtID());
        calls.setCount(btCall.getCount());
        calls.setTotalTime(btCall.getTotalTimeTakenMS());
        return calls;
    }

    /**
     * Adds the context's BT to the builder's registered BTs under its ID, described by its
     * internal name and entry point type. When MatchPointConfigMapper has no protobuf entry point
     * type for the context, nothing is added and the call returns quietly.
     */
    public static void addRegisteredBT(PHPAgentProtobufs$TransactionInfo$Builder builder, TransactionContext transactionContext) {
        EPType$EntryPointType entryPointType = MatchPointConfigMapper.toEntryPointType(transactionContext.getEntryPointType());
        if (entryPointType == null) {
            //We don't know the entry point type, so just drop here.
            return;
        }

        PHPAgentProtobufs$BTInfo$Builder btInfoBuilder = PHPAgentProtobufs$BTInfo.newBuilder();
        // The internal name is sent as UTF-8 bytes, the same ByteString form from which this class
        // decodes display names.
        btInfoBuilder.setInternalName(ByteString.copyFromUtf8(transactionContext.getInternalName()));
        btInfoBuilder.setEntryPointType(entryPointType);

        PHPAgentProtobufs$RegisteredBT$Builder registeredBTBuilder = PHPAgentProtobufs$RegisteredBT.newBuilder();
        registeredBTBuilder.setId(transactionContext.getId());
        registeredBTBuilder.setBtInfo(btInfoBuilder);
        builder.addRegisteredBTs(registeredBTBuilder);
    }

    /**
     * Same shape as addRegisteredBT, but for BTs to exclude. The BTInfo goes into the
     * blacklisted-and-excluded list with no ID, and an entry point type that cannot be mapped
     * likewise adds nothing.
     */
    public static void addBlackListedBT(PHPAgentProtobufs$TransactionInfo$Builder builder, String internalName, TransactionEntryPointType entryPointType) {
        EPType$EntryPointType entryPointType1 = MatchPointConfigMapper.toEntryPointType(entryPointType);
        if (entryPointType1 == null) {
            //We don't know the entry point type, so just drop here.
            return;
        }

        PHPAgentProtobufs$BTInfo$Builder btInfoBuilder = PHPAgentProtobufs$BTInfo.newBuilder();
        btInfoBuilder.setEntryPointType(entryPointType1);
        btInfoBuilder.setInternalName(ByteString.copyFromUtf8(internalName));
        builder.addBlackListedAndExcludedBTs(btInfoBuilder);
    }

    /**
     * Builds the same exit call description that addExitCallBackend assembles, but without
     * registering a backend. It returns the unbuilt builder, or null when the exit point type has
     * no protobuf counterpart, so callers must check for null.
     */
    public static PHPAgentProtobufs$ExitCallInfo$Builder toExitCallInfo(ExitCallInfo commonExitCallInfo) {
        EPType$ExitPointType exitPointType = toProtoExitPointType(commonExitCallInfo.getExitPointType());
        if (exitPointType == null) {
            //No protobuf exit point type for this backend.
            return null;
        }

        PHPAgentProtobufs$ExitCallInfo$Builder exitCallBuilder = PHPAgentProtobufs$ExitCallInfo.newBuilder();
        exitCallBuilder.setExitPointType(exitPointType);
        if (commonExitCallInfo.getExitPointSubtype() != null) {
            exitCallBuilder.setExitPointSubtype(commonExitCallInfo.getExitPointSubtype());
        }
        exitCallBuilder.addAllIdentifyingProperties(MatchPointConfigMapper.toNameValuePairs(commonExitCallInfo.getIdentifyingProperties()));
        exitCallBuilder.addAllOptionalProperties(MatchPointConfigMapper.toNameValuePairs(commonExitCallInfo.getOptionalProperties()));
        return exitCallBuilder;
    }

    /**
     * Flattens protobuf name/value pairs into a HashMap. When a name repeats, the later pair
     * overwrites the earlier, so the pairs a=1 then a=2 give {a=2}. Iteration ends early once
     * DynamicRulesManager_Factory.trackedObjectLimit is non-zero after an element.
     */
    public static Map<String, String> toPropertyMap(List<Common$NameValuePair> nameValuePairs) {
        Map<String, String> map = new HashMap<String, String>();
        boolean done = false;
        Iterator iterator = nameValuePairs.iterator();
        while (iterator.hasNext() && !done) {
            Common$NameValuePair nameValuePair = (Common$NameValuePair) iterator.next();
            String value = nameValuePair.getValue();
            map.put(nameValuePair.getName(), value);
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }

        return map;
    }

    /**
     * Converts each protobuf pair to a controller NameValuePair through NameValuePairConverter,
     * keeping order. A null list yields an empty array, and repeated names stay as separate
     * entries, unlike in toPropertyMap.
     */
    public static NameValuePair[] toNameValuePairs(List<Common$NameValuePair> nvpList) {
        if (nvpList == null) {
            return new NameValuePair[0];
        }

        // Pairs are collected in a list and copied to an array at the end, so an early stop yields
        // an array whose length matches the pairs actually converted.
        List<NameValuePair> commonNVPList = new ArrayList<NameValuePair>(nvpList.size());
        boolean done = false;
        Iterator iterator = nvpList.iterator();
        while (iterator.hasNext() && !done) {
            Common$NameValuePair nvp = (Common$NameValuePair) iterator.next();
            commonNVPList.add(NameValuePairConverter.toNameValuePair(nvp));
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }
        return commonNVPList.toArray(new NameValuePair[commonNVPList.size()]);
    }

    /**
     * Builds the PHP error configuration. The detection flag, error threshold and mark-as-error
     * flag go into ErrorDetection, followed by one IgnoredException per configured entry and one
     * IgnoredMessage per logger message pattern. No HTTP status codes are added here, unlike the
     * Python and Node.js variants.
     */
    public static PHPAgentProtobufs$ErrorConfig$Builder toPhpErrorConfig(PhpErrorConfiguration phpErrorConfiguration) {
        PHPAgentProtobufs$ErrorDetection$Builder errorDetectionBuilder = PHPAgentProtobufs$ErrorDetection.newBuilder();
        errorDetectionBuilder.setDetectErrors(phpErrorConfiguration.isDetectPhpErrors());
        // toPhpErrorThreshold returns null for levels other than WARNING, NOTICE and ERROR, and a
        // null configured threshold fails in its switch with a NullPointerException.
        errorDetectionBuilder.setPhpErrorThreshold(toPhpErrorThreshold(phpErrorConfiguration.getErrorThreshold()));
        errorDetectionBuilder.setMarkTransactionAsError(phpErrorConfiguration.isMarkTransactionAsErrorOnErrorMessageLog());

        PHPAgentProtobufs$ErrorConfig$Builder errorConfigBuilder = PHPAgentProtobufs$ErrorConfig.newBuilder();
        errorConfigBuilder.setErrorDetection(errorDetectionBuilder);

        String[] ignoreExceptions = phpErrorConfiguration.getIgnoreExceptions();
        int length = ignoreExceptions.length;
        // Message patterns are read by the same index as ignoreExceptions, so the pattern array
        // must be at least as long as the exception array, or an ArrayIndexOutOfBoundsException
        // occurs.
        StringMatch[] ignoreExceptionsMsgPatterns = phpErrorConfiguration.getIgnoreExceptionMsgPatterns();

        int i = 0;
        boolean done = false;
        while (i < length && !done) {
            PHPAgentProtobufs$IgnoredException$Builder ignoredExceptionBuilder = PHPAgentProtobufs$IgnoredException.newBuilder();
            // One configured entry may list several class names. StringUtils.splitArray separates
            // them, and all the resulting names share the single match condition set below.
            for (String klass : StringUtils.splitArray(ignoreExceptions[i], "")) {
                ignoredExceptionBuilder.addClassNames(klass);
                if (DynamicRulesManager_Factory.trackedObjectLimit != 0) {
                    break;
                }
            }
            ignoredExceptionBuilder.setMatchCondition(StringMatchConverter.toMatchCondition(ignoreExceptionsMsgPatterns[i]));
            errorConfigBuilder.addIgnoredExceptions(ignoredExceptionBuilder);
            i++;
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }

        StringMatch[] ignoreLoggerMsgPatterns = phpErrorConfiguration.getIgnoreLoggerMsgPatterns();
        // Each logger message pattern becomes its own IgnoredMessage that carries only a match
        // condition.
        for (StringMatch match : ignoreLoggerMsgPatterns) {
            PHPAgentProtobufs$IgnoredMessage$Builder ignoredMessageBuilder = PHPAgentProtobufs$IgnoredMessage.newBuilder();
            ignoredMessageBuilder.setMatchCondition(StringMatchConverter.toMatchCondition(match));
            errorConfigBuilder.addIgnoredMessages(ignoredMessageBuilder);
            if (DynamicRulesManager_Factory.trackedObjectLimit != 0) {
                break;
            }
        }

        return errorConfigBuilder;
    }

    /**
     * Same construction as toPhpErrorConfig, using Python's detection flag and
     * PythonErrorThreshold, with the HTTP error return codes appended at the end through
     * addHttpStatusCodes.
     */
    public static PHPAgentProtobufs$ErrorConfig$Builder toPythonErrorConfig(PythonErrorConfiguration pythonErrorConfiguration) {
        PHPAgentProtobufs$ErrorDetection$Builder errorDetectionBuilder = PHPAgentProtobufs$ErrorDetection.newBuilder();
        errorDetectionBuilder.setDetectErrors(pythonErrorConfiguration.isDetectPythonErrors());
        // Only INFO, WARNING and ERROR map to PY_ constants; toPythonErrorThreshold gives null for
        // any other level.
        errorDetectionBuilder.setPythonErrorThreshold(toPythonErrorThreshold(pythonErrorConfiguration.getErrorThreshold()));
        errorDetectionBuilder.setMarkTransactionAsError(pythonErrorConfiguration.isMarkTransactionAsErrorOnErrorMessageLog());

        PHPAgentProtobufs$ErrorConfig$Builder errorConfigBuilder = PHPAgentProtobufs$ErrorConfig.newBuilder();
        errorConfigBuilder.setErrorDetection(errorDetectionBuilder);

        String[] ignoreExceptions = pythonErrorConfiguration.getIgnoreExceptions();
        int length = ignoreExceptions.length;
        // Indexed in step with ignoreExceptions, so it needs at least as many entries.
        StringMatch[] ignoreExceptionsMsgPatterns = pythonErrorConfiguration.getIgnoreExceptionMsgPatterns();

        int i = 0;
        boolean done = false;
        while (i < length && !done) {
            PHPAgentProtobufs$IgnoredException$Builder ignoredExceptionBuilder = PHPAgentProtobufs$IgnoredException.newBuilder();
            for (String className : StringUtils.splitArray(ignoreExceptions[i], "")) {
                ignoredExceptionBuilder.addClassNames(className);
                if (DynamicRulesManager_Factory.trackedObjectLimit != 0) {
                    break;
                }
            }
            ignoredExceptionBuilder.setMatchCondition(StringMatchConverter.toMatchCondition(ignoreExceptionsMsgPatterns[i]));
            errorConfigBuilder.addIgnoredExceptions(ignoredExceptionBuilder);
            i++;
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }

        StringMatch[] ignoreLoggerMsgPatterns = pythonErrorConfiguration.getIgnoreLoggerMsgPatterns();
        for (StringMatch match : ignoreLoggerMsgPatterns) {
            PHPAgentProtobufs$IgnoredMessage$Builder ignoredMessageBuilder = PHPAgentProtobufs$IgnoredMessage.newBuilder();
            ignoredMessageBuilder.setMatchCondition(StringMatchConverter.toMatchCondition(match));
            errorConfigBuilder.addIgnoredMessages(ignoredMessageBuilder);
            if (DynamicRulesManager_Factory.trackedObjectLimit != 0) {
                break;
            }
        }

        // Status codes are added after the ignored exceptions and messages, because entries in the
        // builder follow call order.
        addHttpStatusCodes(pythonErrorConfiguration.getHttpErrorReturnCodes(), errorConfigBuilder);
        return errorConfigBuilder;
    }

    /**
     * Builds a Node.js error configuration that holds only ignored exceptions and HTTP status
     * codes, with no ErrorDetection block and no ignored logger messages. Message patterns are
     * again indexed in step with ignoreExceptions.
     */
    public static PHPAgentProtobufs$ErrorConfig$Builder toNodeJsErrorConfig(final NodeJsErrorConfiguration nodeJsErrorConfiguration) {
        PHPAgentProtobufs$ErrorConfig$Builder errorConfigBuilder = PHPAgentProtobufs$ErrorConfig.newBuilder();

        String[] ignoreExceptions = nodeJsErrorConfiguration.getIgnoreExceptions();
        StringMatch[] ignoreExceptionsMsgPatterns = nodeJsErrorConfiguration.getIgnoreExceptionMsgPatterns();
        int length = ignoreExceptions.length;
        for (int i = 0; i < length; i++) {
            PHPAgentProtobufs$IgnoredException$Builder ignoredExceptionBuilder = PHPAgentProtobufs$IgnoredException.newBuilder();
            for (String className : StringUtils.splitArray(ignoreExceptions[i], "")) {
                ignoredExceptionBuilder.addClassNames(className);
                if (DynamicRulesManager_Factory.trackedObjectLimit != 0) {
                    break;
                }
            }
            ignoredExceptionBuilder.setMatchCondition(StringMatchConverter.toMatchCondition(ignoreExceptionsMsgPatterns[i]));
            errorConfigBuilder.addIgnoredExceptions(ignoredExceptionBuilder);
            // The outer loop checks trackedObjectLimit with a break after adding each entry, which
            // ends the loop at the same point as the done flag in the PHP and Python versions.
            if (DynamicRulesManager_Factory.trackedObjectLimit != 0) {
                break;
            }
        }
        addHttpStatusCodes(nodeJsErrorConfiguration.getHttpErrorReturnCodes(), errorConfigBuilder);
        return errorConfigBuilder;
    }

    /**
     * Copies the call-graph settings: the raw SQL flag directly, the sampling rate as the minimum
     * method execution time, and the minimum JDBC call duration as the minimum SQL execution time,
     * both in milliseconds as the DTO getters name them.
     */
    public static PHPAgentProtobufs$CallgraphConfig$Builder toCallGraphConfig(CallGraphConfiguration callGraphConfiguration) {
        PHPAgentProtobufs$CallgraphConfig$Builder callgraphConfig = PHPAgentProtobufs$CallgraphConfig.newBuilder();
        callgraphConfig.setCaptureRawSQL(callGraphConfiguration.isRawSQL());
        // Internal functions are excluded when at least one excluded package is configured, so a
        // single entry gives true and a null or empty array gives false.
        callgraphConfig.setExcludeInternalFunctions(callGraphConfiguration.getExcludedPackages() != null && callGraphConfiguration.getExcludedPackages().length > 0);
        callgraphConfig.setMinMethodExecTime(callGraphConfiguration.getSamplingRateInMilliSeconds());
        callgraphConfig.setMinSQLExecTime(callGraphConfiguration.getMinDurationForJDBCCallsInMilliSeconds());
        return callgraphConfig;
    }

    /**
     * Produces the full data-gatherer list: HTTP request gatherers from the controller configs
     * come first, then method gatherers, each tagged with its type and gatherer ID. The first pass
     * skips config types other than HTTPRequestDataGathererConfig.
     */
    public static List<PHPAgentProtobufs$DataGatherer> toDataGatherers(DataGathererConfigs dataGathererConfigs, List<Instrumentation$MethodDataGathererConfig> methodDataGathererConfigs) {
        List<PHPAgentProtobufs$DataGatherer> dataGatherers = new ArrayList<PHPAgentProtobufs$DataGatherer>();
        Iterator iterator = dataGathererConfigs.getDataGathererConfigs().iterator();

        boolean done;
        // The for-update recomputes done from DynamicRulesManager_Factory.trackedObjectLimit after
        // every element, including skipped non-HTTP ones.
        for (done = false; iterator.hasNext() && !done; done = DynamicRulesManager_Factory.trackedObjectLimit != 0) {
            ADataGathererConfig dataGathererConfig = (ADataGathererConfig) iterator.next();
            if (dataGathererConfig instanceof HTTPRequestDataGathererConfig) {
                PHPAgentProtobufs$DataGatherer$Builder dataGathererBuilder = PHPAgentProtobufs$DataGatherer.newBuilder();
                dataGathererBuilder.setType(PHPAgentProtobufs$DataGatherer$Type.HTTP);
                dataGathererBuilder.setGathererID(dataGathererConfig.getId());
                dataGathererBuilder.setHttpDataGathererConfig(toHttpDataGathererConfig((HTTPRequestDataGathererConfig) dataGathererConfig));
                dataGatherers.add(dataGathererBuilder.build());
            }
        }

        // The iterator variable and done flag are reused, and done is reset to false, so the
        // method pass starts regardless of how the HTTP pass ended.
        iterator = methodDataGathererConfigs.iterator();

        for (done = false; iterator.hasNext() && !done; done = DynamicRulesManager_Factory.trackedObjectLimit != 0) {
            Instrumentation$MethodDataGathererConfig methodDataGathererConfig = (Instrumentation$MethodDataGathererConfig) iterator.next();
            PHPAgentProtobufs$DataGatherer$Builder dataGathererBuilder = PHPAgentProtobufs$DataGatherer.newBuilder();
            dataGathererBuilder.setType(PHPAgentProtobufs$DataGatherer$Type.METHOD);
            dataGathererBuilder.setGathererID(methodDataGathererConfig.getId());
            // The method gatherer's protobuf config is embedded unchanged; only the type and ID
            // wrap it.
            dataGathererBuilder.setMethodDataGathererConfig(methodDataGathererConfig);
            dataGatherers.add(dataGathererBuilder.build());
        }

        return dataGatherers;
    }

    /**
     * Combines the regular and backend BT configurations into one DataGathererBTConfig. Either
     * argument may be null and is then skipped, so two nulls give an empty builder. A BT present
     * in both gets two entries, one from each map, because nothing merges them.
     */
    public static PHPAgentProtobufs$DataGathererBTConfig$Builder toDataGathererBTConfig(BTConfigurations btConfigurations, BTConfigurations backendBTConfigurations) {
        PHPAgentProtobufs$DataGathererBTConfig$Builder dataGathererBTConfigBuilder = PHPAgentProtobufs$DataGathererBTConfig.newBuilder();
        if (btConfigurations != null) {
            addBTConfigs(dataGathererBTConfigBuilder, btConfigurations.getConfigurations());
        }

        if (backendBTConfigurations != null) {
            addBTConfigs(dataGathererBTConfigBuilder, backendBTConfigurations.getConfigurations());
        }
        return dataGathererBTConfigBuilder;
    }

    private static void addBTConfigs(PHPAgentProtobufs$DataGathererBTConfig$Builder dataGathererBTConfigBuilder, Map<Long, BTConfiguration> btConfigurations) {
        boolean done = false;
        // Entries come out in the map's key iteration order, which depends on the Map
        // implementation the caller supplies.
        Iterator iterator = btConfigurations.keySet().iterator();
        while (iterator.hasNext() && !done) {
            Long btId = (Long) iterator.next();
            BTConfiguration btConfiguration = btConfigurations.get(btId);

            // Each BT's data-gatherer IDs are converted from long[] to a list for the repeated
            // field, under the BT ID taken from the map key.
            long[] ids = btConfiguration.getDataGathererIds();
            PHPAgentProtobufs$DataGathererBTConfig$Entry$Builder dataGathererBTEntryBuilder = PHPAgentProtobufs$DataGathererBTConfig$Entry.newBuilder();
            dataGathererBTEntryBuilder.setBtID(btId);
            dataGathererBTEntryBuilder.addAllGathererIDs(ArrayFormatter.toList(ids));
            dataGathererBTConfigBuilder.addBtConfig(dataGathererBTEntryBuilder);
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }

    }

    /**
     * Builds the HTTP gatherer's protobuf config in order: the session ID flag; cookie names,
     * headers and session keys copied whole; one HTTPRequestParameter per request parameter; then
     * the analytics and APM flags. Arrays.asList needs the three string arrays to be non-null.
     */
    private static PHPAgentProtobufs$HTTPDataGathererConfig toHttpDataGathererConfig(HTTPRequestDataGathererConfig httpRequestDataGathererConfig) {
        PHPAgentProtobufs$HTTPDataGathererConfig$Builder builder = PHPAgentProtobufs$HTTPDataGathererConfig.newBuilder();
        builder.setGatherSessionID(httpRequestDataGathererConfig.isGatherSessionId());
        builder.addAllCookieNames(Arrays.asList(httpRequestDataGathererConfig.getCookieNames()));
        builder.addAllHeaders(Arrays.asList(httpRequestDataGathererConfig.getHeaders()));
        builder.addAllSessionKeys(Arrays.asList(httpRequestDataGathererConfig.getSessionKeys()));

        boolean done = false;
        HTTPRequestParameter[] arrayOfHTTPRequestParam = httpRequestDataGathererConfig.getRequestParameters();
        int httpRequestParamLength = arrayOfHTTPRequestParam.length;

        // Copies each parameter's name and display name in order, until the array ends or
        // trackedObjectLimit is non-zero after one parameter.
        for (int i = 0; i < httpRequestParamLength && !done; i++) {
            HTTPRequestParameter parameter = arrayOfHTTPRequestParam[i];
            PHPAgentProtobufs$HTTPRequestParameter$Builder requestParamBuilder = PHPAgentProtobufs$HTTPRequestParameter.newBuilder();
            requestParamBuilder.setName(parameter.getName());
            requestParamBuilder.setDisplayName(parameter.getDisplayName());
            builder.addRequestParams(requestParamBuilder);
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }

        builder.setEnabledForAnalytics(httpRequestDataGathererConfig.isEnabledForAnalytics());
        builder.setEnabledForApm(httpRequestDataGathererConfig.isEnabledForApm());
        return builder.build();
    }

    /**
     * Maps only WARNING, NOTICE and ERROR, and any other PhpErrorLevel returns null, which
     * toPhpErrorConfig passes straight into the builder.
     */
    public static PHPAgentProtobufs$PHPErrorThreshold toPhpErrorThreshold(PhpErrorLevel phpErrorLevel) {
        switch (phpErrorLevel) {
            case WARNING:
                return PHPAgentProtobufs$PHPErrorThreshold.WARNING;

            case NOTICE:
                return PHPAgentProtobufs$PHPErrorThreshold.NOTICE;

            case ERROR:
                return PHPAgentProtobufs$PHPErrorThreshold.ERROR;

            default:
                return null;
        }
    }

    /**
     * Python counterpart of toPhpErrorThreshold, using PY_-prefixed constants; levels it does not
     * map return null.
     */
    public static PHPAgentProtobufs$PythonErrorThreshold toPythonErrorThreshold(PythonErrorLevel pythonErrorLevel) {
        switch (pythonErrorLevel) {
            case INFO:
                return PHPAgentProtobufs$PythonErrorThreshold.PY_INFO;

            case WARNING:
                return PHPAgentProtobufs$PythonErrorThreshold.PY_WARNING;

            case ERROR:
                return PHPAgentProtobufs$PythonErrorThreshold.PY_ERROR;

            default:
                return null;
        }
    }

    /**
     * Produces one ErrorLogEntry chain per root exception in the ExceptionInfo. The ExceptionInfo
     * is passed along because it holds the stack traces, which each exception references by ID.
     */
    public static List<ErrorLogEntry> toErrorLogEntries(PHPAgentProtobufs$ExceptionInfo exceptionInfo) {
        List<ErrorLogEntry> errorLogEntries = new ArrayList<ErrorLogEntry>();
        boolean done = false;
        Iterator iterator = exceptionInfo.getExceptionsList().iterator();

        while (iterator.hasNext() && !done) {
            PHPAgentProtobufs$RootException rootException = (PHPAgentProtobufs$RootException) iterator.next();
            errorLogEntries.add(toErrorLogEntry(exceptionInfo, rootException));
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }
        return errorLogEntries;
    }

    /**
     * Builds the cause chain from the innermost cause outward: the causes list is walked from last
     * to first, each new entry wraps the previous one, and the root exception is wrapped last. For
     * causes [A, B], B is built with no cause, then A with cause B, then the root with cause A, so
     * the result reads root, A, B.
     */
    private static ErrorLogEntry toErrorLogEntry(PHPAgentProtobufs$ExceptionInfo exceptionInfo, PHPAgentProtobufs$RootException rootException) {
        PHPAgentProtobufs$Exception[] exceptions = rootException.getCausesList().toArray(new PHPAgentProtobufs$Exception[0]);

        ErrorLogEntry rootErrorLogEntry = null;
        for (int i = exceptions.length - 1; i >= 0; i--) {
            // Every entry in the chain carries the root exception's occurrence count.
            rootErrorLogEntry = toErrorLogCause(exceptionInfo, exceptions[i], rootErrorLogEntry, rootException.getCount());
            if (DynamicRulesManager_Factory.trackedObjectLimit != 0) {
                break;
            }
        }
        // The root is converted even when the causes list is empty, which gives a single entry
        // with a null cause.
        rootErrorLogEntry = toErrorLogCause(exceptionInfo, rootException.getRoot(), rootErrorLogEntry, rootException.getCount());

        return rootErrorLogEntry;
    }

    private static ErrorLogEntry toErrorLogCause(PHPAgentProtobufs$ExceptionInfo exceptionInfo, PHPAgentProtobufs$Exception exception, ErrorLogEntry cause, int count) {
        // Class name and message are UTF-8 bytes decoded here, and the stack trace is looked up in
        // the shared ExceptionInfo by this exception's stack trace ID.
        ErrorLogEntry exceptionEntry = new ErrorLogEntry(exception.getKlass().toStringUtf8(), cause, exception.getMessage().toStringUtf8(), count);
        exceptionEntry.setStackTrace(toStackTraceElements(exceptionInfo.getStackTraces(exception.getStackTraceID())));
        return exceptionEntry;
    }

    /**
     * Converts the protobuf frames in order into java.lang.StackTraceElement objects, in an array
     * sized to the frame count.
     */
    private static java.lang.StackTraceElement[] toStackTraceElements(PHPAgentProtobufs$StackTrace stackTrace) {
        java.lang.StackTraceElement[] stackTraceElements = new java.lang.StackTraceElement[stackTrace.getElementsCount()];
        boolean done = false;
        for (int i = 0; i < stackTrace.getElementsCount() && !done; i++) {
            stackTraceElements[i] = toStackTraceElement(stackTrace.getElements(i));
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }

        return stackTraceElements;
    }

    private static java.lang.StackTraceElement toStackTraceElement(PHPAgentProtobufs$StackTraceElement stackTraceElement) {
        // Class, method and file name arrive as UTF-8 bytes. The file name is shortened by
        // normalizeString, and the line number passes through unchanged.
        return new java.lang.StackTraceElement(stackTraceElement.getKlass().toStringUtf8(), stackTraceElement.getMethod().toStringUtf8(), normalizeString(stackTraceElement.getFileName().toStringUtf8()), stackTraceElement.getLineNumber());
    }

    /**
     * Shortens a file path for stack trace display; null or empty input returns an empty string
     * without reaching StringUtils.
     */
    public static String normalizeString(String fullPath) {
        if (fullPath == null || fullPath.length() == 0) {
            return "";
        }

        // The path is cut to what StringUtils.suffixBySegments returns for two segments, and if
        // that result starts with the checked prefix, its first character is dropped.
        fullPath = StringUtils.suffixBySegments(fullPath, 2);
        if (fullPath.startsWith("")) {
            fullPath = fullPath.substring(1);
        }
        return fullPath;
    }

    /**
     * Decodes each UTF-8 backtrace frame to a String, keeping order; null or empty input yields an
     * empty array.
     */
    public static String[] toStringArray(List<ByteString> backtrace) {
        if (backtrace == null || backtrace.size() == 0) {
            return new String[0];
        }

        String[] arr = new String[backtrace.size()];
        boolean done = false;
        for (int i = 0; i < backtrace.size() && !done; i++) {
            arr[i] = backtrace.get(i).toStringUtf8();
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }
        return arr;
    }

    /**
     * Maps the nine entry point types handled here to same-named TransactionEntryPointType
     * constants. Any other constant throws a RuntimeException carrying EXCEPTION_MESSAGES[0].
     */
    public static TransactionEntryPointType toTransactionEntryPointType(EPType$EntryPointType entryPointType) {
        switch (entryPointType) {
            case WEB:
                return TransactionEntryPointType.WEB;

            case PHP_WEB:
                return TransactionEntryPointType.PHP_WEB;

            case PHP_CLI:
                return TransactionEntryPointType.PHP_CLI;

            case PHP_WEB_SERVICE:
                return TransactionEntryPointType.PHP_WEB_SERVICE;

            case NODEJS_WEB:
                return TransactionEntryPointType.NODEJS_WEB;

            case PHP_MVC:
                return TransactionEntryPointType.PHP_MVC;

            case PHP_DRUPAL:
                return TransactionEntryPointType.PHP_DRUPAL;

            case PHP_WORDPRESS:
                return TransactionEntryPointType.PHP_WORDPRESS;

            case PYTHON_WEB:
                return TransactionEntryPointType.PYTHON_WEB;

            default:
                throw new RuntimeException(EXCEPTION_MESSAGES[0]);
        }
    }

    /**
     * Appends one HttpStatusCode per configured return code, using its name as the description and
     * copying its bounds unchanged; a code with bounds 400 and 499 is sent with lower bound 400
     * and upper bound 499. The array must be non-null because its length is read directly.
     */
    private static void addHttpStatusCodes(HttpErrorReturnCode[] httpReturnCodes, PHPAgentProtobufs$ErrorConfig$Builder errorConfigBuilder) {
        boolean done = false;
        HttpErrorReturnCode[] arrayOfHttpErErrorReturnCode = httpReturnCodes;
        int errorReturnCodesLength = arrayOfHttpErErrorReturnCode.length;

        for (int i = 0; i < errorReturnCodesLength && !done; i++) {
            HttpErrorReturnCode errorReturnCode = arrayOfHttpErErrorReturnCode[i];
            PHPAgentProtobufs$HttpStatusCode$Builder httpStatusCodeBuilder = PHPAgentProtobufs$HttpStatusCode.newBuilder();
            httpStatusCodeBuilder.setDescription(errorReturnCode.getName());
            httpStatusCodeBuilder.setLowerBound(errorReturnCode.getLowerBound());
            httpStatusCodeBuilder.setUpperBound(errorReturnCode.getUpperBound());
            // A disabled return code is sent as enabled = false.
            httpStatusCodeBuilder.setEnabled(!errorReturnCode.isDisable());
            errorConfigBuilder.addHttpStatusCodes(httpStatusCodeBuilder);
            done = DynamicRulesManager_Factory.trackedObjectLimit != 0;
        }
    }
}
