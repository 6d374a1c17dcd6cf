/*
 * Holds a timestamp and an enabled flag for the analytics dynamic service config as a serializable
 * bean. Its two data fields are numbered 1 and 2 for proto encoding, and the serialVersionUID is
 * left out of that encoding.
 */
package com.fenvetra.ee.controller.api.dto;

import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled = true)
@ProtoFile
public class AnalyticsDynamicServiceConfig implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	@ProtoField(1)
	private long analyticsDynamicServiceConfigTimestamp;
	@ProtoField(2)
	private boolean enabled;

	/**
	 * @return the analyticsDynamicServiceConfigTimestamp
	 */
	public long getAnalyticsDynamicServiceConfigTimestamp() {
		return analyticsDynamicServiceConfigTimestamp;
	}

	/**
	 * @param analyticsDynamicServiceConfigTimestamp the analyticsDynamicServiceConfigTimestamp to set
	 */
	public void setAnalyticsDynamicServiceConfigTimestamp(long analyticsDynamicServiceConfigTimestamp) {
		this.analyticsDynamicServiceConfigTimestamp = analyticsDynamicServiceConfigTimestamp;
	}

	/**
	 * @return the enabled
	 */
	public boolean getEnabled() {
		return enabled;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	@Override
	public String toString() {
		// Joins table entry 1, the timestamp, table entry 0, the flag and a closing brace.
		return stringTable[1] + analyticsDynamicServiceConfigTimestamp + stringTable[0] + enabled + '}';
	}
	
	private static final String[] stringTable = new String[2];
	// Decodes the XOR-masked string table, one entry per pass.
	static {
		// The loop makes two passes. The first fills slot 0 while state is -1, after which state
		// becomes 0 and index 1. The second fills slot 1, and the state check then ends the loop.
		int state = -1;
		int index = 0;
		String encoded = "";
		while (true) {
			char[] chars = encoded.toCharArray();
			for (int i = 0, length = chars.length; i < length; i++) {
				int key;
				switch (i % 5) {
					case 0:
						key = 54;
						break;
					case 1:
						key = 94;
						break;
					case 2:
						key = 15;
						break;
					case 3:
						key = 50;
						break;
					default:
						key = 67;
						break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			stringTable[index] = new String(chars).intern();
			if (state == 0) {
				break;
			}
			state++;
			index = 1;
			encoded = "";
		}
	}
}
