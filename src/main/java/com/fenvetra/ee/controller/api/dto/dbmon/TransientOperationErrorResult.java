/*
 * Describes a failed transient operation as an ITransientOperationResult. It holds an error group,
 * a message, an error code string, an int vendor code, a SQL state and an exception class name.
 * Constructors fill only the group and message, or those plus the vendor code and SQL state, and
 * the rest come from setters. toString renders all six fields with seven fixed strings built once
 * in the static initializer.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;

@InstrumentationHint(enabled = true)
public class TransientOperationErrorResult implements ITransientOperationResult {
	private static final long serialVersionUID = 1L;
	
	private TransientOperationErrorGroup errorGroup;
	private String errorCode;
	private String errorMsg;
	/**
	 * A primitive int, so an unset vendor code reads as 0 and cannot be told apart from a real
	 * code of 0.
	 */
	private int vendorErrorCode;
	private String sqlState;
	private String exceptionClassName;
	
	public TransientOperationErrorResult() {
		super();
	}
	
	/**
	 * Leaves errorCode, sqlState and exceptionClassName null and vendorErrorCode at 0.
	 */
	public TransientOperationErrorResult(TransientOperationErrorGroup errorGroup, String errorMsg) {
		super();
		this.errorGroup = errorGroup;
		this.errorMsg = errorMsg;
	}
	
	/**
	 * Still leaves errorCode and exceptionClassName null, so they can only be set afterwards
	 * through setters.
	 */
	public TransientOperationErrorResult(TransientOperationErrorGroup errorGroup, String errorMsg, int vendorErrorCode, String sqlState) {
		super();
		this.errorGroup = errorGroup;
		this.errorMsg = errorMsg;
		this.vendorErrorCode = vendorErrorCode;
		this.sqlState = sqlState;
	}

	public TransientOperationErrorGroup getErrorGroup() {
		return errorGroup;
	}

	public void setErrorGroup(TransientOperationErrorGroup errorGroup) {
		this.errorGroup = errorGroup;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public int getVendorErrorCode() {
		return vendorErrorCode;
	}

	public void setVendorErrorCode(int vendorErrorCode) {
		this.vendorErrorCode = vendorErrorCode;
	}

	public String getSqlState() {
		return sqlState;
	}

	public void setSqlState(String sqlState) {
		this.sqlState = sqlState;
	}
	
	public String getExceptionClassName() {
		return exceptionClassName;
	}

	public void setExceptionClassName(String exceptionClassName) {
		this.exceptionClassName = exceptionClassName;
	}

	@Override
	public String toString() {
		// Uses the slots in the order 3, 0, 4, 1, 6, 2, 5, so all seven must be filled.
		// StringBuilder.append writes a null field as the text null, so a missing message shows as
		// null inside the quotes.
		StringBuilder builder = new StringBuilder(strings[3]);
		builder.append(strings[0]).append(exceptionClassName).append('\'');
		builder.append(strings[4]).append(errorMsg).append('\'');
		builder.append(strings[1]).append(errorGroup);
		builder.append(strings[6]).append(errorCode).append('\'');
		builder.append(strings[2]).append(vendorErrorCode);
		builder.append(strings[5]).append(sqlState).append('\'');
		builder.append('}');
		return builder.toString();
	}

	private final static String[] strings;

	// Decodes the XOR-masked strings used by toString().
	static {
		String str0="";
		String str1="";
		int size = 7;
		String[] strs = new String[size];
		int strsIdx = 0;
		int xorIdx = 0;
		// Makes seven passes. Each pass XORs str0's characters with one of five keys by index mod
		// 5, for example index 9 takes the default key, then interns the result into the next
		// slot. xorIdx counts passes, and the loop stops at 7.
		while (true) {
			char[] chars = str0.toCharArray();
			for (int charsIdx=0, charsLen=chars.length; charsIdx < charsLen; charsIdx++) {
				char c = chars[charsIdx];
				switch (charsIdx % 5) {
				case 0:
					c ^= 69;
					break;
				case 1:
					c ^= 81;
					break;
				case 2:
					c ^= 103;
					break;
				case 3:
					c ^= 81;
					break;
				default:
					c ^= 89;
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
			case 2:
				str0=str1;
				str1="";
				xorIdx = 3;
				break;
			case 3:
				str0=str1;
				str1="";
				xorIdx = 4;
				break;
			case 4:
				str0=str1;
				str1="";
				xorIdx = 5;
				break;
			case 5:
				str0=str1;
				str1="";
				xorIdx = 6;
				break;
			default:
				str0=str1;
				str1="";
				xorIdx = 7;
				break;
			}
			strs[strsIdx] = str2;
			strsIdx++;
			if (xorIdx < 7) continue;
			break;
		}
		strings = strs;
	}

}
