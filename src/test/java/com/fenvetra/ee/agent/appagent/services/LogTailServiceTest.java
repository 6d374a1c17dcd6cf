/*
 * Sends a log-tail request for a file that cannot exist and checks how LogTailService reports it.
 * The request carries one TailLogsOnNodeParameters entry with the path and a regex, under the
 * LOGS_TAIL_LOG operation and session id tail-1. Handling it returns no event directly, makes the
 * service active under that session id, and queues one pending event. That event's single
 * TailLogsOnNodeResult names the file and carries an error message containing its path. A second
 * read of the pending events finds an event with no data.
 */
package com.fenvetra.ee.agent.appagent.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.TailLogsOnNodeParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.TailLogsOnNodeParametersFileNameAndRegex;
import com.fenvetra.ee.controller.api.dto.transientoperations.TailLogsOnNodeResult;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;

import java.io.File;
import java.util.List;

import org.junit.Test;

public class LogTailServiceTest {

    @Test(timeout = 10000)
    public void missingLogFileIsReportedOnceAsAnErrorOfTheTailSession() {
        // System.nanoTime in the file name keeps it from matching any file already in the temp
        // directory.
        String missing = new File(System.getProperty("java.io.tmpdir"), "no-such-agent-log-" + System.nanoTime() + ".log")
                .getPath();
        TailLogsOnNodeParametersFileNameAndRegex file = new TailLogsOnNodeParametersFileNameAndRegex();
        file.setFullFileNameWithPath(missing);
        file.setRegex(".*ERROR.*");
        TailLogsOnNodeParameters params = new TailLogsOnNodeParameters();
        params.setLogFilesToTail(new TailLogsOnNodeParametersFileNameAndRegex[] { file });
        TransientOperationRequest request = new TransientOperationRequest();
        request.setOperation(TransientOperationConstants.OPERATIONS.LOGS_TAIL_LOG.name());
        request.setSessionId("tail-1");
        request.setNvpList(new ITransientOperationParameters[] { params });

        // no file to tail: nothing is scheduled, so the service needs no scheduler here
        LogTailService service = new LogTailService(null);
        assertFalse(service.isActive());
        // The outcome is not returned from fetchEvent; it shows up only through getPendingEvents.
        assertNull(service.fetchEvent(request));
        assertTrue(service.isActive());
        assertEquals("tail-1", service.getSessionId());

        List<TransientEventData> events = service.getPendingEvents();
        assertEquals(1, events.size());
        Object[] data = events.get(0).getData();
        assertEquals(1, data.length);
        TailLogsOnNodeResult result = (TailLogsOnNodeResult) data[0];
        assertEquals(missing, result.getLogFileName());
        assertNotNull(result.getErrorMessage());
        assertTrue(result.getErrorMessage().contains(missing));

        // the error is handed on once
        assertEquals(0, service.getPendingEvents().get(0).getData().length);
    }
}
