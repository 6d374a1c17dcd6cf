/*
 * Carries an array of service endpoint definitions together with a version number, mapped to proto
 * fields 1 and 2.
 */
package com.fenvetra.ee.controller.api.dto.serviceendpoint;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;

@ProtoFile
public class ServiceEndpointDefinitionBundle {
    /**
     * Starts as an empty array, so a bundle built with the default constructor returns length 0
     * rather than null. The constructor and the setter store whatever array they are given,
     * including null, without copying it.
     */
    @ProtoField(value = 1)
    private  ServiceEndpointDefinition[] definitions = new ServiceEndpointDefinition[0];
    @ProtoField(value = 2)
    private long version;

    public ServiceEndpointDefinitionBundle() {
    }

    public ServiceEndpointDefinitionBundle(ServiceEndpointDefinition[] definitions, long version) {
        this.definitions = definitions;
        this.version = version;
    }

    public ServiceEndpointDefinition[] getDefinitions() {
        return definitions;
    }

    public void setDefinitions(ServiceEndpointDefinition[] definitions) {
        this.definitions = definitions;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
