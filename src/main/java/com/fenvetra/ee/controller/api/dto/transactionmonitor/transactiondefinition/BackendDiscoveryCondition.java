package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

/**
 * This class holds a backend identity name and the match condition for its value
 *
 */
@ProtoFile(file = "TransactionMonitor.proto")
public class BackendDiscoveryCondition extends APersistentObject {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	/**
	 * the name of the identity
	 */
	@ProtoField(2)
	private String identityName;

	/**
	 * The match condition for the value of the identity
	 */
	@ProtoField(3)
	private StringMatch match;

	public BackendDiscoveryCondition() {
	}

	/**
	 * @param identityName
	 * @param match
	 */
	public BackendDiscoveryCondition(String identityName, StringMatch match) {
		this.identityName = identityName;
		this.match = match;
	}

	public String getIdentityName() {
		return identityName;
	}

	public void setIdentityName(String identityName) {
		this.identityName = identityName;
	}

	public StringMatch getMatch() {
		return match;
	}

	public void setMatch(StringMatch match) {
		this.match = match;
	}

	/**
	 * This method is used to deep copy of this object to target
	 * 
	 * @param target
	 */
	public void deepCopy(BackendDiscoveryCondition target) {
		target.setIdentityName(identityName);
		target.setMatch(match.deepCopy());
	}

	private static final String[] labels = new String[]{decode(""), decode("")};

	@Override
	public String toString() {
		return labels[0] + identityName + labels[1] + match.toString();
	}

	/**
	 * Reverses the XOR obfuscation of the class's string constants.
	 */
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0:
					key = 113;
					break;
				case 1:
					key = 117;
					break;
				case 2:
					key = 6;
					break;
				case 3:
					key = 18;
					break;
				default:
					key = 51;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
