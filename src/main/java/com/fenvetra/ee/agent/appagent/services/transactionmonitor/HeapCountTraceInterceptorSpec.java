/*
 * Describes one interceptor rule for the transaction monitor. It reports the ordinal of the
 * HeapCountTraceInterceptor registry id, a name and a description taken from a decoded string
 * table, and an inline transformer that InlineTransformerFactory builds for this rule in
 * AHeapCounter TRACE mode.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.boot.heapcount.AHeapCounter;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.MatchClassifier;
import com.fenvetra.ee.agent.appagent.services.bciengine.InlineTransformerFactory;

public class HeapCountTraceInterceptorSpec extends TransactionMonitorInterceptorRule {
	private static final String[] strings = new String[] {
			decode(""),
			decode("") };
	/**
	 * Computed once from the enum ordinal, so reordering the Id constants changes the id this rule
	 * reports.
	 */
	private static final int interceptorId = FastInterceptorClassRegistry.Id.HeapCountTraceInterceptor
			.ordinal();

	private static final String nameKey = decode("");
	private static final String descriptionKey = decode("");

	public int getInterceptorId() {
		return interceptorId;
	}

	public String getName() {
		// The name is the second table entry and the description the first, so the table order is
		// the reverse of these getters.
		return strings[1];
	}

	public String getDescription() {
		return strings[0];
	}

	@Override
	public MatchClassifier getInlineTransformer() {
		return InlineTransformerFactory.create(this, AHeapCounter.Mode.TRACE);
	}

	// Strings are stored XOR-encoded and decoded when the class loads.
	private static String decode(String encoded) {
		// Keys repeat every five chars by position; the interned result lets equal decoded strings
		// share one instance.
		char[] data = encoded.toCharArray();
		for (int i = 0; i < data.length; i++) {
			int xorb;
			switch (i % 5) {
			case 0: xorb = 85; break;
			case 1: xorb = 36; break;
			case 2: xorb = 8; break;
			case 3: xorb = 22; break;
			default: xorb = 9; break;
			}
			data[i] ^= xorb;
		}
		return new String(data).intern();
	}
}
