/*
 * Carries an agent event that also records one trace-target id, a long serialized as proto field 2
 * of this subclass next to the base event fields. The full constructor fills the base fields
 * through the five-argument base constructor, so no error id is added. The no-argument constructor
 * leaves the id at 0 until setTraceTargetAddId is called.
 */
package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Map;

@ProtoFile
public class ActivityTraceEventData extends AgentEventData implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    @ProtoField(2)
    private long traceTargetAddId = 0;

    public ActivityTraceEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type, Map<String, String> eventDetails, String summary, long traceTargetAddId) {
        super(timestamp, notificationSeverity, type, eventDetails, summary);
        this.traceTargetAddId = traceTargetAddId;
    }

    public ActivityTraceEventData() {
        super();
    }

    public long getTraceTargetAddId() {
        return traceTargetAddId;
    }

    public void setTraceTargetAddId(long traceTargetAddId) {
        this.traceTargetAddId = traceTargetAddId;
    }
}
