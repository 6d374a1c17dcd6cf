/*
 * Adds a correlation header to outgoing URLConnection calls and reports each call's target URL to
 * the shared HTTP exit-call handling in HandlerBase. A static initializer builds every string the
 * class uses and looks up a no-argument URLConnection method by reflection, keeping it in
 * urlGetter. getRequestInfo uses that getter to turn a connection into HttpRequestInfo.
 * injectCorrelationHeader calls a two-String method on the connection through ReflectionUtil. All
 * state is static and set once at class load, so every instance shares it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.TransactionCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HandlerBase;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpRequestInfoFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;

public class UrlConnectionCorrelationInterceptor extends HandlerBase {
	private static final int interceptorId;
	private static final String nameKey;
	private static final Logger LOGGER;
	public static final String publicName;
	private static final String lookupName;
	private static final Class<?>[] parameterTypes;
	private static final Method urlGetter;
	private static final Field urlField;
	private static final String[] messages;

	static {
		// Decodes the named constants first, then the message table
		String[] decoded = new String[11];
		int idx = 0;
		String value = "";
		// Starting at state 10 fills lookupValue, nameValue and publicValue through states 10, 11
		// and 12. State -1 then falls into default, which writes decoded[0] because idx is still
		// 0. States 0 to 9 write decoded[1] to decoded[10], and state 9 breaks, so all eleven
		// slots are filled once, in order.
		int state = 10;
		String lookupValue = null;
		String nameValue = null;
		String publicValue = null;
		decodeLoop:
		while (true) {
			// The decode runs at the top of each pass, before the switch, so each state stores the
			// value that the previous state assigned.
			String key = decodeString(toDecodedChars(value));
			switch (state) {
				case 0:
					decoded[idx] = key;
					idx = 2;
					value = "";
					state = 1;
					continue;
				case 1:
					decoded[idx] = key;
					idx = 3;
					value = "";
					state = 2;
					continue;
				case 2:
					decoded[idx] = key;
					idx = 4;
					value = "";
					state = 3;
					continue;
				case 3:
					decoded[idx] = key;
					idx = 5;
					value = "";
					state = 4;
					continue;
				case 4:
					decoded[idx] = key;
					idx = 6;
					value = "";
					state = 5;
					continue;
				case 5:
					decoded[idx] = key;
					idx = 7;
					value = "";
					state = 6;
					continue;
				case 6:
					decoded[idx] = key;
					idx = 8;
					value = "";
					state = 7;
					continue;
				case 7:
					decoded[idx] = key;
					idx = 9;
					value = "";
					state = 8;
					continue;
				case 8:
					decoded[idx] = key;
					idx = 10;
					value = "";
					state = 9;
					continue;
				case 9:
					decoded[idx] = key;
					break decodeLoop;
				case 10:
					lookupValue = key;
					value = "";
					state = 11;
					continue;
				case 11:
					nameValue = key;
					value = "";
					state = 12;
					continue;
				case 12:
					publicValue = key;
					value = "";
					state = -1;
					continue;
				default:
					decoded[idx] = key;
					idx = 1;
					value = "";
					state = 0;
					continue;
			}
		}
		lookupName = lookupValue;
		nameKey = nameValue;
		publicName = publicValue;
		messages = decoded;

		// The id is the ordinal of a registry enum constant, fixed at class load, and
		// getInterceptorId returns it unchanged.
		interceptorId = FastInterceptorClassRegistry.Id.Oc4JHTTPCorrelationInterceptor.ordinal();

		// The logger is created before the reflective lookups so that their catch blocks can log.
		// A failed lookup leaves its field null instead of stopping class loading.
		LOGGER = Logger.getLogger(decodeString(toDecodedChars("")));

		// This is the signature for the reflective header call: two String parameters, matching
		// the two-element argument array built in injectCorrelationHeader.
		parameterTypes = new Class<?>[] { String.class, String.class };

		Method localMethod = null;
		String methodName = decodeString(toDecodedChars(""));
		try {
			// getMethod finds only public methods, inherited ones included. If the lookup fails,
			// urlGetter stays null and buildUrlInfo returns null for every connection.
			localMethod = URLConnection.class.getMethod(methodName);
		} catch (NoSuchMethodException e) {
			LOGGER.error(decodeString(toDecodedChars("")), e);
		}
		urlGetter = localMethod;

		Field localField = null;
		String fieldName = decodeString(toDecodedChars(""));
		try {
			// getDeclaredField searches only fields declared on URLConnection itself, and
			// setAccessible can throw at run time, hence the broad catch.
			localField = URLConnection.class.getDeclaredField(fieldName);
			localField.setAccessible(true);
		} catch (Exception e) {
			LOGGER.error(decodeString(toDecodedChars("")), e);
		}
		urlField = localField;
	}

	@Override
	protected void injectCorrelationHeader(Object connection, String className, String methodName, Object[] args,
			Throwable thrown, Object returnValue, TransactionContext2 transactionContext, int index) {
		Object target = connection;
		String correlationHeader;
		// Without a transaction context an empty header is still built and injected.
		if (transactionContext != null) {
			correlationHeader = TransactionCorrelator.buildHeaderForExitCall(transactionContext,
					transactionContext.getCorrelationData());
		} else {
			correlationHeader = TransactionCorrelator.emptyHeader();
		}
		try {
			// Calls the method named messages[9] on the connection, with messages[8] as the first
			// argument and the header as the second.
			ReflectionUtil.invokeMethod(target, messages[9], parameterTypes, new String[] { messages[8], correlationHeader });
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(messages[6]);
			}
		} catch (ReflectionException2 e) {
			// Failures marked ignorable are dropped silently and others are logged with the
			// connection's string form; in neither case does the exception reach the instrumented
			// call.
			if (!e.isIgnorable()) {
				LOGGER.error(messages[7] + connection, e);
			}
		}
	}

	@Override
	protected HttpRequestInfo getRequestInfo(Object connection, String className, String methodName,
			Object[] args) {
		return buildUrlInfo(connection);
	}

	@Override
	public String getName() {
		return messages[5];
	}

	@Override
	public String getDescription() {
		return messages[10];
	}

	/**
	 * Returns null when the getter was not found, when it yields a null URL, or when the call or
	 * cast fails, so callers must handle null.
	 */
	private HttpRequestInfo buildUrlInfo(Object connection) {
		if (urlGetter == null) {
			return null;
		}
		try {
			// A result that is not a URL throws ClassCastException, which the catch below handles
			// like any invocation failure.
			URL url = (URL) urlGetter.invoke(connection);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(messages[0] + url + messages[4] + messages[1] + messages[2]);
			}
			if (url == null) {
				return null;
			}

			return HttpRequestInfoFactory.fromUrl(url);
		} catch (Exception e) {
			LOGGER.error(messages[3], e);
		}
		return null;
	}

	@Override
	public int getInterceptorId() {
		return interceptorId;
	}

	// Strings shorter than two characters get an extra mask on their first character
	private static char[] toDecodedChars(String value) {
		char[] chars = value.toCharArray();
		// Only a one-character array gets this extra XOR with 0x53; other arrays pass through
		// unchanged before decodeString applies the repeating key.
		if (chars.length == 1) {
			chars[0] ^= 0x53;
		}
		return chars;
	}

	// XOR-decodes the characters with a repeating five-value key
	private static String decodeString(char[] chars) {
		// Position j takes mask j % 5 from the sequence 38, 87, 109, 57, 83; for example, position
		// 7 gives 7 % 5 = 2 and mask 109.
		for (int j = 0; j < chars.length; j++) {
			int mask;
			switch (j % 5) {
				case 0:
					mask = 38;
					break;
				case 1:
					mask = 87;
					break;
				case 2:
					mask = 109;
					break;
				case 3:
					mask = 57;
					break;
				default:
					mask = 83;
					break;
			}
			chars[j] = (char) (chars[j] ^ mask);
		}
		// Changing the array in place is fine because toCharArray returned a fresh copy, and
		// interning makes equal results share one String instance.
		return new String(chars).intern();
	}
}
