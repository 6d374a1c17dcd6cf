/*
 * Maps SIMPLE_CLASS_NAME_AND_METHOD_NAME to a scheme name decoded once at class load; fromName and
 * getSchemeName look up that single entry in opposite directions.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.remoting;

import com.fenvetra.classpath.util.EnumUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DotNetRemotingNamingSchemes {
	private static final Map<DotNetRemotingNamingSchemeType, DotNetRemotingSchemeDetails> schemes;
	private static final String name;
	
	static {
		// decode the XOR-encoded scheme name
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			// Characters are XORed with a key that cycles every five positions.
			chars[i] = (char) (chars[i] ^ new int[] { 58,29,109,21,70 }[i % 5]);
		}
		name = new String(chars).intern();
		schemes = new HashMap<DotNetRemotingNamingSchemeType, DotNetRemotingSchemeDetails>();
		schemes.put(DotNetRemotingNamingSchemeType.SIMPLE_CLASS_NAME_AND_METHOD_NAME, new DotNetRemotingSchemeDetails(name));
	}
	
	/**
	 * Compares schemeName against the one stored name; any mismatch, including null, ends in
	 * IllegalArgumentException.
	 */
	public static DotNetRemotingNamingSchemeType fromName(String schemeName) {
		Iterator<DotNetRemotingNamingSchemeType> iter_types = schemes.keySet().iterator();
		
		while (iter_types.hasNext()){
			DotNetRemotingNamingSchemeType type = iter_types.next();
			if (schemes.get(type).name.equals(schemeName)) {
				return type;
			}
		}
		
		throw new IllegalArgumentException();
	}
	
	public static String getSchemeName(String serializationName) {
		DotNetRemotingNamingSchemeType type = EnumUtils.valueOf(DotNetRemotingNamingSchemeType.class, serializationName);
		// A type with no map entry gives a null lookup, so reading name throws
		// NullPointerException.
		return schemes.get(type).name;
	}
	
	/**
	 * Returns a fresh empty array, independent of the map.
	 */
	public static String[] getNames(){
		return new String[] {};
	}
}
