/*
 * Jetty variant of the EUM context interceptor. adaptArgs reads two values by reflection from the
 * intercepted call's first argument and returns them as the request/response pair the base class
 * expects. getName and getDescription return decoded constant messages, and getInterceptorId links
 * the class to its registry entry.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

// Initializes the EUM context for Jetty; request and response are read from the call's first argument
public class JettyEUMInterceptor extends AbstractEUMInterceptor {
	public int getInterceptorId() {
		return FastInterceptorClassRegistry.Id.JettyEUMContextInitInterceptor.ordinal();
	}

	@Override
	protected Object[] adaptArgs(Object[] args) throws ReflectionException2 {
		int c = DynamicRulesManager_Factory.counter;
		// args must not be empty, or ArrayIndexOutOfBoundsException is thrown. A failed field read
		// surfaces as ReflectionException2, which the base class catches.
		Object source = args[0];
		// Order matters: the base class reads index 0 as the request and index 1 as the response.
		Object[] retArr = new Object[] { ReflectionUtil.getValue(source, messages[1]),
				ReflectionUtil.getValue(source, messages[2]) };
		if (DynamicRulesManager_Factory.toggle)
			DynamicRulesManager_Factory.counter = ++c;
		return retArr;
	}

	@Override
	public String getName() {
		return messages[0];
	}

	public String getDescription() {
		return messages[3];
	}

	private static final String[] messages;

	static {
		// Four passes: state -1 fills slot 0, state 0 slot 1, state 1 slot 2, and state 2 fills
		// slot 3 and publishes the array.
		String[] values = new String[4];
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
					key = 67;
					break;
				case 1:
					key = 70;
					break;
				case 2:
					key = 69;
					break;
				case 3:
					key = 33;
					break;
				default:
					key = 45;
					break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			String decoded = new String(chars).intern();

			switch (currentState) {
			case 0:
				values[index] = decoded;
				index = 2;
				encoded = "";
				state = 1;
				continue;
			case 1:
				values[index] = decoded;
				index = 3;
				encoded = "";
				state = 2;
				continue;
			case 2:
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
