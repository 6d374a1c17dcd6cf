/*
 * Builds an agent event for a diagnostic session. The long constructor passes an empty detail map
 * to the base class and stores end time, guid, subtype and triggered entity through the inherited
 * setters. It also keeps an array of business transaction ids as field 2. Equality and hashing
 * come from the base class alone, so two sessions that differ only in these ids or those inherited
 * extra fields compare equal.
 */
package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;

@ProtoFile
public class DiagnosticSessionEventData extends AgentEventData implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1L;
    
    public DiagnosticSessionEventData() {
        super();
    }
    
    public DiagnosticSessionEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type, 
            String summary,  long[] businessTransactionIDs, long endTime, String guid,String subType,
            EntityDefinition entityDefinition) {
        
        super(timestamp, notificationSeverity, type, CollectionUtils.<String,String>emptyMap(), summary);
        setEndTime(endTime);
        setGuid(guid);
        setSubType(subType);
        setTriggeredEntity(entityDefinition);

        // The array is kept by reference, not copied, so later changes the caller makes to it show
        // through getBusinessTransactionIds.
        this.businessTransactionIds = businessTransactionIDs;
    }
    
    public long[] getBusinessTransactionIds() {
        return businessTransactionIds;
    }

    public void setBusinessTransactionIds(long[] businessTransactionIds) {
        this.businessTransactionIds = businessTransactionIds;
    }

    @ProtoField(2)
    private long[] businessTransactionIds;
}
