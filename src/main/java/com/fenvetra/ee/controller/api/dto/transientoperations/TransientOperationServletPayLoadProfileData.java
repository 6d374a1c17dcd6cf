/*
 * Carries a profile data type and an array of servlet payload profile items, and prints both
 * through toString. A static block builds two labels once at class load with the same
 * position-cycled XOR scheme as the other DTOs here, using its own five masks.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.InstrumentationHint;

import java.util.Arrays;

@InstrumentationHint(enabled = true)
public class TransientOperationServletPayLoadProfileData implements ITransientOperationResult {
	private static final long serialVersionUID = 1L;
	
	private String profileDataType;
	private TransientOperationServletPayLoadProfileDataItem[] servletPayLoadProfileDataItems;

	private static final String[] LABELS;

	// the toString labels are stored masked and unmasked once on class load
	static {
		String[] encoded = {"", ""};
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int mask;
				switch (pos % 5) {
					case 0:
						mask = 63;
						break;
					case 1:
						mask = 49;
						break;
					case 2:
						mask = 83;
						break;
					case 3:
						mask = 3;
						break;
					default:
						mask = 52;
						break;
				}
				// The mask index is pos % 5, so positions 0 and 5 share the first mask.
				chars[pos] = (char) (chars[pos] ^ mask);
			}
			decoded[index] = new String(chars).intern();
		}
		LABELS = decoded;
	}
	
	
	
	public String getProfileDataType() {
		return profileDataType;
	}
	public void setProfileDataType(String profileDataType) {
		this.profileDataType = profileDataType;
	}
	public TransientOperationServletPayLoadProfileDataItem[] getServletPayLoadProfileDataItems() {
		// Returns the stored array itself, so changes the caller makes to it show in this object.
		return servletPayLoadProfileDataItems;
	}
	public void setServletPayLoadProfileDataItems(
			TransientOperationServletPayLoadProfileDataItem[] servletPayLoadProfileDataItems) {
		this.servletPayLoadProfileDataItems = servletPayLoadProfileDataItems;
	}
	
	
	@Override
	public String toString() {
		
		// Arrays.toString prints each item through its own toString, and prints "null" when the
		// array is null.
		return LABELS[0] + profileDataType
				+ LABELS[1] + Arrays.toString(servletPayLoadProfileDataItems) + '}';
	}
	
	
	

}
