/*
 * Maps the single SIMPLE_CLASS_NAME_AND_METHOD_NAME type to a scheme name decoded at class load,
 * and translates between that type and its name.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.poco;

import com.fenvetra.classpath.util.EnumUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class POCONamingSchemes {
	private static final Map<POCONamingSchemeType, POCOSchemeDetails> schemes;
	private static final String name;
	
	static {
		// decode the XOR-encoded scheme name
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			// Each character is XORed with the key value at its index modulo 5.
			chars[i] = (char) (chars[i] ^ new int[] { 2,56,43,100,110 }[i % 5]);
		}
		name = new String(chars).intern();
		schemes = new HashMap<POCONamingSchemeType, POCOSchemeDetails>();
		schemes.put(POCONamingSchemeType.SIMPLE_CLASS_NAME_AND_METHOD_NAME, new POCOSchemeDetails(name));
	}
	
	/**
	 * Scans the one map entry; a name that does not equal it, null included, throws
	 * IllegalArgumentException.
	 */
	public static POCONamingSchemeType fromName(String schemeName) {
		Iterator<POCONamingSchemeType> iter_types = schemes.keySet().iterator();
		
		while (iter_types.hasNext()){
			POCONamingSchemeType type = iter_types.next();
			if (schemes.get(type).name.equals(schemeName)) {
				return type;
			}
		}
		
		throw new IllegalArgumentException();
	}
	
	public static String getSchemeName(String serializationName) {
		POCONamingSchemeType type = EnumUtils.valueOf(POCONamingSchemeType.class, serializationName);
		return schemes.get(type).name;
	}
	
	/**
	 * Ignores the map and returns a new empty array on every call.
	 */
	public static String[] getNames(){
		return new String[] {};
	}
}
