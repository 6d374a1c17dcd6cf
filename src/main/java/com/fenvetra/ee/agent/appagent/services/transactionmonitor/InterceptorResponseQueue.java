/*
 * Holds ready-made transient events that describe uninstrumented interceptor responses found
 * during discovery. record builds the whole event up front, with node id and session id, and
 * offers it. createEvent hands out one queued event per call after stamping the discovery session
 * id. The window built from 4 and 1 keeps only a few such events.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ExplorationInterceptorResponse;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TreeNameValuePair;
import com.fenvetra.ee.events.TransientEventData;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Queue of uninstrumented interceptor events reported
 * during BT discovery.
 */
@Singleton
public class InterceptorResponseQueue extends AbstractTransientEventQueue<TransientEventData>
{

    public static final int MAX_COUNT = 4;
    public static final int THRESHOLD = 1;

    private final IConfigurationChannel configChannel;

    @Inject
    public InterceptorResponseQueue(final IConfigurationChannel configChannel)
    {
        super(MAX_COUNT, THRESHOLD);
        this.configChannel = configChannel;
    }

    @Override
    public TransientEventData createEvent(TransientBTDiscoveryConfig btDiscoveryConfig)
    {
        // Returns one event per call, so three queued events need three calls to drain. A null
        // return means nothing is queued, and the config is then left untouched.
        TransientEventData data = poll();
        if (data != null)
        {
            data.setTransientBTSessionId(btDiscoveryConfig.getTransientBTSessionId());
        }
        return data;
    }


    @Override
    public void record(Object... args)
    {
        // Checked before any objects are built, so nothing is allocated at the threshold; offer
        // then checks again, using isOverThreshold.
        if (!isAtThreshold())
        {
            ExplorationInterceptorResponse[] responses = new ExplorationInterceptorResponse[1];
            responses[0] = new ExplorationInterceptorResponse();
            // Expects args[0] to be the operation id String and args[1] a TreeNameValuePair array.
            // Fewer arguments or other types throw here.
            String opid = (String) args[0];
            responses[0].setTreeNameValuePairs((TreeNameValuePair[]) args[1]);
            TransientEventData data = new TransientEventData();
            data.setOperation(TransientOperationConstants.OPERATIONS.UNINSTRUMENTED_INTERCEPTOR_OPERATION.name());
            data.setSessionType(TransientOperationConstants.SESSION_TYPE.BT_DISCOVERY.name());
            data.setNodeId(configChannel.getNodeID());
            data.setData(responses);
            // The session id is captured at record time, so a later setSessionId does not change
            // events already queued.
            data.setSessionId(getSessionId());
            data.setOpId(opid);
            // The same operation id fills both the op id and the transient session operation id.
            data.setTransientBTSessionOperationId(opid);
            offer(data);
        }
    }
}
