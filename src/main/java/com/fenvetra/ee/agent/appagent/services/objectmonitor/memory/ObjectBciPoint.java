package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;

/**
 * The point of a probe that hands objects to the memory monitor: how an examined object is described
 * (its transformer), the signature of the probed method and the monitoring options.
 */
public class ObjectBciPoint implements BciPoint {
    private final ObjectDataTransformer transformer;
    private final String descriptor;
    private final Object options;

    public ObjectBciPoint(ObjectDataTransformer transformer, String descriptor, Object options) {
        this.transformer = transformer;
        this.descriptor = descriptor;
        this.options = options;
    }

    public ObjectDataTransformer getTransformer() {
        return transformer;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public Object getOptions() {
        return options;
    }
}
