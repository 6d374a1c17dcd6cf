/*
 * Adds a built-in flag and created/modified audit fields to AConfigObject, and supplies protected
 * helpers that layer an override configuration over a base one. Property definition arrays are
 * merged by name. OS-specific info arrays are grouped by OS type, and a base and an override entry
 * of the same type become a new OsPropertyInfo whose definition arrays are merged the same way.
 * toString and every exception message take their text from a static 32-entry table that the class
 * initializer fills once at load time.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AScopedConfigObject extends AConfigObject {
    private boolean builtIn;
    
    /**
     * The audit fields are plain holders that nothing in this class fills in, and the Date setters
     * and getters keep and return the same reference they are given.
     */
    private String createdBy;
    private Date createdOn;
    
    private String modifiedBy;
    private Date modifiedOn;
    
    public void setBuiltIn(boolean builtIn) {
        this.builtIn = builtIn;
    }
    
    public boolean isBuiltIn() {
        return builtIn;
    }
    
    public String getCreatedBy() {
        return createdBy;
    }
    
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }
    
    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public Date getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(Date modifiedOn) {
        this.modifiedOn = modifiedOn;
    }
    
    @Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		// Each field sits between fixed table entries. StringBuilder writes a null field as
		// "null", and the Date fields print through Date.toString, so the result suits logging
		// rather than parsing.
		sb.append(stringTable[20]).append(super.toString()).append(stringTable[12])
			.append(stringTable[16]).append(builtIn).append(stringTable[24])
			.append(stringTable[11]).append(createdBy).append(stringTable[17])
			.append(stringTable[13]).append(createdOn).append(stringTable[14])
			.append(stringTable[15]).append(modifiedBy).append(stringTable[19])
			.append(stringTable[22]).append(modifiedOn).append(stringTable[21])
			.append(stringTable[18])
		;
		return sb.toString();
	}
    
    /**
     * Merges 2 arrays of property definitions into a single array of property definitions.
     *  <ul>
     *  <li> If <code>base</code> is null or empty, <code>override</code> is returned; otherwise, if
     *  <code>override</code> is null or empty, <code>base</code> is returned.</li>
     *  <li> Every definition must have a name and names must be unique within each array, otherwise
     *  {@link IllegalArgumentException} is thrown. A base definition whose name also appears in
     *  <code>override</code> is merged with the override definition; all other definitions are
     *  placed in the output as they are.</li>
     *  </ul>
     */
    protected PropertyDefinition[] merge(PropertyDefinition[] base, PropertyDefinition[] override) {
    	if (base == null || base.length == 0) {
    		return override;
    	}
    	if (override == null || override.length <= 0) {
    		return base;
    	}
    	// Base definitions are indexed by name. A matched base entry stays in the map and receives
    	// the override through its own merge call, so the result holds the base objects
    	// themselves, not copies.
    	Map<String, PropertyDefinition> mutableBase = new HashMap<String, PropertyDefinition>();
    	Set<String> baseNames = new HashSet<String>();
    	for (PropertyDefinition p : base) {
    		String name = p.getName();
    		if (name == null ) {
    			throw new IllegalArgumentException(stringTable[10]);
    		}
    		if (!baseNames.add(name)) {
    			throw new IllegalArgumentException(stringTable[9]);
    		}
			mutableBase.put(name, p);
    	}
    	
    	Set<String> overrideNames = new HashSet<String>();
    	for (PropertyDefinition p : override) {
    		String name = p.getName();
    		if (name == null ) {
    			throw new IllegalArgumentException(stringTable[8]);
    		}
    		if (!overrideNames.add(name)) {
    			throw new IllegalArgumentException(stringTable[7]);
    		}
			// Example: base [a, b] and override [b, c] keep a as is, call b.merge with the
			// override b, and add c, for three entries in all.
			if (mutableBase.containsKey(name)) {
				PropertyDefinition baseP = mutableBase.get(name);
				baseP.merge(p);
			}
			else {
				mutableBase.put(name, p);
			}
    	}
    	// The array follows HashMap iteration order, so the order of neither input is kept.
    	return (PropertyDefinition[]) CollectionUtils.toArray(mutableBase.values(), new PropertyDefinition[mutableBase.values().size()]);
    }
    
    protected OsPropertyInfo[] merge(OsPropertyInfo[] base, OsPropertyInfo[] override) {
		if (base == null || base.length == 0) {
			return override;
		}
		if (override == null || override.length <= 0) {
			return base; // base is non-null and non-zero length.
		}
		// A null OS type is a valid key here and marks the default info. Because put returns the
		// previous value, a repeated type is caught, and so is a second default entry.
		Map<OSType, OsPropertyInfo> mutableBase = new HashMap<OSType, OsPropertyInfo>();
		for (OsPropertyInfo p : base) {
			if (p == null) {
				throw new IllegalArgumentException(stringTable[5]);
			}
			if (mutableBase.put(p.getOsType(), p) != null) {
				throw new IllegalArgumentException(stringTable[2]);
			}
		}

		Map<OSType, OsPropertyInfo> overrideInfo = new HashMap<OSType, OsPropertyInfo>();
		for (OsPropertyInfo p : override) {
			if (p == null) {
				throw new IllegalArgumentException(stringTable[6]);
			}
			if (overrideInfo.put(p.getOsType(), p)!=null) {
				throw new IllegalArgumentException(stringTable[4]);
			}
		}
		List<OsPropertyInfo> mergedInfos = new ArrayList<OsPropertyInfo>();
		// The default (null-type) entries are handled first, so when either side has one it
		// becomes the first element of the result.
		mergeAndAddToList(mergedInfos, mutableBase.remove(null), overrideInfo.remove(null));
		
		// Each override type removes its base match from mutableBase, so afterwards only base
		// types that are absent from the override remain for the loop below.
		for (OSType os : overrideInfo.keySet()) {
			OsPropertyInfo b = mutableBase.remove(os);
			OsPropertyInfo o = overrideInfo.get(os);
			mergeAndAddToList(mergedInfos, b, o);
		}
		// Example: base {default, T1} and override {T2} yield the base default, then the override
		// T2, then the base T1 from this loop.
		if (!mutableBase.isEmpty()) {
			for (OSType osType : mutableBase.keySet()) {
				OsPropertyInfo p = mutableBase.get(osType);
				if (p == null) {
					throw new NullPointerException(stringTable[1] + osType + stringTable[3] + mutableBase);
				}
				mergedInfos.add(p);
			}
		}
		return (OsPropertyInfo[]) CollectionUtils.toArray(mergedInfos, new OsPropertyInfo[mergedInfos.size()]);
	}
    
    /**
     * Adds one entry for a pair of infos of the same type. It adds nothing when both are null, the
     * lone side as is when only one is present, and otherwise a newly merged info.
     */
    private void mergeAndAddToList(List<OsPropertyInfo> mergedInfos, OsPropertyInfo b, OsPropertyInfo o) {
		if (mergedInfos == null) {
			throw new NullPointerException(stringTable[0]);
		}
		if (b == null && o == null) {
			return; // No info
		}
		else if (b == null) {
			mergedInfos.add(o);
			return; // merged from override
		}
		else if (o == null) {
			mergedInfos.add(b);
			return; // merged from base
		}
		mergedInfos.add(merge(b, o));
	}

    /**
     * Requires both infos to have the same OS type, either both null or equal. It builds a new
     * OsPropertyInfo with that type, whose definitions come from the name-based array merge, so
     * base definitions may take on override values through that merge.
     */
    private OsPropertyInfo merge(OsPropertyInfo base, OsPropertyInfo override ) {
		if (base == null) {
			throw new NullPointerException(stringTable[28]);
		}
		if (override == null) {
			throw new NullPointerException(stringTable[29]);
		}
		if (base.getOsType() != null) { // base is not a default info.
			if (!base.getOsType().equals(override.getOsType())) {
				throw new IllegalArgumentException(stringTable[31] + override.getOsType() + stringTable[25] + base.getOsType() + stringTable[26]);
			}
		}
		else {
			if (override.getOsType() != null) {
				throw new IllegalArgumentException(stringTable[27] + override.getOsType() + stringTable[30]);
			}
		}
		OsPropertyInfo result = new OsPropertyInfo();
		result.setOsType(override.getOsType());
		result.setPropertyDefinitions(merge(base.getPropertyDefinitions(), 
				override.getPropertyDefinitions()));
		return result;
	}
    
    /**
     * Slots are read by fixed index from toString and from the merge methods, so each entry must
     * keep its position.
     */
    private static final String[] stringTable = new String[32];
    // Decodes the XOR-masked string table, one entry per pass.
    static {
        // state and index choose the slot for each pass. The first pass writes slot 0, after which
        // state becomes 0 and index 1. The loop ends after writing slot 31, once state has reached
        // 30, so every one of the 32 slots is set.
        int state = -1;
        int index = 0;
        String encoded = "";
        
        for (;;) {
            char[] chars = encoded.toCharArray();
            
            for (int i = 0, length = chars.length;
                 i < length; i++) {
                int key;
                // The mask for each character is chosen by its position modulo 5, cycling through
                // five fixed values.
                switch (i % 5) {
                case 0:
                    key = 100;
                    break;
                case 1:
                    key = 20;
                    break;
                case 2:
                    key = 81;
                    break;
                case 3:
                    key = 47;
                    break;
                default:
                    key = 74;
                    break;
                }
                chars[i] = (char) (chars[i] ^ key);
            }
            
            stringTable[index] = new String(chars).intern();
            
            if (state == 30) {
                break;
            }
            state++;
            index = state + 1;
            encoded = "";
        }
    }
}
