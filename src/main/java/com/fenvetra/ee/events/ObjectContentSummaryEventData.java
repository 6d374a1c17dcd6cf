/*
 * Carries an agent event tied to one affected entity, whose id is a long serialized as field 2
 * after the base event fields. The full constructor fills the base fields through the
 * five-argument base constructor, so no error id is recorded, and the no-argument one leaves the
 * id at 0. The class adds no equals, hashCode or toString, so the id plays no part in comparison
 * or output.
 */
package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Map;

/**
 * This class stores all the data associated with an ObjectContent Event.
 * 
 */


@ProtoFile
public class ObjectContentSummaryEventData extends AgentEventData implements SingularitySerializable {
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	public ObjectContentSummaryEventData() {
		
	}
	
	public ObjectContentSummaryEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type, 
			Map<String, String> eventDetails, String summary, long affectedEntityAddId) {
		super(timestamp, notificationSeverity, type, eventDetails, summary);
		this.affectedEntityAddId = affectedEntityAddId;
	}
	
	@ProtoField(2)
	private long affectedEntityAddId = 0;

	public long getAffectedEntityAddId() {
		return affectedEntityAddId;
	}

	public void setAffectedEntityAddId(long affectedEntityAddId) {
		this.affectedEntityAddId = affectedEntityAddId;
	}
}
