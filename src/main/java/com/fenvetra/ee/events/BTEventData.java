/*
 * Extends the agent event with a set of business transaction ids, serialized as field 2. The set
 * is created with the object, so every constructor, including the no-argument one, starts with an
 * empty set and addBtID can be called at once. The long-id constructor adds its id only after the
 * base fields are filled. equals, hashCode and toString each add the id set on top of the base
 * class results.
 */
package com.fenvetra.ee.events;

import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.NullSafeEquals;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@ProtoFile
public class BTEventData extends AgentEventData implements SingularitySerializable {
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	@ProtoField(2)
	private Set<Long> btIDs = new HashSet<Long>(1, 1.0f);	
	
	public BTEventData() {
    }
	
	public BTEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type, 
						Map<String, String> eventDetails, String summary, long btID) {
		super(timestamp, notificationSeverity, type, eventDetails, summary);
		this.addBtID(btID);
	}
	
	public BTEventData(long timestamp, NotificationSeverity notificationSeverity, EventType type, 
			Map<String, String> eventDetails, String summary) {
		super(timestamp, notificationSeverity, type, eventDetails, summary);
	}

	public void addBtID(long btID) {
		this.btIDs.add(btID);
	}
	
	public Set<Long> getBtIDs() {
		return btIDs;
	}

	public void setBtIDs(Set<Long> btIDs) {
		// Stores the caller's set by reference, so later addBtID calls write into that same set.
		this.btIDs = btIDs;
	}

	@Override
	public boolean equals(Object o) {
        if (this == o) return true;
        // getClass makes a BTEventData equal only to another BTEventData, never to a base or other
        // subclass instance. super.equals then checks the base fields.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        BTEventData that = (BTEventData) o;

        if (!NullSafeEquals.areEqual(this.btIDs, that.btIDs)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = 17;
        // The base hash is folded in first, then the id set.
        result = 37 * result + super.hashCode();
        result = 37 * result + CollectionUtils.hashOfCollection(btIDs);
        return result;
    }
    
    /**
     * Two labels, filled once by the static block below: one goes before the id list and one
     * between it and the base class text.
     */
    private static final String[] toStringLabels2 = new String[2];

	// Decodes the labels used by toString()
	static {
		// Two passes: state -1 takes the default branch and fills slot 0, then state 0 fills slot
		// 1 and leaves the loop. Each pass XORs the text with a key repeating every five positions
		// and interns it.
		int i = 0;
		String encoded = "";
		int state = -1;
		while(true){
			char [] chars = encoded.toCharArray();
			for(int pos = 0;pos<chars.length;pos++){
				chars[pos] ^= (pos%5)==0?76:(pos%5)==1?66:(pos%5)==2?38:(pos%5)==3?113:3;
			}
			String decoded = new String(chars).intern();
			switch(state){
			case 0:
				toStringLabels2[i] = decoded;
				break;
			default:
				toStringLabels2[i] = decoded;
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
        StringBuilder builder = new StringBuilder();
        builder.append(toStringLabels2[0]).append(CollectionUtils.collectionToString(btIDs)).append(toStringLabels2[1]).append(super.toString());
        return builder.toString();
    }
}
