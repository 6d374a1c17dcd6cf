/*
 * Maps the single DESTINATION_NAME type to a scheme name decoded at class load, and looks types
 * and names up in both directions.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.jms;

import com.fenvetra.classpath.util.EnumUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DotNetJMSNamingSchemes {
	private static final Map<DotNetJMSNamingSchemeType, DotNetJMSSchemeDetails> schemes;
	private static final String name;
	
	static {
		// decode the XOR-encoded scheme name
		String s = "";
		char[] chars = s.toCharArray();
		for (int i = 0, len = chars.length; i < len; i++) {
			// The same cycling five-value XOR as the other scheme classes, with its own key.
			chars[i] = (char) (chars[i] ^ new int[] { 105,107,35,81,3 }[i % 5]);
		}
		name = new String(chars).intern();
		
		schemes = new HashMap<DotNetJMSNamingSchemeType, DotNetJMSSchemeDetails>();
		// The one-argument constructor leaves names null, so getNames returns null for this type.
		schemes.put(DotNetJMSNamingSchemeType.DESTINATION_NAME, new DotNetJMSSchemeDetails(name));
	}
	
	/**
	 * Linear search over the map; with no matching name it throws IllegalArgumentException with no
	 * message.
	 */
	public static DotNetJMSNamingSchemeType fromName(String schemeName) {
		Iterator<DotNetJMSNamingSchemeType> iter_types = schemes.keySet().iterator();
		
		while (iter_types.hasNext()){
			DotNetJMSNamingSchemeType type = iter_types.next();
			if (schemes.get(type).name.equals(schemeName)) {
				return type;
			}
		}
		
		throw new IllegalArgumentException();
	}
	
	public static String[] getNames(DotNetJMSNamingSchemeType schemeType){
		return schemes.get(schemeType).names;
	}
	
	public static String getSchemeName(String serializationName) {
		DotNetJMSNamingSchemeType type = EnumUtils.valueOf(DotNetJMSNamingSchemeType.class, serializationName);
		// A type without a map entry makes get return null, so reading name throws
		// NullPointerException.
		return schemes.get(type).name;
	}
}
