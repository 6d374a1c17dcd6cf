package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.rest.controller.request.DataGathererConfigs;

/**
 * The data gatherer configurations of an app-wide configuration in the form they are carried
 * in protocol buffers (timestamp and configurations, as DataGathererConfigs).
 */
@ProtoFile
public class ProtocolBufferDataGathererConfigs extends DataGathererConfigs {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
}
