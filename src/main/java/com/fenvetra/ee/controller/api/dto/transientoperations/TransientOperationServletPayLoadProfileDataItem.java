/*
 * Holds one name, value and load triple for a servlet payload profile. The no-argument constructor
 * starts from empty strings and zero load, and the full constructor takes all three values.
 * toString joins the fields between three labels decoded once at class load.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled = true)
public class TransientOperationServletPayLoadProfileDataItem implements ITransientOperationResult {
	
	private static final long serialVersionUID = 1L;
	
	private String name;
	private String value;
	private long load;

	private static final String[] LABELS;

	// the toString labels are stored masked and unmasked once on class load
	static {
		String[] encoded = {"", "", ""};
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int mask;
				switch (pos % 5) {
					case 0:
						mask = 50;
						break;
					case 1:
						mask = 1;
						break;
					case 2:
						mask = 87;
						break;
					case 3:
						mask = 56;
						break;
					default:
						mask = 37;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ mask);
			}
			decoded[index] = new String(chars).intern();
		}
		LABELS = decoded;
	}
	
	/**
	 * Starts from empty strings rather than null, so name and value are only null if a setter or
	 * the full constructor passes null.
	 */
	public TransientOperationServletPayLoadProfileDataItem() {
		name = "";
		value = "";
		load = 0;
	}
	
	public TransientOperationServletPayLoadProfileDataItem(String name,
			String value, long load) {
		this.name = name;
		this.value = value;
		this.load = load;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public long getLoad() {
		return load;
	}
	public void setLoad(long load) {
		this.load = load;
	}
	
	@Override
	public String toString() {
		
		// Labels are read in the order 2, 0, 1 to match name, value and load; each string field is
		// followed by a closing quote.
		return LABELS[2] + name + '\''
				+ LABELS[0] + value + '\'' + LABELS[1] + load + '}';
	}
	
	
	

}
