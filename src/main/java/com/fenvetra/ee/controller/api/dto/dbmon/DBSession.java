/*
 * Links a configuration object, whose id and name are held by AConfigObject, to a database server
 * id. toString renders it using three fixed strings built once when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.AConfigObject;

@InstrumentationHint(enabled = true)
public class DBSession extends AConfigObject {
	private static final long serialVersionUID = 1L;

	private long dbServerId;
	
	public DBSession() {
		super();
	}
	
	/**
	 * Sets id and name through the inherited setters after super(), then records the server id.
	 */
	public DBSession(long id, String name, long dbServerId) {
		super();
		
		setId(id);
		setName(name);
		this.dbServerId = dbServerId;
	}

	public long getDbServerId() {
		return dbServerId;
	}

	public void setDbServerId(long dbServerId) {
		this.dbServerId = dbServerId;
	}
	
	@Override
	public String toString() {
		// Joins strings[0], strings[1], the server id, strings[2] and the parent's toString in
		// that order, so all three slots must be filled.
		StringBuilder builder = new StringBuilder(strings[0]);
		builder.append(strings[1]).append(dbServerId);
		builder.append(strings[2]);
		builder.append(super.toString());
		return builder.toString();
	}

	private final static String[] strings;

	// Decodes the XOR-masked strings used by toString().
	static {
		String str0="";
		String str1="";
		int size = 3;
		String[] strs = new String[size];
		int strsIdx = 0;
		int xorIdx = 0;
		// Makes three passes. Each pass XORs str0's characters with one of five keys chosen by
		// index mod 5, for example index 6 takes the case 1 key, then interns the result into the
		// next slot. The loop exits once xorIdx reaches 3.
		while (true) {
			char[] chars = str0.toCharArray();
			for (int charsIdx=0, charsLen=chars.length; charsIdx < charsLen; charsIdx++) {
				char c = chars[charsIdx];
				switch (charsIdx % 5) {
				case 0:
					c ^= 122;
					break;
				case 1:
					c ^= 78;
					break;
				case 2:
					c ^= 13;
					break;
				case 3:
					c ^= 112;
					break;
				default:
					c ^= 50;
					break;
				}
				chars[charsIdx] = c;
			}
			String str2 = (new String(chars)).intern();
			switch (xorIdx) {
			case 0:
				str0 = "";
				str1 = "";
				xorIdx = 1;
				break;
			case 1:
				str0=str1;
				str1="";
				xorIdx = 2;
				break;
			default:
				str0=str1;
				str1="";
				xorIdx = 3;
				break;
			}
			strs[strsIdx] = str2;
			strsIdx++;
			if (xorIdx < 3) continue;
			break;
		}
		strings = strs;
	}

}
