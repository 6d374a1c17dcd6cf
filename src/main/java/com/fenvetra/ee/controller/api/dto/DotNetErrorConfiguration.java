/*
 * Extends ErrorConfiguration with four boolean disable flags, a factory for default settings and a
 * toString covering both inherited and own settings. toString reads the inherited lists through
 * getters, formats them with CollectionUtils.toDisplayString and puts a label from a static string
 * table before each value. That table of eleven labels is filled once during class initialization,
 * so it is ready before any instance calls toString.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.util.collections.CollectionUtils;

/**
 * Dot Net error configuration.
 * 
 */
@ProtoFile
public class DotNetErrorConfiguration extends ErrorConfiguration {
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	@ProtoField(2)
	private boolean disableSystemTrace;
	@ProtoField(3)
	private boolean disableEventLog;
	@ProtoField(4)
	private boolean disableNLog;
	@ProtoField(5)
	private boolean disableLog4NetLogging;

	public boolean isDisableSystemTrace() {
		return this.disableSystemTrace;
	}

	public void setDisableSystemTrace(boolean disableSystemTrace) {
		this.disableSystemTrace = disableSystemTrace;
	}

	public boolean isDisableEventLog() {
		return this.disableEventLog;
	}

	public void setDisableEventLog(boolean disableEventLog) {
		this.disableEventLog = disableEventLog;
	}

	public boolean isDisableNLog() {
		return this.disableNLog;
	}

	public void setDisableNLog(boolean disableNLog) {
		this.disableNLog = disableNLog;
	}

	public boolean isDisableLog4NetLogging() {
		return this.disableLog4NetLogging;
	}

	public void setDisableLog4NetLogging(boolean disableLog4NetLogging) {
		this.disableLog4NetLogging = disableLog4NetLogging;
	}

	/**
	 * Only the two inherited flags are set true; this class's four disable flags keep the Java
	 * default false, and each call returns a new instance.
	 */
	public static DotNetErrorConfiguration getDefaultDotNetValue() {
		DotNetErrorConfiguration value = new DotNetErrorConfiguration();
		value.setCaptureLoggerErrorAndFatalMessages(true);
		value.setMarkTransactionAsErrorOnErrorMessageLog(true);

		return value;
	}
	
	/**
	 * Uses all eleven labels in order 4, 2, 6, 0, 7, 3, 9, 8, 1, 5, 10; the first stands alone,
	 * each of the rest precedes one value, and a ']' closes the text.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(stringTable[4]);
		sb.append(stringTable[2]).append(CollectionUtils.toDisplayString(getIgnoreExceptions()));
		sb.append(stringTable[6]).append(CollectionUtils.toDisplayString(getIgnoreLoggerNames()));
		sb.append(stringTable[0]).append(CollectionUtils.toDisplayString(getCustomerLoggerDefinitions()));
		sb.append(stringTable[7]).append(CollectionUtils.toDisplayString(getHttpErrorReturnCodes()));
		sb.append(stringTable[3]).append(CollectionUtils.toDisplayString(getErrorRedirectPages()));
		sb.append(stringTable[9]).append(this.isDisableSystemTrace());
		sb.append(stringTable[8]).append(this.isDisableEventLog());
		sb.append(stringTable[1]).append(this.isDisableNLog());
		sb.append(stringTable[5]).append(this.isDisableLog4NetLogging());
		sb.append(stringTable[10]).append(this.isDisableDefaultHTTPErrorCode());
		sb.append(']');
		return sb.toString();
	}
	/**
	 * Assigned only on the eleventh pass of the loop below, once slots 0 to 10 are filled.
	 */
	private static final String[] stringTable;
	// Decodes the XOR-encoded strings used by toString.
	static {
		String[] strings = new String[11];
		String[] target = strings;
		int index = 0;
		String encoded = "";
		// Starting at -1 sends the first pass to the default branch, which fills slot 0 and moves
		// to state 0.
		int state = -1;
		while (true) {
			int current = state;
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			// Keys cycle by position modulo 5, and the first two positions in each cycle share the
			// same key.
			for (int pos = 0; length > pos; pos++) {
				char c = chars[pos];
				int key;
				switch (pos % 5) {
					case 0:
						key = 114;
						break;
					case 1:
						key = 114;
						break;
					case 2:
						key = 46;
						break;
					case 3:
						key = 9;
						break;
					default:
						key = 17;
						break;
				}
				chars[pos] = (char) (c ^ key);
			}
			String decoded = new String(chars).intern();
			// Each state n stores into slot n + 1, then sets slot n + 2 and state n + 1; for
			// example, state 4 fills slot 5 and moves to state 5 with slot 6.
			switch (current) {
				case 0:
					target[index] = decoded;
					target = strings;
					index = 2;
					encoded = "";
					state = 1;
					continue;
				case 1:
					target[index] = decoded;
					target = strings;
					index = 3;
					encoded = "";
					state = 2;
					continue;
				case 2:
					target[index] = decoded;
					target = strings;
					index = 4;
					encoded = "";
					state = 3;
					continue;
				case 3:
					target[index] = decoded;
					target = strings;
					index = 5;
					encoded = "";
					state = 4;
					continue;
				case 4:
					target[index] = decoded;
					target = strings;
					index = 6;
					encoded = "";
					state = 5;
					continue;
				case 5:
					target[index] = decoded;
					target = strings;
					index = 7;
					encoded = "";
					state = 6;
					continue;
				case 6:
					target[index] = decoded;
					target = strings;
					index = 8;
					encoded = "";
					state = 7;
					continue;
				case 7:
					target[index] = decoded;
					target = strings;
					index = 9;
					encoded = "";
					state = 8;
					continue;
				case 8:
					target[index] = decoded;
					target = strings;
					index = 10;
					encoded = "";
					state = 9;
					continue;
				// The final pass fills slot 10 and publishes the table, and the break below then
				// ends the loop.
				case 9:
					target[index] = decoded;
					stringTable = strings;
					break;
				default:
					target[index] = decoded;
					target = strings;
					index = 1;
					encoded = "";
					state = 0;
					continue;
			}
			break;
		}
	}
}
