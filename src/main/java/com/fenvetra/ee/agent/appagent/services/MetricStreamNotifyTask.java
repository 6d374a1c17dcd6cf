/*
 * A scheduled task that fetches events for a saved set of requests from the metric stream service
 * and hands any result to the callback under the metric-stream session type.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.SESSION_TYPE;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Set;

class MetricStreamNotifyTask implements PeriodicTask {
    final MetricStreamService service;
    final Set events;
    final EventsCallback callback;

    MetricStreamNotifyTask(MetricStreamService service, Set events, EventsCallback callback){
        this.service = service;
        this.events = events;
        this.callback = callback;
    }

    @Override
    public void run() {
        Set<TransientEventData> data = service.fetchEvents(events);
        // Nothing is delivered when the callback is null or when the fetch gives null or an empty
        // set.
        if (callback != null && (data != null && data.size() != 0)) {
            callback.onEvents(SESSION_TYPE.METRIC_STREAM, data);
        }
    }
}
