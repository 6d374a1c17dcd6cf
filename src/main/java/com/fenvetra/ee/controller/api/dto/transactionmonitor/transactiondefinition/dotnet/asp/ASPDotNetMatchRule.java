/*
 * A servlet match rule whose text form is the inherited one with a class-wide prefix in front; the
 * prefix is decoded once when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.asp;

import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

public class ASPDotNetMatchRule extends ServletMatchRule{

	@ProtoIgnore
	private static final long serialVersionUID = 5651812970540878111L;
	private static final String prefix;

	static {
		// decode the XOR-encoded prefix
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			// Each character is XORed with a five-value key, cycling by index modulo 5.
			chars[i] = (char) (chars[i] ^ new int[] { 71, 50, 3, 39, 85 }[i % 5]);
		}
		prefix = new String(chars).intern();		
	}
	
	@Override
	public String toString(){
		return prefix+super.toString()+"";
	}

}
