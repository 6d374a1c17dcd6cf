/*
 * Takes a request record together with its segment data in one call.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestSegmentData;

public interface RequestSegmentCollector {
   void collect(RequestRecord record, RequestSegmentData segmentData);
}
