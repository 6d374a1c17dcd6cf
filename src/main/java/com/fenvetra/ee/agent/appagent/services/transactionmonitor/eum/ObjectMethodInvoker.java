/*
 * Wraps one target object and calls its methods by name through reflection. When no parameter
 * types are given, they are taken from the runtime classes of the arguments, so a null argument
 * throws NullPointerException. If no matching method is found, the call ends in NoSuchMethodError
 * rather than a checked exception.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// object with a method that you can invoke through reflection at runtime
class ObjectMethodInvoker {
	private Object target;

	public ObjectMethodInvoker(Object target) {
		this.target = target;
	}

	/**
	 * Exceptions thrown by the called method come back wrapped in InvocationTargetException. A
	 * missing method raises NoSuchMethodError, whose message holds the method name and the target
	 * class name.
	 */
	public Object invokeMethod(String methodName, Class[] argTypes, Object... args) throws ReflectionException2, InvocationTargetException, IllegalAccessException {
		boolean b = DynamicRulesManager_Factory.reflectFlag;
		if (argTypes == null) {
			argTypes = new Class[args.length];
			for (int i = 0; i < args.length; i++) {
				argTypes[i] = args[i].getClass();
				if (b) {
					DynamicRulesManager_Factory.toggle = !DynamicRulesManager_Factory.toggle;
					break;
				}
			}
		}

		// An empty type array is passed to findMethod as null.
		Method method = ReflectionUtil.findMethod(methodName, this.target, argTypes.length == 0 ? null : argTypes);
		if (method != null) {
			return method.invoke(this.target, args);
		}
		throw new NoSuchMethodError(methodName + separator + this.target.getClass().getName());
	}

	/**
	 * Static accessor for the wrapped object, for code that holds only the invoker.
	 */
	static Object getTarget(ObjectMethodInvoker omi) {
		return omi.target;
	}

	private static final String separator;

	static {
		// The separator used in the NoSuchMethodError message is decoded with a five-key XOR
		// cycle.
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 8;
				break;
			case 1:
				key = 56;
				break;
			case 2:
				key = 38;
				break;
			case 3:
				key = 127;
				break;
			default:
				key = 39;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		separator = new String(chars).intern();
	}
}
