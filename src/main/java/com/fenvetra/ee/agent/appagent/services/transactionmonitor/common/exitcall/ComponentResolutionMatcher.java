/*
 * Builds exit-call resolutions from the machine IP/port configuration that arrives with an agent
 * configuration, and manages the configuration's ID and timestamp. resolve walks a nested map from
 * origin component ID to unresolved backend component ID to an array of NodeResolutionInfo. For
 * each entry it creates one ExitCallInfo, keys it with a ComponentTransactionKey of origin and
 * backend, and records the origin-to-backend mapping. The ResolutionResult also carries the IDs
 * from getUnresolvedIds, and its state is null when no IP/port config was sent. idSource is shared
 * by assignId, which draws IDs from it, and by updateTimestamp, which stores the config's
 * timestamp in it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ComponentTransactionKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.rest.controller.request.AgentConfigurable;
import com.fenvetra.ee.rest.controller.request.MachinesIPPortConfig;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;
import java.util.Set;

public class ComponentResolutionMatcher extends ExitCallMatcherBase
{
    private static final String[] STRINGS = {
            decode(""), decode(""), decode("")
    };

    public static final Logger log = Logger.getLogger(decode(""));

    public ComponentResolutionMatcher(ExitCallRegistry registry)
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
                    key = 100;
                    break;
                case 1:
                    key = 92;
                    break;
                case 2:
                    key = 55;
                    break;
                case 3:
                    key = 78;
                    break;
                default:
                    key = 36;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String getDescription()
    {
        return STRINGS[1];
    }

    @Override
    protected Logger getLogger()
    {
        return log;
    }

    @Override
    public boolean canResolve(AgentConfigurable agentConfigurable)
    {
        // An IP/port config is enough on its own; otherwise resolution is only attempted when
        // there are backend entities waiting to be resolved.
        if (agentConfigurable.getMachinesIPPortConfig() != null) {
            return true;
        }

        Map<String, Set<Long>> entitiesToResolveMap = agentConfigurable.getEntitiesToResolve();
        if (entitiesToResolveMap == null) {
            return false;
        }
        Set<Long> backendSet = entitiesToResolveMap.get(EntityType.BACKEND.toString());
        // A missing BACKEND set and an empty one both mean there is nothing to resolve.
        if (backendSet == null || backendSet.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public void assignId(AgentConfigurable agentConfigurable) {
        // Disabled configurations get -1 instead of consuming an ID from idSource.
        if(agentConfigurable.isIdDisabled()) {
            agentConfigurable.setId(-1L);
        } else {
            long id = idSource.nextId();
            if (log.isTraceEnabled()) {
                log.trace(STRINGS[0] + id + "");
            }
            agentConfigurable.setId(id);
        }
    }

    @Override
    public void updateTimestamp(AgentConfigurable agentConfigurable) {
        // Base timestamp handling runs first; then the IP/port config's timestamp, when present,
        // is also recorded in idSource.
        super.updateTimestamp(agentConfigurable);
        MachinesIPPortConfig machinesIPPortConfig = agentConfigurable.getMachinesIPPortConfig();
        if (machinesIPPortConfig != null) {
            idSource.setTimestamp(machinesIPPortConfig.getTimestamp());
        }
    }

    @Override
    public ResolutionResult resolve(AgentConfigurable agentConfigurable)
    {
        // The state stays null when no IP/port config was sent, and the result is still built so
        // that unresolved IDs get reported.
        ResolutionState state = null;
        MachinesIPPortConfig config = agentConfigurable.getMachinesIPPortConfig();
        if(config != null) {
            state = new ResolutionState();
            Map<Long, Map<Long, NodeResolutionInfo[]>> compIdVsResInfoMap = config.getComponentIdVsUnresolvedIdVsResolutionInfo();
            if (log.isDebugEnabled())
            {
                log.debug(STRINGS[2] + compIdVsResInfoMap);
            }

            if (compIdVsResInfoMap != null)
            {
                for (Long originCompId : compIdVsResInfoMap.keySet())
                {

                    Map<Long, NodeResolutionInfo[]> unresolvedBackendComponentIdVsResolutionInfo = compIdVsResInfoMap.get(originCompId);
                    for (Long backendCompId : unresolvedBackendComponentIdVsResolutionInfo.keySet())
                    {
                        NodeResolutionInfo[] properties = unresolvedBackendComponentIdVsResolutionInfo.get(backendCompId);
                        // Each array element yields its own exit call, so one origin/backend pair
                        // can map to several calls. For example, {5: {77: [a, b]}} gives two calls
                        // both keyed (5, 77) and two mappings from 5 to 77.
                        for (NodeResolutionInfo protoNodeResolutionInfo : properties)
                        {
                            // The name/value pairs are turned into a property map and combined
                            // with the exit point type and subtype to describe the call.
                            Map<String, String> propsMap = NameValuePair.convertNameValuePairsToMap(protoNodeResolutionInfo
       .getProperties());
                            ExitCallInfo exitCallInfo = new ExitCallInfo(protoNodeResolutionInfo
   .getExitPointType(), propsMap);
                            exitCallInfo.setExitPointSubtype(protoNodeResolutionInfo
   .getExitPointSubtype());
                            LongBox origin = new LongBox(originCompId.longValue());
                            LongBox target = new LongBox(backendCompId.longValue());
                            state.getExitCallKeys().put(exitCallInfo, new ComponentTransactionKey(origin, target));
                            // false is passed for a component origin; UnresolvedBackendMatcher
                            // passes true only when the origin is an application ID.
                            addMapping(state, origin, target, false);
                            state.getExitCalls().add(exitCallInfo);
                        }
                    }
                }
            }
        }
        ResolutionResult result = new ResolutionResult(state);
        // These IDs are added whether or not any IP/port data was processed.
        result.getUnresolvedComponentIds().addAll(getUnresolvedIds(agentConfigurable));
        return result;
    }
}
