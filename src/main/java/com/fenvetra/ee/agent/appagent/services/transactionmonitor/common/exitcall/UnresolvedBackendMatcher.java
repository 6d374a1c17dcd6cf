/*
 * Turns backend resolution info returned for an agent's exit calls into keyed exit calls and
 * origin-to-backend mappings, then applies them. resolve reads the request-side ExitCallInfo from
 * the agent's exit call info. It feeds both the direct and the cross-application
 * UnresolvedBackendCallInfo arrays through addResolutionInfos into one ResolutionState, then calls
 * applyResolution. Each usable entry becomes a common ExitCallInfo, keyed by its origin component
 * or, if it has none, by its destination application. The returned ResolutionResult also lists the
 * IDs from getUnresolvedIds, and its state is null when no exit call info was sent.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.rest.controller.request.AgentConfigurable;
import com.fenvetra.ee.rest.controller.request.AppAgentExitCallInfo;
import com.fenvetra.ee.rest.controller.request.ExitCallInfo;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;
import java.util.Set;

public class UnresolvedBackendMatcher
        extends ExitCallMatcher
{
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private static final Logger log = Logger.getLogger(decode(""));

    public UnresolvedBackendMatcher(ExitCallRegistry registry)
    {
        super(registry);
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 100;
                    break;
                case 2:
                    key = 20;
                    break;
                case 3:
                    key = 68;
                    break;
                default:
                    key = 79;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String getDescription()
    {
        return STRINGS[4];
    }

    @Override
    protected Logger getLogger()
    {
        return log;
    }

    @Override
    public boolean canResolve(AgentConfigurable agentConfigurable)
    {
        AppAgentExitCallInfo exitCallInfo = agentConfigurable.getAppAgentExitCallInfo();

        // Exit call info alone is enough; otherwise a non-empty BACKEND set in the entities to
        // resolve is required.
        if(exitCallInfo != null && exitCallInfo.getExitCallInfo() != null) {
            return true;
        }

        Map<String, Set<Long>> entitiesToResolveMap = agentConfigurable.getEntitiesToResolve();
        if (entitiesToResolveMap == null) {
            return false;
        }
        Set<Long> backendSet = entitiesToResolveMap.get(EntityType.BACKEND.toString());
        if (backendSet == null || backendSet.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public ResolutionResult resolve(AgentConfigurable agentConfigurable)
    {
        // The state is left null when there is no exit call info; then nothing is applied, but
        // unresolved IDs are still returned.
        ResolutionState state = null;
        AppAgentExitCallInfo extInfo = agentConfigurable.getAppAgentExitCallInfo();
        if(extInfo != null) {
            ExitCallInfo exitCallInfo = extInfo.getExitCallInfo();
            if(exitCallInfo != null) {
                state = new ResolutionState();
                UnresolvedBackendCallInfo[] infos = exitCallInfo.getResolutionInfo();
                if(infos != null) {
                    addResolutionInfos(infos, state);
                }

                // Cross-application entries go into the same state, after the direct ones.
                UnresolvedBackendCallInfo[] crossAppInfos = exitCallInfo.getCrossAppResolutionInfo();
                if(crossAppInfos != null) {
                    addResolutionInfos(crossAppInfos, state);
                }
                // The state is applied only once both arrays have been added.
                applyResolution(agentConfigurable, state);
            }
        }
        ResolutionResult result = new ResolutionResult(state);
        result.getUnresolvedComponentIds().addAll(getUnresolvedIds(agentConfigurable));
        return result;

    }

    private void addResolutionInfos(UnresolvedBackendCallInfo[] resolutionInfo, ResolutionState state) {
        for(UnresolvedBackendCallInfo backendCallInfo : resolutionInfo) {
            // Bad entries are skipped one at a time, so the rest of the array is still processed.
            if(backendCallInfo == null) {
                log.warn(STRINGS[0]);
                continue;
            }
            long backendCallInfoId = backendCallInfo.getId();
            // A backend ID must be positive to be used as the mapping target.
            if(backendCallInfoId <= 0) {
                log.warn(STRINGS[1]);
                continue;
            }
            long applicationComponentId = backendCallInfo.getApplicationComponentId();
            long applicationId = backendCallInfo.getDestinationApplicationId();
            // An entry needs a positive origin component or a positive destination application;
            // with neither, there is no origin to key on.
            if(applicationComponentId <= 0 && applicationId <= 0) {
                if(log.isDebugEnabled()) {
                    log.debug(STRINGS[3] + backendCallInfo + STRINGS[2]);
                }
                continue;
            }
            NodeResolutionInfo protoNodeResolutionInfo = backendCallInfo.getResolutionInfo();
            // This type is fully qualified because the imported ExitCallInfo is the request type
            // read in resolve; this one is the common type stored in the state.
            com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo callInfo = new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo(protoNodeResolutionInfo
			.getExitPointType(), NameValuePair.convertNameValuePairsToMap(protoNodeResolutionInfo.getProperties()));
            callInfo.setExitPointSubtype(protoNodeResolutionInfo.getExitPointSubtype());
            LongBox backendComponentId = new LongBox(backendCallInfoId);
            // A positive component ID wins even when an application ID is also set. For example,
            // id 300 with component 0 and application 9 falls to the else branch. It gets a
            // StringTransactionKey built from LongBox 9's string form and backend 300, and its
            // mapping is flagged true.
            if(applicationComponentId > 0) {
                LongBox originComponentId = new LongBox(applicationComponentId);
                state.getExitCallKeys().put(callInfo, new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ComponentTransactionKey(originComponentId, backendComponentId));
                addMapping(state, originComponentId, backendComponentId, false);
            }
            else {
                LongBox originAppId = new LongBox(applicationId);
                state.getExitCallKeys().put(callInfo, new com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.StringTransactionKey(originAppId.toString(), backendComponentId));
                // true flags the origin as an application ID, unlike the component branch above.
                addMapping(state, originAppId, backendComponentId, true);
            }
            
            // Each accepted entry is recorded as an exit call once, after its key and mapping have
            // been stored.
            state.getExitCalls().add(callInfo);
        }
    }
}
