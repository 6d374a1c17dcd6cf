/*
 * Pairs one btId with an array of GUID strings for TransactionMonitor.proto, and defines
 * ALL_OTHER_CALLS, a constant kept out of the message.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class ProcCallElementBTDataSummary implements SingularitySerializable {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	@ProtoField(3)
	private long btId;
	
	@ProtoField(4)
	private String [] guidArr;

	// string constants are stored XOR-encoded
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int[] key = {17, 93, 14, 82, 6};
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ key[i % 5]);
		}
		return new String(chars).intern();
	}
	
	/**
	 * Computed once at class load through decode and interned, so every use shares one instance;
	 * it is not part of the proto message.
	 */
	@ProtoIgnore
	public static final String ALL_OTHER_CALLS = decode("");

	public long getBtId() {
		return btId;
	}

	public void setBtId(long btId) {
		this.btId = btId;
	}

	public String[] getGuidArr() {
		return guidArr;
	}

	public void setGuidArr(String[] guidArr) {
		this.guidArr = guidArr;
	}
}
