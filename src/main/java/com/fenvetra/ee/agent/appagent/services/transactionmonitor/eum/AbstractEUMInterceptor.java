/*
 * Sets up and tears down an end-user-monitoring context on the current thread's snapshot builder
 * around an intercepted method. onMethodBeginTracked returns a non-null marker only when it
 * created the context, and onMethodEndTracked clears the context only when it is handed that
 * marker, so each begin/end pair must pass the same state along. Subclasses supply adaptArgs,
 * which turns the call's parameters into a request and response pair, or null. A per-thread
 * nesting counter, kept only while debug logging is on, indents debug lines by call depth.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestAccessor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.ResponseAccessor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public abstract class AbstractEUMInterceptor extends AbstractInterceptor {

	private static final Logger logger;
	/**
	 * Per-thread call depth used only for debug indentation; it stays null until initNestingDepth
	 * first creates it.
	 */
	private static ThreadLocal<Integer> nestingDepth;
	private static final String[] messages;

	static {
		// Fills messages with a small state machine. Each pass XORs the current string's
		// characters with a key that repeats every five positions, then stores the result in the
		// slot for the current state and moves on. State -1 writes slot 0, state 0 writes slot 1,
		// and so on up to state 7, which writes slot 8 and publishes the array.
		String[] values = new String[9];
		int index = 0;
		String encoded = "";
		int state = -1;
		while (true) {
			int currentState = state;
			char[] chars = encoded.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int key;
				// The key depends on the position modulo 5; for example, position 7 uses case 2.
				switch (i % 5) {
				case 0:
					key = 76;
					break;
				case 1:
					key = 73;
					break;
				case 2:
					key = 112;
					break;
				case 3:
					key = 124;
					break;
				default:
					key = 48;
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
				index = 4;
				encoded = "";
				state = 3;
				continue;
			case 3:
				values[index] = decoded;
				index = 5;
				encoded = "";
				state = 4;
				continue;
			case 4:
				values[index] = decoded;
				index = 6;
				encoded = "";
				state = 5;
				continue;
			case 5:
				values[index] = decoded;
				index = 7;
				encoded = "";
				state = 6;
				continue;
			case 6:
				values[index] = decoded;
				index = 8;
				encoded = "";
				state = 7;
				continue;
			case 7:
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

		// The logger name is decoded with the same five-key cycle as the messages.
		char[] loggerChars = "".toCharArray();
		for (int i = 0; i < loggerChars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 76;
				break;
			case 1:
				key = 73;
				break;
			case 2:
				key = 112;
				break;
			case 3:
				key = 124;
				break;
			default:
				key = 48;
				break;
			}
			loggerChars[i] = (char) (loggerChars[i] ^ key);
		}
		logger = Logger.getLogger(new String(loggerChars).intern());
	}

	/**
	 * Returns Boolean true only when this call created the context. It returns null when
	 * monitoring is disabled, when a context already exists, or when reading the arguments fails.
	 */
	public Object onMethodBeginTracked(Object invokedonObject, String className, String methodName, Object[] params, int threadId) {

		if (!EumConfigRegistry.getInstance().isEnabled()) {
			return null;
		}

		if (logger.isDebugEnabled()) {
			initNestingDepth();
			// The increment is paired with the decrement in onMethodEndTracked, which also runs
			// only under debug, so depth stays balanced while the log level is unchanged.
			nestingDepth.set(nestingDepth.get() + 1);
		}

		SnapshotBuilder snapshotBuilder = AgentContext.getInstance().getSnapshotBuilder();
		
		// With a context already present and debug off, there is nothing to do. With debug on, the
		// method goes on only to log the nested call, and it still returns null.
		if (snapshotBuilder.hasContext() && !logger.isDebugEnabled()) {
			return null;
		}

		Object request = null;
		Object response = null;

		try {

			Object[] adaptedArgs = adaptArgs(params);

			// adaptArgs must put the request at index 0 and the response at index 1.
			assert adaptedArgs == null || adaptedArgs.length >= 2;

			if (adaptedArgs != null) {
				request = adaptedArgs[0];
				response = adaptedArgs[1];
				// An unsupported request or response is logged and dropped to null rather than
				// failing; the context is still created below.
				if (!RequestAccessor.getInstance().isSupported(request)) {
					logger.warn(messages[5] + request.getClass().getName());
					request = null;
				}
				if (!ResponseAccessor.getInstance().isSupported(response)) {
					logger.warn(messages[6] + response.getClass().getName());
					response = null;
				}
			}

		} catch (ReflectionException2 ree) {
			// Silent reflection failures are not logged. In both cases null is returned, so the
			// end hook leaves any context alone.
			if (!ree.isSilent()) {
				logger.error(messages[7], ree);
			}
			return null;
		}

		if (logger.isDebugEnabled()) {
			logger.debug(indentPrefix() + messages[8] + describeCall(className, methodName, request));
		}

		if (!snapshotBuilder.hasContext()) {

			// The context is initialized even when the request or response is null;
			// setRequestResponse runs only when both are present.
			snapshotBuilder.initContext(EUMConstants.ContextInitType.SERVLET);

			if (request!=null && response!=null) {
				snapshotBuilder.setRequestResponse(request, response, RequestAccessor.getInstance(), ResponseAccessor.getInstance());
			}

			return true;
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug(indentPrefix() + messages[4]);
			}
		}


		return null;
	}

	/**
	 * state is the value that onMethodBeginTracked returned for this invocation.
	 */
	public void onMethodEndTracked(Object state, Object invokedonObject, String className, String methodName, Object[] params, Throwable exception, Object th, int nth) {

		if (!EumConfigRegistry.getInstance().isEnabled()) {
			return;
		}

		if (logger.isDebugEnabled()) {
			Object request = null;
			try {
				// adaptArgs is called again only to name the request in the debug line; a
				// reflection failure just leaves the request null.
				Object[] args = adaptArgs(params);
				if (args != null) {
					request = args[0];
				}
			} catch (ReflectionException2 ree) {
				//ignore
			}
			logger.debug(indentPrefix() + messages[1] + describeCall(className, methodName, request));
		}

		// Only the invocation that created the context clears it, so nested intercepted calls keep
		// the outer context.
		if (state != null) {
			SnapshotBuilder snapshot = AgentContext.getInstance().getSnapshotBuilder();
			snapshot.clearContext();
		}
		if (state == null || DynamicRulesManager_Factory.counter != 0) {
			if (logger.isDebugEnabled()) {
				logger.debug(indentPrefix() + messages[0]);
			}
		}

		if (logger.isDebugEnabled()) {
			initNestingDepth();
			nestingDepth.set(nestingDepth.get() - 1);
		}
	}

	// Returns the request and response taken from the intercepted call's arguments, or null when there are none
	protected abstract Object[] adaptArgs(Object[] params) throws ReflectionException2;

	public boolean shouldPassParamsToOnMethodBegin() {
		return true;
	}

	public boolean shouldCallOnMethodEnd() {
		return true;
	}

	private String describeCall(String className, String methodName, Object request) {
		// Builds the class and method names followed by the request's description, or by a fixed
		// message when the request is null.
		return className + "" + methodName + messages[3] + ((request != null) ? RequestAccessor.getInstance().describe(request) : messages[2]);
	}

	/**
	 * Repeats a token once per current nesting level; for example, depth 2 gives the token twice.
	 */
	private static String indentPrefix() {
		initNestingDepth();

		return StringUtils.repeatToken(nestingDepth.get());
	}

	/**
	 * Creates the ThreadLocal on first use and seeds the current thread with 0, so later get()
	 * calls on this thread never return null.
	 */
	private static void initNestingDepth() {
		if (nestingDepth == null) {
			nestingDepth = new ThreadLocal<Integer>();
		}

		if (nestingDepth.get() == null) {
			nestingDepth.set(0);
		}
	}
}
