/*
 * Adapts AgentProxyHooks for the Python agent type. It installs an EntityFilter for the Python web
 * entry point. It converts controller match-point, error and backend settings into the protobuf
 * messages sent to the agent, and it maps a Python error threshold to a message text. Several
 * hooks are empty or return null, so those steps do nothing for this agent type. Message texts and
 * the logger name come from the static initializer.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.BackendCfg;
import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.BackendCfg$BackendConfig;
import appdynamics.pb.BackendCfg$BackendConfig$Builder;
import appdynamics.pb.BackendCfg$BackendConfig$Python;
import appdynamics.pb.BackendCfg$BackendConfig$Python$Builder;
import appdynamics.pb.BackendCfg$BackendRule;
import appdynamics.pb.PHPAgentProtobufs$BTMetrics;
import appdynamics.pb.PHPAgentProtobufs$ConfigRequest;
import appdynamics.pb.PHPAgentProtobufs$Error;
import appdynamics.pb.PHPAgentProtobufs$ErrorConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$ProcessCallGraphRequest;
import appdynamics.pb.PHPAgentProtobufs$TransactionConfig;
import appdynamics.pb.PHPAgentProtobufs$TransactionConfig$Builder;

import com.appdynamics.agent.MatchPointConfigMapper;
import com.appdynamics.ee.agent.proxy.kernel.AgentProxyHooks;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.PythonErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.rest.controller.request.ControllerRequest;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;
import java.util.Map;

public class PythonAgentProxy extends AgentProxyHooks {

    /**
     * Used by buildBackendConfig to log backend keys it does not recognise.
     */
    static final Logger log2;
    /**
     * Roles by use: s[0] is the prefix for unknown backend keys, s[1] is the key for MongoDB
     * rules, and s[2] to s[5] are the texts returned per error threshold.
     */
    private static final String[] s;

    @Override
    public void processRules(NonBootMetricsContext[] exitCallFilters, ExitCallHandler[] exitCallHooks, ConcurrentLongMap<String, ExitCallHandler> pendingEntityCallHooks, AgentContext agentContext) {
        // The superclass fills the arrays first. The slot at PYTHON_WEB's ordinal is then
        // replaced, so this must stay after the super call or the superclass could overwrite the
        // filter.
        super.processRules(exitCallFilters, exitCallHooks, pendingEntityCallHooks, agentContext);
        exitCallFilters[TransactionEntryPointType.PYTHON_WEB.ordinal()] = new EntityFilter();
    }

    @Override
    public AgentType getAgentType() {
        return AgentType.PYTHON_APP_AGENT;
    }

    @Override
    public PHPAgentProtobufs$TransactionConfig getTransactionConfig() {
        boolean nestedCall = DynamicRulesManager_Factory.configGuard;
        PHPAgentProtobufs$TransactionConfig$Builder builder = PHPAgentProtobufs$TransactionConfig.newBuilder();
        TransactionMatchPointConfig pythonConfig = this.getMatchPointConfig(TransactionEntryPointType.PYTHON_WEB);
        // The entry point type is forced to PYTHON_WEB on the fetched config before mapping,
        // whatever it held before.
        pythonConfig.setEntryPointType(TransactionEntryPointType.PYTHON_WEB);
        MatchPointConfigMapper.applyPythonWeb(builder, pythonConfig);
        PHPAgentProtobufs$TransactionConfig transactionConfig = builder.build();
        if (DynamicRulesManager_Factory.toggleState) {
            DynamicRulesManager_Factory.configGuard = !nestedCall;
        }

        return transactionConfig;
    }

    @Override
    public void applyConfigRequest(PHPAgentProtobufs$ConfigRequest configReq) {
    }

    @Override
    public void reportBtMetrics(TransactionContext2 txcontext, PHPAgentProtobufs$BTMetrics btMetrics) {
    }

    @Override
    public PHPAgentProtobufs$ErrorConfig$Builder buildErrorConfig(ErrorConfiguration errorConfiguration) {
        // The cast means any ErrorConfiguration that is not a PythonErrorConfiguration throws
        // ClassCastException here.
        return ProtoConverter.toPythonErrorConfig((PythonErrorConfiguration)errorConfiguration);
    }

    @Override
    public void handleRequest(ControllerRequest agentConfigurable) {
    }

    @Override
    public void handleResponse(ControllerRequest agentConfigurable) {
    }

    @Override
    public PHPAgentProtobufs$ProcessCallGraphRequest createCallGraphRequest() {
        // Returns null, so this agent type never produces a call-graph request.
        return null;
    }

    @Override
    public void clearState() {
    }

    @Override
    public BusinessTransactionType getBusinessTransactionType() {
        return BusinessTransactionType.PYTHON_WEB;
    }

    @Override
    public TransactionEntryPointType getEntryPointType() {
        return TransactionEntryPointType.PYTHON_WEB;
    }

    @Override
    public BackendCfg$BackendConfig buildBackendConfig(Map<String, List<BackendCfg$BackendRule>> rules) {
        boolean nestedCall = DynamicRulesManager_Factory.configGuard;
        BackendCfg$BackendConfig$Builder bcBuilder = BackendCfg$BackendConfig.newBuilder();
        BackendCfg$BackendConfig$Python$Builder withBuilder = BackendCfg$BackendConfig$Python.newBuilder();

        for (Map.Entry entry : rules.entrySet()) {
            // Backend types that match none of the known kinds are only logged.
            handled:
            {
                // Keys are compared with the enum names, so matching is exact and case-sensitive.
                // MongoDB has no enum constant here and is matched against s[1] instead.
                if (TransactionExitPointType.CACHE.name().equals(entry.getKey())) {
                    withBuilder.addAllCacheBackendConfig((Iterable)entry.getValue());
                    if (!nestedCall) {
                        // Leaving the labelled block skips the remaining key checks and the info
                        // log for this entry.
                        break handled;
                    }
                    DynamicRulesManager_Factory.toggleState = !DynamicRulesManager_Factory.toggleState;
                }

                if (TransactionExitPointType.DB.name().equals(entry.getKey())) {
                    withBuilder.addAllDbBackendConfig((Iterable)entry.getValue());
                    if (!nestedCall) {
                        break handled;
                    }
                }

                if (TransactionExitPointType.HTTP.name().equals(entry.getKey())) {
                    withBuilder.addAllHttpBackendConfig((Iterable)entry.getValue());
                    if (!nestedCall) {
                        break handled;
                    }
                }

                if (s[1].equals(entry.getKey())) {
                    withBuilder.addAllMongodbBackendConfig((Iterable)entry.getValue());
                    if (!nestedCall) {
                        break handled;
                    }
                }

                // Reached only by keys that matched none of the four kinds, or when the flag read
                // at entry allowed a match to fall through.
                log2.info(s[0] + (String)entry.getKey());
            }
            if (nestedCall) {
                break;
            }
        }

        // The Python definition is set even when no entries matched, which gives a backend config
        // whose lists are all empty.
        bcBuilder.setPythonDefinition(withBuilder);
        return bcBuilder.build();
    }

    @Override
    public String formatMessage(Object category, String category_entity_hash, String message_id, Object[] logArgs, int messageLength) {
        // logArgs must hold an Error at index 0, as logError supplies it. Another type throws
        // ClassCastException and an empty array throws ArrayIndexOutOfBoundsException.
        PHPAgentProtobufs$Error error = (PHPAgentProtobufs$Error)logArgs[0];
        // With no threshold set, or a value outside the four handled cases, the result is null.
        if (error.hasPythonErrorThreshold()) {
            switch(error.getPythonErrorThreshold()) {
                case PY_ERROR:
                    return s[3];
                case PY_WARNING:
                    return s[2];
                case PY_INFO:
                    return s[5];
                case PY_HTTP_ERROR:
                    return s[4];
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    // Decodes the obfuscated message strings and the logger name.
    static {
        // Each of the six entries is XOR-ed character by character with a key chosen by pos % 5
        // and then interned. s keeps the same index order as encoded.
        String[] encoded = {"", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 89;
                        break;
                    case 1:
                        key = 73;
                        break;
                    case 2:
                        key = 98;
                        break;
                    case 3:
                        key = 72;
                        break;
                    default:
                        key = 16;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        s = decoded;

        // The logger name goes through the same five-key cycle as the message texts.
        char[] loggerName = "".toCharArray();
        for (int pos = 0; pos < loggerName.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 73;
                    break;
                case 2:
                    key = 98;
                    break;
                case 3:
                    key = 72;
                    break;
                default:
                    key = 16;
                    break;
            }
            loggerName[pos] = (char) (loggerName[pos] ^ key);
        }
        log2 = Logger.getLogger(new String(loggerName).intern());
    }
}
