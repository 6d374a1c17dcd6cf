package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * The timestamps of the app-wide configuration an agent registration holds, one set per tier
 * (see AgentRegistrationState.setTimestamps).
 */
@ProtoFile
public class AgentAppWideConfigurationRequestTimestamps implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
}
