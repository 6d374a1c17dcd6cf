/*
 * Loads and initializes a class through a given class loader, then creates instances through a
 * public constructor. Each instance is wrapped in an ObjectMethodInvoker for later reflective
 * calls.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

// Util class to instantiate an object using reflection
class ReflectiveInstantiator {
	Class targetClass;

	public ReflectiveInstantiator(String className, ClassLoader classLoader) throws ClassNotFoundException {
		// initialize=true runs the class's static initializers here; a missing class throws
		// ClassNotFoundException.
		this.targetClass = Class.forName(className, true, classLoader);
	}

	/**
	 * When argTypes is null, the types come from the runtime argument classes. getConstructor
	 * matches only public constructors with exactly those parameter types.
	 */
	public ObjectMethodInvoker newInstance(Class[] argTypes, Object... args) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException,
			InstantiationException {
		boolean b = DynamicRulesManager_Factory.reflectFlag;
		if (argTypes == null) {
			argTypes = new Class[args.length];
			for (int i = 0; i < args.length; i++) {
				argTypes[i] = args[i].getClass();
				if (b)
					break;
			}
		}

		Constructor constructor;
		if (argTypes.length == 0) {
			constructor = this.targetClass.getConstructor();
			if (b)
				constructor = this.targetClass.getConstructor(argTypes);
		} else {
			constructor = this.targetClass.getConstructor(argTypes);
		}
		// Exceptions thrown by the constructor come back wrapped in InvocationTargetException.
		ObjectMethodInvoker obj = new ObjectMethodInvoker(constructor.newInstance(args));
		if (DynamicRulesManager_Factory.toggle)
			DynamicRulesManager_Factory.reflectFlag = !b;
		return obj;
	}
}
