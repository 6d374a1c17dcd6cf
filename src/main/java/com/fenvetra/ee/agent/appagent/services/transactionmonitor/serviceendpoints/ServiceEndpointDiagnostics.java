/*
 * Configures AbstractTransactionCache for service endpoint diagnostics. The constructor supplies
 * the config channel, event sink, logging and timing values. The two overrides fix the event type
 * to AGENT_DIAGNOSTICS and build each diagnostic record tagged SERVICE_ENDPOINT. Scheduling,
 * batching and reporting stay with the superclass.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiagnosticDataFactory;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Map;

public class ServiceEndpointDiagnostics extends AbstractTransactionCache {

    private static final Logger log = Logger.getLogger($(""));
    /**
     * These go to the superclass constructor by position. staleTimeout at 900 is three times the
     * 300 reportInterval, and initialDelay equals retryDelay at 10.
     */
    private static final int initialDelay = 10;
    private static final int retryDelay = 10;
    private static final int maxBatchAge = 300;
    private static final int reportInterval = 300;
    private static final int staleTimeout = 900;

    // Strings are stored XOR-encoded with a five-character key.
    private static String $(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 23;
                    break;
                case 2:
                    key = 81;
                    break;
                case 3:
                    key = 6;
                    break;
                default:
                    key = 98;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public ServiceEndpointDiagnostics(ConfigChannel configChannel, EventSink eventSink) {
        // Arguments are positional, so their order must match the AbstractTransactionCache
        // constructor. The same logger is passed both raw and wrapped in a LogWrapper.
        super(configChannel, eventSink, new LogWrapper(log), log, 100, initialDelay, retryDelay, maxBatchAge, reportInterval, staleTimeout);
    }

    @Override
    protected EventType getEventType() {
        return EventType.AGENT_DIAGNOSTICS;
    }

    /**
     * configChannel is not used here. deltaApplication, info2, info3 and infoMap go to
     * DiagnosticDataFactory.createWithMetaInfo, which also receives the fixed SERVICE_ENDPOINT
     * type.
     */
    @Override
    protected ApplicationDiagnosticData createDiagnosticData(ConfigChannel configChannel, String deltaApplication, String info2, String info3, Map<String, String> infoMap) {
        return DiagnosticDataFactory.createWithMetaInfo(deltaApplication, info2, info3, ApplicationDiagnosticDataType.SERVICE_ENDPOINT, infoMap);
    }
}
