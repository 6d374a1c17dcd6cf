/*
 * Variant for intercepted calls whose arguments carry no request or response. adaptArgs always
 * returns null, so the base class creates the context without calling setRequestResponse; the name
 * and description come from decoded constants.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;

// Initializes the EUM context without a request or response
public class NoArgsEUMInterceptor extends AbstractEUMInterceptor {

	public int getInterceptorId() {
		return FastInterceptorClassRegistry.Id.NoArgsEUMContextInitInterceptor.ordinal();
	}

	@Override
	protected Object[] adaptArgs(Object[] args) {
		// Returns null, not an empty array, because the base class would otherwise read indices 0
		// and 1.
		return null;
	}

	@Override
	public String getName() {
		return messages[0];
	}

	public String getDescription() {
		return messages[1];
	}

	private static final String[] messages;

	static {
		// Two passes: state -1 stores slot 0, and state 0 stores slot 1 and publishes the array.
		String[] values = new String[2];
		int index = 0;
		String encoded = "";
		int state = -1;
		while (true) {
			int currentState = state;
			char[] chars = encoded.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				switch (i % 5) {
				case 0:
					key = 56;
					break;
				case 1:
					key = 12;
					break;
				case 2:
					key = 62;
					break;
				case 3:
					key = 12;
					break;
				default:
					key = 54;
					break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			String decoded = new String(chars).intern();

			switch (currentState) {
			case 0:
				values[index] = decoded;
				messages = values;
				break;
			default:
				values[index] = decoded;
				index = 1;
				encoded = "";
				state = 0;
				continue;
			}
			break;
		}
	}
}
