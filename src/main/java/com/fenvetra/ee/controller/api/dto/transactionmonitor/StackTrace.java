/*
 * Carries an exception message together with the id and name of the diagnostic data it belongs to,
 * as a serializable bean tagged for TransactionMonitor.proto. The two-argument constructor sets
 * the id and the message through their setters. The name stays null until
 * setApplicationDiagnosticDataName is called.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class StackTrace implements SingularitySerializable {

    @ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	@ProtoIgnore
	public static final String CAUSE_MESSAGE_DELIMITER = decode("");
	
	@ProtoField(2)
	private long applicationDiagnosticDataId;
	
	@ProtoField(3)
	private String applicationDiagnosticDataName;
	
	@ProtoField(4)
	private String exceptionMessage;
	
	// Reverses the XOR encoding applied to this class's string literals
	private static String decode(String encoded) {
		// Each character is XORed with a mask picked by its index modulo 5 from 6, 28, 3, 48 and
		// 13. For example, index 7 gives 7 % 5 = 2 and uses mask 3, and index 10 starts the cycle
		// again at 6. Running the same pass twice gives back the input.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
				case 0:
					mask = 6;
					break;
				case 1:
					mask = 28;
					break;
				case 2:
					mask = 3;
					break;
				case 3:
					mask = 48;
					break;
				default:
					mask = 13;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		// intern returns the pooled instance, so equal results share one object and can be
		// compared by identity.
		return new String(chars).intern();
	}
	
	public StackTrace() {
		
	}

	public StackTrace(long diagnosticDataId, String exceptionMessage) {
		setApplicationDiagnosticDataId(diagnosticDataId);
		setExceptionMessage(exceptionMessage);
	}

	public long getApplicationDiagnosticDataId() {
		return applicationDiagnosticDataId;
	}

	public void setApplicationDiagnosticDataId(long applicationDiagnosticDataId) {
		this.applicationDiagnosticDataId = applicationDiagnosticDataId;
	}

	public String getApplicationDiagnosticDataName() {
		return applicationDiagnosticDataName;
	}

	public void setApplicationDiagnosticDataName(
			String applicationDiagnosticDataName) {
		this.applicationDiagnosticDataName = applicationDiagnosticDataName;
	}

	public String getExceptionMessage() {
		return exceptionMessage;
	}

	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}

	
}
