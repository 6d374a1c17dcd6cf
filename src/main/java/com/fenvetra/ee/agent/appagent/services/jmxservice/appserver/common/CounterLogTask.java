/*
 * Periodic task that, for one owning JmxMetricCollector, logs the collector's configured name
 * together with its accumulated elapsed-milliseconds counter, then sets that counter back to zero.
 * Each log line therefore covers only the time added since the last logged run. While the owner is
 * disabled, a run does nothing.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class CounterLogTask implements PeriodicTask {
	@Override
	public void run() {
		if (JmxMetricCollector.isEnabled(this.owner)) {
			JmxMetricCollector.getLogger().info(
					STRINGS[1]
							+ JmxMetricCollector.getConfig(this.owner)
									.getName() + STRINGS[0]
							+ JmxMetricCollector.getElapsedMillis(this.owner).get() + "");

			// The reset happens only in the enabled branch, so while the owner is disabled the
			// counter keeps growing across runs.
			JmxMetricCollector.getElapsedMillis(this.owner).set(0);
		}
	}

	CounterLogTask(JmxMetricCollector outer) {
		this.owner = outer;
	}

	/**
	 * Collector whose enabled flag, config name and counter each run reads through
	 * JmxMetricCollector's static accessors.
	 */
	final JmxMetricCollector owner;

	private static final String[] STRINGS;

	// Decodes the XOR-masked string table.
	static {
		// Each character is XORed with a key picked by its position modulo 5, and each result is
		// interned; code elsewhere refers to entries only by index.
		String[] encoded = { "", "" };
		String[] decoded = new String[encoded.length];
		for (int index = 0; index < encoded.length; index++) {
			char[] chars = encoded[index].toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int key;
				switch (pos % 5) {
				case 0:
					key = 43;
					break;
				case 1:
					key = 62;
					break;
				case 2:
					key = 33;
					break;
				case 3:
					key = 100;
					break;
				default:
					key = 27;
					break;
				}
				chars[pos] = (char) (chars[pos] ^ key);
			}
			decoded[index] = new String(chars).intern();
		}
		STRINGS = decoded;
	}
}
