/*
 * Adds a machine id, serialized as field 2, to an agent event and makes the inherited subtype part
 * of equality, hashing and toString. Both constructors end in the String-summary form; the
 * EventMessage form formats the message with EventSummaryFormatter first. toString puts the
 * subtype line, when present, and the machine id line ahead of the base class text. It uses four
 * labels built once by a static initializer.
 */
package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.HashUtil;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.Map;

@ProtoFile
public class MachineEventData extends AgentEventData implements SingularitySerializable {
	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	public MachineEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type, 
			Map<String, String> eventDetails, String summary, long machineID) {
		super(timestamp, notificationSeverity, type, eventDetails, summary);
		this.machineID = machineID;
	}
	
	public MachineEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type,
			Map<String, String> eventDetails, EventMessage summary, long machineID) {
		this(timestamp, notificationSeverity, type, eventDetails, EventSummaryFormatter.getInstance().format(summary), machineID);
	}

	/**
	 * Leaves machineID at 0 and every base field at its default until setters are called.
	 */
	public MachineEventData() {
	}
	
	public long getMachineID() {
		return machineID;
	}

	public void setMachineID(long machineID) {
		this.machineID = machineID;
	}

	@ProtoField(2)
	private long machineID;

	@Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass limits equality to MachineEventData instances, after which super.equals checks
        // the base fields.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MachineEventData that = (MachineEventData) o;

        // subType is compared only when this event has one; a null subType here skips the check.
        if(getSubType() != null && !getSubType().equals(that.getSubType()))
        	return false;
        if (machineID != that.machineID) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + super.hashCode();
        result = 37 * result + HashUtil.hashLong(machineID);
        // A null subType contributes nothing, so the hash then depends only on the base hash and
        // the machine id.
        if(getSubType() != null){
        	result = 37 * result + getSubType().hashCode();
        }
        return result;
    }
    
    /**
     * Four labels: slots 0 and 2 wrap the subtype, and slots 1 and 3 wrap the machine id.
     */
    private static final String[] toStringLabels3 = new String[4];

	// Decodes the labels used by toString()
	static {
		// Four passes, driven by state -1, 0, 1 and 2, fill slots 0 to 3 in order. Each pass XORs
		// its text with a key repeating every five positions and interns it, and state 2 ends the
		// loop.
		int i = 0;
		String encoded = "";
		int state = -1;
		while(true){
			char [] chars = encoded.toCharArray();
			for(int pos = 0;pos<chars.length;pos++){
				chars[pos] ^= (pos%5)==0?51:(pos%5)==1?95:(pos%5)==2?61:(pos%5)==3?87:22;
			}
			String decoded = new String(chars).intern();
			switch(state){
			case 2:
				toStringLabels3[i] = decoded;
				break;
			case 1:
				toStringLabels3[i] = decoded;
				i = 3;
				state = 2;
				encoded = "";
				continue;
			case 0:
				toStringLabels3[i] = decoded;
				i = 2;
				state = 1;
				encoded = "";
				continue;
			default:
				toStringLabels3[i] = decoded;
				i = 1;
				state = 0;
				encoded = "";
				continue;
			}
			break;
		}
	}

	@Override
    public String toString() {
        // The subtype line is omitted when subType is null; the machine id line and the base class
        // text always follow.
        StringBuffer buffer = new StringBuffer();
        if(getSubType() != null)
        	buffer.append(toStringLabels3[0]).append(getSubType()).append(toStringLabels3[2]);
        buffer.append(toStringLabels3[1]).append(machineID).append(toStringLabels3[3]);
        buffer.append(super.toString());
        return buffer.toString();
    }

}
