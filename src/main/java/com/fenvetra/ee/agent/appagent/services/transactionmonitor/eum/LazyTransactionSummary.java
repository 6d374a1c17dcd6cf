/*
 * Holds a transaction guid and agent context, and builds the snapshot summary text only when
 * toString is called. If the guid matches the context's current snapshot builder, the builder is
 * prepared and built. Otherwise the mismatch is logged at debug and a fixed string is returned.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;

/**
 * Defers building the transaction snapshot summary until toString is called.
 */
class LazyTransactionSummary {

	private static final String[] STRINGS = {
			decode(""), decode("")
	};

	private final String guid;
	private final AgentContext agentContext;

	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
			case 0:
				mask = 89;
				break;
			case 1:
				mask = 111;
				break;
			case 2:
				mask = 77;
				break;
			case 3:
				mask = 91;
				break;
			default:
				mask = 60;
				break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	public LazyTransactionSummary(String guid, AgentContext agentContext) {
		this.guid = guid;
		this.agentContext = agentContext;
	}

	@Override
	public String toString() {
		// The snapshot builder is fetched at render time, not at construction, so the current
		// transaction may differ from the one this summary was created for.
		SnapshotBuilder snapshot = agentContext.getSnapshotBuilder();
		if (guid.equals(snapshot.getGuid())) {
			// prepare runs before build on every matching call.
			snapshot.prepare();
			return snapshot.build((StringBuilder) null).toString();
		} else {
			if (EUMRequestDataCollector.getLogger().isDebugEnabled()) {
				EUMRequestDataCollector.getLogger().debug(STRINGS[0]);
			}
			return STRINGS[1];
		}
	}
}
