/*
 * Holds the on/off switch for Kafka consumer monitoring as a config component. The constructor
 * registers the instance with the config manager, which can later push the enable-kafka-consumer
 * property into setEnabled, and other code reads the switch through the static isEnabled. The flag
 * starts false and is volatile, so a value written by the config thread is seen by readers.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.kafka;

import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigComponent;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigProperty;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.util.org.apache.log4j.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@ConfigComponent(name = "KafkaConfiguration")
@Singleton
public class KafkaConsumerConfig {
	/**
	 * The logger.
	 */
	private static final Logger logger = Logger.getLogger(decode(""));

	private static final String label = decode("");

	private static final boolean enabledDefault = false;

	/**
	 * Whether the Kafka consumer is enabled.
	 * NOTE: Use volatile to ensure that a thread always sees the most recently written value.
	 */
	private volatile boolean enabled = enabledDefault;


	/**
	 * Resolved once during class initialization from the kernel services, so isEnabled reports the
	 * flag of that instance, not of any other instance constructed later.
	 */
	private static KafkaConsumerConfig instance = KernelManager.getKernelServices().getKafkaConsumerConfig();

	/**
	 * Registers this instance for config property change notifications.
	 */
	@Inject
	public KafkaConsumerConfig(final IConfigManager configManager) {
		registerListener(configManager);
	}

	@SuppressWarnings("unused")
	private void registerListener(final IConfigManager configManager) {
		configManager.registerConfigPropertyChangeListener(this);
	}

	public static boolean isEnabled() {
		return instance.enabled;
	}

	/**
	 * The logging prefix for configuration change.
	 */
	private static final String logPrefix = decode("");

	@SuppressWarnings("unused")
	@ConfigProperty(name = "enable-kafka-consumer", description = "enable/disable kafka consumer", defaultValue = "false")
	public void setEnabled(final boolean newVal) {
		// Logging and the write happen only on a real change; passing the current value, such as
		// false on a fresh instance, does nothing.
		if (enabled != newVal) {
			logger.info(logPrefix + newVal);
			enabled = newVal;
		}
	}

	/**
	 * Decodes an XOR-encoded string constant.
	 */
	private static String decode(final String encoded) {
		final char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			// Each character is XORed with one of five keys picked by its position modulo 5; index
			// 7 gives 7 % 5 = 2, so key 98. Because XOR is its own inverse, applying the same keys
			// twice returns the input.
			switch (i % 5) {
				case 0:
					key = 51;
					break;
				case 1:
					key = 99;
					break;
				case 2:
					key = 98;
					break;
				case 3:
					key = 90;
					break;
				default:
					key = 1;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

}
