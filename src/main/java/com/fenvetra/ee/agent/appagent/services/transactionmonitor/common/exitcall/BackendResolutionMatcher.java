/*
 * Turns a list of resolved backend component IDs sent with an agent configuration into new names
 * for the exit calls the agent already tracks. resolve pairs requestedComponentIds with the
 * resolved IDs by position, then walks a copy of idSource.ObjectMonitorRegistry() and looks up
 * each call's current component in that pairing. A positive ID renames the call's TransactionKey2
 * and records it in a ResolutionState, while -1 marks the component as unresolved in the
 * ResolutionResult. The collected state is then passed to applyResolution. canResolve should
 * return true before resolve is called, since resolve asserts that exit call info is present.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey2;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.rest.controller.request.AgentConfigurable;
import com.fenvetra.ee.rest.controller.request.AppAgentExitCallInfo;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Map;

public class BackendResolutionMatcher extends ExitCallMatcher
{
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
    };

    private static final Logger log = Logger.getLogger(decode(""));

    /**
     * A resolved ID equal to this is dropped without logging; only IDs above it are applied.
     */
    private static final long ZERO_ID 		= 0;

    /**
     * Sentinel for a backend that couldn't be resolved; any other negative ID is only logged.
     */
    private static final long UNRESOLVED_ID = -1;

    public BackendResolutionMatcher(ExitCallRegistry registry)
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
                    key = 48;
                    break;
                case 1:
                    key = 95;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 37;
                    break;
                default:
                    key = 59;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public String getDescription()
    {
        return STRINGS[7];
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

        if (exitCallInfo == null) {
            return false;
        }

        // Only the presence of the resolved-ID array is checked here; resolve compares its length
        // with requestedComponentIds later and returns null on a mismatch.
        return exitCallInfo.getResolvedBackendComponentIds() != null;
    }

    @Override
    public ResolutionResult resolve(AgentConfigurable agentConfigurable)
    {

        AppAgentExitCallInfo exitCallInfo = agentConfigurable.getAppAgentExitCallInfo();

        // This holds only when assertions are enabled; callers are expected to have checked
        // canResolve first.
        assert exitCallInfo != null : STRINGS[2];

        // Returning null rather than an empty result means nothing is applied, so callers must
        // handle a null ResolutionResult.
        if (requestedComponentIds==null) {
            if (log.isDebugEnabled()) {
                log.debug(STRINGS[3]);
            }
            return null;
        }


        long[] resolvedComponentIds = exitCallInfo.getResolvedBackendComponentIds();
        if (resolvedComponentIds == null)
        {
            log.warn(STRINGS[6]);
            return null;
        }

        // IDs are paired by index, so arrays of different lengths can't be matched and the whole
        // update is skipped.
        if (requestedComponentIds.length != resolvedComponentIds.length)
        {
            log.warn(STRINGS[0]);
            return null;
        }

        // Example: requested {10, 11, 12} with resolved {42, -1, 0} gives 10→42, 11→-1 and 12→0. A
        // call on component 10 is renamed, 11 is reported unresolved and 12 is left untouched.
        // Lookups rely on LongBox equality and hashing.
        Map<LongBox, LongBox> backendIDMap = new HashMap<LongBox, LongBox>();
        for (int i = 0; i < requestedComponentIds.length; i++)
        {

            backendIDMap.put(new LongBox(requestedComponentIds[i]), new LongBox(resolvedComponentIds[i]));
        }

        ResolutionState resolutionMap = new ResolutionState();
        ResolutionResult result = new ResolutionResult(resolutionMap);

        // The copy is shallow. Iterating it keeps the loop off the registry's own map, but the
        // TransactionKey2 values are the same objects, so setName below changes the registry's
        // entries too.
        Map<ExitCallInfo, TransactionKey2> localTransactionKeyMap = new HashMap<ExitCallInfo, TransactionKey2>(idSource.ObjectMonitorRegistry());
        for (ExitCallInfo exitCallInfo2 : localTransactionKeyMap.keySet())
        {

            TransactionKey2 localTransactionKey = localTransactionKeyMap.get(exitCallInfo2);
            LongBox unresolvedComponentId = localTransactionKey.getComponent();

            LongBox resolvedComponentId = backendIDMap.get(unresolvedComponentId);

            // Calls whose component wasn't in the request are left as they are.
            if (resolvedComponentId == null) {
                continue;
            }

            long resolvedId = resolvedComponentId.getValue();
            if (resolvedId > ZERO_ID)
            {

                resolutionMap.getExitCalls().add(exitCallInfo2);

                // The key is renamed before it is stored, so the state holds the new name.
                localTransactionKey.setName(resolvedComponentId.toString());
                resolutionMap.getExitCallKeys().put(exitCallInfo2, localTransactionKey);

                addMapping(resolutionMap, resolvedComponentId, unresolvedComponentId, false);
            }
            else if (resolvedId != ZERO_ID) {
                if (resolvedId == UNRESOLVED_ID) {

                    result.getUnresolvedComponentIds().add(unresolvedComponentId.getValue());
                } else {

                    // Negative IDs other than UNRESOLVED_ID are unexpected and are only logged.
                    log.warn(STRINGS[5] + unresolvedComponentId + STRINGS[1] + resolvedComponentId + STRINGS[4]);
                }
            }
        }

        // This runs even when no call matched, in which case the state is empty.
        applyResolution(agentConfigurable, resolutionMap);

        return result;
    }
}
