/*
 * Buffers call graphs of uninstrumented traffic and turns them into one transient event during
 * business-transaction discovery. record offers its first argument into the inherited queue,
 * governed by a window built from 30 and 10. createEvent later polls the graphs out and wraps them
 * in a single discovery result. It then stamps the operation, session type, session id, node id
 * and discovery session id. As an injected singleton, every recorder shares one queue.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.UninstrumentedTrafficDiscoveryResult;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class stores a queue of uninstrumented call graphs.
 */
@Singleton
public class CallGraphEventQueue extends AbstractTransientEventQueue<CallGraph>
{
    /**
     * Message fragments for the trace line in createEvent, produced once at class load by decode.
     */
    private static final String[] traceMessages = {decode(""), decode("")};

    private static final Logger log =
        Logger.getLogger(decode(""));

    /**
     * Window size and threshold handed to CallCounterWindow through the base constructor.
     */
    public static final int MAX_COUNT = 30;
    public static final int THRESHOLD = 10;


    /**
     * Supplies the node id stamped on each event this queue creates.
     */
    private final IConfigurationChannel configChannel;

    @Inject
    public CallGraphEventQueue(IConfigurationChannel configChannel)
    {
        super(MAX_COUNT,
              THRESHOLD);
        this.configChannel = configChannel;
    }


    //Creates the event from the queued call graphs, draining the queue
    @Override
    public TransientEventData createEvent(TransientBTDiscoveryConfig btDiscoveryConfig)
    {
        CallGraph graph;
        // singlePass is read once per call. When it is set, each call takes at most one graph and
        // leaves the rest for later calls.
        boolean singleGraph = DynamicRulesManager_Factory.singlePass;
        List<CallGraph> graphs = new ArrayList<CallGraph>();
        while ((graph = poll()) != null)
        {
            graphs.add(graph);
            if (singleGraph)
            {
                break;
            }

        }
        // If nothing was polled, the method returns null rather than an event, so callers must
        // check. btDiscoveryConfig is dereferenced only inside this branch, once at least one
        // graph was taken.
        if (graphs.size() > 0)
        {
            // Every graph taken goes into one result: three queued graphs give a one-element
            // result array whose call-graph array has length 3.
            UninstrumentedTrafficDiscoveryResult[] results = new UninstrumentedTrafficDiscoveryResult[1];
            results[0] = new UninstrumentedTrafficDiscoveryResult();
            results[0].setCallGraph((CallGraph[]) CollectionUtils.toArray(graphs, new CallGraph[graphs.size()]));
            TransientEventData data = new TransientEventData();
            data.setOperation(EnumUtils.nameOf(TransientOperationConstants.OPERATIONS.OPERATION_GET_UNINSTRUMENTED_TRAFFIC,
                                               TransientOperationConstants.OPERATIONS.OPERATION_GET_UNINSTRUMENTED_TRAFFIC));
            data.setSessionType(EnumUtils.nameOf(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY,
                                                 TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY));
            data.setSessionId(getSessionId());
            data.setNodeId(configChannel.getNodeID());
            data.setTransientBTSessionId(btDiscoveryConfig.getTransientBTSessionId());
            data.setData(results);

            // The guard avoids building the concatenated message when trace logging is off; the
            // message carries the graph count and the session id.
            if (log.isTraceEnabled())
            {
                log.trace(traceMessages[0] + graphs.size() + traceMessages[1] + getSessionId() + "");
            }

            return data;
        }
        return null;
    }

    @Override
    public void record(Object... args)
    {
        // Null or empty argument arrays are ignored; only args[0] is offered and any further
        // arguments are discarded.
        if (args != null && args.length >= 1)
        {
            offer(args[0]);
        }
    }

    // XOR-decodes a string with a repeating five-value key.
    private static String decode(String encoded)
    {
        // The key for each character depends on its position modulo 5: index 7 uses the index-2
        // key, 122. XORing twice with the same key restores the input.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 77;
                    break;
                case 2:
                    key = 122;
                    break;
                case 3:
                    key = 65;
                    break;
                default:
                    key = 100;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interned, so equal results share one String instance.
        return new String(chars).intern();
    }


}
