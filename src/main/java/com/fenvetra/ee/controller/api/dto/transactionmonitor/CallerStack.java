/*
 * Holds an ordered array of CallElement objects for TransactionMonitor.proto and renders them as
 * text.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class CallerStack implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	@ProtoField(2)
	private CallElement[] callElements;
	
	public CallElement[] getCallElements() {
		return callElements;
	}

	public void setCallElements(CallElement[] callElements) {
		this.callElements = callElements;
	}

	@Override
	public String toString() {
		StringBuilder buf = new StringBuilder(100);
		
		// The separator goes before every element, so the text is super.toString() followed by one
		// separator-prefixed entry per element; an empty array adds nothing to it.
		for (CallElement ce : callElements) {
			buf.append(elementSeparator).append(ce);
		}
		
		return super.toString() + buf.toString();
	}

	// string constants are stored XOR-encoded
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int[] key = {10, 89, 64, 47, 93};
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ key[i % 5]);
		}
		return new String(chars).intern();
	}
	
	private static final String elementSeparator = decode("");
	
}
