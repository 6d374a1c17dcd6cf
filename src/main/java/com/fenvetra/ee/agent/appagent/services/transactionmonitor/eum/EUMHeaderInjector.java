/*
 * Writes EUM content into an output carrier through reflective calls, wrapped between the two
 * halves of a header string split at an index. The halves are converted to bytes once, lazily,
 * through a String-to-bytes method looked up on the delegate that is passed in; both injectHeader
 * and injectFooter trigger this before writing. Each write emits the prefix, then the snapshot
 * builder's header content or footer when the monitoring delegate allows it, then the suffix. Any
 * failure is rethrown as a RuntimeException that names the delegate's class.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.appdynamics.apm.appagent.api.AgentDelegate;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.EUMMethodInterceptorDelegatorBoot$Injector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

import java.lang.reflect.Method;

public class EUMHeaderInjector implements EUMMethodInterceptorDelegatorBoot$Injector {

	String prefix;
	String suffix;
	byte prefixBytes[];
	byte suffixBytes[];
	private boolean initialized;
	int prefixIndex;
	int fallbackIndex;

	/**
	 * For "abcdef" and index 2, the prefix is "ab" and the suffix is "cdef". When prefixIndex is
	 * -1, the split uses fallbackIndex, which must lie within the string or substring throws.
	 */
	public EUMHeaderInjector(String headerName, int prefixIndex,
			int fallbackIndex) {
		initialized = false;
		this.prefixIndex = prefixIndex;
		this.fallbackIndex = fallbackIndex;

		boolean b = DynamicRulesManager_Factory.injectFlag;

		if (prefixIndex != -1) {
			prefix = headerName.substring(0, prefixIndex);
			suffix = headerName.substring(prefixIndex);

			if (!b)
				return;
			DynamicRulesManager_Factory.toggle = !DynamicRulesManager_Factory.toggle;
		}

		prefix = headerName.substring(0, fallbackIndex);
		suffix = headerName.substring(fallbackIndex);
	}

	public void injectHeader(Object requestCarrier, byte[] nameBytes,
			String headerName, Object delegate) {
		// This first check is made without the lock; resolveAffixBytes repeats it under the lock.
		if (!initialized) {
			resolveAffixBytes(delegate);
		}

		try {
			if (prefix != null) {
				injectBytes(requestCarrier, prefixBytes, prefix);
			}

			// Header content is written only when the monitoring delegate allows it, and
			// onHeaderInjected is called only after the write returns.
			if (AgentDelegate.getEndUserMonitoringDelegate().doInjectHeader()) {
				SnapshotBuilder snapshotBuilder = AgentContext.getInstance().getSnapshotBuilder();
				String requestCarrierString = snapshotBuilder.getHeaderContent();
				// getBytes() uses the platform default charset, while the prefix and suffix bytes
				// come from the delegate's own method.
				injectBytes(requestCarrier, requestCarrierString.getBytes(),
						requestCarrierString);
				snapshotBuilder.onHeaderInjected();
			}
			if (suffix != null) {
				injectBytes(requestCarrier, suffixBytes, suffix);
			}
		} catch (Throwable t) {
			// Any failure, including reflection errors, becomes an unchecked exception that
			// carries the delegate's class.
			throw new RuntimeException(messages[0] + delegate.getClass(), t);
		}
	}

	private void injectBytes(Object requestCarrier, byte[] bytes, String value)
			throws ReflectionException2 {
		// The carrier must have a method taking (byte[], String); the same text is passed in both
		// forms.
		ReflectionUtil.invokeMethod(requestCarrier, messages[1],
				new Class[] { (new byte[0]).getClass(), String.class },
				new Object[] { bytes, value });
	}

	// Converts prefix and suffix to bytes once, through a method looked up on the delegate
	private synchronized void resolveAffixBytes(Object delegate) {
		// The check is repeated under the lock, so a thread that waited skips the work.
		// initialized is set only after both conversions succeed, so a failure leaves it false and
		// the next injection retries.
		if (!initialized) {
			try {
				Method toBytesMethod = delegate
						.getClass()
						.getDeclaredMethod(messages[3],
								new Class[] { String.class });
				// getDeclaredMethod sees only methods declared on the delegate's own class;
				// setAccessible lets that method be non-public.
				toBytesMethod.setAccessible(true);
				if (prefix != null) {
					prefixBytes = (byte[]) (byte[]) toBytesMethod
							.invoke(delegate, new Object[] { prefix });
				}
				if (suffix != null) {
					suffixBytes = (byte[]) (byte[]) toBytesMethod
							.invoke(delegate, new Object[] { suffix });
				}
				initialized = true;
			} catch (Throwable t) {
				throw new RuntimeException(messages[4] + delegate.getClass(), t);
			}
		}
	}

	public void injectFooter(Object responseCarrier, byte[] nameBytes,
			String headerName, Object delegate) {

		boolean b = DynamicRulesManager_Factory.injectFlag;

		if (!initialized) {
			resolveAffixBytes(delegate);
		}

		try {
			if (prefix != null) {
				injectBytes(responseCarrier, prefixBytes, prefix);
			}

			if (AgentDelegate.getEndUserMonitoringDelegate().doInjectFooter()) {

				SnapshotBuilder snapshotBuilder = AgentContext.getInstance().getSnapshotBuilder();
				StringBuilder footer = new StringBuilder();
				// prepareFooter must run before appendFooter writes the footer into the builder.
				snapshotBuilder.prepareFooter();
				snapshotBuilder.appendFooter(footer);
				injectBytes(responseCarrier, footer.toString().getBytes(),
						footer.toString());

				snapshotBuilder.onFooterInjected();
			}
			if (suffix != null) {
				injectBytes(responseCarrier, suffixBytes, suffix);
			}

		} catch (Throwable t) {
			throw new RuntimeException(messages[2] + delegate.getClass(), t);
		}
		if (DynamicRulesManager_Factory.toggle)
			DynamicRulesManager_Factory.injectFlag = !b;
	}

	private static final String[] messages;

	static {
		// Uses the same state machine as the other classes with five slots and its own five-key
		// cycle; state 3 writes the last slot and publishes the array.
		String[] values = new String[5];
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
					key = 109;
					break;
				case 1:
					key = 94;
					break;
				case 2:
					key = 69;
					break;
				case 3:
					key = 22;
					break;
				default:
					key = 63;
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
