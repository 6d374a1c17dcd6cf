package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.rest.controller.request.FileHandler;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.List;

/**
 * The kernel's request factory under the name the thread dump upload uses: the request that sends a
 * file with its name/value pairs to the controller, made by the factory the {@link ImplementationRegistry}
 * holds (in the controller/port/machine form the kernel's other reporters hand on, see AggregationService).
 */
public final class UploadRequestFactory {
    private static final UploadRequestFactory instance = new UploadRequestFactory();

    private UploadRequestFactory() {
    }

    public static UploadRequestFactory getInstance() {
        return instance;
    }

    public FileHandler createFileRequest(String controllerHost, int controllerPort, String machineId, Logger2 logger,
                                         List<NameValuePair> params) {
        return ImplementationRegistry.getImplementation().createRequestWithParams(controllerHost, controllerPort,
                machineId, logger, params);
    }
}
