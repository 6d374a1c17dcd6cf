/*
 * Identifies a caller by call type, class name and method name, with value equality over all three
 * so keys can be used in hash-based collections. The constructor takes names from a stack frame
 * and leaves the call type null until setCallType is called.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.constants.CallType;

/**
 * A CallerKey describes a calling method by its call type, class name and method name.
 */

public class CallerKey {

	private CallType callType;
	private String className;
	private String methodName;
	private static final String[] labels;

	static {
		labels = new String[] { decode(""), decode(""), decode("") };
	}

	/**
	 * callType starts null, so two keys from the same frame are equal until one of them gets a
	 * call type.
	 */
	public CallerKey(StackTraceElement element) {
		this.className = element.getClassName();
		this.methodName = element.getMethodName();
	}

	// Reverses the XOR masking applied to the string constants.
	private static String decode(String encoded) {
		// Each char is XORed with one of five masks picked by its index mod 5; applying the same
		// masks again restores it.
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 63;
					break;
				case 1:
					mask = 58;
					break;
				case 2:
					mask = 111;
					break;
				case 3:
					mask = 78;
					break;
				default:
					mask = 17;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	public CallType getCallType() {
		return callType;
	}

	public String getClassName() {
		return className;
	}

	public String getMethodName() {
		return methodName;
	}

	/**
	 * Changing the call type changes equals and hashCode, so set it before the key goes into a
	 * hash map or set.
	 */
	public void setCallType(CallType callType) {
		this.callType = callType;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Uses getClass rather than instanceof, so a subclass instance never equals a CallerKey.
		if (o == null || getClass() != o.getClass())
			return false;

		CallerKey callerKey = (CallerKey) o;

		if (callType != callerKey.callType)
			return false;
		if (className != null ? !className.equals(callerKey.className) : callerKey.className != null)
			return false;
		if (methodName != null ? !methodName.equals(callerKey.methodName) : callerKey.methodName != null)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the three fields with the 31 multiplier, nulls counting as 0, matching the
		// fields that equals compares.
		int result = (callType != null ? callType.hashCode() : 0);
		result = 31 * result + (className != null ? className.hashCode() : 0);
		result = 31 * result + (methodName != null ? methodName.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Labels are used in the order 1, 2, 0; both names get a closing quote and the text ends
		// with a brace.
		sb.append(labels[1]).append(callType);
		sb.append(labels[2]).append(className).append('\'');
		sb.append(labels[0]).append(methodName).append('\'');
		sb.append('}');
		return sb.toString();
	}

}
