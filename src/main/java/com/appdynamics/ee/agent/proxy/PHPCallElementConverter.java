/*
 * Converts PHP agent protobuf call elements and snapshot exit calls into controller
 * transaction-monitor DTOs. convertElements walks the stored protobuf list through convertElement,
 * which copies fields, builds a method signature, attaches BT data and converts nested exit calls.
 * processExitCalls sends snapshot-level exit calls through convertExitCall. Both paths resolve
 * each backend with findBackend and add the converted calls to one ExitCallHolder per converter,
 * which getSnapshotService exposes. Every method also reads the static
 * DynamicRulesManager_Factory.trackedObjectLimit, and convertElement can raise it, so that value
 * is shared by all converters.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.PHPAgentProtobufs$BackendIdentifier;
import appdynamics.pb.PHPAgentProtobufs$BackendIdentifier$Type;
import appdynamics.pb.PHPAgentProtobufs$BoundParameters;
import appdynamics.pb.PHPAgentProtobufs$BoundParameters$OCINamedParameter;
import appdynamics.pb.PHPAgentProtobufs$CallElement;
import appdynamics.pb.PHPAgentProtobufs$CallElement$Type;
import appdynamics.pb.PHPAgentProtobufs$ProcCallElemBTData;
import appdynamics.pb.PHPAgentProtobufs$Snapshot;
import appdynamics.pb.PHPAgentProtobufs$SnapshotExitCall;

import com.fenvetra.ee.agent.appagent.services.snapshot.ExitCallHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcCallEnricher;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.JdbcConfigListener;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc.SqlBindSubstitutor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallElement;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallElementFactory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcCallElement;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.ProcCallElementBTData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.ResultList;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PHPCallElementConverter {

    /**
     * Protobuf call elements supplied at construction; read only by convertElements.
     */
    private final List<PHPAgentProtobufs$CallElement> callElements;
    private final TransactionContext2 nonBootSpi;
    /**
     * Created empty with the converter; convertElement and convertExitCall add converted exit
     * calls to it, and getSnapshotService returns the same instance.
     */
    private final ExitCallHolder snapshotService;
    // String constants are XOR-encoded and decoded when the class loads.
    private static final String[] messages = {decode(""), decode(""), decode(""), decode(""), decode("")};
    static final Logger logger = Logger.getLogger(decode(""));

    PHPCallElementConverter(List<PHPAgentProtobufs$CallElement> callElements, TransactionContext2 nonBootSpi) {

        this.callElements = callElements;
        this.snapshotService = new ExitCallHolder();
        this.nonBootSpi = nonBootSpi;

    }

    /**
     * XORs each character with one of five fixed keys, picked by position modulo 5, so positions
     * 0, 5 and 10 share a key. Applying it twice gives back the input. The result is interned, so
     * equal decoded strings share one instance.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 109;
                    break;
                case 1:
                    key = 55;
                    break;
                case 2:
                    key = 89;
                    break;
                case 3:
                    key = 20;
                    break;
                default:
                    key = 3;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ExitCallHolder getSnapshotService() {
        return snapshotService;
    }

    /**
     * A failure in one exit call is caught and logged, and the loop then moves on to the next call
     * instead of aborting the snapshot.
     */
    public void processExitCalls(PHPAgentProtobufs$Snapshot snapshot) {

        int trackedCount = DynamicRulesManager_Factory.trackedObjectLimit;
        for (PHPAgentProtobufs$SnapshotExitCall snapshotExitCall : snapshot.getExitCallsList()) {
            try {

                convertExitCall(snapshotExitCall);
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder();

                builder.append(messages[4]);
                // A detail string shorter than 50 characters is appended whole; a longer one is
                // cut to its first 49, so a 120-character detail adds 49 characters to the log
                // line.
                if (snapshotExitCall != null && snapshotExitCall.getDetailString() != null) {
                    String detailString = snapshotExitCall.getDetailString().toStringUtf8();
                    builder.append(detailString.substring(0, detailString.length() < 50 ? detailString.length()
                        : 49));
                }

                logger.error(builder.toString(), e);
            }
            if (trackedCount != 0) {
                break;
            }
        }
    }

    /**
     * The flag is passed to convertElement unchanged, so it decides for the whole list whether
     * results are ProcCallElement instances or elements from CallElementFactory.
     */
    public ResultList<CallElement> convertElements(boolean procCallElement) {

        int trackedCount = DynamicRulesManager_Factory.trackedObjectLimit;
        ResultList callElementResults = new ResultList();
        for (PHPAgentProtobufs$CallElement callElement : callElements) {
            callElementResults.add(convertElement(callElement, procCallElement));
            if (trackedCount != 0) {
                break;
            }
        }
        return callElementResults;

    }

    /**
     * Goes through the ordinal table rather than switching on the enum directly. Any type with
     * table value 0, such as a constant added to the protobuf enum later, falls through to
     * UNDEFINED.
     */
    private CallType toCallType(PHPAgentProtobufs$CallElement$Type type) {

        switch (CallElementTypeMappings.callElementTypeOrdinals[type.ordinal()]) {

            case 1:
                return CallType.PHP_INTERNAL;
            case 2:
                return CallType.POPO;
            case 3:
                return CallType.SYMFONY;
            case 4:
                return CallType.DRUPAL;
            case 5:
                return CallType.ZEND;
            case 6:
                return CallType.CAKEPHP;
            case 7:
                return CallType.PHP_HTTP;
            case 8:
                return CallType.WORDPRESS;
            case 9:
                return CallType.CODEIGNITER;
            case 10:
                return CallType.FUELPHP;
            case 11:
                return CallType.JS;
            case 12:
                return CallType.PY;
        }
        return CallType.UNDEFINED;

    }

    /**
     * Builds one DTO from a protobuf call element, adding its exit calls both to the element and,
     * on the paths shown, to the shared holder. It calls flatten only after all BT data and exit
     * calls are attached.
     */
    public CallElement convertElement(PHPAgentProtobufs$CallElement inCallElement, boolean procCallElement) {

        int trackedCount = DynamicRulesManager_Factory.trackedObjectLimit;
        CallElement callElement = null;

        if (procCallElement) {
            callElement = new ProcCallElement();
        } else {
            callElement = CallElementFactory.acquire();
        }
        callElement.setClassName(inCallElement.getKlass().toStringUtf8());
        callElement.setLineNumber(inCallElement.getLineNumber());
        callElement.setMethodName(inCallElement.getMethod().toStringUtf8());
        callElement.setType(toCallType(inCallElement.getType()));
        callElement.setTimeSpentInMilliSec(inCallElement.getTimeTaken());

        // Built once and reused both as the element's single name and as the calling method of
        // every exit call attached below.
        String methodNameString = buildMethodSignature(inCallElement);
        callElement.setNames(new String[]{methodNameString});
        // Children are not converted here; only their count is carried over from the protobuf.
        callElement.setChildren(null);
        callElement.setNumOfChildren(inCallElement.getNumChildren());

        // Assumes a ProcCallElement was created whenever BT data is present.
        if (inCallElement.getProcCallElemBTDataCount() > 0) {
            int i = 0;
            // The array is sized to the full BT data count, but i advances only on success. If one
            // of three entries fails, the later entries shift down and the last slot stays null.
            ProcCallElementBTData[] dataArr = new ProcCallElementBTData[inCallElement.getProcCallElemBTDataCount()];
            for (PHPAgentProtobufs$ProcCallElemBTData elementData : inCallElement.getProcCallElemBTDataList()) {
                try {
                    ProcCallElementBTData data = new ProcCallElementBTData();
                    data.setBtID(elementData.getBtID());
                    data.setBtSnapGUID(elementData.getBtSnapGUID());
                    data.setCount(elementData.getCount());
                    data.setTotalTime(elementData.getTotalTimeTaken());
                    dataArr[i++] = data;
                } catch (Exception e) {
                    logger.error(messages[1] + elementData, e);
                }

                if (trackedCount != 0) {
                    break;
                }
            }
            ((ProcCallElement) callElement).setProcCallElementBTDataArr(dataArr);
        }

        for (PHPAgentProtobufs$SnapshotExitCall snapshotExitCall : inCallElement.getExitCallsList()) {
            try {

                BackendInfo backendInfo = findBackend(snapshotExitCall.getBackendIdentifier());
                if (backendInfo != null || trackedCount != 0) {
                    TransactionExitPointType transactionExitPointType = null;
                    // The exit point name comes from the same converted type that is stored just
                    // above, so type and name stay consistent.
                    SnapshotExitCall exitCall = new SnapshotExitCall();
                    transactionExitPointType = ProtoConverter.toBackendExitPointType(snapshotExitCall.getBackendIdentifier());
                    exitCall.setType(transactionExitPointType);
                    exitCall.setExitPointName(
                        EnumUtils.nameOfPair(transactionExitPointType, transactionExitPointType));
                    exitCall.setToComponentId(backendInfo.getComponentId());
                    exitCall.setDetailString(snapshotExitCall.getDetailString().toStringUtf8());

                    String errorDetails = snapshotExitCall.getErrorDetails().toStringUtf8();
                    // An error is recorded only when the error-details bytes decode to a non-empty
                    // string, and the count is then always 1.
                    if ((errorDetails != null) && (!errorDetails.isEmpty())) {
                        exitCall.setErrorCount(1);
                        exitCall.setErrorDetails(errorDetails);
                    }
                    exitCall.setTimeTakenInMillis(snapshotExitCall.getTimeTaken());
                    exitCall.setProperties(ProtoConverter.toNameValuePairs(snapshotExitCall.getPropertiesList()));
                    exitCall.setSnapshotSequenceCounter(snapshotExitCall.getSequenceInfo());
                    // Count is fixed at 1 here and addedToCG is set true, whereas convertExitCall
                    // copies the count from the protobuf and sets addedToCG false.
                    exitCall.setCount(1);

                    exitCall.setCallingMethod(methodNameString);
                    exitCall.setAddedToCG(true);

                    // Only DB exit calls get bound-parameter handling and JDBC enrichment; any
                    // other type goes straight into the holder.
                    if (exitCall.getType() == TransactionExitPointType.DB) {

                        if (snapshotExitCall.getBoundParameters() != null) {
                            PHPAgentProtobufs$BoundParameters boundParams = snapshotExitCall.getBoundParameters();
                            // SUBSTITUTED only sets the flag because values are already in the
                            // SQL. POSITIONAL attaches bind variables when raw SQL capture is
                            // active. OCI_NAMED does nothing here, unlike in convertExitCall, and
                            // an unmapped type (0) does nothing either.
                            switch (CallElementTypeMappings.boundParamsTypeOrdinals[boundParams.getType().ordinal()]) {
                                case 1:
                                    exitCall.setPrepStmtValuesSubstituted(true);
                                    break;

                                case 2:
                                    if (JdbcConfigListener.isRawSqlActive() || trackedCount != 0) {
                                        exitCall.addBindVariables(ProtoConverter.toStringArray(boundParams.getPosParametersList()));
                                    }
                                    break;

                                case 3:
                                    break;
                            }
                        }
                        JdbcCallEnricher.enrich(exitCall, true);

                        if (trackedCount != 0) {
                            snapshotService.addCall(exitCall);
                        }
                    } else {
                        snapshotService.addCall(exitCall);
                    }

                    // The same exit call object is attached to this element in addition to any
                    // holder entry above.
                    callElement.addExitCall(exitCall);
                }
            } catch (Exception e) {
                // The log line starts with messages[0] and uses the same 49-character detail
                // truncation as processExitCalls. The loop then continues with the next exit call.
                StringBuilder builder = new StringBuilder();

                builder.append(messages[0]);
                if (snapshotExitCall != null && snapshotExitCall.getDetailString() != null) {
                    String detailString = snapshotExitCall.getDetailString().toStringUtf8();
                    builder.append(detailString.substring(0, detailString.length() < 50 ? detailString.length()
                        : 49));
                }

                logger.error(builder.toString(), e);

            }
            if (trackedCount != 0) {
                break;
            }
        }

        callElement.flatten();

        // When tracking is enabled, each converted element raises the shared static limit by one,
        // and later calls to any method here read that new value.
        if (DynamicRulesManager_Factory.trackingEnabled) {
            trackedCount++;
            DynamicRulesManager_Factory.trackedObjectLimit = trackedCount;
        }

        return callElement;

    }

    /**
     * Returns null and adds nothing to the holder when the backend does not resolve. Otherwise the
     * call is enriched and added to the holder whatever its exit type, not only for DB.
     */
    private SnapshotExitCall convertExitCall(PHPAgentProtobufs$SnapshotExitCall inExitCall) {

        int trackedCount = DynamicRulesManager_Factory.trackedObjectLimit;

        BackendInfo backendInfo = findBackend(inExitCall.getBackendIdentifier());
        if (backendInfo == null) {
            return null;
        }

        SnapshotExitCall exitCall = new SnapshotExitCall();
        TransactionExitPointType transactionExitPointType = ProtoConverter.toBackendExitPointType(inExitCall.getBackendIdentifier());
        exitCall.setType(transactionExitPointType);
        exitCall.setExitPointName(
            EnumUtils.nameOfPair(transactionExitPointType, transactionExitPointType));
        exitCall.setToComponentId(backendInfo.getComponentId());
        exitCall.setDetailString(inExitCall.getDetailString().toStringUtf8());
        exitCall.setProperties(ProtoConverter.toNameValuePairs(inExitCall.getPropertiesList()));

        String errorDetails = inExitCall.getErrorDetails().toStringUtf8();
        if ((errorDetails != null) && (!errorDetails.isEmpty())) {
            exitCall.setErrorCount(1);
            exitCall.setErrorDetails(errorDetails);
        }

        exitCall.setTimeTakenInMillis(inExitCall.getTimeTaken());
        exitCall.setSnapshotSequenceCounter(inExitCall.getSequenceInfo());
        // Unlike exit calls nested in call elements, the count comes from the protobuf, so one
        // entry can stand for several calls.
        exitCall.setCount(inExitCall.getCount());
        exitCall.setAddedToCG(false);

        if (inExitCall.getBoundParameters() != null) {
            PHPAgentProtobufs$BoundParameters boundParams = inExitCall.getBoundParameters();
            switch (CallElementTypeMappings.boundParamsTypeOrdinals[boundParams.getType().ordinal()]) {
                case 1:
                    exitCall.setPrepStmtValuesSubstituted(true);
                    break;

                case 2:
                    if (JdbcConfigListener.isRawSqlActive() || trackedCount != 0) {
                        exitCall.addBindVariables(ProtoConverter.toStringArray(boundParams.getPosParametersList()));
                    }
                    break;

                // Named OCI parameters go into a map; if a name repeats, the later value replaces
                // the earlier one. The map is substituted into the detail string, which replaces
                // the detail set above, and the call is marked as substituted. All of this happens
                // only when raw SQL capture is active.
                case 3:
                    if (JdbcConfigListener.isRawSqlActive() || trackedCount != 0) {
                        Map<String, String> namedParameters = new HashMap<>();
                        for (PHPAgentProtobufs$BoundParameters$OCINamedParameter ociParameter : boundParams
                            .getOciNamedParametersList()) {
                            namedParameters.put(ociParameter.getName().toStringUtf8(), ociParameter.getValue().toStringUtf8());

                            if (trackedCount != 0) {
                                break;
                            }
                        }
                        String detailString = inExitCall.getDetailString().toStringUtf8();
                        exitCall.setDetailString(SqlBindSubstitutor.substitute(detailString, namedParameters));
                        exitCall.setPrepStmtValuesSubstituted(true);
                    }
                    break;
            }
        }

        // Enrichment and adding to the holder run for every exit type here, whereas convertElement
        // enriches only DB calls.
        JdbcCallEnricher.enrich(exitCall, true);
        snapshotService.addCall(exitCall);

        return exitCall;

    }

    /**
     * A registered backend is resolved from the identifier alone. An unregistered one also has its
     * embedded exit call info converted and passed along. The result may be null, and
     * convertExitCall treats null as having no backend.
     */
    private BackendInfo findBackend(PHPAgentProtobufs$BackendIdentifier backendIdentifier) {

        boolean registeredBackend = backendIdentifier.getType() == PHPAgentProtobufs$BackendIdentifier$Type.REGISTERED;
        ExitCallInfo exitCallInfo = null;
        if (!registeredBackend) {
            exitCallInfo = ProtoConverter.toCommonExitCallInfo(backendIdentifier.getUnregisteredBackend().getExitCallInfo());
        }
        return AgentProxyService.resolveBackend(registeredBackend, backendIdentifier, false, exitCallInfo);

    }

    /**
     * Produces the class, then messages[2], then the method, then messages[3], then the normalized
     * file name. Absent parts are left out, but messages[3] is always appended, so an element with
     * only a method yields the method followed by messages[3].
     */
    private String buildMethodSignature(PHPAgentProtobufs$CallElement inCallElement) {

        StringBuilder methodNameBuilder = new StringBuilder();
        if (inCallElement.hasKlass()) {
            methodNameBuilder.append(inCallElement.getKlass().toStringUtf8()).append(messages[2]);
        }
        if (inCallElement.hasMethod()) {
            methodNameBuilder.append(inCallElement.getMethod().toStringUtf8());
        }
        methodNameBuilder.append(messages[3]);
        if (inCallElement.hasFileName()) {
            methodNameBuilder.append(ProtoConverter.normalizeString(inCallElement.getFileName().toStringUtf8()));
        }
        return methodNameBuilder.toString();
    }
}
