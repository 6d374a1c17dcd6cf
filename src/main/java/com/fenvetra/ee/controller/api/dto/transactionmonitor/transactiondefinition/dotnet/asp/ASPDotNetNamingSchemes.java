/*
 * Decodes four names at class load, then maps two scheme types to details built from them;
 * fromName and getSchemeName translate between a type and its scheme name through that map, which
 * nothing changes after the static block.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.dotnet.asp;

import com.fenvetra.classpath.util.EnumUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ASPDotNetNamingSchemes {
	
	private static final Map<ASPDotNetNamingSchemeType, ASPDotNetSchemeDetails> schemes;
	private static final String[] names;
	
	static {
		String[] arr = new String[4];
		int idx = 0;
		int idx_last = -1;

		// decode the four XOR-encoded names in order
		for (;;) {
			String decodedString = "";
			char[] chars = decodedString.toCharArray();
			for (int i = 0, len = chars.length; i < len; i++) {
				chars[i] = (char) (chars[i] ^ new int[] { 61,96,57,94,7 }[i % 5]);
			}

			decodedString = new String(chars).intern();

			// idx_last runs -1, 0, 1, 2 over four passes, each storing into arr[0] to arr[3] in
			// turn; case 2 leaves the switch and the break below ends the loop, so default is not
			// reached.
			switch (idx_last) {
			case -1: {
				idx_last++;
				arr[idx++] = decodedString;
				continue;
			}
			case 0: {
				idx_last++;
				arr[idx++] = decodedString;
				continue;
			}
			case 1: {
				idx_last++;
				arr[idx++] = decodedString;
				continue;
			}
			case 2: {
				idx_last++;
				arr[idx++] = decodedString;
				break;
			}
			default:
				break;
			}
			break;
		}
		names = arr;
		
		schemes = new HashMap<ASPDotNetNamingSchemeType, ASPDotNetSchemeDetails>();
		// URI takes names[3] as its name and names[1], names[0] as its list; ControllerAction
		// takes names[2] with an empty list.
		schemes.put(ASPDotNetNamingSchemeType.URI, new ASPDotNetSchemeDetails(names[3], new String[] {names[1], names[0] }));
		schemes.put(ASPDotNetNamingSchemeType.ControllerAction, new ASPDotNetSchemeDetails(names[2], new String[] {}));
	}
	
	public static ASPDotNetNamingSchemeType fromName(String schemeName) {
		Iterator<ASPDotNetNamingSchemeType> iter_types = schemes.keySet().iterator();
		
		while (iter_types.hasNext()){
			ASPDotNetNamingSchemeType type = iter_types.next();

			// A null schemeName equals nothing, so the loop ends and the exception below is
			// thrown.
			if (schemes.get(type).name.equals(schemeName)) {
				return type;
			}
		}
		
		throw new IllegalArgumentException();
	}
	
	public static String getSchemeName(String serializationName) {
		ASPDotNetNamingSchemeType type = EnumUtils.valueOf(ASPDotNetNamingSchemeType.class, serializationName);
		return schemes.get(type).name;
	}

}
